/*
 * Supplies locators for the portal's navigation menu as Link widgets, with one static factory per
 * menu entry that builds a new Link from an XPath on each call. The page classes in this package
 * call these factories from their exists() and open() methods, so a change to the menu markup only
 * needs updating here. Entries are matched in one of two ways: by the span inside a list item
 * whose id names the menu, or by an anchor's exact visible text. Some locators join both forms
 * with the XPath union operator, so either layout matches.
 */
package eb.applibs.e2e.cs.portaldsi;

import core.webwidgets.Link;

public class NavigationMenu_PortalDSI {

	// ------------------------------------------------------------------------------------------------------------------
	// common Menu Hyperlinks
	// ------------------------------------------------------------------------------------------------------------------
	public static Link lnkLogOff() {
		// After login . Always this Log off button is available
		return new Link("//li[@id='Exit']/span | //a[text()='Log Off'] | //a[text()='Exit']");
	}

	/**
	 * This and lnkDashBoard both target Dashboard through different markup: this one by list-item
	 * id, lnkDashBoard by anchor text.
	 */
	public static Link lnkHome() {
		return new Link("//li[@id='Dashboard']/span");
	}

	public static Link lnkBalances() {
		return new Link("//li[@id='Balance Inquiry']/span | //a[text()='Balance Inquiry']");
	}

	public static Link lnkTransfers() {
		return new Link("//li[@id='Transfer']/span | //a[text()='Transfers']");
	}

	/**
	 * Matched by the list-item id Check rather than by a label; lnkCheck instead finds an anchor
	 * whose text is Check.
	 */
	public static Link lnkStopsandInquiries() {
		return new Link("//li[@id='Check']/span");
	}

	public static Link lnkPositivePay() {
		return new Link("//li[@id='Positive Pay']/span | //a[text()='Positive Pay']");
	}

	public static Link lnkOnlineStatements() {
		return new Link("//li[@id='Online Statements']/span | //a[text()='Online Statements']");
	}

	/**
	 * Uses the list-item id SIMPLEACH, while lnkSIMPLEACH matches an anchor with that text;
	 * WRACTIVITY, WIRE and IR have similar id and anchor pairs below.
	 */
	public static Link lnkQuickPayments() {
		return new Link("//li[@id='SIMPLEACH']/span");
	}

	public static Link lnkACHPayments() {
		return new Link("//li[@id='ACH']/span");
	}

	public static Link lnkStopPay() {
		return new Link("//li[@id='STOPPAY']/span | //a[text()='STOPPAY']");
	}

	public static Link lnkWireActivity() {
		return new Link("//li[@id='WRACTIVITY']/span");
	}

	public static Link lnkSetup() {
		return new Link("//li[@id='Administration']/span | //a[text()='Setup']");
	}

	public static Link lnkDashBoard() {
		return new Link("//a[text()='Dashboard']");
	}

	public static Link lnkWire() {
		return new Link("//a[text()='WIRE']");
	}

	public static Link lnkIR() {
		return new Link("//a[text()='IR']");
	}

	public static Link lnkCheck() {
		return new Link("//a[text()='Check']");
	}

	public static Link lnkReporting() {
		return new Link("//li[@id='IR']/span  ");
	}

	public static Link lnkWireTransfers() {
		return new Link("//li[@id='WIRE']/span  ");
	}

	public static Link lnkEntitlements() {
		return new Link("//a[text()='Entitlements']");
	}

	public static Link lnkUserEdit() {
		return new Link("//a[text()='User Edit']");
	}

	public static Link lnkUserView() {
		return new Link("//a[text()='User View']");
	}

	public static Link lnkBalanceInquiry() {
		return new Link("//a[text()='Balance Inquiry']");
	}

	public static Link lnkAuthentication() {
		return new Link("//a[text()='Authentication']");
	}

	public static Link lnkPaymentsandReporting() {
		return new Link("//a[text()='Payments and Reporting']");
	}

	public static Link lnkACH() {
		return new Link("//a[text()='ACH']");
	}

	public static Link lnkSIMPLEACH() {
		return new Link("//a[text()='SIMPLEACH']");
	}

	public static Link lnkWRACTIVITY() {
		return new Link("//a[text()='WRACTIVITY']");
	}

	public static Link lnkSTOPPAY() {
		return new Link("//a[text()='STOPPAY']");
	}

	/**
	 * The user-administration entries from here on are matched only by exact anchor text, so
	 * relabelling an entry breaks its lookup.
	 */
	public static Link lnkAddUser() {
		return new Link("//a[text()='Add User']");
	}

	public static Link lnkActivateUser() {
		return new Link("//a[text()='Activate User']");
	}

	public static Link lnkDeactivateUser() {
		return new Link("//a[text()='Deactivate User']");
	}

	public static Link lnkLockUser() {
		return new Link("//a[text()='Lock User']");
	}

	public static Link lnkApproveUser() {
		return new Link("//a[text()='Approve User']");
	}

	public static Link lnkBillPaymentAdmin() {
		return new Link("//a[text()='Bill Payment Admin']");
	}

	public static Link lnkPendingUserViewActiveProfile() {
		return new Link("//a[text()='Pending User/View Active Profile']");
	}

	public static Link lnkEntitlementsView() {
		return new Link("//a[text()='Entitlements View']");
	}

}
