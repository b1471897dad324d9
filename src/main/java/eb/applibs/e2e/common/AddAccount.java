/*
 * Page object for the Entitlements Add Account page, whose locator methods create widgets on each
 * call. open reaches the page through the Account top-menu submenu, and that submenu link is
 * located at call time from the menu item's mouse-over handler. addAcct and addCustToAcct submit
 * entries, verify the result message inside the main frame and then return to the top frame.
 */
package eb.applibs.e2e.common;

import core.libs.Browser;
import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.ArrayList;

public class AddAccount {

	public static String sPageHeader = "Entitlements > Add Account";

	public static Link lnkAdd() {
		// Appending @onmouseover turns the menu locator into a Selenium attribute locator, so
		// getAttribute returns the handler script text rather than the element.
		String sLocatorAcct = AdministrationUI.lnkTopMenuItems("Account").sLocator+"@onmouseover";
		Log.logScriptInfo("Select Account from the Top Menu");
		// The submenu div id is the first quoted argument of the menu item's onmouseover handler
		String sDivId=SeleniumCore.getBrowser().getAttribute(sLocatorAcct).split("'")[1];
		// For example, a handler text of showMenu('m7',this) splits on the single quote into
		// "showMenu(", "m7" and ",this)". Index 1 then gives "m7", and the link is the Add entry
		// inside div m7.
		return(new Link("//div[@id='"+sDivId+"']/div[text()='Add']"));
	}

	public static TextField tfAcctNumber() {
		return (new TextField("//input[@id='acctnumber']"));
	}

	public static TextField tfCustomerName() {
		return (new TextField("//input[@name='customername']"));
	}

	public static ListBox lstAcctTypes() {
		return (new ListBox("//select[@name='accounttypes']"));
	}

	public static StaticText stAssociatedNotes() {
		return (new StaticText("//label[text()='Associated Notes']"));
	}

	public static Button btnAddNewNote() {
		return (new Button("//a[text()='Add a New Note']"));
	}

	public static TextField tfLoanNote() {
		return (new TextField("//input[starts-with(@name,'notenumber')]"));
	}

	public static TextField tfLoanDesc() {
		return (new TextField("//input[starts-with(@name,'desc')]"));
	}

	public static TextField tfLoanDate() {
		return (new TextField("//input[starts-with(@name,'date')]"));
	}

	public static Button btnSubmit() {
		return (new Button("//a[text()='Submit']"));
	}

	public static Button btnAssignSvcsToAcct() {
		return (new Button("//a[text()='Assign Services to this Account']"));
	}

	/* Add one account */
	public static void addAcct(String sAcctNo) throws Exception {
		AddAccount.tfAcctNumber().setText(sAcctNo);
		AdministrationUI.btnSubmit().click();
		AddAccount.exists();
		Browser.selectFrame(AdministrationUI.sMainFrame);
		try {
			Log.altVerifyFatal(true, Browser.textExists("Account " + sAcctNo
					+ " added successfully"), "text: Account " + sAcctNo
					+ " added successfully exists");
		} finally {
			Browser.selectFrame("relative=top");
		}
	}

	/* Assign the customer id to account */
	public static void addCustToAcct(String sAcctNo, String sCustomerId)
			throws Exception {
		// An empty service list is passed, so the account is saved with no services before the
		// customer-assignment page opens. The success text is matched with a case-insensitive
		// regular expression (regexpi), which is why its parentheses are escaped.
		AssignSvcsToAcct.assignSvcsToAcct(sAcctNo, new ArrayList<String>());
		AssignSvcsToAcct.btnAssignCust().click();
		Admin_Ent_SearchCust.exists();
		Browser.selectFrame(AdministrationUI.sMainFrame);
		try {
			Log.altVerifyFatal(
					true,
					Browser.textExists("regexpi:Service\\(s\\) changes successfully saved for Account "
							+ sAcctNo), "Service(s) changes successfully saved for Account "
							+ sAcctNo + " exists");
		} finally {
			Browser.selectFrame("relative=top");
		}
	}

	/* Open the Add Account window from top navigation. */
	public static void openAddAccount() throws Exception {
		AddAccount.lnkAdd().click();
		Browser.waitForReady();
	}

	/* Check if the Add Account window is present */
	public static boolean exists() {
		if (AdministrationUI.stPageHeader().exists()
				&& AdministrationUI.stPageHeader().getText()
						.equals(sPageHeader))
			return true;
		return false;
	}

	/* Open add account page, by navigating through top menu */
	public static void open() throws Exception {
		if (!exists()) {
			AddAccount.openAddAccount();

			// Navigation counts as done only once the Assign Services button appears within the
			// long timeout. If it does not appear, an Exception is thrown to the caller instead of
			// acting on the wrong page.
			if (!AddAccount.btnAssignSvcsToAcct().waitForExistence(
					Log.giAutomationLongTO))
				throw new Exception(
						"Menu for Entitlements did not open. Waited 60 seconds for "
								+ "child object btnAssignSvcsToAcct() to display.");
		}
	}

	/* Return the count of loan notes on the page. */
	public static int getCountLoanNotes() {
		// Counting happens in the main frame, where the note inputs are. Afterwards the frame is
		// switched to AdministrationUI.sTopFrame rather than relative=top, and only when the count
		// succeeds, since there is no finally block.
		Browser.selectFrame(AdministrationUI.sMainFrame);
		int iCount = SeleniumCore.getBrowser()
				.getXpathCount(AddAccount.tfLoanNote().sLocator).intValue();
		Browser.selectFrame(AdministrationUI.sTopFrame);
		return iCount;
	}
}
