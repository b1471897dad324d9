/*
 * Page object for the Manage Wire Templates screen and its three tabs: Wire Templates, Approve
 * Templates and Wire Groups. Static factories build a fresh widget from an XPath on each call, so
 * nothing is cached between steps. The combined methods chain those widgets into whole test steps:
 * click, wait for the browser, then verify. Failed checks either end the test through JUnit
 * assertions or fatal logging, or come back as a boolean for the caller to judge. Callers are
 * expected to open the page, and the tab they need, before using tab-specific locators.
 */
package eb.applibs.e2e.pr.wire;

import core.libs.Browser;
import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Image;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.pr.fi.Setup;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Assert;

public class ManageWireTemplates {
		// Page title------------------------------------------------------

		public static final String stPageTitle = "Manage Wire Templates";
		
		// Common Object-------------------------------------------------------------
		
		public static StaticText stApproveTemplateTitle(){
			return new StaticText("//div[contains(text(), 'Approve or reject changes to wire templates')]");
		}
		
		public static StaticText stWireTemplatesTitle(){
			return new StaticText("//div[contains(text(), 'On the template list you can add new templates, run template reports, view and edit template details, edit Amount Limits, and delete templates.')]");
		}
		
		public static StaticText stWireGroupTemplate(){
			return new StaticText("//div[@id='breadcrumb']/span[text()='Wire Group Templates']");
		}
		
		public static StaticText stWireGroupTitle(){
			return new StaticText("//div[contains(text(), 'Click the \"Add Group\" button to add a new Wire Group. Click a Group Name to view and edit the Group. To change a Group Description enter the description in the text box and click Save.')]");
		}
		
		public static ListBox lstSelectApplication(){
			return new ListBox("//td/select[@name='txtSearchValue0']");
		}	

		public static Link lnkWireTemplateTab() {
		return new Link("//a[contains(@id,'tab1')]"); }
		
		public static Link lnkApproveTemplateTab() {
			return new Link("//a[contains(@id,'tab') and text()='Approve Templates']"); }
		
		public static Button btnReset() {
			return new Button("//a[@id='Reset']"); }
		
		public static Link lnkWireGroupTab() {
			return new Link("//a[contains(@id,'tab') and text()='Wire Groups']"); }
		
		public static Link lnkWireGroupList(){
		return new Link("//div[@id='breadcrumb']//a[contains(text(),'Wire Group List')]");
			
		}
		
		// Wire Template Tab-----------------------------------------------------------------------------------
		
		public static Button btnAddNewTemplate() {
		return new Button("//a[@id = \"AddTemp\"]"); }
		
		//Verification of Add Group navigation 
		public static StaticText stAddGroup(){
			return new StaticText("//div[@id='customTitle' and text()='Add Group']");
		}
		
		/**
		 * Finds the row by an exact match on the template ID link text, but the status only needs
		 * to appear somewhere in a following cell of that row.
		 */
		public static StaticText stTemplateListRow(String sTemplateID,String sStatus) {
		return new StaticText("//table[@id='tblTemplateList']//td/a[text()='" + sTemplateID + "']/../following-sibling::td[contains(text(), '" + sStatus + "')]"); }
		
		// Approve Template Tab-------------------------------------------------------------------------------
		
		public static Button btnApprove() {
		return new Button("//a[@id='Approve']"); }
		
		public static Button btnReject() {
		return new Button("//a[@id='Reject']"); }
		
		public static Button btnRunTemplateReport() {
		return new Button("//a[@id='RunRpt']"); }
		
		/**
		 * The ID is upper-cased before matching, so a caller may pass any case, but the list must
		 * show the ID in upper case for the checkbox to be found.
		 */
		public static CheckBox chkSelectTemplatebyID(String sTemplateID){
			return new CheckBox("//table[@id='tblTemplateList']//td[a[text()='"+sTemplateID.toUpperCase()+"']]/preceding-sibling::td/input[starts-with(@id,'CheckboxName')]");
		}
		
		public static TextField tfAmountLimit(String sTemplateID){
			// Targets the input in a cell after the ID cell of the same row; this is the amount
			// limit field saved by btnSaveAmtLimits.
			return new TextField("//table[@id='tblTemplateList']//td/a[text()='" + sTemplateID + "']/../following-sibling::td/input");
		}

		public static TextField tfTemplateID(String sTemplateID) {
		return new TextField("//input[@name='txtSearchValue1']"); }
		
		public static Button btnSearch() {
		return new Button("//input[@id='btnSearchLookup']"); }
		
		public static Link lnkTemplatebyID(String sTemplateID) {
		return new Link("//table[@id='tblTemplateList']//td/a[text()='" + sTemplateID + "']"); }
		
		public static StaticText stConfirmMessage() {
		return new StaticText("//td[contains(text(),'Template(s) have been approved.')]"); }
		
		public static StaticText stRejectConfirmMessage() {
		return new StaticText("//td[contains(text(),' Template(s) have been rejected.')]"); }
		
		public static Button btnSaveAmtLimits() {
		return new Button("//a[@id='SaveAmt']"); }
		
		//Sort image of the template list column with the given name
		public static Image imgSort(String scolumnName) {
		// The column is matched with contains, so "Template ID" also matches any header whose text
		// includes those words.
		return new Image("//table[@id='tblTemplateList']//th[contains(text(),'"+scolumnName+"')]/a/img"); }
		
		// Edit Template Group----------------------------------------------------------------------------------------------
		
		public static Link lnkGroupName(String sGrpName){
			return new Link("//table[@id='tblTemplateList']//a[contains(text(),'"+sGrpName+"')]");
		}
		
		public static Button btnRemove(){
			return new Button("//input[@value='Remove']");
		}
		
		public static Button btnDeleteGroup() {
		return new Button("//a[@id='DeleteGroup']"); }
		
		// Combined Methods ------------------------------------------------------------------------------------------------
		
		public static boolean verifyTabsPresent(){
			// Each tab is checked even after one is missing, so every absent tab is logged before
			// the result is returned. The result is true only when the count of missing tabs stays
			// at zero.
			int intFalag = 0;
			if(!SeleniumCore.getBrowser().isElementPresent(lnkWireTemplateTab().sLocator)){
				Log.errorHandler("Wire Template Tab is not present on the screen");
				intFalag++;
			}
			if(!SeleniumCore.getBrowser().isElementPresent(lnkApproveTemplateTab().sLocator)){
				Log.errorHandler("Approve Templates Tab is not present on the screen");
				intFalag++;
			}
			if(!SeleniumCore.getBrowser().isElementPresent(lnkWireGroupTab().sLocator)){
				Log.errorHandler("Wire Group Tab is not present on the screen");
				intFalag++;
			}
			if(intFalag == 0){
				Log.logScriptInfo("Wire Template,Approve Teamplates,Wire Group tabs are present on the screen");
				return true;
			}
			return false;
		}
		
		
		public static void addNewTemplate() throws Exception {
			// The JUnit assertion ends the test if the Add Template title is not found once the
			// page has settled.
			btnAddNewTemplate().click();
			Browser.waitForReady();
			Assert.assertTrue(Log.altVerify(true, AddTemplate.stPageTitle().exists(), "Add template Page exists"));

		}
		
		/**
		 * Only checks presence; it does not wait, so the list must already be loaded.
		 */
		public static boolean verifyTempLateStatus(String sTemplateID, String sStatus){
		return SeleniumCore.getBrowser().isElementPresent(stTemplateListRow(sTemplateID, sStatus).sLocator);
		}
		
		public static void approveTemplate(String... sTemplateID) throws Exception {
		// All requested rows are checked first, then Approve is clicked once, so one submission
		// covers every ID. With no IDs, Approve is clicked with nothing selected and the
		// confirmation check decides the outcome.
		for(int i=0; i < sTemplateID.length; i++){			
			chkSelectTemplatebyID(sTemplateID[i]).check();
				
		}
		
				btnApprove().click();
				Browser.waitForReady();
				Log.altVerifyFatal(true, SeleniumCore.getBrowser().isElementPresent(stConfirmMessage().sLocator),"Verification of --Template(s) have been approved-- message, ");
			}

		// Searches for a single template by ID and approves it
		public static void approveSingleTemplate(String sTemplateID) throws Exception {
			// Filters the list to the one ID before checking it, so the row is on screen even when
			// the full list would not show it.
			tfTemplateID(sTemplateID).setText(sTemplateID);
			btnSearch().click();
			Browser.waitForReady();
			chkSelectTemplatebyID(sTemplateID).check();
			btnApprove().click();
			Browser.waitForReady();
			Log.altVerifyFatal(true, SeleniumCore.getBrowser().isElementPresent(stConfirmMessage().sLocator),"Verification of --Template(s) have been approved-- message, ");
		}
			public static void rejectTemplate(String... sTemplateID) throws Exception {
				// Mirrors approveTemplate: all given IDs are checked and then one Reject click
				// submits them, followed by a fatal check for the rejection message.
				for(int i=0; i < sTemplateID.length; i++){			
					chkSelectTemplatebyID(sTemplateID[i]).check();
						
				}
				
						btnReject().click();
						Browser.waitForReady();
						Log.altVerifyFatal(true, SeleniumCore.getBrowser().isElementPresent(stRejectConfirmMessage().sLocator),"Verification of --Template(s) have been rejected-- message, ");
					}
			
			public static void goTOTemplateDetailFromTempList(String sTemplateID) throws Exception{
				// Expects the ID to be shown as a link in the template list table, and fails
				// through the header check if the detail page does not load.
				lnkTemplatebyID(sTemplateID).click();
				Browser.waitForReady();
				CustomerUI.verifyPageHeader("Template Detail");
			}
			
			/**
			 * It will collect all template id from list
			 */
			public static ArrayList getAllTemplate() {
				// XPath row positions start at 1, and the loop starts at row 2, so the first table
				// row is left out. Each remaining row contributes the text of its link, in the
				// order it appears on the page.
				ArrayList lstTemplate = new ArrayList();
				int intNoiOfRows = SeleniumCore.getBrowser().getXpathCount("//table[@id='tblTemplateList']/descendant::tr").intValue();
				for (int i = 2; i <= intNoiOfRows; i++) {
					String steamplateName = SeleniumCore.getBrowser().getText("//table[@id='tblTemplateList']/descendant::tr[" + i+ "]//a");
					lstTemplate.add(steamplateName);
				}
				return lstTemplate;

			}
			/**
			 * it will verify that initially list is in ascending or in descending and match template ids are drowning automatically in the same order
			 */
			public static boolean verifyAscending() {

				// Selenium's "locator@attribute" form reads the sort image's alt text. It is read
				// before the click, so the branch below uses the order label from before sorting.
				String sOrder = SeleniumCore.getBrowser().getAttribute(
						imgSort("Template ID").sLocator + "@alt");

				imgSort("Template ID").click();
				Browser.waitForReady();

				ArrayList alTemplateOnPage = getAllTemplate();
				// A second read of the same rows, used as the copy that gets sorted so the page
				// order is kept for comparison.
				ArrayList alTemplateOnPageAfterSort = getAllTemplate();

				// Natural String order is case-sensitive and character by character. For example,
				// "T10" sorts before "T9".
				Collections.sort(alTemplateOnPageAfterSort);
				ArrayList aldecending = new ArrayList();
				// Builds the descending order by walking the sorted copy backwards. For example,
				// [A, B, C] becomes [C, B, A].
				for (int i = alTemplateOnPageAfterSort.size() - 1; i >= 0; i--) {
					aldecending.add(alTemplateOnPageAfterSort.get(i));
				}
				// For example, if the page shows [C, B, A] and the alt text contained
				// "Descending", the page matches the reversed copy and true is returned.
				if (sOrder.contains("Descending"))
					return alTemplateOnPage.equals(aldecending);
				else
					return alTemplateOnPage.equals(alTemplateOnPageAfterSort);
			}
			
			// Page Methods ----------------------------------------------------------------------------------------------------
		public static StaticText stPageTitle() {
		return new StaticText("//div[@id='header']/div[contains(text(), 'Manage Wire Templates')]");
					}

			public static boolean exists() {
				// Waits up to the long automation timeout for the header, then also requires its
				// text to equal the title exactly. Either result is logged.
				if (stPageTitle().waitForExistence(Log.giAutomationLongTO)
						&& stPageTitle().getText().equals(
								"Manage Wire Templates")) {
					Log.logScriptInfo("Page header verification is pass for the page :  \"Manage Wire Templates\" ");
					return true;
				} else {
					Log.errorHandler("Expected Page title: Manage Wire Templates");
					return false;
				}
			}

			public static void open() throws Exception {
				// Navigation happens only when the header is missing or its text differs, so
				// calling open while already on the page does nothing.
				if (!stPageTitle().exists()|| !stPageTitle().getText().equals("Manage Wire Templates")) {
					Setup.lnkManageWireTemplates().click();	
					Browser.waitForReady();
				
					exists();
				}
			}
			
			// Navigation to Wire Templates tab
			public static void openWireTemplateTab() throws Exception{
				// The tab's descriptive text marks the tab as already active. Clicking is skipped
				// then, and the Add New Template button confirms the switch otherwise.
				if(!stWireTemplatesTitle().exists()){
					lnkWireTemplateTab().click();
					Browser.waitForReady();
					Assert.assertTrue(Log.altVerify(true,btnAddNewTemplate().waitForExistence(Log.giAutomationLongTO), "Wire Template Tab Enabled"));
				}
			}
			
			// Navigation to Approve Templates tab
			public static void openApproveTemplatesTab() throws Exception{
				if(!stApproveTemplateTitle().exists()){
					lnkApproveTemplateTab().click();
					Browser.waitForReady();
					// The Reset button is checked without a timed wait, relying on waitForReady
					// having finished loading the tab.
					Assert.assertTrue(Log.altVerify(true,btnReset().exists(), "Approve Template Tab Enabled"));
				}
			}
			
			// Navigation to Wire Group tab
			public static void openWireGroupTab() throws Exception{
				if(!stWireGroupTitle().exists()){
					lnkWireGroupTab().click();
					// No waitForReady here; the timed wait for the Reset button is the only pause
					// before the assertion.
					Assert.assertTrue(Log.altVerify(true,btnReset().waitForExistence(Log.giAutomationLongTO), "Wire Group Tab Enabled"));
				}
			}
}
