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
import eb.applibs.e2e.cs.common.Setup;
import eb.applibs.e2e.cs.common.SystemLogin;
import eb.applibs.e2e.cs.cust.Setup_ComposeMsg_GeneralQuestion;
import eb.applibs.e2e.cs.cust.Setup_Inbox_ComposeMessage;
import eb.applibs.e2e.cs.cust.Setup_MessageInbox;
import eb.applibs.e2e.cs.fi.SecureMsg_CustomerMsg;
import eb.applibs.e2e.cs.fi.SecureMsg_MsgDetail;
import eb.applibs.e2e.cs.utility.CSCustomerUtils;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**************************************************************
 * Description: This class consists of verifing the Bank Communications
 * functionality of the customer user
 **************************************************************/

public class TestCust_Setup_BankComm  {

	private final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	private final String sTESTDATA_FILOGIN_SHEETNAME = "FI User Login";
	private final String sTESTDATA_CUSTUSERLOGIN_SHEETNAME = "Customer Login";
	private String sSubject;
		
	private Map<String, String> hmFIDetails;
	/**
	 * hmOldCustuserLogin is an existing customer from row "6" of the customer sheet and carries
	 * the messaging steps. hmCustuserLogin is created only in verifyComposeScreen.
	 */
	private Map<String, String> hmCustuserLogin, hmOldCustuserLogin;

	@Before
	public void setUp() throws Exception {
		// Setting up the script references
		Log.gsScriptName = this.getClass().getName();
		Log.gsScriptDescription = "This class consists of verifing the Bank Communications functionality of the customer user";
		Log.gsScriptAuthor = "Alex Sample";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("Customer user verifies the Bank Communications functionality");
		Browser.start();

	}

	@Test
	public void testMainMethodBankCommunication() {
		try {
			// Get the FI Login Credentials
			hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_FILOGIN_SHEETNAME, "2");
			// Overrides the sheet's Organization ID with the configured one. The FI logins in
			// verifyViewAndReply and verifyViewCustomerUserReply both use this map.
			hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);

			// Get the customer user credentials
			hmOldCustuserLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,
					sTESTDATA_CUSTUSERLOGIN_SHEETNAME, "6");

			// Verifying the search and reset functionality
			this.verifySearchReset();

			// Verifying the compose screen of the bank communication
			this.verifyComposeScreen();

			// Verifying the view and reply message functionality of the bank communication
			this.verifyViewAndReply();

			// Verifying the view reply functionality from customer user
			this.verifyViewCustomerUserReply();

		} catch (Exception e) {
			// Each verify method catches its own errors, so a failure in one still lets the later
			// ones run. The order matters because 49.9 looks on the FI side for the reply sent in
			// 49.8.
			Log.errorHandler("An exception occurred in testMainMethodBankCommunication() Exception is "
					+ e.getMessage());
		}
	}

	/**************************************************************************
	 * Method Name : verifySearchReset()
	 * Description : Customer user->Bank Communication->View and reply secure messages
	 * ->Click on search button without selecting a customer User
	 * Expected Result: A message should display stating "Please select a Customer User"
	 * Input Parameters : none
	 * Returns : none
	 ***************************************************************************
	 */

	public void verifySearchReset() {
		try {
			Log.startTestCase(" Test case  ID -  49.1 - Test Case description: - Bank Communication (Secure Messaging)");
			
			// Customer login
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			// Uses the sheet customer, not a newly created one.
			CustomerLogin.loginToCustomerSide(
					hmOldCustuserLogin.get("Organization ID"),
					hmOldCustuserLogin.get("User ID"),
					hmOldCustuserLogin.get("Password"));

			// Click on view secure message link in bank communication drop down menu
			Setup.open();
			Setup.lnkViewSecureMessages().click();
			Browser.waitForReady();
			
			// Click on search button			
			Setup_MessageInbox.btnSearch().click();
			Browser.waitForReady();
			// The validation text is looked up in the main frame. The top frame is selected again
			// afterwards, before the user list is used.
			Browser.selectFrame(CustomerUI.sMainFrame);
			
			// Verifying the text Please select a Customer User message is displayed
			Log.altVerify(true, Browser.textExists("Please select a Customer User"), "Please select a Customer User message is displayed to the user");
			Browser.selectFrame(CustomerUI.sTopFrame);
			
			Log.startTestCase(" Test case  ID -  49.2 - Test Case description: - Customer user>resets the details or the message");
			
			//Select a customer user
			Setup_MessageInbox.lstUser().select("index=1");
			// Index 0 is the "--Select--" placeholder, so index 1 is the first user. Its visible
			// label is kept for the comparison after Reset.
			String sCustUserSelected = SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(Setup_MessageInbox.lstUser().sLocator);
			
			// Click on Search button
			Setup_MessageInbox.btnSearch().click();
			Browser.waitForReady();
			
			// select the --Select--
			Setup_MessageInbox.lstUser().select("index=0");
			
			// Click on reset button
			Setup_MessageInbox.btnReset().click();
			// The list is set back to the placeholder before Reset. Reset must restore the user
			// from the last search rather than leave "--Select--".
			Browser.waitForReady();
			
			// Verifying the user is select or not
			Log.altVerify(	sCustUserSelected, SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(Setup_MessageInbox.lstUser().sLocator)	,true);
			
        } catch (Exception e) {
            Log.errorHandler("An exception occurred in verifySearchReset() Exception is " + e.getMessage());
        } finally {
			// Logout happens even on failure, because the next method logs in as a different
			// customer in the same browser.
			CustomerUI.logoutFromCustomerSide();
		}
    }
	
	/**************************************************************************
	 * Method Name : verifyComposeScreen()
	 * Description : Customer User navigates to Setup->View secure Message->Click
	 * on compose and verifies the compose screen
	 * Input Parameters : none
	 * Returns : none
	 ***************************************************************************
	 */

	public void verifyComposeScreen() {
		try {
			Log.startTestCase(" Test case  ID -  49.3 - Test Case description: - Cutomer User navigates to Setup->View Secure Message screen..");
			
			// Create a new customer User
			hmCustuserLogin = CSCustomerUtils.createCustomer(hmFIDetails);
			
			// Customer login screen
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			// The compose screen is checked with a customer created just above, while the other
			// methods use the sheet customer.
			CustomerLogin.loginToCustomerSide(
					hmCustuserLogin.get("Organization ID"),
					hmCustuserLogin.get("User ID"),
					hmCustuserLogin.get("Password"));
			
			// Click on view secure message link in bank communication drop down menu
			Setup.open();
			Setup.lnkViewSecureMessages().click();
			Browser.waitForReady();
			
			//Verifying the header of the page as Message Inbox
			AdministrationUI.verifyPageHeader("Message Inbox");
			
			Log.startTestCase(" Test case  ID -  49.4 - Test Case description: - Customer User navigates to Setup->View Secure Messages->Click on Compose button and verifies the compose screen. ");
			
			// Click on compose button
			Setup_MessageInbox.btnCompose().click();
			Browser.waitForReady();
			
			// Verifying the page header as Compose Message>General Question
			AdministrationUI.verifyPageHeader("Compose Message>General Question");
			
			
        } catch (Exception e) {
            Log.errorHandler("An exception occurred in verifyComposeScreen() Exception is " + e.getMessage());
        } finally {
        	CustomerUI.logoutFromCustomerSide();
		}
    }
	
	/**************************************************************************
	 * Method Name : verifyViewAndReply()
	 * Description : Customer User navigates Setup->Bank Communicatioin->View Secure Messages
	 * ->View and Reply Message and verify the hyperlink of the message displayed
	 * Input Parameters : none
	 * Returns : none
	 ***************************************************************************
	 */

	public void verifyViewAndReply() {
		try {
			Log.startTestCase(" Test case  ID -  49.5 - Test Case description: - Customer User navigates Setup->Bank Communicatioin->View Secure Messages"
					 + "->View and Reply Message and verify the hyperlink of the message displayed that is sent from Customer/FI");
			
			// Customer login screen
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(
					hmOldCustuserLogin.get("Organization ID"),
					hmOldCustuserLogin.get("User ID"),
					hmOldCustuserLogin.get("Password"));
			
			// Click on view secure message link in bank communication drop down menu
			Setup.open();
			Setup.lnkViewSecureMessages().click();
			Browser.waitForReady();
			
			// Click on compose button
			Setup_MessageInbox.btnCompose().click();
			Browser.waitForReady();
			
			// Select the message type as General Question
			Setup_ComposeMsg_GeneralQuestion.lstMessageType().select("index=0");
			
			// Sending the general Question message
			sSubject = "Subject"+DateTime.genDateBasedRandVal();
			Setup_ComposeMsg_GeneralQuestion.tfMsgSubject().setText(sSubject);
			Setup_ComposeMsg_GeneralQuestion.tfMsgBody().setText("This is a new message from customer user to the FI user");
			Setup_ComposeMsg_GeneralQuestion.btnSendMessage().click();
			Browser.waitForReady();
			// The customer logs out before the system-side login, since both sides run in the same
			// browser.
			CustomerUI.logoutFromCustomerSide();
			
			// System side login
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(
					hmFIDetails.get("Organization ID"),
					hmFIDetails.get("User ID"),
					hmFIDetails.get("Password"));
						
			//Navigate to Services->Secure Messaging
			SecureMsg_CustomerMsg.open();
			// The FI side finds the customer's messages by Organization ID. The reply below goes
			// to whichever message is listed first.
			SecureMsg_CustomerMsg.tfCustomerName().setText(hmOldCustuserLogin.get("Organization ID"));
			
			// Click on the search button
			SecureMsg_CustomerMsg.btnSearch().click();
						
			Browser.waitForReady();
			SecureMsg_CustomerMsg.lnkFirstSearchResult().click();
			Browser.waitForReady();
			SecureMsg_MsgDetail.tfReplyText().typeKeys("This is the reply message from the FI user to the customer user");
			SecureMsg_MsgDetail.btnSendReplyAndUpdateMsg().click();
			Browser.waitForReady();
			// The FI user logs out before the customer logs back in to see the reply.
			AdministrationUI.logoutFromSystemSide();
			
			// Customer login screen
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(
					hmOldCustuserLogin.get("Organization ID"),
					hmOldCustuserLogin.get("User ID"),
					hmOldCustuserLogin.get("Password"));
			
			// Click on view secure message link in bank communication drop down menu
			Setup.open();
			Setup.lnkViewSecureMessages().click();
			Browser.waitForReady();
			
			// Verifying the message displayed to the customer
			Log.altVerify(true, Setup_MessageInbox.lnkFirstSearchResult().exists(), "User will see a hyperlink of the message sent form the Customer/FI");
			
			Log.startTestCase(" Test case  ID -  49.6 - Test Case description: - Customer User navigates Setup->Bank Communicatioin->View Secure Messages"
					 + "->View and Reply Message->Select the message by checking the  Check box against the message and verify the  enabling "
					 + "of Reply andn Delete buttons.");
			
			// Select the customer user
			Setup_MessageInbox.lstUser().select(hmOldCustuserLogin.get("User ID").toUpperCase().trim());
			
			// Click on search button
			Setup_MessageInbox.btnSearch().click();
			// The search is filtered by the user chosen above, whose option is selected by the
			// User ID upper-cased and trimmed.
			Browser.waitForReady();
			Setup_MessageInbox.chkSelectFirstMessage().click();
			Browser.waitForReady();
			
			// Verifying the button status
			Log.altVerify("", Setup_MessageInbox.btnReply().getAttribute("class"), true);
			Log.altVerify("", Setup_MessageInbox.btnDelete().getAttribute("class"), true);
			
			Log.startTestCase(" Test case  ID -  49.7 - Test Case description: - Customer User navigates Setup->Bank Communicatioin->View Secure Messages"
					 + "->View and Reply Message->Select the message by checking the  Check box against the message and verify the  enabling "
					 + "of Reply andn Delete buttons.");
			
			// Click on reply button
			Setup_MessageInbox.btnReply().click();
			Browser.waitForReady();
			
			// Verifying the page header for reply screen
			AdministrationUI.verifyPageHeader("Inbox > Compose Message");
			
			Log.startTestCase(" Test case  ID -  49.8 - Test Case description: - Customer User navigates Setup->Bank Communicatioin->View Secure Messages"
					 + "->View and Reply Message->Select the message by checking the  Check box against the message->Click on Reply->Enter the "
					 + "message->Click on send reply and verify the  message displayed stating ''Message sent successfully'");
			
			// Enter reply message
			Setup_Inbox_ComposeMessage.tfReplyText().typeKeys("This is the reply from customer user to the FI user");
			
			// Click on send button
			Setup_Inbox_ComposeMessage.btnSendReply().click();
			Browser.waitForReady();
			// The status text sits in the main frame. Waiting up to twice Log.giAutomationLongTO
			// for stStatusMsg keeps the text check from running too early; a long timeout of 30
			// gives 60.
			Browser.selectFrame(CustomerUI.sMainFrame);
			
			// Verifying the message stating Message sent successfully is displayed
			SeleniumCore.getBrowser().waitForElementPresent(Log.giAutomationLongTO * 2, Setup_MessageInbox.stStatusMsg().sLocator);
			Log.altVerify(true, Browser.textExists("Message sent successfully."), "Message sent successfully message is displayed to the user");
			// Switches back to the top frame, where 49.10 uses the user list and buttons.
			Browser.selectFrame(CustomerUI.sTopFrame);
			
			// 49.10 runs before 49.9. Deleting here removes the first message in the customer
			// inbox, while 49.9 only checks the FI side.
			Log.startTestCase(" Test case  ID -  49.10 - Test Case description: - Customer User navigates Setup->Bank Communicatioin->View Secure Messages"
					 + "->View and Reply Message->Select the message by checking the  Check box against the message"
					 + "->Click on Delete and verify that message stating 'Message(s) deleted successfully' on the screen.");
			// Select the Customer user
			Setup_MessageInbox.lstUser().select(hmOldCustuserLogin.get("User ID").toUpperCase().trim());
						
			// Click on search button
			Setup_MessageInbox.btnSearch().click();
			Browser.waitForReady();
			
			// Select the message
			Setup_MessageInbox.chkSelectFirstMessage().click();
			Browser.waitForReady();
			
			// Click on delete button
			Setup_MessageInbox.btnDelete().click();
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			
			// Verifying message Message has been deleted successfully is displayed
			SeleniumCore.getBrowser().waitForElementPresent(Log.giAutomationLongTO * 2, Setup_MessageInbox.stStatusMsg().sLocator);
			Log.altVerify(true, Browser.textExists("Message(s) deleted successfully."), "Message(s) deleted successfully message is displayed to the user");
			Browser.selectFrame(CustomerUI.sTopFrame);
			
        } catch (Exception e) {
            Log.errorHandler("An exception occurred in verifyViewAndReply() Exception is " + e.getMessage());
        } finally {
        	CustomerUI.logoutFromCustomerSide();
		}
    }
	
	
	
	/**************************************************************************
	 * Method Name : verifyViewCustomerUserReply()
	 * Description : Customer User navigates Setup->Bank Communicatioin->View Secure Messages
	 * ->View and Reply Message->Select the message by checking the  Check box against the 
	 * message->Click on Reply->Enter the message->Click on send reply ->Login as FI User
	 * ->Secure Messaging and verify that User sees the reply sent from the customer side is appearing on FI side
	 * Input Parameters : none
	 * Returns : none
	 ***************************************************************************
	 */

	public void verifyViewCustomerUserReply() {
		try {
			Log.startTestCase(" Test case  ID -  49.9 - Test Case description: - Customer User navigates Setup->Bank Communicatioin->View Secure Messages"
					 + "->View and Reply Message->Select the message by checking the  Check box against the message"
					 + "->Click on Reply->Enter the message->Click on send reply ->Login as FI User->Secure"
					 + " Messaging and verify that User sees the reply sent from the customer side is appearing on FI side.");
			
			// System side login
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			// Logs in as the FI user from the sheet with the configured organization, to look for
			// the customer reply sent in verifyViewAndReply.
			SystemLogin.loginToSystemSide(
					hmFIDetails.get("Organization ID"),
					hmFIDetails.get("User ID"),
					hmFIDetails.get("Password"));
						
			//Navigate to Services->Secure Messaging
			SecureMsg_CustomerMsg.open();
			SecureMsg_CustomerMsg.tfCustomerName().setText(hmOldCustuserLogin.get("Organization ID"));
			
			// Click on the search button
			SecureMsg_CustomerMsg.btnSearch().click();
			Browser.waitForReady();
			
			// Verifying the search results
			Log.altVerify(	true, SecureMsg_CustomerMsg.lnkFirstSearchResult().exists() , " FI user is able to see reply from customer user");
			
		} catch (Exception e) {
            Log.errorHandler("An exception occurred in verifyViewCustomerUserReply() Exception is " + e.getMessage());
        } finally {
        	// Runs even on failure, so the system-side session ends before tearDown.
        	AdministrationUI.logoutFromSystemSide();
		}
    }
	
	

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
