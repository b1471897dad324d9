/*
 * Page object for the edit customer page: section links, form buttons, the transaction limit field
 * and a status label. The Edit and View entries of the Customer top menu are located at call time.
 * Each reads the menu link's onmouseover handler and uses its first quoted argument as the submenu
 * div id. exists() compares the shared AdministrationUI header exactly with sPageHeader.
 */
package eb.applibs.e2e.cs.common;

import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

public class Admin_Ent_EditCust {
	public static String sPageHeader = "Entitlements > Edit Customer";

	public static Link lnkCustomer() {
		// contains() matches any anchor in the top menu whose text includes "Customer".
		return new Link(
				"//div[@id='TopMenu']//a[contains(text(),'Customer')]");
	}

	/**
	 * split("'")[1] is the text between the first two single quotes: "show('cm1',this)" gives
	 * "cm1". A handler with no quote leaves no element 1 and throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static Link lnkEditCustomer() {
		String sCustomerMenu = SeleniumCore
				.getBrowser()
				.getAttribute(
						new StringBuilder().append(lnkCustomer().sLocator)
								.append("/@onmouseover").toString());
		return new Link(
				new StringBuilder().append("//div[@id='")
						.append(sCustomerMenu.split("'")[1])
						.append("']/div[text()='Edit']").toString());
	}

	public static Link lnkCheck() {
		return new Link("link=Check");
	}

	public static TextField tfTransLimit() {
		// Picks the input whose name starts with "setting" in any cell after the cell containing
		// "Transaction Limit".
		return new TextField(
				"//td[contains(text(),'Transaction Limit')]/following-sibling::td/input[starts-with(@name,'setting')]");
	}

	public static Link lnkPositivePay() {
		return new Link("link=Positive Pay");
	}

	public static Link lnkAcctActivityPermissions() {
		return new Link("link=Account Activity Permissions");
	}

	public static Link lnkOnlineStatements() {
		return new Link("link=Online Statements");
	}

	public static Link lnkLoanInquiryPermissions() {
		return new Link("link=Loan Inquiry Permissions");
	}

	public static Link lnkXferPermissions() {
		return new Link("link=Transfers Permissions");
	}

	public static Link lnkAcctXfer() {
		return new Link("link=Account Transfer");
	}

	public static Link lnkLoanXferPermission() {
		return new Link("link=Loan Transfer Permission");
	}

	/**
	 * Same handler parsing as lnkEditCustomer, but it selects the View entry of the submenu.
	 */
	public static Link lnkViewCustomer() {
		String sCustomerMenu = SeleniumCore
				.getBrowser()
				.getAttribute(
						new StringBuilder().append(lnkCustomer().sLocator)
								.append("/@onmouseover").toString());
		return new Link(
				new StringBuilder().append("//div[@id='")
						.append(sCustomerMenu.split("'")[1])
						.append("']/div[text()='View']").toString());
	}

	public static Button btnSubmit() {
		return new Button("//a[text()='Submit']");
	}

	public static Button btnReset() {
		return new Button("//a[text()='Reset']");
	}

	public static StaticText stAddCustomerStatus() {
		// Limiting the match to the body with id editCustomer means this status span matches only
		// on this page.
		return new StaticText("//body[@id='editCustomer']//div[@id='header']/div[@id='status']/span");
	}

	public static Link lnkiPayBillPmt() {
		return new Link("//a[text()='iPay Bill Payment']");
	}

	public static Link stFormHeader() {
		// text()= compares the raw text node, so the leading spaces must match exactly for this
		// locator to find the div.
		return new Link("//div[text()='             before you get started...']");
	}

	public static Link lnkBillPmt() {
		return new Link("//a[text()='iPay Bill Payment']");
	}

	public static CheckBox chkiPayBillPmt() {
		// The checkbox sits before its label as a preceding sibling, so the match goes backward
		// from the label.
		return new CheckBox(
				"//label[text()='iPay Bill Payment']/preceding-sibling::input[@type='checkbox']");
	}

	public static boolean exists() {
		if ((AdministrationUI.stPageHeader().exists())
				&& (AdministrationUI.stPageHeader().getText()
						.equals(sPageHeader)))
			return true;
		return false;
	}

}
