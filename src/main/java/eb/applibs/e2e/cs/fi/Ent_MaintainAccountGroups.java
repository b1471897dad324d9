package eb.applibs.e2e.cs.fi;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.Admin_Ent_SearchCust;

/**
 * @description This Class provides the access to the Entitlements > Maintain Account Groups > page
 */
public class Ent_MaintainAccountGroups {
	//stPageTitle will be dynamic hence it is defined here for comparison and validation of Page existence and  is not returned as a UI static text widget
	public static final String stPageTitle = "Entitlements > Maintain Account Groups > ";
	
	/**
	 * Page title element
	 * @return Page title widget
	 */
	public static StaticText stPageTitle(){
		// Same title locator as the account assignment page.
		return new StaticText("//div[@id='header']/div[@id='customTitle'or @id='headerTitle'] | //td[@class='navbar']");
	}
	
	/**
	 * Page Static Text element
	 * @return Page Static Text widget
	 */
	public static StaticText stPageStaticText() {
		return new StaticText("//div[@id='wizardText' and text()='Click Group Name for Account Assignment.']");
	}
	
	/**
	 * @param sCustName accepts customer name as parameter
	 * @throws Exception 
	 * @description Opens Entitlements > Maintain Account Groups > page
	 */
	public static void open(String sCustName) throws Exception {
		// The expected title is the prefix plus sCustName, compared ignoring case. For example,
		// "Customer1" gives "Entitlements > Maintain Account Groups > Customer1".
		if(stPageTitle().exists() && stPageTitle().getText().equalsIgnoreCase(stPageTitle+sCustName)){
			Log.logScriptInfo("Already Current page is --> Maintain Account Groups Page");
		}else{
			// Starts from the customer search page and searches by name, expecting the result to
			// land on this page.
			Admin_Ent_SearchCust.open();
			Admin_Ent_SearchCust.exists();
			Admin_Ent_SearchCust.tfCustomerName().setText(sCustName);
			Admin_Ent_SearchCust.btnSearchCustomer().click();
			Browser.waitForReady();	
			// The result is ignored. A mismatch surfaces only through Log.errorHandler.
			exists(sCustName);
		}
	}
	/**
	 * @param sCustName : The parameter sCustName accepts customer name as parameter
	 * @description This function verifies the page title for the just launched page of Entitlements > Maintain Account Groups <customer name> 
	 * @return true if page header is matches with Entitlements > Maintain Account Groups <customer name>otherwise throws an error message in the log file
	 * @precond current page is Administration > Search Customer > page  
	 */
	public static boolean exists(String sCustName)
	{
		String sTitle = stPageTitle+sCustName;
		if(stPageTitle().waitForExistence(Log.giAutomationLongTO) && stPageTitle().getText().equalsIgnoreCase(sTitle)){
			Log.logScriptInfo("Page header verification is pass for the page :  \"" +stPageTitle+"\" ") ;
			return true;
		}else{
			Log.errorHandler("Expected Page title: "+sTitle+" but throwing exception");
		}
		return false;
	}
	
	/**
	 * Page Group Name column static text
	 * @return Group Name static text
	 */
	public static StaticText stGroupNameCol(){
		return new StaticText("//span[@id='groupName-textEl']");
	}
	
	/**
	 * Page Group Description column static text
	 * @return Group Description static text
	 */
	public static StaticText stGroupDescCol(){
		return new StaticText("//span[@id='groupDescription-textEl']");
	}
	
	/**
	 * Page Assignment Status column static text
	 * @return Assignment column static text
	 */
	public static StaticText stAssignStatusCol(){
		return new StaticText("//span[@id='assignmentStatus-textEl']");
	}
	
	/**
	 * Page Action column static text
	 * @return Action column static text
	 */
	public static StaticText stActionCol(){
		return new StaticText("//span[@id='action-textEl']");
	}
	
	/**
	 * Page Dynamic Assignment column static text
	 * @param iRowNum Accepts int as parameter
	 * @return Dynamic Assignment column static text
	 */
	public static StaticText stAssignColValue(int iRowNum){
		// iRowNum is the 1-based grid row, and column 3 holds the assignment status.
		return new StaticText("//div[@id='gridview-1026']/table/tbody/tr["+Integer.toString(iRowNum)+"]/td[3]/div");
	}
	
	/**
	 * Page Group Name Text Box TextField.
	 * @return Group Name Text Box TextField
	 */
	public static TextField tfGroupName(){
		return new TextField("//input[@id='textfield-1033-inputEl']"); 
	}
	
	
	/**
	 * Page Group Description Text Box TextField.
	 * @return Group Description Text Box TextField
	 */
	public static TextField tfGroupDesc(){
		return new TextField("//input[@id='textfield-1034-inputEl']"); 
	}
	
	
	/**
	 * Page Save button
	 * @return Save button
	 */
	public static Button btnSave(){
		return new Button("//button[@id='save-btnEl']");
	}
	
	/**
	 * Page Save and Next button
	 * @return Save and Next button
	 */
	public static Button btnSaveNext(){
		return new Button("//button[@id='addnext-btnEl']");
	}
	
	/**
	 * Page Cancel button
	 * @return Cancel button
	 */
	public static Button btnCancel(){
		return new Button("//button[@id='cancelEditBtn-btnEl']");
	}
	
	/**
	 * Page Group Name column link
	 * @return Group Name column link
	 */
	public static Link lnkGroupName(String sGroupName){
		// contains() matches partial names, so "Group1" also matches a "Group10" link.
		return new Link("//a[contains(text(),'"+sGroupName+"')]");
	}
	
	/**
	 * Page Dynamic Action column link
	 * @param iRowNum Accepts int as parameter
	 * @return Dynamic Action column link
	 */
	public static Link lnkActionCol(int iRowNum){
		// Column 4 of the 1-based row holds the action link.
		return new Link("//div[@id='gridview-1026']/table/tbody/tr["+Integer.toString(iRowNum)+"]/td[4]/div/a");
	}
	
	/**
	 * Page Dynamic Assignment column link
	 * @param iRowNum Accepts int as parameter
	 * @return Dynamic Assignment column link
	 */
	public static Link lnkAssignmentCol(int iRowNum){
		// Same cell as stAssignColValue, wrapped as a link.
		return new Link("//div[@id='gridview-1026']/table/tbody/tr["+Integer.toString(iRowNum)+"]/td[3]/div");
	}
	
	/**
	 * Page Add Group button
	 * @return Add Group button
	 */
	public static Button btnAddGrp(){
		return new Button("//button[@id='btnAdd-btnEl']");
	}
	
	/**
	 * Page Done button
	 * @return Done button
	 */
	public static Button btnDone(){
		return new Button("//button[@id='btnDone-btnEl']");
	}
	
	/**
	 * Page Generate Account Group Report button
	 * @return Generate Account Group Report button
	 */
	public static Button btnGenerateAcctGrpRpt(){
		return new Button("//button[@id='btnGenerateReport-btnEl']");
	}
}
