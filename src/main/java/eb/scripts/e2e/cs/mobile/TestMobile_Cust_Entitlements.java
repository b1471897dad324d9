/*
 * Drives an end-to-end browser check of the Mobile Access entitlement on the system side (FI and
 * host users) and on the customer side. The JUnit setUp starts logging and the browser. The single
 * test reads one login row from each of three spreadsheet sheets, generates a fresh user ID and
 * customer ID, and then calls the step methods in a fixed order. That order matters: later steps
 * search for the user that mobileAddFI creates, and 3.0.2 turns the FI-level Mobile Access switch
 * off and then back on before the add and edit steps that click the checkbox. Each step logs in,
 * acts, then either checks the result with Log.altVerify or captures an audit report for manual
 * review, and it logs out in a finally block.
 */
package eb.scripts.e2e.cs.mobile;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Audit_Criteria_ViewAuditReport;
import eb.applibs.e2e.cs.common.CustomerLogin;
import eb.applibs.e2e.cs.common.CustomerLookup;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.common.Ent_Customer_Add_AddCustomer;
import eb.applibs.e2e.cs.common.Ent_Customer_Edit_SearchCustomer;
import eb.applibs.e2e.cs.common.Ent_FI_Edit_EditFI;
import eb.applibs.e2e.cs.common.Ent_SetupUsers;
import eb.applibs.e2e.cs.common.Ent_UserSetupView;
import eb.applibs.e2e.cs.common.Ent_User_ManageUsers_SearchUser;
import eb.applibs.e2e.cs.common.Ent_User_View_SearchUser;
import eb.applibs.e2e.cs.common.Setup;
import eb.applibs.e2e.cs.common.SystemLogin;
import eb.applibs.e2e.cs.cust.Cust_Home;
import eb.applibs.e2e.cs.host.Ent_Host_AuditSearch;
import eb.applibs.e2e.cs.utility.BatchDetails;
import eb.applibs.e2e.cs.utility.BatchExecution;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * One JUnit test method runs every case in sequence. The step methods are public but read instance
 * fields that only testMainMethodMobile fills, so calling one on its own finds those fields null.
 */
public class TestMobile_Cust_Entitlements
{
	/**
	 * Host, FI and customer login rows start as null. testMainMethodMobile replaces each one with
	 * row "1" of its sheet before any step method reads it.
	 */
	private Map<String, String> 								hmHostDetails = null;
	private Map<String, String> 								hmFIDetails = null;
	private Map<String, String>								    hmCustuserLogin = null;
	/**
	 * Workbook name handed to Excel.getXlsRowDataAsMap. All three login sheets below are read from
	 * this one workbook.
	 */
	private final String										sTESTDATA_FILENAME 						= "EB_E2E_CS_MOBILE_Testdata";
	private final String										sTESTDATA_HOSTLOGIN_SHEETNAME 			= "Host Login";
	private final String										sTESTDATA_FIUSERLOGIN_SHEETNAME 		= "FI User Login";
	private final String										sTESTDATA_CUSTOMERLOGIN_SHEETNAME 		= "Customer Login";
	
	/**
	 * Values shared across the step methods. testMainMethodMobile sets them once, and sUSER_ID and
	 * sCUST_ID are what later steps search for, so every step works on the same generated records.
	 */
	private String sUSER_ID,sORG_ID,sCUST_ID,sCUST_NAME,sFIRST_NAME,sLAST_NAME,sPASSWORD,sCONFIRM_PASSWORD;
	
	/**
	 * Runs before the test. The Log script fields are set before Log.initialize() is called, and
	 * the EB properties are loaded before the browser starts.
	 */
	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName		 	= this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify functionalities for Mobile module";
		Log.gsScriptAuthor			= "Jane Doe";
		// The class name with dots turned into backslashes is appended to the project path. For
		// example, eb.scripts.e2e.cs.mobile.TestMobile_Cust_Entitlements becomes
		// eb\scripts\e2e\cs\mobile\TestMobile_Cust_Entitlements.
		Log.gsScriptTestArea	= Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		EBSetup.loadEBProperties();
		
		Log.logBanner("Verify the UI functionalities for Mobile Customer Entitlement");
		
		Browser.start();
		
	}
	
	/**
	 * Reads the test data, generates the IDs and calls every case. If a sheet lacks a required
	 * column, the thrown exception goes to the catch at the end, and none of the step methods run.
	 */
	@Test
	public void testMainMethodMobile()
	{
		try
		{
			/*******************************************************************************************
			*	Read the test data from the excel
			*******************************************************************************************/
			this.hmHostDetails = Excel.getXlsRowDataAsMap(this.sTESTDATA_FILENAME, this.sTESTDATA_HOSTLOGIN_SHEETNAME, "1");
			// Each login map must have the three columns that the login calls later read by name.
			// A missing one stops the run here, before any browser action.
			if(!this.hmHostDetails.containsKey("Organization ID") || !this.hmHostDetails.containsKey("User ID") || !this.hmHostDetails.containsKey("Password")){
				throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			}
			
			this.hmFIDetails = Excel.getXlsRowDataAsMap(this.sTESTDATA_FILENAME, this.sTESTDATA_FIUSERLOGIN_SHEETNAME, "1");
			// The FI organization comes from the EB properties rather than the sheet. Because this
			// put runs before the check, only the User ID and Password columns can fail the check
			// that follows.
			this.hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
			if(!this.hmFIDetails.containsKey("Organization ID") || !this.hmFIDetails.containsKey("User ID") || !this.hmFIDetails.containsKey("Password")){
				throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			}
			
			this.hmCustuserLogin = Excel.getXlsRowDataAsMap(this.sTESTDATA_FILENAME, this.sTESTDATA_CUSTOMERLOGIN_SHEETNAME, "1");
			if(!this.hmCustuserLogin.containsKey("Organization ID") || !this.hmCustuserLogin.containsKey("User ID") || !this.hmCustuserLogin.containsKey("Password")){
				throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			}
			
			 // The prefix keeps the generated user ID recognizable, and the value from
			 // DateTime.genDateBasedRandVal makes it differ between runs, so mobileAddFI creates a
			 // new user each time instead of reusing an existing one.
			 sUSER_ID = "UID" + DateTime.genDateBasedRandVal();
			  // The new FI user belongs to the same organization as the FI login. selectUser later
			  // looks the user up by this pair of organization and user ID.
			  sORG_ID = EBSetup.sOrganization_Id;
			 // Customer ID for the customer that 3.0.4 adds and that 3.0.8 searches for and edits.
			 sCUST_ID = "CID" + DateTime.genDateBasedRandVal();
			 sCUST_NAME = "Test Customer Name";
			 sFIRST_NAME = "Fname";
			 sLAST_NAME = "Lname";
			 // The password and its confirmation are equal, and both are typed into the user setup
			 // form in mobileAddFI.
			 sPASSWORD = "mobhost";
			 sCONFIRM_PASSWORD = "mobhost";
			 
			 // mobileAddFI must run first, because 3.0.1, 3.0.3 and 3.0.16 search for sUSER_ID.
			 // mobileAccessNotAvailable must come before 3.0.4, because its host block turns
			 // FI-level Mobile Access back on, which the Customer Add checkbox needs.
			 mobileAddFI();
			 mobileAccessAvailable();
			 mobileAccessNotAvailable();
			 mobileAccessisChecked();
			 mobileAccessCheckAndUncheck();
			 auditForMobileAccess();
			 // The customer-side steps that follow log in with the Customer Login sheet row, not
			 // with the generated user.
			 mobileAccessCustCheck();
			 custMobileAccessDisplay();
			 custMobileAccessChecked();
			 custMobileLogin();
			 custMobileLoginAuditEvent();
			
		}
		catch(Exception e)
		{
			// This catches the test-data checks and anything the step calls throw. The step
			// methods catch their own exceptions, so this mainly sees the column checks and
			// auditEvent failures that escape through its callers.
			Log.errorHandler("An exception occurred in testMainMethodMobile() Exception is " + e.getMessage());
		}
	
	}
	
	/**********************************************************************************************************************************************************************************
	 *  Test case  ID -   3.0.1
		Description -Verifies that Mobile Access Entitlements is displayed under Customer tab in Entitlements Menu
		Modules -Customer SetUp - Access entitlements
	 **********************************************************************************************************************************************************************************/

	public void mobileAccessAvailable()
	{
		try
		{
			// Test case 3.0.1. The FI user opens the generated user's administration permissions
			// and, only when Mobile Access is checked there, expects the Mobile Access box on
			// Customer Add to be visible.
			Log.startTestCase(" Test case  ID -3.0.1: FI User navigates to Entitlements->User->View->Check the 'Mobile Access' checkbox->Save->Navigate to Entitlements->Customer-Add and"
							+ " verifies that Mobile Access Entitlements is  available on Customer->Add screen");
				
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(this.hmFIDetails.get("Organization ID"),this.hmFIDetails.get("User ID"),this.hmFIDetails.get("Password"));
			
			Ent_User_View_SearchUser.open();
			Ent_User_View_SearchUser.tfUserId().setText(sUSER_ID);
			Ent_User_View_SearchUser.btnSearchUser().click();
			Browser.waitForReady();
			// selectUser takes both the organization and the user ID. The search above only
			// narrows the list by user ID.
			Ent_User_View_SearchUser.selectUser(sORG_ID,sUSER_ID);
			// The permission checkboxes are read only after this accordion tab is opened and the
			// page is ready.
			Ent_UserSetupView.adminPermAccordionTab().click();
			Browser.waitForReady();
			
			// When the user's box is unchecked, Customer Add is not opened, and no verification is
			// logged for 3.0.1.
			if((Ent_UserSetupView.chkMobileAccess().ischecked()))
			{
				Ent_Customer_Add_AddCustomer.open();
				Browser.waitForReady();
			
				Log.altVerify(true,Ent_Customer_Add_AddCustomer.chkMobileAccess().isVisible()," if Mobile Access check box is available");	
			}
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occurred in  mobileAccessAvailable()" + e.getMessage());
		}
		finally
		{
			// Logging out in finally leaves the browser on the system-side logout state, whatever
			// happened above. The next step then starts by loading the login URL again.
			AdministrationUI.logoutFromSystemSide();
		}
		
	}
	
	/******************************************************************************************************************************************************
	 *  Test case  ID -   3.0.2
		Description -Verifies that Mobile Access Entitlements is not available when uncheck Mobile Access checkbox under Customer tab 
		Modules -Customer SetUp - Access entitlements
	 ******************************************************************************************************************************************************/

	public void mobileAccessNotAvailable()
	{
		// Test case 3.0.2. As the FI user it turns off Mobile Access on the FI record and checks
		// that Customer Add no longer offers the box. It then logs in as host to turn the FI-level
		// switch back on.
		Log.startTestCase(" Test case  ID -3.0.2: FI User navigates to Entitlements->User->Edit->UnCheck the 'Mobile Access' checkbox->Save->Navigate to Entitlements->Customer-Add and "
						  +"verifies that no Mobile Access Entitlements is  available on Customer->Add screen");
		
		try
		{
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(this.hmFIDetails.get("Organization ID"),this.hmFIDetails.get("User ID"),this.hmFIDetails.get("Password"));
			
			Ent_FI_Edit_EditFI.open();
			// If the FI checkbox does not appear within the wait passed to waitForExistence,
			// nothing is changed. The Customer Add check below still runs.
			if(Ent_FI_Edit_EditFI.chkMobileAccess().waitForExistence(60))
			{
				// The box is clicked only when it is checked, so this block can only turn Mobile
				// Access off. It never turns it on.
				if(Ent_FI_Edit_EditFI.chkMobileAccess().ischecked())
				{
					Ent_FI_Edit_EditFI.chkMobileAccess().click();
					Ent_FI_Edit_EditFI.btnSubmit().click();
					Browser.waitForReady();
					// The submit raises a confirmation, which is accepted here before the next
					// page opens.
					Browser.getConfirmation();
				}
			}
			
			Ent_Customer_Add_AddCustomer.open();
			
			// altVerify expects true, and the value passed is the negation of isElementPresent. It
			// passes only when the Mobile Access box is absent from Customer Add.
			Log.altVerify(true,!Ent_Customer_Add_AddCustomer.chkMobileAccess().isElementPresent(),"if Mobile Access check box is present on the page");	
		}
		catch(Exception e)
		{
		        Log.errorHandler("An exception occurred in  mobileAccessNotAvailable()" + e.getMessage());
		}
		finally
		{
			AdministrationUI.logoutFromSystemSide();
		}
		
		// Separate try block, so the host restore runs even when the FI part above failed. It uses
		// the host credentials, and 3.0.4 onward relies on the FI-level switch being on again.
		try
		{
			//Host login for check the value for next use
			
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(this.hmHostDetails.get("Organization ID"),this.hmHostDetails.get("User ID"),this.hmHostDetails.get("Password"));
			
			Ent_FI_Edit_EditFI.open();
			// The box is clicked only when it is unchecked, so Mobile Access ends up enabled
			// whatever state the FI step above left it in.
			if(!Ent_FI_Edit_EditFI.chkMobileAccess().ischecked())
			{
				Ent_FI_Edit_EditFI.chkMobileAccess().click();
			}
			// Submit and confirmation run whether or not the box was clicked. An FI record that is
			// already enabled is simply saved again.
			Ent_FI_Edit_EditFI.btnSubmit().click();
			Browser.getConfirmation();
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occurred in  mobileAccessNotAvailable()" + e.getMessage());
		}
		finally
		{
			AdministrationUI.logoutFromSystemSide();
		}
		
	}
		
	/*******************************************************************************************************************************************************************************
	*  Test case  ID - 3.0.3
		Description - Verifies that Mobile Access Entitlements is  available on FI Users Screen under Entitlements Manage Users Screen and 
					  it is able to Check/Uncheck on a FI User
		Modules -Customer SetUp - Access entitlements
	 ********************************************************************************************************************************************************************************/

	public void mobileAccessisChecked()
	{
		try
		{
			// Test case 3.0.3. It verifies that the generated FI user's Mobile Access permission
			// is checked, and that the Mobile Access box on Customer Add starts unchecked.
			Log.startTestCase(" Test case ID -3.0.3: FI User navigates to Entitlements->Manage User->Enter UserID and click on Search User(s)->Click on User Name link-> Uncheck the check box for " +
							  "the 'Mobile Access' under Administration Permissions section and click on Save Administrative Permissions-> Goto --> Entitlements --> " +
							  "Customer --> Add Verifies that Mobile Access checkbox is unselected by default.");
				
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(this.hmFIDetails.get("Organization ID"),this.hmFIDetails.get("User ID"),this.hmFIDetails.get("Password"));
		
			Ent_User_View_SearchUser.open();
			Ent_User_View_SearchUser.tfUserId().setText(sUSER_ID);
			Ent_User_View_SearchUser.btnSearchUser().click();
			Browser.waitForReady();
			Ent_User_View_SearchUser.selectUser(sORG_ID,sUSER_ID);
			
			Browser.waitForReady();
			
			Ent_UserSetupView.adminPermAccordionTab().click();
			Browser.waitForReady();
			
				// Reads the generated user's permission box, which mobileAddFI set through chkAll.
				Log.altVerify(true,Ent_UserSetupView.chkMobileAccess().ischecked()," if Mobile Access check box is checked");
				
		    	Ent_Customer_Add_AddCustomer.open();
					
			    // The expected value is false, so this passes when the Customer Add box is
			    // unchecked on a freshly opened page.
			    Log.altVerify(false,Ent_Customer_Add_AddCustomer.chkMobileAccess().ischecked()," if Mobile Access check box is checked");
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occurred in  mobileAccessisChecked()" + e.getMessage());
		}
		finally
		{
			AdministrationUI.logoutFromSystemSide();
		}
		
	}

	/********************************************************************************************************************************************************
	*  Test case  ID - 3.0.4, 3.0.5, 3.0.8
		Description - Verifies that Mobile Access can be checked when adding a customer, opens the audit report for review and 
					  verifies that Mobile Access can be unchecked when editing the customer
		Modules - Customer SetUp - Access entitlements, Customer Audit 
	 *********************************************************************************************************************************************************/

	public void mobileAccessCheckAndUncheck()
	{	
		// Covers 3.0.4, 3.0.5 and 3.0.8 in one login session. It adds sCUST_ID with Mobile Access,
		// captures the FI-user audit report, then edits the same customer to clear Mobile Access.
		try
		{
			Log.startTestCase(" Test case  ID -3.0.4:  FI User  navigates to Entitlements->Customer-Add->Enter required fields-> "+
		                      "Check the 'Mobile Access' Entitlements checkbox-> click on Submit button  and verifies that Mobile Access check box is checked and able to save the changes.");

			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(this.hmFIDetails.get("Organization ID"),this.hmFIDetails.get("User ID"),this.hmFIDetails.get("Password"));
			
			Ent_Customer_Add_AddCustomer.open();
			
			Ent_Customer_Add_AddCustomer.tfCustomerId().setText(sCUST_ID);
			Ent_Customer_Add_AddCustomer.tfCustomerName().setText(sCUST_NAME);
			
				// A single click toggles the box. Because 3.0.3 found it unchecked by default, the
				// click leaves it checked for the submit.
				Ent_Customer_Add_AddCustomer.chkMobileAccess().click();
				Ent_Customer_Add_AddCustomer.btnSubmit().click();
				Browser.waitForReady();
				// Reads the box on the page shown after Submit, not on the form as it was before
				// submitting.
				Log.altVerify(true,Ent_Customer_Add_AddCustomer.chkMobileAccess().ischecked()," if Mobile Access check box is checked");	
			
			Log.startTestCase(" Test case  ID -3.0.5: FI User navigates to Entitlements->Customer->Add->Check the Mobile Access Entitlements checkbox->Save" +
							  "->Login as FI User->Audit->Verifies the Audit event and its description displayed for the respective event.");
			Log.logScriptInfo("!!! TEST CASE 3.0.5 REQUIRES MANUAL REVIEW of Audit Events for FI User navigates to Entitlements->Customer->Add->"
		  			+ "Check the Mobile Access Entitlements checkbox->Save performed by "+this.hmFIDetails.get("User ID"));
			// Runs inside the same logged-in session. auditEvent leaves the browser on the audit
			// report, and the steps below navigate away from it to Customer Edit.
			auditEvent();
			   
			Log.startTestCase(" Test case  ID -3.0.8: FI User navigates to Entitlements->Customer ->Edit->Search for customer->Click on the Customer->Un-check the 'Mobile Access' Entitlements checkbox"
							  +"->Save and verifies that 'Mobile Access' checkbox is unselected and able to save the changes.");
			
			Ent_Customer_Edit_SearchCustomer.open();
			// Searches for the customer that 3.0.4 just created, using the same generated ID.
			Ent_Customer_Edit_SearchCustomer.tfCustomerId().setText(sCUST_ID);
			Ent_Customer_Edit_SearchCustomer.btnSearchCustomer().click();
			Browser.waitForReady();
			
			// The box is clicked and the change submitted only when it is checked. That way the
			// verification below holds whether or not the add in 3.0.4 stored the entitlement.
			if(Ent_Customer_Edit_SearchCustomer.chkMobileAccess().ischecked())
			{
				Ent_Customer_Edit_SearchCustomer.chkMobileAccess().click();			
				// The submit button is taken from AdministrationUI, not from the search page
				// class.
				AdministrationUI.btnSubmit().click();
				Browser.waitForReady();
			}
			// This passes whenever the box is unchecked on the page shown after Submit, including
			// when it was never checked.
			Log.altVerify(true,!Ent_Customer_Edit_SearchCustomer.chkMobileAccess().ischecked()," if Mobile Access check box is unchecked");
			
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occurred in  mobileAccessCheck()" + e.getMessage());
		}
		finally
		{
			AdministrationUI.logoutFromSystemSide();
		}
		
	}
	
	/************************************************************************************************************************************************************
	*  Test case  ID -  3.0.9
		Description - Opens the audit report of the generated FI user for manual review of the Mobile Access change
		Modules - Customer SetUp - Access entitlements, Customer Audit 
	 ************************************************************************************************************************************************************/
	
	public void auditForMobileAccess()
	{
		try
		{
			// Test case 3.0.9. It logs in as the FI user and captures the audit report for the
			// generated FI user, for the manual review announced in the log.
			Log.startTestCase(" Test case  ID -3.0.9: FI User navigates to Entitlements->Customer ->Edit->Search for customer->Click on the Customer->Un-check the 'Mobile Access' " +
							  "Entitlements checkbox->Save and verifies that Audit event is displayed for the respective event.");
			
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(this.hmFIDetails.get("Organization ID"),this.hmFIDetails.get("User ID"),this.hmFIDetails.get("Password"));
			
			Log.logScriptInfo("!!! TEST CASE 3.0.9 REQUIRES MANUAL REVIEW of Audit Events for FI User navigates to Entitlements->Customer ->Edit->Search for customer->Click on " +
		                      "the Customer->Un-check the 'Mobile Access' Entitlements checkbox->Save performed by "+this.hmFIDetails.get("User ID"));
			// auditEvent needs an active system-side session, which the login above provides. Any
			// exception it throws is caught below.
			auditEvent();
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occurred in  auditForMobileAccess()" + e.getMessage());
		}
		finally
		{
			AdministrationUI.logoutFromSystemSide();
		}
		
	}
	
	/************************************************************************************************************************************************************
	*  Test case  ID -  3.0.16, 3.0.17
		Description - Verifies that Mobile Access Entitlement can be checked for the generated user and opens the audit report for manual review
		Modules - Customer SetUp - Access entitlements, Customer Audit 
	 ************************************************************************************************************************************************************/
	
	public void mobileAccessCustCheck()
	{
		try
		{
			// Covers 3.0.16 and 3.0.17. It opens the generated user through Manage Users, makes
			// sure Mobile Access is checked, saves the permissions, then captures the audit
			// report.
			Log.startTestCase(" Test case  ID -3.0.16: FI User navigates to Entitlements->Customer->Edit->Search the customer->Click on Customer->Check the 'Mobile Access' Entitlements"
							  +"->Click Submit->Goto-User->Manage User->Search for the customer user having Mobile Access Entitlements ->check the Mobile Access Entitlement"
							  +" checkbox->Save and verifies that Mobile Access Entitlement is saved successfully.");
			
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(this.hmFIDetails.get("Organization ID"),this.hmFIDetails.get("User ID"),this.hmFIDetails.get("Password"));
			
			Ent_User_ManageUsers_SearchUser.open();
		    Ent_User_ManageUsers_SearchUser.tfUserId().setText(sUSER_ID);
		    Ent_User_ManageUsers_SearchUser.btnSearchUser().click();
			Browser.waitForReady();
			// As in 3.0.1, the user is picked by organization and user ID after the search.
			Ent_User_ManageUsers_SearchUser.selectUser(sORG_ID,sUSER_ID);
			
			Browser.waitForReady();
			
			Ent_User_ManageUsers_SearchUser.adminPermAccordionTab().click();
			Browser.waitForReady();
			
			// The click happens only when the box is unchecked, so after this block it is checked
			// whatever the starting state. The verification below then expects true.
			if(!Ent_Customer_Add_AddCustomer.chkMobileAccess().ischecked())
			{
				Ent_Customer_Add_AddCustomer.chkMobileAccess().click();
			}
			
			Log.altVerify(true,Ent_Customer_Add_AddCustomer.chkMobileAccess().ischecked(),"if Mobile Access check box is checked");	
			// The permissions are saved only after the checkbox state has been verified.
			Ent_SetupUsers.btnSaveAdminPermissions().click();
			Browser.waitForReady();
			
			Log.startTestCase(" Test case  ID -3.0.17: FI User navigates to Entitlements->Customer->Edit->Search the customer->Click on Customer->Check the 'Mobile Access' " +
					"Entitlements->Click Submit->Goto-User->Manage User->Search for the customer user having Mobile Access Entitlements ->check the Mobile Access Entitlement" +
					" checkbox->Save and verifies that Mobile Access Entitlement is saved successfully and also verify that Audit event is displayed for the respective event.");
			Log.logScriptInfo("!!! TEST CASE 3.0.17 REQUIRES MANUAL REVIEW of Audit Events for FI User navigates to Entitlements->Customer->Edit->Search the customer->Click on Customer->Check the 'Mobile Access' " +
		  			  "Entitlements->Click Submit->Goto-User->Manage User->Search for the customer user having Mobile Access Entitlements ->check the Mobile Access Entitlement" +
		  			  " checkbox->Save and verifies that Mobile Access Entitlement is saved successfull performed by "+this.hmFIDetails.get("User ID"));
		  	
			// Same audit capture as 3.0.5 and 3.0.9, filtered on the generated FI user ID.
			auditEvent();	
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occurred in  mobileAccessCustCheck()" + e.getMessage());
		}
		finally
		{
			AdministrationUI.logoutFromSystemSide();
		}
		
	}
	
	/************************************************************************************************************************************************************
	 *  Test case  ID -   3.0.12
		Description -Verifies that Mobile Access Entitlements is displayed on Customer Side under SetUp tab  Entitlements Menu
		Modules -Customer SetUp - Access entitlements
	 ************************************************************************************************************************************************************/

	public void custMobileAccessDisplay()
	{
		try
		{
			// Test case 3.0.12. It logs in on the customer side with the Customer Login row and
			// checks that the Mobile Access box exists in that user's administrative permissions.
			Log.startTestCase(" Test case  ID -  3.0.12: Customer User navigates to SetUp->Click on Manage Users->Select any customer user and verifies that Mobile Access Entitlem checkbox "
							 +"is displyed in Adminstrative permissions.");
			
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(this.hmCustuserLogin.get("Organization ID"),this.hmCustuserLogin.get("User ID"),this.hmCustuserLogin.get("Password"));
			
			Setup.open();
			Setup.lnkManageUsers().click();
			Browser.waitForReady();
			
			// The user link is matched by the upper-case form of the sheet's User ID. For example,
			// a value of cuser becomes CUSER before lnkUser looks it up.
			String sUpperCaseUserID = this.hmCustuserLogin.get("User ID").toUpperCase();
			
			Ent_User_ManageUsers_SearchUser.lnkUser(sUpperCaseUserID).click();
			
			Browser.waitForReady();
			Ent_SetupUsers.lnkAdminPermissions().click();
			Browser.waitForReady();
			// isElementPresent checks only that the box exists. Whether it is checked is left to
			// 3.0.13.
			Log.altVerify(true,Ent_SetupUsers.chkMobileAccess().isElementPresent()," is Mobile Access check box is available");	
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occurred in custMobileAccessDisplay() Exception is " + e.getMessage());
		}
		finally
		{
			// Customer-side steps log out through CustomerUI. System-side steps use
			// AdministrationUI.
			CustomerUI.logoutFromCustomerSide();
		}
			
	}
	
	/**********************************************************************************************************************************************************
	 *  Test case  ID -   3.0.13
		Description -Verifies that Mobile Access Entitlements is available and checked on Customer Side under SetUp tab  Entitlements Menu
		Modules -Customer SetUp - Access entitlements
	 ************************************************************************************************************************************************************/

	
	public void custMobileAccessChecked()
	{
		try
		{	
			// Test case 3.0.13. It follows the same navigation as 3.0.12, but verifies that the
			// customer user's Mobile Access box is checked.
			Log.startTestCase(" Test case  ID -  3.0.13: Customer User navigates to SetUp->Click on Manage Users->Select any customer user and verifies that Mobile Access Entitlem checkbox can be" +
							 " checked and saved successfully in  Adminstrative permissions.");
			
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(this.hmCustuserLogin.get("Organization ID"),this.hmCustuserLogin.get("User ID"),this.hmCustuserLogin.get("Password"));
			
			Setup.open();
			Setup.lnkManageUsers().click();
			Browser.waitForReady();
			
			String sUpperCaseUserID = this.hmCustuserLogin.get("User ID").toUpperCase();
			
			Ent_User_ManageUsers_SearchUser.lnkUser(sUpperCaseUserID).click();
			
			Browser.waitForReady();
			Ent_SetupUsers.lnkAdminPermissions().click();
			Browser.waitForReady();
			// Nothing is clicked or saved here. The case passes only if the box is already checked
			// for this customer user.
			Log.altVerify(true,Ent_SetupUsers.chkMobileAccess().ischecked()," is Mobile Access check box is checked");	
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occurred in custMobileAccessChecked() Exception is " + e.getMessage());
		}
		finally
		{
			CustomerUI.logoutFromCustomerSide();
		}
			
	}
	
	/*************************************************************************************************************************************************************
	 *  Test case  ID -   3.0.14
		Description -Verifies that a customer user can log in with the generated mobile encryption string
		Modules -Customer SetUp - Access entitlements
	 **************************************************************************************************************************************************************/
	public void custMobileLogin()
	{
		 try{
			 // Test case 3.0.14. It generates a mobile encryption string with a batch utility and
			 // logs in on the customer side with it and the Customer Login credentials.
			 Log.startTestCase(" Test case  ID -  3.0.14: Customer User login to the application with orgId, UserID, password and Mobile Encryption string and successfully logged" +
			                   " in to the application.");
			 
			 // The login page is loaded before the batch utility runs, so the encryption field
			 // exists when it is filled below.
			 Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			  
			 // BatchDetails.hmMobStr is cast to HashMap for runUtility. If it is another Map type
			 // at runtime, the cast throws ClassCastException, which the catch below logs.
			 BatchExecution.runUtility((HashMap<String, String>) BatchDetails.hmMobStr);
			 String sMobileString = BatchExecution.getMobileString();
					
			 // The label is stripped to leave only the encrypted value. For example, "Encrypted
			 // Str: ABC" becomes "ABC". replace removes every occurrence of the label, not just a
			 // leading one.
			 String sMobileEncrypt = sMobileString.replace("Encrypted Str: ", "");
					
			 // The encryption field is filled before loginToCustomerSide is called, so it is
			 // already on the form when the credentials are entered.
			 CustomerLogin.tfMobileEncryptStr().setText(sMobileEncrypt);
			 CustomerLogin.loginToCustomerSide(this.hmCustuserLogin.get("Organization ID"),this.hmCustuserLogin.get("User ID"),this.hmCustuserLogin.get("Password"));
			 Browser.waitForReady();
			 // Success is judged only by whether the customer home page exists after the login.
			 Log.altVerify(true, Cust_Home.exists(), "Verify if customer is able to login with the mobile string generated");
		 
		 }
		 catch(Exception e)
		 {
			 Log.errorHandler("An exception occurred in custMobileLogin() Exception is " + e.getMessage());
		 }
		 finally
		 {
			 CustomerUI.logoutFromCustomerSide();
		 }
	}
	/*************************************************************************************************************************************************************
	 *  Test case  ID -   3.0.15
		Description -Opens the audit report of the customer user on the system side for manual review of the login with orgId, UserID, password and 
					 Mobile Encryption string
		Modules -Customer SetUp - Access entitlements
	 **************************************************************************************************************************************************************/
	
	public void custMobileLoginAuditEvent()
	{
		try
		{
			// Test case 3.0.15. As the FI user it opens the audit report filtered on the customer
			// user from the sheet, and captures it for manual review of the mobile login.
			Log.startTestCase(" Test case  ID -3.0.15: Customer User login to the application with orgId, UserID, password and Mobile Encryption string and successfully logged in to the application" +
							  " and verify the audit event is displayed for the respective event.");
							
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(this.hmFIDetails.get("Organization ID"),this.hmFIDetails.get("User ID"),this.hmFIDetails.get("Password"));
			
			Audit_Criteria_ViewAuditReport.open();
			// The customer ID ellipsis opens the customer lookup that the next three steps fill,
			// search and submit.
			Audit_Criteria_ViewAuditReport.btnCustIDEllipse().click();
			Browser.waitForReady();
			
			//Searching CustID from testdata
			CustomerLogin.setCustUserIdAudit(hmCustuserLogin);
			// setCustUserIdAudit receives the whole Customer Login map rather than a single value.
			Browser.waitForReady();
			
			//Searching for all CustID in CustomerLookup window
			Ent_Customer_Edit_SearchCustomer.btnSearchCustomer().click();
			Browser.waitForReady();
			// Submitting the lookup returns its selection to the audit criteria page before the
			// report is requested.
			CustomerLookup.btnSubmit().click();
			Browser.waitForReady();
			
			//View Audit Report
			
			Audit_Criteria_ViewAuditReport.btnViewAuditRpt().click();
			Browser.waitForReady();

			Log.logScriptInfo("!!! TEST CASE 3.0.15 REQUIRES MANUAL REVIEW of Audit Events for Customer User login to the application with orgId, UserID, password and Mobile Encryption " +
			                  "string and successfully logged in to the application performed by "+this.hmCustuserLogin.get("User ID"));
			// The screenshot is the only record of the report's content. This case makes no
			// automatic check.
			Log.logScreenCapture("Cust ID Audit Report");
		
			//View Audit Report Complete
			}
		catch(Exception e)
		{
			Log.errorHandler("An exception occurred in  mobileLoginAudit()" + e.getMessage());
		}
		finally
		{
			AdministrationUI.logoutFromSystemSide();
		}
			
	}
	
	/************************************************************************************************************************************************************
	*  Add FI User with mobile access
	 ************************************************************************************************************************************************************/

	public void mobileAddFI()
	{
		// Creates the generated FI user that 3.0.1, 3.0.3, 3.0.16 and the audit captures rely on.
		// If this step fails, the catch only logs the error, and the later steps still run against
		// a user that may not exist.
		try
		{
				Browser.loadURL(SystemLogin.sSystemSideLoginURL);
				SystemLogin.loginToSystemSide(this.hmFIDetails.get("Organization ID"),this.hmFIDetails.get("User ID"),this.hmFIDetails.get("Password"));
				
				Ent_User_ManageUsers_SearchUser.open();
				// The user type is chosen before Add, so the setup form that opens is the FI-user
				// form.
				Ent_User_ManageUsers_SearchUser.lstUserType().select("FI User");
				Ent_User_ManageUsers_SearchUser.btnAdd().click();
				Browser.waitForReady();
				
				Ent_SetupUsers.tfUserID().setText(sUSER_ID);
				Ent_SetupUsers.tfFirstName().setText(sFIRST_NAME);
				Ent_SetupUsers.tfLastName().setText(sLAST_NAME);
				Ent_SetupUsers.tfPassword().setText(sPASSWORD);
				Ent_SetupUsers.tfConfPassword().setText(sCONFIRM_PASSWORD);
				
				// Basic information is saved first. The administration permissions tab is used
				// only after that save.
				Ent_SetupUsers.btnSaveBasicInfo().click();
				Browser.waitForReady();
				
				Ent_SetupUsers.adminPermAccordionTab().click();
				Browser.waitForReady();
				// No permission is set individually. Clicking chkAll is the only permission change
				// made here before saving, and 3.0.1 and 3.0.3 later read this user's Mobile
				// Access box.
				Ent_SetupUsers.chkAll().click();
				Browser.waitForReady();
				Ent_SetupUsers.btnSaveAdminPermissions().click();
				Browser.waitForReady();
				
				
				
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occurred in  mobileAddFI()" + e.getMessage());
		}
		finally
		{
			AdministrationUI.logoutFromSystemSide();
		}
			
	}

	/**
	 * Opens the audit report filtered on the generated FI user sUSER_ID and captures a screenshot
	 * of it. The caller must already be logged in on the system side. Exceptions are thrown to the
	 * caller, and this method does not log out.
	 */
	public void auditEvent() throws Exception
	{
		Audit_Criteria_ViewAuditReport.open();
		Audit_Criteria_ViewAuditReport.btnFIUserIDEllipse().click();
		Browser.waitForReady();
				
		//Selecting the generated FI user ID
		Ent_Host_AuditSearch.chkUserid(sUSER_ID);
		Browser.waitForReady();
		
		//View Audit Report
		Ent_Host_AuditSearch.btnDone().click();
		Browser.waitForReady();
		// The report is requested only after Done closes the user picker and the page is ready.
		Audit_Criteria_ViewAuditReport.btnViewAuditRpt().click();
		Browser.waitForReady();
		Log.logScreenCapture("FI ID Audit Report");
		//View Audit Report Complete	
	}
	
	/**
	 * Runs after the test and closes the log that setUp opened with Log.initialize().
	 */
	@After
	public void tearDown() throws Exception
	{
		Log.terminate();
	}
	
}
