/*
 * Runs one end-to-end browser check of the system-side Billing Export feature: it logs in with
 * spreadsheet data, then works through numbered test cases for the export page, customer lookup,
 * file download dialogue, help window and audit report, and logs out at the end. setUp prepares
 * logging, properties and the browser, and tearDown closes the log. testBilling calls the case
 * methods in a fixed order inside one session. sCustomerName, captured when a customer is
 * submitted in case 29.5, is typed into the export form by the three dialogue cases that follow,
 * so those depend on running after it. Each case opens its own starting page and catches its own
 * exceptions.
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
import eb.applibs.e2e.cs.common.Audit_AuditSummaryReport;
import eb.applibs.e2e.cs.common.Audit_Criteria_ViewAuditReport;
import eb.applibs.e2e.cs.common.SystemLogin;
import eb.applibs.e2e.cs.fi.Billing_CustomerLookup;
import eb.applibs.e2e.cs.fi.Billing_Export_BillingExport;
import eb.applibs.e2e.utility.FileDialogue;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TestFI_Billing {

	/**
	 * Customer name read from the lookup table in verifySearchCustomerSubmit and reused by the
	 * popup cases; it stays null if that case failed before reading it.
	 */
	String sCustomerName;

	/**
	 * Workbook name passed to Excel.getXlsRowDataAsMap; the FI login sheet inside it supplies the
	 * credential columns.
	 */
	static final String sTESTDATA_FILENAME="EB_E2E_CS_EB_Testdata";
	static final String sTESTDATA_FILOGIN_SHEETNAME="FI User Login";
	/**
	 * Static map of column name to cell value for the login row; filled in testBilling and
	 * extended with the organization ID from properties.
	 */
	static Map<String,String> hmFIDetails;
  
	
	@Before
	public void setUp() throws Exception {
		// Script metadata must be set before Log.initialize so the log and banner carry this
		// class's name and description.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify the Billing Export Page";
		Log.gsScriptAuthor = "Jordan Blake";
		// Turns the package-qualified class name into a backslash path under the project folder,
		// e.g. eb.scripts.e2e.cs.fi.TestFI_Billing becomes eb\scripts\e2e\cs\fi\TestFI_Billing.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".","\\");

		// Logging is initialized first, then properties are loaded (these supply the login URL and
		// organization ID used later), and the browser starts last.
		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
	}
	
	@Test
	public void testBilling() throws Exception {
		try {

			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			// Reads data row "1" of the FI login sheet as a map keyed by column header.
			hmFIDetails= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FILOGIN_SHEETNAME, "1");
			
			//Put Organization_Id data read from properties file
			hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
			
			// Because "Organization ID" was just put into the map, only a missing "User ID" or
			// "Password" column can trigger this exception; the thrown message goes to the outer
			// catch and login is skipped.
			if(!hmFIDetails.containsKey("Organization ID") || !hmFIDetails.containsKey("User ID") || !hmFIDetails.containsKey("Password")) throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));
			
			// The cases run in this order on purpose: 29.5 sets sCustomerName before 29.8 to 29.11
			// read it, and each case catches its own errors, so a failure is logged inside that
			// case and the next one still runs.
			verifyBillingExportPage1();
			verifyBillingExportPage2();
			verifyCustomerLookupPage();
			verifySearchCustomer();
			verifySearchCustomerSubmit();
			verifySearchCustomerReset();
			verifySearchCustomerDone();
			verifyPopupWindow();
			verifyPopupWindowSave();
			verifyPopupWindowCancel();
			verifyCustomerLookupReset();
			verifyBillingHelp();
			verifyBillingAudit();

		} catch (Exception e) {
			// Only failures outside the case methods, such as login or test-data problems, reach
			// this handler.
			Log.errorHandler(e.getMessage());
		} finally {
			// Logout From SystemSide
			AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
			// Logout sits in finally so the session is closed even after a failure; it first
			// waits, up to the long timeout, for the Exit link to appear.
			AdministrationUI.logoutFromSystemSide();
		}
	}
	
	
	 
	  public void verifyBillingExportPage1() {
		  String description ="Verify user can navigate to Billing Export Page";
		  Log.startTestCase("Test Case ID: 29.1 Description:"+description);
		  try{
			 Billing_Export_BillingExport.open();
			 // Confirms navigation by the header text shown on the page rather than by the URL.
			 AdministrationUI.verifyPageHeader("Billing Export");
		  }catch(Exception e){
			  Log.errorHandler("An exception occured while executing the "+description +": " +e.getMessage()); 
		  }
	  }
	  
		public void verifyBillingExportPage2() {
			String description ="Verify user can navigate to Billing Export Page";
			Log.startTestCase("Test Case ID: 29.2 Description: "+description);
			try{
			Billing_Export_BillingExport.open();
			Browser.waitForReady();
			// Reaches the page a second way, through the top-menu Export link, and checks that it
			// leads to the same Billing Export header.
			AdministrationUI.lnkTopMenuItem("Export").click();
			AdministrationUI.verifyPageHeader("Billing Export");
			}catch(Exception e){
				  Log.errorHandler("An exception occured while executing the "+description +": " +e.getMessage()); 
			  }
		}
	  public void verifyCustomerLookupPage() {
		  String description ="Verify user can navigate to CustomerLookupPage";
		  Log.startTestCase("Test Case ID: 29.3 Description: "+description);
		  try{
			Billing_Export_BillingExport.open();
			Billing_Export_BillingExport.btnCustomerLookup().click();
			Browser.waitForReady();
			AdministrationUI.verifyPageHeader("Customer Lookup");
		  }catch(Exception e){
			  Log.errorHandler("An exception occured while executing the "+description +": " +e.getMessage()); 
		  }
	  }

	  public void verifySearchCustomer() {
		  String description ="Verify user should see the List of Customers with a checkbox against the customer name for selection";
		  Log.startTestCase("Test Case ID: 29.4 Description: "+description);
		  try{
			Billing_Export_BillingExport.open();
			Billing_Export_BillingExport.btnCustomerLookup().click();
			Browser.waitForReady();
			Billing_CustomerLookup.btnSearchCustomer().click();
			Browser.waitForReady();
			// Checks that at least the first customer checkbox is present after searching; it does
			// not check the number of rows.
			Log.altVerify(true,Billing_CustomerLookup.chkCustomer().exists(),"CheckBox against the Customer Name in the table exists");
		  }catch(Exception e){
			  Log.errorHandler("An exception occured while executing the "+description +": " +e.getMessage()); 
		  }
	  } 
	  
	  public void verifySearchCustomerSubmit(){
		  String description ="Verify user should be able to select the customer and should  see the selected customer name in the Billing Page";
		  Log.startTestCase("Test Case ID: 29.5 Description: "+description);
		  try{
			  Billing_Export_BillingExport.open();
			  Billing_Export_BillingExport.btnCustomerLookup().click();
			  Browser.waitForReady();
			  Billing_CustomerLookup.btnSearchCustomer().click();
			  Browser.waitForReady();
			  Billing_CustomerLookup.chkCustomer().click();
			  // The name must be read before Submit, because Submit leaves the lookup page.
			  sCustomerName=Billing_CustomerLookup.stCustomerName().getText();
			  Billing_CustomerLookup.btnSubmit().click();
			  Browser.waitForReady();
			  // Passes only when the export form's Customer field holds exactly the submitted
			  // name.
			  Log.altVerify(true, Billing_Export_BillingExport.txtCustomer().getValue().equals(sCustomerName),"Verified the Customer Name in Billing Page");
		  }catch(Exception e){
			  Log.errorHandler("An exception occured while executing the "+description +": " +e.getMessage()); 
		  }
	  }
	  
	  public void verifySearchCustomerReset(){
		  String description ="Verify user should see that the values are reverted back to the previous values on clicking the reset button";
		  Log.startTestCase("Test Case ID: 29.6 Description: "+description);
		  try{
			  Billing_Export_BillingExport.open();
			  Billing_Export_BillingExport.btnCustomerLookup().click();
			  Browser.waitForReady();
			  Billing_CustomerLookup.btnSearchCustomer().click();
			  Browser.waitForReady();    
			  boolean statusBfrReset=Billing_CustomerLookup.chkCustomer().ischecked();
			  Billing_CustomerLookup.chkCustomer().click();
			  boolean statusAftrClick=Billing_CustomerLookup.chkCustomer().ischecked();
			  // XOR is true only when the click flipped the state, e.g. false before and true
			  // after gives true, while an unchanged state gives false.
			  Log.altVerify(true,statusBfrReset ^ statusAftrClick,"Status changed after click on checkbox");//Checking the status changed after click 
			  Billing_CustomerLookup.btnReset().click();
			  Browser.waitForReady();
			  boolean statusAftrReset=Billing_CustomerLookup.chkCustomer().ischecked();
			  // Reset passes when the checkbox returns to its state from before the click,
			  // whatever that state was.
			  Log.altVerify(true,statusAftrReset==statusBfrReset,"Value reverted back after click on reset button.");
		  }catch(Exception e){
			  Log.errorHandler("An exception occured while executing the "+description +": " +e.getMessage()); 
		  }
	  }
	  
	  
	  public void verifySearchCustomerDone(){
		  String description ="Verify user should see the Billing Export Page on clicking Done button  on Customer Search Page";
		  Log.startTestCase("Test Case ID: 29.7 Description: "+description);
		  try{
			  Billing_Export_BillingExport.open();
			  Billing_Export_BillingExport.btnCustomerLookup().click();
			  Browser.waitForReady();
			  Billing_CustomerLookup.btnSearchCustomer().click();
			  Browser.waitForReady();
			  Billing_CustomerLookup.chkCustomer().click();
			  // Done is clicked after a checkbox change to confirm it still returns to Billing
			  // Export.
			  Billing_CustomerLookup.btnDone().click();
			  Browser.waitForReady();
			  AdministrationUI.verifyPageHeader("Billing Export");
		  }catch(Exception e){
			  Log.errorHandler("An exception occured while executing the "+description +": " +e.getMessage()); 
		  }
 	  }
	
	  public void verifyPopupWindow(){
		  String description ="Verify user should see a Popup window with open,save and cancel button";
		  Log.startTestCase("Test Case ID: 29.8 Description: "+description);
		  try{
			 Billing_Export_BillingExport.open();
			 // Relies on sCustomerName from case 29.5 to fill the customer field before requesting
			 // the Billing Extract.
			 Billing_Export_BillingExport.txtCustomer().setText(sCustomerName);
			 Billing_Export_BillingExport.lstReportOptions().select("Billing Extract");
			 Billing_Export_BillingExport.btnSubmit().click();
			 Browser.waitForReady();
			 // The download dialogue is not checked by code; a screenshot is logged for a person
			 // to review.
			 Log.logScreenCapture("Manually Verify the File Dialogue");
			 // A second case ID, 29.9, is started inside this method because opening the file
			 // continues from the same dialogue.
			 Log.startTestCase("Test Case ID: 29.9 Description: Verify user should see a detailed Billing Report in the Excel Sheet");
			 // Chooses "open" in the file dialogue so the report launches in Excel.
			 FileDialogue.handlingFileDialogue("open");
			 Log.logScreenCapture("Manually Verify user should see a detailed Billing Report in the Excel Sheet");
			 // Runs the Windows taskkill command for Excel.exe so the report opened above does not
			 // stay running into later cases.
			 Runtime.getRuntime().exec("taskkill /IM" + " " + "Excel.exe");
		  }catch(Exception e){
			  Log.errorHandler("An exception occured while executing the "+description +": " +e.getMessage()); 
		  }
	  }
	  
	  public void verifyPopupWindowSave(){
		  String description ="Verify user should get a option of saving the document in their local";
		  Log.startTestCase("Test Case ID: 29.10 Description: "+description);
		  try{
			 Billing_Export_BillingExport.open();
			 Billing_Export_BillingExport.txtCustomer().setText(sCustomerName);
			 Billing_Export_BillingExport.lstReportOptions().select("Billing Extract");
			 Billing_Export_BillingExport.btnSubmit().click();
			 Browser.waitForReady();
			 FileDialogue.handlingFileDialogue("save");
			 // Pauses for the save action to finish before the screenshot is taken.
			 Platform.sleep(Log.giAutomationPause2TO);
			 Log.logScreenCapture("Manually Verify User should get a option of saving the document in their local machine");
		  }catch(Exception e){
			  Log.errorHandler("An exception occured while executing the "+description +": " +e.getMessage()); 
		  }
	  }
	  
	  public void verifyPopupWindowCancel(){
		  String description ="Verify User should see the Billing Export page on clicking cancel button on the popup window";
		  Log.startTestCase("Test Case ID: 29.11 Description: "+description);
		  try{
			 Billing_Export_BillingExport.open();
			 Billing_Export_BillingExport.txtCustomer().setText(sCustomerName);
			 Billing_Export_BillingExport.lstReportOptions().select("Billing Extract");
			 Billing_Export_BillingExport.btnSubmit().click();
			 Browser.waitForReady();
			 FileDialogue.handlingFileDialogue("cancel");
			 // After cancel, the pause lets the dialogue close before the header check confirms
			 // the browser is still on Billing Export.
			 Platform.sleep(Log.giAutomationPause2TO);
			 AdministrationUI.verifyPageHeader("Billing Export");
		  }catch(Exception e){
			  Log.errorHandler("An exception occured while executing the "+description +": " +e.getMessage()); 
		  }
	  }
	      
	  public void verifyCustomerLookupReset(){
		  String description ="Verify user should see that the values are reverted back to the previous values on clicking the reset button on the Customer Lookup page";
		  Log.startTestCase("Test Case ID: 29.12 Description: "+description);
		  try{
			  Billing_Export_BillingExport.open();
				Billing_Export_BillingExport.btnCustomerLookup().click();
				Browser.waitForReady();
				Billing_CustomerLookup.btnSearchCustomer().click();
				Browser.waitForReady();
				// The checkbox state and text field value are recorded first so the Reset results
				// can be compared with them.
				boolean initialStatusChkBox=Billing_CustomerLookup.chkCustomer().ischecked();//Checkbox initial status
				String initialStatusTxtFld=Billing_CustomerLookup.tfCustomerName().getValue();//TextField initial value
				Billing_CustomerLookup.chkCustomer().click();
				// A date-based random suffix makes the new text differ from the original value,
				// which the check on "TextField value changed on edit" needs.
				Billing_CustomerLookup.tfCustomerName().setText("TestName"+DateTime.genDateBasedRandVal());
				boolean chkBoxstatusAftrChange=Billing_CustomerLookup.chkCustomer().ischecked();
				String txtValAftrEdit=Billing_CustomerLookup.tfCustomerName().getValue();
				// The same XOR check as case 29.6 confirms the click changed the checkbox before
				// Reset is tried.
				Log.altVerify(true,initialStatusChkBox ^ chkBoxstatusAftrChange,"Status changed after click on checkbox");
				Log.altVerify(true,!initialStatusTxtFld.equals(txtValAftrEdit), "TextField value changed on edit");
				Billing_CustomerLookup.btnReset().click();
				Browser.waitForReady();
				boolean statusAftrReset=Billing_CustomerLookup.chkCustomer().ischecked();
				String txtValAftrReset=Billing_CustomerLookup.tfCustomerName().getValue();
				// Both the checkbox and the text field must match their original values for Reset
				// to pass.
				Log.altVerify(true,initialStatusChkBox==statusAftrReset,"Checkbox Value reverted after click on reset button.");
				Log.altVerify(true, initialStatusTxtFld.equals(txtValAftrReset),"TextField value reverted on click on reset button.");
		  }catch(Exception e){
			  Log.errorHandler("An exception occured while executing the "+description +": " +e.getMessage()); 
		  }
	  }
	  
	  public void verifyBillingHelp(){
		  String description ="Verify User should see a new window or new a tab and with the help details on clicking Help Link";
		  Log.startTestCase("Test Case ID: 29.16 Description: "+description);
		  try{
				Billing_Export_BillingExport.open();
				Billing_Export_BillingExport.lnkHelp().click();
				Browser.waitForReady();
				// The inner try/finally moves focus back to the main window even when selecting or
				// closing the Help window fails, so later cases keep working in the main window.
				try{
					Browser.selectWindow("Help");
					Log.logScriptInfo("Manually verify the Billing Help window");
					Log.logScreenCapture("Manually verify the Billing Help window");
					// Closes the Help window through Selenium's JavaScript evaluation, where
					// browserbot.getUserWindow() is the window currently selected.
					SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
				} finally {
					// The string "null" is the Selenium RC locator for the main window.
					Browser.selectWindow("null");
				}
			}catch(Exception e){
				  Log.errorHandler("An exception occured while executing the "+description +": " +e.getMessage()); 
			}
	}
	  
	public void verifyBillingAudit(){
		  String description="Verify user should see the audit report of the selected Service and Event";
		  Log.startTestCase(" Test case ID -  29.18 - Test Case description: "+description);
		  try{
			  // Searches the audit criteria for the event and service both named "Billing", so the
			  // report lists activity from the earlier cases.
			  Audit_Criteria_ViewAuditReport.open();
				// enter event name
				Audit_Criteria_ViewAuditReport.tfEvent().setText("Billing");
				// enter service name
				Audit_Criteria_ViewAuditReport.tfService().setText("Billing");
				// click button view audit report
				Audit_Criteria_ViewAuditReport.btnViewAuditRpt().click();
				Browser.waitForReady();
				// A missing summary page is turned into an exception so that it is reported
				// through the catch below, with the page named in the message.
				if (!Audit_AuditSummaryReport.exists())
					throw new Exception ("After clicking the 'View Audit Report' button the 'Audit Summary Report' page is not opened");
				// The report contents are not checked by code; a screenshot and a log note ask for
				// manual review.
				Log.logScreenCapture("Generated Audit Events  for Billing, manually verify the report.");
				Log.logScriptInfo("Generated Audit Events  for Billing, manually verify the report.");
		  }catch(Exception e){
			  Log.errorHandler("An exception occurred in verifyBillingAudit() Exception is "+e.getMessage());
		  } 	  
	}
	
	
	@After
	public void tearDown() throws Exception {
		// Runs after testBilling, once the finally block has logged out, and closes the log
		// started in setUp.
		Log.terminate();
	}

}
