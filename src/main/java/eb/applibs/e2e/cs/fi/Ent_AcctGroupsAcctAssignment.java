package eb.applibs.e2e.cs.fi;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Image;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

/**
 * @description This Class provides the access to the Entitlements > Assign Accounts to Group > page
 */
public class Ent_AcctGroupsAcctAssignment { 
	//stPageTitle will be dynamic hence it is defined here for comparison and validation of Page existence and  is not returned as a UI static text widget
	public static final String stPageTitle = "Entitlements > Assign Accounts to Group > ";

	/**
	 * Page title element
	 * @return Page title widget
	 */
	public static StaticText stPageTitle(){
		// Matches either the header div (id customTitle or headerTitle) or a navbar cell, so the
		// title is found in both layouts.
		return new StaticText("//div[@id='header']/div[@id='customTitle'or @id='headerTitle'] | //td[@class='navbar']");
	}
	
	/**
	 * @param sGroupName accepts group name as parameter
	 * @throws Exception 
	 * @description clicks on Group Name link on Entitlements > Maintain Account Groups > page and Opens Entitlements > Assign Accounts to Group > page
	 */
	public static void open(String sGroupName) throws Exception {		
		// The expected title is the fixed prefix plus sGroupName, compared ignoring case. For
		// example, "Group1" gives "Entitlements > Assign Accounts to Group > Group1".
		if(stPageTitle().exists() && stPageTitle().getText().equalsIgnoreCase(stPageTitle+sGroupName)){
			Log.logScriptInfo("Already Current page is --> Maintain Account Groups Page");
		}else{
			// The group link is clicked without opening Maintain Account Groups first, so that
			// page must already be displayed.
			Ent_MaintainAccountGroups.lnkGroupName(sGroupName).click();
			Browser.waitForReady();	
			// The boolean result is ignored. A wrong title is reported through Log.errorHandler
			// inside exists().
			exists(sGroupName);
		}
	}
	/**
	 * @param sGroupName : The parameter sGroupName accepts group name as parameter
	 * @description This function verifies the page title in the just launched page of Entitlements > Assign Account to Group >
	 * @return true if page header is matches with Entitlements > Assign Accounts to Group > [sGroupName] otherwise throws an error message in the log file
	 * @precond current page is Entitlements > Assign Account to Group >  
	 */
	public static boolean exists(String sGroupName)
	{
		// Built from the String constant, not from the widget method of the same name.
		String sTitle = stPageTitle+sGroupName;
		// Waits up to the long timeout for the title, then compares ignoring case.
		if(stPageTitle().waitForExistence(Log.giAutomationLongTO) && stPageTitle().getText().equalsIgnoreCase(sTitle)){
			// Logs only the prefix constant, without the group name.
			Log.logScriptInfo("Page header verification is pass for the page :  \"" +stPageTitle+"\" ") ;
			return true;
		}else{
			// Unless errorHandler ends the run, false is returned after logging.
			Log.errorHandler("Expected Page title: "+sTitle+" but throwing exception");
		}
		return false;
	}
	
	/**
	 * Page SearchAccounts static text
	 * @return SearchAccounts static text 
	 */
	public static StaticText stSearchAccounts() {
		return new StaticText("//span[@id='searchPanel_header_hd-textEl' and text()='Search Accounts']");
	}
	
	/**
	 * Page Minus image
	 * @return Minus image
	 */
	public static Image imgMinus(){
		// The minus and plus images share one id and differ only in class. The class shows whether
		// the search panel is collapsed or expanded.
		return new Image("//img[@id='tool-1009-toolEl' and @class='x-tool-collapse-top']");
	}
	
	/**
	 * Page Plus image
	 * @return Plus image
	 */
	public static Image imgPlus(){
		return new Image("//img[@id='tool-1009-toolEl' and @class='x-tool-expand-bottom']");
	}
	
	/**
	 * Page Account Name text box
	 * @return Account Name text box
	 */
	public static TextField tfAcctName(){
		return new TextField("//input[@id='accountName-inputEl']");
	}
	
	/**
	 * Page Account Number text box
	 * @return Account Number text box
	 */
	public static TextField tfAcctNumber(){
		return new TextField("//input[@id='accountNumber-inputEl']");
	}
	
	/**
	 * Page Routing Number list box
	 * @return Routing Number list box
	 */
	public static ListBox lstRoutingNumber(){
		return new ListBox("//div[@id='ext-gen1038']");
	}
	
	/**
	 * Page Dynamic Routing Number list box options values 
	 * iItemNo - Accepts int value as parameter
	 * @return Dynamic Routing Number list box option values
	 */
	public static ListBox lstRoutingNumberOption(int iItemNo){
		// iItemNo is a 1-based XPath position: 2 gives li[2], the second option. Zero or negative
		// values match nothing.
		return new ListBox("//div[@id='boundlist-1037-listEl']/ul/li["+Integer.toString(iItemNo)+"]");
	}
	
	/**
	 * Page Account Groups  list box
	 * @return Account Groups list box
	 */
	public static ListBox lstAccountGroups(){
		return new ListBox("//div[@id='ext-gen1042']");
	}
	
	/**
	 * Page Dynamic Account Groups  list box options values 
	 * iItemNo - Accepts int value as parameter
	 * @return Dynamic Account Groups  list box option values
	 */
	public static ListBox lstAccountGroupsOptions(int iItemNo){
		// Same 1-based indexing as the routing number options.
		return new ListBox("//div[@id='boundlist-1039-listEl']/ul/li["+Integer.toString(iItemNo)+"]");
	}
	
	/**
	 * Page Search button
	 * @return Search button
	 */
	public static Button btnSearch(){
		return new Button("//button[@id='searchBtn-btnEl']");
	}
	
	/**
	 * Page Clear button
	 * @return Clear button
	 */
	public static Button btnClear(){
		return new Button("//button[@id='resetBtn-btnEl']");
	}
	
	/**
	 * Page Account Name column static text
	 * @return Account Name column static text
	 */
	public static StaticText stAcctNameCol(){
		return new StaticText("//span[@id='gridcolumn-1030-textEl' and text()='Account Name']");
	}
	
	/**
	 * Page Account Number column static text
	 * @return Account Number column static text
	 */
	public static StaticText stAcctNumCol(){
		return new StaticText("//span[@id='gridcolumn-1031-textEl' and text()='Account Number']");
	}
	
	/**
	 * Page Routing Number column static text
	 * @return Routing Number column static text
	 */
	public static StaticText stRoutNumCol(){
		return new StaticText("//span[@id='gridcolumn-1032-textEl' and text()='Routing Number']");
	}
	
	/**
	 * Page unchecked column header check box
	 * @return Unchecked column header check box
	 */
	public static CheckBox chkColHeaderUnChecked(){
		// Checked and unchecked differ only by the trailing x-grid-hd-checker-on class. The whole
		// class string must match exactly, so any added or reordered class stops the match.
		return new CheckBox("//div[@id='check-header' and @class='x-unselectable x-column-header-checkbox x-column-header-align-left x-box-item x-column-header x-unselectable-default x-column-header-first']/div/span[@id='check-header-textEl']");
	}
	
	/**
	 * Page checked column header check box
	 * @return Checked column header check box
	 */
	public static CheckBox chkColHeaderChecked(){
		return new CheckBox("//div[@id='check-header' and @class='x-unselectable x-column-header-checkbox x-column-header-align-left x-box-item x-column-header x-unselectable-default x-column-header-first x-grid-hd-checker-on']/div/span[@id='check-header-textEl']");
	}
	
	/**
	 * Page column header check box
	 * @return Column header check box
	 */
	public static CheckBox chkColHeader(){
		// Matches the header checkbox in either state.
		return new CheckBox("//span[@id='check-header-textEl']");
	}
	
	/**
	 * Page Enabled Save button
	 * @return Enabled Save button
	 */
	public static Button btnSaveEnabled(){
		// Enabled and disabled Save share one id and differ only by the disabled classes. The
		// class string must match exactly.
		return new Button("//div[@id='savaBtn'and @class='x-btn x-box-item x-toolbar-item x-btn-default-small x-noicon x-btn-noicon x-btn-default-small-noicon']");
	}
	
	/**
	 * Page Disabled Save button
	 * @return Disabled Save button
	 */
	public static Button btnSaveDisabled(){
		return new Button("//div[@id='savaBtn' and @class='x-btn x-box-item x-toolbar-item x-btn-default-small x-noicon x-btn-noicon x-btn-default-small-noicon x-item-disabled x-disabled x-btn-disabled x-btn-default-small-disabled']");
	}
	
	/**
	 * Page Save button
	 * @return Save button
	 */
	public static Button btnSave(){
		return new Button("//button[@id='savaBtn-btnEl']");
	}
	
	/**
	 * Page Cancel button
	 * @return Cancel button
	 */
	public static Button btnCancel(){
		return new Button("//button[@id='cancelBtn-btnEl']");
	}
	
	/**
	 * Page Done button
	 * @return Done button
	 */
	public static Button btnDone(){
		return new Button("//button[@id='doneBtn-btnEl']");
	}
	
	/**
	 * Page Saved Message static text
	 * @return Saved Message static text
	 */
	public static StaticText stAcctSaveMsg(String sGrpName){
		// Text must match exactly, including two spaces on each side of the name. For example,
		// "Group1" gives "Account Group  Group1  account assignment updated successfully."
		return new StaticText("//span[@id='statusMsgContainer' and text()='Account Group  "+sGrpName+"  account assignment updated successfully.']");
	}
	
	/**
	 * Page Dynamic Account Number column value static text
	 * @param iRowNum Accepts int as parameter
	 * @return Dynamic Account Number column static text
	 */
	public static StaticText stAcctNumColValue(int iRowNum){
		// iRowNum is the 1-based grid row. Column 3 holds the account number, 4 the name and 5 the
		// routing number.
		return new StaticText("//div[@id='gridview-1033']/table/tbody/tr["+Integer.toString(iRowNum)+"]/td[3]/div");
	}
	
	/**
	 * Page Dynamic Account Name column value static text
	 * @param iRowNum Accepts int as parameter
	 * @return Dynamic Account Name column static text
	 */
	public static StaticText stAcctNameColValue(int iRowNum){
		return new StaticText("//div[@id='gridview-1033']/table/tbody/tr["+Integer.toString(iRowNum)+"]/td[4]/div");
	}
	
	/**
	 * Page Dynamic Routing Number column value static text
	 * @param iRowNum Accepts int as parameter
	 * @return Dynamic Routing Number column static text
	 */
	public static StaticText stRoutingColValue(int iRowNum){
		return new StaticText("//div[@id='gridview-1033']/table/tbody/tr["+Integer.toString(iRowNum)+"]/td[5]/div");
	}

        /**
         * Page Dynamic row header value check box
         *
         * @param iRowNum Accepts int as parameter
         * @return Dynamic row header check box
         */
        public static CheckBox chkRowHeader(int iRowNum) {
                // With no td index, this matches any cell in the row that contains a nested div
                // pair.
                return new CheckBox("//div[@id='gridview-1033']/table/tbody/tr[" +
                                    Integer.toString(iRowNum) + "]/td/div/div");
        }
}
