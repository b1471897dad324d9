/*
 * Page object for the customer search page under Entitlements: search fields, locators for the
 * first result row and per-customer checkboxes. exists() compares the shared AdministrationUI
 * header text exactly with sPageHeader.
 */
package eb.applibs.e2e.cs.common;

import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

public class AccountSearchCustomer {
	public static String sPageHeader = "Entitlements > Search Customers";

	public static TextField tfCustomerName() {
		return new TextField("//input[@name='customername']");
	}

	public static TextField tfCustomerId() {
		return new TextField("//input[@name='customershortname']");
	}

	public static Button btnSearchCustomer() {
		return new Button("link=Search Customer(s)");
	}

	public static CheckBox chkFirstCust() {
		// The first-row locators use tr[1] of the first table under the content div; cells 2 and 3
		// are read as the name and the ID.
		return new CheckBox(
				"//div[@id='content']/table/tbody/tr[1]/td/input[@type='checkbox']");
	}

	public static StaticText stFirstCustName() {
		return new StaticText("//div[@id='content']/table/tbody/tr[1]/td[2]");
	}

	public static StaticText stFirstCustID() {
		return new StaticText("//div[@id='content']/table/tbody/tr[1]/td[3]");
	}

	public static Button btnSubmitandAssignUsers() {
		return new Button("link=Submit & Assign User(s)");
	}

	/**
	 * Matches a checkbox by its value attribute. chkChooseCustomer instead takes a checkbox in an
	 * earlier cell of the row whose cell text equals the ID.
	 */
	public static CheckBox chkCustomer(String sCustomerId) {
		return new CheckBox(new StringBuilder()
				.append("//input[@value='")
				.append(sCustomerId).append("' and @type='checkbox']").toString());
	}

	public static CheckBox chkChooseCustomer(String sCustomerId) {
		return new CheckBox(new StringBuilder().append("//td[text()='")
				.append(sCustomerId)
				.append("']/preceding-sibling::td/input[@type='checkbox']")
				.toString());
	}

	public static boolean exists() {
		if ((AdministrationUI.stPageHeader().exists())
				&& (AdministrationUI.stPageHeader().getText()
						.equals(sPageHeader)))
			return true;
		return false;
	}

}
