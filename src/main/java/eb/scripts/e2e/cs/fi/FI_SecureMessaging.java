/*
 * Drives a browser through one end-to-end JUnit test of secure messaging and auditing, signing in
 * on the system side with a user prefix and password read from a spreadsheet row.
 * verifySecureMsgOptions adds and deletes a message type, edits and cancels the disclaimer footer,
 * toggles the customer-message panel and opens its calendars. It then creates a customer and a
 * customer user, logs in on the customer side as that user to send a message, and returns to the
 * system side to search for it by subject. The static customer ID and user-detail map carry data
 * between these phases, so their order matters. viewAuditReport and auditHelp then each sign in
 * again on their own.
 */
package eb.scripts.e2e.cs.fi;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Audit_Criteria_ViewAuditReport;
import eb.applibs.e2e.cs.common.CustomerLogin;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.common.Ent_Customer_Add_AddCustomer;
import eb.applibs.e2e.cs.common.Ent_FI_Edit_EditFI;
import eb.applibs.e2e.cs.common.Ent_User_ManageUsers_SearchUser;
import eb.applibs.e2e.cs.common.Setup;
import eb.applibs.e2e.cs.common.SetupUser;
import eb.applibs.e2e.cs.fi.SecureMsg_AccessMsgOptions;
import eb.applibs.e2e.cs.fi.SecureMsg_AddMsgType;
import eb.applibs.e2e.cs.fi.SecureMsg_CustomerMsg;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FI_SecureMessaging {
	 /**
	  * Workbook name passed to Excel.getXlsRowData in setUp; the sheet inside it is named by
	  * sTESTDATA_PREFIX_SHEETNAME.
	  */
	 final static String sTESTDATA_FILENAME 	= "EB_E2E_CS_EB_Testdata";
	 /**
	  * Built by createCustUser and later extended with the login keys before the customer-side
	  * login, so it must be filled before that login runs.
	  */
	 static Map<String,String> hmCustUserDtls;
	 static String sAcctNumber,sCustID,sCustUserID;
	 /**
	  * Sent as both "New Password" and "Confirm Password" on the customer login, while the user is
	  * created with "testing123" under "Password", so the map holds both values under separate
	  * keys.
	  */
	 String pswd ="testing";
	 /**
	  * The same subject is typed when composing on the customer side and when searching on the
	  * system side, which is how the search finds the sent message.
	  */
	 String subject="test_mail";
	 String msg="Message Body";
	 
	 final static String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";
	private static String sFunction  = "CSFI";
	private static String sFIUserPrefix = "";
	private static String sFIUserPswd = "";
	/**
	 * Both flags are read from the EB properties file when the test starts; the scenarios run only
	 * when terminate is false and users-setup is true.
	 */
	private static boolean bTerminateTest = false;
	private static boolean bUsersSetup = false;
	
	
	@Before
	public void setUp() throws Exception {
		// The Log fields are set before Log.initialize so the run is recorded under this class's
		// name and description.
		Log.gsScriptName        = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify the UI functionalities with FI user";
		Log.gsScriptAuthor      = "Test Author";
		// Dots become backslashes, so eb.scripts.e2e.cs.fi.FI_SecureMessaging becomes
		// eb\scripts\e2e\cs\fi\FI_SecureMessaging appended to the project path.
		Log.gsScriptTestArea    = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();

		EBSetup.loadEBProperties();
		Log.logBanner("Verify the UI functionalities with FI user");
		Browser.start();
		
		// Row "1" of the prefix sheet supplies the password at index 2 and the prefix at index 1,
		// which is upper-cased before both go to EBSetup.initialize.
		sFIUserPswd   = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(2);
		sFIUserPrefix = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(1).toUpperCase();
		EBSetup.initialize(sFunction, sFIUserPrefix, sFIUserPswd);
	}
	
	
	
	@Test
	public void testSecuredMessage(){
		
		// Boolean.valueOf yields true only for the text "true" in any case, so a missing or other
		// value counts as false and, for the users-setup flag, stops the scenarios.
		bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
		bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));
		if(!bTerminateTest && bUsersSetup){
			verifySecureMsgOptions();
			viewAuditReport();
			auditHelp();
		}
		else{
			Log.errorHandler("Error occurred during creation of FI User , hence stoping the suite execution");
		}
	}
	
	
	public void verifySecureMsgOptions(){
		try {
									
			 // The date-based random suffix keeps each run's message-type names distinct, so the
			 // checkbox lookup by sMsgFI finds the entry just added.
			 String sMsgCustomers = "msgcustomers" + DateTime.genDateBasedRandVal();
			 String sMsgFI = "msgfi" + DateTime.genDateBasedRandVal();
			
				Browser.loadURL(EBSetup.stSystemURL);
				SystemLogin.login(sFIUserPswd);
				SecureMsg_CustomerMsg.open();
			
				 // The inner catch logs the error and lets the outer finally still log out, after
				 // which the customer-side and search phases run regardless.
				 try{
					 Log.startTestCase("Test Case ID :  27.1 Test Case Description: Secure Messaging");
					 SecureMsg_AccessMsgOptions.open();
					 Log.altVerify(true, SecureMsg_AccessMsgOptions.exists(),SecureMsg_AccessMsgOptions.sPageHeader +" loaded: ");
					 
					 
					 //Test Case ID :  27.3 Test Case Description: Click on Add Message Type button 
					 Log.startTestCase("Test Case ID :  27.3 Test Case Description: Click on Add Message Type button");

					 SecureMsg_AccessMsgOptions.btnAddMsgType().click();
					 Browser.waitForReady();
					 Log.altVerifyFatal(true, SecureMsg_AddMsgType.exists(),SecureMsg_AddMsgType.sPageHeader +" loaded: ");
					 
					 
					//Test Case ID :  27.4 Test Case Description: Click on Save Changes to This Message button
					 Log.startTestCase("Test Case ID :  27.4 Test Case Description: Click on Save Changes to This Message button");

					 SecureMsg_AddMsgType.tfMsgTypeCustomers().setText(sMsgCustomers);
					 
					 SecureMsg_AddMsgType.tfMsgTypeFIInbox().setText(sMsgFI);
					 
					 SecureMsg_AddMsgType.btnSaveChangestothisMsg().click();
					 Browser.waitForReady();
					 
					
					 Log.altVerifyFatal(true, SecureMsg_AccessMsgOptions.exists(),SecureMsg_AccessMsgOptions.sPageHeader +" loaded: ");
					 // The message type's checkbox is located by its FI inbox label, which must
					 // match the text typed into tfMsgTypeFIInbox above.
					 Log.altVerifyFatal(true, SecureMsg_AccessMsgOptions.chkMsg(sMsgFI).exists(),sMsgFI+" present on "+SecureMsg_AccessMsgOptions.sPageHeader);
					 SecureMsg_AccessMsgOptions.chkMsg(sMsgFI).click();
					 
					//Delete the message type that was just added
					 Log.altVerifyFatal(true, SecureMsg_AccessMsgOptions.btnDeleteMsgType().exists(), "Delete Message type button is enabled: ");
					 SecureMsg_AccessMsgOptions.btnDeleteMsgType().click();
					 
					 // The delete may raise a browser confirmation; it is accepted only when one
					 // is present, so the step works either way.
					 if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) 
						 Browser.getConfirmation();
					 Browser.waitForReady();
					 
					 // Success text is looked for in the main frame, and the top frame is selected
					 // again because the following controls are used from there.
					 Browser.selectFrame(AdministrationUI.sMainFrame);
					 Log.altVerify(true, Browser.textExists("MessageType(s) successfully deleted for FI : " + EBSetup.sOrganization_Id.toUpperCase()), "MessageType(s) successfully deleted for FI : " + EBSetup.sOrganization_Id.toUpperCase() + " exists: ");
					 Browser.selectFrame(AdministrationUI.sTopFrame);
				
					// Test Case ID: 27.5 Description: Click on Save Message Options button
					 Log.startTestCase("Test Case ID :  27.5 Test Case Description: Click on Save Message Options button");
					 String sMsgBefore =  SecureMsg_AccessMsgOptions.tfDisclaimerFooter().getText();
					 // Appends the characters at indexes 5 to 7 of a fresh date-based value, so
					 // the saved footer should differ from sMsgBefore; the value must be at least
					 // eight characters long.
					 SecureMsg_AccessMsgOptions.tfDisclaimerFooter().typeKeys(DateTime.genDateBasedRandVal().substring(5,8));
					 SecureMsg_AccessMsgOptions.btnSaveMsgOptions().click();
					 Browser.waitForReady();
					 Browser.selectFrame(AdministrationUI.sMainFrame);
					 Log.altVerify(true, Browser.textExists("Message options successfully edited for FI : " + EBSetup.sOrganization_Id.toUpperCase()), "Message options successfully edited for FI : " + EBSetup.sOrganization_Id.toUpperCase() + "exists on UI: ");
					 Browser.selectFrame(AdministrationUI.sTopFrame);
					 String sMsgAfter =  SecureMsg_AccessMsgOptions.tfDisclaimerFooter().getText();
					 // Passes only when the footer text read back after saving differs from the
					 // text before the edit.
					 Log.altVerify(true, (!sMsgBefore.equals(sMsgAfter)), "User should be able to save the The Message entered: ");
					 
					
					//Test Case ID: 27.6 Description: Verify Cancel button
					 Log.startTestCase("Test Case ID :  27.6 Test Case Description: Verify Cancel button");
					 sMsgBefore =  SecureMsg_AccessMsgOptions.tfDisclaimerFooter().getText();
					 SecureMsg_AccessMsgOptions.tfDisclaimerFooter().typeKeys(DateTime.genDateBasedRandVal().substring(5,8));
					 SecureMsg_AccessMsgOptions.btnCancel().click();
					 Browser.waitForReady();
					 sMsgAfter =  SecureMsg_AccessMsgOptions.tfDisclaimerFooter().getText();
					 // Cancel should discard the typed characters, so here the before and after
					 // texts are expected to be equal.
					 Log.altVerify(true, (sMsgBefore.equals(sMsgAfter)), "User should able to Reset the values: ");
					 
					 //Test Case ID: 27.7  Test Case Description:open Secure Message option page
					 Log.startTestCase("Test Case ID :  27.7 Test Case Description:open Secure Message option page");
					 SecureMsg_CustomerMsg.open();
					 Log.altVerify(true, SecureMsg_CustomerMsg.exists(),SecureMsg_CustomerMsg.sPageHeader +" loaded: ");
					 
					//Test Case ID: 27.8 Description: Verify Collapse button
					 Log.startTestCase("Test Case ID :  27.8 Test Case Description: Verify Collapse button");
					 
					 // Whatever state the panel is in, one click on the toggle is checked for the
					 // opposite state: a visible name field should hide, a hidden one should
					 // appear.
					 if (SecureMsg_CustomerMsg.tfCustomerName().isVisible())
					 {
						 SecureMsg_CustomerMsg.btnCollapseExpand().click();
						 Browser.waitForReady();
						 Log.altVerify(true, (!SecureMsg_CustomerMsg.tfCustomerName().isVisible()), "Collapse button working as expected: " );
						
					 } else {
						 SecureMsg_CustomerMsg.btnCollapseExpand().click(); //click on expand 
						 Browser.waitForReady(); 
						 Log.altVerify(true,SecureMsg_CustomerMsg.tfCustomerName().isVisible(), "Expand button working as expected: ");
						
					 }
					 
			 
					//Test Case ID: 27.9  Test Case Description: Check Calendar buttons
					 Log.startTestCase("Test Caes ID: 27.9  Test Case Description: Check Calendar buttons");
					 // When the calendar button is hidden the panel is only expanded and the
					 // calendar checks are skipped for this run.
					 if ((!SecureMsg_CustomerMsg.btnFromCalendar().isVisible()))
					 {
						 SecureMsg_CustomerMsg.btnCollapseExpand().click();
						 Browser.waitForReady();
					 } else {
						 SecureMsg_CustomerMsg.btnFromCalendar().click();
						 Browser.selectFrame(AdministrationUI.sMainFrame);
						 Log.altVerify(true, Browser.textExists("Today"), "From Calendar button is opened: ");
						 Browser.selectFrame(AdministrationUI.sTopFrame);
						 SecureMsg_CustomerMsg.btnToCalendar().click();
						 Browser.selectFrame(AdministrationUI.sMainFrame);
						 Log.altVerify(true, Browser.textExists("Today"), "To Calendar button is opened: ");
						 Browser.selectFrame(AdministrationUI.sTopFrame);
					 }
					 
					 //Create a new customer and a customer user
					sCustID = addCustomer();
					createCustUser(sCustID);
			
				
				 } catch (Exception e) {
						Log.errorHandler(e.getMessage());
				 }	
				
			} catch (Exception e) {
				Log.errorHandler(e.getMessage());
			} finally {
				AdministrationUI.logoutFromSystemSide();
			}
			
	    	//Login to customer side and send a secure message to the FI
			try {
			//Test Caes ID: 27.10  Test Case Description: Verify Search button works
			
				Log.startTestCase("Test Caes ID: 27.10  Test Case Description: Verify Search button works");
				Browser.loadURL(EBSetup.stCustomerURL);
				
				// The organization ID is written again and the new-password keys are added to the
				// map built by createCustUser before the customer-side login.
				hmCustUserDtls.put("Organization ID", sCustID);
				hmCustUserDtls.put("New Password", pswd);
				hmCustUserDtls.put("Confirm Password", pswd);
				CustomerLogin.loginToNewCustSide(hmCustUserDtls);
				Setup.lnkSetUp().click();
				Browser.waitForReady();
				Setup.lnkViewSecureMessages().click();
				Browser.waitForReady();
				Setup.btnCompose().click();
				Browser.waitForReady();
				// The subject field is cleared first so the subject ends up as the only text in
				// it.
				Setup.tfsubject().setText("");
				Setup.tfsubject().setText(subject);
				Setup.tfMessage().setText(msg);
				Setup.btnSendMessage().click();
				Browser.waitForReady();
				
				} catch (Exception e) {
					Log.errorHandler(e.getMessage());
				} finally {
					CustomerUI.logoutFromCustomerSide();
				}
				
		// Login to FI    
			try{
				Browser.loadURL(EBSetup.stSystemURL);
				SystemLogin.login(sFIUserPswd);
				SecureMsg_CustomerMsg.open();
				SecureMsg_CustomerMsg.lnkSecureMessaging().click();
				Browser.waitForReady();
				Log.altVerify(true, Browser.textExists("Customer messages are shown below."), "Customer messages are shown below. exists: ");
				SecureMsg_CustomerMsg.tfSubject().setText(subject);
				SecureMsg_CustomerMsg.btnSearch().click();
				Browser.waitForReady();
				// "Results 1-" on the page signals at least one hit; without it the run only logs
				// a note and records no failure.
				if(Browser.textExists("Results 1-"))
				{
					String searchResult = SecureMsg_CustomerMsg.lnkFirstSearchResult().getText();
					// Only the first result is checked, and only for containing the subject, not
					// for equality.
					if(searchResult.contains(subject))
						Log.logScriptInfo("Search Successfull");
					else
						Log.altVerify(true, false, "First search result contains subject " + subject + ": ");
				
					Log.startTestCase("Test Caes ID: 27.11  Test Case Description: Click on the search results hyperlink");
					SecureMsg_CustomerMsg.lnkFirstSearchResult().click();
					Browser.waitForReady();
					Log.altVerify(true, Browser.textExists("Message History:"), "Message History: exists on page: ");
				}
		     	
				else
				{
					Log.logScriptInfo(" There are no search results for the given Subject ");
				}
			} catch (Exception e) {
				Log.errorHandler(e.getMessage());
			}finally{
				AdministrationUI.logoutFromSystemSide();
			}
    	
		
	}
	
	
	public void viewAuditReport(){
		try {
			

			 Log.startTestCase("Test Case ID: 27.12 Description: Give Customer criteria and View Audit report accordingly "); 
			 Browser.loadURL(EBSetup.stSystemURL);
			 SystemLogin.login(sFIUserPswd);
			 
			 Audit_Criteria_ViewAuditReport.open();
			 Audit_Criteria_ViewAuditReport.btnCustIDEllipse().click();
			 Browser.waitForReady();
			 // Enters the pattern "a%" as the customer name, then picks the checkbox at index 1 of
			 // the results table before submitting.
			 Audit_Criteria_ViewAuditReport.tfCustomerName().setText("a%");
			 Audit_Criteria_ViewAuditReport.btnSearchCustomer().click();
			 Browser.waitForReady();
			 Audit_Criteria_ViewAuditReport.chkFieldInTable(1).click();
			 Audit_Criteria_ViewAuditReport.btnSubmit().click();
			 Browser.waitForReady();
			 Audit_Criteria_ViewAuditReport.btnViewAuditRpt().click();
			
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		} finally {
			AdministrationUI.logoutFromSystemSide();
		}
		
	}
	
	public void auditHelp(){
		try {
			
			/*
			* Test Case ID 	: 27.13
			* Description 	: Verify if Help Link Works on Audit Screen
			*/
			
			 Log.startTestCase("Test Case ID: 27.13 Description: Verify if Help Link Works on Audit Screen "); 
			 Browser.loadURL(EBSetup.stSystemURL);
			 SystemLogin.login(sFIUserPswd);
			 Audit_Criteria_ViewAuditReport.open();
			 Audit_Criteria_ViewAuditReport.lnkAuditHelp().click();
			 Browser.waitForReady();
			 // The help page opens in a window titled "Help"; after the capture it is closed and
			 // the "Welcome" window is selected again before the finally block logs out.
			 Browser.selectWindow("Help");
			 Log.logScreenCapture("Running an Audit Report");
			 Browser.close();
			 Browser.waitForReady();
			 Browser.selectWindow("Welcome");
			
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in verifyOpeningHelpPage(). Exception is " + e.getMessage());
		} finally {
			AdministrationUI.logoutFromSystemSide();
		}
	}
		
	
	
	//Add Customer
	public String  addCustomer() throws Exception{
		// Adds a customer from the edit page, uses the same generated value as name and ID, and
		// fails fatally unless the success text naming that customer appears in the main frame.
		Ent_FI_Edit_EditFI.open();
		Ent_FI_Edit_EditFI.exists();
		Ent_Customer_Add_AddCustomer.open();
		String sCustName = "cust" + DateTime.genDateBasedRandVal();
		Ent_Customer_Add_AddCustomer.tfCustomerName().setText(sCustName);
		Ent_Customer_Add_AddCustomer.tfCustomerId().setText(sCustName);
		AdministrationUI.btnSubmit().click();
		Browser.waitForReady();
		Browser.selectFrame(AdministrationUI.sMainFrame);
		Log.altVerifyFatal(true, Browser.textExists("Customer " + sCustName + " successfully added"), "Text: Customer " + sCustName + " successfully added exists on page");
		Browser.selectFrame(AdministrationUI.sTopFrame);
		return sCustName;
	}
	
	/**
	 * Creates a fresh map on each call, replacing any earlier one, fills it with literal user
	 * details and the given customer ID, then creates the user with secure-messaging permission
	 * and sets admin permissions to "All".
	 */
	public void  createCustUser(String sCustID) throws Exception{
		String sCustUser 			= "user" + DateTime.genDateBasedRandVal();
		String sFirstName	   	  	= "fname";							
		String sLastName 		   	= "lname"; 
		String sPwd 				= "testing123";
		String sConfPwd     	   	= "testing123";
		String sPersmissions[] 		= {"Can send and receive secure messages."};
			
		Ent_FI_Edit_EditFI.open();
		Ent_User_ManageUsers_SearchUser.open();
		hmCustUserDtls = new HashMap<String, String>();
		
		hmCustUserDtls.put("Organization ID", sCustID);
		hmCustUserDtls.put("User ID", sCustUser);
		hmCustUserDtls.put("First Name", "fname");
		hmCustUserDtls.put("Last Name", "lname");
		hmCustUserDtls.put("Password", "testing123");
		hmCustUserDtls.put("Confirm Password", "testing123");
		
		
		SetupUser.createNewCustomerUser(hmCustUserDtls, Arrays.asList(sPersmissions));
		SetupUser.setAdminPermissions(Arrays.asList("All"));

	}
	
	
	/**
	 * Runs after the test whether or not it failed, closing the EB setup before the log.
	 */
	@After
	public void tearDown() throws Exception {
		EBSetup.terminate();
		Log.terminate();
	}

	
	
	
	
}
