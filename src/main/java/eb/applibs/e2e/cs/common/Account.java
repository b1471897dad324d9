/*
 * Page object for account pages reached through Entitlements. The static fields sSubmenu,
 * sPageHeader and sPageSubHeader must be set before open() or exists() is called. They are shared
 * by every caller. open() reads the Account top-menu link's onmouseover handler to find the
 * submenu div, then clicks the entry whose text is sSubmenu. If the top menu is missing, it goes
 * through Entitlements.open() first. addAcct and getCountLoanNotes switch into the main content
 * frame to work and switch back out afterwards.
 */
package eb.applibs.e2e.cs.common;

import core.libs.Browser;
import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.common.NavigationMenu;
import eb.applibs.common.TopMenu;

public class Account extends Entitlements {

	public static String sSubmenu;
	public static String sPageHeader;
	public static String sPageSubHeader;

	public static ListBox lstAcctTypes() {
		return new ListBox("//select[@name='accounttypes']");
	}

	public static StaticText stAssociatedNotes() {
		return new StaticText("//label[text()='Associated Notes']");
	}

	public static Button btnAddNewNote() {
		return new Button("//a[text()='Add a New Note']");
	}

	public static TextField tfLoanNote() {
		return new TextField("//input[starts-with(@name,'notenumber')]");
	}

	public static TextField tfLoanDesc() {
		return new TextField("//input[starts-with(@name,'desc')]");
	}

	public static TextField tfLoanDate() {
		return new TextField("//input[starts-with(@name,'date')]");
	}

	public static Button btnSubmit() {
		return new Button("//a[text()='Submit']");
	}

	public static Button btnAssignSvcsToAcct() {
		return new Button("//a[text()='Assign Services to this Account']");
	}

	/**
	 * Expects the add-account form to be showing. The success text is checked inside the content
	 * frame, and the frame is reset even when that check fails.
	 */
	public static void addAcct(String sAcctNo) throws Exception {
		// 1. Enter the Account Number text field
		Ent_Account_Add_AddAccount.tfAcctNumber().setText(sAcctNo);
		// 2. Click Submit button
		AdministrationUI.btnSubmit().click();
		// 3. Verify the page
		Ent_Account_Add_AddAccount.exists();
		// 4. Switch to content frame
		Browser.selectFrame(AdministrationUI.sMainFrame);
		// 5. Verify text: Account ###### added successfully exists
		try {
			// A fatal verify: a missing "Account <number> added successfully" text is reported
			// through altVerifyFatal, and the finally block still switches back to the top frame.
			Log.altVerifyFatal(
					true,
					Browser.textExists(new StringBuilder("Account ")
							.append(sAcctNo).append(" added successfully")
							.toString()),
					new StringBuilder("text: Account ").append(sAcctNo)
							.append(" added successfully exists").toString());
		} finally {
			// 6. Switch to top frame
			Browser.selectFrame("relative=top");
		}
	}

	/**
	 * Counts every input whose name starts with notenumber, one per loan note row, using
	 * Selenium's XPath count. With no notes the result is 0. It returns to sTopFrame afterwards.
	 */
	public static int getCountLoanNotes() {
		// Switch to content pane
		Browser.selectFrame(AdministrationUI.sMainFrame);
		// 1. Get the number of Loan Notes
		int iCount = SeleniumCore.getBrowser()
				.getXpathCount(tfLoanNote().sLocator).intValue();
		// Switch to top frame;
		Browser.selectFrame(AdministrationUI.sTopFrame);
		return iCount;
	}

	private static Link lnkAccountSubmenu() {
		// Takes the text after the first single quote up to one character before the first comma.
		// For example, the handler "show('m2',this)" gives substring(6, 8) = "m2". The returned
		// link is the div in that menu whose text equals sSubmenu.
		String sAccountMenu = SeleniumCore
				.getBrowser()
				.getAttribute(
						new StringBuilder().append(TopMenu.lnkAccount().sLocator)
								.append("/@onmouseover").toString());
		// The submenu div id is the first quoted argument of the onmouseover handler
		return new Link(
				new StringBuilder()
						.append("//div[@id='")
						.append(sAccountMenu.substring(
								sAccountMenu.indexOf('\'') + 1,
								sAccountMenu.indexOf(',') - 1)).append("']")
						.append("/div[text()='").append(sSubmenu).append("']")
						.toString());

	}

	/**
	 * When sPageSubHeader is non-null and non-empty, both the title and the subtitle must match
	 * exactly. When it is null or empty, only the title is compared with sPageHeader.
	 */
	public static boolean exists() {
		boolean isExist = false;
		if (sPageSubHeader !=null && sPageSubHeader.length()>0)
		{
			if(stPageTitle().exists() && stPageTitle().getText().equals(sPageHeader)){
				if(stPageSubTitle().exists() && stPageSubTitle().getText().equals(sPageSubHeader))
					isExist = true;
			}

		}
		else{
			if (stPageTitle().exists() && stPageTitle().getText().equals(sPageHeader))
				isExist = true;
		}


		return isExist;
	}

	public static void open() throws Exception {
		// Does nothing when the page is already showing, so repeated calls do not navigate again.
		if (!exists()) {
			if (TopMenu.lnkAccount().exists())
				lnkAccountSubmenu().click();
			else {
				// Falls back to the Entitlements navigation. If that link is missing too, it
				// throws an exception naming the submenu.
				if (!NavigationMenu.lnkEntitlements().exists())
					throw new Exception(new StringBuilder().append("Submenu")
							.append(" Account > ").append(sSubmenu)
							.append(" was NOT found.").toString());
				Entitlements.open();

				lnkAccountSubmenu().click();
			}
			// Waits only for the title element to appear, not for its text. A timeout is reported
			// through Log.errorHandler instead of being thrown here, and success is logged as
			// info.
			if (!stPageTitle().waitForExistence(Log.giAutomationLongTO))
				Log.errorHandler(new StringBuilder().append("Page ")
						.append(sPageHeader)
						.append(" did NOT open after clicking on ")
						.append(sSubmenu).append(" submenu. Waited ")
						.append(Log.giAutomationLongTO).append("seconds.")
						.toString());
			else
				Log.logScriptInfo(new StringBuilder()
						.append("Navigate to " + sPageHeader + " page.")
						.toString());

		}

	}

}
