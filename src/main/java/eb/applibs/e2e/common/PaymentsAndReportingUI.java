/*
 * Gathers locators, frame names and navigation workflows for the Payments and Reporting side.
 * Locator methods return a fresh widget per call, and navigation helpers click a link and then
 * wait for a marker element or sleep for a fixed timeout taken from Log. The option-toggling
 * methods loop over lists of labels and click each checkbox whose state differs from the one
 * wanted. They then save, dismiss any confirmation, switch to the main frame to check for the
 * saved message, and return to the top frame in a finally block. Static fields hold the frame and
 * window identifiers and the label lists that callers feed into those loops.
 */
package eb.applibs.e2e.common;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Assert;

public class PaymentsAndReportingUI {
	public static String sPaymentsAndReportingTab = "Payments and Reporting";
	public static String sPHPRtab= "Message Board";
	public static String sHelpPopupTitle = "Help";
	/**
	 * Values carrying a "name=" or "relative=" prefix are locator-style frame references, while
	 * the bare names below identify the same frames by name.
	 */
	public static String sRemoteWindow = "name=remote";
	public static String sRemoteFrame = "remote";
	public static String sNameMainFrame = "name=main";
	public static String sMainFrame = "main";
	public static String sSysFrame = "SystemFrame";
	public static String sSysULeftForm = "SystemUserMenuLeftForm";
	public static String sPymtFrame = "PaymentFrame";
	/**
	 * The toggling methods select this frame in their finally blocks, so callers always get back
	 * the top-level context.
	 */
	public static String sRelTopFrame = "relative=top";
	public static String sTopFrame = "top";
	public static String sUpFrame="relative=up";
	public static String sClientFrame="client";
	
	/**
	 * These labels have no "*" prefix, so chkPayandReportOption matches them against table cells
	 * by containment.
	 */
	public static List<String> lsACHRepetitiveSettings = Arrays.asList("Allow Automatic Generation of ACH Transactions",
                   "Allow Automatic Release of ACH Transactions", "Require Approval for Repetitive ACH Databases",                     
                   "Require Approval for Repetitive Sweep Instructions");
	public static List<String> lsACHSecuritySettings = Arrays.asList("Creator Cannot Release/Un-Release Batch", "Editor Cannot Approve Database",
	                     "Require Approval for Non-Repetitive ACH Databases", "Require Token Authentication at Release");
	
	
	public static Link lnkExit() {
		return new Link("//a[text()='Exit']");
	}
	
	public static Link lnkCustomerList(){
		return new Link("//a[text() = 'Customer List']");
	}
	
	public static Button btnDone(){
		return new Button("//input[@value ='Done' and @type ='button']");
	}
	
	public static Link lnkAll(){
		return new Link("//a[text() = 'All']");
	}
	
	public static Link lnkSetup(){
		return new Link("//a[text()='Setup']");
	}
	
	public static Button btnReport(){
		return new Button("//input[@id='btnReport']");
	}
	
	public static RadioButton rbUsers(String sUsers){
		// sUsers is inserted as a positional predicate, so "2" selects the second input in the
		// cell that follows the "Users:" cell.
		return new RadioButton("//td[text()='Users:']/following-sibling::td/input[" + sUsers + "]");
	}
	
	public static Button btnClose(){
		return new Button("//input[@value='Close']");
	}
	
	public static Button btnGoToReports(){
		return new Button("//input[@value='Go To Reports']");
	}
	
	public static Button btnExport() {
		return new Button("//input[@value ='Export' and @type ='button']");
	}
	
	public static Link lnkFormats(){
		return new Link("//a[text()='Formats']");
	}
	
	public static Link lnkUtilities() {
		return new Link("link=Utilities");
	}
	
	public static Link lnkCustomerName(String sCustomerName){
		return new Link("//a[text()='" + sCustomerName + "']");
	}
	
	public static StaticText stPageHeader(){
		// The union matches either the header title divs or a navbar cell, so the same locator
		// works on both page layouts.
		return new StaticText("//div[@id='header']/div[@id='customTitle'or @id='headerTitle']|//td[@class='navbar']");
	}
	
    public static StaticText stMainTab(){
		return new StaticText("//font[@class='integrationLinkCurrent']");
	}
	public static Link lnkPaymentsAndReportingTab(){
		return new Link("//a[text()='Payments and Reporting']");
	}
	
	public static Button btnAdd() {
		return new Button("//input[@value ='Add' and @type ='button']");
	}
	
	public static Button btnSave() {
		return new Button("//input[@value ='Save' and @type ='button']");
	}
	
	public static Button btnReset() {
		return new Button("//input[@value ='Reset' and @type ='button']");
	}
	
	public static CheckBox chkSelectAll() {
		return new CheckBox("//input[@title='Select All']");
	}
	
	public static CheckBox chkSelectAllACHOffsetAccountPaymentType() {
		return new CheckBox("//input[@id='ach_PaymentTypes_SelectAllCheckbox']");
	}

	public static CheckBox chkFullACHAccess() {
		return new CheckBox("//input[@id='FULL_ACH_AccessCheckbox']");
	}

	public	static RadioButton rbGetBankReportsRadioButton(String sBankReportDesc)	{
		return new RadioButton("//td[text()='"+sBankReportDesc+"']/input[@type='radio']");
	}
	
	public	static RadioButton rbEndOfDay() {
		// Restricting the value to '1' picks one radio button among those sharing the "End of Day"
		// cell.
		return new RadioButton("//td[text()='End of Day']/input[@type='radio' and @value='1']");
	}


	public static CheckBox chkSelectAllReports() {
		return new CheckBox("//input[@name='AllRpt']");
	}
	
	public static Button btnSubmit() {
		// Although it is typed as a Button, this wraps an anchor whose text is Submit.
		return new Button("//a[text()='Submit']");
	}
	
	public static Button btnHelp() {
		return new Button("//input[@value ='Help' and @type ='button']");
	}

	public static Link lnkHelp() {
		return new Link("//a[@id='helpBTN']");
	}
	
	public static Button btnOK() {
		return new Button("//input[@value ='OK' and @type ='button']");
	}
	
	public static Button btnDelete() {
		return new Button("//input[@value ='Delete' and @type ='button']");
	}

	public static Link lnkCompanyList(){
		return new Link("//a[contains(text(),'Company List:')]");
	}
	
	public static StaticText stBreadCrumb(){
		return new StaticText("//div[@id='breadcrumb']");
	}
	
	public static Link lnkTopMenuItems(String sTopMenu){
		// Walks three levels below the TopMenu div to reach table rows, then matches menu anchors
		// by contained text.
		return new Link("//div[@id='TopMenu']/child::*/child::*/child::tr/td/div/a[contains(text(),'"+sTopMenu+"')]");
		}
	
	public static Link lnkBreadcrumb(String sBreadcrumb){
		return new Link("//div[@id='breadcrumb']/a[contains(text(),'"+sBreadcrumb+"')]");
	}
	
	public static Link lnkReports(){
		return new Link("//td/a[contains(text(),'Reports')]");
	}
	
	/**
	 * The Setup link showing up is taken as the sign that the tab has finished loading.
	 */
	public static void openPRTab() throws Exception { 
		PaymentsAndReportingUI.lnkPaymentsAndReportingTab().click();
		PaymentsAndReportingUI.lnkSetup().waitForExistence(Log.giAutomationLongTO);
	}
	
	public static void openSetup() throws Exception { 
		// This uses a fixed sleep of the long timeout instead of waiting for an element, so it
		// always costs the full delay.
		PaymentsAndReportingUI.lnkSetup().click();
		Platform.sleep(Log.giAutomationLongTO);
		Log.logScriptInfo("Setup page is Loaded");
	}
	
	public static void openFormats() throws Exception { 
		PaymentsAndReportingUI.lnkFormats().click();
		Platform.sleep(Log.giAutomationLongTO);
		Log.logScriptInfo("Format page is Loaded");
	}
	
	public static void openHolidayTable() throws Exception { 
		// Only clicks Utilities; there is no wait, so callers must synchronise on the page
		// themselves.
		PaymentsAndReportingUI.lnkUtilities().click();
	}
	
	public static void openReports() throws Exception {
		lnkReports().click();
		Platform.sleep(Log.giAutomationLongTO);
	}
	
	public static void exists() throws Exception {
		// Throws if no header appears within the long timeout, before any text is read.
		if (!SeleniumCore.getBrowser().waitForElementPresent(Log.giAutomationLongTO, stPageHeader().sLocator)) {
			 throw new Exception("loading of "+sPHPRtab+" tab");
		}
		String sActualPageHeader = stPageHeader().getText();
		// Newlines are turned into spaces because a header can be split over lines, and the
		// verification compares it for equality with "Message Board".
		sActualPageHeader = sActualPageHeader.replaceAll("\n", " ");
		Log.altVerifyFatal(sPHPRtab, sActualPageHeader.trim(), true,
					"Page loaded after navigating to Payments and Reporting side");

	}
	
	public static void open() throws Exception{
		// If the tab link does not appear within the medium timeout, nothing is clicked and no
		// error is raised.
		if(PaymentsAndReportingUI.lnkPaymentsAndReportingTab().waitForExistence(Log.giAutomationMedTO)){
			openPRTab();
		}
	}
	
	/**
	 * Returns true when the flattened, trimmed header contains sPage, and false when the header is
	 * missing, so a short page name can match a longer title.
	 */
	public static Boolean pageExists(String sPage) {
		if (stPageHeader().exists()) {
		String sPageHeader = stPageHeader().getText();
		sPageHeader = stPageHeader().getText().replaceAll("\n", " ");
			if (sPageHeader.trim().contains(sPage)) {
				return true;
			}
		}
		return false;
	}
	
	public static void openCustomerList() throws Exception {
		lnkCustomerList().click();
		CustomerList.btnCustomerListSearch().waitForExistence(Log.giAutomationLongTO);
	}
	
	public static void verifyPageHeaderContains(String strPageHeader) throws Exception {
		// A fixed pause runs before the wait so the header of the previous page is not read; a
		// missing substring fails fatally.
		Platform.sleep(Log.giAutomationPause2TO);
		stPageHeader().waitForExistence(Log.giAutomationMedTO);
		String sPageHeader=stPageHeader().getText();
		sPageHeader = stPageHeader().getText().replaceAll("\n", " ");
		Log.altVerifyFatal(true, sPageHeader.contains(strPageHeader), "Page '" + strPageHeader + "' loaded.");
	}
	
	public static CheckBox chkPayandReportOption(String sOptionLabel){
		// A leading "*" asks for an exact match and is stripped first, so "*Foo" matches a cell or
		// label whose text equals "Foo". Without it, the label is matched by containment against
		// table cells only.
		if(sOptionLabel.startsWith("*")){
			return  new CheckBox("//td[text()= '"+sOptionLabel.substring(1)+"']/preceding-sibling::td/input[@type='checkbox']|"
				+ "//label[text()='"+sOptionLabel.substring(1)+"']/preceding-sibling::input[@type='checkbox']");
		}else
			return  new CheckBox("//td[contains(text(), '"+sOptionLabel+"')]/preceding-sibling::td/input[@type='checkbox']");
	}
	
	public static CheckBox chkServices(String sServiceName){
		// Takes the first input before the service's link container or before its label, which
		// covers both markup styles.
		return new CheckBox("//a[(text()='"+ sServiceName +"')]/../preceding-sibling::input[1] | "
				+ "//label[text()='"+ sServiceName +"']/preceding-sibling::input[1]");
	}
	
	/**
	 * Checks every listed option. A missing checkbox is only logged, the loop goes on, and true is
	 * still returned. The method returns false only when an exception is thrown.
	 */
	public static boolean selectPaymentandReportOptions(List<String> lsServiceOptions) {

		boolean bSettingsChanged = false;
		try {
			for (int s = 0; s < lsServiceOptions.size(); s++) {
				CheckBox chkOption= chkPayandReportOption(lsServiceOptions.get(s));
				if (chkOption.verifyElementIsPresent()) {
					Log.logScriptInfo("Found check box '"+ lsServiceOptions.get(s) + "' on the screen");
					if (!chkOption.ischecked()) {
						chkOption.click();
						Log.logScriptInfo("Selected '"+ lsServiceOptions.get(s) + "' check box.");
						bSettingsChanged = true;
					} else {
						Log.logScriptInfo("Check box '" + 
									lsServiceOptions.get(s)+"' is already selected.");
					}
				} else {
					Log.errorHandler("Check box '" + lsServiceOptions.get(s)	+ "' is NOT present on UI!");
				}
			}
			// Saves only when at least one box was clicked and a Save button exists, which avoids
			// an unneeded submit.
			if(bSettingsChanged && btnSave().isElementPresent()){
				btnSave().click();
				// A confirmation dialog is handled in preference to an alert; at most one of them
				// is dismissed.
				if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
					Browser.getConfirmation();
				else if(SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
					Browser.getAlert();
				Platform.sleep(Log.giAutomationWaitTO);
				btnReset().waitForExistence(Log.giAutomationLongTO);
				// The saved message is checked inside the main frame, so the frame has to be
				// switched before textExists runs.
				Browser.selectFrame(sMainFrame);
				Log.altVerifyFatal(true, Browser.textExists("Customer information saved."),"confirmation message: Customer information saved on the page.");
			}
			return true;
		} catch (Exception e) {
			Log.errorHandler("Error occurred while selecting the check box.", e);
			return false;
		}finally {
			Browser.selectFrame(sRelTopFrame);
		}
	}
	
	public static boolean selectApplications(List<String> lsApplicationsList) {
		// True here means only that no exception occurred while selecting, because missing
		// checkboxes do not turn the result false.
		boolean bStatus = selectPaymentandReportOptions(lsApplicationsList);

		if (bStatus) {
			Log.logScriptInfo("Successfully selected all Applications in the list");
			return true;
		}
		Log.errorHandler("Error occured while selecting the Applications check box");
		return false;
	}
	
	public static void logoutFromSystemSide() {
		// Common method for logging out from System website.
		AdministrationUI.logoutFromSystemSide();
	}
	
	public static boolean verifyAssignedServices(List<String> lstServices, boolean status) {
		Iterator itServices = lstServices.iterator();
		String servieceDescription = null;
		String checkboxStatus = null;
		boolean bStatus = true;

		// The wanted state is mapped to the checkbox value string "ON" or "OFF", which is compared
		// case-insensitively.
		if (status)
			checkboxStatus = "ON";
		else
			checkboxStatus = "OFF";
		try {
			while (itServices.hasNext()) {

				servieceDescription = (String) itServices.next();
				if(chkServices(servieceDescription).getValue().equalsIgnoreCase(checkboxStatus))
					Log.logScriptInfo("Services-->"+servieceDescription+" is assigned");
				else{
					// A mismatch marks the result false but the loop keeps going, so every service
					// is checked and logged.
					bStatus=false;
					Log.errorHandler("Services-->"+servieceDescription+" is not assigned");
				}
			}
			return bStatus;
		} catch (Exception e) {
			Log.errorHandler("Error occurred during Test and verify the services are assigned or not.", e);
			// On an exception, the services are not verified, so false is returned.
			return false;
		}
	}
	
	public static void verifyTopMenuItemsExists(List<String> lstMenuItems) throws Exception{
			AdministrationUI.verifyTopMenuItemsExists(lstMenuItems);
	}
	
	public static boolean deSelectPayAndReportCheckBox(List<String> lsOptions) {

		boolean bSettingsChanged = false;
		try {
			for (int s = 0; s < lsOptions.size(); s++) {
				CheckBox chkOption= chkPayandReportOption(lsOptions.get(s));
				// Only boxes that are currently checked are clicked, which turns them off;
				// unchecked options are skipped without any log entry.
				if(chkOption.ischecked() && chkOption.verifyElementIsPresent()){
					Log.logScriptInfo("Found check box: " + lsOptions.get(s)+ " on the screen");
					chkOption.click();
					Log.logScriptInfo("Check box: " + lsOptions.get(s)+ " is selected");
					bSettingsChanged = true;
				}
			}
			if (bSettingsChanged && btnSave().isElementPresent()) {
				btnSave().click();
				// Only a confirmation dialog is handled after this save, with no check for an
				// alert.
				if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
					Browser.getConfirmation();
				Platform.sleep(Log.giAutomationMedTO);
				Browser.selectFrame(sMainFrame);
				Log.altVerifyFatal(true, Browser.textExists("Customer information saved."),
							" text : Customer information saved text is present on the page."); 
			}
			return true;
		} catch (Exception ex) {
			Log.errorHandler("Error occurred while De-selecting the check box.",ex);
		} finally {
			Browser.selectFrame(sRelTopFrame);
		}
		// Reached only after an exception, once the finally block has restored the top frame.
		return false;
	}
	
	public static void verifyPageHeader(String strPageHeader) throws Exception {
			AdministrationUI.verifyPageHeader(strPageHeader);
	}
	
	/**
	 * Each inner array supplies a key at index 0 and a value at index 1; for example
	 * {{"Users","All"}} yields Users mapped to All. A later duplicate key overwrites an earlier
	 * one, extra elements are ignored, and an inner array shorter than two throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static <K> HashMap<K, K> asMap(K[][] keyValuePair) {
		HashMap<K,K> result = new HashMap<K, K>();
		for (int i = 0; i < keyValuePair.length; i++)
			result.put(keyValuePair[i][0], keyValuePair[i][1]);
		return result;
	}
	
	public static void usersAuditCriteriaReprot(Map<String, String> hmAuditReportDetails) throws Exception {
		// Fails the test at once when the Users entry is missing or empty.
		Assert.assertTrue("Please add **Users** details in the Audit Criteria test data.", 
				hmAuditReportDetails.get("Users")!= null && !"".equalsIgnoreCase(hmAuditReportDetails.get("Users")));
		// Labels are matched case-insensitively to radio positions 1, 2 or 3. Any other value
		// matches no branch, so nothing is clicked and no error is reported.
		if ("Select One".equalsIgnoreCase(hmAuditReportDetails.get("Users")) ||
							"Select Customer".equalsIgnoreCase(hmAuditReportDetails.get("Users"))) {
			rbUsers("1").click();
			Log.logScriptInfo("Selected Users - Select One radio button ");
		} else if ("All".equalsIgnoreCase(hmAuditReportDetails.get("Users")) ||
				"All Customers".equalsIgnoreCase(hmAuditReportDetails.get("Users"))) {
			rbUsers("2").click();
			Log.logScriptInfo("Selected Users - All radio button ");
		} else if ("System Users".equalsIgnoreCase(hmAuditReportDetails.get("Users"))) {
			rbUsers("3").click();
			Log.logScriptInfo("Selected Users - System Users radio button ");
		}
	}
}
