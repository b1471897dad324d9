package eb.scripts.e2e.cs.fi;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.cs.common.AccountSearchCustomer;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.AssignSvcsToAcct;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.common.Ent_Account_Add_AddAccount;
import eb.applibs.e2e.cs.fi.Ent_AccountView;
import eb.applibs.e2e.cs.fi.Ent_Account_View_SearchAccount;
import eb.applibs.e2e.cs.fi.Ent_Acct_AssignUserstoAcct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * JUnit script that, as an FI user, creates a customer, a customer user and an account, assigns
 * the customer to the account, and then checks the Account View pages. The static fields carry the
 * created IDs from one helper method to the next.
 */
public class FI_EntAcct_View {
	// Variable declaration

	private static final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	static final String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";
	private static String sFunction = "CSFI"; // function ID required for
								// EBSetup
	private static String sFIUserPrefix = ""; // FI prefix
	private static String sFIUserPswd = ""; // pswd of FI prefix
	private static boolean bTerminateTest = false;
	private static boolean bUsersSetup = false;
	/**
	 * Set in verifyAssignCustomerstoAcct and read again by verifyAcctView when it searches for
	 * this account, so the assignment step has to run first.
	 */
	static String sAcctNumber; // accoount number to created
	static String sCustID; // customer id which is created new
	static String sCustUserID; // customer user which is created new

	/**
	 * //Prerequisities: Identifies the test browser and initializes the EB setup.
	 * Pass Condition: No test Fail Condition: In case of issues with browser or application
	 * @throws Exception
	 */

	@Before
	public void setUp() throws Exception {
		// initialize logging for current script
		// -----------------------------------------------------------------------------
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify the UI functionalities with FI user";
		Log.gsScriptAuthor = "Alex Doe";
		// The class name becomes a path under the project, e.g.
		// "eb.scripts.e2e.cs.fi.FI_EntAcct_View" becomes "eb\scripts\e2e\cs\fi\FI_EntAcct_View".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		
		// loads the EB properties
		// ---------------------------------------------------------------------------------------------
		EBSetup.loadEBProperties();
		Log.logBanner("Verify the UI functionalities with FI user");
		// start/initialize the browser
		// ---------------------------------------------------------------------------------------------------
		Browser.start();
		// initialize EB specific setup
		// -----------------------------------------------------------------------------------------------------
		sFIUserPswd = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(2);
		sFIUserPrefix = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(1).toUpperCase();
		EBSetup.initialize(sFunction, sFIUserPrefix, sFIUserPswd);
	}

	/**
	 * Steps: 
	 * 1. Login to the application as Actualized FI user Expected Result:  FI able to login
	 *  Pass Condition: FI able to login 
	 *  Fail Condition: System error, verification checkpoints fail
	 */
	@Test
	public void testAccountView() {
		try {
			// Boolean.valueOf gives false for a missing key or any text other than "true", so an
			// absent setting skips the test and logs the error branch.
			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
			bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));
			//if there is no error occured creation of FI user and creating a customer then call login function
			if (!bTerminateTest && bUsersSetup) {
				Browser.loadURL(EBSetup.stSystemURL);
				SystemLogin.login( sFIUserPswd);
				//creating a customer
				sCustID = CustomerUI.addCustomer();
				sCustUserID =  CustomerUI.createCustUser(sCustID).get("User ID");
				// The order matters here: verifyAcctView searches for sAcctNumber and checks for
				// sCustID, and both are set by the calls above.
				verifyAssignCustomerstoAcct();
				verifyAcctView();
			}else{
				Log.errorHandler("Error occurred during creation of FI User , hence stoping the suite execution");
			}
		} catch (Exception expns) {
			// Only the message is logged. The finally block still logs out so the next script
			// starts from a logged-out session.
			Log.errorHandler(expns.getMessage());
		} finally {
			// logout from system side.
			AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
			AdministrationUI.logoutFromSystemSide();
		}
	}
	
	/**
   	 * Description: This function verify the steps in assigning a customer data added to an account.
   	 * Side Effects: N/A
   	 */
	public void verifyAssignCustomerstoAcct(){
		 
		try {
			Ent_Account_Add_AddAccount.open();
			//filling account number with random data
			sAcctNumber = DateTime.genDateBasedRandVal();
			Ent_Account_Add_AddAccount.tfAcctNumber().setText(sAcctNumber);
			Ent_Account_Add_AddAccount.btnAssignSvcsToAcct().click();
			Browser.waitForReady();
			Log.altVerify(true, AssignSvcsToAcct.exists(), "Entitlements > Assign Services to Account page loaded");
			// Messages are read in the main frame while controls are driven from the top frame.
			// The code switches back to the top frame before each click.
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Account " + sAcctNumber + " added successfully."),
							"Text: \"Account " + sAcctNumber + " added successfully.\" infomration present on the page: ");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			AssignSvcsToAcct.btnAssignCust().click();
			Browser.waitForReady();
			Log.altVerify(true, AccountSearchCustomer.exists(), "user in Search customer page: ");
			Browser.selectFrame(AdministrationUI.sMainFrame);
			//verifying the text...
			Log.altVerify(true, Browser.textExists("Service(s) changes successfully saved for Account " +sAcctNumber +"."), 
						"Text \"Service(s) changes successfully saved for Account "+sAcctNumber +"."+"\" present: ");
			
			//From the above step we will be redirected to Search customer page, using the customer created pre-requisite.
			Browser.selectFrame(AdministrationUI.sTopFrame);
			AccountSearchCustomer.tfCustomerId().setText(sCustID);
			AccountSearchCustomer.btnSearchCustomer().click();
			Browser.waitForReady();
			
			Browser.selectFrame(AdministrationUI.sMainFrame);
			// Assignment only goes ahead when the search shows "Results 1". Otherwise the top
			// frame is restored so later steps can still find controls, and verifyAcctView runs
			// anyway.
			if(Browser.textExists("Results 1")){
				//Selecting the customer.
				Browser.selectFrame(AdministrationUI.sTopFrame); 
				AccountSearchCustomer.chkChooseCustomer(sCustID).click();
				AccountSearchCustomer.btnSubmitandAssignUsers().click();
				//will be redirected to users page
				Browser.waitForReady();
				Log.altVerifyFatal(true, Ent_Acct_AssignUserstoAcct.exists(), Ent_Acct_AssignUserstoAcct.sPageHeader+" page is loaded:");
				//checking all Services
				Ent_Acct_AssignUserstoAcct.chkAllDashBoard().click();
				Ent_Acct_AssignUserstoAcct.chkAllExceptions().click();
				Ent_Acct_AssignUserstoAcct.chkAllOnlineStatements().click();
				Ent_Acct_AssignUserstoAcct.chkAllCheck().click();
				Ent_Acct_AssignUserstoAcct.chkAllAcctTransfers().click();
				Ent_Acct_AssignUserstoAcct.chkAllBalInquiry().click();
				Ent_Acct_AssignUserstoAcct.chkAllMaintenance().click();
				Ent_Acct_AssignUserstoAcct.btnSubmit().click();
				Browser.waitForReady();
			}else{
				Browser.selectFrame(AdministrationUI.sTopFrame);
			}
			
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
		
	}
	
	/**
	* Description: This function verify the account view functionality
	* Side Effects: N/A
	* Test Case Number: 19.1-6
	*/
	public void verifyAcctView() {
		try {
			Log.startTestCase("Test Case ID: 19.1 Description: Account View");			
			Ent_Account_View_SearchAccount.open();
			// Throwing here jumps to the catch below. Cases 19.4-19.6 sit in their own try block,
			// so they still run after a failure in 19.1-19.3.
			if(!Ent_Account_View_SearchAccount.exists())
				throw new Exception(Ent_Account_View_SearchAccount.sPageHeader + " page not loaded");
			Log.startTestCase("Test Case ID: 19.2 Description: Click on Search Account");
			Ent_Account_View_SearchAccount.btnSearchAcct().click();
			Browser.waitForReady();
			Log.altVerifyFatal(true, Ent_Account_View_SearchAccount.lnkFirstAcct().exists(), "account number with hyperlink exist: ");
			Log.startTestCase("Test Case ID: 19.3 Description: Click on Account hyperlink");
			// The link text is captured before the click because the next page replaces the link.
			String sAcct = Ent_Account_View_SearchAccount.lnkFirstAcct().getText();
			Ent_Account_View_SearchAccount.lnkFirstAcct().click();
			Browser.waitForReady();
			Log.altVerifyFatal(true, Ent_AccountView.exists(), Ent_AccountView.sPageHeader + " page loaded: ");
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(sAcct), sAcct + " exists on the UI:");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			Log.logScreenCapture("Account Details");
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}		
		try {
			Log.startTestCase("Test Case ID: 19.4 Description: Click on View assigned services");
			Ent_Account_View_SearchAccount.open();
			Browser.waitForReady();
			if(!Ent_Account_View_SearchAccount.exists())
				throw new Exception(Ent_Account_View_SearchAccount.sPageHeader + " page not loaded");
			// Searches for the account created in verifyAssignCustomerstoAcct rather than for the
			// first result used above.
			Ent_Account_View_SearchAccount.tfAcctNumber().setText(sAcctNumber);
			Ent_Account_View_SearchAccount.btnSearchAcct().click();
			Browser.waitForReady();
			Log.altVerifyFatal(true, Ent_AccountView.exists(), Ent_AccountView.sPageHeader + " loaded: ");
			Ent_AccountView.btnViewAssignedSvcs().click();
			Browser.waitForReady();
			Log.altVerify(true, AssignSvcsToAcct.exists(), AssignSvcsToAcct.sPageHeader + " page is loaded:");
			Log.startTestCase("Test Case ID: 19.5 Description: "+" Click on ViewUsers");
			// When the View User Services button is absent, an error is logged instead of clicking
			// a missing element.
			if(AssignSvcsToAcct.btnViewUserSvcs().exists()){
				AssignSvcsToAcct.btnViewUserSvcs().click();
				Browser.waitForReady();
				Log.altVerifyFatal(true, Ent_Acct_AssignUserstoAcct.exists(), Ent_Acct_AssignUserstoAcct.sPageHeader + " loaded: ");
				Browser.selectFrame(AdministrationUI.sMainFrame);
				Log.altVerify(true, Browser.textExists(sCustID), sCustID + " is exist: ");
				Browser.selectFrame(AdministrationUI.sTopFrame);
				Log.startTestCase("Test Case ID: 19.6 Description: "+" Click on Done");
				Ent_Acct_AssignUserstoAcct.btnDone().click();
				Browser.waitForReady();
				Log.altVerify(true, Ent_AccountView.exists(), Ent_AccountView.sPageHeader + " is loaded: ");
			}else{
				Log.errorHandler("View User Services button is not available");
			}
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}

	}  

	/**
	 * Terminates the EB setup and logging
	 * @throws Exception
	 */
	@After
	public void tearDown() throws Exception {
		// Runs after every test, including one whose body caught and logged an exception.
		EBSetup.terminate();
		Log.terminate();
	}
}
