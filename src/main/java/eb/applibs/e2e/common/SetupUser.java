/*
 * Models the Setup Users page for browser-driven tests. Static factory methods each return a new
 * widget wrapper built from one locator string, and static workflow methods each drive one page
 * section. A workflow opens its section by clicking the section header through expandPermissions,
 * then waits for that section's save control. It ticks or fills controls, saves, and confirms
 * success from page text or a status element. Where it reads text inside a named frame, a finally
 * block returns to the top document. The only shared state is the public static, non-final strings
 * holding the header text, frame locators and status text.
 */
package eb.applibs.e2e.common;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Assert;

/**
 * This Class will maintain all objects of the Setup Users page.
 * Methods will be created using the objects of this class.
 */
public class SetupUser{

	/* sPageHeader variable is used for storing the text displayed in Page Header */
	public static String sPageHeader = "Setup Users";

	/* Used to store the expected Name of Help-window popup */
	public static String sHelpPopupName = "ScreenHelpWindow";

	/* Locator of the PR Accounts Frame */
	public static String sPRAcctsFrame = "name=praccountsframe";

	/* Locator of the PR Wire Setup Frame */
	public static String sPRWireSetupFrame = "name=prwiresetupframe";

	/* Locator of the ACH Setup Frame */
	public static String sPRACHSetupFrame = "name=prachsetupframe";

	/* Used to store status after account entitlements have been saved */
	public static String sStatusMsg	= "Account Entitlements have been saved.";

	/**
	 * @return Link Object
	 */
	public static Link lnkBasicInformation()
	{
		// Header div inside the BasicInfo section; setBasicInformation clicks it through
		// expandPermissions to open that section before looking for its save link.
		return new Link("//div[@id=\"BasicInfo\"]/div[@id=\"header1\"]");
	}

	public static Button btnSaveBasicInfo()
	{
		// Matched by its link text through the link= strategy; setBasicInformation also treats the
		// presence of this link as the sign that the section has opened.
		return new Button("link=Save Basic Info");
	}

	public static Button btnCancel()
	{
		return new Button("link=Cancel");
	}

	public static CheckBox chkAllAcctActivityPerm()
	{
		// Inside the StopPaymentAcctActivity section, finds the label whose text contains 'All'
		// and steps back to the nearest input before it; preceding-sibling::input[1] counts
		// backwards from the label, so it is the input directly in front of it.
		return new CheckBox("//div[@id='StopPaymentAcctActivity']//label[contains(text(),'All')]/preceding-sibling::input[1]");
	}

	public static CheckBox chkAllXferPerm()
	{
		// Same pattern as chkAllAcctActivityPerm, scoped to the Transfers section div.
		return new CheckBox("//div[@id='Transfers']//label[contains(text(),'All')]/preceding-sibling::input[1]");
	}

	public static CheckBox chkReconQuickBooks()
	{
		// The css locator goes from the element with id exportoptions to a child label whose text
		// contains the given phrase, then to that label's input child; chkReconQuicken below
		// differs only in the phrase.
		return new CheckBox("css=label#exportoptions > label:contains('Reconciliation in QuickBooks')  > input");
	}

	public static CheckBox chkReconQuicken()
	{
		return new CheckBox("css=label#exportoptions > label:contains('Reconciliation in Quicken')  > input");
	}

	public static CheckBox chkAllPositivePayPerm()
	{
		return new CheckBox("//div[@id='PositivePay']//label[contains(text(),'All')]/preceding-sibling::input[1]");
	}

	public static CheckBox chkAllBallnqPerm()
	{
		return new CheckBox("//div[@id='BalanceInquiry']//label[contains(text(),'All')]/preceding-sibling::input[1]");
	}

	public static CheckBox chkAllAlertPerm()
	{
		return new CheckBox("//div[@id='Alerts']//label[contains(text(),'All')]/preceding-sibling::input[1]");
	}

	public static Link lnkPermission(String sTabOption)
	{
		// The anchor text must equal sTabOption in full, inside the achSectionTabs container. For
		// 'Limits & Permissions' the locator is //div[@id='achSectionTabs']//a[text()='Limits &
		// Permissions'], which the ACH workflows click to switch tabs.
		return new Link("//div[@id='achSectionTabs']//a[text()='"+sTabOption+"']");
	}

	public static Link lnkWirePermissionTabs(String sTabOption)
	{
		// Same exact-text rule as lnkPermission, but scoped to the wirePermissionsTabs container,
		// so ACH and wire tab names never match each other's links.
		return new Link("//div[@id='wirePermissionsTabs']//a[text()='"+sTabOption+"']");
	}

	public static Button btnSaveWirePermissions()
	{
		return new Button("link=Save Wire Permissions");
	}

	public static Button btnSaveReportingPermissions()
	{
		return new Button("link=Save Reporting Permissions");
	}

	public static Button btnSaveTransfPermissions()
	{
		return new Button("link=Save Transfer Permissions");
	}

	public static Button btnSavePostivePayPermissions()
	{
		return new Button("link=Save Positive Pay Permissions");
	}

	public static Button btnSaveBalanceInquiryPermissions()
	{
		return new Button("link=Save Balance Inquiry Permissions");
	}

	public static Button btnSaveAcctStopPayPermissions()
	{
		return new Button("link=Save Account Activity & Stop Payments Permissions");
	}

	public static Button btnSaveAdminPermissions()
	{
		// Found by a substring of the anchor text under buttonWrapperHead rather than by link=,
		// unlike most save links here; setAdminPermissions waits for it and uses its absence to
		// throw.
		return new Button("//div[@id='buttonWrapperHead']/a[contains(text(),'Save Administrative Permissions')]");
	}

	public static Button btnSaveAlertPermissions()
	{
		return new Button("link=Save Alert Permissions");
	}

	public static Button btnSavePayandRptAccounts()
	{
		// Link-text save for the Payments and Reporting Accounts section; setPandRAccounts clicks
		// it after selecting the listed entries.
		return new Button("link=Save Payments and Reporting Accounts");
	}

	public static Button btnSavePRAccounts() {

		// Same element id as btnSavePRAGAssignmnts and btnSavePandRAccounts; setPandRAccounts
		// checks this one for existence to decide whether the accounts grid step runs.
		return new Button("//button[@id='savePRAssigmentBtn-btnEl']");

	}

	public static StaticText stStatusMsg()
	{

		// Status div by id, without any text condition, unlike the status checks inside the
		// workflow methods that also require a message.
		return new StaticText("//div[@id='statusMsg']");

	}

	public static Button btnSaveACHPermissions()
	{
		return new Button("link=Save ACH Permissions");
	}

	public static Button btnSetupPaymentsReporting()
	{
		return new Button("//div[@id='buttonWrapperHead']/a[contains(text(),'Set up Payments and Reporting')]");
	}

	/**
	 * @return Link Object
	 */
	public static Link lnkAdminPermissions()
	{
		// Each section header pairs the section div id with a fixed header id, header2 through
		// header12 across these methods, so both ids must still match for the click in
		// expandPermissions to find it.
		return new Link("//div[@id=\"Administration\"]/div[@id=\"header2\"]");
	}

	public static Link lnkAccActivityandStopPaymentPermissions() {
		return new Link("//div[@id=\"StopPaymentAcctActivity\"]/div[@id=\"header3\"]");
	}

	public static Link lnkTransferPermissions()
	{
		return new Link("//div[@id=\"Transfers\"]/div[@id=\"header4\"]");
	}

	public static Link lnkPositivePayPermissions()
	{
		return new Link("//div[@id=\"PositivePay\"]/div[@id=\"header5\"]");
	}

	public static Link lnkBalInqPermissions()
	{
		return new Link("//div[@id=\"BalanceInquiry\"]/div[@id=\"header6\"]");
	}

	public static Link lnkAlertPermissions()
	{
		return new Link("//div[@id=\"Alerts\"]/div[@id=\"header7\"]");
	}

	public static Link lnkPayandRptAccounts()
	{
		return new Link("//div[@id='PRAccounts']/div[@id='header11']");
	}

	public static Link lnkCSAccounts()
	{
		return new Link("//div[@id='CSAccounts']/div[@id='header12']");
	}

	public static RadioButton rbAssignAcctsByGrp() {

		// Radio input located by its id with the -inputEl suffix; rbAssignAcctsIndiv targets the
		// individual-assignment radio the same way.
		return new RadioButton("//input[@id='accountsByGroupRadio-inputEl']");

	}

	public static RadioButton rbAssignAcctsByGrpSelected() {


		// Matches only when the table's class attribute equals this whole string, so the same
		// classes in another order, or one class more or fewer, make it miss; it works as a state
		// check rather than as a control to click.
		return new RadioButton("//table[@id='accountsByGroupRadio' and @class='x-field x-form-item x-field-default x-checkboxgroup-form-item x-form-cb-checked x-form-dirty']");

	}

	public static Button btnSaveCSAGAssignmnts() {

		return new Button("//button[@id='saveCSAssigmentBtn-btnEl']");

	}

	public static Button btnSaveCSAGAssignmntsDisabled() {

		// The disabled form of the CS save control: same div id as the enabled form, with the
		// disabled class tokens added to the exact class string.
		return new Button("//div[@id='saveCSAssigmentBtn' and @class='x-btn x-box-item x-toolbar-item x-btn-default-small x-noicon x-btn-noicon x-btn-default-small-noicon x-item-disabled x-disabled x-btn-disabled x-btn-default-small-disabled']");

	}

	public static Button btnSaveCSAGAssignmntsEnabled() {

		// Differs from btnSaveCSAGAssignmntsDisabled only by the missing disabled tokens, so a
		// caller can tell the save state by which of the two locators exists.
		return new Button("//div[@id='saveCSAssigmentBtn' and @class='x-btn x-box-item x-toolbar-item x-btn-default-small x-noicon x-btn-noicon x-btn-default-small-noicon']");

	}

	public static Button btnSavePRAGAssignmnts() {

		return new Button("//button[@id='savePRAssigmentBtn-btnEl']");

	}

	public static Button btnSavePRAGAssignmntsDisabled() {

		// Disabled form of the PR save control, with the same exact class string rule as its CS
		// counterpart.
		return new Button("//div[@id='savePRAssigmentBtn' and @class='x-btn x-box-item x-toolbar-item x-btn-default-small x-noicon x-btn-noicon x-btn-default-small-noicon x-item-disabled x-disabled x-btn-disabled x-btn-default-small-disabled']");

	}

	public static Button btnSavePRAGAssignmntsEnabled() {

		return new Button("//div[@id='savePRAssigmentBtn' and @class='x-btn x-box-item x-toolbar-item x-btn-default-small x-noicon x-btn-noicon x-btn-default-small-noicon']");

	}

	public static Button btnCancelAGAssignmnts() {

		// Targets the inner button element by id, while btnCancelAGAssignmntsEnabled targets the
		// wrapping div with an exact class string to test its state.
		return new Button("//button[@id='btncancel-btnEl']");

	}

	public static Button btnCancelAGAssignmntsEnabled() {

		return new Button("//div[@id='btncancel' and @class='x-btn x-box-item x-toolbar-item x-btn-default-small x-noicon x-btn-noicon x-btn-default-small-noicon']");

	}

	public static Button btnHelpAGAssignmnts() {

		// Help is located by its inner span id; the Enabled form below checks the wrapping div's
		// exact class string.
		return new Button("//span[@id='btnHelp-btnInnerEl']");

	}

	public static Button btnHelpAGAssignmntsEnabled() {

		return new Button("//div[@id='btnHelp' and @class='x-btn x-box-item x-toolbar-item x-btn-default-small x-noicon x-btn-noicon x-btn-default-small-noicon']");

	}

	public static CheckBox chkAGSelectAllGridColHeader() {

		// A header text span wrapped as a CheckBox; clicking it targets the column header text,
		// not an input element.
		return new CheckBox("//span[@id='agcheck-header-textEl']");

	}

	public static CheckBox chkCSAGRowHeader(int iRowNo) {

		// Row numbers are 1-based XPath positions: iRowNo 2 yields
		// //div[@id='gridview-1036']/table/tbody/tr[2]/td/div/div, and 0 matches no row.
		return new CheckBox("//div[@id='gridview-1036']/table/tbody/tr["+Integer.toString(iRowNo)+"]/td/div/div");

	}

	public static CheckBox chkPRAGRowHeader(int iRowNo) {

		// Same row pattern inside the gridview-1034 container; row positions in the two grids are
		// independent of each other.
		return new CheckBox("//div[@id='gridview-1034']/table/tbody/tr["+Integer.toString(iRowNo)+"]/td/div/div");

	}

	public static StaticText stCSGroupNameCol() {

		return new StaticText("//span[@id='gridcolumn-1027-textEl']");

	}

	public static StaticText stAGColHeaderContainer() {

		return new StaticText("//div[@id='headercontainer-1025-innerCt']");

	}

	public static StaticText stCSTrnsferServiceColName() {

		// Each service column locator requires both the column id and the title text, so it
		// matches only when that title is rendered under that id; the CS titles run across ids
		// gridcolumn-1028 to gridcolumn-1035 in this and the following methods.
		return new StaticText("//div[@id='gridcolumn-1028-titleEl']/span[text()='Account Transfers']");

	}

	public static StaticText stCSBalInqryServiceColName() {

		return new StaticText("//div[@id='gridcolumn-1029-titleEl']/span[text()='Balance Inquiry']");

	}

	public static StaticText stCSCheckServiceColName() {

		return new StaticText("//div[@id='gridcolumn-1030-titleEl']/span[text()='Check']");

	}

	public static StaticText stCSDashbrdServiceColName() {

		return new StaticText("//div[@id='gridcolumn-1031-titleEl']/span[text()='Dashboard']");

	}

	public static StaticText stCSExcpPermissionServiceColName() {

		return new StaticText("//div[@id='gridcolumn-1032-titleEl']/span[text()='Exception Permissions']");

	}

	public static StaticText stMaintenanceServiceColName() {

		return new StaticText("//div[@id='gridcolumn-1033-titleEl']/span[text()='Maintenance (Manual)']");

	}

	public static StaticText stLoanTrnsfrServiceColName() {

		return new StaticText("//div[@id='gridcolumn-1034-titleEl']/span[text()='Loan Transfer']");

	}

	public static StaticText stOnlineStmntsServiceColName() {

		return new StaticText("//div[@id='gridcolumn-1035-titleEl']/span[text()='Online Statements']");

	}

	public static StaticText stPRAcctTrnsfServiceColName() {

		// The PR column locators reuse ids gridcolumn-1028 to gridcolumn-1033 with other titles,
		// so each one tells the two grids apart by its title text only.
		return new StaticText("//div[@id='gridcolumn-1028-titleEl']/span[text()='Acct Xfr']");

	}

	public static StaticText stPRSweepServiceColName() {

		return new StaticText("//div[@id='gridcolumn-1029-titleEl']/span[text()='Sweep']");

	}

	public static StaticText stPRStdRptsServiceColName() {

		return new StaticText("//div[@id='gridcolumn-1030-titleEl']/span[text()='StdReports']");

	}

	public static StaticText stPRSpecRptsServiceColName() {

		return new StaticText("//div[@id='gridcolumn-1031-titleEl']/span[text()='SpecReports']");

	}

	public static StaticText stPRWireTxfrServiceColName() {

		// Matches the column titled 'Wire Activity'; the next method matches the one titled 'Wire
		// Transfer'.
		return new StaticText("//div[@id='gridcolumn-1032-titleEl']/span[text()='Wire Activity']");

	}

	public static StaticText stPRWireActServiceColName() {

		return new StaticText("//div[@id='gridcolumn-1033-titleEl']/span[text()='Wire Transfer']");

	}

	public static StaticText stCSGroupNameRowValue(int iRowNo) {

		// Third cell of the given row in the CS grid, where the group name text is read; the same
		// 1-based row rule as the row checkboxes applies.
		return new StaticText("//div[@id='gridview-1036']/table/tbody/tr["+Integer.toString(iRowNo)+"]/td[3]/div");

	}

	public static StaticText stPRGroupNameRowValue(int iRowNo) {

		return new StaticText("//div[@id='gridview-1034']/table/tbody/tr["+Integer.toString(iRowNo)+"]/td[3]/div");

	}

	public static StaticText stAGSaveMsg() {

		// Exists only while the status span holds exactly this text, so checking its existence
		// doubles as the save confirmation for account group assignments.
		return new StaticText("//span[@id='statusMsgContainer' and text()='Account Group Entitlements have been saved.']");

	}


	/**
	 * @return RadioButton Object
	 */
	public static RadioButton rbAssignAcctsIndiv()
	{
		return new RadioButton("//input[@id='AssignAccountsRadio-inputEl']");
	}
	/**
	 * @return TextField Object
	 */
	public static TextField tfMaxDailyTransAmt()
	{
		// Daily amount input by id; setReportingPermissions and setATRPermissions type a fixed
		// amount here when asked.
		return new TextField("//input[@id='daily']");
	}

	/**
	 * @return TextField Object
	 */
	public static TextField tfMaxSingleTrans()
	{
		return new TextField("//input[@id='single']");
	}

	/**
	 * @return Link Object
	 */
	public static Link lnkACHPermissions()
	{
		return new Link("//div[@id=\"ACHSetup\"]/div[@id=\"header8\"]");
	}

	/**
	 * @return Link Object
	 */
	public static Link lnkWirePermissions()
	{
		return new Link("//div[@id=\"WireSetup\"]/div[@id=\"header9\"]");
	}

	/**
	 * @return Link Object
	 */
	public static Link lnkReportingPermissions()
	{
		// Uses starts-with on the header id instead of a fixed number, so any header div directly
		// under the Reports section matches.
		return new Link("//div[@id='Reports']/div[starts-with(@id,'header')]");
	}

	/**
	 * @return CheckBox Object
	 */
	public static CheckBox chkWireType()
	{
		// Same element as chkAllWireType, written with the name= strategy instead of XPath;
		// setWirePermissions ticks it for the single-entry 'Select All' list.
		return new CheckBox("name=AppCheckboxName");
	}

	/**
	 * @return CheckBox Object
	 */
	public static CheckBox chkAllAdminPerm()
	{
		return new CheckBox("name=ENT_C_SERADMININD");
	}

	/**
	 * @return CheckBox Object
	 */
	public static CheckBox chkEnterRevise()
	{
		return new CheckBox("name=EntRev");
	}

	/**
	 * @return CheckBox Object
	 */
	public static CheckBox chkApprove()
	{
		return new CheckBox("//input[@id='GblDBApprove']");
	}

	/**
	 * @return CheckBox Object
	 */
	public static CheckBox chkApproval()
	{
		return new CheckBox("name=Appr");
	}

	/**
	 * @return CheckBox Object
	 */
	public static CheckBox chkSecondApproval()
	{
		return new CheckBox("name=Appr2nd");
	}

	/**
	 * @return CheckBox Object
	 */
	public static CheckBox chkWireRelease()
	{
		return new CheckBox("name=Rel");
	}

	/**
	 * @return CheckBox Object
	 */
	public static CheckBox chkWireDelete()
	{
		return new CheckBox("name=Del");
	}

	/**
	 * @return CheckBox Object
	 */
	public static CheckBox chkAllWireApps()
	{
		// These locators select div elements by id; setWirePermissions fires click events on them
		// directly instead of reading a checked state first.
		return new CheckBox("//div[@id='isSelectId']");
	}

	/**
	 * @return CheckBox Object
	 */
	public static CheckBox chkWireEnterRevisePerms()
	{
		return new CheckBox("//div[@id='canEnterReviseId']");
	}

	/**
	 * @return CheckBox Object
	 */
	public static CheckBox chkWireDeletePerms()
	{
		return new CheckBox("//div[@id='canDeleteId']");
	}

	/**
	 * @return CheckBox Object
	 */
	public static CheckBox chkWireFirstApprovalPerms()
	{
		return new CheckBox("//div[@id='canApprove1Id']");
	}

	/**
	 * @return CheckBox Object
	 */
	public static CheckBox chkWireSecondApprovalPerms()
	{
		return new CheckBox("//div[@id='canApprove2Id']");
	}

	/**
	 * @return CheckBox Object
	 */
	public static CheckBox chkWireThirdApprovalPerms()
	{
		return new CheckBox("//div[@id='canApprove3Id']");
	}

	/**
	 * @return CheckBox Object
	 */
	public static CheckBox chkWireReleasePerms()
	{
		return new CheckBox("//div[@id='canReleaseId']");
	}

	/**
	 * @return CheckBox Object
	 */
	public static CheckBox chkFullACH()
	{
		// Passed with no strategy prefix, unlike the xpath and name= locators around it; the other
		// bare ids below, such as the Gbl* boxes, are written the same way.
		return new CheckBox("FULL_ACH_AccessCheckbox");
	}

	/**
	 * @return CheckBox Object
	 */
	public static CheckBox chkSimpleACH()
	{
		return new CheckBox("Simple_ACH_AccessCheckbox");
	}

	/**
	 * @return CheckBox Object
	 */
	public static CheckBox chkAddDelete()
	{
		return new CheckBox("GblDBAddDelete");
	}

	/**
	 * @return CheckBox Object
	 */
	public static CheckBox chkStopPayments()
	{
		// Matches any input whose id begins with 'stops'; setReportingPermissions waits for it and
		// ticks it when 'Stop Payments' is in the list.
		return new CheckBox("//input[starts-with(@id,'stops')]");
	}

	/**
	 * @return CheckBox Object
	 */
	public static CheckBox chkSweepClosingbal()
	{
		// Finds the cell whose text contains 'Sweep Closing bal', steps up to its row with .., and
		// takes the input in that row's first cell.
		return new CheckBox("//td[contains(text() ,'Sweep Closing bal')]/../td[1]/input");
	}

	/**
	 * @return CheckBox Object
	 */
	public static CheckBox chkCreateBatch()
	{
		return new CheckBox("GblDBCreateBatch");
	}

	/**
	 * @return CheckBox Object
	 */
	public static CheckBox chkDatabaseImport()
	{
		return new CheckBox("GblDBImport");
	}

	/**
	 * @return CheckBox Object
	 */
	public static CheckBox chkDatabaseExport()
	{
		return new CheckBox("GblDBExport");
	}

	/**
	 * @return CheckBox Object
	 */
	public static CheckBox chkRelease()
	{
		return new CheckBox("GblBatchRelease");
	}

	/**
	 * @return CheckBox Object
	 */
	public static CheckBox chkDelete()
	{
		return new CheckBox("GblBatchDelete");
	}

	public static CheckBox chkSelectRpt(String sRptName)
	{
		// The cell text must equal the report name preceded by exactly one space; for a report
		// named Daily the test is text()=' Daily', so a cell holding Daily without the space does
		// not match.
		return new CheckBox("//td[text()=' "+sRptName+"']/preceding-sibling::td/input[@type='checkbox']");
	}

	/**
	 * @return CheckBox Object
	 */
	public static CheckBox chkTransactionExport()
	{
		return new CheckBox("GblBatchExport");
	}

	/**
	 * @return CheckBox Object
	 */
	public static CheckBox chkTransactionReport()
	{
		return new CheckBox("GblBatchReport");
	}

	/**
	 * @return CheckBox Object
	 */
	public static CheckBox chkTransactionValidator()
	{
		return new CheckBox("GblBatchValidator");
	}

	/**
	 * @return CheckBox Object
	 */
	public static CheckBox chkSetupWireImportFormat()
	{
		// Matches a label whose string value contains the phrase and takes its checkbox child, so
		// a longer label that contains the phrase also matches.
		return new CheckBox("//label[contains(.,'Setup Wire Import Format')]/input[@type='checkbox']");
	}

	/**
	 * @return CheckBox Object
	 */
	public static CheckBox chkSetupWireTemplates()
	{
		return new CheckBox("//label[contains(.,'Setup Wire Templates')]/input[@type='checkbox']");
	}

	/**
	 * @return CheckBox Object
	 */
	public static CheckBox chkBrowserWireImport()
	{
		return new CheckBox("//label[contains(.,'Browser Wire Import')]/input[@type='checkbox']");
	}

	/**
	 * @return CheckBox Object
	 */
	public static CheckBox chkApproveWireTemp()
	{
		return new CheckBox("//label[contains(.,'Approve Wire Templates')]/input[@type='checkbox']");
	}

	/**
	 * @return CheckBox Object
	 */
	public static CheckBox chkOwnApproveWireTemp()
	{
		// 'Approve Own Wire Templates' does not contain 'Approve Wire Templates' as one run of
		// text, so this locator and chkApproveWireTemp pick different labels.
		return new CheckBox("//label[contains(.,'Approve Own Wire Templates')]/input[@type='checkbox']");
	}

	/**
	 * @return CheckBox Object
	 */
	public static CheckBox chkWireGroups()
	{
		return new CheckBox("//label[contains(.,'Wire Groups')]/input[@type='checkbox']");
	}

	/**
	 * @return CheckBox Object
	 */
	public static CheckBox chkSetupWireApprovalPolicy()
	{
		return new CheckBox("//label[contains(.,'Setup Wire Approval Policy')]/input[@type='checkbox']");
	}

	/**
	 * @return ListBox Object
	 */
	public static ListBox lstEditView()
	{
		return new ListBox("GblDBEdit");
	}

	/**
	 * @return ListBox Object
	 */
	public static ListBox lstLimitsActions()
	{
		// An input element wrapped as a ListBox; setWirePermissions opens it with a click and then
		// picks an option through lstLimitsActionsOption.
		return new ListBox("//input[@id='formPermLimitBy-inputEl']");
	}

	/**
	 * @return ListBox Object
	 */
	public static ListBox lstLimitsActionsOption(String sOption)
	{
		// Finds the list item whose text equals sOption anywhere under the body with id
		// wirePermissions; setWirePermissions waits for it after clicking lstLimitsActions open.
		return new ListBox("//body[@id='wirePermissions']//div/ul/li[text()='"+sOption+"']");
	}

	/**
	 * @return TextField Object
	 */
	public static TextField tfUserID()
	{
		// Basic Information fields use bare names; setBasicInformation reads this one before
		// typing to tell a new user from an existing one.
		return new TextField("userid");
	}

	/**
	 * @return TextField Object
	 */
	public static TextField tfFirstName()
	{
		return new TextField("firstname");
	}

	/**
	 * @return TextField Object
	 */
	public static TextField tfLastName()
	{
		return new TextField("lastname");
	}

	/**
	 * @return TextField Object
	 */
	public static TextField tfPassword()
	{
		return new TextField("currpassword");
	}

	/**
	 * @return TextField Object
	 */
	public static TextField tfConfirmPassword()
	{
		return new TextField("confpassword");
	}

	/**
	 * @return Link Object
	 */
	public static Link lnkUser()
	{
		return new Link("//div[@id='TopMenu']//a[contains(text(),'User')]");
	}

	/**
	 * @return Link Object
	 */
	public static Link lnkManageUsers()
	{
		return new Link("//div[text()='Manage Users']");
	}

	/**
	 * @return Link Object
	 */
	public static Link lnkView()
	{
		// The View item must be a following sibling of the Manage Users div, which ties it to that
		// menu group rather than to any other View entry.
		return new Link("//div[text()='Manage Users']/following-sibling::div[text()='View']");
	}

	/**
	 * @return Checkbox object
	 */
	public static CheckBox chkWireFunction(String sWireFunction)
	{
		// Any label whose text contains sWireFunction, then its direct checkbox child;
		// setWirePermissions(List, List) builds a new object from this factory for each check and
		// click.
		return new CheckBox("css=label:contains('"+sWireFunction+"') > input[type='checkbox']");
	}

	/**
	 * @return StaticText Object
	 */
	public static StaticText stManageUsersPageHeader()
	{
		return new StaticText("//div[@id='header']/div[@id='customTitle' and text()='Entitlements > Search User']");
	}

	/**
	 * @return StaticText Object
	 */
	public static StaticText stSetupUsersPageHeader()
	{
		// Requires the header title text to equal 'Setup Users', the same text held by
		// sPageHeader.
		return new StaticText("//div[@id='header']/div[@id='customTitle' and text()='Setup Users']");
	}

	/**
	 * @return ListBox Object
	 */
	public static ListBox lstUserType()
	{
		// The user type select; createNewCustomerUser and createNewFIUser choose 'Customer User'
		// or 'FI User' here before clicking Add.
		return new ListBox("name=usertype");
	}

	/**
	 * @return TextField Object
	 */
	public static TextField tfOrganizationId()
	{
		return new TextField("//input[@name='add_orgid']");
	}

	/**
	 * @return Button Object
	 */
	public static Button btnAdd()
	{
		// Anchor containing a label whose text is exactly 'Add'; both create methods click it
		// after choosing the user type.
		return new Button("//a/label[text()='Add']");
	}

	/**
	 * @return Button Object
	 */
	public static Button btnCancelAdminPerm()
	{
		// Cancel and Help controls for the permission sections are told apart by section: each
		// locator scopes an anchor containing the word to one section div.
		return new Button("//div[@id='Administration']//a[contains(text(),'Cancel')]");
	}


	/**
	 * @return Button Object
	 */
	public static Button btnCancelAcctActivityPerm()
	{
		return new Button("//div[@id='StopPaymentAcctActivity']//a[contains(text(),'Cancel')]");
	}

	/**
	 * @return Button Object
	 */
	public static Button btnCancelXferPerm()
	{
		return new Button("//div[@id='Transfers']//a[contains(text(),'Cancel')]");
	}

	/**
	 * @return Button Object
	 */
	public static Button btnCancelPositivePayPerm()
	{
		return new Button("//div[@id='PositivePay']//a[contains(text(),'Cancel')]");
	}

	/**
	 * @return Button Object
	 */
	public static Button btnCancelBalInqPerm()
	{
		return new Button("//div[@id='BalanceInquiry']//a[contains(text(),'Cancel')]");
	}

	/**
	 * @return Button Object
	 */
	public static Button btnCancelAlertPerm()
	{
		return new Button("//div[@id='Alerts']//a[contains(text(),'Cancel')]");
	}

	/**
	 * @return Button Object
	 */
	public static Button btnCancelWirePerm()
	{
		// Wire Cancel is scoped by the body id wirePermissions instead of a section div, and ACH
		// Cancel below is found by its own anchor id.
		return new Button("//body[@id='wirePermissions']//a[contains(text(),'Cancel')]");
	}

	/**
	 * @return Button Object
	 */
	public static Button btnCancelACHPerm()
	{
		return new Button("//a[@id='ach_CancelButton']");
	}

	/**
	 * @return Button Object
	 */
	public static Button btnHelpAdminPerm()
	{
		return new Button("//div[@id='Administration']//a[contains(text(),'Help')]");
	}

	/**
	 * @return Button Object
	 */
	public static Button btnHelpAcctActivityPerm()
	{
		return new Button("//div[@id='StopPaymentAcctActivity']//a[contains(text(),'Help')]");
	}
	/**
	 * @return CheckBox Object
	 */
	public static CheckBox chkRoleSelected()
	{
		return new CheckBox("name=roleselected");
	}

	/**
	 * @return CheckBox Object
	 */
	public static CheckBox chkAllFuncnsAllAccounts()
	{
		return new CheckBox("name=AllAcc1");
	}

	/**
	 * @return CheckBox Object
	 */
	public static CheckBox chkAllPermsAllAccounts()
	{
		// Matches any div whose id contains 'accheck-header'; setPandRAccounts fires a click on it
		// before saving the accounts grid.
		return new CheckBox("//div[contains(@id,'accheck-header')]");

	}

	/**
	 * @return CheckBox Object
	 */
	public static CheckBox chkAllSpecialReports()
	{
		return new CheckBox("name=AllSpecRpt");
	}

	/**
	 * @return ListBox Object
	 */
	public static ListBox lstAssignByCreatingAUserRoleSource()
	{
		// Source and target role lists use the bare values choice and wanted; btnMoveIndexOne is
		// the control between them.
		return new ListBox("choice");
	}

	/**
	 * @return ListBox Object
	 */
	public static ListBox lstAssignByCreatingAUserRoleTarget()
	{
		return new ListBox("wanted");
	}

	/**
	 * @return Button Object
	 */
	public static Button btnMoveIndexOne()
	{
		// The [1] applies within the buttonWrapper div, picking its first input child whose
		// onclick contains 'moveChoice'.
		return new Button("//div[@id='buttonWrapper']/input[contains(@onclick,'moveChoice')][1]");
	}

	/**
	 * @return Button Object
	 */
	public static Button btnHelpXferPerm()
	{
		return new Button("//div[@id='Transfers']//a[contains(text(),'Help')]");
	}

	/**
	 * @return Button Object
	 */
	public static Button btnHelpPositivePayPerm()
	{
		return new Button("//div[@id='PositivePay']//a[contains(text(),'Help')]");
	}

	/**
	 * @return Button Object
	 */
	public static Button btnHelpBalInqPerm()
	{
		return new Button("//div[@id='BalanceInquiry']//a[contains(text(),'Help')]");
	}

	/**
	 * @return Button Object
	 */
	public static Button btnHelpAlertPerm()
	{
		return new Button("//div[@id='Alerts']//a[contains(text(),'Help')]");
	}

	/**
	 * @return Button Object
	 */
	public static Button btnPaymentTypes()
	{
		// Targets the same anchor that lnkWirePermissionTabs("Payment Types") builds, wrapped as a
		// Button instead of a Link.
		return new Button("//div[@id='wirePermissionsTabs']//a[text()='Payment Types']");
	}

	/**
	 * @return Button Object
	 */
	public static Button btnLimitsPermissions()
	{
		return new Button("//div[@id='wirePermissionsTabs']//a[text()='Limits & Permissions']");
	}

	public static CheckBox chkWireAppFunc(String sAppName) {


		// Checkboxes in cells after the cell whose text contains sAppName, that is the function
		// boxes in that application's row; the locator can match several inputs, so
		// setWirePermissions indexes it as (locator)[n].
		return new CheckBox("//td[contains(text(),'"+sAppName+"')]/following-sibling::td/input[@type='checkbox']");

	}

	public static CheckBox chkWireApp(String sAppName) {

		// The checkbox in a cell before the application name cell, the row's own selection box;
		// contains() means one name can match several rows that share that text.
		return new CheckBox("//td[contains(text(),'"+sAppName+"')]/preceding-sibling::td/input[@type='checkbox']");

	}

	/**
	 * @return Checkbox object
	 */
	public static CheckBox chkAllWireType()
	{
		return new CheckBox("//input[@name='AppCheckboxName']");
	}

	public static Button btnSavePandRAccounts() {

		// Any element with this id, the same id that btnSavePRAccounts requires to be a button
		// element.
		return new Button("//*[@id='savePRAssigmentBtn-btnEl']");

	}

	public static CheckBox chkAssAllPandRAccInd(int value)
	{
		// value is a 1-based row position in the table under assignacctindiv; value 3 gives
		// //div[@id='assignacctindiv']//table/tbody/tr[3]/td[1]/div/div, the first cell of the
		// third row.
		return new CheckBox("//div[@id='assignacctindiv']//table/tbody/tr["+value+"]/td[1]/div/div");
	}

	/**
	 * A null link is ignored. Otherwise the header is clicked without reading whether its section
	 * is already open, so each call is one click on that header.
	 */
	public static void expandPermissions(Link lnkpermissions)
	{
		if(lnkpermissions!=null)
		{
			lnkpermissions.click();
		}
	}

	/**
	 * @param hmUserDetails <String>,<String> -- User Details
	 * @param lsPermissions <String> -- List of Permissions
	 * @throws Exception when unable to find element/identify other error occurs
	 */
	public static void setBasicInformation(Map<String,String> hmUserDetails, List<String> lsPermissions)
															throws Exception{

		expandPermissions(lnkBasicInformation());
		Log.logScriptInfo("Open Basic Information tab");

		Button btnSave = btnSaveBasicInfo();
		// The result of this short wait is not used; the exists() check below decides whether any
		// field is filled.
		btnSave.waitForExistence(Log.giAutomationShortTO);

		boolean bExistingUser = false;

		// Read before any field is filled: a non-empty User ID means the page was opened for an
		// existing user. Reading it after setText would see the new value and treat every user as
		// existing.
		if(!tfUserID().getValue().isEmpty())
			bExistingUser = true;

		if(btnSave.exists())
		{
			if(!hmUserDetails.isEmpty())
			{
				// Only keys present in the map are typed, and missing keys leave the page's value
				// in place. Keys must match these labels exactly, for example 'User ID' and not
				// 'UserId'.
				if(hmUserDetails.containsKey("User ID"))
				{
					tfUserID().setText(hmUserDetails.get("User ID"));
				}

				if(hmUserDetails.containsKey("First Name"))
				{
					tfFirstName().setText(hmUserDetails.get("First Name"));
				}

				if(hmUserDetails.containsKey("Last Name"))
				{
					tfLastName().setText(hmUserDetails.get("Last Name"));
				}

				if(hmUserDetails.containsKey("Password"))
				{
					tfPassword().setText(hmUserDetails.get("Password"));
				}

				if(hmUserDetails.containsKey("Confirm Password"))
				{
					tfConfirmPassword().setText(hmUserDetails.get("Confirm Password"));
				}
			}

			// Permissions are selected only when the save link exists and the list has entries,
			// both inside the same section.
			if(!lsPermissions.isEmpty())
			{
				AdministrationUI.selectPermissions(lsPermissions);
				Log.logScriptInfo("Basic Information Permissions are selected successfully");
			}
		}

		// Saves whenever either input has content; with both empty nothing is clicked and only the
		// verification below runs.
		if(!hmUserDetails.isEmpty() || !lsPermissions.isEmpty())
		{
			btnSave.click();

			Platform.sleep(Log.giAutomationWaitTO);

		}

		// The status text is read from the main frame, and the finally block returns to the top
		// document even when the verification throws.
		Browser.selectFrame(AdministrationUI.sMainFrame);
		try{

			if(!bExistingUser)
			{
				Log.logScriptInfo("Verified the text message after saving the basic information of the new Customer User.");
			}
			else
			{
				// For an existing user the map must hold 'User ID' and 'Organization ID', since
				// both are upper-cased into the expected text. The regexpi: prefix, in Selenium's
				// pattern syntax, makes it a case-insensitive regular expression; for User ID abc
				// and Organization ID org1 the text sought is User "ABC" of Organization "ORG1"
				// has been successfully edited.
				String sVerifyTxt = "regexpi:User \""+hmUserDetails.get("User ID").toUpperCase()+
						"\" of Organization \""+hmUserDetails.get("Organization ID").toUpperCase()+"\" has been successfully edited";

				Log.altVerifyFatal(true,
						Browser.textExists(sVerifyTxt),
						sVerifyTxt+ " is present on Setup Users page or NOT, after saving 'Basic Info' of existing customer user "+hmUserDetails.get("User ID"));
			}

		}finally{
			Browser.selectFrame("relative=top");
		}

		Log.logScriptInfo("Basic Information successfully saved");
	}


	/**
	 * @param user String -- User ID
	 * @param customername String -- Organization Name
	 */
	public static StaticText stMessageAddUserSuccessful(String user, String customername)
	{
		// Passes the message text itself to StaticText; for user u1 and organization O1 it is User
		// "u1" has been added to Organization "O1".
		return new StaticText("User \""+user+"\" has been added to Organization \""+customername+"\"");
	}

	/**
	 * @param user String -- User ID
	 * @param customername String -- Organization Name
	 */
	public static StaticText stMessageEditUserSuccessful(String user, String customername)
	{
		// Same shape as the add message but ends with ' has been successfully edited.' including
		// the period.
		return new StaticText("User \""+user+"\" of Organization \""+customername+"\""+" has been successfully edited.");
	}


	/**
	 * @param lsPermissions <String> -- List of Permissions.
	 * @throws Exception when unable to find element/identify other error occurs
	 */
	public static void setAdminPermissions(List<String> lsPermissions) throws Exception{

		// Expansion is tried only if the header appears within the medium timeout; if it does not,
		// the method goes on and the save link check below decides whether to throw.
		if(SetupUser.lnkAdminPermissions().waitForExistence(Log.giAutomationMedTO))
			expandPermissions(SetupUser.lnkAdminPermissions());

		Log.logScriptInfo("Open Adminstrative Permissions tab");

		// A missing save link after the long timeout ends the run with an Exception naming the
		// class, identifier and locator, before the list is even checked.
		if(!btnSaveAdminPermissions().waitForExistence(Log.giAutomationLongTO))
		{
			throw new Exception("Could not find "+btnSaveAdminPermissions().sClassName+
					": "+btnSaveAdminPermissions().sIdentifier+" with locator of "+"\""+btnSaveAdminPermissions().sLocator+"\"");
		}

		// Unlike the other section methods, an empty list is an error here; createNewFIUser only
		// calls this with a non-empty list.
		if(lsPermissions.isEmpty())
		{
			throw new Exception("Permissions list is empty");
		}

		AdministrationUI.selectPermissions(lsPermissions);
		btnSaveAdminPermissions().waitForExistence(Log.giAutomationLongTO);
		btnSaveAdminPermissions().click();

		// A fixed pause before the status check, which then waits up to the long timeout of its
		// own.
		Platform.sleep(Log.giAutomationWaitTO);

		// Matches the status div only when one of its span children contains 'has been
		// successfully edited.'; both existence and visibility must hold, or the method throws.
		StaticText stStatus = new StaticText("//div[@id='status' and span[contains(text(),'has been successfully edited.')]]");

		if(!(stStatus.waitForExistence(Log.giAutomationLongTO) && stStatus.isVisible()))
		{
			throw new Exception("Could not find "+stStatus.sClassName+
					": "+stStatus.sIdentifier+" with locator of "+"\""+stStatus.sLocator+
					"\" after clicking on 'Save Administrative Permissions'");
		}

		Log.logScriptInfo("User Administrative Permissions saved successfully");

	}

	/**
	 * @param lsPermissions <String> -- List of Permissions.
	 * @throws Exception when unable to find element/identify other error occurs
	 */
	public static void setAccActivityandStopPaymentPermissions(List<String> lsPermissions)
															throws Exception{

		// Open the header, wait briefly for the save link, and select and save only if the link
		// exists and the list has entries; the other section savers below follow the same steps.
		expandPermissions(lnkAccActivityandStopPaymentPermissions());
		Log.logScriptInfo("Open Account Activity & Stop Payments Permissions tab");

		Button btnSave = btnSaveAcctStopPayPermissions();
		btnSave.waitForExistence(Log.giAutomationShortTO);

		if(btnSave.exists())
		{
			// With an empty list nothing is selected or saved, but the status check below still
			// runs and throws unless a success status is already visible.
			if(!lsPermissions.isEmpty())
			{
				// Passes 'StopPaymentAcctActivity', the same section id that this class's locators
				// for this section use.
				AdministrationUI.selectPermissions("StopPaymentAcctActivity", lsPermissions);
				Log.logScriptInfo("Account Activity & Stop Payments Permissions are selected successfully");
				btnSave.click();
			}
		}

		Platform.sleep(Log.giAutomationWaitTO);

		StaticText stStatus = new StaticText("//div[@id='status' and span[contains(text(),'has been successfully edited.')]]");

		if(!(stStatus.waitForExistence(Log.giAutomationLongTO) && stStatus.isVisible()))
		{
			throw new Exception("Could not find "+stStatus.sClassName+
					": "+stStatus.sIdentifier+" with locator of "+"\""+stStatus.sLocator+
					"\" after clicking on 'Account Activity & Stop Payments Permissions'");
		}

			Log.logScriptInfo("Account Activity & Stop Payments Permissions are saved successfully");
	}

	/**
	 * @param lsPermissions <String> -- List of Permissions.
	 * @throws Exception when unable to find element/identify other error occurs
	 */
	public static void setTransferPermissions(List<String> lsPermissions) throws Exception{

		expandPermissions(lnkTransferPermissions());
		Log.logScriptInfo("Open Transfer Permissions tab");

		Button btnSave = btnSaveTransfPermissions();
		btnSave.waitForExistence(Log.giAutomationShortTO);

		if(btnSave.exists())
		{
			if(!lsPermissions.isEmpty())
			{
				AdministrationUI.selectPermissions("Transfers", lsPermissions);
				Log.logScriptInfo("Transfer Permissions are selected successfully");
				btnSave.click();
			}
		}

		Platform.sleep(Log.giAutomationWaitTO);

		// This status locator is the same in each section method and does not name the section, so
		// any visible 'has been successfully edited.' status satisfies it.
		StaticText stStatus = new StaticText("//div[@id='status' and span[contains(text(),'has been successfully edited.')]]");

		if(!(stStatus.waitForExistence(Log.giAutomationLongTO) && stStatus.isVisible()))
		{
			throw new Exception("Could not find "+stStatus.sClassName+
					": "+stStatus.sIdentifier+" with locator of "+"\""+stStatus.sLocator+
					"\" after clicking on 'Transfer Permissions'");
		}
			Log.logScriptInfo("Transfer Permissions are saved successfully");
	}

	/**
	 * @param lsPermissions <String> -- List of Permissions.
	 * @throws Exception when unable to find element/identify other error occurs
	 */
	public static void setPositivePayPermissions(List<String> lsPermissions)
												throws Exception{

		expandPermissions(lnkPositivePayPermissions());
		Log.logScriptInfo("Open Positive Pay Permissions tab");

		Button btnSave = btnSavePostivePayPermissions();
		btnSave.waitForExistence(Log.giAutomationShortTO);

		if(btnSave.exists())
		{
			if(!lsPermissions.isEmpty())
			{
				// The section id 'PositivePay' matches the div id in this section's header, Cancel
				// and Help locators.
				AdministrationUI.selectPermissions("PositivePay", lsPermissions);
				Log.logScriptInfo("Positive Pay Permissions are selected successfully");
				btnSave.click();
			}
		}

		Platform.sleep(Log.giAutomationWaitTO);

		StaticText stStatus = new StaticText("//div[@id='status' and span[contains(text(),'has been successfully edited.')]]");

		if(!(stStatus.waitForExistence(Log.giAutomationLongTO) && stStatus.isVisible()))
		{
			throw new Exception("Could not find "+stStatus.sClassName+
					": "+stStatus.sIdentifier+" with locator of "+"\""+stStatus.sLocator+
					"\" after clicking on 'Positive Pay Permissions'");
		}

			Log.logScriptInfo("Positive Pay Permissions are saved successfully");
	}

	/**
	 * @param lsPermissions <String> -- List of Permissions.
	 * @throws Exception when unable to find element/identify other error occurs
	 */
	public static void setBIPermissions(List<String> lsPermissions)
											throws Exception{
		expandPermissions(lnkBalInqPermissions());
		Log.logScriptInfo("Open Balance Inquiry Permissions tab");

		Button btnSave = btnSaveBalanceInquiryPermissions();
		btnSave.waitForExistence(Log.giAutomationShortTO);

		if(btnSave.exists())
		{
			if(!lsPermissions.isEmpty())
			{
				// The section id 'BalanceInquiry' matches the div id used by this section's own
				// locators.
				AdministrationUI.selectPermissions("BalanceInquiry", lsPermissions);
				Log.logScriptInfo("Balance Inquiry Permissions are selected successfully");
				btnSave.click();
			}
		}

		Platform.sleep(Log.giAutomationWaitTO);

		StaticText stStatus = new StaticText("//div[@id='status' and span[contains(text(),'has been successfully edited.')]]");

		if(!(stStatus.waitForExistence(Log.giAutomationLongTO) && stStatus.isVisible()))
		{
			throw new Exception("Could not find "+stStatus.sClassName+
					": "+stStatus.sIdentifier+" with locator of "+"\""+stStatus.sLocator+
					"\" after clicking on 'Balance Inquiry Permissions'");
		}

			Log.logScriptInfo("Balance Inquiry Permissions are saved successfully");
	}

	/**
	 * @param lsPermissions <String> -- List of Permissions.
	 * @throws Exception when unable to find element/identify other error occurs
	 */
	public static void setAlertPermissions(List<String> lsPermissions)
												throws Exception{
		expandPermissions(lnkAlertPermissions());
		Log.logScriptInfo("Open Alert Permissions tab");

		Button btnSave = btnSaveAlertPermissions();
		btnSave.waitForExistence(Log.giAutomationShortTO);

		if(btnSave.exists())
		{
			if(!lsPermissions.isEmpty())
			{
				AdministrationUI.selectPermissions("Alerts", lsPermissions);
				Log.logScriptInfo("Alert Permissions are selected successfully");
				btnSave.click();
			}
		}

		Platform.sleep(Log.giAutomationWaitTO);

		try{
			// Unlike the four sections above, success is judged by page text inside the main frame
			// rather than by the status div locator, and the phrase without the period is enough.
			Browser.selectFrame("name=main");

			if(!Browser.textExists("has been successfully edited"))
			{
				throw new Exception("Alert Permissions are not saved");
			}
		}finally{
			Browser.selectFrame("relative=top");
		}

		Log.logScriptInfo("Alert Permissions are saved successfully");
	}

	/**
	 * @param sTabOption <String> -- ACH Permissions under which tab to save permissions (Payment Types/Limits & Permissions)
	 * @param lsPermissions <String> -- List of Permissions.
	 * @param sLPEditView <String> -- ACH Permissions (Limits & Permissiona) LP Edit View dropdown.
	 * @throws Exception when unable to find element/identify other error occurs
	 */
	public static void setACHPermissions(String sTabOption,
										List<String> lsPermissions,
										String sLPEditView)
													throws Exception{
		expandPermissions(lnkACHPermissions());
		Log.logScriptInfo("Open ACH Permissions tab");

		Button btnSave = btnSaveACHPermissions();

		// The method needs the section's save link within the long timeout and throws otherwise,
		// before any tab is touched.
		if(!btnSave.waitForExistence(Log.giAutomationLongTO))
		{
			throw new Exception("Could not find "+btnSave.sClassName+
					": "+btnSave.sIdentifier+" with locator of "+"\""+btnSave.sLocator+"\"");
		}

		// A null or empty sTabOption skips all changes and the dialog checks and goes straight to
		// the final text check; a value matching neither tab name reaches the dialog checks
		// without saving anything.
		if(sTabOption != null && !sTabOption.isEmpty())
		{
			// 'Payment Types' first ensures both the Full and Simple ACH access boxes are ticked
			// when present, clicking only unchecked ones so a repeated run does not untick them.
			if(sTabOption.equals("Payment Types"))
			{
				//select Full and Simple ACH access if not already selected
				if(chkFullACH().isElementPresent()&& !chkFullACH().ischecked())
				{
					chkFullACH().click();
				}
				if (chkSimpleACH().isElementPresent()&& !chkSimpleACH().ischecked())
				{
					chkSimpleACH().click();
				}

				// The select-all path runs only for a list of exactly one entry, 'Select All'; a
				// list such as ['Select All', 'X'] has size 2 and goes to selectPermissions as
				// ordinary names.
				if(lsPermissions.size()==1 && lsPermissions.contains("Select All"))
				{
					if(PaymentsAndReportingUI.chkSelectAll().isElementPresent() && !PaymentsAndReportingUI.chkSelectAll().ischecked())
					{
						PaymentsAndReportingUI.chkSelectAll().click();
					}
					// The offset-account select-all box is handled the same way, ticked only when
					// present and unchecked.
					if(PaymentsAndReportingUI.chkSelectAllACHOffsetAccountPaymentType().isElementPresent() && !PaymentsAndReportingUI.chkSelectAllACHOffsetAccountPaymentType().ischecked())
					{
						PaymentsAndReportingUI.chkSelectAllACHOffsetAccountPaymentType().click();

					}
				}
				else
				{
					AdministrationUI.selectPermissions(lsPermissions);

				}	
					// Save is clicked in either case, followed by the wait pause before the dialog
					// checks below.
					btnSave.click();
					Platform.sleep(Log.giAutomationWaitTO);
					Log.logScriptInfo("ACH Payment Types settings are selected successfully");
			}
			else if(sTabOption.equals("Limits & Permissions"))
			{
				// The Limits & Permissions tab must be opened first; the wait on Create Batch
				// gives its controls time to appear, though the wait's result is not checked.
				lnkPermission(sTabOption).click();

				chkCreateBatch().waitForExistence(Log.giAutomationLongTO);

				// Create Batch, Add/Delete, Release and Delete are read without a presence check,
				// so they are expected on this tab; the other boxes are ticked only when present.
				// Every box is clicked only when unchecked.
				if(!chkCreateBatch().ischecked())
					chkCreateBatch().click();
				if(!chkAddDelete().ischecked())
					chkAddDelete().click();
				if(chkDatabaseImport().isElementPresent() && !chkDatabaseImport().ischecked())
					chkDatabaseImport().click();
				if(chkDatabaseExport().isElementPresent() && !chkDatabaseExport().ischecked())
					chkDatabaseExport().click();
				if(chkApprove().isElementPresent() && !chkApprove().ischecked())
					chkApprove().click();
				if(sLPEditView != null && !sLPEditView.isEmpty())
				{
					// The Edit View choice is set only when sLPEditView is given, between the
					// database boxes and the batch boxes.
					lstEditView().select(sLPEditView);
				}
				if(!chkRelease().ischecked())
					chkRelease().click();
				if(!chkDelete().ischecked())
					chkDelete().click();
				if(chkTransactionExport().isElementPresent() && !chkTransactionExport().ischecked())
					chkTransactionExport().click();
				if(chkTransactionReport().isElementPresent() && !chkTransactionReport().ischecked())
					chkTransactionReport().click();
				if(chkTransactionValidator().isElementPresent() && !chkTransactionValidator().ischecked())
					chkTransactionValidator().click();

				btnSave.click();

				Platform.sleep(Log.giAutomationWaitTO);

				Log.logScriptInfo("ACH Limits & Permissions settings are saved successfully");
			}

			// In Selenium's RC API an alert or confirmation left unconsumed makes the next command
			// fail, so any raised by the save are read here before the frame check.
			if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
				Browser.getAlert();

			if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
				Browser.getConfirmation();
		}


		// The final check reads text in the prachsetupframe frame, the same value as
		// sPRACHSetupFrame, and throws when 'Permissions are saved' is absent; it runs even when
		// no tab was changed.
		Platform.sleep(Log.giAutomationShortTO);

		try{
			Browser.selectFrame("name=prachsetupframe");

			if(!Browser.textExists("Permissions are saved"))
			{
				throw new Exception("Error occured while saving ACH Permissions of "+sTabOption);
			}
		}finally{
			Browser.selectFrame("relative=top");
		}

		Log.logScriptInfo("ACH Permissions of "+sTabOption+" are saved successfully");
	}

	/**
	 * @param sTabOption <String> -- Wire Permissions under which tab to save permissions (Payment Types/Limits & Permissions)
	 * @param lsWirePaymentTypes <String> -- List of Permissions.
	 * @param sLPOption <String> -- Wire Permissions Limits and Actions
	 * @throws Exception when unable to find element/identify other error occurs
	 */
	public static void setWirePermissions(String sTabOption, List <String> lsWirePaymentTypes, String sLPOption)
												throws Exception{
		expandPermissions(lnkWirePermissions());
		Log.logScriptInfo("Open Wire Permissions tab");

		Button btnSave = btnSaveWirePermissions();

		if(!btnSave.waitForExistence(Log.giAutomationLongTO))
		{
			throw new Exception("Could not find "+btnSave.sClassName+
					": "+btnSave.sIdentifier+" with locator of "+"\""+btnSave.sLocator+"\"");
		}

		if(sTabOption != null && !sTabOption.isEmpty())
		{

			if(sTabOption.equals("Payment Types"))
			{

				// Same single-entry rule as the ACH method: only the list ['Select All'] ticks the
				// all-types box, here after waiting up to the long timeout for it.
				if(lsWirePaymentTypes.size()==1 && lsWirePaymentTypes.contains("Select All"))
				{
					if(chkWireType().waitForExistence(Log.giAutomationLongTO) && !chkWireType().ischecked())
					{
						chkWireType().click();
					}
				}
				else
				{
					AdministrationUI.selectPermissions(lsWirePaymentTypes);

				}

				btnSave.click();
				Platform.sleep(Log.giAutomationWaitTO);
				Browser.textExists("Wire Permissions are saved");
				Log.logScriptInfo("Wire Payment Types are savedd successfully");
			}
			else if(sTabOption.equals("Limits & Permissions"))
			{
				// Opens the wire Limits & Permissions tab and waits for the Release header before
				// touching the option boxes.
				lnkWirePermissionTabs(sTabOption).click();

				chkWireReleasePerms().waitForExistence(Log.giAutomationLongTO);

				// Each of these is clicked only when unchecked, so a box that is already
				// checked stays checked. Every one waits up to the long timeout, and an absent
				// box only costs that wait.
				if(chkSetupWireImportFormat().waitForExistence(Log.giAutomationLongTO) && !chkSetupWireImportFormat().ischecked())
					chkSetupWireImportFormat().click();
				if(chkSetupWireTemplates().waitForExistence(Log.giAutomationLongTO) && !chkSetupWireTemplates().ischecked())
					chkSetupWireTemplates().click();
				if(chkBrowserWireImport().waitForExistence(Log.giAutomationLongTO) && !chkBrowserWireImport().ischecked())
					chkBrowserWireImport().click();
				if(chkApproveWireTemp().waitForExistence(Log.giAutomationLongTO) && !chkApproveWireTemp().ischecked())
					chkApproveWireTemp().click();
				if(chkOwnApproveWireTemp().waitForExistence(Log.giAutomationLongTO) && !chkOwnApproveWireTemp().ischecked())
					chkOwnApproveWireTemp().click();
				if(chkWireGroups().waitForExistence(Log.giAutomationLongTO) && !chkWireGroups().ischecked())
					chkWireGroups().click();
				if(chkSetupWireApprovalPolicy().waitForExistence(Log.giAutomationLongTO) && !chkSetupWireApprovalPolicy().ischecked())
					chkSetupWireApprovalPolicy().click();

				if(sLPOption != null && !sLPOption.isEmpty())
				{
					// The limits list is opened by clicking its input, and the option item is
					// awaited before it is clicked, since it is found by its text.
					lstLimitsActions().click();
					lstLimitsActionsOption(sLPOption).waitForExistence(Log.giAutomationLongTO);
					lstLimitsActionsOption(sLPOption).click();
				}

				// These header div toggles are fired without reading their state first; each
				// fireEvent sends one click event, and running the branch again sends each one
				// again.
				chkAllWireApps().fireEvent("click");
				Log.logScriptInfo("All Wire Applications selected successfully");

				chkWireEnterRevisePerms().fireEvent("click");
				Log.logScriptInfo("Enter/Revise Permissions for all Wire applictions selected successfully");

				chkWireDeletePerms().fireEvent("click");
				Log.logScriptInfo("Delete Permissions for all Wire applictions selected successfully");

				chkWireFirstApprovalPerms().fireEvent("click");
				Log.logScriptInfo("Approval 1 Permissions for all Wire applictions selected successfully");

				chkWireSecondApprovalPerms().fireEvent("click");
				Log.logScriptInfo("Approval 2 Permissions for all Wire applictions selected successfully");

				chkWireThirdApprovalPerms().fireEvent("click");
				Log.logScriptInfo("Approval 3 Permissions for all Wire applictions selected successfully");

				chkWireReleasePerms().fireEvent("click");
				Log.logScriptInfo("Release Permissions for all Wire applictions selected successfully");

				btnSave.click();

				Platform.sleep(Log.giAutomationWaitTO);
				Browser.textExists("Wire Permissions are saved");

				Log.logScriptInfo("Wire Limits & Permissions settings are saved successfully");
			}
			// Pending alerts and confirmations are read after either tab's save, as in
			// setACHPermissions.
			if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
				Browser.getAlert();

			if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
				Browser.getConfirmation();
		}


		Platform.sleep(Log.giAutomationWaitTO);

		try{
			// Success is read inside the prwiresetupframe frame, the value also held by
			// sPRWireSetupFrame, and any absence of 'Permissions are saved' throws.
			Browser.selectFrame("name=prwiresetupframe");

			if(!Browser.textExists("Permissions are saved"))
			{
				throw new Exception("Error occured while saving Wire Permissions of "+sTabOption);
			}
		}finally{
			Browser.selectFrame("relative=top");
		}

		Log.logScriptInfo("Wire Permissions of "+sTabOption+" are saved successfully");
	}

	/**
	 * @param sTabOption <String> -- Simple ACH Permissions under which tab to save permissions (Payment Types/Limits & Permissions)
	 * @param lsPermissions <String> -- List of Permissions.
	 * @param sLPEditView <String> -- Simple ACH Permissions (Limits & Permissiona) LP Edit View dropdown.
	 * @throws Exception when unable to find element/identify other error occurs
	 */
	public static void setSimpleACHPermissions(String sTabOption,
			List<String> lsPermissions,
			String sLPEditView)
					throws Exception{
		// Follows setACHPermissions step for step, except that Payment Types ticks only the Simple
		// ACH box and no pause follows that save.
		expandPermissions(lnkACHPermissions());
		Log.logScriptInfo("Open ACH Permissions tab");

		Button btnSave = btnSaveACHPermissions();

		if(!btnSave.waitForExistence(Log.giAutomationLongTO))
		{
			throw new Exception("Could not find "+btnSave.sClassName+
					": "+btnSave.sIdentifier+" with locator of "+"\""+btnSave.sLocator+"\"");
		}

		if(sTabOption != null && !sTabOption.isEmpty())
		{
			if(sTabOption.equals("Payment Types")) {
				//select Simple ACH access if not already selected
				if (chkSimpleACH().isElementPresent()&& !chkSimpleACH().ischecked())
				{
					chkSimpleACH().click();
				}

				if(lsPermissions.size()==1 && lsPermissions.contains("Select All"))
				{
					if(PaymentsAndReportingUI.chkSelectAll().isElementPresent() && !PaymentsAndReportingUI.chkSelectAll().ischecked())
					{
						PaymentsAndReportingUI.chkSelectAll().click();
					}
					if(PaymentsAndReportingUI.chkSelectAllACHOffsetAccountPaymentType().isElementPresent() && !PaymentsAndReportingUI.chkSelectAllACHOffsetAccountPaymentType().ischecked())
					{
						PaymentsAndReportingUI.chkSelectAllACHOffsetAccountPaymentType().click();

					}
				}
				else
				{
					AdministrationUI.selectPermissions(lsPermissions);

				}	
				// No pause follows this click; the dialog checks run right after it and the short
				// pause comes later.
				btnSave.click();
				Log.logScriptInfo("ACH Payment Types settings are selected successfully");
			}
			else if(sTabOption.equals("Limits & Permissions"))
			{
				lnkPermission(sTabOption).click();

				chkCreateBatch().waitForExistence(Log.giAutomationLongTO);

				if(!chkCreateBatch().ischecked())
					chkCreateBatch().click();
				if(!chkAddDelete().ischecked())
					chkAddDelete().click();
				if(chkDatabaseImport().isElementPresent() && !chkDatabaseImport().ischecked())
					chkDatabaseImport().click();
				if(chkDatabaseExport().isElementPresent() && !chkDatabaseExport().ischecked())
					chkDatabaseExport().click();
				if(chkApprove().isElementPresent() && !chkApprove().ischecked())
					chkApprove().click();
				if(sLPEditView != null && !sLPEditView.isEmpty())
				{
					lstEditView().select(sLPEditView);
				}
				if(!chkRelease().ischecked())
					chkRelease().click();
				if(!chkDelete().ischecked())
					chkDelete().click();
				if(chkTransactionExport().isElementPresent() && !chkTransactionExport().ischecked())
					chkTransactionExport().click();
				if(chkTransactionReport().isElementPresent() && !chkTransactionReport().ischecked())
					chkTransactionReport().click();
				if(chkTransactionValidator().isElementPresent() && !chkTransactionValidator().ischecked())
					chkTransactionValidator().click();

				btnSave.click();

				Platform.sleep(Log.giAutomationWaitTO);

				Log.logScriptInfo("ACH Limits & Permissions settings are saved successfully");
			}

			if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
				Browser.getAlert();

			if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
				Browser.getConfirmation();
		}


		Platform.sleep(Log.giAutomationShortTO);

		try{
			Browser.selectFrame("name=prachsetupframe");

			if(!Browser.textExists("Permissions are saved"))
			{
				throw new Exception("Error occured while saving ACH Permissions of "+sTabOption);
			}
		}finally{
			Browser.selectFrame("relative=top");
		}

		Log.logScriptInfo("ACH Permissions of "+sTabOption+" are saved successfully");
	}

	/**
	 * @throws Exception when unable to find element/identify other error occurs
	 */
	public static void unselectACHApprovePermissions() throws Exception{
		expandPermissions(lnkACHPermissions());
		Log.logScriptInfo("Open ACH Permissions tab");

		// Throws if the save link does not appear, so the tab switch below never runs on a section
		// that did not open.
		if(!btnSaveACHPermissions().waitForExistence(Log.giAutomationLongTO))
		{
			throw new Exception("ACH Permissions tab not opened");
		}

		// A new locator object for the same save link that was just awaited.
		Button btnSave = btnSaveACHPermissions();


		// Switches to Limits & Permissions before looking for the Approve box, whose absence after
		// the long timeout throws.
		lnkPermission("Limits & Permissions").click();

		if(!chkApprove().waitForExistence(Log.giAutomationLongTO))
		{
			throw new Exception("Apporve link is not present at system side");
		}

		// Clicks only when checked, so calling this on an already cleared box leaves it cleared;
		// the save is clicked either way.
		if(chkApprove().ischecked())
		{
			chkApprove().click();
		}


		btnSave.click();
		// Here the dialog checks come right after the save click and before the pause, so a raised
		// confirmation is handled before waiting.
		if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
			Browser.getAlert();

		if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
			Browser.getConfirmation();

		Platform.sleep(Log.giAutomationWaitTO);

		try{
			// Success is again judged by 'Permissions are saved' inside the prachsetupframe frame,
			// with the top document restored afterwards.
			Browser.selectFrame("name=prachsetupframe");

			if(!Browser.textExists("Permissions are saved"))
			{
				throw new Exception("ACH Permissions of Limits & Permissions are saved");
			}
		}finally{
			Browser.selectFrame("relative=top");
		}

		Log.logScriptInfo("ACH Permissions of Limits & Permissions  are saved successfully");
	}

	/**
	 * Ticks named wire functions and, for each named wire application, its selection box plus all
	 * its function boxes, then saves only when bStatus shows something was done.
	 */
	public static void setWirePermissions(List <String> lsPermissions, List<String> lsWireApps)
													throws Exception{
		// Becomes true when any function box is clicked or any listed application is found, even
		// if its boxes were all ticked already; it alone decides whether Save is clicked.
		boolean bStatus = false;

		expandPermissions(lnkWirePermissions());
		Log.logScriptInfo("Open Wire Permissions tab");

		Button btnSave = btnSaveWirePermissions();
		btnSave.waitForExistence(Log.giAutomationShortTO);

		if(btnSave.exists())
		{
			if(!lsPermissions.isEmpty())
			{
				Iterator<String> wirePermissions = lsPermissions.iterator();

				while(wirePermissions.hasNext())
				{
					String sWireFun = wirePermissions.next();
					// Clicks only unchecked function boxes, so a function already ticked leaves
					// bStatus unchanged.
					if(!chkWireFunction(sWireFun).ischecked())
					{
						chkWireFunction(sWireFun).click();

						bStatus = true;
					}
				}

				Log.logScriptInfo("Wire Permissions are selected successfully");
			}

			if(!lsWireApps.isEmpty())
			{
				Iterator <String> iWireApp = lsWireApps.iterator();


				String sWireApp = "";
				while(iWireApp.hasNext())
				{
					sWireApp = iWireApp.next();

					// An application whose box is not found is reported through Log.errorHandler,
					// and the loop goes on with the next name.
					if(chkWireApp(sWireApp).exists())
					{
						if(!chkWireApp(sWireApp).ischecked())
							chkWireApp(sWireApp).click();

						// The function checkboxes are counted in the same document where the
						// application checkbox was found and where they are clicked.
						int iCount = SeleniumCore.getBrowser().getXpathCount(chkWireAppFunc(sWireApp).sLocator).intValue();

						// Runs 1..iCount because XPath positions are 1-based. The parentheses in
						// xpath=(...)[n] index the whole result set, so with iCount 3 the loop
						// visits (...)[1], (...)[2] and (...)[3] across the document rather than
						// the nth input of each row.
						for(int iFunCount = 1; iFunCount <= iCount; iFunCount++)
						{
							if(!SeleniumCore.getBrowser().ischecked("xpath=("+chkWireAppFunc(sWireApp).sLocator+")["+iFunCount+"]"))
							{
								(new CheckBox("xpath=("+chkWireAppFunc(sWireApp).sLocator+")["+iFunCount+"]")).click();
							}
						}
						bStatus = true;
					}
					else
					{
						Log.errorHandler(sWireApp+" Application not exist");
					}
				}
			}

			if(bStatus)
			{
				// Set before the save click so the confirmation it raises is answered with OK; any
				// confirmation still pending afterwards is read.
				Browser.chooseOkOnNextConfirmation();
				btnSave.click();
				if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
					Browser.getConfirmation();
			}
			else
			{
				// When nothing changed the method returns here, skipping the pause and the
				// saved-text check.
				Log.logScriptInfo("Wire Permissions are already set");
				return;
			}
		}


		// Also reached when the save link never appeared; then nothing was saved, and the frame
		// check below throws unless the saved text is already shown.
		Platform.sleep(Log.giAutomationWaitTO);

		try{
			Browser.selectFrame(sPRWireSetupFrame);
			if(!Browser.textExists("Wire Permissions are saved"))
			{
				throw new Exception("Wire Permissions are not saved");
			}
		}finally{
			Browser.selectFrame("relative=top");
		}

		Log.logScriptInfo("Wire Permissions are saved successfully");
	}

	/**
	 * Verify Page Header
	 * @throws Exception when unable to find element/identify other error occurs
	 */
	public static void exists() throws Exception{
		// Delegates to AdministrationUI.verifyPageHeader with sPageHeader, so changing that field
		// changes what this check expects.
		AdministrationUI.verifyPageHeader(sPageHeader);
	}

	/**
	 * @param lsPermissions <String> -- List of Permissions.
	 * @throws Exception when unable to find element/identify other error occurs
	 */

	public static void setReportingPermissions(List lsPermissions) throws Exception
	{
		// Takes a raw List and tests it with contains, so entries are compared with equals against
		// these exact phrases and unknown entries are ignored.
		expandPermissions(lnkReportingPermissions());

		Button btnSave = btnSaveReportingPermissions();

		if(!btnSave.waitForExistence(Log.giAutomationLongTO))
		{
			throw new Exception("Could not find "+btnSave.sClassName+
					": "+btnSave.sIdentifier+" with locator of "+"\""+btnSave.sLocator+"\"");
		}

		// An empty list returns after the save link check, with nothing saved or verified.
		if(lsPermissions.isEmpty())
			return;

		// The list only says whether each amount field is set; the typed values are the fixed
		// literals 40000 and 25000.
		if(lsPermissions.contains("Maximum Daily Transfer Amount"))
			tfMaxDailyTransAmt().setText("40000");

		if(lsPermissions.contains("Maximum Single Transfer Creation"))
			tfMaxSingleTrans().setText("25000");

		// Each reconciliation export box is ticked only if named in the list and still unchecked.
		if(lsPermissions.contains("Reconciliation in QuickBooks"))
			if(!chkReconQuickBooks().ischecked())
				chkReconQuickBooks().click();

		if(lsPermissions.contains("Reconciliation in Quicken"))
			if(!chkReconQuicken().ischecked())
				chkReconQuicken().click();

		// Select All is applied only if the select-all box is present at that moment, checked
		// through the browser without waiting.
		if(lsPermissions.contains("Select All") && SeleniumCore.getBrowser().isElementPresent(PaymentsAndReportingUI.chkSelectAllReports().sLocator))
			if(!PaymentsAndReportingUI.chkSelectAllReports().ischecked())
				PaymentsAndReportingUI.chkSelectAllReports().click();

		if(lsPermissions.contains("Stop Payments"))
		{
			// Log.altVerify's result feeds Assert.assertTrue, which throws AssertionError on
			// false; that is an Error, not an Exception, so a catch of Exception around this call
			// does not stop it.
			Assert.assertTrue(Log.altVerify(true,
					chkStopPayments().waitForExistence(Log.giAutomationLongTO),
					"Stop Payments check box exists under "
							+ "Reporting Permissions accordion tab"));
			if(!chkStopPayments().ischecked())
				chkStopPayments().click();
		}

		if(lsPermissions.contains("Sweep Closing bal"))
		{

			Assert.assertTrue(Log.altVerify(true,
					chkSweepClosingbal().waitForExistence(Log.giAutomationLongTO),
					"Sweep Closing bal check box exists under "
							+ "Reporting Permissions accordion tab"));
			if(!chkSweepClosingbal().ischecked())
				chkSweepClosingbal().click();

		}

		btnSaveReportingPermissions().click();

		// A pause before looking for a confirmation, then the wait pause before the frame check.
		Platform.sleep(Log.giAutomationPause2TO);

		if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
			Browser.getConfirmation();

		Platform.sleep(Log.giAutomationWaitTO);

		try{
			// The saved text is asserted inside prreportsframe, and the finally block restores the
			// top document even when the assertion fails.
			Browser.selectFrame("name=prreportsframe");
			Assert.assertTrue(Log.altVerify
					(true, Browser.textExists("Reporting Permissions are saved"), 
							           "Reporting Permissions are saved"));
			
		}finally{
			Browser.selectFrame("relative=top");
		}

		Log.logScriptInfo("Reporting Permissions are saved successfully");

	}

	/**
	 * @param lsPermissions <String> -- List of Permissions.
	 * @throws Exception when unable to find element/identify other error occurs
	 */

	public static void setATRPermissions(List lsPermissions) throws Exception
	{
		// Same flow as setReportingPermissions on the same section and save link, but it handles
		// only the two amount fields, Select All and Sweep Closing bal, and checks for a
		// confirmation right after the click without the extra pause.
		expandPermissions(lnkReportingPermissions());

		Button btnSave = btnSaveReportingPermissions();

		if(!btnSave.waitForExistence(Log.giAutomationLongTO))
		{
			throw new Exception("Could not find "+btnSave.sClassName+
					": "+btnSave.sIdentifier+" with locator of "+"\""+btnSave.sLocator+"\"");
		}

		if(lsPermissions.isEmpty())
			return;

		if(lsPermissions.contains("Maximum Daily Transfer Amount"))
			tfMaxDailyTransAmt().setText("40000");

		if(lsPermissions.contains("Maximum Single Transfer Creation"))
			tfMaxSingleTrans().setText("25000");

		if(lsPermissions.contains("Select All") && SeleniumCore.getBrowser().isElementPresent(PaymentsAndReportingUI.chkSelectAllReports().sLocator))
			if(!PaymentsAndReportingUI.chkSelectAllReports().ischecked())
				PaymentsAndReportingUI.chkSelectAllReports().click();

		if(lsPermissions.contains("Sweep Closing bal"))
		{

			Assert.assertTrue(Log.altVerify(true,
					chkSweepClosingbal().waitForExistence(Log.giAutomationLongTO),
					"Sweep Closing bal check box exists under "
							+ "Reporting Permissions accordion tab"));
			if(!chkSweepClosingbal().ischecked())
				chkSweepClosingbal().click();

		}

		btnSaveReportingPermissions().click();

		if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
			Browser.getConfirmation();

		Platform.sleep(Log.giAutomationWaitTO);

		try{
			Browser.selectFrame("name=prreportsframe");
			Assert.assertTrue(Log.altVerify
					(true, Browser.textExists("Reporting Permissions are saved"), 
							           "Reporting Permissions are saved"));
			
		}finally{
			Browser.selectFrame("relative=top");
		}

		Log.logScriptInfo("Reporting Permissions are saved successfully");

	}

	/**
	 * @param lsPermissions <String> -- List of Payments and Reporting Accounts.
	 * @throws Exception when unable to find element/identify other error occurs
	 */
	public static void setPandRAccounts(List lsPermissions) throws Exception
	{
		expandPermissions(lnkPayandRptAccounts());

		Log.logScriptInfo("Open Payments and Reporting Accounts tab");
		Button btnSave = btnSavePayandRptAccounts();
		// Waits up to the long timeout; the exists() check then decides whether selection and
		// saving happen.
		btnSave.waitForExistence(Log.giAutomationLongTO);

		if(btnSave.exists())
		{
			if(!lsPermissions.isEmpty())
			{
				AdministrationUI.selectPermissions(lsPermissions);
				Log.logScriptInfo("Payments and Reporting Accounts tab selected successfully");

				// The OK choice is set before the click, and getConfirmation is then called
				// without a presence check, unlike the other save methods here.
				Browser.chooseOkOnNextConfirmation();
				btnSave.click();

				Browser.getConfirmation();

				Platform.sleep(Log.giAutomationMedTO);
			}
		}

		// A second, separate step: when the accounts grid save button is present, the
		// all-permissions header is clicked and the grid is saved; it runs even with an empty
		// list.
		if(SetupUser.btnSavePRAccounts().exists())
		{
			if(SetupUser.chkAllPermsAllAccounts().waitForExistence(Log.giAutomationLongTO)) {
				// fireEvent sends one click without reading the header state first, so a grid that
				// is already fully selected still receives the click.
				SetupUser.chkAllPermsAllAccounts().fireEvent("click");

				SetupUser.btnSavePRAccounts().click();

				Platform.sleep(Log.giAutomationMedTO);
			}
		}

		Platform.sleep(Log.giAutomationShortTO);
		
		// The frame is selected before the try, and the finally block returns to the top document
		// after the text check.
		Browser.selectFrame(sPRAcctsFrame);
		try{
			if(!Browser.textExists("Payments and Reporting Accounts are saved"))
			{
				throw new Exception("Payments and Reporting Accounts are not saved");
			}
		}finally{
			Browser.selectFrame("relative=top");
		}
		
		Browser.selectFrame("relative=top");

		Log.logScriptInfo("Payments and Reporting Accounts are saved successfully");
	}


	/**
	 * @param hmCustomerUserDetails <String>,<String> -- Customer User Details
	 * @param lsPermissions <String> -- List of Permissions
	 * @throws Exception when unable to find element/identify other error occurs
	 */
	public static void createNewCustomerUser(Map<String,String> hmCustomerUserDetails, List<String> lsPermissions)
															throws Exception{

		// Customer users are created by choosing the type, typing the organization, and clicking
		// Add before any Basic Information field is touched.
		lstUserType().select("Customer User");
		// The map must hold 'Organization ID'; setBasicInformation also reads it when the page
		// shows an existing user.
		tfOrganizationId().setText(hmCustomerUserDetails.get("Organization ID"));
		btnAdd().click();

		// Waits for the Basic Info save link as the sign that the Setup Users form has loaded.
		SetupUser.btnSaveBasicInfo().waitForExistence(Log.giAutomationMedTO);

		// Compares the Setup Users header text with the page header read through AdministrationUI,
		// reporting through Log.altVerifyFatal.
		Log.altVerifyFatal(SetupUser.stSetupUsersPageHeader().getText(), AdministrationUI.stPageHeader().getText(), true,
				"Page Header: \""+SetupUser.stSetupUsersPageHeader().getText()+
				"\" is present on Setup Users page or NOT."
				);

		// The same map and list then fill and save the Basic Information section.
		SetupUser.setBasicInformation(hmCustomerUserDetails,lsPermissions);
		Log.logScriptInfo("New Customer User created successfully");
	}

	/**
	 * @param hmFIUserDetails <String>,<String> -- FI User Details
	 * @param lsPermissions <String> -- List of Permissions
	 * @throws Exception when unable to find element/identify other error occurs
	 */
	public static void createNewFIUser(Map<String,String> hmFIUserDetails, List<String> lsPermissions)
															throws Exception{

		lstUserType().select("FI User");
		btnAdd().click();
		// A fixed medium pause stands in for the wait on the save link that createNewCustomerUser
		// uses.
		Platform.sleep(Log.giAutomationMedTO);

		Log.altVerifyFatal(
				SetupUser.stSetupUsersPageHeader().getText(), AdministrationUI.stPageHeader().getText(), true,
				"Page Header: \""+SetupUser.stSetupUsersPageHeader().getText()+
				"\" is present on Setup Users page."
				);

		// Fields are typed here directly instead of through setBasicInformation, with the same key
		// names and the same skip-if-absent rule.
		if(!hmFIUserDetails.isEmpty())
		{
			if(hmFIUserDetails.containsKey("User ID"))
			{
				tfUserID().setText(hmFIUserDetails.get("User ID"));
			}

			if(hmFIUserDetails.containsKey("First Name"))
			{
				tfFirstName().setText(hmFIUserDetails.get("First Name"));
			}

			if(hmFIUserDetails.containsKey("Last Name"))
			{
				tfLastName().setText(hmFIUserDetails.get("Last Name"));
			}

			if(hmFIUserDetails.containsKey("Password"))
			{
				tfPassword().setText(hmFIUserDetails.get("Password"));
			}

			if(hmFIUserDetails.containsKey("Confirm Password"))
			{
				tfConfirmPassword().setText(hmFIUserDetails.get("Confirm Password"));
			}

		}

		if(!lsPermissions.isEmpty())
		{
			AdministrationUI.selectPermissions(lsPermissions);
		}

		SetupUser.btnSaveBasicInfo().click();

		Platform.sleep(Log.giAutomationWaitTO);

		Log.logScriptInfo("Basic Information is saved.");

		try{
			Browser.selectFrame(AdministrationUI.sMainFrame);

			// Expects the add message with the user ID as given and the organization from
			// EBSetup.sOrganization_Id upper-cased, ending with a period; for user fi1 and
			// organization abc the text is User "fi1" has been added to Organization "ABC".
			Log.altVerifyFatal(true,
					SeleniumCore.getBrowser().isTextPresent("User \""+hmFIUserDetails.get("User ID")+"\" has been added to Organization \""+EBSetup.sOrganization_Id.toUpperCase()+"\"."),
					"Verifying the text :User \""+hmFIUserDetails.get("User ID")+"\" has been added to Organization \""+EBSetup.sOrganization_Id.toUpperCase()+"\"."
					);

			Log.logScriptInfo("New FI User created successfully");
		}finally{
			Browser.selectFrame("relative=top");
		}

		// The same list is applied again as Administrative Permissions; the guard matters because
		// setAdminPermissions throws on an empty list.
		if(!lsPermissions.isEmpty())
		{
			SetupUser.setAdminPermissions(lsPermissions);
		}
	}

	/**
	 * Open Manage Users and wait for the user search page
	 * @throws Exception
	 */

	public static void openManagerUser() throws Exception
	{
		// Clicks Manage Users and waits for the search page's user type list, a locator taken from
		// Admin_Ent_SearchUser.
		lnkManageUsers().click();
		Admin_Ent_SearchUser.lstUserType().waitForExistence(Log.giAutomationMedTO);
	}

	/**
	 * Click on view link for the searched user
	 * @throws Exception
	 */
	public static void openView() throws Exception
	{
		// Clicks the View entry under Manage Users and waits for the browser to report ready.
		lnkView().click();
		Browser.waitForReady();
	}

}
