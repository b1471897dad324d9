/*
 * Runs an end-to-end JUnit browser test of banner-message administration: adding, resetting,
 * customer lookup, searching and editing messages, customer-side display, the help page and the
 * audit report. setUp fills the Log script fields, loads EB properties and starts the browser, and
 * tearDown ends logging. runBannerMessage loads FI and customer rows from the spreadsheet into
 * static maps, logs in on the system side and calls the step methods in a fixed order. Each step
 * logs its own test case, catches its own exceptions and often switches frames. Steps that log in
 * as a customer log back in as the FI user before returning, so later steps keep an FI session.
 */
package eb.scripts.e2e.cs.fi;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.AuditSearch;
import eb.applibs.e2e.cs.common.Audit_AuditSummaryReport;
import eb.applibs.e2e.cs.common.Audit_Criteria_ViewAuditReport;
import eb.applibs.e2e.cs.common.CustomerLogin;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.common.Ent_Customer_Add_AddCustomer;
import eb.applibs.e2e.cs.common.Ent_FI_Edit_EditFI;
import eb.applibs.e2e.cs.common.SystemLogin;
import eb.applibs.e2e.cs.cust.Cust_Home;
import eb.applibs.e2e.cs.fi.BannerMsg_Add_AddBnrMsg;
import eb.applibs.e2e.cs.fi.BannerMsg_EditBnrMsg;
import eb.applibs.e2e.cs.fi.BannerMsg_Edit_SearchBnrMsg;
import eb.applibs.e2e.cs.fi.Ent_Product_Add_AddProduct;
import eb.applibs.e2e.cs.fi.UserLookup;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/* 
 * Verify the UI functionalities for banner message
 * 
 * Test Cases IDs : 25x to 26x
 * 
 * @Dependencies : Test data file "EB_E2E_CS_EB_Testdata"
 * 
 */
public class TestFI_BannerMsg {

	/**
	 * Column-name-to-value maps for row "1" of the FI and customer login sheets. runBannerMessage
	 * fills them, and the customer-side steps read them later to log in and to log back in.
	 */
	private static Map<String, String> hmFIDetails, hmCustomerDetails;
	/**
	 * Base message name. Most steps append DateTime.genDateBasedRandVal() to it so each message
	 * gets a distinct name, while 26.3 searches on this bare value.
	 */
	private static String BANNER_MESSAGE_NAME = "testBMsg";
	private static String BANNER_MESSAGE_TEXT = "This message is created for test purpose.";
	/**
	 * Stays null until runBannerMessage copies it from the customer sheet. It is both the customer
	 * searched in the lookup and the organization used for customer login.
	 */
	private static String CUSTOMER_NAME; 
	/**
	 * When true, runBannerMessage does not add the shared message named BANNER_MESSAGE_NAME before
	 * the step methods run.
	 */
	private static final boolean SKIP_CREATING_COMMON_MESSAGE = false;
	
	/*
	 * Use this setup method for a new Suite/Feature
	 */
	@Before
	public void setUp() throws Exception {
		// The script name is the fully qualified class name; the test area below turns its dots
		// into backslashes, so eb.scripts.e2e.cs.fi.TestFI_BannerMsg becomes
		// eb\scripts\e2e\cs\fi\TestFI_BannerMsg under the project path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify the UI functionalities with FI user";
		Log.gsScriptAuthor = "Jordan Rivers";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// The Log fields are assigned before Log.initialize and before the banner, which prints
		// gsScriptDescription.
		Log.initialize();
		// Runs before the test body, which later reads EBSetup.sOrganization_Id for the FI login.
		EBSetup.loadEBProperties();

		// START LOGGING OF SCRIPT INFORMATION ******************************************************************************
		Log.logBanner(Log.gsScriptDescription);
		// ******************************************************************************************************************

		Browser.start();
	}
	
	/**
	 * Verifies the UI fuctionalities for Add Banner Message, Edit Banner Message and Search Banner Message (By clicking Edit on System UI).
	 * It will also verify the audit report.
	 * @Reusable : No
	 * @throws Exception
	 */
	@Test
	public void runBannerMessage() throws Exception {
		// With try/finally, the exit-link wait and system-side logout run whether the steps finish
		// or an exception reaches the catch.
		try{
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			
			// The file and sheet names are instance fields declared at the bottom of the class;
			// they are initialized when JUnit constructs the instance, so they are set by the time
			// this test method runs.
			hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_FILOGIN_SHEETNAME,"1");
			
			// Only row "1" of the customer sheet is used, so every customer-side check relies on
			// that single row.
			hmCustomerDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_CUSTOMERLOGIN_SHEETNAME,"1");
			// The customer sheet's "Organization ID" column serves both as the ID searched in
			// the customer lookup and as the organization for customer login, so messages go to
			// the same customer that later logs in.
			CUSTOMER_NAME = hmCustomerDetails.get("Organization ID");
			
			// The organization ID read from the FI sheet is replaced by the configured value
			// before login.
			hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
			
			// A missing login column throws here, before any browser login; the catch logs it and
			// the finally still attempts logout.
			if(!hmFIDetails.containsKey("Organization ID") || !hmFIDetails.containsKey("User ID") || !hmFIDetails.containsKey("Password")){
				throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			}
			
			// Every step below assumes this FI session on the system side.
			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));
			
			//Add common message
			if(!SKIP_CREATING_COMMON_MESSAGE)
				BannerMsg_Add_AddBnrMsg.addCommonBannerMessage(BANNER_MESSAGE_NAME,BANNER_MESSAGE_TEXT);
			
			// The order matters: the edit and search steps need messages that earlier steps
			// created. The customer-side steps log back in as FI, so the help, product, service
			// and audit steps still run as the FI user. Each step catches its own failures, so one
			// failing step does not stop the rest.
			openAddBannerMessagePage();
			verifyDialogBoxAfterSubmit();
			verifyAddBannerMessage();
			verifyResetFunctionality();
			verifyLookupButtonFunctionality();

			openEditdBannerMessagePage();
			openEditdBannerMessagePageByMessageName();
			openEditdBannerMessagePageSearchAndEdit();
			verifyResetInEditPage();
			addMessageForCustomerAndVerifyInCustomerLogin();
			verifyOpeningHelpPage();
			verifyAletForProduct();
			verifyAletForService();
			verifyAuditEvent();
		}catch(Exception e){
			// Only exceptions thrown outside the step methods reach this handler, because each
			// step already catches its own.
			Log.errorHandler(e.getMessage());
		}finally{
			// Waiting for the exit link lets the page finish loading before logoutFromSystemSide
			// runs.
			AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
			AdministrationUI.logoutFromSystemSide();
		}
		
	}
	
	/**
	 * Verify if "Add Banner Message" page opens or not
	 * 1) On loading page, page header must be there
	 */
	public void openAddBannerMessagePage(){
		// sDescription is built before the try so the catch can name the test case that failed.
		String sDescription = "Verifies if User can see \"Add Banner Message\" page.";
		try{
			Log.startTestCase("Test Case ID: "+"25.1, "+" Description: " + sDescription);
			
				// Opening the page and finding its header is the whole check for case 25.1.
				BannerMsg_Add_AddBnrMsg.open();
				Log.altVerify(true, BannerMsg_Add_AddBnrMsg.stPageHeader().exists(), "Page opened and found the text 'Add Banner Message.'");
		}catch(Exception e){
			Log.errorHandler("An exception occured while executing the "+sDescription + ": "+ e.getMessage());
		}
	}
	
	/**
	 * Alert is generated after click on submit if page is left blank.
	 */
	public void verifyDialogBoxAfterSubmit(){
		String sDescription = "Verifies the dialog box if opened or not after entering the banner message and click on submit button.";
		try{
			Log.startTestCase("Test Case ID: "+"25.2, "+" Description: " + sDescription);
			// Only the name is filled and the message text is left empty, so the submit should
			// raise a browser alert instead of saving.
			BannerMsg_Add_AddBnrMsg.open();
			BannerMsg_Add_AddBnrMsg.tfMessageName().setText(BANNER_MESSAGE_NAME);
			BannerMsg_Add_AddBnrMsg.btnSubmit().click();
			
			// Alert presence is read from the underlying Selenium API. Browser.getAlert then
			// handles the pending alert before the next step opens a page.
			Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent(), "Alert saying 'Please Enter a message'");
			Browser.getAlert();
		}catch(Exception e){
			Log.errorHandler("An exception occured while executing the "+sDescription + ": "+ e.getMessage());
		}
	}
	
	/**
	 * 1) Leave the other Fields as such. SetBanner Message name AND SetBanner Message. Submit
	 */
	public void verifyAddBannerMessage(){
		String sDescription = "After entering all the values, this method verifies if the add is successful or not.";
		try{
			Log.startTestCase("Test Case ID: "+"25.3, "+" Description: " + sDescription);
			
			// The generated suffix makes the name unique, for example "testBMsg" followed by that
			// run's value, so repeated runs do not reuse a name.
			BannerMsg_Add_AddBnrMsg.addCommonBannerMessage(BANNER_MESSAGE_NAME.concat(DateTime.genDateBasedRandVal()),BANNER_MESSAGE_TEXT);
			
			// The success text is in the main frame, so the check runs there and the driver then
			// returns to the top frame as the other steps expect.
			Browser.selectFrame(AdministrationUI.sMainFrame);
			// The locator string of stBMesageAddSuccessful is passed as the text that textExists
			// looks for.
			Log.altVerify(true, Browser.textExists(BannerMsg_Add_AddBnrMsg.stBMesageAddSuccessful().sLocator), "text: 'Banner Message added Successfully' is found in screen");
			//Switch back to top frame
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
		}catch(Exception e){
			Log.errorHandler("An exception occured while executing the "+sDescription + ": "+ e.getMessage());
		}
	}
	
	/**
	 * After entering all values, click on Reset. Values should be reset.
	 */
	public void verifyResetFunctionality(){
		// Both values start null and are set inside the try; the comparison below needs both reads
		// to succeed.
		String sBannerNameBeforeReset = null, sBannerNameAfterReset = null;
		String sDescription = "After entering all the values, click on Reset button. The form values should revert.";
		try{
			Log.startTestCase("Test Case ID: "+"25.5, "+" Description: " + sDescription);
			
			//Click on Reset
			BannerMsg_Add_AddBnrMsg.open();
			// A fresh suffixed name gives the field a known non-default value before Reset is
			// clicked.
			BannerMsg_Add_AddBnrMsg.tfMessageName().setText(BANNER_MESSAGE_NAME.concat(DateTime.genDateBasedRandVal()));
			sBannerNameBeforeReset = BannerMsg_Add_AddBnrMsg.tfMessageName().getValue();
			BannerMsg_Add_AddBnrMsg.btnReset().click();
			
			//Read the Banner name after reset
			sBannerNameAfterReset = BannerMsg_Add_AddBnrMsg.tfMessageName().getValue();
			
			// The ternary inverts equals, so the check passes only when the values differ. For
			// example, typed "testBMsg<value>" with an empty field after reset gives false from
			// equals, then true.
			Log.altVerify(true, sBannerNameBeforeReset.equals(sBannerNameAfterReset) ? false: true, "The before reset and after reset should not match.");
			
		}catch(Exception e){
			Log.errorHandler("An exception occured while executing the "+sDescription + ": "+ e.getMessage());
		}
	}
	
	/**
	 * Verifies on click of lookup button, a customer lookup page opens and searches a customer.
	 */
	public void verifyLookupButtonFunctionality(){
		// sDescription is reassigned before each sub-case (25.6, 25.8, 25.9), so the catch reports
		// the sub-case that was running.
		String sDescription = null, sCustomerID = null, sNameInTextField=null;
		try{
			sDescription = "Verifies functionality for lookup button in 'Add Banner Message' page.";
			Log.startTestCase("Test Case ID: "+"25.6, "+" Description: " + sDescription);
			BannerMsg_Add_AddBnrMsg.open();
			// The lookup results load in the main frame, so the step waits for the page and that
			// frame before checking that results are shown.
			BannerMsg_Add_AddBnrMsg.btnCustLookup().click();
			Browser.waitForReady(Log.giAutomationNormalTO);
			Browser.waitForFrame(AdministrationUI.sMainFrame);
			
			Log.altVerify(true, BannerMsg_Add_AddBnrMsg.stShowingResult().exists(), "Test result found.");
			
			//Switch back to top frame
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			sDescription = "Verifies search functionality in Customer Lookup page for Add Banner Message. ";
			Log.startTestCase("Test Case ID: "+"25.8, "+" Description: " + sDescription);
			
			// The first customer ID from the unfiltered results is used as the search term, so the
			// filtered search should return at least that row.
			sCustomerID = BannerMsg_Add_AddBnrMsg.stFirstCustomerNameInSearchResult().getText();
			
			// The lookup controls are reached through the add-page accessors after returning to
			// the top frame.
			BannerMsg_Add_AddBnrMsg.tfCustomerID().setText(sCustomerID);
			BannerMsg_Add_AddBnrMsg.btnSearchCustomer().click();
			Browser.waitForReady(Log.giAutomationNormalTO);
			
			// stCustomerID builds its element from the searched ID, so the check looks for that
			// exact customer in the results.
			Log.altVerify(true, BannerMsg_Add_AddBnrMsg.stCustomerID(sCustomerID).exists(),"Search customer is found in result found.");
			
			sDescription = "Verifies after search, the searched customer name should be there in Customer Field.";
			Log.startTestCase("Test Case ID: "+"25.9, "+" Description: " + sDescription);
			
			// Ticking the first result and submitting copies that customer back into the add
			// form's customer field, which is compared with the searched ID.
			BannerMsg_Add_AddBnrMsg.chkFirstCheckboxInSearchResult().check();			
			BannerMsg_Add_AddBnrMsg.btnSubmit().click();
			Browser.waitForReady(Log.giAutomationNormalTO);
			
			sNameInTextField = BannerMsg_Add_AddBnrMsg.tfCustomerName().getValue();
			
			// This uses exact string equality, so any extra text in the field fails the check.
			Log.altVerify(true,sNameInTextField.equals(sCustomerID),"customer field populates the exact value for the customer whom was search for");

			// Enter data after selecting customer
			BannerMsg_Add_AddBnrMsg.tfMessageName().setText(BANNER_MESSAGE_NAME.concat(DateTime.genDateBasedRandVal()));
			// The message text is "Message" followed by the selected customer, for example
			// customer C1 gives "MessageC1".
			BannerMsg_Add_AddBnrMsg.tfMessageText().setText("Message"+sNameInTextField);
			
			BannerMsg_Add_AddBnrMsg.btnSubmit().click();
			// After this submit the browser is left on whatever page the add form returns; the
			// next step opens its own page.
			Browser.waitForReady();
			
		}catch(Exception e){
			Log.errorHandler("An exception occured while executing the "+sDescription + ": "+ e.getMessage());
		}
	}
	
	/**
	 * 1) User can see the "Search Banner msg" page
	 * 2) After search, message names must appear in the result
	 */
	public void openEditdBannerMessagePage(){
		// sDescription is declared outside the try and reassigned for cases 26.1 and 26.2, so the
		// catch names whichever case was running.
		String sDescription = null;
		try{
			sDescription = "Verifies if User can see \"Search Banner Message\" page from Edit link.";
			Log.startTestCase("Test Case ID: "+"26.1, "+" Description: " + sDescription);
			
			BannerMsg_Edit_SearchBnrMsg.open();
			Log.altVerify(true, BannerMsg_Edit_SearchBnrMsg.stPageHeader().exists(), "Page opened and found the text 'Search Banner Message.'");
			
			sDescription = "Verifies after search, the searched customer name should be there in Customer Field.";
			Log.startTestCase("Test Case ID: "+"26.2, "+" Description: " + sDescription);
			
			// Searching with no criteria is expected to list every message; finding the first name
			// link is the check.
			BannerMsg_Edit_SearchBnrMsg.btnSearch().click();
			Browser.waitForReady(Log.giAutomationNormalTO);
			
			Log.altVerify(true, BannerMsg_Edit_SearchBnrMsg.lnkFirstMessageNameInSearchResult().exists(), "Message names appears after search.");
			
		}catch(Exception e){
			Log.errorHandler("An exception occured while executing the "+sDescription + ": "+ e.getMessage());
		}
	}
	
	/**
	 * Search by giving a particular message, it should open the page for edit
	 */
	public void openEditdBannerMessagePageByMessageName(){
		String sDescription = null;
		try{
			sDescription = "Verifies if User can see 'Search Banner Message' page from Edit link by entering a search name. It should open Edit page.";
			Log.startTestCase("Test Case ID: "+"26.3, "+" Description: " + sDescription);
			
			BannerMsg_Edit_SearchBnrMsg.open();
			// The bare name, with no generated suffix, is expected to lead straight to the edit
			// page, so the check looks for the edit page header rather than a result list.
			BannerMsg_Edit_SearchBnrMsg.tfMessageName().setText(BANNER_MESSAGE_NAME); 	//search on the messages created with number scheme
			BannerMsg_Edit_SearchBnrMsg.btnSearch().click();
			// The long timeout is used because this search is expected to go directly to the edit
			// page.
			Browser.waitForReady(Log.giAutomationLongTO);
			
			Log.altVerify(true, BannerMsg_EditBnrMsg.stPageHeader().exists(), "Page opened For edit page.'");
		}catch(Exception e){
			Log.errorHandler("An exception occured while executing the "+sDescription + ": "+ e.getMessage());
		}
	}
	
	/**
	 * 1) On search with no parameter, search results appears. Click on any message, it should open the edit page
	 * 2) Edit is successful by changing the Message underneath.
	 */
	public void openEditdBannerMessagePageSearchAndEdit(){
		// sMsgText holds the original message text so the edit can submit a changed value.
		String sDescription = null, sMsgText=null;
		try{
			sDescription = "Verifies if User can see 'Search Banner Message' page from Edit link, search, click on link of any message. It should open Edit page.";
			Log.startTestCase("Test Case ID: "+"26.4, "+" Description: " + sDescription);
			
			BannerMsg_Edit_SearchBnrMsg.open();
			// An empty search lists all messages, and the first link is opened for editing.
			BannerMsg_Edit_SearchBnrMsg.btnSearch().click();
			Browser.waitForReady(Log.giAutomationNormalTO);
			
			BannerMsg_Edit_SearchBnrMsg.lnkFirstMessageNameInSearchResult().click();
			Browser.waitForReady(Log.giAutomationNormalTO);
			
			// The edit page header is checked before the text is read and changed.
			Log.altVerify(true, BannerMsg_EditBnrMsg.stPageHeader().exists(), "Page opened For edit page.'");
			
			sDescription = "Verifies if User can see 'Search Banner Message' page from Edit link, search, click on link of any message. It should open Edit page.";
			Log.startTestCase("Test Case ID: "+"26.5, "+" Description: " + sDescription);
			
			// The edit page's fields are reached through the add page's element accessors.
			sMsgText = BannerMsg_Add_AddBnrMsg.tfMessageText().getText();
			
			// Reversing the text changes it for most inputs, for example "abc" becomes "cba", so
			// the submit is an actual edit.
			BannerMsg_Add_AddBnrMsg.tfMessageText().setText(new StringBuffer(sMsgText).reverse().toString());
			
			BannerMsg_Add_AddBnrMsg.btnSubmit().click();
			Browser.waitForReady(Log.giAutomationNormalTO);
			
			Browser.selectFrame(AdministrationUI.sMainFrame);
			// This success text is passed as a literal string rather than through a page element's
			// locator.
			Log.altVerify(true, Browser.textExists("Banner Message edited successfully."), "text: 'Banner Message added Successfully' is found in screen");
			
			//Switch back to top frame
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
		}catch(Exception e){
			Log.errorHandler("An exception occured while executing the "+sDescription + ": "+ e.getMessage());
		}
	}

	/**
	 * 1) After searching for all, click on any hyperlink for a message, go to edit
	 * 2) Edit any one field. Click on rester. Data should get reverted.
	 */
	public void verifyResetInEditPage(){
		// All working values start null; the reset check at the end compares sValueAfterEdit with
		// sMessageTextAfterReset.
		String sDescription = null, sCurrentVal= null, sNewValue= null,sValueAfterEdit= null,sMessageTextAfterReset= null;
		try{
			sDescription = "After searching for all, click on any hyperlink for a message, go to edit, check reset functionality.";
			Log.startTestCase("Test Case ID: "+"26.6, "+" Description: " + sDescription);
			
			BannerMsg_Edit_SearchBnrMsg.open();
			BannerMsg_Edit_SearchBnrMsg.btnSearch().click();
			Browser.waitForReady(Log.giAutomationNormalTO);
			
			// The first message in the unfiltered list is the one whose reset behaviour is tested.
			BannerMsg_Edit_SearchBnrMsg.lnkFirstMessageNameInSearchResult().click();
			Browser.waitForReady(Log.giAutomationNormalTO);
			
			Log.altVerify(true, BannerMsg_EditBnrMsg.stPageHeader().exists(), "Page opened For edit page.'");
			
			// The value on load is the baseline that the new value must differ from.
			sCurrentVal =  BannerMsg_Add_AddBnrMsg.tfMessageText().getValue();
			
			// The new value is chosen to differ from the current one. Empty text becomes
			// BANNER_MESSAGE_TEXT, and a palindrome such as "aba", which reverses to itself, also
			// becomes BANNER_MESSAGE_TEXT. Otherwise the text is reversed, so "abc" becomes "cba".
			if(!"".equals(sCurrentVal))
				sNewValue = new StringBuffer(sCurrentVal).reverse().toString().equals(sCurrentVal) ? BANNER_MESSAGE_TEXT : new StringBuffer(sCurrentVal).reverse().toString(); 
			else
				sNewValue = BANNER_MESSAGE_TEXT;
			
			BannerMsg_Add_AddBnrMsg.tfMessageText().setText(sNewValue);			
			// The field is read back rather than trusting sNewValue, so the comparison uses what
			// the page actually holds.
			sValueAfterEdit = BannerMsg_Add_AddBnrMsg.tfMessageText().getValue();
			
			BannerMsg_Add_AddBnrMsg.btnReset().click();
			
			sMessageTextAfterReset = BannerMsg_Add_AddBnrMsg.tfMessageText().getValue();
			// This passes only when Reset changes the field away from the edited value.
			Log.altVerify(true, sValueAfterEdit.equals(sMessageTextAfterReset) ? false: true, "The before reset and after reset should not match.");
			
			
		}catch(Exception e){
			Log.errorHandler("An exception occured while executing the "+sDescription + ": "+ e.getMessage());
		}
	}
	
	/**
	 *  1) Log out from system side and log in as customer 
	 *  2) add a banner message for a customer. verify the message is appearing in customer page
	 */
	public void addMessageForCustomerAndVerifyInCustomerLogin(){
		// This method runs as case 26.7, adding a message for the sheet's customer and checking it
		// on the customer home page.
		String sDescription = "On click on help link, it must open a new window/tab for Help";
		// The generated suffix makes the text unique, so the customer-page lookup matches only
		// this run's message.
		String sTextMsg = BANNER_MESSAGE_TEXT.concat(DateTime.genDateBasedRandVal());
		try{
			Log.startTestCase("Test Case ID: "+"26.7, "+" Description: " + sDescription);

			BannerMsg_Add_AddBnrMsg.open();
			BannerMsg_Add_AddBnrMsg.tfMessageName().setText(BANNER_MESSAGE_NAME.concat(DateTime.genDateBasedRandVal()));
			
			//Click on lookup, search and select a customer
			BannerMsg_Add_AddBnrMsg.btnCustLookup().click();
			Browser.waitForReady(Log.giAutomationNormalTO);
			
			// CUSTOMER_NAME is the same value used for the customer login below, tying the
			// message's target to the account that then looks for it.
			BannerMsg_Add_AddBnrMsg.tfCustomerID().setText(CUSTOMER_NAME);
			BannerMsg_Add_AddBnrMsg.btnSearchCustomer().click();
			Browser.waitForReady(Log.giAutomationNormalTO);
			BannerMsg_Add_AddBnrMsg.chkFirstCheckboxInSearchResult().check();			
			// This submit closes the lookup and fills the customer field; the second submit below
			// saves the message.
			BannerMsg_Add_AddBnrMsg.btnSubmit().click();
			Browser.waitForReady(Log.giAutomationNormalTO);
			
			BannerMsg_Add_AddBnrMsg.tfMessageText().setText(sTextMsg);
			BannerMsg_Add_AddBnrMsg.btnSubmit().click();
			Browser.waitForReady(Log.giAutomationNormalTO);
			
			//Verify message is posted
			Browser.selectFrame(AdministrationUI.sMainFrame);
			// As in 25.3, the success text is checked in the main frame.
			Log.altVerify(true, Browser.textExists(BannerMsg_Add_AddBnrMsg.stBMesageAddSuccessful().sLocator), "text: 'Banner Message added Successfully' is found in screen");
			
			//Switch back to top frame
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			//Log out from FI User and log in as customer user
			AdministrationUI.logoutFromSystemSide();
			
			// The customer login page is opened only after the FI session has been logged out.
			Browser.open(CustomerLogin.sCustomerSideLoginURL);
			// The user ID and password come from the customer sheet row read in runBannerMessage.
			CustomerLogin.loginToCustomerSide(CUSTOMER_NAME,hmCustomerDetails.get("User ID"),hmCustomerDetails.get("Password"));

			//Verify banner message
			Log.altVerify(true, Cust_Home.stBankMessage(sTextMsg).exists(), "Banner message found in Customer page.");
			
			//Log out from Customer and log in as FI user 
			if(CustomerUI.lnkLogoff().exists())
				CustomerUI.logoutFromCustomerSide();
			// Logging back in as the FI user with the same details as the first login lets the
			// following steps run on the system side.
			Browser.open(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));
			
		}catch(Exception e){
			Log.errorHandler("An exception occurred in verifyOpeningHelpPage(). Exception is "+e.getMessage());
		}
	}

	/**
	 * Opens the add page, clicks its help link, switches to the window titled "Help" and records a
	 * screenshot, then switches back to the "Welcome" window. The screenshot is the only evidence
	 * recorded, with no altVerify call.
	 */
	public void verifyOpeningHelpPage(){
		String sDescription = "On click on help link, it must open a new window/tab for Help";
		try{
			Log.startTestCase("Test Case ID: "+"26.11, "+" Description: " + sDescription);

			BannerMsg_Add_AddBnrMsg.open();
			Browser.waitForReady();
			
			BannerMsg_Add_AddBnrMsg.lnkHelp().click();			
			Browser.waitForReady();
			
			Browser.selectWindow("Help");
			Log.logScreenCapture("Creating Check Services Banner Messages");
			Browser.selectWindow("Welcome");
			
			
		}catch(Exception e){
			Log.errorHandler("An exception occurred in verifyOpeningHelpPage(). Exception is "+e.getMessage());
		}
	}
	
	/**
	 * Case 26.8 adds a product, a customer on that product and a user for that customer, targets a
	 * unique message at that customer, then logs in as the new user to find the message before
	 * logging back in as FI.
	 */
	public void verifyAletForProduct(){
		String sDescription = "On click on help link, it must open a new window/tab for Help";
		String textMsg = BANNER_MESSAGE_TEXT.concat(DateTime.genDateBasedRandVal());
		try{
			Log.startTestCase("Test Case ID: "+"26.8, "+" Description: " + sDescription);

			// The FI edit page is opened first; the result of exists() is not checked.
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.exists();

			// Adding a Product
			Ent_Product_Add_AddProduct.open();
			Log.altVerify(true, Ent_Product_Add_AddProduct.exists(), "PageHeader '"+Ent_Product_Add_AddProduct.sPageHeader+"' exists on page");
			// The product and customer names are fixed, so a rerun may meet records left by an
			// earlier run.
			Ent_Product_Add_AddProduct.tfPrdName().setText("TST_PROD_FOR_BNR_MSG");
			AdministrationUI.btnSubmit().click();
			Browser.waitForReady();

			// Adding a Customer for above product
			Ent_Customer_Add_AddCustomer.open();
			Ent_Customer_Add_AddCustomer.tfCustomerName().setText("TST_CUST_FOR_BNR_MSG");
			Ent_Customer_Add_AddCustomer.tfCustomerId().setText("CUST_ID_FOR_BNR_MSG");
			Ent_Customer_Add_AddCustomer.rbProduct().click();
			// The customer is linked to the product through the product radio button and list.
			Ent_Customer_Add_AddCustomer.lstProduct().select("TST_PROD_FOR_BNR_MSG");			
			Ent_Customer_Add_AddCustomer.btnSubmit().click();
			Browser.waitForReady();
			
			Browser.selectFrame(AdministrationUI.sMainFrame);
			// If the customer is reported as already existing, the add check is skipped, so only a
			// fresh add is asserted.
			if(!Browser.textExists("Customer \"CUST_ID_FOR_BNR_MSG\" already exists."))
			Log.altVerify(true, Browser.textExists("Customer \"CUST_ID_FOR_BNR_MSG\" successfully added."), "Customer created:");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			// Creating Customr User 
			Map<String, String> hmCustUserDetails = CustomerUI.createCustUser("CUST_ID_FOR_BNR_MSG");
			
			//Adding message
			BannerMsg_Add_AddBnrMsg.open();
			BannerMsg_Add_AddBnrMsg.tfMessageName().setText(BANNER_MESSAGE_NAME.concat(DateTime.genDateBasedRandVal()));
			
			//Click on lookup, search and select a customer
			BannerMsg_Add_AddBnrMsg.btnCustLookup().click();
			Browser.waitForReady(Log.giAutomationNormalTO);
			
			// The lookup searches the customer ID created above, so the message goes to that
			// customer.
			BannerMsg_Add_AddBnrMsg.tfCustomerID().setText("CUST_ID_FOR_BNR_MSG");
			BannerMsg_Add_AddBnrMsg.btnSearchCustomer().click();
			Browser.waitForReady(Log.giAutomationNormalTO);
			BannerMsg_Add_AddBnrMsg.chkFirstCheckboxInSearchResult().check();			
			BannerMsg_Add_AddBnrMsg.btnSubmit().click();
			Browser.waitForReady(Log.giAutomationNormalTO);
			
			BannerMsg_Add_AddBnrMsg.tfMessageText().setText(textMsg);
			BannerMsg_Add_AddBnrMsg.btnSubmit().click();
			Browser.waitForReady(Log.giAutomationNormalTO);
			
			//Verify message is posted
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(BannerMsg_Add_AddBnrMsg.stBMesageAddSuccessful().sLocator), "text: 'Banner Message added Successfully' is found in screen");
			
			//Switch back to top frame
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			//Log out from FI User and log in as customer user
			AdministrationUI.logoutFromSystemSide();
			
			Browser.open(CustomerLogin.sCustomerSideLoginURL);
			// Logs in with the map returned by createCustUser and the literal "testing".
			CustomerLogin.loginToNewCustSide(hmCustUserDetails, "testing");

			//Verify banner message
			Log.altVerify(true, Cust_Home.stBankMessage(textMsg).exists(), "Banner message found in Customer page.");
			
			//Log out from Customer and log in as FI user 
			if(CustomerUI.lnkLogoff().exists())
				CustomerUI.logoutFromCustomerSide();
			Browser.open(SystemLogin.sSystemSideLoginURL);
			// Logging back in on the system side lets the service variant and audit steps run as
			// the FI user.
			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));
		}catch(Exception e){
			Log.errorHandler("An exception occurred in verifyOpeningHelpPage(). Exception is "+e.getMessage());
		}
	}

	/**
	 * Case 26.9 follows the same flow as the product variant, but the customer ID is
	 * CUST_ID_FOR_BNR_SVC and is created with the service option instead of the product option.
	 * The same product is still added first.
	 */
	public void verifyAletForService(){
		String sDescription = "On click on help link, it must open a new window/tab for Help";
		String textMsg = BANNER_MESSAGE_TEXT.concat(DateTime.genDateBasedRandVal());
		try{
			Log.startTestCase("Test Case ID: "+"26.9, "+" Description: " + sDescription);

			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.exists();

			// Adding a Product
			Ent_Product_Add_AddProduct.open();
			Log.altVerify(true, Ent_Product_Add_AddProduct.exists(), "PageHeader '"+Ent_Product_Add_AddProduct.sPageHeader+"' exists on page");
			Ent_Product_Add_AddProduct.tfPrdName().setText("TST_PROD_FOR_BNR_MSG");
			AdministrationUI.btnSubmit().click();
			Browser.waitForReady();

			// Adding a Customer with service
			Ent_Customer_Add_AddCustomer.open();
			Ent_Customer_Add_AddCustomer.tfCustomerName().setText("TST_CUST_FOR_BNR_MSG");
			Ent_Customer_Add_AddCustomer.tfCustomerId().setText("CUST_ID_FOR_BNR_SVC");
			// With the service option chosen, no product is selected from the list.
			Ent_Customer_Add_AddCustomer.rbService().click();
			Ent_Customer_Add_AddCustomer.btnSubmit().click();
			Browser.waitForReady();
			
			Browser.selectFrame(AdministrationUI.sMainFrame);
			// An "already exists" message skips the add check, just as for the product customer.
			if(!Browser.textExists("Customer \"CUST_ID_FOR_BNR_SVC\" already exists."))
			Log.altVerify(true, Browser.textExists("Customer \"CUST_ID_FOR_BNR_SVC\" successfully added."), "Customer created:");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			// Creating Customr User 
			Map<String, String> hmCustUserDetails = CustomerUI.createCustUser("CUST_ID_FOR_BNR_SVC");
			
			//Adding message
			BannerMsg_Add_AddBnrMsg.open();
			BannerMsg_Add_AddBnrMsg.tfMessageName().setText(BANNER_MESSAGE_NAME.concat(DateTime.genDateBasedRandVal()));
			
			//Click on lookup, search and select a customer
			BannerMsg_Add_AddBnrMsg.btnCustLookup().click();
			Browser.waitForReady(Log.giAutomationNormalTO);
			
			BannerMsg_Add_AddBnrMsg.tfCustomerID().setText("CUST_ID_FOR_BNR_SVC");
			BannerMsg_Add_AddBnrMsg.btnSearchCustomer().click();
			Browser.waitForReady(Log.giAutomationNormalTO);
			BannerMsg_Add_AddBnrMsg.chkFirstCheckboxInSearchResult().check();			
			BannerMsg_Add_AddBnrMsg.btnSubmit().click();
			Browser.waitForReady(Log.giAutomationNormalTO);
			
			BannerMsg_Add_AddBnrMsg.tfMessageText().setText(textMsg);
			BannerMsg_Add_AddBnrMsg.btnSubmit().click();
			Browser.waitForReady(Log.giAutomationNormalTO);
			
			//Verify message is posted
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(BannerMsg_Add_AddBnrMsg.stBMesageAddSuccessful().sLocator), "text: 'Banner Message added Successfully' is found in screen");
			
			//Switch back to top frame
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			//Log out from FI User and log in as customer user
			AdministrationUI.logoutFromSystemSide();
			
			Browser.open(CustomerLogin.sCustomerSideLoginURL);
			// The new service customer's user logs in the same way as the product customer's user.
			CustomerLogin.loginToNewCustSide(hmCustUserDetails, "testing");

			//Verify banner message
			Log.altVerify(true, Cust_Home.stBankMessage(textMsg).exists(), "Banner message found in Customer page.");
			
			//Log out from Customer and log in as FI user 
			if(CustomerUI.lnkLogoff().exists())
				CustomerUI.logoutFromCustomerSide();
			Browser.open(SystemLogin.sSystemSideLoginURL);
			// Restores the FI session used by the audit step that runs next.
			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));
		}catch(Exception e){
			Log.errorHandler("An exception occurred in verifyOpeningHelpPage(). Exception is "+e.getMessage());
		}
	}

	/**
	 * Verifies the audit report for an FI user and the "Banner Message" service.
	 */
	public static void verifyAuditEvent(){
		// Unlike the other steps, this one is static, and its test-case logging runs before the
		// try.
		Log.startTestCase("Test Case ID: "+"26.10, "+" Audit Events generated :User should be able to see the audit report for the FI ID and FI User and for the service selected.");			
		try{
			
			Audit_Criteria_ViewAuditReport.open();					
			 
			// The FI user lookup is searched without criteria and the first user is ticked, so the
			// report covers whichever user is listed first.
			Audit_Criteria_ViewAuditReport.btnFIUserIDEllipse().click();
			Browser.waitForReady();
			UserLookup.btnSearchCustomers().click();
			Browser.waitForReady();
			UserLookup.chkFirstCustUser().check();
			UserLookup.btnSubmit().click();
			Browser.waitForReady();
				
		    Audit_Criteria_ViewAuditReport.btnServiceEllipse().click();	
			Browser.waitForReady();
		
			// The service list must contain "Banner Message" before it can be selected below. This
			// check uses altVerifyFatal rather than altVerify.
			Log.altVerifyFatal(true, (AuditSearch.getServicesList().contains("Banner Message")) , "Item : 'Banner Message' is found in the service list.");				
			AuditSearch.lstServices().select("Banner Message");
					
			AuditSearch.btnDone().click();
			Browser.waitForReady();
		
			// The criteria are the selected FI user and the Banner Message service; the report
			// page is then checked with exists().
			Audit_Criteria_ViewAuditReport.btnViewAuditRpt().click();			
				
			Browser.waitForReady();
		    Log.altVerify(true, Audit_AuditSummaryReport.exists(), "Audit Summary Report");
			
		}catch(Exception e){
			Log.errorHandler("The following exception occured :"+e.getMessage());
		}
	}
	
	/**
	 * Runs after the test method, including after the logout in its finally block.
	 */
	@After
	public void tearDown() {
		Log.terminate();
	}
	
	// Test data File and Sheet names
	private final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	/**
	 * Row "1" of each sheet is read as a map keyed by column header, which is why the column-name
	 * check in runBannerMessage is needed.
	 */
	private final String sTESTDATA_FILOGIN_SHEETNAME = "FI User Login";
	private final String sTESTDATA_CUSTOMERLOGIN_SHEETNAME = "Customer Login";	
}
