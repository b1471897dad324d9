/*
 * Page-object helpers for an administration "Setup Users" screen, driven through a Selenium-style
 * widget layer. Static factory methods build Link, Button, CheckBox, TextField, ListBox and
 * StaticText wrappers from locator strings, and static workflow methods combine them. A typical
 * path starts in createNewCustomerUser or createNewFIUser, which pick the user type, click Add,
 * check the page header and fill Basic Information. Each set...Permissions method then opens one
 * collapsible section, ticks the requested boxes, clicks that section's save control and confirms
 * a success text. Methods that switch into a frame to read a status message return to
 * "relative=top" in a finally block. Apart from the public static frame and header strings, no
 * state is kept.
 */
package eb.applibs.e2e.cs.common;

import core.libs.Browser;
import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.EBSetup;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Every member is static. Each widget method builds a new wrapper on every call, so nothing is
 * held between calls and callers may call the same factory repeatedly.
 */
public class SetupUser {

	/**
	 * exists() compares this string with the shared page header using exact equality, so spacing
	 * and case must match the rendered title.
	 */
	public static String sPageHeader = "Setup Users";

	// Frame details
	public static String sHelpPopupName = "ScreenHelpWindow";
	/**
	 * These three frame locators use the "name=" form that Browser.selectFrame takes directly.
	 * sPRWireSetupFrame is the one read by setWirePermissions; setPandRAccounts and
	 * unselectACHApprovePermissions pass equal literals instead.
	 */
	public static String sPRAcctsFrame = "name=praccountsframe";
	public static String sPRWireSetupFrame = "name=prwiresetupframe";
	public static String sPRACHSetupFrame = "name=prachsetupframe";
	public static String sCSAcctFrame = "csaccountsframe";
	public static String sIPayBillFrame = "pluginframe10001";
	public static String sPositivePayPerm = "PositivePay";

	public static Link lnkBasicInformation() {
		// Each collapsible section is found by its section div id plus a numbered header div
		// (header1 to header9 across the sections); expandPermissions clicks that header to open
		// the section.
		return new Link("//div[@id=\"BasicInfo\"]/div[@id=\"header1\"]");
	}

	public static Button btnSaveBasicInfo() {
		return new Button("link=Save Basic Info");
	}

	/**
	 * This matches the anchor by its link text. btnCancel2 and btnCancelIPayBill target an anchor
	 * whose text is exactly "Cancel" through XPath, and differ only in the wrapper type they
	 * return.
	 */
	public static Link btnCancel() {
		return new Link("link=Cancel");
	}

	public static Button btnCancel2() {
		return new Button("//a[text()='Cancel']");
	}

	public static Link btnSave() {
		return new Link("link=Save");
	}

	public static Button btnApprove() {
		return new Button("link=Approve");
	}

	public static Link btnCancelIPayBill() {
		return new Link("//a[text()='Cancel']");
	}

	/**
	 * Picks the input in the first span of the Transfers individual-entitlements services block,
	 * not the "All" checkbox that chkAllXferPerm finds by its label.
	 */
	public static CheckBox chkAllAccounts() {
		return new CheckBox(
				"//div[@id='Transfers']//div[@id='individualEntitlements_services']/span[1]/input");
	}

	/**
	 * The "All" checkboxes share one pattern: inside a section div, find a label whose text
	 * contains "All" and take the input directly before it. Only the section id differs between
	 * these factories.
	 */
	public static CheckBox chkAllAcctActivityPerm() {
		return new CheckBox(
				"//div[@id='StopPaymentAcctActivity']//label[contains(text(),'All')]/preceding-sibling::input[1]");
	}

	public static CheckBox chkAllXferPerm() {
		return new CheckBox(
				"//div[@id='Transfers']//label[contains(text(),'All')]/preceding-sibling::input[1]");
	}

	public static CheckBox chkBlockAccessForUser() {
		return new CheckBox("//input[@id='statusid']");
	}

	public static CheckBox chkCheckServAccountAssng() {
		// ROW_ALL_ACC and ALL_ACC_SER are separate form fields on the check-services accounts
		// grid, matched by exact name attribute.
		return new CheckBox("//input[@name='ROW_ALL_ACC']");
	}

	public static CheckBox chkAllServAccountAssng() {
		return new CheckBox("//input[@name='ALL_ACC_SER']");
	}

	public static Button btnSaveCheckServAccountAssng() {
		return new Button("//input[@name='Save Check Services Accounts']");
	}

	public static CheckBox chkAllPositivePayPerm() {
		return new CheckBox(
				"//div[@id='PositivePay']//label[contains(text(),'All')]/preceding-sibling::input[1]");
	}

	public static CheckBox chkAllBIPerm() {
		return new CheckBox(
				"//div[@id='BalanceInquiry']//label[contains(text(),'All')]/preceding-sibling::input[1]");
	}

	public static CheckBox chkAllAlertPerm() {
		return new CheckBox(
				"//div[@id='Alerts']//label[contains(text(),'All')]/preceding-sibling::input[1]");
	}

	// ACH Permission tabs headers
	public static Link lnkPermission(String sTabOption) {
		// The tab text goes inside a single-quoted XPath literal, so it must not contain an
		// apostrophe. unselectACHApprovePermissions calls this with "Limits & Permissions", giving
		// //div[@id='achSectionTabs']//a[text()='Limits & Permissions'].
		return new Link("//div[@id='achSectionTabs']//a[text()='" + sTabOption + "']");
	}

	// Save Buttons
	public static Button btnSaveWirePermissions() {
		// The save controls are all matched by exact link text, so a change to a button caption on
		// the page breaks only its own factory.
		return new Button("link=Save Wire Permissions");
	}

	public static Button btnSaveReportingPermissions() {
		return new Button("link=Save Reporting Permissions");
	}

	public static Button btnSaveTransfPermissions() {
		return new Button("link=Save Transfer Permissions");
	}

	public static Button btnSavePostivePayPermissions() {
		return new Button("link=Save Positive Pay Permissions");
	}

	public static Button btnSaveBIPermissions() {
		return new Button("link=Save Balance Inquiry Permissions");
	}

	public static Button btnSaveAcctStopPayPermissions() {
		return new Button("link=Save Account Activity & Stop Payments Permissions");
	}

	public static Button btnSaveAdminPermissions() {
		return new Button("link=Save Administrative Permissions");
	}

	public static Button btnSaveAlertPermissions() {
		return new Button("link=Save Alert Permissions");
	}

	public static Button btnSavePandRAccounts() {
		return new Button("link=Save Payments and Reporting Accounts");
	}

	public static Button btnSaveCSAccounts() {
		return new Button("link=Save Check Services Accounts");
	}

	public static Button btnSaveACHPermissions() {
		return new Button("link=Save ACH Permissions");
	}

	// Links
	public static Link lnkSetupPaymentsReporting() {
		// contains() lets the anchor text carry extra words or whitespace around "Set up Payments
		// and Reporting".
		return new Link(
				"//div[@id='buttonWrapperHead']/a[contains(text(),'Set up Payments and Reporting')]");
	}

	public static Link lnkAdminPermissions() {
		return new Link("//div[@id=\"Administration\"]/div[@id=\"header2\"]");
	}

	public static Link lnkAccActivityandStopPaymentPermissions() {
		return new Link("//div[@id=\"StopPaymentAcctActivity\"]/div[@id=\"header3\"]");
	}

	public static Link lnkTransferPermissions() {
		return new Link("//div[@id=\"Transfers\"]/div[@id=\"header4\"]");
	}

	public static Link lnkPositivePayPermissions() {
		return new Link("//div[@id=\"PositivePay\"]/div[@id=\"header5\"]");
	}

	public static Link lnkIPayBillPaymentPermission() {
		return new Link("//div[text()='iPay Bill Payment Permissions']");
	}

	public static Link lnkBillPaymentPermission() {
		return new Link("//div[text()='Bill Payment Permissions']");
	}

	public static Link lnkBIPermissions() {
		return new Link("//div[@id=\"BalanceInquiry\"]/div[@id=\"header6\"]");
	}

	public static Link lnkAlertPermissions() {
		return new Link("//div[@id=\"Alerts\"]/div[@id=\"header7\"]");
	}

	public static Link lnkPandRAccounts() {
		// starts-with on the header id matches the section however its header is numbered. The
		// fixed-number headers above break if sections are reordered.
		return new Link("//div[@id='PRAccounts']/div[starts-with(@id,'header')]");
	}

	public static Link lnkCSAccounts() {
		return new Link("//div[@id='CSAccounts']/div[starts-with(@id,'header')]");
	}

	public static TextField tfMaxDailyTransAmt() {
		return new TextField("//input[@id='daily']");
	}

	public static TextField tfMaxSingleTrans() {
		return new TextField("//input[@id='single']");
	}

	public static TextField tfActivationDate() {
		return new TextField("//input[@name='Activation_Date']");
	}

	public static TextField tfDeactivationDate() {
		return new TextField("//input[@name='Deactivation_Date']");
	}

	public static Link lnkACHPermissions() {
		return new Link("//div[@id=\"ACHSetup\"]/div[@id=\"header8\"]");
	}

	public static Link lnkWirePermissions() {
		return new Link("//div[@id=\"WireSetup\"]/div[@id=\"header9\"]");
	}

	public static Link lnkReportingPermissions() {
		return new Link("//div[@id='Reports']/div[starts-with(@id,'header')]");
	}

	// Check Out Wire Check Boxes.
	public static CheckBox chkWireType() {
		// Locators with a "name=" prefix resolve by the name attribute; bare strings such as the
		// ACH ids below are handed to the widget layer as they are.
		return new CheckBox("name=AppCheckboxName");
	}

	// Wire Types checkboxes
	public static CheckBox chkAll() {
		return new CheckBox("name=ENT_C_SERADMININD");
	}

	public static CheckBox chkEnterRevise() {
		return new CheckBox("name=EntRev");
	}

	public static CheckBox chkApprove() {
		// The same Approve checkbox (id GblDBApprove) is read and unticked by
		// unselectACHApprovePermissions after it opens the Limits & Permissions tab.
		return new CheckBox("//input[@id='GblDBApprove']");
	}

	public static CheckBox chkApproval() {
		return new CheckBox("name=Appr");
	}

	public static CheckBox chkSecondApproval() {
		return new CheckBox("name=Appr2nd");
	}

	public static CheckBox chkWireRelease() {
		return new CheckBox("name=Rel");
	}

	public static CheckBox chkWireDelete() {
		return new CheckBox("name=Del");
	}

	// FullACH & Simple ACH
	public static CheckBox chkFullACH() {
		return new CheckBox("FULL_ACH_AccessCheckbox");
	}

	public static CheckBox chkSimpleACH() {
		return new CheckBox("Simple_ACH_AccessCheckbox");
	}

	public static CheckBox chkAddDelete() {
		return new CheckBox("GblDBAddDelete");
	}

	public static CheckBox chkStopPayments() {
		// starts-with matches the first input whose id begins with "stops", so on a page with
		// several such inputs it selects one of them by document order.
		return new CheckBox("//input[starts-with(@id,'stops')]");
	}

	public static CheckBox chkSweepClosingbal() {
		// Finds the table cell whose text contains "Sweep Closing bal", goes up to its row and
		// takes the input in the row's first cell.
		return new CheckBox("//td[contains(text() ,'Sweep Closing bal')]/../td[1]/input");
	}

	public static CheckBox chkCreateBatch() {
		return new CheckBox("GblDBCreateBatch");
	}

	public static CheckBox chkDatabaseImport() {
		return new CheckBox("GblDBImport");
	}

	public static CheckBox chkDatabaseExport() {
		return new CheckBox("GblDBExport");
	}

	public static CheckBox chkRelease() {
		return new CheckBox("GblBatchRelease");
	}

	public static CheckBox chkDelete() {
		return new CheckBox("GblBatchDelete");
	}

	// Reporting Permissions
	public static CheckBox chkSelectRpt(String sRptName) {
		// The expected cell text starts with one space before the report name.
		// chkSelectRpt("Daily") yields //td[text()='
		// Daily']/preceding-sibling::td/input[@type='checkbox'], so a cell without that leading
		// space is not matched.
		return new CheckBox("//td[text()=' " + sRptName
				+ "']/preceding-sibling::td/input[@type='checkbox']");
	}

	public static CheckBox chkTransactionExport() {
		return new CheckBox("GblBatchExport");
	}

	public static CheckBox chkTransactionReport() {
		return new CheckBox("GblBatchReport");
	}

	public static CheckBox chkTransactionValidator() {
		return new CheckBox("GblBatchValidator");
	}

	public static ListBox lstEditView() {
		return new ListBox("GblDBEdit");
	}

	public static TextField tfUserID() {

		return new TextField("userid");
	}

	public static TextField tfFirstName() {

		return new TextField("firstname");
	}

	public static TextField tfLastName() {

		return new TextField("lastname");
	}

	public static TextField tfPassword() {

		return new TextField("currpassword");
	}

	public static TextField tfConfirmPassword() {

		return new TextField("confpassword");
	}

	public static Link lnkUser() {
		return new Link("//div[@id='TopMenu']//a[contains(text(),'User')]");
	}

	public static Link lnkManageUsers() {
		return new Link("//div[text()='Manage Users']");
	}

	public static Link lnkView() {
		return new Link("//div[text()='Manage Users']/following-sibling::div[text()='View']");
	}

	public static CheckBox chkWireFunction(String sWireFunction) {

		// This CSS locator uses :contains, so any label whose text includes the function name
		// matches. The checkbox must be a direct child of that label. setWirePermissions builds
		// one of these for each requested function name.
		return new CheckBox("css=label:contains('" + sWireFunction
				+ "') > input[type='checkbox']");
	}

	public static StaticText stManageUsersPageHeader() {
		// The title check is exact text equality on the customTitle div, including the
		// "Entitlements > Search User" breadcrumb.
		return new StaticText(
				"//div[@id='header']/div[@id='customTitle' and text()='Entitlements > Search User']");
	}

	public static StaticText stSetupUsersPageHeader() {
		return new StaticText(
				"//div[@id='header']/div[@id='customTitle' and text()='Setup Users']");
	}

	public static ListBox lstUserType() {
		return new ListBox("name=usertype");
	}

	public static TextField tfOrganizationId() {

		return new TextField("//input[@name='add_orgid']");
	}

	public static Button btnAdd() {

		// The Add control is the label inside an anchor, so the click lands on the label text.
		return new Button("//a/label[text()='Add']");
	}
	
	public static Button btnCancelAdminPerm(){
		// Each Cancel and Help factory is scoped to its section div or ACH id. Two sections can
		// then show a Cancel or Help link at once without one locator matching the other.
		return new Button("//div[@id='Administration']//a[contains(text(),'Cancel')]");	
	}
	
	public static Button btnCancelAcctActivityPerm(){
		return new Button("//div[@id='StopPaymentAcctActivity']//a[contains(text(),'Cancel')]");		
	}
	
	public static Button btnCancelXferPerm(){
		return new Button("//div[@id='Transfers']//a[contains(text(),'Cancel')]");		
	}
	
	public static Button btnCancelPositivePayPerm(){
		return new Button("//div[@id='PositivePay']//a[contains(text(),'Cancel')]");
	}
	
	public static Button btnCancelBIPerm(){
		return new Button("//div[@id='BalanceInquiry']//a[contains(text(),'Cancel')]");
	}
	
	public static Button btnCancelAlertPerm(){
		return new Button("//div[@id='Alerts']//a[contains(text(),'Cancel')]");	
	}
	
	public static Button btnCancelWirePerm(){
		// The wire Cancel link is found under a body with id wirePermissions, i.e. within the wire
		// permissions document, not a section div.
		return new Button("//body[@id='wirePermissions']//a[contains(text(),'Cancel')]");
	}
	
	public static Button btnCancelACHPerm(){
		return new Button("//a[@id='ach_CancelButton']");
	}

	public static Button btnHelpAdminPerm() {
		return new Button("//div[@id='Administration']//a[contains(text(),'Help')]");
	}

	public static Button btnHelpAcctActivityPerm() {
		return new Button("//div[@id='StopPaymentAcctActivity']//a[contains(text(),'Help')]");
	}

	public static CheckBox chkRoleSelected() {

		return new CheckBox("name=roleselected");
	}

	public static ListBox lstAssignByCreatingAUserRoleSource() {

		// "choice" and "wanted" are the source and target lists of the role picker;
		// btnMoveIndexOne is the first moveChoice button in buttonWrapper.
		return new ListBox("choice");
	}
	
	public static ListBox lstAssignByCreatingAUserRoleTarget() {

		return new ListBox("wanted");
	}
	
	public static Button btnMoveIndexOne() {
		// The trailing [1] selects the first input child of buttonWrapper whose onclick contains
		// moveChoice.
		return new Button("//div[@id='buttonWrapper']/input[contains(@onclick,'moveChoice')][1]");
	}

	public static Button btnHelpXferPerm() {
		return new Button("//div[@id='Transfers']//a[contains(text(),'Help')]");
	}

	public static Button btnHelpPositivePayPerm() {
		return new Button("//div[@id='PositivePay']//a[contains(text(),'Help')]");
	}

	public static Button btnHelpBIPerm() {
		return new Button("//div[@id='BalanceInquiry']//a[contains(text(),'Help')]");
	}

	public static Button btnHelpAlertPerm() {
		return new Button("//div[@id='Alerts']//a[contains(text(),'Help')]");
	}

	public static CheckBox chkWireAppFunc(String sAppName) {
		// Matches the checkboxes in cells that follow the cell naming the application: the
		// application's function boxes. contains() means a short name such as "Wire" also matches
		// every row whose text includes it.
		return new CheckBox("//td[contains(text(),'" + sAppName
				+ "')]/following-sibling::td/input[@type='checkbox']");
	}

	public static CheckBox chkWireApp(String sAppName) {
		// Same row match as chkWireAppFunc, but takes the checkbox in the cell before the name,
		// i.e. the application's own box.
		return new CheckBox("//td[contains(text(),'" + sAppName
				+ "')]/preceding-sibling::td/input[@type='checkbox']");
	}

	public static CheckBox chkBillPayment() {
		return new CheckBox("billpay");
	}

	public static CheckBox chkBillAdmin() {
		return new CheckBox("billpayandadmin");
	}

	/**
	 * @param iRowNumber
	 * @return : Select All the P&R Accounts assign to the user.
	 */
	public static CheckBox chkAssAllPandRAccInd(int iRowNumber) {
		// iRowNumber is a 1-based XPath row index into the assigned-accounts table. The locator
		// points at a div inside the row's first cell, not an input element.
		return new CheckBox("//div[@id='assignacctindiv']//table/tbody/tr[" + iRowNumber
				+ "]/td[1]/div/div");
	}

	/**
	 * A null link is ignored. Otherwise the header is clicked once, without checking whether the
	 * section is already open.
	 */
	public static void expandPermissions(Link lnkpermissions) {
		if (lnkpermissions != null) {
			lnkpermissions.click();
		}
	}

	/**
	 * User Details will have key-value pair. Access will have particular permission i.e.: FI user /
	 * Customer user permission
	 */
	public static void setBasicInformation(Map<String, String> hmUserDetails,
			List<String> lsPermissions) throws Exception {
		expandPermissions(lnkBasicInformation());
		Log.logScriptInfo("Basic Information tab");
		Button btnSave = btnSaveBasicInfo();
		// This wait does not fail on timeout. The later exists() check decides whether the form is
		// filled.
		btnSave.waitForExistence(Log.giAutomationShortTO);
		// Whether the user already exists is judged before any typing: a non-empty User ID field
		// means an edit, and this picks which verification runs below.
		boolean bExistingUser = false;
		if (!tfUserID().getValue().isEmpty()) {
			bExistingUser = true;
		}
		if (btnSave.exists()) {
			// Keys must match exactly ("User ID", "First Name", "Last Name", "Password", "Confirm
			// Password"). A missing key leaves that field as it is.
			if (!hmUserDetails.isEmpty()) {
				if (hmUserDetails.containsKey("User ID")) {
					tfUserID().setText(hmUserDetails.get("User ID"));
				}
				if (hmUserDetails.containsKey("First Name")) {
					tfFirstName().setText(hmUserDetails.get("First Name"));
				}
				if (hmUserDetails.containsKey("Last Name")) {
					tfLastName().setText(hmUserDetails.get("Last Name"));
				}
				if (hmUserDetails.containsKey("Password")) {
					tfPassword().setText(hmUserDetails.get("Password"));
				}
				if (hmUserDetails.containsKey("Confirm Password")) {
					tfConfirmPassword().setText(hmUserDetails.get("Confirm Password"));
				}
			}
			if (!lsPermissions.isEmpty()) {
				// This overload takes no section id, unlike the per-section calls below that pass
				// one such as "Transfers".
				AdministrationUI.selectPermissions(lsPermissions);
				Log.logScriptInfo("Basic Information Permissions are selected successfully");
			}
		}
		// Save is clicked when either argument has content. With an empty map and an empty list
		// nothing is submitted, and the method goes straight to verification.
		if (!hmUserDetails.isEmpty() || !lsPermissions.isEmpty()) {
			btnSave.click();
			Browser.waitForReady();
		}
		// The frame switch comes before the try, and the finally restores the top document whether
		// or not verification throws.
		Browser.selectFrame(AdministrationUI.sMainFrame);
		try {
			if (!bExistingUser) {
				// For a new user only a log line is written; no confirmation text is checked here.
				Log.logScriptInfo(
						"Verified the text message after saving the basic information of the new Customer User.");
			} else {
				// The map must hold both "User ID" and "Organization ID" for an existing user;
				// otherwise get returns null and toUpperCase throws. Values u1 and org1 give
				// regexpi:User "U1" of Organization "ORG1" has been successfully edited, where
				// regexpi: asks for a case-insensitive regular-expression match.
				String sVerifyTxt = "regexpi:User \""
						+ hmUserDetails.get("User ID").toUpperCase() + "\" of Organization \""
						+ hmUserDetails.get("Organization ID").toUpperCase()
						+ "\" has been successfully edited";
				Log.altVerifyFatal(true, Browser.textExists(sVerifyTxt), sVerifyTxt
						+ " is present on Setup Users page or NOT, after saving 'Basic Info' of existing customer user "
						+ hmUserDetails.get("User ID"));
			}
		} finally {
			Browser.selectFrame("relative=top");
		}
		Log.logScriptInfo("Basic Information successfully saved");

	}

	// User added message
	public static StaticText stMessageAddUserSuccessful(String user, String customername) {
		// The text is used as given, without case changes: ("u1", "org1") gives User "u1" has been
		// added to Organization "org1".
		return new StaticText("User \"" + user + "\" has been added to Organization \""
				+ customername + "\"");
	}

	/**
	 * @param sUser
	 * @param sCustName
	 * @return: User edited message
	 */

	public static StaticText stMessageEditUserSuccessful(String sUser, String sCustName) {
		// Both arguments are upper-cased and the text ends with a period. ("u1", "org1") gives
		// User "U1" of Organization "ORG1" has been successfully edited.; a null argument throws.
		return new StaticText("User \"" + sUser.toUpperCase()
				+ "\" of Organization \"" + sCustName.toUpperCase() + "\""
				+ " has been successfully edited.");
	}

	/**
	 * List of permissions enabled for the customer. Eg. Customer can have Permissions enabled for
	 * following modules: Positive Pay Balance Inquiry
	 * 
	 */
	public static void setAdminPermissions(List<String> lsPermissions) throws Exception {
		expandPermissions(lnkAdminPermissions());
		Log.logScriptInfo("Adminstrative Permissions tab");
		Button btnSave = btnSaveAdminPermissions();
		// Unlike the other sections, this one fails at once when the save control does not appear
		// within the long timeout. The message is built from the wrapper's class name, identifier
		// and locator.
		if (!btnSave.waitForExistence(Log.giAutomationLongTO)) {
			throw new Exception("Could not find " + btnSave.sClassName + ": "
					+ btnSave.sIdentifier + " with locator of \"" + btnSave.sLocator + "\"");
		}
		// An empty list is rejected only after the section has been expanded. createNewFIUser
		// calls this method only when its list is non-empty.
		if (lsPermissions.isEmpty()) {
			throw new Exception("Permissions list is empty");
		}
		AdministrationUI.selectPermissions(lsPermissions);
		Log.logScriptInfo("Administrative Permissions are selected successfully");
		btnSave.waitForExistence(Log.giAutomationLongTO);
		btnSave.click();
		// Success means a status div whose span contains "has been successfully edited." It must
		// both appear within the long timeout and be visible; otherwise the method throws.
		StaticText stStatus = new StaticText(
				"//div[@id='status' and span[contains(text(),'has been successfully edited.')]]");
		if (stStatus.waitForExistence(Log.giAutomationLongTO) && stStatus.isVisible()) {
			Log.logScriptInfo("Adminstrative Permissions are saved successfully");
		} else {
			throw new Exception(
					"Could not find " + stStatus.sClassName + ": " + stStatus.sIdentifier
							+ " with locator of \"" + stStatus.sLocator + "\""
							+ " after clicking on 'Save Administrative Permissions'");
		}
	}

	/**
	 * List of permissions enabled for the customer. Eg. Customer can have Permissions enabled for
	 * following modules: Account Activity & Stop Payment Permissions
	 * 
	 */
	public static void setAccActivityandStopPaymentPermissions(List<String> lsPermissions)
			throws Exception {
		expandPermissions(lnkAccActivityandStopPaymentPermissions());
		Log.logScriptInfo("Account Activity & Stop Payments Permissions tab");
		Button btnSave = btnSaveAcctStopPayPermissions();
		btnSave.waitForExistence(Log.giAutomationShortTO);
		// Boxes are ticked and saved only when the save control exists and the list is non-empty.
		// The status check below still runs in every case, so with an empty list the method passes
		// only if a matching status message is already on the page.
		if (btnSave.exists() && !lsPermissions.isEmpty()) {
			// The section id limits selection to the StopPaymentAcctActivity div, where the same
			// permission label may appear in other sections.
			AdministrationUI.selectPermissions("StopPaymentAcctActivity", lsPermissions);
			Log.logScriptInfo(
					"Account Activity & Stop Payments Permissions are selected successfully");
			btnSave.click();
		}
		Browser.waitForReady();
		StaticText stStatus = new StaticText(
				"//div[@id='status' and span[contains(text(),'has been successfully edited.')]]");
		if (stStatus.waitForExistence(Log.giAutomationLongTO) && stStatus.isVisible()) {
			Log.logScriptInfo(
					"Account Activity & Stop Payments Permissions are saved successfully");
		} else {
			throw new Exception(
					"Could not find " + stStatus.sClassName + ": " + stStatus.sIdentifier
							+ " with locator of \"" + stStatus.sLocator + "\""
							+ " after clicking on 'Account Activity & Stop Payments Permissions'");
		}
	}

	/**
	 * List of permissions enabled for the customer. Eg. Customer can have Permissions enabled for
	 * following modules: Transfers
	 * 
	 */
	public static void setTransferPermissions(List<String> lsPermissions) throws Exception {
		expandPermissions(lnkTransferPermissions());
		Log.logScriptInfo("Transfer Permissions tab");
		Button btnSave = btnSaveTransfPermissions();
		btnSave.waitForExistence(Log.giAutomationShortTO);
		if (btnSave.exists() && !lsPermissions.isEmpty()) {
			// "Transfers" is the same div id that chkAllXferPerm and lnkTransferPermissions use to
			// scope their locators.
			AdministrationUI.selectPermissions("Transfers", lsPermissions);
			Log.logScriptInfo("Transfer Permissions are selected successfully");
			btnSave.click();
		}
		Browser.waitForReady();
		StaticText stStatus = new StaticText(
				"//div[@id='status' and span[contains(text(),'has been successfully edited.')]]");
		if (stStatus.waitForExistence(Log.giAutomationLongTO) && stStatus.isVisible()) {
			Log.logScriptInfo("Transfer Permissions are saved successfully");
		} else {
			throw new Exception(
					"Could not find " + stStatus.sClassName + ": " + stStatus.sIdentifier
							+ " with locator of \"" + stStatus.sLocator + "\""
							+ " after clicking on 'Transfer Permissions'");
		}
	}

	/**
	 * List of permissions enabled for the customer. Eg. Customer can have Permissions enabled for
	 * following modules: Positive Pay Permissions
	 * 
	 */
	public static void setPositivePayPermissions(List<String> lsPermissions) throws Exception {
		expandPermissions(lnkPositivePayPermissions());
		Log.logScriptInfo("Positive Pay Permissions tab");
		Button btnSave = btnSavePostivePayPermissions();
		btnSave.waitForExistence(Log.giAutomationShortTO);
		if (btnSave.exists() && !lsPermissions.isEmpty()) {
			// "PositivePay" is the section div id; it equals the value held in sPositivePayPerm.
			AdministrationUI.selectPermissions("PositivePay", lsPermissions);
			Log.logScriptInfo("Positive Pay Permissions are selected successfully");
			btnSave.click();
		}
		Browser.waitForReady();
		StaticText stStatus = new StaticText(
				"//div[@id='status' and span[contains(text(),'has been successfully edited.')]]");
		if (stStatus.waitForExistence(Log.giAutomationLongTO) && stStatus.isVisible()) {
			Log.logScriptInfo("Positive Pay Permissions are saved successfully");
		} else {
			throw new Exception(
					"Could not find " + stStatus.sClassName + ": " + stStatus.sIdentifier
							+ " with locator of \"" + stStatus.sLocator + "\""
							+ " after clicking on 'Positive Pay Permissions'");
		}
	}

	/**
	 * List of permissions enabled for the customer. Eg. Customer can have Permissions enabled for
	 * following modules: BalanceInquiry Permissions
	 * 
	 */
	public static void setBIPermissions(List<String> lsPermissions) throws Exception {
		expandPermissions(lnkBIPermissions());
		Log.logScriptInfo("Balance Inquiry Permissions tab");
		Button btnSave = btnSaveBIPermissions();
		btnSave.waitForExistence(Log.giAutomationShortTO);
		if (btnSave.exists() && !lsPermissions.isEmpty()) {
			// Same flow as the other sections: tick within the BalanceInquiry div, save, wait,
			// then require the visible status span or throw.
			AdministrationUI.selectPermissions("BalanceInquiry", lsPermissions);
			Log.logScriptInfo("Balance Inquiry Permissions are selected successfully");
			btnSave.click();
		}
		Browser.waitForReady();
		StaticText stStatus = new StaticText(
				"//div[@id='status' and span[contains(text(),'has been successfully edited.')]]");
		if (stStatus.waitForExistence(Log.giAutomationLongTO) && stStatus.isVisible()) {
			Log.logScriptInfo("Balance Inquiry Permissions are saved successfully");
		} else {
			throw new Exception(
					"Could not find " + stStatus.sClassName + ": " + stStatus.sIdentifier
							+ " with locator of \"" + stStatus.sLocator + "\""
							+ " after clicking on 'Balance Inquiry Permissions'");
		}
	}

	/**
	 * List of permissions enabled for the customer. Eg. Customer can have Permissions enabled for
	 * following modules: Alerts Permissions
	 * 
	 */
	public static void setAlertPermissions(List<String> lsPermissions) throws Exception {
		expandPermissions(lnkAlertPermissions());
		Log.logScriptInfo("Alert Permissions tab");
		Button btnSave = btnSaveAlertPermissions();
		btnSave.waitForExistence(Log.giAutomationShortTO);
		if (btnSave.exists() && !lsPermissions.isEmpty()) {
			AdministrationUI.selectPermissions("Alerts", lsPermissions);
			Log.logScriptInfo("Alert Permissions are selected successfully");
			btnSave.click();
		}
		Browser.waitForReady();
		try {
			// Alerts are verified differently: the method looks for the success phrase as page
			// text inside the frame named main, not the status div.
			Browser.selectFrame("name=main");
			if (!Browser.textExists("has been successfully edited")) {
				throw new Exception("Alert Permissions are not saved");
			}
		} finally {
			Browser.selectFrame("relative=top");
		}
		Log.logScriptInfo("Alert Permissions are saved successfully");
	}

	/**
	 * @throws Exception
	 */
	public static void unselectACHApprovePermissions() throws Exception {
		expandPermissions(lnkACHPermissions());
		Log.logScriptInfo("ACH Permissions tab");
		// The ACH tab is required to open within the long timeout; a new Save wrapper is then
		// taken for the click.
		if (!btnSaveACHPermissions().waitForExistence(Log.giAutomationLongTO)) {
			throw new Exception("ACH Permissions tab not opened");
		}
		Button btnSave = btnSaveACHPermissions();
		// The Approve checkbox is on the Limits & Permissions tab, so that tab is selected before
		// the checkbox is looked for.
		lnkPermission("Limits & Permissions").click();
		if (!chkApprove().waitForExistence(Log.giAutomationLongTO)) {
			throw new Exception("Apporve link is not present at system side");
		}
		// The box is clicked only when ticked, so the click never ticks it. Running the method
		// again leaves Approve unticked and still saves.
		if (chkApprove().ischecked()) {
			chkApprove().click();
		}
		btnSave.click();
		// The save can raise an alert or a confirmation. Each present dialog is consumed so the
		// following Selenium commands are not blocked.
		if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent()) {
			Browser.getAlert();
		}
		if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
			Browser.getConfirmation();
		}
		Browser.waitForReady();
		// Verifying Text
		try {
			// This literal is the same frame as sPRACHSetupFrame, where the ACH save message
			// appears.
			Browser.selectFrame("name=prachsetupframe");
			if (!Browser.textExists("Permissions are saved")) {
				throw new Exception(
						"ACH Permissions of Limits & Permissions are not saved");
			}
		} finally {
			Browser.selectFrame("relative=top");
		}
		Log.logScriptInfo("ACH Permissions of Limits & Permissions  are saved successfully");
	}

	/**
	 * List of permissions enabled for the customer. Eg. Customer can have Permissions enabled for
	 * following modules: Wire Permissions Function Permissions Any Wire Permissions
	 * 
	 * @param lsPermissions
	 * @param lsWireApps
	 * @throws Exception
	 */
	public static void setWirePermissions(List<String> lsPermissions,
			List<String> lsWireApps) throws Exception {
		// bStatus records whether anything will be saved. If it stays false the method returns
		// early, with no save click and no verification.
		boolean bStatus = false;
		expandPermissions(lnkWirePermissions());
		Log.logScriptInfo("Wire Permissions tab");
		Button btnSave = btnSaveWirePermissions();
		btnSave.waitForExistence(Log.giAutomationShortTO);
		if (btnSave.exists()) {
			if (!lsPermissions.isEmpty()) {
				Iterator<String> wirePermissions = lsPermissions.iterator();
				while (wirePermissions.hasNext()) {
					String sWireFun = wirePermissions.next();
					// A checkbox click toggles it, so only unticked functions are clicked.
					// Functions already ticked are left alone and never cleared.
					if (!chkWireFunction(sWireFun).ischecked()) {
						chkWireFunction(sWireFun).click();
						bStatus = true;
					}
				}
				Log.logScriptInfo("Wire Permissions are selected successfully");
			}
			if (!lsWireApps.isEmpty()) {
				Iterator<String> iWireApp = lsWireApps.iterator();
				String sWireApp = "";
				while (iWireApp.hasNext()) {
					sWireApp = iWireApp.next();
					// A missing application goes to Log.errorHandler and leaves bStatus unchanged.
					// Any application that exists sets bStatus even if every box was already
					// ticked.
					if (chkWireApp(sWireApp).exists()) {
						if (!chkWireApp(sWireApp).ischecked()) {
							chkWireApp(sWireApp).click();
						}
						// The function checkboxes are counted in the same document where the
						// application checkbox was found and where they are clicked.
						int iCount = SeleniumCore.getBrowser()
								.getXpathCount(chkWireAppFunc(sWireApp).sLocator)
								.intValue();
						for (int iFunCount = 1; iFunCount <= iCount; iFunCount++) {
							if (!SeleniumCore.getBrowser()
									.ischecked("xpath=(" + chkWireAppFunc(sWireApp).sLocator + ")["
											+ iFunCount + "]")) {
								new CheckBox("xpath=(" + chkWireAppFunc(sWireApp).sLocator + ")["
										+ iFunCount + "]").click();
							}
						}
						bStatus = true;
					} else {
						Log.errorHandler(sWireApp + " Application not exist");
					}
				}
			}
			if (bStatus) {
				btnSave.click();
			} else {
				Log.logScriptInfo("Wire Permissions are already set");
				return;
			}
		}
		// This point is also reached when the save control was never found: the block above is
		// skipped and the method only checks for an earlier save message.
		Browser.waitForReady();
		try {
			Browser.selectFrame(sPRWireSetupFrame);
			if (!Browser.textExists("Wire Permissions are saved")) {
				throw new Exception("Wire Permissions are not saved");
			}
		} finally {
			Browser.selectFrame("relative=top");
		}
		Log.logScriptInfo("Wire Permissions are saved successfully");
	}

	public static boolean exists() throws Exception {
		// The header wrapper is looked up twice; both its presence and an exact "Setup Users"
		// title are needed for true.
		if (AdministrationUI.stPageHeader().exists()
				&& AdministrationUI.stPageHeader().getText().equals(sPageHeader)) {
			return true;
		}
		return false;

	}

	/**
	 * @param lsPermissions:
	 *            Select Permissions for all P&R accounts of the user.
	 */
	@SuppressWarnings("rawtypes")
	public static void setPandRAccounts(List lsPermissions) throws Exception {
		expandPermissions(lnkPandRAccounts());
		Log.logScriptInfo("Payments and Reporting Accounts tab");
		Button btnSave = btnSavePandRAccounts();
		btnSave.waitForExistence(Log.giAutomationShortTO);
		// The raw List is passed on to AdministrationUI.selectPermissions unchanged; nothing
		// happens unless the save control exists and the list has entries.
		if (btnSave.exists() && !lsPermissions.isEmpty()) {
			AdministrationUI.selectPermissions(lsPermissions);
			Log.logScriptInfo("Payments and Reporting Accounts tab selected successfully");
			// OK is registered for the next confirmation before the click, and getConfirmation
			// afterwards consumes the dialog so later commands are not blocked.
			Browser.chooseOkOnNextConfirmation();
			btnSave.click();
			Browser.getConfirmation();
		}
		Browser.waitForReady();
		// The praccountsframe is entered outside the try; the finally still returns to the top
		// document if the text check throws.
		Browser.selectFrame("name=praccountsframe");
		try {
			if (!Browser.textExists("Payments and Reporting Accounts are saved")) {
				throw new Exception("Payments and Reporting Accounts are not saved");
			}
		} finally {
			Browser.selectFrame("relative=top");
		}
		Log.logScriptInfo("Payments and Reporting Accounts are saved successfully");
	}

	/**
	 * @param hmCustomerUserDetails
	 *            : Key-value pair for customer user related details. Eg. User ID First Name Last
	 *            Name Password Organization ID
	 * @param lsPermissions
	 *            : List of permissions enabled for the customer. Eg. Customer can have Permissions
	 *            enabled for following modules: Positive Pay Balance Inquiry
	 */
	public static void createNewCustomerUser(Map<String, String> hmCustomerUserDetails,
			List<String> lsPermissions) throws Exception {
		// Creating new Customer User
		if (lstUserType().waitForExistence(Log.giAutomationLongTO)) {
			// The Customer User type is selected only if the list appears within the long timeout;
			// otherwise the flow continues on whatever page is shown.
			lstUserType().select("Customer User");
		}
		// The organisation field is filled and Add clicked only when the field is present. The
		// map's "Organization ID" value is typed as given.
		if (tfOrganizationId().isElementPresent()) {
			tfOrganizationId().setText(hmCustomerUserDetails.get("Organization ID"));
			btnAdd().click();
			Browser.waitForReady();
		}
		// Setup User page should be shown.
		Log.altVerifyFatal(stSetupUsersPageHeader().getText(),
				AdministrationUI.stPageHeader().getText(), true,
				"Page Header: \""
						+ stSetupUsersPageHeader().getText()
						+ "\" is present on Setup Users page or NOT.");

		// Set Basic Information Permission
		setBasicInformation(hmCustomerUserDetails, lsPermissions);

		// With a freshly opened form the User ID field is empty, so setBasicInformation takes the
		// new-user branch and only logs instead of checking a confirmation text.
		Log.logScriptInfo("New Customer User created successfully");
	}

	// This method also verify text after saving basic information
	/**
	 * @param hmFIUserDetails
	 *            : Key-value pair for FI user related details. Eg. User ID First Name Last Name
	 *            Password
	 * @param lsPermissions
	 *            : List of permissions enabled for the customer. Eg. Customer can have Permissions
	 *            enabled for following modules: Positive Pay Balance Inquiry
	 */
	public static void createNewFIUser(Map<String, String> hmFIUserDetails,
			List<String> lsPermissions) throws Exception {
		// Creating new FI user
		lstUserType().select("FI User");
		// FI users are added without an organisation id; the expected confirmation below uses
		// EBSetup.sOrganization_Id instead.
		btnAdd().click();
		Browser.waitForReady();
		// Setup User page should be shown.
		Log.altVerifyFatal(stSetupUsersPageHeader().getText(),
				AdministrationUI.stPageHeader().getText(), true,
				"Page Header: \"" + stSetupUsersPageHeader().getText()
						+ "\" is present on Setup Users page.");

		// Saving information on Basic Information page.
		if (!hmFIUserDetails.isEmpty()) {
			// These steps fill the same fields as setBasicInformation, but without expanding the
			// section or waiting for the save control first.
			if (hmFIUserDetails.containsKey("User ID")) {
				tfUserID().setText(hmFIUserDetails.get("User ID"));
			}
			if (hmFIUserDetails.containsKey("First Name")) {
				tfFirstName().setText(hmFIUserDetails.get("First Name"));
			}
			if (hmFIUserDetails.containsKey("Last Name")) {
				tfLastName().setText(hmFIUserDetails.get("Last Name"));
			}
			if (hmFIUserDetails.containsKey("Password")) {
				tfPassword().setText(hmFIUserDetails.get("Password"));
			}
			if (hmFIUserDetails.containsKey("Confirm Password")) {
				tfConfirmPassword().setText(hmFIUserDetails.get("Confirm Password"));
			}
		}
		if (!lsPermissions.isEmpty()) {
			AdministrationUI.selectPermissions(lsPermissions);
		}
		// Save is clicked unconditionally, even with an empty map and an empty list.
		btnSaveBasicInfo().click();
		Log.logScriptInfo("Basic Information is saved.");
		Browser.waitForReady();
		// verifying (Basic Info)Text after saving form.
		try {
			Browser.selectFrame(AdministrationUI.sMainFrame);
			// The expected text keeps the User ID as given but upper-cases the organisation, and
			// ends with a period. User ID u1 and organisation org1 give User "u1" has been added
			// to Organization "ORG1".
			Log.altVerifyFatal(
					true,
					SeleniumCore.getBrowser().isTextPresent(
							"User " + "\"" + hmFIUserDetails.get("User ID")
									+ "\" has been added to Organization \""
									+ EBSetup.sOrganization_Id.toUpperCase() + "\"" + "."),
					"Verifying the text :" + "User " + "\"" + hmFIUserDetails.get("User ID")
							+ "\" has been added to Organization \""
							+ EBSetup.sOrganization_Id.toUpperCase() + "\"" + ".");
			Log.logScriptInfo("New FI User created successfully");
		} finally {
			Browser.selectFrame("relative=top");
		}
		// Setting permissions
		if (!lsPermissions.isEmpty()) {
			// The same list already applied on Basic Information is reused for the administrative
			// section. The emptiness check avoids the exception setAdminPermissions throws on an
			// empty list.
			setAdminPermissions(lsPermissions); // Setting Adminstrative
																// Permissions
		}
	}

}
