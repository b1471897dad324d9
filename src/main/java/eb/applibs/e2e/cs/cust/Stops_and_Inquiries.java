/*
 * Section page for stops and inquiries, with shared locators for the inquiry form, result table,
 * statement links and download options that its subpages inherit. open() clicks the section's
 * navigation link when the header check fails, then waits for the customer UI title. Subpages call
 * this open() before clicking their own menu entry.
 */
package eb.applibs.e2e.cs.cust;

import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.Image;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.common.NavigationMenu;
import eb.applibs.e2e.cs.common.CustomerUI;

public class Stops_and_Inquiries {

	/**
	 * Read by exists() below even when a subclass calls it, since static members bind to the class
	 * that declares them.
	 */
	public static String sPageHeader = "View All Activity";

	public static StaticText stDate (){
		return new StaticText ("//table[@id='table-1']/thead/tr/td[text()='Date']");
	}
	/**
	 * The union matches either title element, so whichever of the two the page has counts as the
	 * title.
	 */
	public static StaticText stPageTitle() {
		return new StaticText("//div[@id='header']/div[@id='customTitle'] | //td[@class='navbar']");
	}	

	public static ListBox lstInquiryType() {
		return new ListBox("//select[@id='TrnType']");
	}

	public static TextField tfFromAmount() {
		return new TextField("//input[@id='LowCurAmt']");
	}

	public static TextField tfToAmount() {
		return new TextField("//input[@id='HighCurAmt']");
	}

	public static Button btnViewStatementDates() {
		return new Button("//a[text()='View Statement Dates']");
	}

	public static Button btnViewResults() {
		return new Button("//a[text()='View Results']");
	}

	public static Button btnDownloadResults() {
		return new Button("//a[text()='Download Results']");
	}

	public static Button btnCreateDownloadFile() {
		return new Button("//a[text()='Create Download File']");
	}

	public static Link lnkViewCurrentStat() {
		return new Link("//a[text()='View Current Statement']");
	}

	public static Link lnkDownload() {
		return new Link("//a[text()='Download']");
	}

	public static RadioButton rbCSV() {
		return new RadioButton("//input[@id='CSV']");
	}

	public static Link lnkViewAllStat() {
		return new Link("//a[text()='View All Statements']");
	}

	public static Link lnkView() {
		return new Link("//a[text()='View']");
	}

	/**
	 * With no column index, any cell of the first body row that holds an image matches.
	 */
	public static Image imgFirstCheckManagement() {
		return new Image("//table[@id='table-1']/tbody/tr[1]/td/img");
	}

	public static Image imgFirstCheckIcon() {
		return new Image("//table[@id='table-1']/tbody/tr[1]/td[12]/img");
	}

	static public boolean exists() {
		// Verify the Page Title
		return stPageTitle().exists() && stPageTitle().getText().equals(sPageHeader);
	}

	/**
	 * Throws when the navigation link is missing, and skips navigation entirely when the header
	 * check already passes.
	 */
	static public void open() throws Exception {
		// Navigate to the page
		if (!exists()) {
			if (NavigationMenu.lnkStopsandInquiries().isElementPresent())
				NavigationMenu.lnkStopsandInquiries().click();
			else
				throw new Exception("Link for Online statement not found in screen.");
		}

		// Outside the if, so the wait and the log run even when the page was already open. It
		// waits on the customer UI title, not on this class's locator.
		if (CustomerUI.stPageTitle().waitForExistence(Log.giAutomationLongTO)) {
			Log.logScriptInfo("Navigate to " + sPageHeader + " page.");
		} else {
			Log.errorHandler("Page " + sPageHeader + " did NOT open. " + "Waited " + Log.giAutomationLongTO
				+ "seconds.");
		}
	}

}
