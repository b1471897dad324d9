/*
 * Collects locators for the Entitlements edit financial-institution page: service and
 * dual-approval checkboxes, setting inputs, permission links, limit radio buttons and form
 * buttons. Setting inputs are found through the text of the cell around them, and most links and
 * checkboxes through exact label text, input name or link= text. open runs init, which writes this
 * page's header and submenu into fields inherited from FinancialInstitution, then calls
 * FinancialInstitution.open. lnkFIEdit reads the top menu's mouseover handler at call time to find
 * the Edit submenu.
 */
package eb.applibs.e2e.cs.common;

import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

import eb.applibs.e2e.cs.host.FinancialInstitution;

public class Ent_FI_Edit_EditFI extends FinancialInstitution {

	public static CheckBox chkEntitlemets(){
		// Matched by exact input name, which keeps ENT_C_G1SER5 for billing apart from the longer
		// account-group names built on it.
		return new CheckBox("//input[@name='ENT_C_G1SER1']");
	}
	public static CheckBox chkDualApprovalFIUserRoles(){
		return new CheckBox("//input[@name='dualapprovaloffiuserandroles']");
	}
	public static CheckBox chkDualApprovalCustUserRoles(){
		return new CheckBox("//input[@name='dualapprovalofcustomeruserandroles']");
	}
	public static CheckBox chkDualApprovalCustPassMain(){
		return new CheckBox("//input[@name='dualapprovalofcustomeruserpwdmaintance']");
	}
	public static CheckBox chkBilling(){
		return new CheckBox("//input[@name='ENT_C_G1SER5']");
	}
	
	public static CheckBox chkQuickBooksFormat(){
		return new CheckBox("//label[text()='Export QuickBooks Format']/preceding-sibling::input[@type='checkbox']");
	}
	
	public static CheckBox chkQuickenFormat(){
		return new CheckBox("//label[text()='Export to Quicken Format']/preceding-sibling::input[@type='checkbox']");
	}

	public static CheckBox chkMobileAccess(){
		return new CheckBox("//label[text()='Mobile Access']/preceding-sibling::input[@type='checkbox']");
	}
	
	public static TextField tfFIName(){
		return new TextField("//input[@id='finame']");
	}
	
	public static TextField tfDisabled(){
		// Matches every input without a disabled attribute, so an action on it reaches the first
		// such input in document order.
		return new TextField("//input[not(@disabled)]");
	}
	
	public static TextField tfRowsPerPage(){
		// The input sits inside the cell whose text contains the label, and only the setting_
		// prefix of its name is checked, so whatever follows the prefix may vary.
		return new TextField("//td[contains(text(),'Rows displayed per page')]/input[starts-with(@name,'setting_')]");
	}
	
	public static TextField tfAcctPickList(){
		return new TextField("//td[contains(text(),'Suppress Account Picklist if the number of accounts exceeds')]" +
				"/input[starts-with(@name,'setting_')]");
	}

	/**RISK MANAGEMENT LINKS**/
	public static CheckBox chkRiskMgmtSettings(){
		// The label is in its own cell, so the checkbox is taken from a cell before it in the same
		// row.
		return new CheckBox("//td[text()='Send Login/Logout details to Risk Management system']" +
		"/preceding-sibling::td/input[@type='checkbox']");
	}

	public static Link lnkRiskManagement(){
		// XPath text() equality needs the whole link text to match, while the link= locators in
		// this class use the driver's link-text matching.
		return new Link("//a[text()='Risk Management']");
	}
	
	public static Link lnkAdministration(){
		return new Link("//a[text()='Administration']");
	}
	
	public static Link lnkPositivePay(){
		return new Link("link=Positive Pay");
	}

	/**ACCOUNT INQUIRY LINKS**/
	public static Link lnkOnlineStatements(){
		return new Link("link=Online Statements");
	}
	
	public static Link lnkBalanceInquiry(){
		return new Link("link=Balance Inquiry");
	}
	
	public static Link lnkCheck(){
		return new Link("link=Check");
	}
	
	public static Link lnkIPayBillPayment(){
		return new Link("link=iPay Bill Payment");
	}
	
	public static Link lnkBillPayment(){
		return new Link("link=Bill Payment");
	}
	
	public static Link lnkAcctActivityPermissions(){
		return new Link("//a[text()='Account Activity Permissions']");
	}
	
	public static Link lnkViewAllDebits(){
		return new Link("//a[text()='View All Debits']");
	}
	
	public static Link lnkViewAllCredits(){
		return new Link("//a[text()='View All Credits']");
	}
	
	public static Link lnkPaidChecks(){
		return new Link("//a[text()='Paid Checks']");
	}
	
	public static Link lnkViewDepositTickets(){
		return new Link("//a[text()='View Deposit Tickets']");
	}
	
	public static Link lnkViewDepositedItems(){
		return new Link("//a[text()='View Deposited Items']");
	}
	
	public static Link lnkViewStopPaymentRequests(){
		return new Link("//a[text()='View Stop Payment Requests']");
	}
	
	/**TRANSFERS AND LOANS LINKS**/
	public static Link lnkTransferAndLoanPermission(){
		// Positional: takes the input in the third span of individualEntitlements, so reordering
		// those spans changes which control this returns.
		return new Link("//div[@id='individualEntitlements']/span[3]/input");
	}

	public static Link lnkViewDebitMemos(){
		return new Link("//a[text()='View Debit Memos']");
	}
	
	public static Link lnkViewOTCChecks(){
		return new Link("//a[text()='View OTC Checks']");
	}
	
	public static Link lnkViewIssues(){
		return new Link("//a[text()='View Issues']");
	}
	
	public static Link lnkViewVoids(){
		return new Link("//a[text()='View Voids']");
	}
	
	public static Link lnkViewCheckStatus(){
		return new Link("//a[text()='View Check Status']");
	}
	
	/**LOANS**/
	public static Link lnkLoanInqPerm(){
		return new Link("//a[text()='Loan Inquiry Permissions']");
	}
	
	/**TRANSFERS**/
	public static Link lnkXferPerm(){
		return new Link("link=Transfers Permissions");
	}
	
	/**CHECK SERVICES LINKS**/
	public static CheckBox chkPlaceStop(){
		// The prefix here is setting without the underscore used by the rows-per-page and picklist
		// lookups.
		return new CheckBox("//td[contains(text(),'Place Stop')]/input[starts-with(@name,'setting')]");
	}
	
	public static Link lnkReqSingleStops(){
		return new Link("link=Request Single Stops");
	}
	
	public static Link lnkReqStopsRange(){
		return new Link("link=Request Stops based on Range");
	}
	
	public static Link lnkReqMultiStops(){
		return new Link("link=Request Multiple Stops");
	}
	
	
	public static Link lnkAcctXfer(){
		return new Link("link=Account Transfer");
	}
	
	public static Link lnkLoanXferPerm(){
		return new Link("link=Loan Transfer Permission");
	}
	
	
	public static TextField tfHostItems(){
		// Here the input is in the cell after the label cell, not inside it.
		return new TextField("//td[contains(text(),'Maximum number of items in host response')]" +
		"/following-sibling::td/input");
	}

	
	public static RadioButton rbQuickEntry(){
		// Radio buttons in this class are picked by their value attribute, not by visible text.
		return new RadioButton("//input[@value='QuickEntry']");
	}
	
	public static Link lnkRecurringandFutureDated(){
		return new Link("//a[text()='Recurring and Future-Dated']");
	}
	
	public static Button btnSubmit(){
		return new Button("//a[text()='Submit']");
	}

	public static RadioButton rbPreviousDay(){
		return new RadioButton("//input[@value='PreviousBusinessDay']");
	}
	
	public static TextField tfTransLimit(){
		return new TextField("//td[contains(text(),'Transaction Limit')]/following-sibling::td/input[starts-with(@name,'setting')]");
	}
	
	public static RadioButton rbCurandPrevDay(){
		return new RadioButton("//input[@value='CurrentAndPreviousDays']");
	}
	
	public static Button btnDone(){
		return new Button("//a[text()='Done']");
	}
	
	public static Button btnReset(){
		return new Button("//a[text()='Reset']");
	}

	public static Link lnkFinancialInstitution()
	{
		return new Link("//div[@id='TopMenu']//a[contains(text(),'Financial Institution')]");
	}
	
	public static TextField tfImport(){
		return new TextField("//td[contains(text(),'Maximum file size allowed for Import')]/input[starts-with(@name,'setting')]");
	}

	public static TextField tfBrowserViewingSize(){
		return new TextField("//td[contains(text(),'Maximum size for direct browser viewing')]/input");
	}
	
	public static CheckBox chkiPayBillPmt(){
		// The or lets one locator cover a page that labels the service Bill Payment or iPay Bill
		// Payment; chkBillPmt accepts only the first.
		return new CheckBox("//label[text()='Bill Payment'or text()='iPay Bill Payment']/preceding-sibling::input[@type='checkbox']");
	}
	
	public static CheckBox chkBillPmt(){
		return new CheckBox("//label[text()='Bill Payment']/preceding-sibling::input[@type='checkbox']");
	}
	
	public static CheckBox chkiPayBillPmtHyper(){
		// For labels rendered as links, the checkbox precedes the link's parent element rather
		// than the link itself.
		return new CheckBox("//a[text()='iPay Bill Payment']/../preceding-sibling::input");
	}
	
	public static CheckBox chkBillPmtHyper(){
		return new CheckBox("//a[text()='Bill Payment']/../preceding-sibling::input");
	}
	
	public static Link lnkFIEdit()
	{
		String sFinancialInstitutionMenu = SeleniumCore.getBrowser().getAttribute(lnkFinancialInstitution().sLocator+"/@onmouseover");
		// Same extraction as the customer Add link: the div id is the text between the first
		// single quote and the character before the first comma, so the top menu must be loaded.
		return new Link("//div[@id='"+sFinancialInstitutionMenu.substring(sFinancialInstitutionMenu.indexOf('\'')+1,sFinancialInstitutionMenu.indexOf(',')-1)+"']/div[text()='Edit']");		

	}
	
	public static ListBox lstEvents()
	{
		return new ListBox("//select[@name='filterevents']");
	}
	
	public static void init()
	{
		sPageHeader = "Entitlements > Edit Financial Institution";
		// sPageSubHeader is not set here, so it keeps whatever value the shared field already
		// holds when open runs.
		sSubmenu = "Edit";
	}
	
	public static void open() throws Exception 
	{
		init();
		FinancialInstitution.open();
	}
	
	public static CheckBox chkAccountGroups(){
		return new CheckBox("//label[text()='Account Groups']/preceding-sibling::input[@type='checkbox']");
	}

	public static CheckBox chkAccountGroupsMaintenance(){
		// These names extend chkBilling's ENT_C_G1SER5 with FEA1 and FUNC suffixes; the
		// add-customer page uses ENT_C_G1SER2 names for accessors of the same names.
		return new CheckBox("//input[@name='ENT_C_G1SER5FEA1']");
	}
	
	public static CheckBox chkMaintainAccountGroups(){
		return new CheckBox("//input[@name='ENT_C_G1SER5FEA1FUNC1']");
	}
	
	public static CheckBox chkApproveAccountGroups(){
		return new CheckBox("//input[@name='ENT_C_G1SER5FEA1FUNC2']");
	}
	
}
