/*
 * JUnit test that drives the web administration UI through a browser to switch the iPay Bill
 * Payment entitlement on and off at the financial institution, customer and customer user levels.
 * setUp reads one row from each of three sheets of a shared Excel workbook into maps and starts
 * the browser. testVerifyiPay then runs eight steps in a fixed order, each opening the system-side
 * login page and logging in before it works. The steps share state through the fields:
 * hmFIDetails, hmCustUserDtls, sCustomerID and sCustuser. Order matters because earlier steps set
 * up what later ones check: iPay must be enabled for the institution before the FI user sees the
 * checkbox, and Bill Payment must be granted to the customer user before verifyCancelBtn and
 * verifySaveBtn expect it checked. Each step catches its exceptions and passes the message to
 * Log.errorHandler instead of throwing it on, and most steps log out of the system side in a
 * finally block or at their end.
 */
package eb.scripts.e2e.cs.ipay;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.common.NavigationMenu;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.Admin_Ent_EditCust;
import eb.applibs.e2e.cs.common.Admin_Ent_EditCust_BillPmtSettings;
import eb.applibs.e2e.cs.common.Admin_Ent_ViewCust;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.AuditSearch;
import eb.applibs.e2e.cs.common.Audit_Criteria_ViewAuditReport;
import eb.applibs.e2e.cs.common.CustomerLogin;
import eb.applibs.e2e.cs.common.CustomerLookup;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.common.Ent_Customer_Add_AddCustomer;
import eb.applibs.e2e.cs.common.Ent_Customer_Edit_SearchCustomer;
import eb.applibs.e2e.cs.common.Ent_Customer_View_SearchCustomer;
import eb.applibs.e2e.cs.common.Ent_FI_Edit_EditFI;
import eb.applibs.e2e.cs.common.Ent_UserSetupView;
import eb.applibs.e2e.cs.common.Ent_User_ManageUsers_SearchUser;
import eb.applibs.e2e.cs.common.Ent_User_View_SearchUser;
import eb.applibs.e2e.cs.common.SetupUser;
import eb.applibs.e2e.cs.common.SystemLogin;
import eb.applibs.e2e.cs.host.Ent_Host_AuditSearch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TestIpay_FIAdmin {
	
	//Test Data related declarations
	private final String sTESTDATA_FILENAME = "EB_E2E_SSOtoiPay_Testdata";
	/**
	 * Sheet names within the sTESTDATA_FILENAME workbook: host credentials, FI user credentials
	 * and customer user credentials, each read from row "1".
	 */
	private final String sTESTDATA_HOSTLOGIN_SHEETNAME = "Host Login";
	private final String sTESTDATA_FILOGIN_SHEETNAME = "FI User Login";
	private final String  sTESTDATA_CUSTLOGIN_SHEETNAME = "Customer Login";
	/**
	 * Upper-cased "User ID" of the customer user from the customer sheet, set in verifyiPayAccess
	 * and verifyAuditFI before it is used to search for and open that user.
	 */
	private String sCustuser;
	/**
	 * Upper-cased "Organization ID" from the customer sheet, used as the customer to filter the
	 * audit report by.
	 */
	private String sCustomerID1;
	/**
	 * Column-header-to-value maps for the host, FI and customer user rows; hmCustDtls holds the
	 * name and ID of the customer created in verifyFIEditPage.
	 */
	private Map<String, String> hmHostDetails;
	private Map<String, String> hmFIDetails;
	private Map<String,String> hmCustDtls;
	private Map<String, String> hmCustUserDtls;
	/**
	 * Generated once per test instance with a "cust" prefix and used as both the name and the ID
	 * of the customer that verifyFIEditPage adds, searches for and edits; verifyBillPmtSvc
	 * declares its own local of the same name.
	 */
	private String sCustomerID = "cust" + DateTime.genDateBasedRandVal();

	@Before
	public void setUp() throws Exception {
		// The script name, description, author and test area are assigned before Log.initialize()
		// runs.
		Log.gsScriptName = getClass().getName();
		Log.gsScriptDescription =  "Verify the Ipay functionalities using HOST & FI User details";
		Log.gsScriptAuthor = "Alex Doe";
		// The test area is the project path plus the class name with dots turned into backslashes,
		// e.g. "eb.scripts.e2e.cs.ipay.TestIpay_FIAdmin" becomes
		// "eb\scripts\e2e\cs\ipay\TestIpay_FIAdmin".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		
		EBSetup.loadEBProperties();	
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		
		// Each call returns row "1" of the named sheet as a map keyed by column header, so the
		// steps look up values such as "User ID" and "Password" by name.
		hmHostDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_HOSTLOGIN_SHEETNAME, "1");
		hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FILOGIN_SHEETNAME, "1");
		// Replaces the sheet's FI organization with EBSetup.sOrganization_Id; this needs
		// loadEBProperties() to have run first, and the same value is upper-cased in the success
		// messages checked later.
		hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
		hmCustUserDtls = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_CUSTLOGIN_SHEETNAME,"1");
	}
		
	/**
	 * The steps run in sequence and depend on state left by earlier ones, so reordering them
	 * changes what the later checks find.
	 */
	@Test
	public void testVerifyiPay() {
		verifyHostFIEditPage();
		verifyFIEditPage();
		verifyiPayAccess();
		verifyCancelBtn();
		verifySaveBtn();
		verifyBillPmtSvc();
		verifyViewBillPmtSvc();
		verifyAuditFI();
	}
	
	/**
	 * Logs in with the host credentials and makes sure the iPay Bill Payment checkbox on FI > Edit
	 * is checked, so the FI user steps that follow can find it checked as well.
	 */
	public void verifyHostFIEditPage() {
		try {
			Log.startTestCase("TestCase ID: 1.0.1 TestCase Description: FI User navigates to FI > Edit page");
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			// The column check throws before any login, so missing test data goes to errorHandler
			// and the finally block still runs the logout.
			if (!hmHostDetails.containsKey("Organization ID") || !hmHostDetails.containsKey("User ID") || !hmHostDetails.containsKey("Password")) throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");

			SystemLogin.loginToSystemSide(hmHostDetails.get("Organization ID"), hmHostDetails.get("User ID"), hmHostDetails.get("Password"));	

			Ent_FI_Edit_EditFI.open();
			Log.startTestCase("TestCase ID: 1.0.2 TestCase Description: FI User saves iPay Bill Payment entitlement on FI > Edit page"); 
			Log.altVerifyFatal(true, Ent_FI_Edit_EditFI.chkiPayBillPmt().exists(), "iPay Bill Payment checkbox exists on UI: ");
			// Clicks and submits only when the box is unchecked; when it is already checked it
			// only logs info, so a repeated run never clicks it a second time and turns it off.
			if(!Ent_FI_Edit_EditFI.chkiPayBillPmt().ischecked()){
				Ent_FI_Edit_EditFI.chkiPayBillPmt().click();
				Ent_FI_Edit_EditFI.btnSubmit().click();
				Browser.waitForReady();	 
				// A confirmation dialog may or may not follow submit; it is accepted only when
				// present, followed by a second wait for the page.
				if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
					Browser.getConfirmation();	
					Browser.waitForReady();	
				}
				// The success text is searched in the main frame, then focus goes back to the top
				// frame where the menus live.
				Browser.selectFrame(AdministrationUI.sMainFrame);
				// The organization ID is upper-cased for the match, e.g. "abc" is looked for as
				// Financial Institution "ABC" Edited Successfully.
				Log.altVerify(true, Browser.textExists("Financial Institution \""+EBSetup.sOrganization_Id.toUpperCase()+"\" Edited Successfully."), "User is able to save the changes successfully: ");
				Browser.selectFrame(AdministrationUI.sTopFrame);
			} else{
				Log.logScriptInfo("iPay Bill Payment checkbox is checked in Host User Login-> FI->Edit page");
			}
		}  catch (Exception e) {
			Log.errorHandler(e.getMessage());
		} finally{
			AdministrationUI.logoutFromSystemSide();
		}
	}
			
	/**
	 * Runs test cases 1.0.3 to 1.0.11 as the FI user against the customer sCustomerID: add it with
	 * iPay Bill Payment, check the view page, remove and restore the service, then exercise and
	 * save the Bill Payment Settings page.
	 */
	public void verifyFIEditPage(){
		// Both labels must be options of the type list (checked at 1.0.8); index 1, "Consumer", is
		// the one selected later.
		String[] sBillPaymentType = {"Business", "Consumer"};
		String sTaxID = "123456789";
		String sAddress1 = "Address";
		String sCity = "City";
		String sState = "Texas";
		String sZipCode = "12345";
		String sBillPmtAcctNum = "123456";			
		try {
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			if (!hmFIDetails.containsKey("Organization ID") || !hmFIDetails.containsKey("User ID") || !hmFIDetails.containsKey("Password")) throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));	
			
			Ent_FI_Edit_EditFI.open();
			Log.altVerifyFatal(true, Ent_FI_Edit_EditFI.chkiPayBillPmt().exists(), "iPay Bill Payment checkbox exists on UI: ");
			// Same guarded enable as in verifyHostFIEditPage, done again under the FI login.
			if(!Ent_FI_Edit_EditFI.chkiPayBillPmt().ischecked()){
				Ent_FI_Edit_EditFI.chkiPayBillPmt().click();
				Ent_FI_Edit_EditFI.btnSubmit().click();
				Browser.waitForReady();	 
				if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
					Browser.getConfirmation();	
					Browser.waitForReady();	
				}
				Browser.selectFrame(AdministrationUI.sMainFrame);
				Log.altVerify(true, Browser.textExists("Financial Institution \""+EBSetup.sOrganization_Id.toUpperCase()+"\" Edited Successfully."), "User is able to save the changes successfully: ");
				Browser.selectFrame(AdministrationUI.sTopFrame);
			} else{
				Log.logScriptInfo("iPay Bill Payment checkbox is checked in FI User Login-> FI->Edit page");
			}
			Log.startTestCase("TestCase ID: 1.0.3 TestCase Description: FI user selects ipay 'bill payment' service hyperlink for a customer on Customer > Add page");			
			Ent_Customer_Add_AddCustomer.open();
			// Name and ID are both the generated sCustomerID, e.g. "cust" followed by the
			// date-based value.
			hmCustDtls = CustomerUI.asMap(new String[][]{{"Customer Name", sCustomerID},{"Customer ID", sCustomerID}});
			Ent_Customer_Add_AddCustomer.createNewCustomer(hmCustDtls, Arrays.asList("iPay Bill Payment"));
			Log.startTestCase("TestCase ID: 1.0.4 TestCase Description: FI user verifies that ipay 'bill payment' service is read only on Customer > View page");
			Ent_Customer_View_SearchCustomer.open();
			Ent_Customer_View_SearchCustomer.tfCustomerId().setText(sCustomerID);
			Ent_Customer_View_SearchCustomer.btnSearchCustomer().click();
			Browser.waitForReady();
			Log.altVerifyFatal(true, Admin_Ent_ViewCust.exists(), Admin_Ent_ViewCust.sPageHeader + " loaded: ");
			Log.altVerify(true, Admin_Ent_ViewCust.stiPayBillpmt().exists(), "iPay Bill Payment service available: " );
			// The view page counts as not editable when the Customer Name text field from the Add
			// page is absent.
			Log.altVerify(true, !Ent_Customer_Add_AddCustomer.tfCustomerName().exists(), Admin_Ent_ViewCust.sPageHeader +" is not editable: " );
			
			Log.startTestCase("TestCase ID: 1.0.5 TestCase Description: FI user deselects ipay 'bill payment' service for an existing customer on Customer > Edit page");

			Ent_Customer_Edit_SearchCustomer.open();
			Ent_Customer_Edit_SearchCustomer.tfCustomerId().setText(sCustomerID);
			Ent_Customer_Edit_SearchCustomer.btnSearchCustomer().click();
			Browser.waitForReady();	
			AdministrationUI.verifyPageHeader(Admin_Ent_EditCust.sPageHeader);
			// Submit and the success check run only when deSelectAdminCheckBox returns true;
			// otherwise nothing is saved and the view check for 1.0.6 still runs.
			if(AdministrationUI.deSelectAdminCheckBox(Arrays.asList("iPay Bill Payment"))){
				Admin_Ent_EditCust.btnSubmit().click();
				Browser.waitForReady();
				if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
					Browser.getConfirmation();	
					Browser.waitForReady();	
				}
				Browser.selectFrame(AdministrationUI.sMainFrame);
				// This message uses sCustomerID as entered, while the Bill Payment Settings
				// messages below use it upper-cased.
				Log.altVerify(true, Browser.textExists("Customer " + sCustomerID + " successfully edited."), "Customer edited successfully: ");		
				Browser.selectFrame(AdministrationUI.sTopFrame);
			} 
				Log.startTestCase("TestCase ID: 1.0.6 TestCase Description: FI user verifies that ipay 'bill payment' service is not available for existing customer on Customer > View page");
				Ent_Customer_View_SearchCustomer.open();
				Ent_Customer_View_SearchCustomer.tfCustomerId().setText(sCustomerID);
				Ent_Customer_View_SearchCustomer.btnSearchCustomer().click();
				Browser.waitForReady();
				Log.altVerifyFatal(true, Admin_Ent_ViewCust.exists(), Admin_Ent_ViewCust.sPageHeader + " loaded: ");
				Log.altVerify(true, !Admin_Ent_ViewCust.stiPayBillpmt().exists(),  "iPay Bill Payment service is not available: " );
				Log.startTestCase("TestCase ID: 1.0.7 TestCase Description: FI user clicks on iPay bill payment hyperlink on Customer > Edit page");
				
				Ent_Customer_Edit_SearchCustomer.open();
				Ent_Customer_Edit_SearchCustomer.tfCustomerId().setText(sCustomerID);
				Ent_Customer_Edit_SearchCustomer.btnSearchCustomer().click();
				Browser.waitForReady();	
				AdministrationUI.verifyPageHeader(Admin_Ent_EditCust.sPageHeader);
				// Selects iPay Bill Payment again so the customer has the service back before the
				// Bill Payment link is used.
				if(AdministrationUI.selectAdminCheckBox(Arrays.asList("iPay Bill Payment"))){
					Admin_Ent_EditCust.btnSubmit().click();
					Browser.waitForReady();
					if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
						Browser.getConfirmation();	
						Browser.waitForReady();	
					}
					Browser.selectFrame(AdministrationUI.sMainFrame);
					Log.altVerify(true, Browser.textExists("Customer " + sCustomerID + " successfully edited."), "Customer edited successfully: ");    
					Browser.selectFrame(AdministrationUI.sTopFrame);
				}
				
			// The Edit page is searched again after the save so the Bill Payment link is read from
			// the freshly loaded customer.
			Ent_Customer_Edit_SearchCustomer.open();
			Ent_Customer_Edit_SearchCustomer.tfCustomerId().setText(sCustomerID);
			Ent_Customer_Edit_SearchCustomer.btnSearchCustomer().click();
			Browser.waitForReady();	
			AdministrationUI.verifyPageHeader(Admin_Ent_EditCust.sPageHeader);
			Admin_Ent_EditCust.lnkBillPmt().click();
			Browser.waitForReady();		
			//verifying the "Bill payment setting" page and all functionalities
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Bill Payment Settings for "+ sCustomerID.toUpperCase()), "Bill Payment Settings for "+ sCustomerID.toUpperCase() +" exists: ");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			Log.startTestCase("TestCase ID: 1.0.8 TestCase Description: FI user is able to select the bill payment type on Administration > Entitlements > Customer: Edit page");
			
			// getSelectOptions returns the option labels; containsAll passes when both "Business"
			// and "Consumer" are among them, whatever other options the list also has.
			Log.altVerify(true, Arrays.asList(SeleniumCore.getBrowser().getSeleniumAPI().getSelectOptions(Admin_Ent_EditCust_BillPmtSettings.lstBillPmtType().sLocator)).containsAll(Arrays.asList(sBillPaymentType)), "User is able to select the bill payment type");
			
			Log.startTestCase("TestCase ID: 1.0.9 TestCase Description: FI User validates functionality of Reset and Done buttons on Administration > Entitlements > Customer: Edit page");
			
			// "Consumer" is selected so Reset has a change to undo.
			Admin_Ent_EditCust_BillPmtSettings.lstBillPmtType().select(sBillPaymentType[1]);
			Browser.waitForReady();
			Admin_Ent_EditCust_BillPmtSettings.btnReset().click();
			Browser.waitForReady();
			// Passes when the label selected after Reset, stripped of surrounding spaces, is
			// "Select a Type".
			Log.altVerify("Select a Type",SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(Admin_Ent_EditCust_BillPmtSettings.lstBillPmtType().sLocator).trim(), true);
			// Done must return to Customer: Edit, which the header check confirms before the page
			// is opened again for the save.
			Admin_Ent_EditCust_BillPmtSettings.btnDone().click();
			Browser.waitForReady();	
			AdministrationUI.verifyPageHeader(Admin_Ent_EditCust.sPageHeader);
			Log.startTestCase("TestCase ID: 1.0.10 TestCase Description: FI user is able to save Bill Payment Settings");
			
			// The settings page is reached afresh through search and the Bill Payment link, since
			// Done left it.
			Ent_Customer_Edit_SearchCustomer.open();
			Ent_Customer_Edit_SearchCustomer.tfCustomerId().setText(sCustomerID);
			Ent_Customer_Edit_SearchCustomer.btnSearchCustomer().click();
			Browser.waitForReady();	
			AdministrationUI.verifyPageHeader(Admin_Ent_EditCust.sPageHeader);
			Admin_Ent_EditCust.lnkBillPmt().click();
			Browser.waitForReady();					
			Admin_Ent_EditCust_BillPmtSettings.lstBillPmtType().select(sBillPaymentType[1]);
			Browser.waitForReady();											
			// The institution ID comes from the loaded EB properties, not from the test data
			// sheet.
			Admin_Ent_EditCust_BillPmtSettings.lstBillPmtInstitutionID().select(EBSetup.sBillPmtInstId);
			Admin_Ent_EditCust_BillPmtSettings.tfTaxId().setText(sTaxID);
			Admin_Ent_EditCust_BillPmtSettings.tfAddress1().setText(sAddress1);
			Admin_Ent_EditCust_BillPmtSettings.tfCity().setText(sCity);
			Admin_Ent_EditCust_BillPmtSettings.lstState().select(sState);
			Admin_Ent_EditCust_BillPmtSettings.tfZipCode().setText(sZipCode);
			Admin_Ent_EditCust_BillPmtSettings.tfAcctNumber().setText(sBillPmtAcctNum);
			Admin_Ent_EditCust_BillPmtSettings.tfFirstName().setText("first name");
			Admin_Ent_EditCust_BillPmtSettings.tfLastName().setText("last name");
			Admin_Ent_EditCust_BillPmtSettings.btnSubmit().click();	
			Browser.waitForReady();	
			Browser.selectFrame(AdministrationUI.sMainFrame);		
			// The customer ID is upper-cased for the match, e.g. "cust123" is looked for as
			// "Customer CUST123 has been successfully added to the Bill Payment service."
			Log.altVerify(true, Browser.textExists("Customer "+ sCustomerID.toUpperCase() + " has been successfully added to the Bill Payment service."), "FI user is able to save Bill Payment Settings");
			Browser.selectFrame(AdministrationUI.sTopFrame);		
				
			Log.startTestCase("TestCase ID: 1.0.11 TestCase Description: FI user verifies Reset button is not available ");
			// The expected value is false, so this passes when the Reset button is no longer
			// present after the save.
			Log.altVerify(false, Admin_Ent_EditCust_BillPmtSettings.btnReset().exists(), "Reset button should not be displayed to the FI user");
					
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		} finally{
			AdministrationUI.logoutFromSystemSide();
		}
	}
	/**
	 * Test case 1.2.1: as the FI user, runs the audit report for the sheet's customer and the iPay
	 * Bill Payment service, captures it for manual review, then makes sure the sheet's customer
	 * user has Bill Payment checked again.
	 */
	public void verifyAuditFI() {
		try {
		String sItem = "iPay Bill Payment";
		Browser.loadURL(SystemLogin.sSystemSideLoginURL);
		if (!hmFIDetails.containsKey("Organization ID") || !hmFIDetails.containsKey("User ID") || !hmFIDetails.containsKey("Password")) throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
		SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));
		
		Log.startTestCase("Test case  ID - 1.2.1: FI user reviews audit events for assigning iPay bill payment service to a customer and a customer user");
			// Re-reads the customer row so the customer ID and user ID come straight from the
			// sheet.
			hmCustUserDtls = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_CUSTLOGIN_SHEETNAME,"1");
			sCustomerID1 = hmCustUserDtls.get("Organization ID").toUpperCase();
			Audit_Criteria_ViewAuditReport.open();
			Audit_Criteria_ViewAuditReport.btnCustIDEllipse().click(); 
			Browser.waitForReady();
			CustomerLookup.txtCustomerID().setText(sCustomerID1);
			CustomerLookup.btnSearchCustomer().click();
			Browser.waitForReady();	
			// The customer's checkbox in the lookup results is clicked only if unchecked, so it is
			// never toggled off.
			if (!Ent_Host_AuditSearch.chkUserid(sCustomerID1).ischecked()) {
				Ent_Host_AuditSearch.chkUserid(sCustomerID1).click();
				Browser.waitForReady();	
			}
			Ent_Host_AuditSearch.btnDone().click();
			Browser.waitForReady();	
			Audit_Criteria_ViewAuditReport.btnServiceEllipse().click();  
			AuditSearch.lstServices().select(sItem);
			AuditSearch.btnDone().click(); 
			Audit_Criteria_ViewAuditReport.btnViewAuditRpt().click();
			Browser.waitForReady();
			// The report content is not asserted; the info line (which includes the FI detail map
			// as text) and the screen capture are what a reviewer checks.
			Log.logScriptInfo("!!! TEST CASE 1.2.1 REQUIRES MANUAL REVIEW of Audit Events for Customer User login by " + hmFIDetails);
			Log.logScreenCapture("FI ID Audit Report");
			
			// Finds the sheet's customer user by its upper-cased ID and opens its iPay Bill
			// Payment Permissions tab.
			Ent_User_ManageUsers_SearchUser.open();
			sCustuser = hmCustUserDtls.get("User ID").toUpperCase(); 
			Ent_User_ManageUsers_SearchUser.tfUserIdForiPay().setText(sCustuser);
			Ent_User_ManageUsers_SearchUser.btnSearchUser().click();
			Browser.waitForReady();	
			Ent_User_ManageUsers_SearchUser.lnkUser(sCustuser).click();
			Browser.waitForReady();	
			SetupUser.lnkIPayBillPaymentPermission().click();; 
			Browser.waitForReady();	
			// Checks and saves only when unchecked, which gives back the grant that verifySaveBtn
			// removed; an alert may appear after the click and after Save, and each is read only
			// when present.
			if (!SetupUser.chkBillPayment().ischecked()) {
				SetupUser.chkBillPayment().click();
				if (SeleniumCore.getBrowser()
						.getSeleniumAPI().isAlertPresent()) {
					SeleniumCore.getBrowser()
							.getAlert();
				}
				SetupUser.btnSave().click();
				if (SeleniumCore.getBrowser()
						.getSeleniumAPI().isAlertPresent()) {
					SeleniumCore.getBrowser()
							.getAlert();
				}
				Browser.waitForReady();	
			}
		} catch (Exception e) {
				AdministrationUI.logoutFromSystemSide();
				Log.errorHandler("verifyAuditFI()" + e.getMessage());
		} finally {
			AdministrationUI.logoutFromSystemSide();
			}
	}
		
	/**
	 * Test cases 1.0.13 and 1.0.12: as the FI user, grants Bill Payment to the sheet's customer
	 * user, logs out, then logs in on the customer side as that user to check the iPay menu link
	 * appears.
	 */
	public void verifyiPayAccess() {
		
		try{
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			Log.startTestCase("Test case  ID -1.0.13 :FI user assigns ipay 'bill payment' service hyperlink to a customer user on User > Edit page");
			
			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));
			// The customer row is re-read here and sCustuser set from it, and both are used by the
			// steps after this one.
			hmCustUserDtls = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_CUSTLOGIN_SHEETNAME,"1");
			sCustuser = hmCustUserDtls.get("User ID").toUpperCase(); 
			Ent_User_ManageUsers_SearchUser.open();
			Browser.waitForReady();	
			Ent_User_ManageUsers_SearchUser.tfUserIdForiPay().setText(sCustuser);
			Ent_User_ManageUsers_SearchUser.btnSearchUser().click();
			Ent_User_ManageUsers_SearchUser.lnkUser(sCustuser).click();
			Browser.waitForReady();	
			Ent_UserSetupView.iPayBillPaymentPermissionTab().click();
			Browser.waitForReady();	
			// Clicks and saves only when unchecked; the verify below runs on both paths and
			// expects the box checked.
			if (!Ent_UserSetupView.chkBillPayment().ischecked()) {
				Ent_UserSetupView.chkBillPayment().click();
				Ent_UserSetupView.btnSave().click();
			} 
			Browser.waitForReady();	
			Log.altVerify(true, Ent_UserSetupView.chkBillPayment().ischecked(), " Verify is Bill Payment option is checked");		
			
			// The system-side logout runs before the customer-side login page is loaded.
			AdministrationUI.logoutFromSystemSide();
			
			Log.startTestCase("Test case  ID -1.0.12 :FI user expands bill payment service accordion on User > Edit page for customer with iPay 'Bill Payment' service assigned");
			// The inner catch logs out from the customer side only when the customer login or the
			// check fails; on success this method performs no customer-side logout.
			try {
				Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
				CustomerLogin.loginToCustomerSide(hmCustUserDtls.get("Organization ID"), hmCustUserDtls.get("User ID"), hmCustUserDtls.get("Password"));	
				Log.altVerify(true, NavigationMenu.lnkiPay().exists(), " Verify is user got iPay option");	
			}
			catch (Exception e) {
				Log.errorHandler("verifyiPayAccess()" + e.getMessage());
				CustomerUI.logoutFromCustomerSide();
			}
		} catch (Exception e) {
			Log.errorHandler("verifyiPayAccess()" + e.getMessage());
			AdministrationUI.logoutFromSystemSide();
			}
	}	
	 
	/**
	 * Test case 1.0.15: checks that clearing Bill Payment for the customer user and pressing
	 * Cancel leaves it checked.
	 */
	public void verifyCancelBtn() {
		try{
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			if (!hmHostDetails.containsKey("Organization ID") || !hmHostDetails.containsKey("User ID") || !hmHostDetails.containsKey("Password")) throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			// After the host login, the login URL is loaded again and the FI user logs in, so the
			// checks below run as the FI user.
			SystemLogin.loginToSystemSide(hmHostDetails.get("Organization ID"), hmHostDetails.get("User ID"), hmHostDetails.get("Password"));	
			Log.startTestCase("TestCase ID: 1.0.15 TestCase Description: FI user cancels assignment of ipay 'bill payment' service hyperlink to a customer user on User > Edit page");
				Browser.loadURL(SystemLogin.sSystemSideLoginURL);
				// Re-reads the FI and customer rows and applies the same organization override as
				// setUp.
				hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FILOGIN_SHEETNAME, "1");
				hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
				hmCustUserDtls = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_CUSTLOGIN_SHEETNAME,"1");
				SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));	
				// Verify User Management -  Manage Users page in view
				Ent_User_ManageUsers_SearchUser.open();
				Log.altVerify(true, Ent_User_ManageUsers_SearchUser.exists(), "Text: " + Ent_User_ManageUsers_SearchUser.sPageHeader + " exists on page");
				// Choose user
				Ent_User_ManageUsers_SearchUser.selectUser(hmCustUserDtls.get("Organization ID"),hmCustUserDtls.get("User ID"));
				SetupUser.lnkIPayBillPaymentPermission().click(); // Open the iPay Bill Payment Permissions accordion tab
				Browser.waitForReady();
				//If 'Bill Payment' is already checked
				if (SetupUser.chkBillPayment().ischecked()){
					//un-Check 'Bill Payment' check box
					SetupUser.chkBillPayment().click();
					// After the click the box reads unchecked, so bUnChecked is false; Cancel
					// passes when the box is checked again, since then !ischecked() is also false
					// and the two values match.
					boolean bUnChecked = SetupUser.chkBillPayment().ischecked();									
					//Click on cancel button
					SetupUser.btnCancelIPayBill().click();
					Log.altVerify(bUnChecked, !SetupUser.chkBillPayment().ischecked(), "CheckBox: Bill Payment" + " should not be checked");
			
				} else {
					// Bill Payment is expected to be checked here, as left by verifyiPayAccess or
					// verifyAuditFI; if it is not, the cancel check is skipped and an error is
					// logged.
					Log.errorHandler("CheckBox: 'Bill Payment' under 'iPay Bill Payment Permissions' accordion tab of " + SetupUser.sPageHeader + " page is not checked");
				}
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		} finally {	
			AdministrationUI.logoutFromSystemSide();		
		}	
	}
	
	/**
	 * Test case 1.0.16: unchecks Bill Payment for the sheet's customer user, saves, and checks the
	 * removal message.
	 */
	public void verifySaveBtn(){
		try{
			Log.startTestCase("TestCase ID: 1.0.16 TestCase Description: FI user removes ipay 'bill payment' service hyperlink to a customer user on User > Edit page");
		Browser.loadURL(SystemLogin.sSystemSideLoginURL);
		SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));	
		
		// Verify User Management -  Manage Users page in view
		Ent_User_ManageUsers_SearchUser.open();
		Log.altVerify(true, Ent_User_ManageUsers_SearchUser.exists(), "Text: " + Ent_User_ManageUsers_SearchUser.sPageHeader + " exists on page");
		// Choose user
		Ent_User_ManageUsers_SearchUser.selectUser(hmCustUserDtls.get("Organization ID"),hmCustUserDtls.get("User ID"));
		SetupUser.lnkIPayBillPaymentPermission().click(); // Open the iPay Bill Payment Permissions accordion tab
		Browser.waitForReady();
		
		// Only a checked box is cleared and saved; otherwise an error is logged and nothing
		// changes.
		if (SetupUser.chkBillPayment().ischecked()){
			//Click on 'Bill Payment' check box
			SetupUser.chkBillPayment().click();	
		
			//Click on save button and accept The 'OK' pop Up
			SetupUser.btnSave().click();
			if (SeleniumCore.getBrowser()
					.getSeleniumAPI().isConfirmationPresent()) {
				// A confirmation is accepted only when one appears after Save.
				Browser.getConfirmation();				
			}
			Browser.waitForReady();
			// The removal message is searched in the iPay bill frame, not the main frame used
			// elsewhere.
			Browser.selectFrame(SetupUser.sIPayBillFrame);
			
			// The user ID is upper-cased for the match, e.g. "jdoe" is looked for as "User JDOE
			// has been successfully removed from the Bill Payment service".
			Log.altVerify(true, Browser.textExists("User " + hmCustUserDtls.get("User ID").toUpperCase() + " has been successfully removed from the Bill Payment service"), "Text: User " + hmCustUserDtls.get("User ID").toUpperCase() + " has been successfully removed from the Bill Payment service");	
			Browser.selectFrame(AdministrationUI.sTopFrame);
		} else {
			Log.errorHandler("CheckBox: 'Bill Payment' under 'iPay Bill Payment Permissions' accordion tab of " + SetupUser.sPageHeader + " page is not checked");
		}
	} catch (Exception e) {
		Log.errorHandler(e.getMessage());
	} finally {	
		AdministrationUI.logoutFromSystemSide();		
	}
	}
	/**
	 * Test case 1.0.17: creates a new customer, removes iPay Bill Payment from it, adds a user to
	 * it, and checks that the user has no iPay Bill Payment Permissions tab; the local maps and
	 * IDs hide the fields of the same names.
	 */
	public void verifyBillPmtSvc(){	
		Map<String, String> hmCustDtls = new HashMap<String, String>();			
		Map<String, String> hmCustUserDtls = new HashMap<String, String>();
		String sCustomerID = "cust" + DateTime.genDateBasedRandVal();	
		String sCustUser = "user" + DateTime.genDateBasedRandVal();
		
		try {
			Log.startTestCase("TestCase ID: 1.0.17 TestCase Description: FI user verifies bill payment service accordion is not available on User > Edit page for customer without iPay 'Bill Payment' service");
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));	
					
			//Create a new customer				
			hmCustDtls = CustomerUI.asMap(new String[][]{{"Customer Name", sCustomerID},{"Customer ID", sCustomerID}});				
			// The new customer is created with the "Bill Payment" service in the list passed.
			Ent_Customer_Add_AddCustomer.createNewCustomer(hmCustDtls, Arrays.asList("Bill Payment"));
			
			Ent_Customer_Edit_SearchCustomer.open();
			Ent_Customer_Edit_SearchCustomer.tfCustomerId().setText(sCustomerID);
			Ent_Customer_Edit_SearchCustomer.btnSearchCustomer().click();
			Browser.waitForReady();
			Log.altVerify(true, Admin_Ent_EditCust.exists(), Admin_Ent_EditCust.sPageHeader + " loaded: ");
			// A false return from deSelectAdminCheckBox ends the method early, so no user is
			// created.
			if(AdministrationUI.deSelectAdminCheckBox(Arrays.asList("iPay Bill Payment"))) {
				Admin_Ent_EditCust.btnSubmit().click();
				Browser.waitForReady();
				if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
					Browser.getConfirmation();	
					Browser.waitForReady();	
				}
				Browser.selectFrame(AdministrationUI.sMainFrame);
				Log.altVerify(true, Browser.textExists("Customer " + sCustomerID + " successfully edited."), "Customer edited successfully: ");			
				Browser.selectFrame(AdministrationUI.sTopFrame);
			} else {
				Log.errorHandler("Checkbox: iPay Bill Payment not de-selected.");
				// Returning here skips the logout at the end of the method, because that call sits
				// after the try and not in a finally block, so the logout is done here first.
				AdministrationUI.logoutFromSystemSide();
				return;
			}
			
			Ent_User_ManageUsers_SearchUser.open();
			// The keys match what createNewCustomerUser reads; "Organization ID" ties the new user
			// to the customer made above.
			hmCustUserDtls.put("Organization ID", sCustomerID);	
			hmCustUserDtls.put("User ID", sCustUser);	
			hmCustUserDtls.put("First Name", "first name");
			hmCustUserDtls.put("Last Name", "last name");
			hmCustUserDtls.put("Password", "password");
			hmCustUserDtls.put("Confirm Password", "password");			
			// The empty list is passed as the user's permission list.
			SetupUser.createNewCustomerUser(hmCustUserDtls, new ArrayList<String>());
			
			// isElementPresent is negated, so this passes only when the accordion tab is absent.
			Log.altVerify(true, !SetupUser.lnkIPayBillPaymentPermission().isElementPresent(), "'iPay Bill Payment Permissions' accordion tab should not exist on page");
					
		} catch (Exception e){
			Log.errorHandler(e.getMessage());
		}
		// Runs after the try whether or not the catch was taken.
		AdministrationUI.logoutFromSystemSide();
	}
	/**
	 * Test case 1.1.3: opens the sheet's customer user on User > View and checks the Bill Payment
	 * checkbox is read-only; it uses the field hmCustUserDtls from the sheet, not the new user
	 * from verifyBillPmtSvc.
	 */
	public void verifyViewBillPmtSvc(){	
		
		try {
			Log.startTestCase("TestCase ID: 1.1.3 TestCase Description: Newly added customer admin user verifies that ipay 'bill payment' service is available as read only on User > View page");
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));	
			
			// Verify User Management -  View Users page in view
			Ent_User_View_SearchUser.open();
			Log.altVerify(true, Ent_User_View_SearchUser.exists(), "Text: " + Ent_User_View_SearchUser.sPageHeader + " exists on page");
			Ent_User_View_SearchUser.selectUser(hmCustUserDtls.get("Organization ID"),hmCustUserDtls.get("User ID"));
			
			// To click Permission accordion Tab
			SetupUser.lnkIPayBillPaymentPermission().click(); 
			Browser.waitForReady();	
			//'Bill Payment' check box should be read only
			Log.altVerify(true, !SeleniumCore.getBrowser()
					.getSeleniumAPI().isEditable(SetupUser.chkBillPayment().sLocator),
					"CheckBox of 'Bill Payment' is not editable");
		} catch (Exception e){
			Log.errorHandler(e.getMessage());
		}
		// Runs after the try whether or not an exception was caught.
		AdministrationUI.logoutFromSystemSide();
		
	}
	
/**
 * Only Log.terminate() runs after the test.
 */
@After
	public void tearDown() throws Exception {

		Log.terminate();
	}

}
