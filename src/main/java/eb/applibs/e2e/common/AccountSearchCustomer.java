/*
 * Page object for the Entitlements customer search. Its locator methods build widgets for the name
 * and ID filters, the result rows and their checkboxes. assignCustomerToAccount chains them into
 * one flow: it searches by customer ID, ticks the matching row, submits, and verifies the
 * confirmation shown on the Add Account page.
 */
package eb.applibs.e2e.common;

import core.libs.Browser;
import core.libs.Log;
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
			return new CheckBox("//div[@id='content']/table/tbody/tr[1]/td/input[@type='checkbox']");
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
		 * Matches the checkbox whose value attribute equals the ID. chkChooseCustomer instead
		 * finds the checkbox in the same row as a cell whose text is the ID.
		 */
		public static CheckBox chkCustomer(String sCustomerId) {
			return new CheckBox("//input[@value='"+sCustomerId+"' and @type='checkbox']");
		}
		
		public static CheckBox chkChooseCustomer(String sCustomerId) {
			return new CheckBox("//td[text()='"+sCustomerId+"']/preceding-sibling::td/input[@type='checkbox']");
		}
		
		
		public static boolean exists() {
			if (AdministrationUI.stPageHeader().exists() &&
					AdministrationUI.stPageHeader().getText().equals(sPageHeader)) {				
				return true;
			}				
			return false;
		}
		
		
		/* Assign the customer id to account*/
		public static void assignCustomerToAccount(String sCustomerId)throws Exception {
			tfCustomerId().setText(sCustomerId);
			btnSearchCustomer().click();
			AccountSearchCustomer.exists();
			
			AccountSearchCustomer.chkCustomer(sCustomerId).click();
			AdministrationUI.btnSubmit().click();
			AddAccount.exists();
			// The confirmation text lives in the main frame, so that frame is selected before the
			// check. The finally returns to the top frame whether or not the check passes.
			Browser.selectFrame(AdministrationUI.sMainFrame);				
			try {
				Log.altVerifyFatal(true, 
						Browser.textExists("Customer(s) associated to Account."), 
						"Text: Customer(s) associated to Account exists on "+AddAccount.sPageHeader);
			} finally {
				Browser.selectFrame("relative=top");
			}				
		}			
}
