package eb.applibs.e2e.cs.cust;

import core.libs.Browser;
import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Link;
import core.webwidgets.StaticText;
import core.webwidgets.Table;

import eb.applibs.common.NavigationMenu;
import eb.applibs.common.TopMenu;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.CustomerUI;

public class Transfers_ApproveTransfers extends Transfers {

	public static String sPageHeader = "Approve Transfers";
	
	/***
	 * 
	 * 
	 * @return true if stPageTitle exists and its text equals sPageHeader.
	 */
	public static boolean exists() {
		// Hides Transfers.exists(). Here it checks the page title text instead of the navigation
		// link.
		boolean isExist = false;

		if(stPageTitle().exists() && stPageTitle().getText().equals(sPageHeader))
			isExist = true;
		return isExist;
	}
	
	/***
	 * 
	 * @param iRow
	 * @return status of a row
	 */
	public static StaticText stStatus(int iRow) {
		// XPath rows are 1-based, so iRow 1 is the first body row. Column 9 holds the status.
		return new StaticText("//table[@id='table-1']/tbody/tr["+iRow+"]" + "/td[9]");
	}
	
	/***
	 * 
	 * @return rows of the table body
	 */
	public static Table tblStatus() {
		// Descendant match, so rows of tables nested in the body are included.
		return new Table("//*[@id='table-1']/tbody//tr");
	}
	
	/***
	 * 
	 * @throws Exception
	 * Searches and then selects the last link in the links container
	 */
	public static void selectLastLink() throws Exception{

		// The links are counted only after the search has run and the page has settled.
		CustomerUI.btnSearch().click();
		Browser.waitForReady();	
		Browser.selectFrame(AdministrationUI.sMainFrame);

		// The count is read in the main frame, and focus returns to the top frame before the
		// click. It counts every anchor under the container, and the click takes the nth of those
		// anchors in document order.
		int iIndex = SeleniumCore.getBrowser().getSeleniumAPI().getXpathCount("//div[@id='linksContainer']//a").intValue();
		Browser.selectFrame(AdministrationUI.sTopFrame);

		// With no links, the method returns without clicking.
		if(iIndex > 0)
		{
			Link lnkLast = new Link("xpath=(//div[@id='linksContainer']//a)[" + iIndex + "]");
			lnkLast.click();
			Browser.waitForReady();	
		}
	}
	
	/***
	 * 
	 * @return number of rows in the table
	 * @throws Exception
	 */
	public static int selectLastRow() throws Exception{

		// Only counts rows; nothing is selected. A result above 0 is the 1-based index of the last
		// row for stStatus. A result of 0 means an empty body.
		int iRow = SeleniumCore.getBrowser().getSeleniumAPI().getXpathCount("//*[@id='table-1']/tbody//tr").intValue();
		return iRow;

	}
	
	/***
	 * @throws Exception
	 * To open Approve Transfers link
	 */
	public static void open() throws Exception {

		// A missing top menu link falls back to opening Transfers first. With neither link
		// present, this throws.
		if (! exists()) {
			if(TopMenu.lnkApproveTransfers().exists())
				TopMenu.lnkApproveTransfers().click();
			else if (NavigationMenu.lnkTransfers().exists()) {
				Transfers.open();
				TopMenu.lnkApproveTransfers().click();
			} else
				throw new Exception("Approve Transfer link was NOT found.");
		}

		// Runs even when already on the page. It checks only that a title element appears.
		if (stPageTitle().waitForExistence(Log.giAutomationLongTO)) {
			Log.logScriptInfo("Navigate to " + sPageHeader + " page.");
		} else {
			Log.errorHandler("Page " + sPageHeader + " did NOT open. "
					+ "Waited " + Log.giAutomationLongTO + "seconds.");
		}
	}
}
