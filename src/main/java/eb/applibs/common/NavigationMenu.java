/*
 * Holds locators for the left-hand navigation menu and keeps no state. Each method returns a new
 * Link built from a link= text locator or an XPath. Because nothing is cached, each lookup runs
 * against the page as it is at that moment.
 */
package eb.applibs.common;

import core.webwidgets.Link;

public class NavigationMenu 
{
	// Links for the Left Hand Navigation Menu
	public static Link lnkHome(){return new Link("//a[text()='Home']");}
	/**
	 * link= locators match by the visible link text, unlike the anchor XPaths used further down.
	 */
	public static Link lnkChangePswd(){return new Link("link=Change Password");}		 
	public static Link lnkAdministration(){return new Link("link=Administration");} 
	/**
	 * Uses the same locator as FI_PR.lnkPaymentReporting, so both point to one element.
	 */
	public static Link lnkPaymentReporting(){return new Link("link=Payments and Reporting");} 
	public static Link lnkBilling(){return new Link("link=Billing");} 
	/**
	 * Targets the span inside the li with id Exit, not the anchor matched by lnkExit().
	 */
	public static Link lnkLogoff(){return new Link("//li[@id='Exit']/span");} 
	
	public static Link lnkDashboard(){return new Link("//a[text()='Dashboard']");} 
	public static Link lnkEntitlements(){return new Link("//a[text()='Entitlements']");} 
	
	public static Link lnkPositivePayFormat(){return new Link("//a[text()='Positive Pay Formats']");}
	/**
	 * Matches an anchor with text 'Setup', whereas lnkCustSetup() matches a span with the same
	 * text.
	 */
	public static Link lnkSetup(){return new Link("//a[text()='Setup']");}
	
	// Customer menu items from LHS
	public static Link lnkCustSetup(){return new Link("//span[text()='Setup']");}
	/**
	 * The customer-side items match span text rather than anchors, so they resolve to different
	 * elements from the anchor-based locators above.
	 */
	public static Link lnkCustUserTemplateSetup(){return new Link("//span[text()='User & Template Setup']");}
	public static Link lnkiPay() {return new Link("//span[text()='iPay Bill Payment']");}
	public static Link lnkBillPay() {return new Link("//span[text()='Bill Payment']");}

	
	public static Link lnkAudit(){return new Link("//a[text()='Audit']");}
	
	public static Link lnkAlertOptions(){return new Link("//a[text()='Alert Options']");}
	public static Link lnkBannerMessage(){return new Link("//a[text()='Banner Message']");}
	public static Link lnkHolidayTable(){return new Link("//a[text()='Holiday Table']");}
	
	
	// Balances
	public static Link lnkBalances(){return new Link("//li[@id='Balance Inquiry']/span");}
	
	// Exit
	public static Link lnkExit(){return new Link("//a[text()='Exit']");} 
	
	/**
	 * Exact text() match: the anchor text must equal 'Secure Messaging' with no extra whitespace.
	 */
	public static Link lnkSecureMessaging(){return new Link("//a[text()='Secure Messaging']");}
	/**
	 * Matches a span, unlike lnkPositivePayFormat(), which matches an anchor.
	 */
	public static Link lnkPositivePay(){return new Link("//span[text()='Positive Pay']");}
	public static Link lnkOnlineStatements(){return new Link("//span[text()='Online Statements']");}
	
	//Stops and Inquiries
	public static Link lnkStopsandInquiries() {return new Link("//span[text()='Stops and Inquiries']");}
	
	//From Customer
	public static Link lnkCustomerHome() {return new Link("//span[text()='Home']");}
	
	//Transfer
	public static Link lnkTransfers() {return new Link("//li[@id='Transfer']/span");}
	
	//Account Groups
	public static Link lnkAccountGroups() {return new Link("//body[@id='FIServiceMenu']//a[text()='Account Groups']");}
	
	//ACH Payments
	public static Link lnkACHPmts() {return new Link("//li[@id='ACH']/span");}

}
