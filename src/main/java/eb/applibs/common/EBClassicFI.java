/*
 * Supplies locators for the classic FI web pages, grouped by screen: login fields, the main page,
 * and navigation menu items by level. Each method builds a new widget object on every call.
 */
package eb.applibs.common;

import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

public class EBClassicFI {	
	/**
	 * Fixed system-login address kept as a mutable public static; no method in this class reads
	 * it.
	 */
	public static String irSysSetUrl = "http://irserver.example:32000/wcmfd/wcmpw/SystemLogin";
	
	//Login
	public static TextField txtOrgId() {
		return (new TextField("name=organizationid"));
	}

	public static TextField txtUsr() {
		return (new TextField("name=userid"));
	}

	public static TextField txtPwd() {
		return (new TextField("name=password"));
	}

	public static Button btnSubmit() {
		return (new Button("name=submitbutton"));
	}

	public static Button btnLogin() {
		// Targets the same submit button as btnSubmit, but also requires the value Login.
		return (new Button("//input[@value='Login' and @name='submitbutton']"));
	}

	//Main
	public static Link lnkPaymentReporting() {
		return (new Link("link=Payments and Reporting"));
	}

	public static StaticText stMsgBoard() {
		return (new StaticText("//td[@class='navbar']"));
	}

	//Level 1 Navigation Menu Items
	public static Link lnkSetUp() {
		return (new Link("//li[@id='Administration']/span"));
	}
	
	public static Link lnkFormats() {
		return (new Link("link=Formats"));
	}
	
	public static Link lnkExit() {
		return (new Link("link=Exit"));
	}
	
	//Level 2 Navigation Menu Items
	
	//Level1: Set Up
	public static Link lnkBankSettings() {
		// The link text starts with a vertical bar and a space, so it must match that label
		// exactly.
		return (new Link("link=| Bank Settings"));
	}

	public static Link lnkIRAdminSettings() {
		return (new Link("link=Information Reporting Admin Settings"));
	}

	//Level1: Formats
	public static Link lnkCashMgmtServcs() {
		// Formats menu entries are located by div id rather than by visible text.
		return (new Link("//div/div[@id='item1_5']"));
	}
	
	//Level 3 Navigation Items - Set Up -> Bank Settings ->
	public static Link lnkIRAdminSetup() {
		return (new Link("link=Information Reporting Admin Setup"));
	}
	
	//Level 3 Navigation Items - Set Up -> Information Reporting Admin Settings ->
	public static Link lnkIRBankAdminSettings() {
		return (new Link("link=IR Admin Settings"));
	}

	//Level 3 Navigation Items - Set Up -> Bank Settings -> Information Reporting Admin Setup
	public static Link lnkCustSettings() {
		return (new Link("//body[@id='FIServiceMenu']//a[text()='Customer List']"));
	}

	public static TextField txtCustSearch() {
		return (new TextField("name=txtSearchValue"));
	}

	public static Button btnSearchLookup() {
		return (new Button("id=btnSearchLookup"));
	}

	public static Link lnkCustName() {
		// Matches one fixed customer link text, so it only works with data where that customer
		// exists.
		return (new Link("link=custsample"));
	}

	public static Link lnkCustSetUp() {
		// Like Bank Settings, the label is matched including its leading vertical bar.
		return (new Link("link=| Customer Setup"));
	}
	
	//Level3: Formats -> Cash Management Services
	public static Link lnkCustCashMgmt() {
		return (new Link("id=item1_3"));
	}
}
