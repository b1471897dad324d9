/*
 * Shared helpers for the administration screens: static locator factories for common links,
 * buttons and checkboxes, the frame names other pages use, and actions built on them. A checkbox
 * list is handled by building a locator per label, clicking only the boxes that need changing,
 * then pressing Save once if anything changed. The page is identified by reading the header
 * element, joining its line breaks and comparing trimmed text. Navigation methods click a link and
 * then wait a fixed or bounded time, and other page classes use verifyPageHeader, sMainFrame and
 * sTopFrame to confirm where they are.
 */
package eb.applibs.e2e.common;

import core.libs.Log;
import core.libs.Platform;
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

public class AdministrationUI {
	public static String sAdministrationTab = "Administration";
	public static String sHelpPopupTitle = "Help" ;
	public static HashMap<String, String> faildTestcase = new HashMap<>();
	/**
	 * This is the frame for performing all the operations except the tabs of Eb.
	 */
	public static String sMainFrame = "name=main";
	/**
	 * Selenium frame locator for the top-level document; callers switch back to it after working
	 * inside sMainFrame, as the finally blocks on the search and account pages do.
	 */
	public static String sTopFrame = "relative=top";

	public static Link lnkExit(){
		return new Link("//a[text()='Exit']");
	}

	public static Link lnkAlertOptions(){
		return new Link("//a[text()='Alert Options']");
	}
	
	public static Link lnkSecureMsg(){
		return new Link("//a[text()='Secure Messaging']");
	}
	
	
	public static StaticText stPageHeader(){
		// The union matches either header title div or a navbar cell, so pages with either layout
		// share one locator; verifyPageHeader and pageExists read its text.
		return new StaticText("//div[@id='header']/div[@id='customTitle'or @id='headerTitle'] | //td[@class='navbar']");
	}

	public static Link lnkAdministrationTab(){
		return new Link("//a[text()='Administration']");
	}
	
	public static Button btnSave(){
		return new Button("//input[@value ='Save' and @type ='button']");
	}

	public static Button btnSubmit(){
		return new Button("//a[text()='Submit']");
	}
	public static Button btnReset(){
		return new Button("//a[text()='Reset']");
	}
	public static Button btnHelp(){
		return new Button("//input[@value ='Help' and @type ='button']");
	}
	public static Link lnkHelp(){
		return new Link("//a[@id='helpBTN' or contains(text(),'Help')]");
	}

	public static Link lnkHolidayTable(){
		return new Link("//a[text()='Holiday Table']");
	}
	
	public static Table tblHolidayTable(){
		return new Table("//table[@class='dataTable']/tbody/tr");
	}
	
	public static Button btnOK(){
		return new Button("//input[@value ='OK' and @type ='button']");
	}

	public static StaticText stBreadCrumb(){
		return new StaticText("//div[@id='breadcrumb']");
	}
	
	public static Link lnkTopMenuItems(String sTopMenu){
		// The label is matched with contains, so "Pay" also matches "Payments"; a label holding a
		// single quote breaks the quoted XPath literal.
		return new Link("//div[@id='TopMenu']/child::*/child::*/child::tr/td/div/a[contains(text(),'"+sTopMenu+"')]");
	}

	public static Link lnkBreadcrumb(String sBreadcrumb){
		return new Link("//div[@id='breadcrumb']/a[contains(text(),'"+sBreadcrumb+"')]");
	}
	
	public static CheckBox chkAdminTab(String sOptionLabel){
		// Two alternatives are unioned: a link whose text equals the label exactly, going to its
		// parent's nearest preceding input, or a label that only contains the text, taking its
		// nearest preceding input; so "Add" can also match a label "Add User".
		return new CheckBox(
				"//a[(text()='"+sOptionLabel+"')]"
				+"/../preceding-sibling::input[1]"
				+" | //label[contains(text(),'"+sOptionLabel+"')]/preceding-sibling::input[1]");
	}

	public static CheckBox chkAdminTab(String sPermissionType, String sOptionLabel){
		// Only the label branch is limited to the div whose id is sPermissionType; the link branch
		// still matches anywhere on the page.
		return new CheckBox("//a[(text()='"+sOptionLabel+"')]"
				+"/../preceding-sibling::input[1]"
				+" | //div[@id='"+sPermissionType+"']//label[contains(text(),'"+sOptionLabel+"')]/preceding-sibling::input[1]");
	}
	
	

	public static CheckBox chkServices(String sServiceName){
		// Unlike chkAdminTab, both branches here need the exact text.
		return new CheckBox("//a[(text()='"+sServiceName+"')]/../preceding-sibling::input[1]" +
				" | //label[text()='"+sServiceName+"']/preceding-sibling::input[1]");
	}

	public static Link lnkCustomerName(String sCustomerName){
		return new Link("//a[text()='"+sCustomerName+"']");
	}
	
	/**
	 * Verifies if the page has successfully loaded or not
	 * @return boolean, true if page loaded else false
	 */
	public static boolean exists(){
		// The Exit link appearing within giAutomationWaitTO is taken as the sign that a logged-in
		// admin page has loaded.
		if(lnkExit().waitForExistence(Log.giAutomationWaitTO)){
			return true;
		}else{
			return false;
		}
	}
	
	/**checks checkBox and saves Admin checks
	 *  @param lsOptions labels of the checkboxes
	 */
	public static boolean selectAdminCheckBox(List<String> lsOptions){
		boolean bSettingsChanged = false;
		try{
			for (int s = 0;s < lsOptions.size(); s++) {
				CheckBox chkOption = chkAdminTab(lsOptions.get(s));
				// Boxes already checked are left alone, so a second run with the same list clicks
				// nothing and skips Save; checked state is read before presence.
				if(! chkOption.ischecked() && chkOption.verifyElementIsPresent()){
					Log.logScriptInfo("Found check box: '"+lsOptions.get(s)+"' on the screen.");
					chkOption.click();
					Log.logScriptInfo("'"+lsOptions.get(s)+"' check box is selected.");
					// The pause after each click gives the page time to react before the next box;
					// the two-argument overload has no such pause.
					Platform.sleep(Log.giAutomationPause2TO);
					bSettingsChanged = true;
				} else {
					// Reached both for boxes already checked and for boxes not found, and logs the
					// same message for both.
					Log.logScriptInfo("'"+lsOptions.get(s)+"' check box is selected." );
				}
			}
			// Save is pressed once at the end, only if some box was clicked and a Save button is
			// on the page; on pages without one nothing is pressed.
			if(bSettingsChanged && btnSave().isElementPresent()){
				btnSave().click();
			}
			// True means no exception occurred, not that every label was found; an empty list
			// returns true with no clicks.
			return true;
		}catch(Exception e){
			Log.errorHandler("Error occurred while selecting the check box.", e);
			// An exception from any locator or click ends the loop; boxes clicked before it stay
			// clicked and Save is not pressed.
			return false;
		}
	}
	
	
	/**checks checkBox and saves Admin checks
	 *  @param sPermissionType id of the permission section
	 *  @param lsOptions labels of the checkboxes
	 */
	public static boolean selectAdminCheckBox(String sPermissionType,List<String> lsOptions){
		boolean bSettingsChanged = false;
		try{
			for (int s = 0;s < lsOptions.size(); s++) {
				CheckBox chkOption = chkAdminTab(sPermissionType, lsOptions.get(s));
				// Same check-before-click rule as the one-list overload, but labels are looked up
				// inside the permission section.
				if(! chkOption.ischecked() && chkOption.verifyElementIsPresent()){
					Log.logScriptInfo("Found check box: "+lsOptions.get(s)+" on the screen");
					chkOption.click();
					bSettingsChanged = true;
				}
			}
			if(bSettingsChanged && btnSave().isElementPresent()){
				btnSave().click();
			}
			return true;
		}catch(Exception e){
			Log.errorHandler("Error occurred while selecting the check box.", e);
			return false;
		}
	}
	
	/**
	 * Select the service from the list of services present 
	 * @param lsServicesList - lst of services
	 * @return true if all services were selected, else false
	 */
	public static boolean selectServices(List<String> lsServicesList){
		// Services use the same label-based checkbox lookup as permissions; the boolean is passed
		// through after logging.
		boolean bStatus = selectAdminCheckBox(lsServicesList);
		if(bStatus){
			Log.logScriptInfo("Successfully selected all services in the list: "+lsServicesList.toString());
			return true;
		}else{
			Log.errorHandler("Error occured while selecting the service check box");
			return false;
		}
	}
	
	/**Select the Permissions from thw list of Permissions
	 * @param lsPermissionsList
	 * @throws Exception
	 */
	public static void selectPermissions(List<String> lsPermissionsList) throws Exception{
		// A false result throws here, while the two-argument overload reports it through
		// altVerifyFatal.
		if(!selectAdminCheckBox(lsPermissionsList)) throw new Exception("Error occurred while selecting the permissions check box.");
		Log.logScriptInfo("Successfully selected  all respective permission check boxes: "+lsPermissionsList.toString());
	}

	/**
	 * Deselect the permission
	 * @param lsPermissionsList
	 * @throws Exception
	 */
	public static void deSelectPermissions(List<String> lsPermissionsList) throws Exception{
		// deSelectAdminCheckBox returns false only when an exception occurred, so this check fails
		// only then.
		Log.altVerifyFatal(true,deSelectAdminCheckBox(lsPermissionsList),"While selecting the Permissions check box");
		Log.logScriptInfo("Successfully de selected all Permissions in the list: "+lsPermissionsList.toString());
	}

	/**Select the Permissions from thw list of Permissions
	 * @param sPermissionType
	 * @param lsPermissionsList
	 * @throws Exception
	 */
	public static void selectPermissions(String sPermissionType, List<String> lsPermissionsList) throws Exception{
		Log.altVerifyFatal(true,selectAdminCheckBox(sPermissionType,lsPermissionsList),"While selecting the Permissions check box");
		Log.logScriptInfo("Successfully selected all Permissions in the list: "+lsPermissionsList.toString());
	}
	
	/**
	 * Logout Admin/System User from the system side
	 */
	public static void logoutFromSystemSide(){
		lnkExit().click();
		// The login button reappearing within giAutomationLongTO is taken as proof of logout; the
		// result of altVerify is not used.
		Log.altVerify(true,SystemLogin.btnLogin().waitForExistence(Log.giAutomationLongTO),"Logout.");
	}

	/**
	 * Verifies the Top Menu Items for the selected service in SVCSetup
	 * @param lstMenuItems
	 * @throws Exception
	 */
	public static void verifyTopMenuItemsExists(List<String> lstMenuItems) throws Exception{

		try{
			// A fixed sleep before the checks gives the top menu time to render; an empty list
			// then checks nothing.
			Platform.sleep(Log.giAutomationMedTO);
			if(!lstMenuItems.isEmpty()){
				for(String sMenuItem:lstMenuItems){
					// The locator matches lnkTopMenuItems, and altVerify's boolean decides whether
					// to go on to the next item.
					if(Log.altVerify(true,SeleniumCore.getBrowser().isElementPresent("//div[@id='TopMenu']/child::*/child::*/child::tr/td/div/a[contains(text(),'"+sMenuItem+"')]"), "Top Menu Item "+sMenuItem+" Exists")){
						Log.logScriptInfo("Found Top Menu Item"+sMenuItem+" on the page.");
					}else{
						// Caught just below, so the remaining items are not checked and the method
						// returns normally after logging.
						throw new Exception("Top Menu Item"+sMenuItem+" is not found page.");
					}
				}
			}
		}catch(Exception e){
			Log.errorHandler("Error occured while trying to verify the Top Menu Item"+lstMenuItems+" on the page");
		}
	}

	/**
	 * Enter the Keyboard input for the sInputType
	 * @param sInputType
	 */
	public static void enterKeyBoardInput(String sInputType){
		try {
			// java.awt.Robot sends key events through the operating system to whatever window has
			// focus, not through the browser driver. Names are matched ignoring case, any other
			// name sends nothing, and AWTException is logged and printed rather than rethrown.
			Robot robot = new Robot();
			if(sInputType.equalsIgnoreCase("ENTER"))
				{ robot.keyPress(KeyEvent.VK_ENTER); robot.keyRelease(KeyEvent.VK_ENTER); }
			if(sInputType.equalsIgnoreCase("ESC"))
				{ robot.keyPress(KeyEvent.VK_ESCAPE); robot.keyRelease(KeyEvent.VK_ESCAPE); }
			if(sInputType.equalsIgnoreCase("SPACE"))
				{ robot.keyPress(KeyEvent.VK_SPACE); robot.keyRelease(KeyEvent.VK_SPACE); }
			if(sInputType.equalsIgnoreCase("TAB"))
				{ robot.keyPress(KeyEvent.VK_TAB); robot.keyRelease(KeyEvent.VK_TAB); }
		} catch (AWTException e) {
			Log.logDebugInfo("Error occured while AWT events.");
			e.printStackTrace();
		}
	}


	@SuppressWarnings("unchecked")
	public static <K> HashMap<K, K> asMap( final K[][] keyValuePair) {
		// Each inner array gives the key at [0] and the value at [1]; extra elements are ignored,
		// a shorter array throws ArrayIndexOutOfBoundsException, and a repeated key keeps the last
		// value, e.g. {{"a","1"},{"a","2"}} yields a=2.
		final HashMap<K, K> result = new HashMap <K, K>();
		for (int i = 0; i < keyValuePair.length; i++) {
			result.put(keyValuePair[i][0], keyValuePair[i][1]);
		}
		return result;
	}

	/**unchecks checkBox and saves Admin checks
	 *  @param lsOptions labels of the checkboxes
	 */
	public static boolean deSelectAdminCheckBox(List<String> lsOptions){
		boolean bSettingsChanged = false;
		try{
			for (int s = 0;s < lsOptions.size(); s++) {
				CheckBox chkOption = chkAdminTab(lsOptions.get(s));
				// Presence is checked before state here, the reverse of selectAdminCheckBox;
				// unchecked or missing boxes are left as they are and logged as deselected.
				if( chkOption.verifyElementIsPresent() && chkOption.ischecked() ){
					Log.logScriptInfo("Found check box: "+lsOptions.get(s)+" on the screen");
					chkOption.click();
					Log.logScriptInfo(String.valueOf(lsOptions.get(s)).concat(" check box is deselected"));
					Log.logScriptInfo("Found check box: "+lsOptions.get(s)+" on the screen and is unchecked");
					bSettingsChanged = true;
				} else {
					Log.logScriptInfo(String.valueOf(lsOptions.get(s)).concat(" check box is deselected"));
				}
			}
			// As when selecting, Save is pressed once, only if something was clicked and the
			// button is present.
			if(bSettingsChanged && btnSave().isElementPresent()){
				btnSave().click();
			}
			return true;
		}catch(Exception e){
			Log.errorHandler("Error occurred while de-selecting the check box.", e);
			return false;
		}
	}
	/**
	 * Verifies that the page header matches the expected one
	 * @param sExpectedPageHeader
	 * @throws Exception
	 */
	public static void verifyPageHeader(String sExpectedPageHeader) throws Exception{
		// Waits up to giAutomationLongTO for the header; if it never shows, an exception naming
		// the expected header is thrown instead of comparing.
		if(SeleniumCore.getBrowser().waitForElementPresent(Log.giAutomationLongTO,stPageHeader().sLocator)){
			String sActualPageHeader = stPageHeader().getText();
			// Multi-line headers are joined with spaces, e.g. "Entitlements >\nSearch User"
			// becomes "Entitlements > Search User" before the trimmed comparison.
			sActualPageHeader = sActualPageHeader.replaceAll("\n", " ");
			Log.altVerifyFatal(sExpectedPageHeader.trim(), sActualPageHeader.trim(), true, "page has loaded");
		}else{
			throw new Exception("Loading of "+sExpectedPageHeader);
		}
	}

	public static void openAdminTab() throws Exception{
		lnkAdministrationTab().click();
		// Waiting for the Payments and Reporting tab link gives the tab bar time to reload; its
		// result is not checked.
		PaymentsAndReportingUI.lnkPaymentsAndReportingTab().waitForExistence(Log.giAutomationMedTO);
	}

	/**
	 * Checks whether the current page header equals the given one
	 * @param sPage
	 * @return true if the page header matches, else false
	 */
	public static Boolean pageExists(String sPage){
		String sPageHeader;
		// Unlike verifyPageHeader this does not wait; a missing header returns false.
		if (stPageHeader().exists()){
		sPageHeader = stPageHeader().getText();
		sPageHeader  =stPageHeader().getText().replaceAll("\n", " ");
		// Only the page text is trimmed, and the match is exact and case-sensitive.
		if (sPageHeader.trim().equals(sPage))
			return true;
		}else{
			return false;
		}
		return false;
	}
	/**
	 * Opens the Administration tab if it is shown
	 * @throws Exception 
	 */
	public static void open() throws Exception{
		// Does nothing when the Administration tab link does not appear within giAutomationMedTO.
		if(lnkAdministrationTab().waitForExistence(Log.giAutomationMedTO)){
			openAdminTab();
		}
	}

	/**
	 * Click on link "View"
	 * @throws Exception
	 */
	public static void openViewCustomer() throws Exception {
		// lnkViewCustomer reads the Customer menu's mouse-over attribute, so that menu must be on
		// the page when this is called.
		Admin_Ent_ViewCust.lnkViewCustomer().click();
		Platform.sleep(Log.giAutomationMedTO);
	}	
	
	/**
	 * Click on link "Alert Options"
	 * @throws Exception
	 */
	public static void openAlertOptions() throws Exception {
		// These open methods click and then sleep a fixed giAutomationMedTO instead of waiting for
		// an element of the new page.
		lnkAlertOptions().click();
		Platform.sleep(Log.giAutomationMedTO);
	}	
	
	/**
	 * Click on link "Secure Msg"
	 * @throws Exception
	 */
	public static void openSecureMsg() throws Exception {
		lnkSecureMsg().click();
		Platform.sleep(Log.giAutomationMedTO);
	}	
	
	public static Link lnkPositivePayFormats(){
		return new Link("//a[text()='Positive Pay Formats']");
	}
}
