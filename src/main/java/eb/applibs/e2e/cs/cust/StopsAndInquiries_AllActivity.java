/*
 * Page object for the all-activity view of the stops and inquiries area. It holds locators for the
 * results table header cells, the first-row image and link cells, the account list box and the
 * pagination link, plus a title check and a navigation routine. open() reuses the parent page's
 * open() to reach the section, then clicks the top menu entry and waits on the shared title
 * locator. Each locator method builds a new widget wrapper per call.
 */
package eb.applibs.e2e.cs.cust;

import core.libs.Log;
import core.webwidgets.Image;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;

import eb.applibs.common.NavigationMenu;
import eb.applibs.common.TopMenu;

public class StopsAndInquiries_AllActivity extends
		Stops_and_Inquiries {

	/**
	 * Hides the parent's field of the same name. The static exists() below binds to this one,
	 * while the parent's exists() keeps reading its own copy.
	 */
	public static String sPageHeader = "View All Activity";

	/**
	 * Short-circuits, so the title text is read only when the title element is found. The match is
	 * an exact, case-sensitive comparison with the header string.
	 */
	static public boolean exists() {
		// Verify the Page Title
		return stPageTitle().exists() && stPageTitle().getText().equals(sPageHeader);
	}

	static public void open() throws Exception {
		// Navigate to the page
		if (!exists()) {
			// Click Topmenu and then Stops and Inquiries > All Activity
			if (TopMenu.lnkAllActivity().exists())
				TopMenu.lnkAllActivity().click();
			// This check is not an else of the one above. When both links are present, the top
			// menu entry is clicked, then the parent's open() runs, then the entry is clicked a
			// second time.
			if (NavigationMenu.lnkStopsandInquiries().exists()) {
				Stops_and_Inquiries.open();
				TopMenu.lnkAllActivity().click();
			}

			// The wait only confirms that a title element appears, not that its text matches the
			// header. A timeout goes to the error handler instead of throwing from here.
			if (stPageTitle().waitForExistence(Log.giAutomationLongTO)) {
				Log.logScriptInfo("Navigate to " + sPageHeader + " page.");
			} else {
				Log.errorHandler("Page " + sPageHeader
						+ " did NOT open after clicking on All Activity Topmenu."
						+ " Waited " + Log.giAutomationLongTO + "seconds.");
			}
		}
	}
	
	/**
	 * Each header locator matches a cell in the results table's header row whose whole text equals
	 * the label. A label with extra whitespace or different casing would not match.
	 */
	public static StaticText stItemAccount() {
		return new StaticText("//table[@id='table-1']/thead/tr/td[text()='Item Account']");
	}
	
	public static StaticText stItemType() {
		return new StaticText("//table[@id='table-1']/thead/tr/td[text()='Item Type']");
	}
	
	public static StaticText stStopExpiryDate() {
		return new StaticText("//table[@id='table-1']/thead/tr/td[text()='Stop Expiry Date']");
	}
	
	public static StaticText stDepositSequenceNumber() {
		return new StaticText("//table[@id='table-1']/thead/tr/td[text()='Deposit Sequence Number']");
	}
	
	public static StaticText stItemSequenceNumber() {
		return new StaticText("//table[@id='table-1']/thead/tr/td[text()='Item Sequence Number']");
	}
	
	public static StaticText stImageAvailable() {
		return new StaticText("//table[@id='table-1']/thead/tr/td[text()='Image Available']");
	}
	
	public static StaticText stStatus() {
		return new StaticText("//table[@id='table-1']/thead/tr/td[text()='Status']");
	}
	
	public static StaticText stReferenceNumber() {
		return new StaticText("//table[@id='table-1']/thead/tr/td[text()='Reference Number']");
	}
	
	public static StaticText stDescription() {
		return new StaticText("//table[@id='table-1']/thead/tr/td[text()='Description']");
	}
	
	public static StaticText stDebit() {
		return new StaticText("//table[@id='table-1']/thead/tr/td[text()='Debit']");
	}
	
	public static StaticText stCredit() {
		return new StaticText("//table[@id='table-1']/thead/tr/td[text()='Credit']");
	}
	
	public static StaticText stSerialNumber() {
		return new StaticText("//table[@id='table-1']/thead/tr/td[text()='Serial Number']");
	}
	
	public static StaticText stStoreID() {
		return new StaticText("//table[@id='table-1']/thead/tr/td[text()='Store ID']");
	}
	
	public static StaticText stLockboxNumber() {
		return new StaticText("//table[@id='table-1']/thead/tr/td[text()='Lockbox Number']");
	}
	
	public static StaticText stSequenceNumber() {
		return new StaticText("//table[@id='table-1']/thead/tr/td[text()='Sequence Number']");
	}
	
	public static StaticText stRTNofDepositedCheck() {
		return new StaticText("//table[@id='table-1']/thead/tr/td[text()='RTN of Deposited Check']");
	}
	
	public static StaticText stIssueAmount() {
		return new StaticText("//table[@id='table-1']/thead/tr/td[text()='Issue Amount']");
	}
	
	public static StaticText stWithdrawalAmount() {
		return new StaticText("//table[@id='table-1']/thead/tr/td[text()='Withdrawal Amount']");
	}
	
	public static StaticText stPayee() {
		return new StaticText("//table[@id='table-1']/thead/tr/td[text()='Payee']");
	}
	
	public static StaticText stIssueDate() {
		return new StaticText("//table[@id='table-1']/thead/tr/td[text()='Issue Date']");
	}
	
	public static StaticText stPostingDate() {
		return new StaticText("//table[@id='table-1']/thead/tr/td[text()='Posting Date']");
	}
	
	public static StaticText stAmount() {
		return new StaticText("//table[@id='table-1']/thead/tr/td[text()='Amount']");
	}
	
	public static StaticText stDepositAmount() {
		return new StaticText("//table[@id='table-1']/thead/tr/td[text()='Deposit Amount']");
	}
	
	public static StaticText stImage() {
		return new StaticText("//table[@id='table-1']/thead/tr/td[text()='Image']");
	}
	
	public static StaticText stCheckImage() {
		return new StaticText("//table[@id='table-1']/thead/tr/td[text()='Check Image']");
	}
	
	/**
	 * Located by position, not label: the first anchor in the fourth div of the pagination block,
	 * wrapped as static text.
	 */
	public static StaticText stNextPage() {
		return new StaticText("//div[@id='innerpagination']/div[4]/a[1]");
	}
	
	public static StaticText stCheckManagement() {
		return new StaticText("//table[@id='table-1']/thead/tr/td[text()='Check Management']");
	}
	
	public static StaticText stStopEffectiveDate() {
		return new StaticText("//table[@id='table-1']/thead/tr/td[text()='Stop Effective Date']");
	}
	
	public static StaticText stReason() {
		return new StaticText("//table[@id='table-1']/thead/tr/td[text()='Reason']");
	}
	
	public static StaticText stCheckIcon() {
		return new StaticText("//table[@id='table-1']/thead/tr/td[text()='Check Icon']");
	}
	
	public static StaticText stItemAmount() {
		return new StaticText("//table[@id='table-1']/thead/tr/td[text()='Item Amount']");
	}
	
	/**
	 * Same select name as the account list boxes on the approval and stop payment pages.
	 */
	public static ListBox lstAccNo() {
		return new ListBox("//select[@name='AcctInfo']");
	}
	
	/**
	 * The first-row image helpers differ only in the column index, because the image cell sits in
	 * a different column depending on the activity view: column 8 here, 9 and 10 in the next two.
	 */
	public static Image imgCheckImageFirstRow_AllDebits() {
		return new Image("//table[@id='table-1']/tbody/tr[1]/td[8]/img");
	}
	
	public static Image imgCheckImageFirstRow_DepositedItem() {
		return new Image("//table[@id='table-1']/tbody/tr[1]/td[9]/img");
	}
	
	public static Image imgCheckImageFirstRow_CheckStatus() {
		return new Image("//table[@id='table-1']/tbody/tr[1]/td[10]/img");
	}

	//view check image for All debits, mobile deposits, sdlc, cash deposit from electronic, missing funds, verify acct status, acct maintenance
	public static Image imgChkImagFirstRow_AllAct_DebitMemo_OTC__DepTick() {
		// Column 7 of the first body row. Row index 1 is the first row, as XPath positions start
		// at one.
		return new Image("//table[@id='table-1']/tbody/tr[1]/td[7]/img");
	}

		//first sequence type
	public static Link lnkFirstSeqType_DepTick() {
		// Returns the anchor inside column 6 of the first body row rather than an image.
		return new Link("//table[@id='table-1']/tbody/tr[1]/td[6]/a");
	}

		//view check image for all credits, paid checks, wire (incoming)
	public static Image imgCheckImageFirstRow_PaidChecks_AllCredits() {
		return new Image("//table[@id='table-1']/tbody/tr[1]/td[6]/img");
	}
	
}
