/*
 * Holds locators for the top menu links; each method returns a new Link XPath. Most locators use
 * an exact text() match that includes the surrounding " | " and spaces, so that whitespace must
 * match the page exactly. The others use contains(), which also matches any longer text that holds
 * the substring.
 */
package eb.applibs.common;

import core.webwidgets.Link;

public class TopMenu 
{
	/**
	 * The exact text is " | Export ": a leading space, a bar, a space, the word and a trailing
	 * space.
	 */
	public static Link lnkBillExport(){return new Link("//a[text()=' | Export ']");} 
	/**
	 * Same locator as lnkConfigure(), so both resolve to the same element.
	 */
	public static Link lnkBillConfigure(){return new Link("//a[text()=' | Configure ']");} 
	public static Link nkBillConfigurePack(){return new Link("//a[text()=' | Configure Packages ']");}
	public static Link lnkHost() {return new Link("//a[text()=' | Host ']");} 
	/**
	 * Identical to lnkCriteria(); both match the ' | Criteria ' anchor.
	 */
	public static Link lnkAccAdd() {return new Link("//a[text()=' | Criteria ']");} 
	public static Link lnkCriteria() {return new Link("//a[text()=' | Criteria ']");} 
	public static Link lnkAccount() {return new Link("//a[text()=' | Account ']");} 
	public static Link lnkConfigure() {return new Link("//a[text()=' | Configure ']");} 
	public static Link lnkFI() {return new Link("//a[text()=' | Financial Institution ']");} 
	public static Link lnkRole() {return new Link("//a[text()=' | Role ']");} 

	//Entitlements specific
	public static Link lnkCustomer() {return new Link("//a[text()=' | Customer ']");} 
	public static Link lnkUser() {return new Link("//a[text()=' | User ']");} 
	/**
	 * The exact text ' | Import Format ' keeps this separate from lnkImport(), whose text is ' |
	 * Import '.
	 */
	public static Link lnkImportFormat() {return new Link("//a[text()=' | Import Format ']");}
	/**
	 * contains() matches any anchor whose text includes 'Product', anywhere on the page.
	 */
	public static Link lnkProduct() {return new Link("//a[contains(text(),'Product')]");}
	
	/**
	 * Matches any anchor containing 'Add', so on a page with several such links the match is not
	 * unique.
	 */
	public static Link lnkAdd() { return new Link("//a[contains(text(),'Add')]");}
	public static Link lnkEdit(){return new Link("//a[contains(text(),'Edit')]");}
	public static Link lnkView(){return new Link("//a[contains(text(),'View')]");} 
	
	//Menu options in Secure Messaging TAB
	public static Link lnkViewReplyCustMessages(){return new Link("//a[contains(text(),'View and Reply Cust Messages')]");} 
	public static Link lnkAccessMessageOptions(){return new Link("//a[contains(text(),'Access Message Options')]");}
	
	//Relates to Positive Pay
	public static Link lnkDepositBalances(){return new Link("//div[@id='TopMenu']//a[contains(text(),'Deposit Balances')]");}
	public static Link lnkIssueMaintenance(){return new Link("//a[contains(text(),'Issue Maintenance')]");}
	public static Link lnkMonitor(){return new Link("//a[contains(text(),'Monitor')]");}
	public static Link lnkStopPayments(){return new Link("//a[contains(text(),'Stop Payments')]");}
	public static Link lnkAllActivity(){return new Link("//a[contains(text(),'All Activity')]");}
	public static Link lnkApprovals(){return new Link("//a[contains(text(),'Approvals')]");}
	/**
	 * Because of the exact match, this does not select ' | Import Format '.
	 */
	public static Link lnkImport(){return new Link("//a[text()=' | Import ']");} 
	
	//Transfers
	public static Link lnkMakeTransfers() {return new Link("//a[contains(text(),'Make Transfers')]");}
	/**
	 * Substring match: the anchor text only has to contain 'Approve Transfers'.
	 */
	public static Link lnkApproveTransfers() {return new Link("//a[contains(text(),'Approve Transfers')]");}
	public static Link lnkTransferHistory() {return new Link("//a[contains(text(),'Transfer History')]");}
	/**
	 * Exact match, including the spaces around the bar and the word.
	 */
	public static Link lnkExceptions() {return new Link("//a[text()=' | Exceptions ']");} 



}
