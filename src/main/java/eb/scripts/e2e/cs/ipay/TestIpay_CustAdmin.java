/*
 * Drives an end-to-end browser test of the iPay bill payment permission through customer-side and
 * system-side web screens, using Selenium page helpers. setUp prepares the report log, loads
 * properties and starts the browser. testMainiPay reads one customer row and one FI row from the
 * spreadsheet, logs in as the customer admin, and runs verifyEditPage, verifyBillEnabled and
 * verifyAuditCust in that order. It then logs out and runs createCust_FI and createCust_Cust,
 * which each log in on their own. The maps filled in testMainiPay are read by every later method,
 * so those methods only work after it has loaded them. Each step catches its own exception and
 * passes the message to Log.errorHandler, so later steps still run after an earlier one fails.
 */
package eb.scripts.e2e.cs.ipay;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.common.NavigationMenu;
import eb.applibs.common.TopMenu;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.AuditSearch;
import eb.applibs.e2e.cs.common.Audit_Criteria_ViewAuditReport;
import eb.applibs.e2e.cs.common.CustomerLogin;
import eb.applibs.e2e.cs.common.CustomerLookup;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.common.Ent_Customer_Edit_SearchCustomer;
import eb.applibs.e2e.cs.common.Ent_FI_Edit_EditFI;
import eb.applibs.e2e.cs.common.Ent_UserSetupView;
import eb.applibs.e2e.cs.common.Ent_User_ManageUsers_SearchUser;
import eb.applibs.e2e.cs.common.Ent_User_View_SearchUser;
import eb.applibs.e2e.cs.common.Setup;
import eb.applibs.e2e.cs.common.SetupUser;
import eb.applibs.e2e.cs.common.SystemLogin;
import eb.applibs.e2e.cs.ipay.IPay_Bill_Payment;
import eb.applibs.e2e.cs.utility.CSUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TestIpay_CustAdmin
{
	// Global Data Variables
	private final String sTESTDATA_FILENAME = "EB_E2E_SSOtoiPay_Testdata";
	/**
	 * Sheet names within the test data workbook; only row "1" of each sheet is ever read.
	 */
	private final String sTESTDATA_CUSTLOGIN_SHEETNAME = "Customer Login";
	private final String sTESTDATA_FIUSERLOGIN_SHEETNAME = "FI User Login";
	
	/**
	 * Prefix plus a date-based random value, so each run creates a new user ID for the customer
	 * admin that createCust_FI adds from the FI side.
	 */
	public String sCUST_ID = "FI"+ DateTime.genDateBasedRandVal();
	/**
	 * Same scheme with a different prefix, for the user that createCust_Cust adds from the
	 * customer side, so the two created users cannot collide.
	 */
	public String sCUST_ID_CUSTSIDE = "CS"+ DateTime.genDateBasedRandVal();
	/**
	 * Used as both the first and the last name of each created user.
	 */
	public String sCUST_NAME = "Test Customer Name";

	/**
	 * Filled from the spreadsheet in testMainiPay and read by every later method; until then it is
	 * null, and a later method run first would hit a NullPointerException inside its try.
	 */
	private Map<String, String> hmCustDetails;
	/**
	 * FI login row, whose Organization ID column is replaced by the value loaded from the EB
	 * properties.
	 */
	private Map<String, String> hmFIDetails;
	/**
	 * Rebuilt from scratch by each create method, so no field from the first created user carries
	 * over to the second.
	 */
	private Map<String, String> hmCustUserDtls;
	/**
	 * Upper-case form of the spreadsheet User ID, which is used for the user lookups; several
	 * methods recompute it before use.
	 */
	private String sCustuser;
	/**
	 * Set in createCust_FI to the upper-cased customer organization that is searched and assigned
	 * to the new user.
	 */
	private String sCustOrg;

	/**
	 * The script name must be set before Log.initialize, and the test area is built from it; the
	 * browser starts last, once logging and properties are ready.
	 */
	@Before
	public void setUp() throws Exception
	{
		/*
		 * Setting up the Report Log Automation Details
		 */
		Log.gsScriptName = getClass().getName();
		Log.gsScriptDescription = "Verifies the iPay functionalities in Customer Login";
		Log.gsScriptAuthor = "Test Author";
		// Dots in the class name become backslashes, so eb.scripts.e2e.cs.ipay.TestIpay_CustAdmin
		// yields the project path followed by eb\scripts\e2e\cs\ipay\TestIpay_CustAdmin.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		/*
		 * Initializing Report Log
		 */
		Log.initialize();
		/*
		 * Loads the EB properties
		 */
		EBSetup.loadEBProperties();
		Log.logBanner("Verifies the iPay functionalities in Customer Login");
		
		Browser.start();
	}

	@Test
	public void testMainiPay()
	{
		try
		{
			
		// Row "1" comes back as a map keyed by column heading, which is why values are fetched
		// with keys such as "User ID" and "Password".
		hmCustDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTLOGIN_SHEETNAME,
				"1");
		sCustuser = hmCustDetails.get("User ID").toUpperCase();
		
		hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FIUSERLOGIN_SHEETNAME,
		"1");
		// Overrides whatever organization the sheet holds, so the system-side logins use the
		// configured FI organization.
		hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
		
		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
		CustomerLogin.loginToCustomerSide(hmCustDetails.get("Organization ID"), hmCustDetails.get("User ID"),
				hmCustDetails.get("Password"));
		
		// These three share one browser session and must keep this order: verifyBillEnabled
		// removes the service that verifyAuditCust later restores, and verifyAuditCust ends on the
		// system side.
		verifyEditPage();
		verifyBillEnabled();
		
		verifyAuditCust();
		
		
		}
		catch (Exception e)
		{
			// Only the message is logged; control falls through to the finally block and then to
			// the create steps.
			Log.errorHandler(e.getMessage());
		}
		finally
		{
			// Whichever logout link is present decides the logout, with the customer side checked
			// first; if neither link exists, nothing is done.
			if (CustomerUI.lnkLogoff().exists())
			{
				CustomerUI.logoutFromCustomerSide();
				
			}else if (AdministrationUI.lnkExit().exists())
			{
				AdministrationUI.logoutFromSystemSide();
			}

		}
		
		// These run outside the try, after the logout above, so they execute even when the earlier
		// checks failed.
		createCust_FI();
		createCust_Cust();

	}
	
	/**
	 * Covers cases 2.0.1 to 2.0.4 against whichever user is first in the Manage Users search
	 * results.
	 */
	public void verifyEditPage()
	{
		// Filled from the first search result and embedded in the expected success message, so it
		// must be read before the user is opened.
		String sEditedUser="";
		try
		{
			
			Log.startTestCase("TestCase ID: 2.0.1 Description: Verify that the Admin User is navigated to the Steup User edit screen.");
			Setup.open();
			Browser.waitForReady();
			Setup.lnkManageUsers().click();
			Browser.waitForReady();
			CSUtils.verifyPageHeader("Entitlements > Search User");
			
			/*
			 * Path of fork event--For click Search User button.
			 */
			if(Ent_User_ManageUsers_SearchUser.btnSearchUser().exists())
			{
				// The search is only triggered when the button is shown; if the page already lists
				// users, the first row is used as it stands.
				Ent_User_ManageUsers_SearchUser.btnSearchUser().click();
				CSUtils.verifyPresentSearchResult();
				Browser.waitForReady();
			}
			
			// Index 1 is the first result row, and the same index is clicked just below, so the ID
			// logged and the user edited match.
			sEditedUser = Ent_User_ManageUsers_SearchUser.stUserIdInSearchResult(1).getText();
			Log.logScriptInfo("Edit user id is : " + sEditedUser);
			//open the first user in the search result for editing
			Ent_User_ManageUsers_SearchUser.lnkUserNameInSearchResult(1).click();
			Browser.waitForReady();
			/*
			 * The edit screen shows the Password Maintenance section.
			 */
			CSUtils.verifyTextExistsInMainFrame("Password Maintenance");
			
			Log.startTestCase("TestCase ID: 2.0.2 Description: Verify that the user us able to view the iPay Bill Payment Permissions in edit mode.");
			SetupUser.expandPermissions(SetupUser.lnkIPayBillPaymentPermission());
			Browser.waitForReady();
			/*
			 * iPay Bill Payment Permission tab can be seen.
			 */
			CSUtils.verifyTextExistsInMainFrame("Bill Payment Permissions");
						
			Log.startTestCase("TestCase ID: 2.0.3 Description: Verify that user is able to save the changes successfully.");
			// Armed before any save, so the confirmation dialog that a save may raise is accepted
			// automatically.
			Browser.chooseOkOnNextConfirmation();
			/*
			 *click to uncheck the checkbox of 'granting access to Payment service for the customer user.
			 */
			if(SetupUser.chkBillPayment().ischecked())
			{
				// The click and save below must switch the service on to produce the activation
				// message, so a box that is already checked is first cleared and saved.
				SetupUser.chkBillPayment().click();
				SetupUser.btnSave().click();	
				if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
					Browser.getConfirmation();
				
			}
			Browser.waitForReady();
			// From the unchecked state guaranteed above, this click checks the box, and the save
			// yields the message verified next.
			SetupUser.chkBillPayment().click();
			SetupUser.btnSave().click();
			Browser.waitForReady();
			/*
			 * Success message is displayed as below: • User <userId> has been successfully activated with Payment service.
			 */
			CSUtils.verifyTextExistsInOtherFrame("pluginframe10001","User "+sEditedUser+" has been successfully activated with the Bill Payment service.");
			
			// The box is expected checked here from 2.0.3, then cleared without saving, so Cancel
			// should restore the checked state.
			Log.startTestCase("TestCase ID: 2.0.4 Description:Verify that the changes made are cancelled.");
			// altVerify takes the expected value first and the observed value second, so true here
			// means the box must read as checked.
			Log.altVerify(true, SetupUser.chkBillPayment().ischecked(),"Checkbutton is checked before process to verify the cancel functionality.");
			SetupUser.chkBillPayment().click();
			Log.altVerify(true, !SetupUser.chkBillPayment().ischecked(),"Checkbutton is un-checked now");
			Browser.waitForReady();
			SetupUser.btnCancel2().click();
			Browser.waitForReady();
			//verification point
			Log.altVerify(true, SetupUser.chkBillPayment().ischecked(),"Reverted the changes after clicking on cancel button.");
			
		}
		catch (Exception e)
		{
			Log.errorHandler(e.getMessage());
		}
	}
	
	/**
	 * Covers case 2.0.6, which checks that the spreadsheet user shows bill payment on the View
	 * page, and case 2.0.7, which removes that service on the Edit page.
	 */
	public void verifyBillEnabled()
	{
		
		try{
			
			Log.startTestCase("TestCase ID: 2.0.6 Description: Customer admin user views bill payment service on User > View page,  for newly added customer user ");
			Setup.open();
			Browser.waitForReady();
			Setup.lnkManageUsers().click();
			Browser.waitForReady();
			Ent_User_View_SearchUser.open();
			// Recomputed so the lookup matches the upper-case user ID even when this method runs
			// on its own.
			sCustuser = hmCustDetails.get("User ID").toUpperCase();
			Ent_User_View_SearchUser.lnkUser(sCustuser).click();
			Browser.waitForReady();
			Ent_UserSetupView.iPayBillPaymentPermissionTab().click();
			Browser.waitForReady();
			// Passes only if the service is currently granted, which verifyAuditCust's restore
			// step leaves in place for the next run.
			Log.altVerify(true, Ent_UserSetupView.chkBillPayment().ischecked(), "Verifies if the check box is checked");
			
			Log.startTestCase("TestCase ID: 2.0.7 Description: Customer admin user removes bill payment service on User > Edit page,  for newly added customer user ");
			Setup.open();
			Browser.waitForReady();
			// An alert left by the previous page is dismissed before the menu is used again.
			if(SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
				SeleniumCore.getBrowser().getAlert();
			Setup.lnkManageUsers().click();
			Browser.waitForReady();
			TopMenu.lnkUser().click();
			Browser.waitForReady();
			Ent_User_ManageUsers_SearchUser.lnkUser(sCustuser).click();
			Browser.waitForReady();
			Ent_UserSetupView.iPayBillPaymentPermissionTab().click();
			Browser.waitForReady();
			/*
			 * Checkbox is checked. Click <Save> to uncheck the checkbox-granting access to iPay service, for the  customer user. 
			 */
			if(Ent_UserSetupView.chkBillPayment().ischecked())
			{
				// Removal, its save and its verification all happen only when the box is checked;
				// if it was already clear, nothing is saved or verified.
				Ent_UserSetupView.chkBillPayment().click();
				Ent_UserSetupView.btnSave().click();
				Log.altVerify(true, !Ent_UserSetupView.chkBillPayment().ischecked(), "Verifies if the check box is unchecked");
				if(SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent()) 
					SeleniumCore.getBrowser().getAlert();
			}
			
		}
		catch (Exception e)
		{
			// The method name is prefixed so the log shows which step failed.
			Log.errorHandler("verifyBillEnabled()" + e.getMessage());
		}
	}
	
	/**
	 * Case 2.2.1: runs the audit report for the spreadsheet user and the iPay service for manual
	 * review, then logs in on the system side as the FI user and re-grants bill payment to that
	 * user.
	 */
	public void verifyAuditCust()
	{	
		// Must match the option text in the services list exactly, because it is selected by
		// label.
		String sItem = "iPay Bill Payment";
		
		try{
			
			Log.startTestCase("TestCase ID: 2.2.1 Description: Customer admin user reviews audit events for adding a customer user with iPay bill payment service");
			sCustuser = hmCustDetails.get("User ID").toUpperCase();
			
			// Leftover confirmations are dismissed around repeated Setup.open calls, so the Setup
			// menu is reached even if a dialog from verifyBillEnabled is still pending.
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
				SeleniumCore.getBrowser().getConfirmation();
			
			Setup.open();
			
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
				SeleniumCore.getBrowser().getConfirmation();						
			
			Setup.open();
			
			Browser.waitForReady();
			
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
				SeleniumCore.getBrowser().getConfirmation();
						
			Setup.open();
			// Opens the audit criteria screen used by the ellipsis buttons below.
			Setup.lnkAuditActivitiesForCheckServices().click();
			Browser.waitForReady();
			
			Audit_Criteria_ViewAuditReport.btnCustUserIDEllipse().click();
			Browser.waitForReady();
			
			// Clicking toggles the checkbox, so the user is only clicked when not yet selected;
			// clicking a selected one would drop it from the criteria.
			if(!CustomerLookup.chkUserid(sCustuser).ischecked()){
			CustomerLookup.chkUserid(sCustuser).click();}
			
			//click to Customer User Lookup>Submit
			CustomerLookup.btnSubmit().click();
			Browser.waitForReady();
			
			Audit_Criteria_ViewAuditReport.btnServiceEllipse().click();	
			Browser.waitForReady();
			
			// select iPay Bill Payment from the services list
			AuditSearch.lstServices().select(sItem);
			
			AuditSearch.btnDone().click();
			Browser.waitForReady();
			

			// No result is checked automatically; the report is logged for a person to review
			// together with a screenshot.
			Audit_Criteria_ViewAuditReport.btnViewAuditRpt().click();
			Browser.waitForReady();
			
			Log.logScriptInfo("!!! TEST CASE 2.2.1 REQUIRES MANUAL REVIEW of Audit Events for "
							+ "Customer User login to the application with orgId, UserID, password and Mobile Encryption string "
							+ "and successfully logged in to the application performed by "
							+ hmCustDetails);
			Log.logScreenCapture("Cust ID Audit Report");
	
			
			// Leaves the customer side before loading the system login, because the restore below
			// needs FI rights.
			CustomerUI.logoutFromCustomerSide();
			
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);	
			
			
			// Uses the FI row, whose organization came from the properties in testMainiPay.
			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"),
					hmFIDetails.get("Password"));
			
			Ent_User_ManageUsers_SearchUser.open();
			sCustuser = hmCustDetails.get("User ID").toUpperCase();
			Ent_User_ManageUsers_SearchUser.tfUserIdForiPay().setText(sCustuser);		
			
			Ent_User_ManageUsers_SearchUser.btnSearchUser().click();
			Browser.waitForReady();
			
			Ent_User_ManageUsers_SearchUser.lnkUser(sCustuser).click();
			Browser.waitForReady();
			
			SetupUser.lnkIPayBillPaymentPermission().click();//select the iPay bill payment tab
			Browser.waitForReady();
			
			// Bill payment is re-granted only when it is unchecked, which undoes the removal from
			// case 2.0.7 so that case 2.0.6 finds it granted on the next run.
			if(!SetupUser.chkBillPayment().ischecked()){			
				SetupUser.chkBillPayment().click();
				if(SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
					SeleniumCore.getBrowser().getAlert();
				SetupUser.btnSave().click();
				if(SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
					SeleniumCore.getBrowser().getAlert();
				Browser.waitForReady();}			
		
		}
		catch (Exception e)
		{
			Log.errorHandler("verifyAuditCust()" + e.getMessage());
		}
		finally
		{
			// The same logout choice as in testMainiPay; here it normally takes the system-side
			// branch after the restore.
			if (CustomerUI.lnkLogoff().exists())
			{
			CustomerUI.logoutFromCustomerSide();
			
			}else if (AdministrationUI.lnkExit().exists())
			{
				AdministrationUI.logoutFromSystemSide();
			}
		}
		
		
	}//end of audit user
	
	/**
	 * Case 1.1.1: the FI user turns on iPay for the FI and the customer organization, creates
	 * customer admin sCUST_ID with all permissions plus bill payment, then logs in as that user
	 * and opens iPay.
	 */
	public void createCust_FI()
		{

		try
		{
			Log.startTestCase(" Test case  ID -1.1.1:  Newly added customer admin user is able to navigate to iPay site, after setup by FI user");
			
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"),
					hmFIDetails.get("Password"));
			

				Ent_FI_Edit_EditFI.open();
				Browser.waitForReady();
				
				// The checkbox toggles, so it is clicked and submitted only when off; a checked
				// box is left as is.
				if(!Ent_FI_Edit_EditFI.chkiPayBillPmt().ischecked()){
					Ent_FI_Edit_EditFI.chkiPayBillPmt().click();
					Ent_FI_Edit_EditFI.btnSubmit().click();
					if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
						SeleniumCore.getBrowser().getAlert();
					Browser.waitForReady();
				}
				
				//Set the iPay Flag at the Entitlements->Customer->Edit Screen
				sCustOrg=hmCustDetails.get("Organization ID").toUpperCase();
				Ent_Customer_Edit_SearchCustomer.open();
				Browser.waitForReady();					
				/*Entitlements>Customer>Edit
				Customer Search input customer org id
				Search Customer
				*/
				
				Ent_Customer_Edit_SearchCustomer.tfCustomerId().setText(sCustOrg);
				Ent_Customer_Edit_SearchCustomer.btnSearchCustomer().click();
				Browser.waitForReady();
		
				/*select the iPay Bill Payment checkbox if not yet selected
				click Submit button*/
				
				if(!Ent_FI_Edit_EditFI.chkiPayBillPmtHyper().ischecked())
					{
					// Same toggle rule on the customer edit screen: click and submit only when the
					// box is not checked.
					Ent_FI_Edit_EditFI.chkiPayBillPmtHyper().click();
					Ent_FI_Edit_EditFI.btnSubmit().click();
					Browser.waitForReady();
					}
				
				//Create a Customer Admin
				//Entitlements>User>Manage uSers
				Ent_User_ManageUsers_SearchUser.open();
				Browser.waitForReady();
						
				// add user as a customer admin
				hmCustUserDtls=new HashMap<>();
				// The new user belongs to the spreadsheet customer's organization, with the
				// per-run unique ID and the fixed initial password.
				hmCustUserDtls.put("Organization ID", sCustOrg);
				hmCustUserDtls.put("User ID", sCUST_ID);
				hmCustUserDtls.put("First Name", sCUST_NAME);
				hmCustUserDtls.put("Last Name", sCUST_NAME);
				hmCustUserDtls.put("Password", "testing");
				hmCustUserDtls.put("Confirm Password", "testing");
			
				// Base permission passed with the user details when the user is created.
				String[] sPersmissions = { "Can send and receive secure messages." };
				
				SetupUser.createNewCustomerUser(hmCustUserDtls,Arrays.asList(sPersmissions));
				// Each permission group gets "All", and any alert raised by a setter is dismissed
				// before the next group is set.
				SetupUser.setAdminPermissions(Arrays.asList(new String[] { "All" }));
				if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
					SeleniumCore.getBrowser().getAlert();
				
				
				// set the account activity and stop payment permission
			
				SetupUser.setAccActivityandStopPaymentPermissions(Arrays.asList(new String[] { "All" }));
				if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
					SeleniumCore.getBrowser().getAlert();
				
				
				// set the transfer permission
				
				SetupUser.setTransferPermissions(Arrays.asList(new String[] { "All" }));
				if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
					SeleniumCore.getBrowser().getAlert();
				
				
				// set the positive pay permission
				
				SetupUser.setPositivePayPermissions(Arrays.asList(new String[] { "All" }));
				if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
					SeleniumCore.getBrowser().getAlert();
				
				
				// set the BI permission
				
				SetupUser.setBIPermissions(Arrays.asList(new String[] { "All" }));
				if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
					SeleniumCore.getBrowser().getAlert();
				
				
				// set the Alert permission
				
				SetupUser.setAlertPermissions(Arrays.asList(new String[] { "All" }));
				if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
					SeleniumCore.getBrowser().getAlert();
				
				
				// set the iPay Permission
				
				SetupUser.lnkIPayBillPaymentPermission().click();
				Browser.waitForReady();
				
				// A single click toggles the box, with no state check first, and the save below
				// applies it.
				SetupUser.chkBillPayment().click();
				Browser.waitForReady();
				//click and save
				SetupUser.btnSave().click();
				Browser.waitForReady();
				//Handle the alert
				if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
					SeleniumCore.getBrowser().getAlert();
				
				// Now log in with the customer user to the iPay Site
				// 1) click iPay link

				AdministrationUI.logoutFromSystemSide();
				
				Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
				
				// First login of the new user with the initial password; the map also carries the
				// new password and its confirmation for the password change on first login.
				CustomerLogin.loginToNewCustSide(CustomerUI.asMap(new String[][] {
						{ "Organization ID", hmCustDetails.get("Organization ID") }, { "User ID", sCUST_ID }, { "Password", "testing" }, { "New Password", "password" },{ "Confirm Password", "password" }})) ;
			
				// Navigate to iPay bill Payment
				NavigationMenu.lnkiPay().click();
				Browser.waitForReady();
				

				// Waits up to twice the long timeout for the enrollment prompt; if it never
				// appears, the form is skipped and the run goes straight to the screenshot.
				if (IPay_Bill_Payment.lstCompleteChallengePrompt1().waitForExistence((Log.giAutomationLongTO * 2)))
				{
					IPay_Bill_Payment.lstCompleteChallengePrompt1().select("Pet's name");
					IPay_Bill_Payment.tfResponse1().setText("Petty");
					Browser.waitForReady();
					
					IPay_Bill_Payment.lstCompleteChallengePrompt2().select("Favorite vacation spot");
					IPay_Bill_Payment.tfResponse2().setText("Home");
					Browser.waitForReady();
					
					IPay_Bill_Payment.lstCompleteChallengePrompt3().select("Favorite sport");
					IPay_Bill_Payment.tfResponse3().setText("Base Ball");
					Browser.waitForReady();
					
					IPay_Bill_Payment.lstCompleteChallengePrompt4().select("Name of your favorite school teacher");
					IPay_Bill_Payment.tfResponse4().setText("Pretty");
					Browser.waitForReady();
					

					IPay_Bill_Payment.tfEmail().setText("auto@test.example");
					Browser.waitForReady();
					IPay_Bill_Payment.tfConfirmEmail().setText("auto@test.example");
					Browser.waitForReady();
					// The security key and its confirmation are given the same value, as are the
					// email and its confirmation.
					IPay_Bill_Payment.tfSecurityKey().setText("key-321");
					Browser.waitForReady();
					IPay_Bill_Payment.tfConfirmSecurityKey().setText("key-321");
					IPay_Bill_Payment.btnSubmit().click();
					Browser.waitForReady();
				}
					
				// SSO success is not asserted; the screenshot and customer details are logged for
				// manual review.
				Log.logScriptInfo("!!! TEST CASE 1.1.1 REQUIRES MANUAL REVIEW of SSO SCreen performed by "
								+ hmCustDetails);
				Log.logScreenCapture("iPay Screen Shot");
				
				// Returns to Setup and waits for its title before logging out, so the logoff link
				// is available.
				Setup.open();
				Setup.stPageTitle().waitForExistence(Log.giAutomationLongTO);
				Browser.waitForReady();
				CustomerUI.logoutFromCustomerSide();
		}// End of try
		catch (Exception e)
		{
			Log.errorHandler("An exception occurred in "+" createCust_FI()" + e.getMessage());
		}
		finally
		{
			if (CustomerUI.lnkLogoff().exists())
			{
				CustomerUI.logoutFromCustomerSide();
				
			}else if (AdministrationUI.lnkExit().exists())
			{
				AdministrationUI.logoutFromSystemSide();
			}
		}
	}
	
	/**
	 * Case 2.1.1: the spreadsheet customer admin creates sCUST_ID_CUSTSIDE from the customer side
	 * with the same permissions, then logs in as that user and opens iPay.
	 */
	public void createCust_Cust()
	{
		try
		{
			// Recomputed from the spreadsheet row, which testMainiPay must already have loaded.
			sCustuser = hmCustDetails.get("User ID").toUpperCase();
			Log.startTestCase(" Test case  ID -2.1.1:  Newly added customer user navigates to iPay site");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustDetails.get("Organization ID"), hmCustDetails.get("User ID"),
					hmCustDetails.get("Password"));
			
			Setup.open();
			Browser.waitForReady();
			Setup.lnkManageUsers().click();
			Browser.waitForReady();

			// Starts the add-user form, which createNewCustomerUser fills from the map below.
			Ent_User_ManageUsers_SearchUser.btnAddUser().click();

			// add user as a customer admin
		
			hmCustUserDtls=new HashMap<>();
			// The organization is upper-cased here, unlike the login call below, which passes the
			// raw spreadsheet value.
			hmCustUserDtls.put("Organization ID", hmCustDetails.get("Organization ID").toUpperCase());
			hmCustUserDtls.put("User ID", sCUST_ID_CUSTSIDE);
			hmCustUserDtls.put("First Name", sCUST_NAME);
			hmCustUserDtls.put("Last Name", sCUST_NAME);
			hmCustUserDtls.put("Password", "testing");
			hmCustUserDtls.put("Confirm Password", "testing");
		
			String[] sPersmissions = { "Can send and receive secure messages." };
			
			
			SetupUser.createNewCustomerUser(hmCustUserDtls,Arrays.asList(sPersmissions));
			SetupUser.setAdminPermissions(Arrays.asList(new String[] { "All" }));
			if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
				SeleniumCore.getBrowser().getAlert();
			
			
			// set the account activity and stop payment permission
			
			
			SetupUser.setAccActivityandStopPaymentPermissions(Arrays.asList(new String[] { "All" }));
			if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
				SeleniumCore.getBrowser().getAlert();
			
			
			// set the transfer permission
			
			SetupUser.setTransferPermissions(Arrays.asList(new String[] { "All" }));
			if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
				SeleniumCore.getBrowser().getAlert();
			
			
			// set the positive pay permission
			
			SetupUser.setPositivePayPermissions(Arrays.asList(new String[] { "All" }));
			if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
				SeleniumCore.getBrowser().getAlert();
			
			
			// set the BI permission
			
			
			SetupUser.setBIPermissions(Arrays.asList(new String[] { "All" }));
			if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
				SeleniumCore.getBrowser().getAlert();
			
			
			// set the Alert permission
			
			
			 SetupUser.setAlertPermissions(Arrays.asList(new String[] { "All" }));
			if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
				SeleniumCore.getBrowser().getAlert();
			
			
			// set the iPay Permission
			
			

			SetupUser.lnkIPayBillPaymentPermission().click();
			Browser.waitForReady();
			
			SetupUser.chkBillPayment().click();
			Browser.waitForReady();
			SetupUser.btnSave().click();
			Browser.waitForReady();
			//Handle the alert
			if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
				SeleniumCore.getBrowser().getAlert();
	
			// Now log in with the customer user to the iPay Site
			// 1) click iPay link
			CustomerUI.logoutFromCustomerSide();
			
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			
			CustomerLogin.loginToNewCustSide(CustomerUI.asMap(new String[][] {
					{ "Organization ID", hmCustDetails.get("Organization ID") }, { "User ID", sCUST_ID_CUSTSIDE }, { "Password", "testing" }, { "New Password", "password" },{ "Confirm Password", "password" }})) ;
		
			// Navigation menu iPay
			NavigationMenu.lnkiPay().click();
			Browser.waitForReady();
			
			// Client frame first, then main frame, so the enrollment fields are looked up inside
			// the frame that holds the iPay content.
			Browser.selectFrame(CustomerUI.sClientFrame);
			Browser.selectFrame(CustomerUI.sMainFrame);
			
			
			if (IPay_Bill_Payment.lstCompleteChallengePrompt1().waitForExistence((Log.giAutomationLongTO * 2)))
			{
				IPay_Bill_Payment.lstCompleteChallengePrompt1().select("Pet's name");
				IPay_Bill_Payment.tfResponse1().setText("Petty");
				Browser.waitForReady();
				
				IPay_Bill_Payment.lstCompleteChallengePrompt2().select("Favorite vacation spot");
				IPay_Bill_Payment.tfResponse2().setText("Home");
				Browser.waitForReady();
				
				IPay_Bill_Payment.lstCompleteChallengePrompt3().select("Favorite sport");
				IPay_Bill_Payment.tfResponse3().setText("Base Ball");
				Browser.waitForReady();
				
				IPay_Bill_Payment.lstCompleteChallengePrompt4().select("Name of your favorite school teacher");
				IPay_Bill_Payment.tfResponse4().setText("Pretty");
				Browser.waitForReady();
				

				IPay_Bill_Payment.tfEmail().setText("auto@test.example");
				Browser.waitForReady();
				IPay_Bill_Payment.tfConfirmEmail().setText("auto@test.example");
				Browser.waitForReady();
				IPay_Bill_Payment.tfSecurityKey().setText("key-321");
				Browser.waitForReady();
				IPay_Bill_Payment.tfConfirmSecurityKey().setText("key-321");
				IPay_Bill_Payment.btnSubmit().click();
				Browser.waitForReady();
			}
				
			Log.logScriptInfo("!!! TEST CASE 2.1.1 REQUIRES MANUAL REVIEW of SSO SCreen performed by "
							+ hmCustDetails);
			Log.logScreenCapture("iPay Screen Shot");

			// Returns to Setup before the finally block, which then finds the customer logoff
			// link.
			Setup.open();
			Browser.waitForReady();
	
		}// End of try
		catch (Exception e)
		{
			Log.errorHandler("An exception occurred in "
					+ " createCust_Cust()" + e.getMessage());
		}
		finally
		{
			if (CustomerUI.lnkLogoff().exists())
			{
				CustomerUI.logoutFromCustomerSide();
				
			}else if (AdministrationUI.lnkExit().exists())
			{
				AdministrationUI.logoutFromSystemSide();
			}
		}
	}


	/**
	 * Closes the report log after the test, whatever the outcome.
	 */
	@After
	public void tearDown() throws Exception
	{
		Log.terminate();
	}


}//end of class
