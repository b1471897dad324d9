package eb.scripts.e2e.cs.fi;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AccountSearchCustomer;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.AssignSvcsToAcct;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.common.Ent_Account_Add_AddAccount;
import eb.applibs.e2e.cs.common.SystemLogin;
import eb.applibs.e2e.cs.fi.Ent_AccountView;
import eb.applibs.e2e.cs.fi.Ent_Account_View_SearchAccount;
import eb.applibs.e2e.cs.fi.Ent_Acct_AssignUserstoAcct;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * @publish
 * Verify the UI functionalities with FI user
 * <PRE>
 * <B>Pre-requisite:</B> 
 * 1)Login as customer service user
 * 2)Create new customer 
 *   Entitlements->Customer-> Add editable page
 * 3)Assign services to account for new customer on Entitlements->Account->Add<br>
 *   2.1>"Chooseand assign customer" 
 *   2.2>Assign as many services as possible<br>
 * 4)Create an user for any service of any customer on Entitlements->User->Add page<br>
 * <B>Test Procedure:</B><br>
 *  1)FI user navigates to Accounts->View page <br>
 *  2)FI user clicks on Search Account <br>
 *  3)FI user clicks on Account hyperlink <br>
 *  4)FI user clicks on View assigned services(for any account) <br>
 *  5)FI user clicks on View User button <br>
 *  6)FI user clicks on Done button
 *
 *</pre>
 */

public class TestFI_EntAcct_View {

	private final static String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	private final static String sTESTDATA_FILOGIN_SHEETNAME = "FI User Login";
	private static Map<String, String> hmFIDetails;
	/**
	 * Static, so values set in verifyAssignCustomerstoAcct carry into verifyAcctView. If the
	 * account step fails before the account number is generated, sAcctNumber keeps whatever it
	 * held before, which may be null.
	 */
	static String  sAcctNumber,sCustID,sCustUserID;

	@Before
	public void setUp() throws Exception {

		// The test area is the project path plus the class name with dots turned into backslashes.
		// For example, eb.scripts.e2e.cs.fi.TestFI_EntAcct_View becomes
		// eb\scripts\e2e\cs\fi\TestFI_EntAcct_View.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify the UI functionalities with FI user";
		Log.gsScriptAuthor = "Jordan Miller";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// Initializing logger
		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("Verify the UI functionalities with FI user");
		Browser.start();
	}

	@Test
	public void testAccountView() {
		try {
			        //Step-1: FI user navigates to destined page.
					Browser.loadURL(SystemLogin.sSystemSideLoginURL);
		            // load Login Credentials
					hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FILOGIN_SHEETNAME,"1");
					// The configured organization replaces any sheet value. Because this put comes
					// first, only a missing User ID or Password column can trip the check below.
					hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
					if (!hmFIDetails.containsKey("Organization ID")|| !hmFIDetails.containsKey("User ID")|| !hmFIDetails.containsKey("Password")) {
					throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
					}
					//login to System Side
					SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"),hmFIDetails.get("User ID"),hmFIDetails.get("Password"));
		            
					//add customer
					sCustID=CustomerUI.addCustomer();
		            // The user map returned here is read only for its User ID entry.
		            sCustUserID=CustomerUI.createCustUser(sCustID).get("User ID");
				
		            verifyAssignCustomerstoAcct();
				
		            verifyAcctView();
		
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		} finally {
			// Runs even after a failure, so the session is always logged out. It waits for the
			// Exit link first so logout is not attempted while a page is still loading.
			AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
			AdministrationUI.logoutFromSystemSide();
		}
	}
	
	
	public void verifyAssignCustomerstoAcct(){
		try {
			
			Ent_Account_Add_AddAccount.open();
			// A date-based value keeps each run's account number distinct. The same number is
			// searched for again in verifyAcctView.
			sAcctNumber = DateTime.genDateBasedRandVal();
			Ent_Account_Add_AddAccount.tfAcctNumber().setText(sAcctNumber);                                 //adding account
			Ent_Account_Add_AddAccount.btnAssignSvcsToAcct().click();
			Browser.waitForReady();																			//Assign Services to Account page
			
			Log.altVerify(true, AssignSvcsToAcct.exists(), "Entitlements > Assign Services to Account page loaded");
			// Page messages are checked in the main frame while controls live in the top frame.
			// Switching back after each check lets the next click find its control.
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Account " + sAcctNumber + " added successfully."),"Text: \"Account "+ sAcctNumber + " added successfully.\" infomration present on the page: ");																												//user in Assign Services to account page
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			AssignSvcsToAcct.btnAssignCust().click();                                                         //clicks on Assign Cutomer button
			Browser.waitForReady();
			Log.altVerify(true,
					AccountSearchCustomer.exists(),
					"user in Search customer page: ");
			
			// The save message for services is expected on the Search Customer page reached after
			// Assign Customer, not on the services page.
			Browser.selectFrame(AdministrationUI.sMainFrame);                                                   //Service changes saved successfully
			Log.altVerify(true, Browser.textExists("Service(s) changes successfully saved for Account "+sAcctNumber+"."),"Text \"Service(s) changes successfully saved for Account "+sAcctNumber+".\" present: ");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			AccountSearchCustomer.tfCustomerId().setText(sCustID);                                         //enter customer details
			AccountSearchCustomer.btnSearchCustomer().click();
			Browser.waitForReady();
			
			Browser.selectFrame(AdministrationUI.sMainFrame);
		
			// Users are assigned only when the search returned a result. Otherwise the account
			// stays without a customer, and the customer ID check in verifyAcctView is expected to
			// fail.
			if(Browser.textExists("Results 1"))
			{  
				Browser.selectFrame(AdministrationUI.sTopFrame);
				AccountSearchCustomer.chkChooseCustomer(sCustID).click();									//checks info and submit and assign users
				AccountSearchCustomer.btnSubmitandAssignUsers().click();
				Browser.waitForReady();
           
				Log.altVerifyFatal(true, Ent_Acct_AssignUserstoAcct.exists(), Ent_Acct_AssignUserstoAcct.sPageHeader + " page is loaded:");
			   
				// Selecting All checkboxes on Entitlements -> Assign Users to Account page
				Ent_Acct_AssignUserstoAcct.chkAllDashBoard().click();
				Ent_Acct_AssignUserstoAcct.chkAllExceptions().click();
				Ent_Acct_AssignUserstoAcct.chkAllOnlineStatements().click();
				Ent_Acct_AssignUserstoAcct.chkAllCheck().click();
				Ent_Acct_AssignUserstoAcct.chkAllAcctTransfers().click();
				Ent_Acct_AssignUserstoAcct.chkAllBalInquiry().click();
				Ent_Acct_AssignUserstoAcct.chkAllMaintenance().click();

                Ent_Acct_AssignUserstoAcct.btnSubmit().click();									//clicks on submit button 
				Browser.waitForReady();
			}else
			{
			// Restores the top frame even when nothing was found, so later steps start from the
			// same frame as the success path.
			Browser.selectFrame(AdministrationUI.sTopFrame);	
			}
		}catch (Exception e){
			Log.errorHandler(e.getMessage());
		}
	}
	
	
	/**
	 * Two separate try blocks let cases 19.4 to 19.6 still run when 19.1 to 19.3 throw.
	 */
	public void verifyAcctView() {

		try {
			
			
			Log.startTestCase("Test Case ID: 19.1 Description: Account View");
			Ent_Account_View_SearchAccount.open();                                                    // Entitlements ->Account-> View page
			
			if (!Ent_Account_View_SearchAccount.exists()) {
				throw new Exception(Ent_Account_View_SearchAccount.sPageHeader + " page not loaded");
			}

			Log.startTestCase("Test Case ID: 19.2 Description: Click on Search Account");
			Ent_Account_View_SearchAccount.btnSearchAcct().click();                                   //clicks on search account
			Browser.waitForReady();
			Log.altVerifyFatal(true, Ent_Account_View_SearchAccount.lnkFirstAcct().exists(),"account number with hyperlink exist: ");
			   
			Log.startTestCase("Test Case ID: 19.3 Description: Click on Account hyperlink");
			// The link text is read before clicking, since the link is gone after navigation. It
			// is used to confirm the details page shows the same account.
			String sAcct=Ent_Account_View_SearchAccount.lnkFirstAcct().getText();
			Ent_Account_View_SearchAccount.lnkFirstAcct().click();                                     //clicks on account link
			Browser.waitForReady();
			Log.altVerifyFatal(true, Ent_AccountView.exists(), Ent_AccountView.sPageHeader+" page loaded: ");                                          //Hyperlink of account
           
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(sAcct),sAcct+" exists on the UI:");  
			Browser.selectFrame(AdministrationUI.sTopFrame);
            
			Log.logScreenCapture("Account Details");                                                      //logging screenshot of account hyperlink
			
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
		try {
			Log.startTestCase("Test Case ID: 19.4 Description: Click on View assigned services");
			// Reopened so the search starts from a fresh page rather than from the details page
			// left by case 19.3.
			Ent_Account_View_SearchAccount.open();
			Browser.waitForReady();
			if (!Ent_Account_View_SearchAccount.exists()) {
				throw new Exception(Ent_Account_View_SearchAccount.sPageHeader + " page not loaded");
			}
			
			// Searching by the account created earlier is expected to land straight on the account
			// details page, so the account number must match a single account.
			Ent_Account_View_SearchAccount.tfAcctNumber().setText(sAcctNumber);
			Ent_Account_View_SearchAccount.btnSearchAcct().click();     			 			  //enters account no and clicks on search account
			Browser.waitForReady();
			
			Log.altVerifyFatal(true, Ent_AccountView.exists(), Ent_AccountView.sPageHeader + " loaded: ");
			Ent_AccountView.btnViewAssignedSvcs().click();                                             //clicks on view assigned services
			Browser.waitForReady();
			Log.altVerify(true, AssignSvcsToAcct.exists(), AssignSvcsToAcct.sPageHeader + " page is loaded:");                            //assigns services to account page
			
			Log.startTestCase("Test Case ID: 19.5 Description:  Click on ViewUsers");
         
			// A missing button is logged as an error instead of thrown, so the Done step is
			// skipped but the test continues.
			if (AssignSvcsToAcct.btnViewUserSvcs().exists()) {
			      AssignSvcsToAcct.btnViewUserSvcs().click();                      //clicks on view userservice button
				  Browser.waitForReady();
                   
                  Log.altVerifyFatal(true, Ent_Acct_AssignUserstoAcct.exists(), Ent_Acct_AssignUserstoAcct.sPageHeader + " loaded: ");                //assign users to accounts page
                  Browser.selectFrame(AdministrationUI.sMainFrame);
                  // The customer ID should appear because that customer was attached to this
                  // account in verifyAssignCustomerstoAcct.
                  Log.altVerify(true, Browser.textExists(sCustID), sCustID +" is exist: ");
                  Browser.selectFrame(AdministrationUI.sTopFrame);
                  Log.startTestCase("Test Case ID: 19.6 Description:  Click on Done");
				
				  Ent_Acct_AssignUserstoAcct.btnDone().click();                                                  //clicks on done button
				  Browser.waitForReady();
                                              
				  Log.altVerify(true, Ent_AccountView.exists(), Ent_AccountView.sPageHeader+" is loaded: ");                           //account details page
			} else {
					Log.errorHandler("View User Services button is not available");
			}

		}catch (Exception e) {
			Log.errorHandler(e.getMessage());
			
		}
	}

	@After
	public void tearDown() throws Exception {
		
		Log.terminate();
	}
	 
}
