/*
 * Page object for the customer-side home page: parameterised methods splice their argument into an
 * XPath literal, and the rest return fixed locators for dashboard widgets, tables and approval
 * notices. exists checks the administration header text against sPageHeader, and open clicks the
 * Home link when needed and then waits for the customer title.
 */
package eb.applibs.e2e.cs.cust;

import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.StaticText;
import core.webwidgets.Table;

import eb.applibs.common.NavigationMenu;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.CustomerUI;

/**
 * Class Cust_Home provides access to the Customer side home page.
 * 
 */
public class Cust_Home {
	public static String sPageHeader = "Welcome to Corporate Banking";
	
	/**
	 * The message is placed inside a single-quoted XPath literal, so it must contain no single
	 * quote, and the paragraph text must match it exactly.
	 */
	public static StaticText stBankMessage(String message) {
		return new StaticText("//div[@id='bankNotices']/div[@class='scrollingDiv']/ul/li/p[text()='" + message + "']");
	}

	/**
	 * Matches any link on the page whose text contains the message.
	 */
	public static StaticText stSystemNoticeMessage(String message) {
		return new StaticText("//a[contains(text(),'" + message + "')]");
	}

	public static Link lnkAcctWidget() {
		return new Link("//h2[text()='Deposit Accounts']/preceding-sibling::a[@id='closeEl']");
	}
	
	/**
	 * Only matches a notice for a CSV export over the All date range; other formats or ranges need
	 * a different locator.
	 */
	public static Link lnkSuccessfulAcctExport(String sAcctNo){
		return new Link("//div[@id='systemNotices']//a[contains(text(),'Successful: Account Activity Export - for Account: "+sAcctNo+", Date Range: All, Format Type: Comma separated (.csv)')]");
	}

	public static Link lnkAcctNumber(String sAcctNumber) {
		return new Link("//table[@id='table-DepositAccounts']//td/span/a" + "[text()='" + sAcctNumber + "']");
	}

	public static Link lnkColAcctNumber() {
		return new Link("//table[@id='table-DepositAccounts']//td[text()='Account Number']");
	}

	/**
	 * Without an argument, this matches every account link in the table rather than one account.
	 */
	public static Link lnkAcctNumber() {
		return new Link("//table[@id='table-DepositAccounts']//span[starts-with(@id,'DepositAccounts_')]/a");
	}
	
	public static Link lnkDshbPreferences() {
		return new Link("//a[text()='Dashboard Preferences']");
	}
	
	/**
	 * Close and edit are the CLOSE and EDIT anchors after the heading, while lnkAcctWidget is the
	 * closeEl anchor before it.
	 */
	public static Link lnkDepAcctWidgetClose() {
		return new Link("//h2[text()='Deposit Accounts']/following-sibling::a[text()='CLOSE']");
	}
	
	public static Link lnkDepAcctWidgetEdit() {
		return new Link("//h2[text()='Deposit Accounts']/following-sibling::a[text()='EDIT']");
	}
	
	public static Link lnkFavRptWidget(){
		return new Link("//h2[@id='h2FVR']");
	}
	
	public static Link lnkFavRptsToggle(){
		return new Link("//h2[@id='h2FVR']/preceding-sibling::a");
	}
	
	public static Link lnkFavRpts(){
		return new Link("//table[@id='table_FVR']/tbody//a");
	}
	
	/**
	 * contains lets the report name carry extra text around Curr Day All Report.
	 */
	public static Link lnkCurrRpt(){
		return new Link("//table[@id='table_FVR']/tbody//a[contains(text(),'Curr Day All Report')]");
	}
	
	public static Link lnkPrevRpt(){
		return new Link("//table[@id='table_FVR']/tbody//a[contains(text(),'Prev Day All Report')]");
	}
	
	
	
	public static StaticText stDepAcctColName(String sColName) {
		return new StaticText("//table[@id='table-DepositAccounts']//td[text()='" + sColName + "']");
	}
	
	public static Table tblDepAcct() {
		return new Table("//table[@id='table-DepositAccounts']");
	}

	public static StaticText stLastLogin(){
		return new StaticText("//div[@id='loginDateTime']");
	}
	      
	public static Link lnkBankMsgToggle(){
		return new Link("//h2[contains(text(),'Bank Message')]/preceding-sibling::a");
	}	       
	
	public static Link lnkBankMessage(){
		return new Link("//h2[contains(text(),'Bank Message')]");
	}
	
	public static Link lnkSystemNotices(){
		return new Link("//h2[@id='h2SystemNotice']");
	}
	public static Link lnkSysNoticeToggle() {
		return new Link("//h2[@id='h2SystemNotice']/preceding-sibling::a[@id='closeEl']");
	}
	/**
	 * Matches notices whose link text contains the import message followed by the file name, so a
	 * prefix of a longer file name also matches.
	 */
	public static Link lnkSysNoticeImportFile(String sImpFileName) {
		return new Link("//div[@id='systemNotices']//label/a[contains(text(),'Import of the Issue file "
				+ sImpFileName + "')]");
	}
	
	/**
	 * These approval labels are matched by substring, so they match whether or not more text
	 * follows.
	 */
	public static StaticText stXferApproval() {
		return new StaticText("//label[contains(text(),'Transfers have a pending approval status and require approval before further processing can occur')]");
	}
	
	public static StaticText stIssueApproval() {
		return new StaticText("//label[contains(text(),'Approval is needed for Issued/Voided items:')]");
	}
	
	public static StaticText stStopPmtApproval() {
		return new StaticText("//label[contains(text(),'Approval is needed for Stop Payment requests')]");
	}
		
	public static Button btnCompose() {
		return new Button("//a[text()='Compose']");
	}

	public static StaticText stCreditLinesColName(String sColName) {
		return new StaticText("//table[@id='table-CreditLines']//td[text()='" + sColName + "']");
	}

	public static Table tblCreditLines() {
		return new Table("//table[@id='table-CreditLines']");
	}

	public static StaticText stNewMsg() {
		return new StaticText("//div[@id='secureMessageBox']//div[contains(text(),'new messages')]");
	}

	public static StaticText stLoanAcctsColName(String sColName) {
		return new StaticText("//table[@id='table-LoanAccounts']//td[text()='" + sColName + "']");
	}

	public static Table tblLoanAccts() {
		return new Table("//table[@id='table-LoanAccounts']");
	}
	
	/**
	 * Checks if the relevant page for this class is displayed.
	 * 
	 * @return true if exists, false otherwise.
	 * @throws Exception
	 */
	public static boolean exists() throws Exception {
		// Uses the administration header from the cs common package and needs an exact text match.
		if (AdministrationUI.stPageHeader().exists()
				&& AdministrationUI.stPageHeader().getText().equals(sPageHeader)) {
			return true;
		}
		return false;
	}

	public static void open() throws Exception {
		if (!exists()) {
			// Checks presence with isElementPresent rather than exists before clicking; a missing
			// link throws.
			if(NavigationMenu.lnkCustomerHome().isElementPresent()){
				NavigationMenu.lnkCustomerHome().click();	
			}else {
				throw new Exception("Link for Home cound not found in screen.");
			}
		}
		// This wait runs even when the page was already shown, and it checks only that the
		// customer title exists, not its text.
		if (!CustomerUI.stPageTitle().waitForExistence(Log.giAutomationLongTO)) {
			Log.errorHandler("Page " + sPageHeader + " did NOT open. Waited " + Log.giAutomationLongTO + "seconds.");
		} else {
			Log.logScriptInfo("Navigate to " + sPageHeader + " page.");
		}
	}
	
	public static Link lnkHelp() {
    	return new Link("//a[@id='help']");
	}
}
