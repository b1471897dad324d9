/*
 * Drives an end-to-end browser test of customer-side wire handling: it creates, modifies,
 * approves, rejects, reports on, deletes and sorts wire templates, then creates, revises and
 * batches wires. setUp reads spreadsheet rows into maps and opens the browser. The single test
 * then calls four scenario methods in a fixed order, and they pass state forward through static
 * template IDs. For example, sTemplateId4 is made in the first scenario, approved by a second user
 * and batched in the last, while sTemplateId7 is made in the third and then revised and batched.
 * Login credentials are read, not filled, from static maps on EB_E2E_Wire_System_Script, and each
 * scenario catches its own exceptions and logs off in finally.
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

/**
 * One JUnit test method runs every scenario, so setUp and tearDown bracket the whole sequence once
 * rather than once per scenario.
 */
public class EB_E2E_Wire_Customer_Script_1 {

	/**
	 * Only row 1 is read; setUp adds the organization ID to it before passing it to
	 * EBSetup.setPRMMode.
	 */
	final static String sTESTDATA_SYSLOGIN_SHEETNAME = "SystemLoginDetails";
	/**
	 * Workbook name passed with each sheet name to Excel.getXlsRowDataAsMap; every row this class
	 * reads comes from this one workbook.
	 */
	final static String sTESTDATA_FILENAME = "EB_E2E_Wire_TestData";
	final static String sTESTDATA_CUSTLOGIN_SHEETNAME = "CustomerLoginDetails";
	// Testdata sheets required for testcase
	final static String sTESTDATA_ADDTEMPLATE_SHEETNAME = "AddTemplate";
	/**
	 * Rows 1 to 4 are read in setUp, and each row's Account Name is also kept trimmed in the
	 * matching sAccountName field.
	 */
	final static String sTESTDATA_WIREACCOUNT_SHEETNAME = "Accounts";
	/**
	 * Row 1 is read in setUp and read again in verifyActiveWireTempl just before the single wire
	 * is added.
	 */
	final static String sTESTDATA_ADDWIRE_SHEETNAME = "AddWire";

	/**
	 * Public and static, so they are reassigned on each setUp and readable from other classes;
	 * each holds the trimmed Account Name of the Accounts row with the same number.
	 */
	public static String sAccountName1;
	public static String sAccountName2;
	public static String sAccountName3;
	public static String sAccountName4;

	/**
	 * Uppercased, date-suffixed template IDs used to locate list rows, links, checkboxes and
	 * amount fields. They are static so later scenario methods can act on templates that earlier
	 * ones created.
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
	

	/**
	 * Row 1 of the system login sheet plus the organization ID from EBSetup; it is used only to
	 * set the PRM mode at the end of setUp.
	 */
	Map<String, String> hmSystemLogin;
	Map<String, String> hmCustomerLogin1;
	/**
	 * Each AddTemplate map is one sheet row. Its TemplateID entry is rewritten with a date-based
	 * suffix when the template is created, so a run submits a generated ID rather than the bare
	 * value from the sheet.
	 */
	Map<String, String> hmAddtemplate1;
	Map<String, String> hmAddtemplate2;
	Map<String, String> hmAddtemplate3;
	Map<String, String> hmAddtemplate4;
	Map<String, String> hmAddtemplate5;
	Map<String, String> hmAddtemplate6;
	Map<String, String> hmAddtemplate7;
	Map<String, String> hmAddtemplate8;
	Map<String, String> hmAddtemplate9;
	Map<String, String> mAddtemplate10;
	/**
	 * Only rows 1 to 4 are loaded; they supply the account data that fillAndSubmitTemplate
	 * receives alongside a template row.
	 */
	Map<String, String> hmAccounts1;
	Map<String, String> hmAccounts2;
	Map<String, String> hmAccounts3;
	Map<String, String> hmAccounts4;
	Map<String, String> hmAccounts5;
	Map<String, String> hmAccounts6;
	Map<String, String> hmAccounts7;
	Map<String, String> hmAccounts8;
	Map<String, String> hmAccounts9;
	Map<String, String> hmAccounts10;
	/**
	 * Wire row passed with sTemplateId7's template row to AddWire.addWire.
	 */
	Map<String, String> hmAddWire1;

	/**
	 * Each flag is set to true only as the last statement of a scenario's try block, so a true
	 * value means every step before it ran without throwing.
	 */
	boolean bWireOrg = false;

	boolean bUser2CannotAprroveOnOwn = false;
	boolean bUser2CanAprroveotherTemplates = false;

	boolean bWireOrg1 = false;

	/**
	 * bRewise_A_Wire and bRelase_A_Wire follow the same rule for reviseWire and Relase_A_Wire, and
	 * bbatch does so for the batch branch of manageBatchWires.
	 */
	boolean bRewise_A_Wire = false;
	boolean bRelase_A_Wire = false;
	boolean bbatch = false;

	/**
	 * Runs before the test: it sets the log fields, starts logging, loads properties, starts the
	 * browser and reads every spreadsheet row the scenarios use. An exception here, such as a
	 * missing Account Name, ends the run before any scenario starts.
	 */
	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This script will create new template and modify the template and approves the template . This test script consists of 14-31 and 33-45 testcases.";
		Log.gsScriptAuthor = "Alex Sample";
		// Appends the class name, with its dots turned into backslashes, to the project path;
		// eb.scripts.e2e.pr.wire.X becomes eb\scripts\e2e\pr\wire\X after that path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		EBSetup.loadEBProperties();

		Log.logBanner(
				"This test script consists 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31,33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45 test cases.  ");

		// Open a new browser instance
		Browser.start();

		hmSystemLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, "1");
		// Replaces any Organization ID read from the sheet with the value held in
		// EBSetup.sOrganization_Id.
		hmSystemLogin.put("Organization ID", EBSetup.sOrganization_Id);
		
		// Testdata Related to AddTemplate1
		hmAddtemplate1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_SHEETNAME, "1");
				
		// Testdata Related to AddTemplate2
		hmAddtemplate2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_SHEETNAME, "2");

		// Testdata Related to AddTemplate3
		hmAddtemplate3 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_SHEETNAME, "3");

		// Testdata Related to AddTemplate4
		hmAddtemplate4 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_SHEETNAME, "4");

		// Testdata Related to AddTemplate5
		hmAddtemplate5 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_SHEETNAME, "5");

		// Testdata Related to Accounts
		hmAccounts1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_WIREACCOUNT_SHEETNAME, "1");
		// trim() throws if the row has no "Account Name" column, which fails setUp before any
		// test runs.
		sAccountName1 = hmAccounts1.get("Account Name").trim();

		hmAccounts2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_WIREACCOUNT_SHEETNAME, "2");
		sAccountName2 = hmAccounts2.get("Account Name").trim();

		hmAccounts3 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_WIREACCOUNT_SHEETNAME, "3");
		sAccountName3 = hmAccounts3.get("Account Name").trim();

		hmAccounts4 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_WIREACCOUNT_SHEETNAME, "4");
		sAccountName4 = hmAccounts4.get("Account Name").trim();

		// Testdata Related to AddTemplate6
		hmAddtemplate6 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_SHEETNAME, "6");

		// Testdata Related to AddTemplate7
		hmAddtemplate7 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_SHEETNAME, "7");
		
		// Testdata Related to AddWire1
		hmAddWire1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDWIRE_SHEETNAME, "1");

		// Runs last in setUp, once the browser is open and the system login map holds the
		// organization ID.
		EBSetup.setPRMMode(hmSystemLogin, false);

	}

	/**
	 * The call order matters because later scenarios look up templates by IDs the earlier ones
	 * stored. verifyUsrCantApprvOwnWireTempl approves sTemplateId4 from the first scenario, and
	 * manageBatchWires batches sTemplateId4 and sTemplateId7. Each scenario hands its exceptions
	 * to Log.errorHandler instead of rethrowing them, so the next call still runs.
	 */
	@Test
	public void testWireManagement() {

		manageWireTemplates();
		verifyUsrCantApprvOwnWireTempl();
		verifyActiveWireTempl();
		manageBatchWires();

	}

	/**
	 * Logs in as customer user 1 and covers cases 14 to 28 in one session. It creates sTemplateId1
	 * to sTemplateId4, then modifies, approves, reports on, rejects and deletes some of them,
	 * saves amount limits and checks sorting. The steps act on templates by their current state:
	 * sTemplateId1 is approved, modified, rejected, then modified and approved again.
	 */
	public void manageWireTemplates() {

		try {

			Log.startTestCase(
					"Wire 14- Test Case description: - Verify confirming message that template is saved Pending Approval.");

			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(EB_E2E_Wire_System_Script.hmCustomerLogin1.get("Organization ID"),
					EB_E2E_Wire_System_Script.hmCustomerLogin1.get("User ID"),
					EB_E2E_Wire_System_Script.hmCustomerLogin1.get("Password"));

			// Click setup page
			Setup.open();

			// open the ManageWireTemplates page
			ManageWireTemplates.open();

			// Create a new template

			Log.startTestCase("Wire 15 - Test Case description: - Create a new template");

			// Appends "_" and a date-based value to the sheet's TemplateID, so a cell of "Tpl"
			// becomes "Tpl_" followed by that value. The map keeps the mixed-case form, while the
			// trimmed, uppercased copy is what the list rows and links are located by.
			hmAddtemplate1.put("TemplateID", hmAddtemplate1.get("TemplateID") + "_" + DateTime.genDateBasedRandVal());
			sTemplateId1 = hmAddtemplate1.get("TemplateID").trim().toUpperCase();

			// Click the add template link
			ManageWireTemplates.openWireTemplateTab();
			AddTemplate.open();
			AddTemplate.actionOnAddTemplatePage(hmAddtemplate1);

			
			Log.startTestCase(
					"Wire Origination 16- Test Case description: - click the Manage Wire Templates breadcrumb, Verify  you are brought to the Approval tab.");
			
			// Click next button of review page
			TemplateDetail.fillAndSubmitTemplate(hmAddtemplate1, hmAccounts1);

			TemplateDetail.lnkManageWireTemplates().click();
			ManageWireTemplates.stPageTitle().waitForExistence(Log.giAutomationLongTO);
			// Fatal check that the new row shows Pending Approval Add after the breadcrumb returns
			// to the template manager.
			Log.altVerifyFatal(true, ManageWireTemplates.stTemplateListRow(sTemplateId1, "Pending Approval Add").exists(),
					"Template status is equals to Pending Approval or not");

			// verify the template Approve regarding	
			Log.startTestCase("Wire 17- Test Case description: - Verify this user is able to approve his own templates");

			// Approving here means that case 18 modifies an approved template, and the status
			// check after it expects Pending Approval Modified.
			ManageWireTemplates.approveTemplate(sTemplateId1);
			

			// Modify a pending approval template

			ManageWireTemplates.openWireTemplateTab();

			// Open the  "TemplateDetailViewPage" page
			Log.startTestCase("Wire 18- Test Case description: - Modify a template");

			ManageWireTemplates.lnkTemplatebyID(sTemplateId1).click();
			Browser.waitForReady();

			// Applies the row's ChangeBeneficiaryName; the same value is applied again to
			// sTemplateId1 after the delete step.
			TemplateDetail.changeWireTemplate(hmAddtemplate1.get("ChangeBeneficiaryName"), sTemplateId1);

			TemplateDetail.lnkManageWireTemplates().click();
			ManageWireTemplates.stPageTitle().waitForExistence(Log.giAutomationLongTO);

			
			//Verify the manage wire template row status
			Log.altVerifyFatal(true,
					ManageWireTemplates.stTemplateListRow(sTemplateId1, "Pending Approval Modified").exists(),
					"verification of Template status is equals to Pending Approval Modifed or not");

			Log.startTestCase("Wire 19- Test Case description: - Verify test navigation controls");

			//Create A new Wire Template
			
			// Click the add template link
			hmAddtemplate2.put("TemplateID", hmAddtemplate2.get("TemplateID") + "_" + DateTime.genDateBasedRandVal());
			// Case 19 later opens sTemplateId2 and expects Next to show sTemplateId3, so these two
			// templates are created one right after the other.
			sTemplateId2 = hmAddtemplate2.get("TemplateID").trim().toUpperCase();

			ManageWireTemplates.openWireTemplateTab();
			AddTemplate.open();
			AddTemplate.actionOnAddTemplatePage( hmAddtemplate2);
			TemplateDetail.fillAndSubmitTemplate( hmAddtemplate2, hmAccounts2);
			TemplateDetail.lnkManageWireTemplates().click();
			Browser.waitForReady(Log.giAutomationLongTO);

			Log.altVerifyFatal(true, ManageWireTemplates.stApproveTemplateTitle().exists(), "Is Approval template page");

			Log.altVerifyFatal(true, ManageWireTemplates.stTemplateListRow(sTemplateId2, "Pending Approval Add").exists(),
					"Template status is equals to Pending Approval or not");
			
			ManageWireTemplates.approveTemplate(sTemplateId2);
			

			// Create A new Wire Template
			// Click the add template link
			hmAddtemplate3.put("TemplateID", hmAddtemplate3.get("TemplateID") + "_" + DateTime.genDateBasedRandVal());
			sTemplateId3 = hmAddtemplate3.get("TemplateID").trim().toUpperCase();

			ManageWireTemplates.openWireTemplateTab();
			AddTemplate.open();
			AddTemplate.actionOnAddTemplatePage(hmAddtemplate3);
			TemplateDetail.fillAndSubmitTemplate(hmAddtemplate3, hmAccounts3);

			TemplateDetail.lnkManageWireTemplates().click();
			ManageWireTemplates.stPageTitle().waitForExistence(Log.giAutomationLongTO);

			Log.altVerifyFatal(true, ManageWireTemplates.stApproveTemplateTitle().exists(), "Is Approval template page");

			Log.altVerifyFatal(true, ManageWireTemplates.stTemplateListRow(sTemplateId3, "Pending Approval Add").exists(),
					"Template status is equals to Pending Approval or not");
			
			ManageWireTemplates.approveTemplate(sTemplateId3);

			// Create A new Wire Template
			// Click the add template link
			hmAddtemplate4.put("TemplateID", hmAddtemplate4.get("TemplateID") + "_" + DateTime.genDateBasedRandVal());
			// sTemplateId4 is left pending here; customer user 2 approves it in
			// verifyUsrCanApprvOthrWireTempl, and manageBatchWires adds it to a batch.
			sTemplateId4 = hmAddtemplate4.get("TemplateID").trim().toUpperCase();

			ManageWireTemplates.openWireTemplateTab();
			AddTemplate.open();
			AddTemplate.actionOnAddTemplatePage(hmAddtemplate4);
			TemplateDetail.fillAndSubmitTemplate(hmAddtemplate4, hmAccounts3);

			TemplateDetail.lnkManageWireTemplates().click();
			Browser.waitForReady(Log.giAutomationLongTO);

			// Click "Next Page" link present in "TemplateDetailviewPage"
			ManageWireTemplates.openWireTemplateTab();
			ManageWireTemplates.lnkTemplatebyID(sTemplateId2).click();
			Browser.waitForReady(Log.giAutomationLongTO);
			Log.altVerifyFatal(true, TemplateDetail.stTemplateIdFromTemplateDetailsPage( sTemplateId2).exists(),
					"Verification of Template Id" + sTemplateId2 + " in template Details Page");

			// Next moves from sTemplateId2's detail page to the following template's page, and the
			// fatal check below requires that page to show sTemplateId3.
			TemplateDetail.btnNext().click();
			Browser.waitForReady(Log.giAutomationLongTO);
			Log.altVerifyFatal(true, TemplateDetail.stTemplateIdFromTemplateDetailsPage(sTemplateId3).exists(),
					"Verification of Template Id" + sTemplateId3 + " in template Details Page");
			// Click "Managae Wire Template" link to move back to "TemplateManagerPage" 
			TemplateDetail.lnkManageWireTemplates().click();
			ManageWireTemplates.stPageTitle().waitForExistence(Log.giAutomationLongTO);

			Log.startTestCase(
					"Wire 20 - Test Case description: - Get Template Report from Approval Tab ");

			// Click Approve Templates Tab
			ManageWireTemplates.openApproveTemplatesTab();
			// The checkbox for sTemplateId1 is toggled with click twice: once to select the row
			// for the report, and once after the report window closes. The row is therefore clear
			// again before case 21 ticks it with check.
			ManageWireTemplates.lnkApproveTemplateTab();
			//Slect the row
			ManageWireTemplates.chkSelectTemplatebyID(sTemplateId1).click();
			Browser.waitForReady();
			// Adds a fixed pause of the configured length between selecting the row and pressing
			// the report button.
			Platform.sleep(Log.giAutomationPause1TO);
			//Click Run Template Report
			ManageWireTemplates.btnRunTemplateReport().click();
			Browser.waitForReady();

			// Switch to report window is displayed
			Browser.selectWindow("RptGenView");
			
			// Perform log verification in the webreport page.

			Log.logScreenCapture("Manually verify the Run Template Report");
			
			// close the window and perform log verification as mentioned in the step
			Browser.close();
			Browser.waitForReady();
			// After closing the report popup, focus is moved back by passing the string "null" as
			// the window name; every popup sequence in this class ends this way.
			Browser.selectWindow("null");
			// UnSelect the Template row  to reject 
			ManageWireTemplates.chkSelectTemplatebyID(sTemplateId1).click();

			Browser.waitForReady();

			Log.startTestCase("Wire 21- Test Case description: -Reject a  template");

			ManageWireTemplates.openApproveTemplatesTab();

			// Select the requested template row of Admistration>WireTemplateMgr to reject
			ManageWireTemplates.chkSelectTemplatebyID(sTemplateId1).check();
			// check ticks the row explicitly instead of toggling it. rejectTemplate then acts on
			// sTemplateId1, which is Pending Approval Modified from case 18.
			ManageWireTemplates.rejectTemplate(sTemplateId1);
			Browser.waitForReady();

			Log.startTestCase("Wire 22- Test Case description: -Help and Print in three manage wire template tabs");

			ManageWireTemplates.openWireTemplateTab();

			// No help link is clicked; each tab is opened in turn and a screen capture is logged
			// for a person to check.
			Log.logScreenCapture("Manually verify the help page");

			ManageWireTemplates.openApproveTemplatesTab();
			Log.logScreenCapture("Manually verify the help page");
			

			ManageWireTemplates.openWireGroupTab();
			Log.logScreenCapture("Manually verify the help page");

			

			// Select Active Wire Template tab present in Manage Wire Template Page
			Log.startTestCase(
					"Start Wire Test Case 23- Test Case description: -Get Template Report from Active Wire Templates tab");
			ManageWireTemplates.openWireTemplateTab();
			// Toggles sTemplateId2's checkbox for the report and toggles it again after the popup
			// closes, so the Active tab is left with nothing selected.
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
			// Verify the "Amount Limit" text box is editable on "TemplateApprovalTab"
			ManageWireTemplates.chkSelectTemplatebyID(sTemplateId1).click();
			// Amount limit fields are located by template ID and take the Amount column of that
			// template's own row.
			ManageWireTemplates.tfAmountLimit(sTemplateId1).setText(hmAddtemplate1.get("Amount"));
			Browser.waitForReady();
			ManageWireTemplates.btnSaveAmtLimits().click();
			Browser.waitForReady(Log.giAutomationLongTO);

			Log.startTestCase("Wire 25- Test Case description: - Save Amount limit on Wire Templates tab");
			// Click "Activate Wire TemplateZone "Tab

			ManageWireTemplates.lnkWireTemplateTab().click();
			Browser.waitForReady();
			// Verify the "Amount Limit" text box is editable on "WireTemplateTab"
			ManageWireTemplates.tfAmountLimit(sTemplateId2).setText(hmAddtemplate2.get("Amount"));
			ManageWireTemplates.btnSaveAmtLimits().click();
			Browser.waitForReady();

			Log.startTestCase(
					"Wire 26- Test Case description: - Test Delete Action on active Wire Templates tab");
			ManageWireTemplates.openWireTemplateTab();

			ManageWireTemplates.chkSelectTemplatebyID(sTemplateId3).click();

			// The OK answer is registered before Delete is clicked so that the confirmation the
			// click raises is accepted; getConfirmation afterwards reads that confirmation.
			Browser.chooseOkOnNextConfirmation();
			CustomerUI.btnDelete().click();
			Browser.getConfirmation();
			Browser.waitForReady(Log.giAutomationShortTO);

			// Reopens sTemplateId1 from the approval tab, modifies it again and approves it, so
			// the template is approved when the sorting cases run.
			ManageWireTemplates.openApproveTemplatesTab();
			ManageWireTemplates.lnkTemplatebyID(sTemplateId1).click();
			Browser.waitForReady();
			TemplateDetail.changeWireTemplate(hmAddtemplate1.get("ChangeBeneficiaryName"), sTemplateId1);
			TemplateDetail.lnkManageWireTemplates().click();
			ManageWireTemplates.stPageTitle().waitForExistence(Log.giAutomationLongTO);

			ManageWireTemplates.openApproveTemplatesTab();
			ManageWireTemplates.stPageTitle().waitForExistence(Log.giAutomationLongTO);
			ManageWireTemplates.approveTemplate(sTemplateId1);
			

			Log.startTestCase(
					"Wire 27- Test Case description: - Test sorting on active Wire Templates tab");
			// verifyAscending checks the sort indicator on whichever tab is open, so the right tab
			// is opened before it in each of cases 27 and 28.
			ManageWireTemplates.lnkWireTemplateTab().click();
			Browser.waitForReady(Log.giAutomationShortTO);

			// Verify Sorting indicator by clicking Ascending and descending on Template
			// Details  "WireTemplateTab"
			ManageWireTemplates.verifyAscending();
			Browser.waitForReady(Log.giAutomationShortTO);

			Log.startTestCase("Wire 28- Test Case description: - Test Sorting on Approval tab");
			ManageWireTemplates.openApproveTemplatesTab();
			Browser.waitForReady(Log.giAutomationShortTO);
			// Verify Sorting indicator by clicking Ascending and descending on Template
			// Detail or fileds on "Approval Tab"
			ManageWireTemplates.verifyAscending();
			Browser.waitForReady(Log.giAutomationShortTO);
			
			bWireOrg = true;

		} catch (Exception e) {
			Log.errorHandler("", e);
		} finally {
			// Logs off from whichever side still shows a log-off link, checking the customer side
			// first, so the next scenario's login starts from the login page. If neither link
			// exists, nothing is done; the other scenarios end the same way.
			if (CustomerUI.lnkLogoff().exists())
				CustomerUI.logoutFromCustomerSide();
			else if (AdministrationUI.lnkExit().exists())
				AdministrationUI.logoutFromSystemSide();
			
		}
	}

	/**
	 * Logs in as customer user 2, creates sTemplateId5 and tries to approve it, then reads the
	 * alert the Approve click raises. It hands the same open session to
	 * verifyUsrCanApprvOthrWireTempl, so that call has to stay inside the try, after the login.
	 */
	public void verifyUsrCantApprvOwnWireTempl() {

		try {

			Log.startTestCase(
					"Wire 29- Test Case description: - Customer User2 - Cannot approve own");

			// The ID is generated before login; it only has to be in the map by the time
			// AddTemplate reads it.
			hmAddtemplate5.put("TemplateID", hmAddtemplate5.get("TemplateID") + "_" + DateTime.genDateBasedRandVal());
			sTemplateId5 = hmAddtemplate5.get("TemplateID").trim().toUpperCase();

			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);

			CustomerLogin.loginToCustomerSide(EB_E2E_Wire_System_Script.hmCustomerLogin2.get("Organization ID"),
					EB_E2E_Wire_System_Script.hmCustomerLogin2.get("User ID"),
					EB_E2E_Wire_System_Script.hmCustomerLogin2.get("Password"));

			// Click setup page
			Setup.open();

			// open the ManageWireTemplates page
			ManageWireTemplates.open();

			ManageWireTemplates.openWireTemplateTab();
			AddTemplate.open();
			AddTemplate.actionOnAddTemplatePage(hmAddtemplate5);
			TemplateDetail.fillAndSubmitTemplate( hmAddtemplate5, hmAccounts1);
			
			TemplateDetail.lnkManageWireTemplates().click();
			Browser.waitForReady();
			// Click the approve template link present in template page
			ManageWireTemplates.openApproveTemplatesTab();
			Log.altVerify(true, ManageWireTemplates.stTemplateListRow(sTemplateId5, "Pending Approval Add").exists(),
					"Template status is equals to Pending Approval or not");
			
			ManageWireTemplates.openApproveTemplatesTab();
			// check ticks the row, and uncheck after the alert clears it, so the approval tab has
			// nothing selected before sTemplateId4 is approved.
			ManageWireTemplates.chkSelectTemplatebyID(sTemplateId5).check();

			ManageWireTemplates.btnApprove().click();
			// Reads the alert raised by Approve before the page is used again.
			Browser.getAlert();
			Browser.waitForReady();
			ManageWireTemplates.chkSelectTemplatebyID(sTemplateId5).uncheck();
			verifyUsrCanApprvOthrWireTempl();
			
		} catch (Exception e) {
			Log.errorHandler("", e);
		} finally {
			// Runs after verifyUsrCanApprvOthrWireTempl has already tried to log off, so it acts
			// only if a log-off link is still present.
			if (CustomerUI.lnkLogoff().exists())
				CustomerUI.logoutFromCustomerSide();
			else if (AdministrationUI.lnkExit().exists())
				AdministrationUI.logoutFromSystemSide();
		}

	}

	/**
	 * Does not log in itself; it runs while customer user 2 is still logged in from the caller. It
	 * approves sTemplateId4, which manageWireTemplates created as user 1, and logs off before
	 * setting its flag.
	 */
	public void verifyUsrCanApprvOthrWireTempl() {

		try {

			Log.startTestCase(
					"Wire 30- Test Case description: - User2 CAN Approve  others' templates");
					
			ManageWireTemplates.chkSelectTemplatebyID(sTemplateId4).click();

			ManageWireTemplates.approveTemplate(sTemplateId4);
			CustomerUI.logoutFromCustomerSide();
			bUser2CanAprroveotherTemplates = true;
			
		} catch (Exception e) {
			Log.errorHandler("", e);
		} finally {
			if (CustomerUI.lnkLogoff().exists())
				CustomerUI.logoutFromCustomerSide();
			else if (AdministrationUI.lnkExit().exists())
				AdministrationUI.logoutFromSystemSide();
		}
	}

	/**
	 * Logs in as customer user 1 and creates and approves sTemplateId6 and sTemplateId7, reaching
	 * the template page through the Setup link. It then adds a single wire from sTemplateId7's
	 * data and calls reviseWire in the same session. sTemplateId7 is the template that the revise
	 * and batch steps later look up.
	 */
	public void verifyActiveWireTempl() {

		try {

			Log.startTestCase("Wire Origination 31- Creating single wires - no pending templates are available.");

			hmAddtemplate6.put("TemplateID", hmAddtemplate6.get("TemplateID") + "_" + DateTime.genDateBasedRandVal());
			sTemplateId6 = hmAddtemplate6.get("TemplateID").trim().toUpperCase();

			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);

			// Login to application with valid credentials
			CustomerLogin.loginToCustomerSide(EB_E2E_Wire_System_Script.hmCustomerLogin1.get("Organization ID"),
					EB_E2E_Wire_System_Script.hmCustomerLogin1.get("User ID"),
					EB_E2E_Wire_System_Script.hmCustomerLogin1.get("Password"));

			// Click setup page
			Setup.open();

			// Click "Manage Wire Templates" link to open "template page"
			Setup.lnkManageWireTemplates().click();
			Browser.waitForReady(Log.giAutomationLongTO);
			ManageWireTemplates.exists();

			// Click "Activate Wire Template" tab
			ManageWireTemplates.lnkWireTemplateTab().click();
			Browser.waitForReady();

			// Click the add wire template link
			ManageWireTemplates.addNewTemplate();
			// addNewTemplate replaces the AddTemplate.open call used in the other scenarios; the
			// form is then filled by the same call.
			AddTemplate.actionOnAddTemplatePage(hmAddtemplate6);
			
			sTemplateId6 = hmAddtemplate6.get("TemplateID").trim().toUpperCase();
			TemplateDetail.fillAndSubmitTemplate(hmAddtemplate6, hmAccounts3);

			TemplateDetail.lnkManageWireTemplates().click();
			Browser.waitForReady(Log.giAutomationLongTO);
			// sTemplateId6 is taken trimmed and upper-cased above and used as the lookup key for the approval.
			ManageWireTemplates.approveTemplate(sTemplateId6);

			hmAddtemplate7.put("TemplateID", hmAddtemplate7.get("TemplateID") + "_" + DateTime.genDateBasedRandVal());
			sTemplateId7 = hmAddtemplate7.get("TemplateID").trim().toUpperCase();

			// Click "Activate Wire Template" Tab
			ManageWireTemplates.lnkWireTemplateTab().click();
			Browser.waitForReady();

			// Click the add wire template link
			ManageWireTemplates.addNewTemplate();
			AddTemplate.actionOnAddTemplatePage(hmAddtemplate7 );
			TemplateDetail.fillAndSubmitTemplate(hmAddtemplate7, hmAccounts1);

			TemplateDetail.lnkManageWireTemplates().click();
			Browser.waitForReady(Log.giAutomationLongTO);

			ManageWireTemplates.approveTemplate(sTemplateId7);
			

			// Clcik wire Transaction List.
			WireTransactionList.open();

			// CLick "Create A Single Wire link"
			AddSingleWire.open();

			// Creating wire
			hmAddWire1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDWIRE_SHEETNAME, "1");
			// hmAddWire1 is read again from the sheet just above, replacing the map loaded by
			// setUp. Its Application value chooses the wire form that opens.
			AddWire.open( hmAddWire1.get("Application"));
			// The wire is built from the wire row together with sTemplateId7's template row.
			AddWire.addWire(hmAddWire1, hmAddtemplate7);
			
			// Runs in this login session; reviseWire's own finally logs off before control returns
			// here.
			reviseWire();

		} catch (Exception e) {
			Log.errorHandler("", e);
		} finally {
			if (CustomerUI.lnkLogoff().exists())
				CustomerUI.logoutFromCustomerSide();
			else if (AdministrationUI.lnkExit().exists())
				AdministrationUI.logoutFromSystemSide();
		}

	}

	/**
	 * Expects a logged-in customer session from its caller. It opens Transaction List, revises the
	 * wire belonging to hmAddtemplate7, opens the revision and sets its amount to that row's
	 * ChangeAmount, then returns to Transaction List.
	 */
	public void reviseWire() {

		try {

			Log.startTestCase("Wire Origination 33- Revise the Wire");
			CustomerUI.lnkTopMenuItems("Transaction List").click();
			Log.logScriptInfo("Select Transaction List from the Top Menu");
			Browser.waitForReady();
			WireTransactionList.reviseWire(hmAddtemplate7);
			WireRevisionList.open();
			// The revision list's amount link is located by sTemplateId7, not by an amount value.
			WireRevisionList.lnkAmmountWireRevisionList(sTemplateId7).click();
			Browser.waitForReady();
			WireDetail.changeAmmountOfReviseWire(hmAddtemplate7.get("ChangeAmount"));
			CustomerUI.lnkTopMenuItems("Transaction List").click();
			Log.logScriptInfo("Select Transaction List from the Top Menu");
			Browser.waitForReady();
			bRewise_A_Wire = true;
			
		} catch (Exception e) {
			Log.errorHandler("", e);
		} finally {
			if (CustomerUI.lnkLogoff().exists())
				CustomerUI.logoutFromCustomerSide();
			else if (AdministrationUI.lnkExit().exists())
				AdministrationUI.logoutFromSystemSide();
		}

	}

	/**
	 * Releases the wire belonging to hmAddtemplate7 from the transaction list. It performs no
	 * login, so an open customer session must already exist.
	 */
	public void Relase_A_Wire() {

		try {

			Log.startTestCase("Wire Origination 31- Release a Wire");

			WireTransactionList.open();

			WireTransactionList.releaseWire(hmAddtemplate7);
			bRelase_A_Wire = true;
			
		} catch (Exception e) {
			Log.errorHandler("", e);
		} finally {
			if (CustomerUI.lnkLogoff().exists())
				CustomerUI.logoutFromCustomerSide();
			else if (AdministrationUI.lnkExit().exists())
				AdministrationUI.logoutFromSystemSide();
		}

	}

	/**
	 * Logs in as customer user 1 and covers cases 34 to 45. It builds a batch from sTemplateId7
	 * and sTemplateId4, removes sTemplateId4 and adds a template back. It then sets and edits
	 * amounts, saves a wire group, queues the batch and releases it. Batch rows and links are
	 * found by amount strings, so the amounts set here must match the lookups further down.
	 */
	public void manageBatchWires() {

		try {
			
			String sWireName = "";
			// sAmount is the first amount saved for the added wire, and the batch link clicked
			// afterwards is also located by this text.
			String sAmount = "$3,000.00";
			String sChangeAmount = "$4,000.00";
			// Equals 10.00 plus 4,000.00, the two wire amounts set before the group is saved,
			// written without decimals. It replaces sChangeAmount before the queue step so the
			// batch and its transaction are found by that total.
			String sNewChangeAmount = "4,010";
			// Takes characters 4 to 7 of the generated value, so the group name is WBatch followed
			// by four characters. A generated value shorter than 8 characters throws
			// StringIndexOutOfBoundsException, which the catch below reports.
			String sWireBatchName = "WBatch" + DateTime.genDateBasedRandVal().substring(4, 8);

			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);

			// Login to application with valid credentials
			CustomerLogin.loginToCustomerSide(EB_E2E_Wire_System_Script.hmCustomerLogin1.get("Organization ID"),
					EB_E2E_Wire_System_Script.hmCustomerLogin1.get("User ID"),
					EB_E2E_Wire_System_Script.hmCustomerLogin1.get("Password"));

			Log.logScreenCapture();
			
			//Click wire Transaction list 
			WireTransactionList.open();

			// Click batch Wire List.
			BatchWireList.open();

			Log.startTestCase("Wire Origination 34- Creating batch wires.");
			

			// Verify the existence of new Bbatch Wire page
			BatchWireList.exists();

			BatchWireSelection.open();

			BatchWireSelection.exists();

			// select application and template for wire
			Log.startTestCase("Wire Origination 35- Select an application and templates.");

			// The application comes from sTemplateId7's row, so that template's link is available
			// in the selection list that follows.
			BatchWireSelection.lstSelectApplication()
					.select(hmAddtemplate7.get("Application").trim());
			Browser.waitForReady();

			Log.startTestCase("Wire Origination 36- Template navigation works");

			BatchWireSelection.lnkTemplateId(sTemplateId7).click();
			Browser.waitForReady();

			// The text check runs against the selected frame, so the main frame is selected first
			// and the top frame is restored afterwards.
			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.altVerify(true, SeleniumCore.getBrowser().isTextPresent(sTemplateId7), "Template ID View page");
			SeleniumCore.getBrowser().isTextPresent(sTemplateId7);

			Browser.selectFrame("relative=top");

			TemplateDetail.btnNext().click();
			Browser.waitForReady();

			Browser.selectFrame(CustomerUI.sMainFrame);
			Log.altVerify(true, SeleniumCore.getBrowser().isTextPresent(sTemplateId7), "Template ID View page");
			Browser.selectFrame("relative=top");

			// Switch back to 'Batch Wire Selection' page
			AddTemplate.lnkBreadcrumbBatchWireSelection().click();
			Browser.waitForReady();

			Log.startTestCase("Wire Origination 37- Select templates for the batch");

			// Builds the batch from both template rows; case 38 then removes sTemplateId4, leaving
			// sTemplateId7 in the batch.
			BatchWireSelection.createBatchwire(hmAddtemplate7, hmAddtemplate4);
			
			Log.startTestCase("Wire Origination 38- Removing  templates from batch");

			// Removing the templates from batch
			BatchSummary.removeTemplatesFromBatch(sTemplateId4);

			// help
			Log.startTestCase("Wire Origination 39 - Verify Help on Batch Summary screen.");

			BatchSummary.exists();

			CustomerUI.lnkHelp().click();
			Browser.waitForReady();

			// The inner finally returns to the main window even if selecting or closing the help
			// window throws, before the outer catch handles the exception.
			try {
				Browser.selectWindow(CustomerUI.sHelpPopupTitle);
				Log.logScreenCapture("Verify help in Batch Summary page");
				Browser.close();
			} finally {
				Browser.selectWindow("null");
			}
			Log.startTestCase("Wire Origination 40- Enter amounts, use Add Templates control.");
		

			BatchSummary.exists();

			// Add the templates which excluded
			BatchSummary.btnAddTemplate().click();
			Browser.waitForReady();

			// The first wire row is clicked and its text is kept as sWireName, which later locates
			// that wire's amount field and edit link.
			BatchSummary.stSelectFirstWire().click();
			// Continues only when the first-wire element's locator string is non-empty. Otherwise
			// the else branch logs that there are no wire templates, and cases 41 to 45 are
			// skipped.
			if (!BatchSummary.stSelectFirstWire().sLocator.equals("")) {
				sWireName = BatchSummary.stSelectFirstWire().getText();

				BatchSummary.btnAddWireTemplate().click();
				Browser.waitForReady();

				// Save the changes
				BatchSummary.btnSaveChanges().click();
				Browser.waitForReady();

				// Verification of wire selected template
				Browser.selectFrame(CustomerUI.sMainFrame);
				Log.altVerify(true, Browser.textExists("The selected templates have been added to the batch"),
						"Selected Template added to the batch");
				Browser.selectFrame("relative=top");
			

				Log.startTestCase("Wire Origination 41- Enter amounts, use Add Templates control.");

				// Enter some value into wire template amount
				BatchSummary.tfSetWireTemplateAmount(sTemplateId7).setText("0");
				// sTemplateId7's amount is set to 0 and the added wire's amount to sAmount, so the
				// batch link is located by $3,000.00 afterwards.
				BatchSummary.tfSetWireTemplateAmount(sWireName).setText(sAmount);
				// Click save
				BatchSummary.btnSave().click();
				Browser.waitForReady();

				Browser.selectFrame(CustomerUI.sMainFrame);
				Log.altVerify(true, Browser.textExists("Click the above link to go to Batch Wire List"), "Wire is Saved: ");
				Browser.selectFrame("relative=top");

				// Click the batch wire link
				BatchWireSelection.lnkBatchWireList().click();
				Browser.waitForReady();
				BatchWireSelection.exists();

				BatchWireSelection.lnkAmount(sAmount).click();
				Browser.waitForReady();

				Log.startTestCase("Wire Origination 42- Edit batch wire details");
				
				// Edit the batch wire details
				BatchSummary.lnkEditWireDetails(sWireName).click();
				Browser.waitForReady();
				// Changes that wire from $3,000.00 to $4,000.00; the check after returning to the
				// summary compares the field's value with this exact string.
				BatchSummary.tfWireTemplateAmount(sWireName).setText(sChangeAmount);
				CustomerUI.btnSave().click();
				Browser.waitForReady();

				Browser.selectFrame(CustomerUI.sMainFrame);
				Log.altVerify(true, Browser.textExists("Wire has been saved."), "Wire is Saved: ");
				Browser.selectFrame("relative=top");
				
				WireDetail.lnkBatchSummary().click();
				Browser.waitForReady();

				// Verify wire updated amount
				Log.altVerify(true,
						BatchSummary.tfSetWireTemplateAmount(sWireName)
								.waitForExistence(Log.giAutomationMedTO),
						"TextField:To set Wire Template amount " + BatchSummary.tfSetWireTemplateAmount(sWireName).sLocator
								+ " exists on page");
				Log.altVerify(true, BatchSummary.tfSetWireTemplateAmount(sWireName).getValue().equals(sChangeAmount),
						"Wire Template Amount Changed");

				// Save as wire groups
				Log.startTestCase("Wire Origination 43- Save group.");
			
				// sTemplateId7 goes from 0 to 10.00, so with the edited wire the batch totals
				// 4,010, the value used for the queue lookup.
				BatchSummary.tfSetWireTemplateAmount(sTemplateId7).setText("10.00");
				BatchSummary.btnSaveasWireGroup().click();
				Browser.waitForReady();

				// Verify the existence of Save button
				Log.altVerify(true, BatchSummary.btnSave().waitForExistence(Log.giAutomationMedTO),
						"Button: Save with locator " + BatchSummary.btnSave().sLocator + " exists on page");

				// Enter the wire group name and description
				BatchSummary.tfWireGroupName().setText(sWireBatchName);
				// The same generated name is used for both the group name and its description.
				BatchSummary.tfWireGroupDes().setText(sWireBatchName);
				BatchSummary.btnSave().click();
				Browser.waitForReady();

				// Verification of saved
				Browser.selectFrame(CustomerUI.sMainFrame);
				Log.altVerify(true, Browser.textExists("Click the above link to go to Batch Wire List."), "Wire group Saved:");
				Browser.selectFrame("relative=top");
				Log.startTestCase("Wire Origination 44- Queue the batch");

				// Queue to transaction list.
				BatchWireSelection.lnkBatchWireList().click();
				Browser.waitForReady();
				
				// From here sChangeAmount holds 4,010, and both the batch checkbox and the
				// transaction-list checkbox are located by it.
				sChangeAmount = sNewChangeAmount;
				// Validation of the opened Batch Wire List page
				BatchWireList.exists();

				BatchWireList.chkSelectBatch(sChangeAmount).click();
				BatchWireList.btnQueuetoTransactionList().click();
				Browser.waitForReady();
				
				// Verification of queue
				Browser.selectFrame(CustomerUI.sMainFrame);
				Log.altVerify(true, Browser.textExists("Batch(es) Queued"), "Successfully done batch queue: ");
				Browser.selectFrame("relative=top");

				// Click the wire transaction list
				WireTransactionList.open();

				// Click batch wire and and release it.
				Log.altVerify(true, WireTransactionList.chkBatchWire(sChangeAmount).isElementPresent(),
						"Transaction available in the Transaction List page");
				
				Log.startTestCase("Wire Origination 45- Release wires from Transaction List.");

				// Ticks the queued batch and releases it; bbatch is set only after the release
				// click returns.
				WireTransactionList.chkBatchWire(sChangeAmount).click();
				WireTransactionList.btnRelease().click();
				Browser.waitForReady();
				
				bbatch = true;
			} else {
				// The single-argument errorHandler reports the missing-template case without an
				// exception.
				Log.errorHandler("There are no wire Templates");
			}

		} catch (Exception e) {
			Log.errorHandler("", e);
		} finally {
			if (CustomerUI.lnkLogoff().exists())
				CustomerUI.logoutFromCustomerSide();
			else if (AdministrationUI.lnkExit().exists())
				AdministrationUI.logoutFromSystemSide();
		}

	}

	/**
	 * Calls Log.terminate once after the single test, matching the Log.initialize call in setUp.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
