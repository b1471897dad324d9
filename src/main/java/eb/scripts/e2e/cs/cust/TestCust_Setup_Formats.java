/*
 * Runs one JUnit end-to-end scenario against the positive pay import format screens through a
 * browser. Row "2" of a spreadsheet supplies FI login details, a customer is created from them,
 * and the customer-side add, edit, view and reset pages are exercised before the same FI
 * credentials drive the system-side add and edit pages. The verify methods share state through
 * fields: the FI row, the created customer's login map and the name of the format added in 50.2,
 * which later searches reuse, so the call order in the test method matters. Each verify method
 * catches its own exception and hands it to Log.errorHandler, so a failed check does not stop the
 * next one.
 */
package eb.scripts.e2e.cs.cust;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.CustomerLogin;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.common.PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt;
import eb.applibs.e2e.cs.common.PosPayFrmt_ImportFrmt_Edit_SearchFormats;
import eb.applibs.e2e.cs.common.SystemLogin;
import eb.applibs.e2e.cs.cust.Setup_ImportFormat_Add;
import eb.applibs.e2e.cs.cust.Setup_ImportFormat_Edit;
import eb.applibs.e2e.cs.cust.Setup_ImportFormat_View;
import eb.applibs.e2e.cs.utility.CSCustomerUtils;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
****************************************************************************************************
 * 
 * Verify Formats - Positive Pay - Under Setup menu item  Formats & Templates
 * 
 *****************************************************************************************************
 * ID			Description							Pages
 * S50   		Verify Formats - Positive Pay
 * 				Under Setup menu item  Formats & Templates
 * *****************************************************************************************************
 */
public class TestCust_Setup_Formats {

	/**
	 * Workbook name passed to Excel.getXlsRowDataAsMap along with the sheet name below.
	 */
	private final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	private final String sTESTDATA_FILOGIN_SHEETNAME = "FI User Login";	
	/**
	 * Filled from the spreadsheet row in the test method, with its Organization ID replaced by
	 * EBSetup.sOrganization_Id; both system-side methods read Organization ID, User ID and
	 * Password from it to log in.
	 */
	private Map<String, String> hmFIDetails;
	/**
	 * Map returned by CSCustomerUtils.createCustomer; only its Organization ID, User ID and
	 * Password entries are read, for the customer-side login.
	 */
	private Map<String, String> hmCustuserLogin;
	/**
	 * Null until verifyFormatAddedsuccessfully assigns it, yet the searches in 50.3, 50.4, 50.7,
	 * 50.8 and 50.12 type it into the format name box, so those methods rely on running after that
	 * one.
	 */
	private String sglDelimitedVoidFormatName;
	
	@Before
	public void setUp() throws Exception {

		// The Log fields are assigned before Log.initialize so they are in place when it runs.
		Log.gsScriptName = this.getClass().getName();
		Log.gsScriptDescription = "Verify Formats - Positive Pay - Under Setup menu item  Formats & Templates";
		Log.gsScriptAuthor = "Jordan Sample";
		// The class name's dots become backslashes, so
		// eb.scripts.e2e.cs.cust.TestCust_Setup_Formats is appended to the project path as
		// eb\scripts\e2e\cs\cust\TestCust_Setup_Formats.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("Verify Formats - Positive Pay - Under Setup menu item  Formats & Templates");
		// The browser is started last, after properties are loaded, so the login URLs used in the
		// test are available.
		Browser.start();
	}
	
	@Test
	public void testVerifyImportFormats(){
		try {
			// The third argument selects the data row "2" of the FI login sheet.
			hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FILOGIN_SHEETNAME, "2");

			// populate Organization ID
			hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
			// The customer is created from the FI row after the organization ID is set, so the
			// customer belongs to that organization.
			hmCustuserLogin = CSCustomerUtils.createCustomer(hmFIDetails);
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustuserLogin.get("Organization ID"), hmCustuserLogin.get("User ID"), hmCustuserLogin.get("Password"));
			//TestCase ID 50.1
			verifyManagePositivePayImportFormats();
			//TestCase ID 50.2
			verifyFormatAddedsuccessfully();
			//TestCase ID 50.3
			verifySearchnEditFormat();
			//TestCase ID 50.4
			verifyViewFormat();
			//TestCase ID 50.6
			verifyPayFormatReset();
			//TestCase ID 50.7
			verifyPopup();
			//TestCase ID 50.8
			verifyEditFormat();
			//TestCase ID 50.9
			verifyFormatReset();
			//TestCase ID 50.10
			verifyViewFormatsList();
			//TestCase ID 50.12
			verifyViewDelimitedFormat();
			//TestCase ID 50.5
			verifyFIDelimitedReset();
			//TestCase ID 50.8 
			verifyFIFormatEdit();			
			
		} catch (Exception e) {
			// The verify methods swallow their own exceptions, so this mostly catches failures in
			// data loading, customer creation and login, or an exception thrown from a finally
			// block of a verify method, which skips every method after it.
			Log.errorHandler(e.getMessage());

		}
	}
	/**
     * editImportFormatAdd- enters details and clicks on btnContinue or btnReset buttons.
     *
     * @param sFormatName, sTransaction, sButton
     * @throws Exception
     */
	public void editImportFormatAdd(String sFormatName, String sTransaction,String sButton) throws Exception {
		// Selects the Delimited radio button before typing the name and picking the transaction
		// type from the list.
		Setup_ImportFormat_Add.open();
		Setup_ImportFormat_Add.rdDelimited().click();
		Setup_ImportFormat_Add.tfFormatName().setText(sFormatName);
		Setup_ImportFormat_Add.lstTransaction().select(sTransaction);
		
		// The comparison is exact and case-sensitive: any other value, such as "Reset" or
		// "continue", clicks Reset, and a null value throws a NullPointerException before any
		// button is pressed.
		if (sButton.equals("Continue")) {
			Setup_ImportFormat_Add.btnContinue().click();
		} else {
			Setup_ImportFormat_Add.btnReset().click();
		}
		// Waiting after either button lets the caller's next element lookup run against the loaded
		// page.
		Browser.waitForReady();
		
	}
	
	public void verifyManagePositivePayImportFormats() {
		try {
			// A fresh format name is built from "Format" plus a date-based random value; this one
			// is never submitted, because 50.1 stops at the page reached by Continue and checks
			// only its header.
			String sFormatName = "Format" + DateTime.genDateBasedRandVal();
			Log.startTestCase("TestCase ID: 50.1 "
							+ "TestCase Description: Customer User navigates to Setup->Created Positive pay issue Formats->Select the 'Delimited' Radio button->Enter the format name->Select the 'trasaction type' from the drop down->Click on continue and verify that user "
							+ " is navigated to 'Manage Positive Pay Import Formats' successfully.");
			editImportFormatAdd(sFormatName, "Void", "Continue");
			AdministrationUI.verifyPageHeader("Manage Positive Pay Import Formats");
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyManagePositivePayImportFormats() "
							+ "Exception is "+ e.getMessage());
		}
	}
	
	public void verifyFormatAddedsuccessfully() {
		String sFormatName = "Format" + DateTime.genDateBasedRandVal();
		try {
			Log.startTestCase("TestCase ID: 50.2 "
							+ "TestCase Description: Customer User navigates to Setup->Created Positive pay issue Formats->Select the 'Delimited' Radio button->Enter the format name->Select the 'trasaction type' from the drop down->Click on continue "
							+ "->Click on Submit and verify that the message stating 'Format added successfully' on the screeen");
			// The name is stored before the add steps run, so even if adding fails, the later
			// searches still look for this name.
			sglDelimitedVoidFormatName = sFormatName;
			editImportFormatAdd(sFormatName, "Void", "Continue");
			// Field order values 1 through 4 are typed into the account number, serial number,
			// issue amount and issue date boxes, the same set 50.9 and the system-side edit use.
			Setup_ImportFormat_Add.tfAccountNumberFieldOrder().setText("1");
			Setup_ImportFormat_Add.tfSerialNumberFieldOrder().setText("2");
			Setup_ImportFormat_Add.tfIssueAmountFieldOrder().setText("3");
		    Setup_ImportFormat_Add.tfIssueDateFieldOrder().setText("4");
			// Success is judged by the message text containing "Format added successfully.",
			// including the final period.
			Setup_ImportFormat_Add.btnSubmit().click();
			Log.altVerify(true,
						Setup_ImportFormat_Add.stFormatAddSuccessful().getText().contains("Format added successfully."),
						"Positive Pay Format added succesfully");
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyFormatAddedsuccessfully() "
							+ "Exception is "+ e.getMessage());			
		}
	}
	
	public void verifySearchnEditFormat() {
		try {
			Log.startTestCase("TestCase ID: 50.3 "
							  + "TestCase Description: Customer User navigates to Setup ->Creates Positive Pay issue Formats->Navigagte to Import Format->Click on Edit and search for the entered format name "
							  + "->Clicks on the format name and verifies the details of the fomat which can also be edited.");
			Setup_ImportFormat_Edit.open();
			// The search is filtered by the stored name and the Delimited type; the check passes
			// only when the displayed format name equals the stored name exactly.
			Setup_ImportFormat_Edit.tfFormatName().setText(sglDelimitedVoidFormatName);
			Setup_ImportFormat_Edit.rdDelimited().click();
			Setup_ImportFormat_Edit.btnSearch().click();
			Browser.waitForReady();
			Log.altVerify(true,
					Setup_ImportFormat_Edit.stFormatName().getText().equals(sglDelimitedVoidFormatName),
					"Manage Positive Pay Import Formats page found with Format Name details in Edit mode");
				
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifySearchnEditFormat() "
							 + "Exception is "+ e.getMessage());			
		}
	}
	
	public void verifyViewFormat() {
		try {
			Log.startTestCase("TestCase ID: 50.4 "
							  + "TestCase Description: Customer User navigates to Setup ->Creates Positive Pay issue Formats->Navigagte to Import Format->Click on Edit and search for the entered format name "
							  + "->Clicks on the format name and verifies the details of the fomat which cannot be edited.");
			Setup_ImportFormat_View.open();
			Setup_ImportFormat_View.tfFormatName().setText(sglDelimitedVoidFormatName);
			Setup_ImportFormat_View.rdDelimited().click();
			Setup_ImportFormat_View.btnSearch().click();
			Browser.waitForReady();
			// Only the page header is checked, not the format's field values.
			AdministrationUI.verifyPageHeader("View Format");
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyViewFormat() "
							 + "Exception is "+ e.getMessage());			
		}
	}
	
	public void verifyPayFormatReset() {
		String sFormatName = "Format" + DateTime.genDateBasedRandVal();
		try {
			Log.startTestCase("TestCase ID: 50.6 "
							  + "TestCase Description: Customer User navigates to Setup ->Create Positive Pay Issue Formats ->Select the Delimited radio button->Enter format name->Select the transaction type from the drop down"
							  + " -> click on continue and verifies that blank fields get displayed on clicking the reset button.");
			// The shared helper is called with "Reset", so the format name and transaction type
			// are cleared instead of continuing.
			editImportFormatAdd(sFormatName, "Void", "Reset");
			// Only the format name box is checked; an empty string is taken as proof the form was
			// cleared.
			Log.altVerify(true,
			        Setup_ImportFormat_Add.tfFormatName().getValue().equals(""),
			        "Fields get blank when the reset button is clicked.");
			 
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyPayFormatReset() "
							 + "Exception is "+ e.getMessage());			
		}
	}
	
	public void verifyPopup() {
		try {
			Log.startTestCase("TestCase ID: 50.7 "
							  + "TestCase Description: Customer User navigates to Setup ->Creates Positive Pay issue Formats->Navigagte to Import Format->Click on Edit and search for the entered format name "
							  + "->Clicks on the format name->Click on save and verifies the pop up displayed with the confirmation message");
			Setup_ImportFormat_Edit.open();
			Setup_ImportFormat_Edit.tfFormatName().setText(sglDelimitedVoidFormatName);
			Setup_ImportFormat_Edit.rdDelimited().click();
			Setup_ImportFormat_Edit.btnSearch().click();
			Browser.waitForReady();
			// Submit is clicked with no field changed, which should raise a browser confirmation
			// rather than a save.
			Setup_ImportFormat_Edit.btnSubmit().click();
			Browser.waitForReady();
			// The confirmation text is read straight through the Selenium API and must contain "Do
			// you really want to save this page?".
			Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().getConfirmation()
					.contains("Do you really want to save this page?"),
			        "Pop up window "
			        + " with the message No changes were made. Do you really want to save this Change? With"
			        + " a Ok button and Cancel button.");
			 
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyPopup() "
							 + "Exception is "+ e.getMessage());			
		}
	}
	
	public void verifyEditFormat() {
		try {
			Log.startTestCase("TestCase ID: 50.8 "
				              + "TestCase Description: FI User navigates to Positive  Pay formats->Navigates to Import format->Click on Edit->Enter the Format name->Click on Search button"
				              + "->Clicks on Format name->Edit the details and verifies that details got saved successfully with the successful message displayed.");
						
			Setup_ImportFormat_Edit.open();
			Setup_ImportFormat_Edit.tfFormatName().setText(sglDelimitedVoidFormatName);
			Setup_ImportFormat_Edit.rdDelimited().click();
			Setup_ImportFormat_Edit.btnSearch().click();
			Browser.waitForReady();
			// The issue date field order goes from 4, set in 50.2, to 5, so the save has a real
			// change to store.
			Setup_ImportFormat_Edit.tfIssueDateFieldOrder().setText("5");
			Setup_ImportFormat_Edit.btnSubmit().click();
			Browser.waitForReady();
			// The result message is read through the element on the add page, matching the text
			// "Format edited successfully.".
			Log.altVerify(true,
					Setup_ImportFormat_Add.stFormatAddSuccessful().getText().contains("Format edited successfully."),
					"Positive Pay Format edited succesfully");
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyEditFormat() "
							 + "Exception is "+ e.getMessage());			
		}
	}
	
	public void verifyFormatReset() {
		String sFormatName = "Format" + DateTime.genDateBasedRandVal();
		try {
	        Log.startTestCase("TestCase ID: 50.9 "
	        				  + "TestCase Description: Customer user>resets the details entered in the format type.");
	        editImportFormatAdd(sFormatName, "Void", "Continue");
			Setup_ImportFormat_Add.tfAccountNumberFieldOrder().setText("1");
			Setup_ImportFormat_Add.tfSerialNumberFieldOrder().setText("2");
			Setup_ImportFormat_Add.tfIssueAmountFieldOrder().setText("3");
		    Setup_ImportFormat_Add.tfIssueDateFieldOrder().setText("4");
		    // Reset is clicked after the four field orders are filled, and each field is then
		    // checked on its own so the log shows which field kept a value.
		    Setup_ImportFormat_Add.btnReset().click();
		    Log.altVerify(true,			        
			        Setup_ImportFormat_Add.tfAccountNumberFieldOrder().getValue().equals(""),
			        		"Account Number field details are erased");
		        
		    Log.altVerify(true,
				        Setup_ImportFormat_Add.tfSerialNumberFieldOrder().getValue().equals(""),
				        		"Serial Number field details are erased");
		        
		    Log.altVerify(true,
					    Setup_ImportFormat_Add.tfIssueAmountFieldOrder().getValue().equals(""),
					        	"Issue Amount field details are erased");
		        
		    Log.altVerify(true,
						Setup_ImportFormat_Add.tfIssueDateFieldOrder().getValue().equals(""),
						        "Issue Date field details are erased");	        
		        
		} catch (Exception e) {
		   	Log.errorHandler("An exception occurred in verifyFormatReset() "
							 + "Exception is "+ e.getMessage());			
	    }
	}
	
	public void verifyViewFormatsList() {
		try {
			Log.startTestCase("TestCase ID: 50.10 "
							  + "TestCase Description: Customer User navigates to Setup->Create Positive Pay issue formats->Navigate to Import format->View->Click on search and verifies the list of format names.");
			Setup_ImportFormat_View.open();
			// No format name is typed, so the search lists every delimited format visible to this
			// customer.
			Setup_ImportFormat_View.rdDelimited().click();
			Setup_ImportFormat_View.btnSearch().click();
			Browser.waitForReady();
			// The results table is looked up through the edit page's element; the check needs only
			// that the table is present, not any row count.
			Log.altVerify(true, Setup_ImportFormat_Edit.tblFormats().isElementPresent(),
			        "List of Formats found on clicking search button");
			// Test case 50.11 is started inside this method because it continues from the result
			// list just shown.
			Log.startTestCase(" Test case  ID -  50.11 "
							  + "- Test Case description: - Customer navigates to Setup->Create Positive pay issue formats->Navigate to Import format->View->Click on search->Click on Format name link and verifies the details of respective format in read only mode.");
		
			// Opens the first result, whatever format that is, and checks that the read-only View
			// Format page appears.
			Setup_ImportFormat_View.lnkFormatNameForFirstComponentInSearchResult().click();
			Browser.waitForReady();
		    AdministrationUI.verifyPageHeader("View Format");
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyViewFormatsList() "
							 + "Exception is "+ e.getMessage());			
		}
	}
	
	public void verifyViewDelimitedFormat() {
		try {			
			Log.startTestCase("TestCase ID: 50.12 "
									  + "TestCase Description: Customer navigates to Setup->Create Positive pay issue formats->Navigate to Import format->View->Click on search"
									  + "->Click on Format name link and verifies the details of respective format in read only mode.");
			// Repeats the view search with the stored name so the lookup targets the format added
			// in 50.2.
			Setup_ImportFormat_View.open();
			Setup_ImportFormat_View.tfFormatName().setText(sglDelimitedVoidFormatName);
			Setup_ImportFormat_View.rdDelimited().click();
			Setup_ImportFormat_View.btnSearch().click();
			Browser.waitForReady();			
			AdministrationUI.verifyPageHeader("View Format");
			
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyViewDelimitedFormat() "
							 + "Exception is "+ e.getMessage());			
		}finally{
		    // Customer Logoff
			CustomerUI.lnkLogoff().click();
			Browser.waitForReady();
			}
	}
	
	public void verifyFIDelimitedReset() {
		try {
			
            Log.startTestCase("TestCase ID: 50.5 "
    				  + "TestCase Description: FI User navigates to Positive  Pay formats->Select the Delimited radio button->Enter the Format name->"
    				  + "Click on Reset button and verifies that blanks gets displayed on clicking Reset button..");		
			
			// Switches to the system-side login page and signs in with the FI row loaded at the
			// start of the test.
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"),
					hmFIDetails.get("Password"));

			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();
			// The literal "Format" is typed only to have something for Reset to clear; no
			// transaction type is chosen and nothing is saved.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText("Format");
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnReset().click();
			Browser.waitForReady();
			// Passes when the format name box is empty after Reset.
			Log.altVerify(true,
					PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().getValue().equals(""),
					"Fields are reset");
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyFIDelimitedReset() "
							 + "Exception is "+ e.getMessage());			
		}finally{
	    	// Logout runs in finally so the next method can log in again; as with the customer
	    	// logoff, a failure here escapes to the test method and stops the remaining steps.
	    	AdministrationUI.logoutFromSystemSide();
	    }
	}
	
	public void verifyFIFormatEdit() {
		try {
			Log.startTestCase("TestCase ID: 50.8 "
		              + "TestCase Description: User should be able to  save the format after editing with a message Format edited successfully");
	 		
			// This method builds its own format name, so it does not depend on the format created
			// on the customer side.
			String sFormatName = "Format" + DateTime.genDateBasedRandVal();
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"),
					hmFIDetails.get("Password"));			
			
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.open();
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.rbDelimited().click();
			// The system-side add mirrors the customer-side one: Delimited, name, Void transaction
			// type, Continue, four field orders, Submit.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfFormatName().setText(sFormatName);
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.lstTranType().select("Void");
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnContinue().click();
			Browser.waitForReady();
			
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfAccountNumberFieldOrder().setText("1");
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfSerialNumberFieldOrder().setText("2");
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfIssueAmountFieldOrder().setText("3");
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfIssueDateFieldOrder().setText("4");
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnSubmit().click();
			Browser.waitForReady();
			
			// The search uses only the new name, with no Delimited choice, and the edit steps act
			// on the page the search leads to.
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.open();
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.tfFormatName().setText(sFormatName);
			PosPayFrmt_ImportFrmt_Edit_SearchFormats.btnSearch().click();
			Browser.waitForReady();	
			// As in 50.8 on the customer side, issue date order changes from 4 to 5 before saving.
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.tfIssueDateFieldOrder().setText("5");
			PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt.btnSubmit().click();
			Browser.waitForReady();			
			// The message element of the customer-side add page is used to read the result, which
			// must contain "Format edited successfully.".
			Log.altVerify(true,
					Setup_ImportFormat_Add.stFormatAddSuccessful().getText().contains("Format edited successfully."),
					"Format edited successfully");
			
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyFIFormatEdit() "
							 + "Exception is "+ e.getMessage());			
		}finally{
    		// Always logs out of the system side, the last browser step of the test.
    		AdministrationUI.logoutFromSystemSide();
		}
	}
	
	@After
	public void tearDown() throws Exception {
		// Logging is closed after each test run, pairing with Log.initialize in setUp; no browser
		// call is made here.
		Log.terminate();
	}
	
	
}
