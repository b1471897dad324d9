/*
 * Drives a browser through the customer side of the banking application to create, modify,
 * approve, reject and delete wire templates, then builds single and batch wires from them. setUp
 * reads spreadsheet rows into maps, and testWireManagement then runs four phases in a fixed order.
 * The phases share template IDs through static fields: template 4 is created by customer user 1
 * and left pending, then approved by user 2 in a later phase, and template 7 is created before the
 * batch phase that needs it. Each phase logs in, passes any exception to Log.errorHandler instead
 * of rethrowing it, and logs out in its finally block.
 */
package eb.scripts.e2e.pr.wire;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.pr.fi.Setup;
import eb.applibs.e2e.pr.wire.AddSingleWire;
import eb.applibs.e2e.pr.wire.AddTemplate;
import eb.applibs.e2e.pr.wire.AddWire;
import eb.applibs.e2e.pr.wire.BatchSummary;
import eb.applibs.e2e.pr.wire.BatchWireList;
import eb.applibs.e2e.pr.wire.BatchWireSelection;
import eb.applibs.e2e.pr.wire.ManageWireTemplates;
import eb.applibs.e2e.pr.wire.TemplateDetail;
import eb.applibs.e2e.pr.wire.WireDetail;
import eb.applibs.e2e.pr.wire.WireRevisionList;
import eb.applibs.e2e.pr.wire.WireTransactionList;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class E2E_Wire_Cust_1 
{	
	/**
	 * The sheet names below are all tabs of the workbook named by sTESTDATA_FILENAME, and every
	 * Excel call in setUp reads from that workbook.
	 */
	static final String sTESTDATA_SYSLOGIN_SHEETNAME = "SystemLoginDetails" ;
	static final String sTESTDATA_FILENAME = "EB_E2E_Wire_TestData";
	static final String sTESTDATA_CUSTLOGIN_SHEETNAME = "CustomerLoginDetails" ;
	
	static final String sTESTDATA_ADDTEMPLATE_SHEETNAME = "AddTemplate";
	static final String sTESTDATA_WIREACCOUNT_SHEETNAME = "Accounts";
	static final String sTESTDATA_ADDWIRE_SHEETNAME = "AddWire";
	static final String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";
	
	/**
	 * Passed to EBSetup.initialize together with the prefix and password read in setUp.
	 */
	private static String sFunction = "WIRE";	
	private static String sFIUserPrefix="";
	private static String sFIUserPswd="";

	/**
	 * Read from the EB properties file at the start of testWireManagement and used only to decide
	 * whether the phases run.
	 */
	private static boolean bTerminateTest = false;
 	private static boolean bUsersSetup = false;
	
 	/**
 	 * Trimmed account names from rows 1 to 4 of the Accounts sheet, filled in setUp.
 	 */
 	public static String sAccountName1;
	public static String sAccountName2;
	public static String sAccountName3;
	public static String sAccountName4;
	
	/**
	 * Upper-cased, run-unique template IDs. They are static so one phase can find templates that
	 * an earlier phase created, and they are used as keys for list rows, checkboxes and links.
	 */
	static String sTemplateId1;
	static String sTemplateId2;
	static String sTemplateId3;
	static String sTemplateId4;
	static String sTemplateId5;
	static String sTemplateId6;
	static String sTemplateId7;
	static String sTemplateId8;
	static String sTemplateId9;
	static String sTemplateId10;
	
	//TestData Map Objects	
	Map<String,String> hmSystemLogin;

	Map<String,String> hmCustomerLogin1;
	
	Map<String,String> hmAddtemplate1;
	Map<String,String> hmAddtemplate2;
	Map<String,String> hmAddtemplate3;
	Map<String,String> hmAddtemplate4;
	Map<String,String> hmAddtemplate5;
	Map<String,String> hmAddtemplate6;
	Map<String,String> hmAddtemplate7;
	Map<String,String> hmAddtemplate8;
	Map<String,String> hmAddtemplate9;
	Map<String,String> mAddtemplate10;
	
	Map<String,String> hmAccounts1;
	Map<String,String> hmAccounts2;
	Map<String,String> hmAccounts3;
	Map<String,String> hmAccounts4;
	Map<String,String> hmAccounts5;
	Map<String,String> hmAccounts6;
	Map<String,String> hmAccounts7;
	Map<String,String> hmAccounts8;
	Map<String,String> hmAccounts9;
	Map<String,String> hmAccounts10;
	
	Map<String,String> hmAddWire1;
	
	boolean	bWireOrg = false;
	boolean	bUser2CannotAprroveOnOwn=false;
	boolean	bUser2CanAprroveotherTemplates=false;
	boolean	bWireOrg1 = false;
	boolean	bRewise_A_Wire = false;
	boolean	bRelase_A_Wire = false;
	boolean	bbatch = false;
	

	/*********************************************************************************************************************************************************
	 * Sets up the test environment
	 *
	 *
	 ********************************************************************************************************************************************************/
	@Before
	public void setUp() throws Exception 
	{
				// The Log script fields are assigned before Log.initialize is called.
				Log.gsScriptName = getClass().getName().toString();
				Log.gsScriptDescription = "This script will create new template and modify the template and approves the template . " +
						"This test script consists of 14-31 and 33-45 testcases.";
				
				Log.gsScriptAuthor = "Sample Author";
				
				// The class name becomes a folder path. For example,
				// eb.scripts.e2e.pr.wire.E2E_Wire_Cust_1 becomes
				// eb\scripts\e2e\pr\wire\E2E_Wire_Cust_1, which is appended to the project path.
				Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
				Log.initialize();
			
				EBSetup.loadEBProperties();
				Log.logBanner("This test script consists 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31," +
						"33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45 test cases.  ");
			
				Browser.start();
			
				//TestData Map Objects
				hmSystemLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, "1");
				// The sheet's Organization ID column is overwritten with the value held by
				// EBSetup, so the login map carries the environment's organization.
				hmSystemLogin.put("Organization ID",  EBSetup.sOrganization_Id);
				
				// Each map is one spreadsheet row keyed by column header. The TemplateID entries
				// are changed later, when each phase appends a unique suffix.
				hmAddtemplate1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_SHEETNAME, "1");
				hmAddtemplate2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_SHEETNAME, "2");
				hmAddtemplate3 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_SHEETNAME, "3");
				hmAddtemplate4 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_SHEETNAME, "4");
				hmAddtemplate5 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_SHEETNAME, "5");
				
				hmAccounts1= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_WIREACCOUNT_SHEETNAME, "1");
				// Trimmed so that later text comparisons and selections are not upset by stray
				// spaces in the cell.
				sAccountName1 = hmAccounts1.get("Account Name").trim();
				
				hmAccounts2= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_WIREACCOUNT_SHEETNAME, "2");
				sAccountName2 = hmAccounts2.get("Account Name").trim();
				
				hmAccounts3= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_WIREACCOUNT_SHEETNAME, "3");
				sAccountName3 = hmAccounts3.get("Account Name").trim();
				
				hmAccounts4= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_WIREACCOUNT_SHEETNAME, "4");
				sAccountName4 = hmAccounts4.get("Account Name").trim();
				
				
				hmAddtemplate6 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_SHEETNAME, "6");
				hmAddtemplate7 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_SHEETNAME, "7");
	
				hmAddWire1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDWIRE_SHEETNAME, "1");
	
				// The password is taken from column index 2 of row 1 of the prefix sheet, and the
				// prefix from column index 0 of row 1 of the system login sheet, upper-cased. Both
				// are handed to EBSetup.initialize.
				sFIUserPswd = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(2);
				sFIUserPrefix = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, "1").get(0).toUpperCase();
				EBSetup.initialize(sFunction, sFIUserPrefix, sFIUserPswd);
	}// end of setUp() method


/** $METHOD_HEADER 
*********************************************************************************************************
 *  Runs the customer side wire template and batch wire test cases.
 *   
 *********************************************************************************************************
*/ 
@Test
public void testWireManagement()
{
	try
	{
		// Boolean.valueOf gives true only for the text "true" in any case. A missing or different
		// value gives false, so a missing SETUPUSERS key stops the run through the second branch.
		bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
		bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));
		
		/* Only if terminate test is false and if users setup is true, then only execute the test. */ 
		if(!bTerminateTest && bUsersSetup)
		{
			// The order is required. manageWireTemplates creates templates 1 to 4,
			// verifyUsrCantApprvOwnWireTempl approves template 4 as user 2, verifyActiveWireTempl
			// creates template 7 and a wire from it, and manageBatchWires batches templates 7 and
			// 4.
			manageWireTemplates();
			verifyUsrCantApprvOwnWireTempl();
			verifyActiveWireTempl(); // 31
			manageBatchWires(); // 34-45
		}else if (!bUsersSetup)
			Log.errorHandler("Terminating the test execution because bUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setFIUsersForTest().");
		else if (bTerminateTest)
			Log.errorHandler("Terminating the test execution because bTerminateTest property in eb.properties file is set to TRUE. Review EBSetup.setPRFunctionalityEnv().");

	}
	catch (Exception e) 
	{	Log.errorHandler("Error occurred in testWireManagement()", e); 
	}
}

/**$METHOD_HEADER
****************************************************************************************************************************************************************************
* Manage wire templates - This method will create wire templates and modify and aprove them.
*****************************************************************************************************************************************************************************/

public void manageWireTemplates() 
{	
	// Any exception ends the remaining cases in this method. The finally block logs out of
	// whichever side still shows its exit link, so the next phase starts from the login page.
	try 
	{
		
		Log.startTestCase("Wire 14- Test Case description: - Verify confirming message that template is saved Pending Approval.");
		
		//1. Log in as a customer
		
		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
		
		// The credentials come from static maps on E2E_Wire_FI_VerifyEnvSettings, which must
		// already hold customer user 1's row before this runs.
		CustomerLogin.loginToCustomerSide(E2E_Wire_FI_VerifyEnvSettings.hmCustomerLogin1.get("Organization ID"),
										E2E_Wire_FI_VerifyEnvSettings.hmCustomerLogin1.get("User ID"),
										E2E_Wire_FI_VerifyEnvSettings.hmCustomerLogin1.get("Password"));
		
		//2.In Manage Wire Templates, go to Templates tab
		
		
		Setup.open();
		ManageWireTemplates.open();
	
		Log.startTestCase("Wire 15 - Test Case description: - Create a new template");
		
		// A date-based random value is appended to the sheet's ID so that each run creates a new
		// template, for example "TMPL" becomes "TMPL_" followed by that value. The map keeps the
		// original case for typing, and the static copy is trimmed and upper-cased for lookups.
		hmAddtemplate1.put("TemplateID", hmAddtemplate1.get("TemplateID")+"_"+DateTime.genDateBasedRandVal());
		sTemplateId1 = hmAddtemplate1.get("TemplateID").trim().toUpperCase();
		
		ManageWireTemplates.openWireTemplateTab();
		AddTemplate.open();
		AddTemplate.actionOnAddTemplatePage(hmAddtemplate1);
		
		Log.startTestCase("Wire Origination 16- Test Case description: - click the Manage Wire Templates breadcrumb, Verify  you are brought to the Approval tab.");
		
		// Template 1 is tied to account row 1. The new template must then show as "Pending
		// Approval Add" in the list.
		TemplateDetail.fillAndSubmitTemplate(hmAddtemplate1,hmAccounts1);
		
		TemplateDetail.lnkManageWireTemplates().click();
		ManageWireTemplates.stPageTitle().waitForExistence(Log.giAutomationLongTO);
		
		Log.altVerifyFatal(true,ManageWireTemplates.stTemplateListRow(sTemplateId1,"Pending Approval Add").exists(),"Template status is equals to Pending Approval or not");
		
		Log.startTestCase("Wire 17- Test Case description: - Verify this user is able to approve his own templates");
		
		// The same user that created template 1 approves it here.
		ManageWireTemplates.approveTemplate(sTemplateId1);
	
		ManageWireTemplates.openWireTemplateTab();
		
		Log.startTestCase("Wire 18- Test Case description: - Modify a template");
		
		ManageWireTemplates.lnkTemplatebyID(sTemplateId1).click();
		Browser.waitForReady();
		// The beneficiary is changed, which moves the template to "Pending Approval Modified" as
		// checked below.
		TemplateDetail.changeWireTemplate(hmAddtemplate1.get("ChangeBeneficiaryName"),sTemplateId1);
		
		TemplateDetail.lnkManageWireTemplates().click();
		ManageWireTemplates.stPageTitle().waitForExistence(Log.giAutomationLongTO);
		Log.altVerifyFatal(true,ManageWireTemplates.stTemplateListRow(sTemplateId1,"Pending Approval Modified").exists(),"verification of Template status is equals to Pending Approval Modifed or not");
		Log.startTestCase("Wire 19- Test Case description: - Verify test navigation controls");
		
		hmAddtemplate2.put("TemplateID", hmAddtemplate2.get("TemplateID")+"_"+DateTime.genDateBasedRandVal());
		sTemplateId2 = hmAddtemplate2.get("TemplateID").trim().toUpperCase();
	
		ManageWireTemplates.openWireTemplateTab();
		AddTemplate.open();
		AddTemplate.actionOnAddTemplatePage(hmAddtemplate2);
		TemplateDetail.fillAndSubmitTemplate(hmAddtemplate2,hmAccounts2);
		TemplateDetail.lnkManageWireTemplates().click();
		Browser.waitForReady(Log.giAutomationLongTO);
	
		Log.altVerifyFatal(true,ManageWireTemplates.stApproveTemplateTitle().exists(), "Is Approval template page");
		Log.altVerifyFatal(true,ManageWireTemplates.stTemplateListRow(sTemplateId2,"Pending Approval Add").exists(),"Template status is equals to Pending Approval or not");
		
		ManageWireTemplates.approveTemplate(sTemplateId2);
		
		hmAddtemplate3.put("TemplateID", hmAddtemplate3.get("TemplateID")+"_"+DateTime.genDateBasedRandVal());
		sTemplateId3 = hmAddtemplate3.get("TemplateID").trim().toUpperCase();
	
		ManageWireTemplates.openWireTemplateTab();
		AddTemplate.open();
		AddTemplate.actionOnAddTemplatePage(hmAddtemplate3);
		TemplateDetail.fillAndSubmitTemplate(hmAddtemplate3,hmAccounts3);
		TemplateDetail.lnkManageWireTemplates().click();
		ManageWireTemplates.stPageTitle().waitForExistence(Log.giAutomationLongTO);
		Log.altVerifyFatal(true,ManageWireTemplates.stApproveTemplateTitle().exists(), "Is Approval template page");
		Log.altVerifyFatal(true,ManageWireTemplates.stTemplateListRow(sTemplateId3,"Pending Approval Add").exists(),"Template status is equals to Pending Approval or not");
		
		ManageWireTemplates.approveTemplate(sTemplateId3);
		
		// Template 4 is submitted but not approved in this method. It stays pending for user 2 to
		// approve in verifyUsrCanApprvOthrWireTempl.
		hmAddtemplate4.put("TemplateID", hmAddtemplate4.get("TemplateID")+"_"+DateTime.genDateBasedRandVal());
		sTemplateId4 = hmAddtemplate4.get("TemplateID").trim().toUpperCase();
	
		ManageWireTemplates.openWireTemplateTab();
		AddTemplate.open();
		AddTemplate.actionOnAddTemplatePage(hmAddtemplate4);
		TemplateDetail.fillAndSubmitTemplate(hmAddtemplate4,hmAccounts3);
		TemplateDetail.lnkManageWireTemplates().click();
		Browser.waitForReady(Log.giAutomationLongTO);
		
		ManageWireTemplates.openWireTemplateTab();
		ManageWireTemplates.lnkTemplatebyID(sTemplateId2).click();
		Browser.waitForReady(Log.giAutomationLongTO);
	
		
		// Opening template 2 and pressing Next must show template 3. This relies on template 3
		// following template 2 in the active list.
		Log.altVerifyFatal(true,TemplateDetail.stTemplateIdFromTemplateDetailsPage(sTemplateId2).exists(), "Verification of Template Id"+sTemplateId2+" in template Details Page");
		TemplateDetail.btnNext().click();
		
		Browser.waitForReady(Log.giAutomationLongTO);
		Log.altVerifyFatal(true,TemplateDetail.stTemplateIdFromTemplateDetailsPage(sTemplateId3).exists(), "Verification of Template Id"+sTemplateId3+" in template Details Page");
		TemplateDetail.lnkManageWireTemplates().click();
		ManageWireTemplates.stPageTitle().waitForExistence(Log.giAutomationLongTO);	
		
		Log.startTestCase("Wire 20 - Test Case description: - Get Template Report from Approval Tab ");
		
		ManageWireTemplates.openApproveTemplatesTab();
		ManageWireTemplates.lnkApproveTemplateTab();
		// The checkbox is clicked once to select the template for the report, and clicked again
		// after the report so that the next case starts with nothing selected.
		ManageWireTemplates.chkSelectTemplatebyID(sTemplateId1).click();
        Browser.waitForReady();
		Platform.sleep(Log.giAutomationPause1TO);
		ManageWireTemplates.btnRunTemplateReport().click();
        Browser.waitForReady();
        // The report opens in a separate window. The test switches to it, captures it, closes it,
        // and returns to the main window with "null".
        Browser.selectWindow("RptGenView");
		Log.logScreenCapture("Manually verify the Run Template Report");
		Browser.close();
		Browser.waitForReady();
		Browser.selectWindow("null");
		ManageWireTemplates.chkSelectTemplatebyID(sTemplateId1).click();
		Browser.waitForReady();
		
		Log.startTestCase("Wire 21- Test Case description: -Reject a  template");
		ManageWireTemplates.openApproveTemplatesTab();
		// check() is used here rather than click(), which toggles, so the template is selected
		// whatever its earlier state.
		ManageWireTemplates.chkSelectTemplatebyID(sTemplateId1).check();
		ManageWireTemplates.rejectTemplate(sTemplateId1);
		Browser.waitForReady();
	
		Log.startTestCase("Wire 22- Test Case description: -Help and Print in three manage wire template tabs");
		// Check for Help in workflow
		ManageWireTemplates.openWireTemplateTab();
		// Help pages are not checked by code. A screenshot of each of the three tabs is logged for
		// manual review.
		Log.logScreenCapture("Manually verify the help page");
		
		ManageWireTemplates.openApproveTemplatesTab();
		Log.logScreenCapture("Manually verify the help page");
		
		ManageWireTemplates.openWireGroupTab();
		Log.logScreenCapture("Manually verify the help page");
	
		Log.startTestCase("Start Wire Test Case 23- Test Case description: -Get Template Report from Active Wire Templates tab");
		ManageWireTemplates.openWireTemplateTab();
		ManageWireTemplates.chkSelectTemplatebyID(sTemplateId2).click();
		ManageWireTemplates.btnRunTemplateReport().click();
		Browser.waitForReady();
        Browser.selectWindow("RptGenView");
		Log.logScreenCapture("Manually verify the Run Template Report");
		Browser.close();
		Browser.waitForReady();
		Browser.selectWindow("null");
		ManageWireTemplates.chkSelectTemplatebyID(sTemplateId2).click();
	
		Log.startTestCase("Wire 24- Test Case description: -Save Amount Limit on Approval tab ");
		
		ManageWireTemplates.openApproveTemplatesTab();
		ManageWireTemplates.chkSelectTemplatebyID(sTemplateId1).click();
		// The limit is taken from the template's Amount column and typed into the row for that
		// template ID.
		ManageWireTemplates.tfAmountLimit(sTemplateId1).setText(hmAddtemplate1.get("Amount"));
		Browser.waitForReady();
		ManageWireTemplates.btnSaveAmtLimits().click();
		
		Browser.waitForReady(Log.giAutomationLongTO);
		
		Log.startTestCase("Wire 25- Test Case description: - Save Amount limit on Wire Templates tab");
		
		ManageWireTemplates.lnkWireTemplateTab().click();
		Browser.waitForReady();
		ManageWireTemplates.tfAmountLimit(sTemplateId2).setText(hmAddtemplate2.get("Amount"));
		ManageWireTemplates.btnSaveAmtLimits().click();
		Browser.waitForReady();
	
		Log.startTestCase("Wire 26- Test Case description: - Test Delete Action on active Wire Templates tab");
		
		ManageWireTemplates.openWireTemplateTab();
		ManageWireTemplates.chkSelectTemplatebyID(sTemplateId3).click();
		// The OK answer is registered before the click that raises the delete confirmation, and
		// getConfirmation then consumes that dialog so the browser session is not left with a
		// pending confirmation.
		Browser.chooseOkOnNextConfirmation();
		CustomerUI.btnDelete().click();
		Browser.getConfirmation();
		
		Browser.waitForReady(Log.giAutomationShortTO);
		ManageWireTemplates.openApproveTemplatesTab();
		// Template 1 was rejected in case 21. It is modified again and then approved from the
		// Approval tab.
		ManageWireTemplates.lnkTemplatebyID(sTemplateId1).click();
		Browser.waitForReady();
		TemplateDetail.changeWireTemplate(hmAddtemplate1.get("ChangeBeneficiaryName"), sTemplateId1);
		TemplateDetail.lnkManageWireTemplates().click();
		ManageWireTemplates.stPageTitle().waitForExistence(Log.giAutomationLongTO);
		ManageWireTemplates.openApproveTemplatesTab();
		ManageWireTemplates.stPageTitle().waitForExistence(Log.giAutomationLongTO);
		ManageWireTemplates.approveTemplate(sTemplateId1);
		
		Log.startTestCase("Wire 27- Test Case description: - Test sorting on active Wire Templates tab");
		
		ManageWireTemplates.lnkWireTemplateTab().click();
		Browser.waitForReady(Log.giAutomationShortTO);
		// The same ascending-order check runs on the Wire Templates tab and then on the Approval
		// tab.
		ManageWireTemplates.verifyAscending();
		Browser.waitForReady(Log.giAutomationShortTO);
		
		Log.startTestCase("Wire 28- Test Case description: - Test Sorting on Approval tab");
		
		ManageWireTemplates.openApproveTemplatesTab();
		Browser.waitForReady(Log.giAutomationShortTO);
		ManageWireTemplates.verifyAscending();
		Browser.waitForReady(Log.giAutomationShortTO);
		
		bWireOrg = true;
		
	}catch (Exception e) 
	{ Log.errorHandler("",e);	 
	}finally	
	{   if(CustomerUI.lnkLogoff().exists()) 
			CustomerUI.logoutFromCustomerSide();
	
		else if(AdministrationUI.lnkExit().exists())
			AdministrationUI.logoutFromSystemSide();
	}
}

/**$METHOD_HEADER
**************************************************************************************************************************************************************************************************
* verifyUsrCantApprvOwnWireTempl - This method will create template and verifies whether this user can approve the templates which they created.
*****************************************************************************************************************************************************************************/

public void verifyUsrCantApprvOwnWireTempl()
{
	try
	{
		Log.startTestCase("Wire 29- Test Case description: - Customer User2 - Cannot approve own");
		
		// Template 5 is created by customer user 2, who is taken from the second login map.
		hmAddtemplate5.put("TemplateID", hmAddtemplate5.get("TemplateID")+"_"+DateTime.genDateBasedRandVal());
		sTemplateId5 = hmAddtemplate5.get("TemplateID").trim().toUpperCase();
		
		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
		CustomerLogin.loginToCustomerSide(E2E_Wire_FI_VerifyEnvSettings.hmCustomerLogin2.get("Organization ID"),
									    E2E_Wire_FI_VerifyEnvSettings.hmCustomerLogin2.get("User ID"),
									    E2E_Wire_FI_VerifyEnvSettings.hmCustomerLogin2.get("Password"));
		Setup.open();
		ManageWireTemplates.open();
		ManageWireTemplates.openWireTemplateTab();
		AddTemplate.open();
		AddTemplate.actionOnAddTemplatePage(hmAddtemplate5);
		
		TemplateDetail.fillAndSubmitTemplate(hmAddtemplate5,hmAccounts1);
		TemplateDetail.lnkManageWireTemplates().click();
		Browser.waitForReady();
		ManageWireTemplates.openApproveTemplatesTab();
		
		Log.altVerify(true,ManageWireTemplates.stTemplateListRow(sTemplateId5,"Pending Approval Add").exists(),"Template status is equals to Pending Approval or not");
		
		ManageWireTemplates.openApproveTemplatesTab();
		// User 2 tries to approve their own pending template. The alert raised by that attempt is
		// read so the page can continue, and then the checkbox is cleared.
		ManageWireTemplates.chkSelectTemplatebyID(sTemplateId5).check();
		ManageWireTemplates.btnApprove().click();
		Browser.getAlert();
		Browser.waitForReady();
		
	
		ManageWireTemplates.chkSelectTemplatebyID(sTemplateId5).uncheck();
		// Called while user 2 is still logged in on the Approval tab. That method logs out, so
		// this method's finally finds no logoff link unless the call failed first.
		verifyUsrCanApprvOthrWireTempl();
		
	}catch (Exception e) 
	{ 	Log.errorHandler("",e);
	}finally	
	{   if(CustomerUI.lnkLogoff().exists()) 
			CustomerUI.logoutFromCustomerSide();
	
		else if(AdministrationUI.lnkExit().exists())
			AdministrationUI.logoutFromSystemSide();
	}
	
}

/**$METHOD_HEADER
*************************************************************************************************************************************************************************************************************
* verifyUsrCanApprvOthrWireTempl - This method will select a template created by another user and check whether this user can approve it.
******************************************************************************************************************************************************************************************************************/
public void verifyUsrCanApprvOthrWireTempl() 
{
	try
	{
		
		Log.startTestCase("Wire 30- Test Case description: - User2 CAN Approve  others' templates");
		
		// Template 4 was created by user 1 and left pending, so here user 2 approves another
		// user's template.
		ManageWireTemplates.chkSelectTemplatebyID(sTemplateId4).click();
		ManageWireTemplates.approveTemplate(sTemplateId4);
		CustomerUI.logoutFromCustomerSide();
		
		bUser2CanAprroveotherTemplates = true;
		
	} catch (Exception e) 
	{ Log.errorHandler("",e);
	}finally	
	{   if(CustomerUI.lnkLogoff().exists()) 
			CustomerUI.logoutFromCustomerSide();
	
		else if(AdministrationUI.lnkExit().exists())
			AdministrationUI.logoutFromSystemSide();
	}

}

/**$METHOD_HEADER
***************************************************************************************************************************************************************************************************
* verifyActiveWireTempl - This method will create and approve two templates, add a single wire from one of them and then revise the wire.
**************************************************************************************************************************************************************************************************/

public void verifyActiveWireTempl()
{
	try
	{
		Log.startTestCase("Wire Origination 31- Creating single wires - no pending templates are available.");
	
		// Templates 6 and 7 are created and approved by user 1 again. Template 6 uses account row
		// 3 and template 7 uses account row 1.
		hmAddtemplate6.put("TemplateID", hmAddtemplate6.get("TemplateID")+"_"+DateTime.genDateBasedRandVal());
		sTemplateId6 = hmAddtemplate6.get("TemplateID").trim().toUpperCase();
		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
		CustomerLogin.loginToCustomerSide(E2E_Wire_FI_VerifyEnvSettings.hmCustomerLogin1.get("Organization ID"),
										E2E_Wire_FI_VerifyEnvSettings.hmCustomerLogin1.get("User ID"),
										E2E_Wire_FI_VerifyEnvSettings.hmCustomerLogin1.get("Password"));
		
		Setup.open();
		Setup.lnkManageWireTemplates().click();
		Browser.waitForReady(Log.giAutomationLongTO);
		ManageWireTemplates.exists();
		ManageWireTemplates.lnkWireTemplateTab().click();
		Browser.waitForReady();
		// Unlike the earlier phase, the add page is reached through addNewTemplate from the Wire
		// Templates tab.
		ManageWireTemplates.addNewTemplate();
		
		AddTemplate.actionOnAddTemplatePage(hmAddtemplate6);
		
		// Taken trimmed and upper-cased, as above and as the other template IDs.
		sTemplateId6 = hmAddtemplate6.get("TemplateID").trim().toUpperCase();
		
		TemplateDetail.fillAndSubmitTemplate(hmAddtemplate6, hmAccounts3);
		TemplateDetail.lnkManageWireTemplates().click();
		Browser.waitForReady(Log.giAutomationLongTO);
		ManageWireTemplates.approveTemplate(sTemplateId6);
	
		hmAddtemplate7.put("TemplateID", hmAddtemplate7.get("TemplateID")+"_"+DateTime.genDateBasedRandVal());
		sTemplateId7 = hmAddtemplate7.get("TemplateID").trim().toUpperCase();
		
		ManageWireTemplates.lnkWireTemplateTab().click();
		Browser.waitForReady();
		ManageWireTemplates.addNewTemplate();
		
		AddTemplate.actionOnAddTemplatePage(hmAddtemplate7);
		TemplateDetail.fillAndSubmitTemplate(hmAddtemplate7, hmAccounts1);
		TemplateDetail.lnkManageWireTemplates().click();
		Browser.waitForReady(Log.giAutomationLongTO);
		ManageWireTemplates.approveTemplate(sTemplateId7);
		
		WireTransactionList.open();
		AddSingleWire.open();
		// The AddWire row is read again from the sheet. The single wire is then added with
		// template 7's data, which reviseWire uses to find it.
		hmAddWire1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDWIRE_SHEETNAME, "1");
		AddWire.open(hmAddWire1.get("Application"));
		AddWire.addWire(hmAddWire1,hmAddtemplate7);
		
		// Runs in the same session. reviseWire's finally logs out, so this method's own logout
		// branch only runs if that logout did not happen.
		reviseWire();
		
	}catch (Exception e) 
	{ Log.errorHandler("",e);
	}finally	
	{   if(CustomerUI.lnkLogoff().exists()) 
			CustomerUI.logoutFromCustomerSide();

		else if(AdministrationUI.lnkExit().exists())
			AdministrationUI.logoutFromSystemSide();
	}

}

/**$METHOD_HEADER
***************************************************************************************************************************************************************************************************************************
* ReviseWire  - This method will Revise a wire as per test Cases 33.. 
**********************************************************************************************************************************************************************************************************************/

public void reviseWire()
{
	try 
	{
		Log.startTestCase("Wire Origination 33- Revise the Wire");
		
		CustomerUI.lnkTopMenuItems("Transaction List").click();
		Log.logScriptInfo("Select Transaction List from the Top Menu");
		Browser.waitForReady();
		// The wire built from template 7 is revised. Its row in the revision list is found by
		// template ID 7, and the amount is replaced with the template's ChangeAmount column.
		WireTransactionList.reviseWire(hmAddtemplate7);
		WireRevisionList.open();
		WireRevisionList.lnkAmmountWireRevisionList(sTemplateId7).click();
		Browser.waitForReady();
		WireDetail.changeAmmountOfReviseWire(hmAddtemplate7.get("ChangeAmount"));
		CustomerUI.lnkTopMenuItems("Transaction List").click();
		Log.logScriptInfo("Select Transaction List from the Top Menu");
		Browser.waitForReady();
		bRewise_A_Wire = true;
			
	}catch (Exception e) 
	{ Log.errorHandler("",e);
	}finally	
	{   if(CustomerUI.lnkLogoff().exists()) 
			CustomerUI.logoutFromCustomerSide();

		else if(AdministrationUI.lnkExit().exists())
			AdministrationUI.logoutFromSystemSide();
	}
}


/**$METHOD_HEADER
***************************************************************************************************************************************************************************************************************************
* Relase_A_Wire  - This method will release a wire from the Transaction List.
**********************************************************************************************************************************************************************************************************************/

public void Relase_A_Wire()
{
	try 
	{
		Log.startTestCase("Wire Origination 31- Release a Wire");
		WireTransactionList.open();
		WireTransactionList.releaseWire(hmAddtemplate7);

		bRelase_A_Wire = true;
	
	}catch (Exception e) 
	{ Log.errorHandler("",e);
	}finally	
	{   if(CustomerUI.lnkLogoff().exists()) 
			CustomerUI.logoutFromCustomerSide();

		else if(AdministrationUI.lnkExit().exists())
			AdministrationUI.logoutFromSystemSide();
	}

}

/**$METHOD_HEADER
********************************************************************************************************************************************************************************************************************************************
* Manages batch wires for Wire Origination: creates a batch, edits it, saves it as a wire group, queues and releases it.
**********************************************************************************************************************************************************************************************************************************************/

public void manageBatchWires()
{
	try
	{
		// sWireName stays empty until the first template in the add-template list is read. The
		// amounts are compared as displayed text, so their formatting has to match the page.
		String sWireName = "";
		String sAmount = "$3,000.00";
		String sChangeAmount = "$4,000.00";
		String sNewChangeAmount = "4,010";
		// substring(4,8) keeps four characters, so the group name is "WBatch" plus four
		// characters. The random value must be at least eight characters long or this step throws.
		String sWireBatchName = "WBatch"+DateTime.genDateBasedRandVal().substring(4,8);
		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
		CustomerLogin.loginToCustomerSide(E2E_Wire_FI_VerifyEnvSettings.hmCustomerLogin1.get("Organization ID"),
									E2E_Wire_FI_VerifyEnvSettings.hmCustomerLogin1.get("User ID"),
									E2E_Wire_FI_VerifyEnvSettings.hmCustomerLogin1.get("Password"));
		Log.logScreenCapture();
		WireTransactionList.open();
		
		BatchWireList.open();
		Log.startTestCase("Wire Origination 34- Creating batch wires.");
		BatchWireList.exists();
		
		BatchWireSelection.open();
		BatchWireSelection.exists();
		
		Log.startTestCase("Wire Origination 35- Select an application and templates.");
		// The application is taken from template 7's row, so the selection list shows the
		// templates needed below.
		BatchWireSelection.lstSelectApplication().select(hmAddtemplate7.get("Application").trim());
		Browser.waitForReady();
		
		Log.startTestCase("Wire Origination 36- Template navigation works");
		
		BatchWireSelection.lnkTemplateId(sTemplateId7).click();
		Browser.waitForReady();
		// isTextPresent only searches the selected frame. The test enters the main frame to check
		// the text, then goes back to "relative=top" before clicking controls outside it.
		Browser.selectFrame(CustomerUI.sMainFrame);
		Log.altVerify(true, SeleniumCore.getBrowser().isTextPresent(sTemplateId7), "Template ID View page");
		SeleniumCore.getBrowser().isTextPresent(sTemplateId7);
		Browser.selectFrame("relative=top");
		TemplateDetail.btnNext().click();
		Browser.waitForReady();
		Browser.selectFrame(CustomerUI.sMainFrame);
		Log.altVerify(true, SeleniumCore.getBrowser().isTextPresent(sTemplateId7), "Template ID View page");
		Browser.selectFrame("relative=top");
		
		
		AddTemplate.lnkBreadcrumbBatchWireSelection().click();
		Browser.waitForReady();
		
		Log.startTestCase("Wire Origination 37- Select templates for the batch");
		
		// The batch is built from templates 7 and 4. Template 4 is then removed, which leaves
		// template 7 in the batch.
		BatchWireSelection.createBatchwire(hmAddtemplate7,hmAddtemplate4);
		
		Log.startTestCase("Wire Origination 38- Removing  templates from batch");
		
		BatchSummary.removeTemplatesFromBatch(sTemplateId4);
		
		Log.startTestCase("Wire Origination 39 - Verify Help on Batch Summary screen.");
		BatchSummary.exists();
		CustomerUI.lnkHelp().click();
		Browser.waitForReady();
		// The finally block returns focus to the main window even if the help popup is not found
		// or closing it fails.
		try{
			Browser.selectWindow(CustomerUI.sHelpPopupTitle);
			Log.logScreenCapture("Verify help in Batch Summary page");
			Browser.close();
		}finally{
			Browser.selectWindow("null");
		}
		
		Log.startTestCase("Wire Origination 40- Enter amounts, use Add Templates control.");
		BatchSummary.exists();
		BatchSummary.btnAddTemplate().click();
		Browser.waitForReady();
		// The first template in the add list is clicked, and its text is kept as sWireName. That
		// text is the key for its amount fields and edit link from here on.
		BatchSummary.stSelectFirstWire().click();
		// The batch steps run only when the first-wire element has a locator. Otherwise the else
		// branch logs an error and the later cases are skipped.
		if (!BatchSummary.stSelectFirstWire().sLocator.equals(""))
		{
			sWireName = BatchSummary.stSelectFirstWire().getText();
			BatchSummary.btnAddWireTemplate().click();
			Browser.waitForReady();
			BatchSummary.btnSaveChanges().click();
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.altVerify(true,Browser.textExists("The selected templates have been added to the batch"), 
					"Selected Template added to the batch");
			Browser.selectFrame("relative=top");
			Log.startTestCase("Wire Origination 41- Enter amounts, use Add Templates control.");
			
			// Template 7 is set to 0 and the added wire to $3,000.00. The batch total is therefore
			// 3,000.00, which is why the batch is reopened below through the "$3,000.00" amount
			// link.
			BatchSummary.tfSetWireTemplateAmount(sTemplateId7).setText("0");
			BatchSummary.tfSetWireTemplateAmount(sWireName).setText(sAmount);
			BatchSummary.btnSave().click();
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.altVerify(true,Browser.textExists("Click the above link to go to Batch Wire List"),
					"Wire is Saved: ");
			Browser.selectFrame("relative=top");
			BatchWireSelection.lnkBatchWireList().click();
			Browser.waitForReady();
			BatchWireSelection.exists();
			BatchWireSelection.lnkAmount(sAmount).click();
			Browser.waitForReady();
			Log.startTestCase("Wire Origination 42- Edit batch wire details");
			BatchSummary.lnkEditWireDetails(sWireName).click();
			Browser.waitForReady();
			// The added wire's amount is changed to $4,000.00. After returning to the batch
			// summary, the field must read exactly "$4,000.00".
			BatchSummary.tfWireTemplateAmount(sWireName).setText(sChangeAmount);
			CustomerUI.btnSave().click();
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.altVerify(true,Browser.textExists("Wire has been saved."),
					"Wire is Saved: ");
			Browser.selectFrame("relative=top");
			WireDetail.lnkBatchSummary().click();
			Browser.waitForReady();
			Log.altVerify(true, BatchSummary.tfSetWireTemplateAmount(sWireName).waitForExistence(Log.giAutomationMedTO), "TextField:"
					+ "To set Wire Template amount" + " " + BatchSummary.tfSetWireTemplateAmount(sWireName).sLocator + " exists on page");
			Log.altVerify(true, BatchSummary.tfSetWireTemplateAmount(sWireName).getValue().equals(sChangeAmount), "Wire Template Amount Changed");
			
			
			Log.startTestCase("Wire Origination 43- Save group.");
			
			// Template 7's amount changes from 0 to 10.00 before the batch is saved as a named
			// wire group.
			BatchSummary.tfSetWireTemplateAmount(sTemplateId7).setText("10.00");
			BatchSummary.btnSaveasWireGroup().click();
			Browser.waitForReady();
			Log.altVerify(true,BatchSummary.btnSave().waitForExistence(Log.giAutomationMedTO), "Button: "
					+ "Save" + " with locator " + BatchSummary.btnSave().sLocator + " exists on page");
			
			BatchSummary.tfWireGroupName().setText(sWireBatchName);
			BatchSummary.tfWireGroupDes().setText(sWireBatchName);
			BatchSummary.btnSave().click();
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.altVerify(true,Browser.textExists("Click the above link to go to Batch Wire List."),
					"Wire group Saved:");
			Browser.selectFrame("relative=top");
			Log.startTestCase("Wire Origination 44- Queue the batch");
			BatchWireSelection.lnkBatchWireList().click();
			Browser.waitForReady();
			    // From here the batch is found by "4,010", which is 4,000.00 for the added wire
			    // plus 10.00 for template 7. The same text selects it in the batch list and finds
			    // it in the transaction list.
			    sChangeAmount  = sNewChangeAmount ;
			BatchWireList.exists();
			BatchWireList.chkSelectBatch(sChangeAmount).click();
			BatchWireList.btnQueuetoTransactionList().click();
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.altVerify(true,Browser.textExists("Batch(es) Queued"),
					"Successfully done batch queue: ");
			Browser.selectFrame("relative=top");
			WireTransactionList.open();
			Log.altVerify(true,WireTransactionList.chkBatchWire(sChangeAmount).isElementPresent(),
					"Transaction available in the Transaction List page");
			Log.startTestCase("Wire Origination 45- Release wires from Transaction List.");
			// The queued batch is selected in the transaction list by that amount and released.
			// bbatch is set only when every step above has completed without an exception.
			WireTransactionList.chkBatchWire(sChangeAmount).click();
			WireTransactionList.btnRelease().click();
			Browser.waitForReady();
			
			bbatch = true;
		}else{
			Log.errorHandler("There are no wire Templates");
		}
		
	}catch (Exception e) 
	{ Log.errorHandler("",e);
	}finally	
	{   if(CustomerUI.lnkLogoff().exists()) 
			CustomerUI.logoutFromCustomerSide();

		else if(AdministrationUI.lnkExit().exists())
			AdministrationUI.logoutFromSystemSide();
	}

}
/**$AFTERTEST_HEADER
 * ********************************************************************************************************************************************
 * Termination of the EB setup and the log
 * ********************************************************************************************************************************************
 */
@After
public void tearDown() throws Exception 
{
	// EBSetup is shut down before the log is closed.
	EBSetup.terminate();
    Log.terminate();
}

}
