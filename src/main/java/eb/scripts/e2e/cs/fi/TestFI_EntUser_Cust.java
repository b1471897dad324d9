/*
 * Runs one end-to-end browser session on the system-side administration screens. It logs in with
 * credentials read from a spreadsheet, creates a new customer and a user under it, and then works
 * through that user's Setup User page one permission section at a time. The customer ID and user
 * ID produced early are kept in fields, and every later verification searches with them, so the
 * two creation steps must run first. Most permission sections follow the same pattern: toggle,
 * cancel and check the state is restored, open and close help, then toggle again and save. Errors
 * are logged step by step, and the session logs out at the end even when a step fails.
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
import eb.applibs.e2e.cs.common.CustomerList;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.common.Ent_Customer_Add_AddCustomer;
import eb.applibs.e2e.cs.common.Ent_User_ManageUsers_SearchUser;
import eb.applibs.e2e.cs.common.PaymentsAndReportingUI;
import eb.applibs.e2e.cs.common.SetupUser;
import eb.applibs.e2e.cs.common.SystemLogin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * JUnit 4 class with a single test method that carries the whole scenario; setUp and tearDown
 * handle logging and start the browser.
 */
public class TestFI_EntUser_Cust {
	/**
	 * Workbook name passed to Excel.getXlsRowDataAsMap together with the login sheet name below;
	 * row "1" of that sheet supplies the system-side login.
	 */
	private final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	private final String sTESTDATA_SYSLOGIN_SHEETNAME = "FI User Login";
	
	/**
	 * Login row from the spreadsheet, keyed by column header; only the "User ID" and "Password"
	 * entries are read.
	 */
	private Map<String, String> hmSysDtls;
	/**
	 * sCustID and sUserID stay null until testEntCustUser assigns them, and every verify method
	 * and navToSetupUserPage searches with them. They must be set before any of those methods
	 * runs. sSearchBy is the search-field label passed to CustomerList when finding the customer.
	 */
	private String sCustID, sUserID, sSearchBy = "Customer ID";
	
	/**
	 * Runs before the test. It fills Log's static script fields, then calls Log.initialize, loads
	 * the EB properties and starts the browser, in that order.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName();
		Log.gsScriptDescription = "Verify the UI functionalities of User->Manageusers-> customer user Screens";
		Log.gsScriptAuthor = "Alex Doe";
		// The test area is the project path with the class name appended, dots turned into
		// backslashes. For example, eb.scripts.e2e.cs.fi.TestFI_EntUser_Cust becomes
		// eb\scripts\e2e\cs\fi\TestFI_EntUser_Cust, joined directly onto whatever
		// getCurrentProjectPath returns.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("Verify the UI functionalities of User->Manageusers-> customer user Screens ");
		Browser.start();
	}
	
	/**
	 * Steps run in a fixed order because each one relies on state left by the one before: the
	 * logged-in session, the customer and user IDs in the fields, and the account added for the
	 * customer.
	 */
	@Test
	public void testEntCustUser() {
		try {
			//Login to system side application to add customer, customer user and to setup permissions
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			// Reads row "1" of the login sheet as a map from column header to cell value; the
			// organization ID comes from the loaded EB properties instead.
			hmSysDtls=Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, "1");
			SystemLogin.loginToSystemSide(EBSetup.sOrganization_Id,hmSysDtls.get("User ID"), hmSysDtls.get("Password") );
			
			//Add new customer in FIAdmin
			sCustID=addCustomer();
			
			//Add new customer user
			sUserID=createUser(sCustID).toUpperCase();
			
			//Verify admin permission functionalities in system side
			verifyAdminPerm();
			
			//Verify account activity permission functionalities in system side
			boolean bAcctAdded = CustomerUI.addAccount(sCustID, DateTime.genDateBasedRandVal()); // Add new account from system side
			// The add-account result is kept only to decide, at the very end, whether the check
			// services step runs. The account activity checks go ahead whatever addAccount
			// returned.
			verifyAcctActivityPerm();
			
			//Verify transfer permissions functionalities in system side
			verifyXferPerm();
			
			//Verify positive pay permissions functionalities in system side
			verifyPositivePayPerm();
			
			//Verify balance inquiry permissions functionalities in system side
			verifyBalanceInqPerm();
			
			//Verify alert permissions functionality in system side
			verifyAlertPerm();
						
			//Select Payments and Reporting, Wire and ACH permissions for user
			PaymentsAndReportingUI.open();
			// After Payments and Reporting is opened, the customer list is opened. The test waits
			// for the main frame before checking the page header, and that check is reported
			// through altVerifyFatal.
			CustomerList.open();
			SeleniumCore.getBrowser().waitForFrame(AdministrationUI.sMainFrame);
			Log.altVerifyFatal(true, Browser.textExists(CustomerList.sPageHeader),
					"PageHeader: " + CustomerList.sPageHeader + " exists on page");
			// The search and option selection happen in the top frame. The list is searched by
			// "Customer ID" for the customer created above.
			Browser.selectFrame(AdministrationUI.sTopFrame);
			CustomerList.searchCustomerInCustomerList(sSearchBy, sCustID);
			// Marks "*Simple ACH" and "*Single Wire" for this customer. verifyACHPerm and
			// verifyWirePerm later toggle the 'Simple ACH' and 'Setup Wire Templates' checkboxes
			// on the user's page.
			PaymentsAndReportingUI.selectPaymentandReportOptions(Arrays.asList("*Simple ACH","*Single Wire"));
			// AdministrationUI is reopened before the next three checks, each of which begins by
			// searching for the user again through navToSetupUserPage.
			AdministrationUI.open();
			verifyPayAndRptAccts();
			verifyWirePerm();
			verifyACHPerm();
			
			//Verify services account assignment in system side
			if (bAcctAdded) verifyCSAccounts();
			else Log.errorHandler("Account creation failed. So TestCase ID:23.35 TestCase Description:'check services account assignment' skipped");
				
		} catch (Exception e) {
			// Only the exception message is logged here. Any steps after the failing one are
			// skipped, but the finally block still logs out.
			Log.errorHandler(e.getMessage());
		}
		finally {
			// Logout sits in finally so the system-side session ends after a failure as well; it
			// first waits up to the long timeout for the Exit link.
			AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
			AdministrationUI.logoutFromSystemSide();
		}
		
		
	}
	/**
	 * Covers the initial user search and the administrative permissions section. An unfiltered
	 * search checks that user names appear as links, then a filtered search opens this user's
	 * page. The rest follows the toggle, cancel, help and save pattern shared with the later
	 * sections.
	 */
	public void verifyAdminPerm()	{
		try {
			Log.startTestCase("TestCase ID:23.1 - TestCase Description:User (Customer)");
			
			// Navigate to User Management->manage users->search user in system side administration
			Ent_User_ManageUsers_SearchUser.open();
			// The first search runs with no organization or user ID entered, so the result list is
			// checked for linked user names in general, not for this user.
			Ent_User_ManageUsers_SearchUser.btnSearchUser().click();
			Browser.waitForReady();
			//Verify customer users are listed with hyperlink
			Log.altVerify(true,
					Ent_User_ManageUsers_SearchUser.lnkCustUserNames().isVisible(),
					"customer user names with hyperlink exists on page");
					
			// From here to the top-frame switch the steps repeat navToSetupUserPage inline: filter
			// by customer and user ID, open the user's link, then check the header and ID in the
			// main frame.
			Log.startTestCase("TestCase ID:23.2 - TestCase Description:User (Customer)");
			// Search customer user with organization ID and user ID
			Ent_User_ManageUsers_SearchUser.tfOrganizationId().setText(sCustID);
			Ent_User_ManageUsers_SearchUser.tfUserId().setText(sUserID);
			Ent_User_ManageUsers_SearchUser.btnSearchUser().click();
			Browser.waitForReady();
			// Click on hyperlinked username to navigate to Manage Users-Setup User page
			Ent_User_ManageUsers_SearchUser.lnkUser(sUserID).click();
			Browser.waitForReady();
			// Verify main frame header text and corresponding customer user id exists
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(SetupUser.sPageHeader),
					"PageHeader: '" + SetupUser.sPageHeader + "' exists on page");
			// The user ID is checked in upper case. The checks happen in the main frame, and the
			// top frame is selected again afterwards for the link clicks that follow.
			Log.altVerify(true, Browser.textExists(sUserID.toUpperCase()),
					"Text User ID: " + sUserID.toUpperCase() + " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			// Each subcase has its own try, so an exception in one is logged and the next still
			// runs. An exception outside them, such as the section link failing, skips the rest of
			// the section and lands in the catch at the end.
			try{
				Log.startTestCase("TestCase ID:23.3 - TestCase Description:Administrative permissions");
				SetupUser.lnkAdminPermissions().click();
				//save button exists
				Log.altVerifyFatal(true, SetupUser.btnSaveAdminPermissions().waitForExistence(Log.giAutomationLongTO),
						"Button 'Save Administrative Permissions' exists on page");
				Log.altVerify(true, AdministrationUI.chkAdminTab("All").isVisible(),
						"Administrative permission checkbox 'All' exists on page");
				
				try{
					Log.startTestCase("TestCase ID:23.5 - TestCase Description:Administrative permissions");
					// Records the state before the click so the cancel check has something to
					// compare against. If 'All' started unchecked (bChecked1 false), the
					// expectation after Cancel is that it is unchecked again.
					boolean bChecked1 = AdministrationUI.chkAdminTab("All").ischecked();
					AdministrationUI.chkAdminTab("All").click();
					// admin permissions should be enabled
					Log.altVerifyFatal(true, AdministrationUI.chkAdminTab("All").ischecked(),
							"administrative permissions check-box 'All' is checked");
					// Cancel is expected to discard the click. altVerify receives !bChecked1 and
					// the negated current state, so from an unchecked start both are true once
					// 'All' is back to unchecked.
					SetupUser.btnCancelAdminPerm().click();
					//not saved
					Log.altVerify(!bChecked1, !AdministrationUI.chkAdminTab("All").ischecked(),
							"Status of administrative permissions check-box 'All' is unchecked");
				} catch(Exception e){
					Log.errorHandler("", e); } 
				finally {
					// Leaves 'All' unchecked whatever happened in the try. The single click in the
					// save step further down therefore turns it on, not off.
					if (AdministrationUI.chkAdminTab("All").ischecked()) {
						AdministrationUI.chkAdminTab("All").click();
					}
				}
				
				try{
					Log.startTestCase("TestCase ID:23.6 - TestCase Description:Administrative permissions");
					// The selectWindow call in the finally block runs whether or not waiting for,
					// selecting or closing the popup succeeded.
					SetupUser.btnHelpAdminPerm().click();
					// The popup timeout is passed as text. The long timeout is multiplied by 1000
					// and concatenated with "", so a value of 30 becomes "30000".
					Browser.waitForPopUp(SetupUser.sHelpPopupName, Log.giAutomationLongTO * 1000 + "");
					// The popup is selected by name before close is called, so the close acts on
					// the help window rather than the page under test.
					Browser.selectWindow(SetupUser.sHelpPopupName);
					// help popup opens
					Browser.close();
				} catch(Exception e){
					Log.errorHandler("", e); } 
				finally { Browser.selectWindow("null"); }
				
				// This subcase runs last even though its ID comes before the ones above. With
				// 'All' now known to be unchecked, one click checks it, and saving should produce
				// the "has been successfully edited" message.
				Log.startTestCase("TestCase ID:23.4 - TestCase Description:Administrative permissions");
				AdministrationUI.chkAdminTab("All").click();
				SetupUser.btnSaveAdminPermissions().click();
				Browser.waitForReady(Log.giAutomationLongTO);
				// Verify the edited message exists
				Browser.selectFrame(AdministrationUI.sMainFrame);
				// The expected message puts the user ID and customer ID in upper case inside
				// double quotes. It is looked for in the main frame, after which the top frame is
				// selected again.
				Log.altVerify(true, Browser.textExists("User \""+sUserID.toUpperCase() +"\" of Organization \""+ sCustID.toUpperCase() + "\" has been successfully edited"),
						"User \""+sUserID.toUpperCase() +"\" of Organization \""+ sCustID.toUpperCase() + "\" has been successfully edited exists on page");
				Browser.selectFrame(AdministrationUI.sTopFrame);
			} catch(Exception e){
				Log.errorHandler("", e); }
		} catch(Exception e){
			Log.errorHandler("", e); }
	
	}
	
	/**
	 * Checks the account activity and stop payment section with the same toggle, cancel, help and
	 * save steps, starting from a fresh search for the user.
	 */
	public void verifyAcctActivityPerm() {
		try {
			navToSetupUserPage();
			try{
				Log.startTestCase("TestCase ID:23.7 - TestCase Description:Account Activity permissions");
				SetupUser.lnkAccActivityandStopPaymentPermissions().click();
				//save button exists
				Log.altVerifyFatal(true, SetupUser.btnSaveAcctStopPayPermissions().waitForExistence(Log.giAutomationLongTO),
						"Button 'Save Account Activity & Stop Payments Permissions' exists on page");
				Log.altVerify(true, SetupUser.chkAllAcctActivityPerm().isVisible(),
						"Account Activity & Stop Payments Permissions checkbox 'All' exists on page");
				
				try{
					Log.startTestCase("TestCase ID:23.9 - TestCase Description:Account Activity permissions");
					// Captured before the click so the check after Cancel can compare the restored
					// state with it.
					boolean bChecked1 = SetupUser.chkAllAcctActivityPerm().ischecked();
					SetupUser.chkAllAcctActivityPerm().click();
					// Account permissions should be enabled
					Log.altVerifyFatal(true, SetupUser.chkAllAcctActivityPerm().ischecked(),
							"account activity permissions check-box 'All' is checked");
					SetupUser.btnCancelAcctActivityPerm().click();
					//not changed
					Log.altVerify(!bChecked1, !SetupUser.chkAllAcctActivityPerm().ischecked(),
							"Status of account activity permissions check-box 'All' is unchecked");

				} catch(Exception e){
					Log.errorHandler("", e); }
				 finally {
					// Unchecks 'All' if it is still checked, so the save step's click below always
					// ends with it checked.
					if (SetupUser.chkAllAcctActivityPerm().ischecked()) {
						SetupUser.chkAllAcctActivityPerm().click();
					}
				}
				
				try{
					Log.startTestCase("TestCase ID:23.10 - TestCase Description:Account Activity permissions");
					SetupUser.btnHelpAcctActivityPerm().click();
					// Same text-form timeout as the other help popups: the long timeout times
					// 1000, concatenated with "".
					Browser.waitForPopUp(SetupUser.sHelpPopupName, Log.giAutomationLongTO * 1000 + "");
					Browser.selectWindow(SetupUser.sHelpPopupName);
					// help popup opens
					Browser.close();
				} catch(Exception e){
					Log.errorHandler("", e); } 
				finally { Browser.selectWindow("null"); }
				
				// One click from the unchecked state left by the finally block, then save; success
				// is the same "successfully edited" message as in the admin section.
				Log.startTestCase("TestCase ID:23.8 - TestCase Description:Account Activity permissions");
				SetupUser.chkAllAcctActivityPerm().click();
				SetupUser.btnSaveAcctStopPayPermissions().click();
				Browser.waitForReady(Log.giAutomationLongTO);
				// Verify the changes
				Browser.selectFrame(AdministrationUI.sMainFrame);
				Log.altVerify(true, Browser.textExists("User \""+sUserID.toUpperCase() +"\" of Organization \""+ sCustID.toUpperCase() + "\" has been successfully edited"),
						"User \""+sUserID.toUpperCase() +"\" of Organization \""+ sCustID.toUpperCase() + "\" has been successfully edited exists on page");
				Browser.selectFrame(AdministrationUI.sTopFrame);
			} catch(Exception e){
				Log.errorHandler("", e); }
		} catch(Exception e){
			Log.errorHandler("", e); }
	}
	
	/**
	 * Transfer permissions, following the same sequence; the first subcase logs a test case ID
	 * outside the 23.x series, but the steps match the other sections.
	 */
	public void verifyXferPerm() {
		try {
			navToSetupUserPage();
			try{
				Log.startTestCase("TestCase ID:346 - TestCase Description:Transfer permissions");
				SetupUser.lnkTransferPermissions().click();
				// save button exists
				Log.altVerifyFatal(true, SetupUser.btnSaveTransfPermissions().waitForExistence(Log.giAutomationLongTO),
						"Button 'Save Transfer Permissions' exists on page");
				Log.altVerify(true, SetupUser.chkAllXferPerm().isVisible(),
						"Transfer Permissions checkbox 'All' exists on page");
				
				try{
					Log.startTestCase("TestCase ID:23.12 - TestCase Description:Transfer permissions");
					boolean bChecked1 = SetupUser.chkAllXferPerm().ischecked();
					SetupUser.chkAllXferPerm().click();
					// Transfer permissions should be enabled
					Log.altVerifyFatal(true, SetupUser.chkAllXferPerm().ischecked(),
							"transfer permissions check-box 'All' is checked");
					SetupUser.btnCancelXferPerm().click();
					//not changed
					Log.altVerify(!bChecked1, !SetupUser.chkAllXferPerm().ischecked(),
							"Status of transfer permissions check-box 'All' is unchecked");
				} catch(Exception e){
					Log.errorHandler("", e); } 
				finally {
					// Resets 'All' to unchecked so the save step below starts from a known state.
					if (SetupUser.chkAllXferPerm().ischecked()) {
						SetupUser.chkAllXferPerm().click();
					}
				}
				
				try{
					Log.startTestCase("TestCase ID:23.13 - TestCase Description:Transfer permissions");
					SetupUser.btnHelpXferPerm().click();
					Browser.waitForPopUp(SetupUser.sHelpPopupName, Log.giAutomationLongTO * 1000 + "");
					Browser.selectWindow(SetupUser.sHelpPopupName);
					// help popup opens
					Browser.close();
				} catch(Exception e){
					Log.errorHandler("", e); } 
				finally { Browser.selectWindow("null"); }
				
				// Checks 'All' and saves; the confirmation text is read from the main frame.
				Log.startTestCase("TestCase ID:23.11 - TestCase Description:Transfer permissions");
				SetupUser.chkAllXferPerm().click();
				SetupUser.btnSaveTransfPermissions().click();
				Browser.waitForReady(Log.giAutomationLongTO);
				// Verify the changes
				Browser.selectFrame(AdministrationUI.sMainFrame);
				Log.altVerify(true, Browser.textExists("User \""+sUserID.toUpperCase() +"\" of Organization \""+ sCustID.toUpperCase() + "\" has been successfully edited"),
						"User \""+sUserID.toUpperCase() +"\" of Organization \""+ sCustID.toUpperCase() + "\" has been successfully edited exists on page");
				Browser.selectFrame(AdministrationUI.sTopFrame);
			} catch(Exception e){
				Log.errorHandler("", e); }
		} catch(Exception e){
			Log.errorHandler("", e); }
	}
	
	/**
	 * Positive pay permissions, following the same toggle, cancel, help and save sequence after
	 * reopening the user's page.
	 */
	public void verifyPositivePayPerm() {
		try {
			navToSetupUserPage();
			try{
				Log.startTestCase("TestCase ID:23.14 - TestCase Description:positive pay permissions");
				SetupUser.lnkPositivePayPermissions().click();
				// save button exists
				Log.altVerifyFatal(true, SetupUser.btnSavePostivePayPermissions().waitForExistence(Log.giAutomationLongTO),
						"Button 'Save positive pay Permissions' exists on page");
				Log.altVerify(true, SetupUser.chkAllPositivePayPerm().isVisible(),
						"positive pay Permissions checkbox 'All' exists on page");
				
				try{
					Log.startTestCase("TestCase ID:23.16 - TestCase Description:positive pay permissions");
					boolean bChecked1 = SetupUser.chkAllPositivePayPerm().ischecked();
					SetupUser.chkAllPositivePayPerm().click();
					// func should be enabled
					Log.altVerifyFatal(true, SetupUser.chkAllPositivePayPerm().ischecked(),
							"positive pay permissions check-box 'All' is checked");
					SetupUser.btnCancelPositivePayPerm().click();
					//not changed
					Log.altVerify(!bChecked1, !SetupUser.chkAllPositivePayPerm().ischecked(),
							"Status of positive pay permissions check-box 'All' is unchecked");
				} catch(Exception e){
					Log.errorHandler("", e); }
				finally {
					// Clears 'All' so the single click in the save step checks it.
					if (SetupUser.chkAllPositivePayPerm().ischecked()) {
						SetupUser.chkAllPositivePayPerm().click();
					}
				}
				
				try{
					Log.startTestCase("TestCase ID:23.17 - TestCase Description:positive pay permissions");
					SetupUser.btnHelpPositivePayPerm().click();
					Browser.waitForPopUp(SetupUser.sHelpPopupName, Log.giAutomationLongTO * 1000 + "");
					Browser.selectWindow(SetupUser.sHelpPopupName);
					// help popup opens
					Browser.close();
				} catch(Exception e){
					Log.errorHandler("", e); } 
				finally { Browser.selectWindow("null"); }
				
				// Saves with 'All' checked and looks for the edit message naming the user and
				// customer in upper case.
				Log.startTestCase("TestCase ID:23.15 - TestCase Description:positive pay permissions");
				SetupUser.chkAllPositivePayPerm().click();
				SetupUser.btnSavePostivePayPermissions().click();
				Browser.waitForReady(Log.giAutomationLongTO);
				// Verify the changes
				Browser.selectFrame(AdministrationUI.sMainFrame);
				Log.altVerify(true, Browser.textExists("User \""+sUserID.toUpperCase() +"\" of Organization \""+ sCustID.toUpperCase() + "\" has been successfully edited"),
						"User \""+sUserID.toUpperCase() +"\" of Organization \""+ sCustID.toUpperCase() + "\" has been successfully edited exists on page");
				Browser.selectFrame(AdministrationUI.sTopFrame);
				
			} catch(Exception e){
				Log.errorHandler("", e); }
		} catch(Exception e){
			Log.errorHandler("", e); }
	}
	
	/**
	 * Balance inquiry permissions, following the same sequence as the sections above; only the
	 * indentation of the inner blocks differs.
	 */
	public void verifyBalanceInqPerm() {
		try {
			navToSetupUserPage();
			try{
				Log.startTestCase("TestCase ID:23.18 - TestCase Description:Balance Inquiry permissions");
				SetupUser.lnkBIPermissions().click();
				// save button exists
				Log.altVerifyFatal(true, SetupUser.btnSaveBIPermissions().waitForExistence(Log.giAutomationLongTO),
						"Button 'Save Balance Inquiry Permissions' exists on page");
				Log.altVerify(true, SetupUser.chkAllBIPerm().isVisible(),
						"Balance Inquiry Permissions checkbox 'All' exists on page");

			try{
				Log.startTestCase("TestCase ID:23.20 - TestCase Description:Balance Inquiry permissions");
				boolean bChecked1 = SetupUser.chkAllBIPerm().ischecked();
				SetupUser.chkAllBIPerm().click();
				// balance inquiry permissions should be enabled
				Log.altVerifyFatal(true, SetupUser.chkAllBIPerm().ischecked(),
						"Balance Inquiry permissions check-box 'All' is checked");
				SetupUser.btnCancelBIPerm().click();
				//not changed
				Log.altVerify(!bChecked1, !SetupUser.chkAllBIPerm().ischecked(),
						"Status of Balance Inquiry permissions check-box 'All' is unchecked");
			} catch(Exception e){
				Log.errorHandler("", e); }
			finally {
				// Unchecks 'All' when needed so the later save step's click leaves it checked.
				if (SetupUser.chkAllBIPerm().ischecked()) {
					SetupUser.chkAllBIPerm().click();
				}
			}

			try{
				Log.startTestCase("TestCase ID:23.21 - TestCase Description:Balance Inquiry permissions");
				SetupUser.btnHelpBIPerm().click();
				Browser.waitForPopUp(SetupUser.sHelpPopupName, Log.giAutomationLongTO * 1000 + "");
				Browser.selectWindow(SetupUser.sHelpPopupName);
				// help popup opens
				Browser.close();
			} catch(Exception e){
				Log.errorHandler("", e); }
			finally { Browser.selectWindow("null"); }

				// Final subcase for this section: check 'All', save, and look for the edit message
				// in the main frame.
				Log.startTestCase("TestCase ID:23.19 - TestCase Description:Balance Inquiry permissions");
				SetupUser.chkAllBIPerm().click();
				SetupUser.btnSaveBIPermissions().click();
				Browser.waitForReady(Log.giAutomationLongTO);
				// Verify the changes
				Browser.selectFrame(AdministrationUI.sMainFrame);
				Log.altVerify(true, Browser.textExists("User \""+sUserID.toUpperCase() +"\" of Organization \""+ sCustID.toUpperCase() + "\" has been successfully edited"),
						"User \""+sUserID.toUpperCase() +"\" of Organization \""+ sCustID.toUpperCase() + "\" has been successfully edited exists on page");
				Browser.selectFrame(AdministrationUI.sTopFrame);
			} catch(Exception e){
				Log.errorHandler("", e); }
		} catch(Exception e){
			Log.errorHandler("", e); }
	}
	
	/**
	 * Alert permissions, following the same toggle, cancel, help and save sequence, starting from
	 * a fresh search for the user.
	 */
	public void verifyAlertPerm() {
		try {
			navToSetupUserPage();
			try{
				Log.startTestCase("TestCase ID:23.22 - TestCase Description:Alert permissions");
				SetupUser.lnkAlertPermissions().click();
				// save button exists
				Log.altVerifyFatal(true, SetupUser.btnSaveAlertPermissions().waitForExistence(Log.giAutomationLongTO),
						"Button 'Save Alert Permissions' exists on page");
				Log.altVerify(true, SetupUser.chkAllAlertPerm().isVisible(),
						"Alert Permissions checkbox 'All' exists on page");

				try{
					Log.startTestCase("TestCase ID:23.24 - TestCase Description:Alert permissions");
					boolean bChecked1 = SetupUser.chkAllAlertPerm().ischecked();
					SetupUser.chkAllAlertPerm().click();
					// Alert permissions should be enabled
					Log.altVerifyFatal(true, SetupUser.chkAllAlertPerm().ischecked(),
							"Alert permissions check-box 'All' is checked");
					SetupUser.btnCancelAlertPerm().click();
					//not changed
					Log.altVerify(!bChecked1, !SetupUser.chkAllAlertPerm().ischecked(),
							"Status of Alert permissions check-box 'All' is unchecked");
				} catch(Exception e){
					Log.errorHandler("", e); }
				finally {
					// Resets 'All' to unchecked before the help and save subcases.
					if (SetupUser.chkAllAlertPerm().ischecked()) {
						SetupUser.chkAllAlertPerm().click();
					}
				}

				try{
					Log.startTestCase("TestCase ID:23.25 - TestCase Description:Alert permissions");
					SetupUser.btnHelpAlertPerm().click();
					Browser.waitForPopUp(SetupUser.sHelpPopupName, Log.giAutomationLongTO * 1000 + "");
					Browser.selectWindow(SetupUser.sHelpPopupName);
					// help popup opens
					Browser.close();
				} catch(Exception e){
					Log.errorHandler("", e); }
				finally { Browser.selectWindow("null"); }

				// One click checks 'All', then save and verify the edit message.
				Log.startTestCase("TestCase ID:23.23 - TestCase Description:Alert permissions");
				SetupUser.chkAllAlertPerm().click();
				SetupUser.btnSaveAlertPermissions().click();
				Browser.waitForReady(Log.giAutomationLongTO);
				// Verify the changes
				Browser.selectFrame(AdministrationUI.sMainFrame);
				Log.altVerify(true, Browser.textExists("User \""+sUserID.toUpperCase() +"\" of Organization \""+ sCustID.toUpperCase() + "\" has been successfully edited"),
						"User \""+sUserID.toUpperCase() +"\" of Organization \""+ sCustID.toUpperCase() + "\" has been successfully edited exists on page");
				Browser.selectFrame(AdministrationUI.sTopFrame);
			} catch(Exception e){
				Log.errorHandler("", e); }
		} catch(Exception e){
			Log.errorHandler("", e); }
	}
	
	/**
	 * ACH permissions work on the single 'Simple ACH' checkbox. There is no help popup step and no
	 * finally reset, so the save step's click flips whatever state Cancel left behind.
	 */
	public void verifyACHPerm() {
		try {
			navToSetupUserPage();
			// The section link click and save-button check sit outside the inner tries, so a
			// failure here skips both subcases and reaches the outer catch.
			SetupUser.lnkACHPermissions().click();
			//save button exists
			Log.altVerifyFatal(true, SetupUser.btnSaveACHPermissions().waitForExistence(Log.giAutomationLongTO),
					"Button 'Save ACH Permissions' exists on page");

			try{
				Log.startTestCase("TestCase ID:23.31 - TestCase Description:ACH permissions");
				// Initial state of 'Simple ACH', compared after Cancel in the same negated form as
				// the 'All' checks in the other sections.
				boolean bChecked=SetupUser.chkSimpleACH().ischecked();
				SetupUser.chkSimpleACH().click();
				//status should be enabled
				Log.altVerifyFatal(true, SetupUser.chkSimpleACH().ischecked(),
						"Status of 'Simple ACH' check-box under 'ACH Permissions' accordion tab is checked");
				SetupUser.btnCancelACHPerm().click();
				//not changed
				Log.altVerify(!bChecked,!SetupUser.chkSimpleACH().ischecked(),
						"Status of 'Simple ACH' check-box under 'ACH Permissions' accordion tab is unchecked");
			} catch(Exception e){
				Log.errorHandler("", e); }
		try{
				Log.startTestCase("TestCase ID:23.30 - TestCase Description:ACH permissions");
				// If Cancel restored an unchecked box, this click checks it before saving.
				SetupUser.chkSimpleACH().click();
				SetupUser.btnSaveACHPermissions().click();
				Browser.waitForReady(Log.giAutomationLongTO);
				//Verify the changes
				Browser.selectFrame(SetupUser.sPRACHSetupFrame);
				Log.altVerify(true, Browser.textExists("ACH Permissions are saved"),
						"Text: ACH Permissions are saved exists on page");
				Browser.selectFrame(AdministrationUI.sTopFrame);
			} catch(Exception e){
				Log.errorHandler("", e); }
		} catch(Exception e){
			Log.errorHandler("", e); }
	}
	
	/**
	 * Wire permissions use the same steps as ACH, on the checkbox labelled "Setup Wire Templates",
	 * with no help or reset step.
	 */
	public void verifyWirePerm() {
		try {
			navToSetupUserPage();
			SetupUser.lnkWirePermissions().click();
			// save button exists
			Log.altVerifyFatal(true, SetupUser.btnSaveWirePermissions().waitForExistence(Log.giAutomationLongTO),
					"Button 'Save Wire Permissions' exists on page");
			
			try{
				Log.startTestCase("TestCase ID:23.33 - TestCase Description:Wire permissions");
				// The wire checkbox is located by its visible label, so the same string is passed
				// on every lookup in this method.
				boolean bChecked = SetupUser.chkWireFunction("Setup Wire Templates").ischecked();
				SetupUser.chkWireFunction("Setup Wire Templates").click();
				//status should be enabled
				Log.altVerifyFatal(true, SetupUser.chkWireFunction("Setup Wire Templates").ischecked(),
						"Status of 'Setup Wire Templates' check-box under 'Wire Permissions' accordion tab is checked");
				SetupUser.btnCancelWirePerm().click();
				//not changed
				Log.altVerify(!bChecked, !SetupUser.chkWireFunction("Setup Wire Templates").ischecked(),
						"Status of 'Setup Wire Templates' check-box under 'Wire Permissions' accordion tab is unchecked");
			} catch(Exception e){
				Log.errorHandler("", e); }
		try{
				Log.startTestCase("TestCase ID:23.32 - TestCase Description:Wire permissions");
				// Flips the checkbox from the state Cancel left, then saves.
				SetupUser.chkWireFunction("Setup Wire Templates").click();
				SetupUser.btnSaveWirePermissions().click();
				Browser.waitForReady(Log.giAutomationLongTO);
				//Verify the changes
				Browser.selectFrame(SetupUser.sPRWireSetupFrame);
				Log.altVerify(true, Browser.textExists("Wire Permissions are saved"),
						"Text: Wire Permissions are saved exists on page");
				Browser.selectFrame(AdministrationUI.sTopFrame);
			} catch(Exception e){
				Log.errorHandler("", e); }
		} catch(Exception e){
			Log.errorHandler("", e); }
	}
	
	/**
	 * Opens the payments and reporting accounts section, selects all functions for all accounts,
	 * and saves through a confirmation dialog.
	 */
	public void verifyPayAndRptAccts() {
		try {
			navToSetupUserPage();
			try{
				Log.startTestCase("TestCase ID:23.34 - TestCase Description:Payments and Reporting Accounts");
				SetupUser.lnkPandRAccounts().click();
				// save button exists
				Log.altVerifyFatal(true, SetupUser.btnSavePandRAccounts().waitForExistence(Log.giAutomationLongTO),
						"Button 'Save Payments and Reporting Accounts' exists on page");
				
				// Select all functions for all accounts
				AdministrationUI.selectPermissions(Arrays.asList("Select all functions for all accounts"));
				// The OK choice is registered before Save is clicked because the click raises the
				// confirmation; getConfirmation afterwards reads that dialog before waiting for
				// the page.
				Browser.chooseOkOnNextConfirmation();
				SetupUser.btnSavePandRAccounts().click();
				Browser.getConfirmation();
				Browser.waitForReady(Log.giAutomationLongTO);
				// Verify the changes
				Browser.selectFrame(SetupUser.sPRAcctsFrame);
				Log.altVerify(true, Browser.textExists("Payments and Reporting Accounts are saved"),
						"Text: Payments and Reporting Accounts are saved exists on page");
				Browser.selectFrame(AdministrationUI.sTopFrame);
			} catch(Exception e){
				Log.errorHandler("", e); }
		} catch(Exception e){
			Log.errorHandler("", e); }
	}
	
	/**
	 * Only called when addAccount returned true. It saves the check services accounts page without
	 * changing any selection, accepts the confirmation, and expects text starting "Account
	 * successfully edited for".
	 */
	public void verifyCSAccounts() {
		try{
			navToSetupUserPage();
			try{
				Log.startTestCase("TestCase ID:23.35 - TestCase Description:Check Services Account Assignment");
				SetupUser.lnkCSAccounts().click();
				// save button exists
				Log.altVerifyFatal(true, SetupUser.btnSaveCSAccounts().waitForExistence(Log.giAutomationLongTO),
						"Button 'Save Check Services Accounts' exists on page");
				// As with the payments accounts save, the dialog answer is set before the click
				// that raises it.
				Browser.chooseOkOnNextConfirmation();
				SetupUser.btnSaveCSAccounts().click();
				Browser.getConfirmation();
				Browser.waitForReady(Log.giAutomationLongTO);
				// Verify the changes
				Browser.selectFrame(SetupUser.sCSAcctFrame);
				Log.altVerify(true, Browser.textExists("Account successfully edited for"),
						"Text: 'Account successfully edited for' exists on page");
				Browser.selectFrame(AdministrationUI.sTopFrame);
			} catch(Exception e){
				Log.errorHandler("", e); }
		} catch(Exception e){
			Log.errorHandler("", e); }
	}
	
	/**
	 * Shared by every verify method except verifyAdminPerm. It filters the user search by sCustID
	 * and sUserID, opens the user's link and checks the Setup User header. Exceptions are not
	 * caught here and reach the caller's outer catch.
	 */
	public void navToSetupUserPage() throws Exception {
		// Navigate to User Management->manage users->search user in system side administration
		Ent_User_ManageUsers_SearchUser.open();
		// Search user with organization ID and user ID
		Ent_User_ManageUsers_SearchUser.tfOrganizationId().setText(sCustID);
		Ent_User_ManageUsers_SearchUser.tfUserId().setText(sUserID);
		// Both search fields are filled before Search is clicked, so the result list should hold
		// this user's link for the next click.
		Ent_User_ManageUsers_SearchUser.btnSearchUser().click();
		Browser.waitForReady();
		// Click on hyperlinked username to navigate to Manage Users-Setup User page
		Ent_User_ManageUsers_SearchUser.lnkUser(sUserID).click();
		Browser.waitForReady();
		// Verify main frame header text and corresponding customer user id exists
		Browser.selectFrame(AdministrationUI.sMainFrame);
		// Header and upper-cased user ID are checked in the main frame, where the Setup User
		// content is shown.
		Log.altVerify(true, Browser.textExists(SetupUser.sPageHeader),
				"PageHeader: '" + SetupUser.sPageHeader + "' exists on page");
		Log.altVerify(true, Browser.textExists(sUserID.toUpperCase()),
				"Text User ID: " + sUserID.toUpperCase() + " exists on page");
		// Leaves the top frame selected, which callers rely on when they click a section link
		// straight after.
		Browser.selectFrame(AdministrationUI.sTopFrame);
		
	}
	
	/**
	 * Creates a customer from one generated value used as both name and ID. The returned name
	 * becomes sCustID, used in later searches and, upper-cased, in the edit messages.
	 */
	public String addCustomer() throws Exception {
		// Create new customer
		// Navigate to add customer page
		Ent_Customer_Add_AddCustomer.open();
		// Enter all required values and subbmit
		String sCustName = "cust" + DateTime.genDateBasedRandVal();
		Ent_Customer_Add_AddCustomer.tfCustomerName().setText(sCustName);
		Ent_Customer_Add_AddCustomer.tfCustomerId().setText(sCustName);
		AdministrationUI.btnSubmit().click();
		Browser.waitForReady();
		//Verify the success text exists
		Browser.selectFrame(AdministrationUI.sMainFrame);
		// The success text is built from the same generated name and looked for in the main frame;
		// the top frame is selected again before returning.
		Log.altVerify(true, Browser.textExists("Customer " + sCustName + " successfully added"),
				"Text: Customer " + sCustName + " successfully added exists on page");
		Browser.selectFrame(AdministrationUI.sTopFrame);
		return sCustName;
	}
	
	/**
	 * Builds a customer user under the given organization and returns its generated ID as typed.
	 * The caller upper-cases it before storing it in sUserID.
	 */
	public String createUser(String sCustID) throws Exception {
		// Create a customer user login credentials
		//Generate customer user id with a random value; first name, last name and password are fixed
		String sCustUser = "user" + DateTime.genDateBasedRandVal();
		// Only the user ID varies between runs; the names and password are constants, and the
		// confirm value equals the password.
		String sFirstName = "fname"; String sLastName = "lname"; String sPwd = "testing123"; String sConfPwd = "testing123";
		//Navigate to user management-> manage user page
		Ent_User_ManageUsers_SearchUser.open();
		//Create customer user with above generated values
		Map<String, String> hmCustUserDtls =  new HashMap<String, String>();
		// Keys are the form field labels SetupUser.createNewCustomerUser reads; the organization
		// is the customer just created.
		hmCustUserDtls.put("Organization ID", sCustID);
		hmCustUserDtls.put("User ID", sCustUser);
		hmCustUserDtls.put("First Name", sFirstName);
		hmCustUserDtls.put("Last Name", sLastName);
		hmCustUserDtls.put("Password", sPwd);
		hmCustUserDtls.put("Confirm Password", sConfPwd);
		// An empty list is passed as the second argument along with the field map.
		SetupUser.createNewCustomerUser(hmCustUserDtls, new ArrayList<String>());
		return sCustUser;
	}

	/**
	 * Runs after the test and only ends logging; the logout already happened in the test's finally
	 * block.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
