package eb.applibs.e2e.cs.common;

import core.libs.Browser;
import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.StaticText;
import core.webwidgets.Table;

import java.awt.AWTException;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.List;

/**
 * Locators and helpers for the Administration tab. Each accessor builds a new widget on every
 * call, so a locator is resolved against the page as it is at that moment.
 */
public class AdministrationUI {
	public static String sAdministrationTab = "Administration";
	public static String sHelpPopupTitle = "Help";
	public static HashMap<String, String> faildTestcase = new HashMap<String, String>();
	/**
	 * Selenium frame locators. sMainFrame targets the frame named "main" and sTopFrame goes back
	 * to the top-level document.
	 */
	public static String sMainFrame = "name=main";
	public static String sTopFrame = "relative=top";
		
	public static Link lnkExit() {
		return new Link("//a[text()='Exit']");
	}

	public static Link lnkAlertOptions(){
		return new Link("//a[text()='Alert Options']");
	}
	
	public static Link lnkSecureMsg(){
		return new Link("//a[text()='Secure Messaging']");
	}
	
	public static Button btnDone() {
		// Union locator that matches either a Done input button or a Done link, whichever the page
		// shows.
		return new Button("//input[@value ='Done' and @type ='button']|//a[text()='Done']");
	}

	public static Link lnkAll() {
		return new Link("//a[text() = 'All']");
	}

	public static Button btnReport() {
		return new Button("//input[@id='btnReport']");
	}
	
	public static Button btnClose() {
		return new Button("//input[@id='btnClose']");
	}
	
	public static Button btnExport() {
		return new Button("//input[@value ='Export' and @type ='button']");
	}
	
	public static Button btnDelete() {
		return new Button("//input[@value ='Delete' and @type ='button']");
	}
	
	public static StaticText stPageHeader() {
		// Union locator, so the header is found on pages with a customTitle div as well as on
		// pages with a navbar cell.
		return new StaticText("//div[@id='header']/div[@id='customTitle'] | //td[@class='navbar']");
	}
	
	public static StaticText stMainTab() {
		return new StaticText("//font[@class='integrationLinkCurrent']");
	}
		
	public static Link lnkAdministrationTab() {
		return new Link("//a[text()='Administration']");
	}

	public static Button btnAdd() {
		return new Button("//input[@value ='Add' and @type ='button']");

	}
	
	public static Button btnSave() {
		return new Button("//input[@value ='Save' and @type ='button']");

	}
	
	public static Button btnSubmit() {
		return new Button("//a[text()='Submit']");
	}	
	
	public static Button btnSubmitAndAssignServs() {
		return new Button("//a[contains(text(),'Assign Services to this Account')]");
	}	
	
	public static Button btnSubmitAndAssignCust() {
		return new Button("//a[contains(text(),'Submit & Assign Customer(s)')]");
	}	

	public static Button btnReset() {
		return new Button("//a[text()='Reset']");
	}	
		
	public static Button btnHelp() { 
		return	new Button("//input[@value ='Help' and @type ='button']");
		}

	public static Link lnkHelp() {
		return	new Link("//a[@id='helpBTN' or contains(text(),'Help')]");
	}
			
	public static Table tblHolidayTable() {
		return new Table("//table[@class='dataTable']/tbody/tr");

	}	

	public static Button btnOK() {

		return new Button("//input[@value ='OK' and @type ='button']");
	}
		
	public static StaticText stBreadCrumb() {
		return new StaticText("//div[@id='breadcrumb']");
	}

	public static Link lnkTopMenuItem(String sTopMenu) {
		// sTopMenu is spliced into the XPath between single quotes, so a label containing an
		// apostrophe breaks the locator. contains() also matches longer labels, e.g. "Audit"
		// matches "Audit Summary".
		return new Link("//div[@id='TopMenu']/child::*/child::*/child::tr/td/div/a[contains(text(),'"+sTopMenu+"')]");
	}

	public static Link lnkBreadcrumb(String sBreadcrumb) {
		// Same quoting rule and contains() matching as lnkTopMenuItem.
		return new Link("//div[@id='breadcrumb']/a[contains(text(),'"+sBreadcrumb+"')]");
	}

	public static CheckBox chkAdminTab(String sOptionLabel){
		// Takes the nearest input before either a link whose text equals the label or a label
		// element that contains it.
		return new CheckBox("//a[(text()='"+sOptionLabel+"')]/../preceding-sibling::input[1] | //label[contains(text(),'"+ sOptionLabel +"')]/preceding-sibling::input[1]");

	}
	
	public static CheckBox chkAdminTab(String sPermissionType,String sOptionLabel){
		// Only the label branch is limited to the div whose id is sPermissionType; the link branch
		// still matches anywhere on the page.
		return new CheckBox("//a[(text()='"+sOptionLabel+"')]/../preceding-sibling::input[1] | //div[@id='"+sPermissionType+"']//label[contains(text(),'"+ sOptionLabel +"')]/preceding-sibling::input[1]");
	}

	public static CheckBox chkEntererCannotApprove(){
		return new CheckBox("//td[contains(text(),'Enterer cannot approve')]/input");
	}

	public static CheckBox chkServices(String sServiceName){
		// Both branches need an exact text match, unlike chkAdminTab, which matches labels with
		// contains().
		return new CheckBox("//a[(text()='"+sServiceName+"')]/../preceding-sibling::input[1] | //label[text()='"+sServiceName+"']/preceding-sibling::input[1]");
	}

	public static Link lnkCustomerName(String sCustomerName) {
		return new Link("//a[text()='" + sCustomerName + "']");
	}

	/*
	 * Selects every unchecked check box in the list and saves if anything changed.
	 */
	public static boolean selectAdminCheckBox(List<String> lsOptions){
		// Stays false unless a box is clicked, so Save is pressed only when something changed.
		boolean bSettingsChanged = false;
		try{
			for(int i=0; i < lsOptions.size();i++){
				CheckBox chkOption = chkAdminTab(lsOptions.get(i));
				// Boxes that are already checked are never clicked again, so calling this twice
				// does not toggle them off.
				if(!chkOption.ischecked() && chkOption.verifyElementIsPresent()){
					Log.logScriptInfo("Found check box: "+lsOptions.get(i)+" on the screen");
					chkOption.click();
					Log.logScriptInfo(lsOptions.get(i)+" check box is selected.");
					bSettingsChanged = true;
				}else
					Log.logScriptInfo(lsOptions.get(i)+" check box is selected.");
			}
			// If no Save button is present, the clicks are left in place but not submitted here.
			if(bSettingsChanged && btnSave().isElementPresent()){
				btnSave().click();
			}
			// Labels that match no box do not make this false; only an exception does.
			return true;
		}catch(Exception e){
			Log.errorHandler("Error occurred while selecting the check box.",e);
			return false;
		}
	}	
		
	/*
	 * Selects every unchecked check box of the given permission type and saves if anything changed.
	 */
	public static boolean selectAdminCheckBox(String sPermissionType,List<String> lsOptions){
		boolean bSettingsChanged = false;
		try{
			for(int i=0; i < lsOptions.size();i++){
				CheckBox chkOption = chkAdminTab(sPermissionType,lsOptions.get(i));
				if(!chkOption.ischecked() && chkOption.verifyElementIsPresent()){
					Log.logScriptInfo("Found check box: "+lsOptions.get(i)+" on the screen");
					chkOption.click();
					// Waits after each click so the next box is read from a settled page.
					Browser.waitForReady();
					bSettingsChanged = true;
				}
			}
			if(bSettingsChanged && btnSave().isElementPresent()){
				btnSave().click();
				Browser.waitForReady();
			}
			return true;
		}catch(Exception e){
			Log.errorHandler("Error occurred while selecting the check box.",e);
			return false;
		}
	}	
	
	
	/**
	 * <b><i></i>selectServices<i>(List list)</i></b>
	 * <p>This method selects the Services on Entitlement page. 
	 * Select the values on a Entitlements> Administration> from the given list of input list
	 *  
	 * @param lsServicesList - list of the services to select
	 * @return true - if success,
	 * 		   false - if failed.
	 */
	
	public static boolean selectServices(List<String> lsServicesList) {
		// Service names go through chkAdminTab, not chkServices, so labels match with contains().
		boolean bStatus = selectAdminCheckBox(lsServicesList); 		
		if(bStatus){
			Log.logScriptInfo("Successfully selected all services in the list");
			return true;
		}else{
			Log.errorHandler("Error occured while selecting the service check box");
			return false;
		}
	}
		
	/**
	 * <b><i></i>selectPermissions<i>()</i></b>
	 * <p>This method Performs selects the permissions based on the Permissions Check box found in 
	 * Entitlements> Administration> Administration Permissions
	 * Select the values on a Entitlements> Administration from the  permissions list UI 
	 * using selectAdminCheckBox( class-AdministrationUI sub routine)
	 * 
	 * <p>The method uses the list of the given input as input to select the list of the available 
	 * check box options on "Administration Permissions" Block
	 * 
	 * @param lsPermissionsList - list of the permissions to select
	 * @throws Exception 
	 */
	public static void selectPermissions(List<String> lsPermissionsList) throws Exception{
		// Turns the boolean result into an exception so the calling test stops.
		if(selectAdminCheckBox(lsPermissionsList)){
			Log.logScriptInfo("Successfully selected  all respective permission check boxes");
		}else{
			throw new Exception("Error occurred while selecting the permissions check box.");
		}
	}
	
	
	/**
	 * <b><i></i>deSelectPermissions<i>()</i></b>
	 * <p>This method Performs deselects the permissions based on the Permissions Check box found in 
	 * Entitlements> Administration> Administration Permissions.
	 * 
	 *<P> This method will deselect the Permissions on check Box found in 
	 * <p>Entitlements> Administration> </p> 
	 * De-select the values  on a Entitlements> Administration from the  permissions list UI 
	 * using deSelectAdminCheckBox( class-AdministrationUI sub routine)
	 * 
	 * <p>The method uses the list of the given input as input to deselect the list of the available 
	 * check box options.
	 * 
	 * @param lsPermissionsList - list of the permissions to deselect
	 * @throws Exception 
	 */
	public static void deSelectPermissions(List<String> lsPermissionsList) throws Exception{
		// A false result from deSelectAdminCheckBox is treated as fatal.
		Log.altVerifyFatal(true,deSelectAdminCheckBox(lsPermissionsList),"While selecting the Permissions check box");
		Log.logScriptInfo("Successfully de selected all Permissions in the list");
	}

	
	/**
	 * <b><i></i>selectPermissions<i>()</i></b>
	 * <p>This method Performs selects the permissions based on the Permissions Check box found in 
	 * Administration Permissions 
	 * Select the values on a Entitlements> Administration from the  permissions list UI 
	 * using selectAdminCheckBox( class-AdministrationUI sub routine)
	 * 
	 * <p>The method uses the list of the given input as input to select the list of the available 
	 * check box options.
	 * 
	 * @param lsPermissionsList - list of the permissions to select
	 * @param sPermissionType - id of the permission block containing the check boxes
	 * @throws Exception 
	 */
	public static void selectPermissions(String sPermissionType,List<String> lsPermissionsList) throws Exception{
		Log.altVerifyFatal(true,selectAdminCheckBox(sPermissionType,lsPermissionsList),"While selecting the Permissions check box");
		Log.logScriptInfo("Successfully selected all Permissions in the list");
	}
	
	/**
	 * <b><i></i>logoutFromSystemSide<i></i></b>
	 * <p>Logout from system side </p>
	 *  <p>The method is used to click on the exit icon of the Systemside. 
	 *  btLogin.waitForExistence method is used to wait for the login window.
	 * 
	 */			
	public static void logoutFromSystemSide(){
		AdministrationUI.lnkExit().click();
		Browser.waitForReady();
		// Logout passes only if the login button appears within giAutomationLongTO.
		Log.altVerify(true, SystemLogin.btLogin().waitForExistence(Log.giAutomationLongTO), "Logout.");
	}
		
			
	
	/**
	 * <b><i></i>verifyTopMenuItemsExists<i></i></b>
	 * <p>Method to verify the Top Menu items exists under Common tab</p>
	 * <p>This method verified if the given Top Menu Item exists on the page and logs the message accordingly in the console and in Report</p>
	 * @param lstMenuItems  - List of Top Menu itms to be verified
	 * @throws Exception
	 */	
	public static void verifyTopMenuItemsExists(List<String> lstMenuItems) throws Exception{
		
		try {
			Browser.waitForReady();
			// An empty list verifies nothing and reports no error.
			if(!lstMenuItems.isEmpty()){
				for(String sMenuItem : lstMenuItems){
					if (Log.altVerify(true,
							SeleniumCore.getBrowser().isElementPresent("//div[@id='TopMenu']/child::*/child::*/child::tr/td/div/a[contains(text(),'"+sMenuItem+"')]"),
							"Top Menu Item "+sMenuItem+" Exists")) 
					{
						Log.logScriptInfo("Found Top Menu Item"+sMenuItem+" on the page.");					
					} else {
						// This exception is caught by the handler below, so items after the first
						// missing one are not checked.
						throw new Exception("Top Menu Item"+sMenuItem+" is not found page.");
	
					}
				}
			}
		} catch (Exception e) {
			Log.errorHandler("Error occured while trying to verify the Top Menu Item"+lstMenuItems+" on the page");
		}
	}
	
	/**
	 * <b><i></i>enterKeyBoardInput<i></i></b>
	 * <p>Method is work with predefined key works like enter,esc,space,tab.</p>
	 * <p>This method uses the java class Robot to press the KeyEvent matching the input.
	 * -- based on the input methos will executed.
	 */	
	public static void enterKeyBoardInput(String sInputType){
		try
		{
			// Robot sends OS-level key events to whichever window has focus, not through Selenium.
			// An input other than the four names presses nothing.
			Robot robot = new Robot();
			if (sInputType.equalsIgnoreCase("ENTER")){
				robot.keyPress(KeyEvent.VK_ENTER); robot.keyRelease(KeyEvent.VK_ENTER);}
			if (sInputType.equalsIgnoreCase("ESC")){
				robot.keyPress(KeyEvent.VK_ESCAPE); robot.keyRelease(KeyEvent.VK_ESCAPE);}
			if (sInputType.equalsIgnoreCase("SPACE")){
				robot.keyPress(KeyEvent.VK_SPACE); robot.keyRelease(KeyEvent.VK_SPACE);}
			if (sInputType.equalsIgnoreCase("TAB")){
				robot.keyPress(KeyEvent.VK_TAB); robot.keyRelease(KeyEvent.VK_TAB);}
			}catch (AWTException e) {
				Log.logDebugInfo("Error occured while AWT events.");
				e.printStackTrace();
		}
	}
	
	/**
	 * <b><i>asMap<K></i></b>
	 * <p>This method is used to return the multi dimensional array as HashMap.</p>
	 * <p>The first element of each row is the key, the second is the value.</p>
	 * @param keyValuePair -- key value data of type K
	 */	
	public static <K> HashMap<K,K> asMap( K[][] keyValuePair )
	{
	    final HashMap<K,K> result = new HashMap<K,K>();
	    // Each row needs at least two elements and extras are ignored. When a key repeats, the
	    // later row wins, e.g. {{"a","1"},{"a","2"}} gives {a=2}.
	    for( int i = 0 ; i < keyValuePair.length; i++ ){
	    	result.put(keyValuePair[i][0],keyValuePair[i][1]);
	    }
	    return result;
	}
	
	/**
	 *<b><i>deSelectAdminCheckBox<i><i> is used to de select the check box elements. </b></I>
	 * <P>This method will deselect the Check Box found in 
	 * <p>Entitlements> Administration> </p> -- Permissions tab.
	 * <P>.</p>
	 * This method uses chkAdminTab("optionlabel") to identify the administration check box then verify the element present flag and status of check box.
	 * 
	 * @param lsOptions - the options to deselect
	 */
	public static boolean deSelectAdminCheckBox(List<String> lsOptions){
		boolean bSettingsChanged = false;
		try{
			for(int i=0; i < lsOptions.size();i++){
				CheckBox chkOption = chkAdminTab(lsOptions.get(i));
				// Presence is checked before state, so a missing box is skipped without reading
				// it.
				if(chkOption.verifyElementIsPresent() && chkOption.ischecked()){
					Log.logScriptInfo("Found check box: "+lsOptions.get(i)+" on the screen");
					chkOption.click();					
					Log.logScriptInfo(lsOptions.get(i)+" check box is deselected");
					Log.logScriptInfo("Found check box: "+ lsOptions.get(i) + " on the screen and is unchecked");
					Browser.waitForReady();
					bSettingsChanged = true;
				}else
					Log.logScriptInfo(lsOptions.get(i)+" check box is deselected");
			}
			if(bSettingsChanged && btnSave().isElementPresent()){
				btnSave().click();
			}
			return true;
		}catch(Exception e){
			Log.errorHandler("Error occurred while de-selecting the check box.",e);
			return false;
		}
	}

	public static void verifyPageHeader(String sExpectedPageHeader) throws Exception {
		// Waits up to giAutomationLongTO for the header before reading it.
		if(!SeleniumCore.getBrowser().waitForElementPresent(Log.giAutomationLongTO, stPageHeader().sLocator)){
			throw new Exception("loading of "+sExpectedPageHeader);
		}else{
			String sActualPageHeader=stPageHeader().getText(); 
			// Newlines become spaces so a wrapped header compares as one line, e.g.
			// "Entitlements\nAccounts" becomes "Entitlements Accounts".
			sActualPageHeader = sActualPageHeader.replaceAll("\n", " ");
			Log.altVerifyFatal(sExpectedPageHeader.trim(),sActualPageHeader.trim(),true,"page has loaded");
		}
	}
		

	/**
	 * <b><i>openAdminTab<i><i></b>
	 * <p>This method will perform click on Administration Tab under NavaBar</p>
	 * 
	 * @throws Exception
	 */
	public static void openAdminTab() throws Exception{
		AdministrationUI.lnkAdministrationTab().click();
		Browser.waitForReady();
	}
	
	
	/**
	 * <b><i>pageExists<i><i></b>
	 * <p>This method will verify existence on page based on stpage text</p>
	 * 
	 * @returns True if page exists 
	 */
	public static boolean pageExists(String sPage){
		if(stPageHeader().exists()){
			String sPageHeader=stPageHeader().getText();
			sPageHeader = stPageHeader().getText().replaceAll("\n", " ");
			// The header is trimmed but sPage is not, so sPage must have no surrounding spaces.
			if (sPageHeader.trim().equals(sPage))
			return true;
		}			
		return false;
	}
	
	/**
	 * <b><i>open<i><i></b>
	 * <p>This method will perform click on Administration Tab under Host NavaBar</p>
	 * 
	 * @throws Exception
	 */
	public static void open() throws Exception{
		AdministrationUI.openAdminTab();
		Browser.waitForReady();
	}

	/**
	 * <b><i>openAlertOptions<i><i></b>
	 * <p>This method will perform click on Alert Options under Administration NavaBar</p>
	 * 
	 * @throws Exception
	 */
	public static void openAlertOptions() throws Exception{
		lnkAlertOptions().click();
		Browser.waitForReady();
	}

	/**
	 * <b><i>openSecureMsg<i><i></b>
	 * <p>This method will perform click on Secure Messaging under Administration NavaBar</p>
	 * 
	 * @throws Exception
	 */
	public static void openSecureMsg() throws Exception{
		lnkSecureMsg().click();
		Browser.waitForReady();
	}

	/**
	 * <b><i>lnkPositivePayFormats<i><i></b>
	 * <p>This method will return the Positive Pay Formats link on Administration tab</p>
	 */
	public static Link lnkPositivePayFormats() {
		return new Link("//a[text()='Positive Pay Formats']");
	}

	
}
