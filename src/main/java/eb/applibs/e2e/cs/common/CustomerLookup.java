/*
 * Locators for the customer lookup screen, which open() reaches by clicking Customer Lookup on the
 * billing export page. Each accessor builds a new widget from an XPath or field name on every
 * call, so nothing is cached. Search and Reset drive the lookup form, and the row-1 accessors read
 * or tick the first result row.
 */
package eb.applibs.e2e.cs.common;

import core.libs.Browser;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.e2e.cs.fi.Billing_Export_BillingExport;

public class CustomerLookup {

	public static String sPHBCustomerLookup = "Customer Lookup";

		public static Button btnSearchCustomer() {
			return new Button("//a[text()='Search Customer(s)']");
		}

		public static Button btnReset() {
			return new Button("//a[text()='Reset']");
		}

		public static TextField txtCustomerName() {
			return new TextField("CustomerName");
		}

		public static TextField txtCustomerID() {
			return new TextField("CustomerID");
		}

		public static Button btnSubmit() {
			return new Button("//a[text()='Submit']");
		}

		public static Button btnDone() {
			return new Button("//a[text()='Done']");
		}

		/**
		 * Anchoring on the Done link makes this match only the Reset link placed right after Done,
		 * while btnReset matches any Reset link text.
		 */
		public static Button btnResetCustomerTable() {
			return new Button("//a[text()='Done']/following-sibling::a[text()='Reset']");
		}

		public static CheckBox chkUserid(String sUserID) {	
			return new CheckBox("//td[text()='" + sUserID + "']/preceding-sibling::td/input[@type='checkbox']");

		}

		/**
		 * Reads row 1 of table-1: column 3 holds the customer ID here and column 2 the name in
		 * stCustomerName.
		 */
		public static StaticText stCustomerID() {
			return new StaticText("//table[@id='table-1']/tbody/tr[1]/td[3]");
		}

		public static StaticText stCustomerName() {
			return new StaticText("//table[@id='table-1']/tbody/tr[1]/td[2]");
		}

		public static CheckBox chkFirstCust() {
			return new CheckBox("//input[@type='checkbox' and @name='ROW_1']");
		}

		public static CheckBox chkCustomer(){
			return new CheckBox("//input[@name='ROW_1']");
		}

		public static void open(){
			
			Billing_Export_BillingExport.btnCustomerLookup().click();
			Browser.waitForReady();
		}
}
