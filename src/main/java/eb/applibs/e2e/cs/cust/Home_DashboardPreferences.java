package eb.applibs.e2e.cs.cust;

import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.e2e.cs.common.AdministrationUI;

/**
 * To represent common dashboard preference UI objects
 * */
public class Home_DashboardPreferences {
	/** String to store the page header */
	public static String sPageHeader = "Dashboard Preferences";
	
	/** String to store the name of client frame */
	public static String sClientFrame = "name=client";
	
	/** This function returns the link to add and remove accounts and edit account groups*/
	public static Link lnkAddRemoveAcctGroups() {
		return new Link("//a[text()='Add and remove accounts and edit account groups']");
	}
	
	/** This function returns the link to edit the deposit panel*/
	public static Link lnkEditDepositPanel() {
		// Locators here mix forms: "link=" matches by link text, "id=" by element id, and the rest
		// are XPath.
		return new Link("link=Edit Deposit Panel");
	}
	
	/** This function returns the link to edit the credit panel*/
	public static Link lnkEditCreditPanel() {
		return new Link("link=Edit Credit Lines Panel");
	}
	
	/** This function returns the link to edit the Loan panel*/
	public static Link lnkEditLoanPanel() {
		return new Link("link=Edit Loan Panel");
	}
	
	/** This function returns the link to change the layout*/
	public static Link lnkChangeDshbLayout() {
		return new Link("//a[text()='Change Dashboard Layout']");
	}
	
	/** This function returns the link to collapse Change Dashboard Layout*/
	public static Link lnkChangeDshbLayoutToggle() {
		// The toggle is the anchor just before the section link, used to expand or collapse that
		// section.
		return new Link("//a[text()='Change Dashboard Layout']/preceding-sibling::a");
	}
	
	/** This function returns the link to add and remove favorite reports*/
	public static Link lnkAddRemoveFavRpts() {
		return new Link("//a[text()='Add and Remove Favorite Reports']");
	}
	
	/** This function returns the link to collapse Add and Remove Favorite Reports*/
	public static Link lnkAddRemoveFavRptsToggle() {
		return new Link("//a[text()='Add and Remove Favorite Reports']/preceding-sibling::a");
	}
	
	/** This function returns the checkbox for the PreviousDay report */
	public static CheckBox chkPrevDay() {
		// Looks inside the favorite reports block for the row whose cell reads PreviousDay and
		// takes the checkbox in an earlier cell.
		return new CheckBox("//div[@id='FVRContent']//td[text()='PreviousDay']/preceding-sibling::td/input[@type='checkbox']");
	}
	
	/** This function returns the checkbox for the CurrentDay report */
	public static CheckBox chkCurrDay() {
		return new CheckBox("//div[@id='FVRContent']//td[text()='CurrentDay']/preceding-sibling::td/input[@type='checkbox']");
	}
	
	/** This function returns the radio button LAYOUT A*/
	public static RadioButton rbLayoutA() {
		return new RadioButton("//input[@id='LayoutA']");
	}
	
	/** This function returns the radio button LAYOUT B*/
	public static RadioButton rbLayoutB() {
		return new RadioButton("//input[@id='LayoutB']");
	}
	
	/** This function returns the link 'Search' for Addition of Accounts*/
	public static Link lnkSearch() {
		return new Link("//a[text()='Search']");
	}
	
	/** This function returns the button 'Search' for Addition of Accounts*/
	public static Button btnSearch() {
		return new Button("//div[@id='searchButtons']/a[text()='Search']");
	}
	
	/** This function returns the 'Save Account Selection Changes' button */
	public static Button btnSaveAcctSelection() {
		return new Button("//a[text()='Save Account Selection Changes']");
	}
	
	/** This function returns the link for First page number */
	public static Link lnkAcctFirstPagination() {
		// a[1] is the first link in the pagination container, so it depends on position, not
		// label.
		return new Link("//div[@id='linksContainer']/a[1]");
	}
	
	/** This function returns the link for dashboard */
	public static Link lnkDashboard() {
		return new Link("//div[@id='breadcrumb']/a[text()='Dashboard']");
	}
	
	/** This function returns the link for EXPAND ALL */
	public static Link lnkExpandAll() {
		return new Link("//a[@id='expandall']");
	}
	
	/**
	 * Counterpart to lnkExpandAll.
	 */
	public static Link lnkCollapseAll() {
		return new Link("//a[@id='collapseall']");
	}
	
	/** This function returns the button for dashboard layout Save*/
	public static Button btnSaveDshbLayout() {
		return new Button("//div[@id='fsDashboardLayout']//a[@id='btnSavelayout']");
	}
	
	/** This function returns the button for Balances Beyond Collected save*/
	public static Button btnSaveBBC() {
		return new Button("//div[@id='fstpWidget_BBC']//a[@id='btnSaveWidget_BBC']");
	}
	
	/** This function returns the button to save deposit balance */
	public static Button btnSaveDepBal() {
		return new Button("//a[@id='btnSaveDepBal']");
	}
	
	/** This function returns the 'SAVE' button for FAV Rpts*/
	public static Button btnSaveFavRpts() {
		return new Button("//div[@id='FVR']//a[@id='btnSaveWidget_FavRep']");
	}
	
	/** This function returns the button to 'SAVE' credit lines */
	public static Button btnSaveCreditLines() {
		return new Button("id=btnSaveCreditLines");
	}
	
	/** This function returns the button to 'SAVE' loan lines */
	public static Button btnSaveLoans() {
		return new Button("id=btnSaveLoans");
	}
	
	/** This function returns the text field for Renamed Column Label in the deposit balance panel*/
	public static TextField tfDBRenameColLbl() {
		// Matches rename fields in rows whose checkbox is enabled and whose input value attribute
		// is empty. Rows with a label already set do not match.
		return new TextField("//div[@id='fsinnerDepBal']/table//td[input[@type='checkbox' and not(@disabled)]]/following-sibling::td/input[@value='']");
	}
	
	/** This function returns the text field for Renamed Column Label in the credit lines panel*/
	public static TextField tfCLRenameColLbl() {
		return new TextField("//div[@id='fsCreditLines']//table//td[input[@type='checkbox' and not(@disabled)]]/following-sibling::td/input[@value='']");
	}
	
	/** This function returns the text field for Renamed Column Label in the loans panel*/
	public static TextField tfLnRenameColLbl() {
		return new TextField("//div[@id='fsLoans']//table//td[input[@type='checkbox' and not(@disabled)]]/following-sibling::td/input[@value='']");
	}
	
	/** This function returns the text box for entering Account Number for addition of Accounts*/
	public static TextField tfAcctNo() {
		return new TextField("//input[@id='acct_number']");
	}
	
	/** This function returns the static text for checking Account Number in search result for addition of Accounts*/
	public static StaticText stAcctNo() {
		// getElementIndex returns the header cell's zero-based position among its siblings. XPath
		// positions start at 1, so 1 is added: a header at index 2 reads td[3]. The results table
		// must be loaded, since the browser is queried on every call.
		int iAcctColNNum = SeleniumCore.getBrowser().getSeleniumAPI().getElementIndex("//div[@id='accountsListContent']//table/thead//td[text()='Account Number']").intValue();
		return new StaticText("//div[@id='accountsListContent']//table/tbody/tr/td["+ (iAcctColNNum+ 1)+"]");
	}
	
	/** This function returns the checkbox for selecting Account Number from search result for addition of Accounts*/
	public static CheckBox chkAcctNo() {
		int iAcctColNNum = SeleniumCore.getBrowser().getSeleniumAPI().getElementIndex("//div[@id='accountsListContent']//table/thead//td[text()='Account Number']").intValue();
		// tr[td[n]] keeps any row having at least n cells. It does not filter by account number,
		// so with several rows every row's checkbox matches.
		return new CheckBox("//div[@id='accountsListContent']//table/tbody/tr[td["+ (iAcctColNNum+ 1)+"]]//input[@type='checkbox']");
	}
	
	/** This function returns the static text for search result for addition of Accounts*/
	public static StaticText stSearchResults() {
		// Matches only while the result summary starts at 1, that is, on the first page of
		// results.
		return new StaticText("//div[@id='accountsListContent']//div[@id='innerpagination']/div[contains(text(),'Results 1-')]");
	}
	
	/** This function returns the static text confirming that the dashboard accounts were saved*/
	public static StaticText stDshbAcctSaved() {
		// This locator is the message text itself, not an XPath or prefixed locator.
		return new StaticText("Changes to the Dashboard Accounts have been saved");
	}
	
	/**
	 * Function to validate the page
	 * @return boolean - true if page found, else false
	 * @throws Exception
	 */
	public static boolean exists() throws Exception{
		// Verify if page is accessed
		if(AdministrationUI.stPageHeader().exists() &&
				AdministrationUI.stPageHeader().getText().equals(sPageHeader)){
			return true;
		}else{
			return false;
		}
	} // exists()
}
