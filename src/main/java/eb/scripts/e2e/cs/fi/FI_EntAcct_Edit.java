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
import eb.applibs.e2e.cs.common.AssignSvcsToAcct;
import eb.applibs.e2e.cs.common.Ent_Account_Add_AddAccount;
import eb.applibs.e2e.cs.fi.Ent_Account_Edit_SearchAccount;
import eb.applibs.e2e.cs.fi.Ent_AcctEdit;
import eb.applibs.e2e.cs.fi.Ent_Acct_AssignSvcsCheck;
import eb.applibs.e2e.cs.fi.Ent_Acct_AssignSvcsPositivePay;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FI_EntAcct_Edit {
	private static final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	/**
	 * Set only by verifyAcctAdd. verifyAcctEdit, verifyAcctPositivePay and verifyAcctCheckPerm
	 * search for this value, so verifyAcctAdd must run before them.
	 */
	private static String sAcctNumber;

	//test data fields
	static final String			sTESTDATA_PREFIX_SHEETNAME		= "BE_Prefix";
	private static String		sFunction						= "CSFI";
	private static String       sFIUserPrefix                   ="";
	private static String       sFIUserPswd                     ="";
	
	private static boolean 	bTerminateTest = false;
	private static boolean 	bUsersSetup    = false;

	
	@Before
	public void setUp() throws Exception {
		// configure logger initially before
		Log.gsScriptName= this.getClass().getName().toString();
		Log.gsScriptDescription= "Verify the UI functionalities with FI user";
		Log.gsScriptAuthor = "Jordan Blake";
		// Package dots become backslashes. For example, "eb.scripts.e2e.cs.fi.FI_EntAcct_Edit"
		// becomes "eb\scripts\e2e\cs\fi\FI_EntAcct_Edit", appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();

		//Both common properties and environment specific properties are set
		EBSetup.loadEBProperties();

		Log.logBanner(Log.gsScriptDescription);

		//start browser
		Browser.start();

		//load FI user credentials from test data
		sFIUserPswd= Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(2);
		// The prefix is upper-cased before it is passed to EBSetup.initialize.
		sFIUserPrefix= Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(1).toUpperCase();
		EBSetup.initialize(sFunction,sFIUserPrefix,sFIUserPswd);
	}//end -- setUp()


	//	org.junit.Test @Test annotation to identify methods containing actual test code.
	@Test
	public void testAccountEdit() {
		try{
			// Boolean.valueOf gives true only for "true" in any case. A missing or misspelled
			// property therefore counts as false: the terminate flag is treated as off, but the
			// users-setup flag blocks the run.
			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
			bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));
			if( bTerminateTest  || !bUsersSetup ){
				Log.errorHandler("Error occurred during creation of FI User , hence stoping the suite execution");
			}else{
				// load login URL
				Browser.loadURL(EBSetup.stSystemURL);

				// Login receives only the password; the prefix has already gone to
				// EBSetup.initialize in setUp.
				SystemLogin.login(sFIUserPswd);
				////-------------Account Management------------//
				verifyAcctAdd();
				//Preconditions :assigning services to Account to test successful service changes done statement

				verifyAcctEdit();
				
				verifyAcctReset();	

				////---------------Positive Pay-----------------//
				verifyAcctPositivePay();

				//---------Check-Check Imaging---------//
				verifyAcctCheckPerm();					
			}//end if
		} catch (Exception e) {					
			// Only exceptions that escape the helpers reach this catch, because each helper
			// catches its own and passes it to Log.errorHandler.
			Log.errorHandler(e.getMessage());
		}finally{
			//Logout from system
			AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
			AdministrationUI.logoutFromSystemSide();		
		}//end finally		 
	}//end -- testAccountEdit()	

	
	/** 
	 * Verify Add Account
	 */ 
	public void verifyAcctAdd(){
		try {
			//open Entitlement Add Account
			Ent_Account_Add_AddAccount.open();
			// A new account number is generated on every run, so each run adds its own account.
			sAcctNumber = DateTime.genDateBasedRandVal();
			Ent_Account_Add_AddAccount.tfAcctNumber().setText(sAcctNumber);			
			AdministrationUI.btnSubmit().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			// The success text is rendered in the main frame, so that frame is selected before the
			// text check. It must read exactly "Account <number> added successfully".
			Log.altVerify(true, Browser.textExists("Account " + sAcctNumber+ " added successfully"), "text: Account " + sAcctNumber+ " added successfully exists");
			// This returns to the top-level document so later page lookups do not start inside the
			// main frame.
			Browser.selectFrame("relative=top");
		} catch (Exception e) {			
			Log.errorHandler(e.getMessage());
		}//end  --  catch block 
	}//end -- verifyAcctAdd()

	
	/** 
	 * Verify Account Edit Search Page
	 */ 	
	public void verifyAcctEdit(){
		// A failure in this method is handled here, and testAccountEdit still goes on to the
		// following steps.
		try {
			// Test Case 18.1
			Log.startTestCase("Test Case ID: 18.1 Description: Account Edit");
			//verify the Admin>Entitlements>Search Account page
			Ent_Account_Edit_SearchAccount.open();
			Log.altVerify(true, Ent_Account_Edit_SearchAccount.exists(),"\"Entitlements > Search Account\" page is loaded: ");

			// Test Case 18.2
			Log.startTestCase("Test Case ID: 18.2 Description: Click on Search Account button");
			// Providing the newly created Account number into the account number text field
			Ent_Account_Edit_SearchAccount.tfAcctNumber().setText(sAcctNumber);
			//click on search button
			Ent_Account_Edit_SearchAccount.btnSearchAcct().click();
			Browser.waitForReady();
			Log.altVerify(true, Ent_AcctEdit.exists(),"\"Entitlements > Edit Account\" page loaded: ");
			Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_AcctEdit.tfAcctDesc().sLocator),"\"Entitlements > Edit Account\" page is editable: ");			
			
			// Test Case 18.3
			Log.startTestCase("Test Case ID: 18.3 Description: Verify Result");
			//navigate back to the search page
			Ent_Account_Edit_SearchAccount.open();
			Browser.waitForReady();
			Log.altVerify(true, Ent_Account_Edit_SearchAccount.exists(), "\"Entitlements > Search Account\" page is loaded: ");
			// No account number is set in this step before searching.
			Ent_Account_Edit_SearchAccount.btnSearchAcct().click();
			Browser.waitForReady();
			//Selecting frames			
			Browser.selectFrame(AdministrationUI.sMainFrame);
			//checking for search results
			if(Browser.textExists("Results 1-")){
				//there are accounts in the list
				Browser.selectFrame(AdministrationUI.sTopFrame);
				Log.altVerify(true, Ent_Account_Edit_SearchAccount.lnkFirstAcct().exists(), "User should be  able tosee a list of account with the hyperlink on the account number: ");
			}else{
				Browser.selectFrame(AdministrationUI.sTopFrame);
				Log.logScriptInfo("There are no Accounts in the \"Entitlements > Search Account\" page");
			}//end if else

			// Test Case 18.4
			Log.startTestCase("Test Case ID: 18.4 Description: Entitlements > Edit Account page is editable ");
			// Test cases 18.4 and 18.5 run only when the result list has a first-account link.
			// Otherwise only their start lines are logged.
			if(Ent_Account_Edit_SearchAccount.lnkFirstAcct().exists()){
				Ent_Account_Edit_SearchAccount.lnkFirstAcct().getText();
				Ent_Account_Edit_SearchAccount.lnkFirstAcct().click();
				Browser.waitForReady();
				Log.altVerifyFatal(true, Ent_AcctEdit.exists(),"\"Entitlements > Edit Account\" page is loaded: ");		
				Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_AcctEdit.tfAcctDesc().sLocator),"\"Entitlements > Edit Account\" page is editable: ");

				Log.startTestCase("Test Case ID: 18.5 Description: verify Account Edit");
				//Updating Description				
				Ent_AcctEdit.tfAcctDesc().setText("Acc"+DateTime.genDateBasedRandVal().substring(4, 8));
				Ent_AcctEdit.btnSubmit().click();
				Browser.waitForReady();
				Browser.selectFrame(AdministrationUI.sMainFrame);			
				Log.altVerify(true, Browser.textExists("Account edited successfully."),"\"Account edited successfully.\" information present on the UI: ");
				Browser.selectFrame(AdministrationUI.sTopFrame);

			}//end if

			// Test Case 18.6
			Log.startTestCase("Test Case ID: 18.6 Description: Verify assign services to account button");			
			if(Ent_Account_Edit_SearchAccount.lnkFirstAcct().exists()){
				// The number is captured before the click because it is needed for the success
				// message and for the revert search.
				String sFirstAcctNumber = Ent_Account_Edit_SearchAccount.lnkFirstAcct().getText();
				Ent_Account_Edit_SearchAccount.lnkFirstAcct().click();
				Browser.waitForReady();
				Log.altVerifyFatal(true, Ent_AcctEdit.exists(),"\"Entitlements > Edit Account\" page is loaded: ");		
				//updating account description
				Ent_AcctEdit.tfAcctDesc().setText("Acc"+DateTime.genDateBasedRandVal().substring(4, 8));
				//clicking on Assign svcs to Account btn
				Ent_AcctEdit.btnAssignSvcsAcct().click();
				Browser.waitForReady();
				Log.altVerify(true, AssignSvcsToAcct.exists(),"User should see the \"Assign services to account\" page: ");

				// Test Case 18.7
				Log.startTestCase("Test Case ID: 18.7 Description: Verify Service changes successfully");
				// Clicking toggles Online Statements. The block below searches for the same
				// account again, reopens Assign Services and clicks the same checkbox a second
				// time, so the account ends in its starting state. The revert itself is not
				// verified.
				if(AdministrationUI.chkServices("Online Statements").exists()){
					AdministrationUI.chkServices("Online Statements").click();					   	 
					//clicking on Submit btn
					AssignSvcsToAcct.btnSubmit().click();
					Browser.waitForReady();

					//Verification Point-18.7
					Browser.selectFrame(AdministrationUI.sMainFrame);
					Log.altVerify(true, Browser.textExists("Service(s) changes successfully saved for Account " +sFirstAcctNumber+ "."),
							"\"Service(s) changes successfully saved for Account " + sFirstAcctNumber + ". information present on the page: ");			   	  
					Browser.selectFrame(AdministrationUI.sTopFrame);

					//Reverting the service change on this Account
					Ent_Account_Edit_SearchAccount.open();
					Ent_Account_Edit_SearchAccount.tfAcctNumber().setText(sFirstAcctNumber);
					Ent_Account_Edit_SearchAccount.btnSearchAcct().click();
					Browser.waitForReady();				   
					Ent_AcctEdit.btnAssignSvcsAcct().click();
					Browser.waitForReady();				
					AdministrationUI.chkServices("Online Statements").click();
					AssignSvcsToAcct.btnSubmit().click();
					Browser.waitForReady();
				}//end if
			}//end if
		} catch (Exception e) {					
			Log.errorHandler(e.getMessage());
		}
	}//end -- verifyAcctEdit()

	
	/** 
	 * Verify Account Reset for Account Management services
	 */ 
	public void verifyAcctReset(){
		try{
			// Test Case 18.8
			Log.startTestCase("Test Case ID: 18.8 Description: Verify the Reset button");
			//navigate to entitlement search page
			Ent_Account_Edit_SearchAccount.open();					
			//Verification Point 18.8- Reset for Search Entitlement page
			String sOldValue = Ent_Account_Edit_SearchAccount.tfAcctNumber().getValue();
			//updating account number Text field
			Ent_Account_Edit_SearchAccount.tfAcctNumber().setText("Acct"+DateTime.genDateBasedRandVal().substring(2, 5));				

			//clicking on Reset btn
			Ent_Account_Edit_SearchAccount.btnReset().click();
			Browser.waitForReady();
			// Reset is expected to restore the value read before typing, not to empty the field.
			Log.altVerify(true, Ent_Account_Edit_SearchAccount.tfAcctNumber().getValue().equals(sOldValue),		
					"User should see that the entered search criteria field should revert to the previous value: ");
		}catch(Exception e){
			Log.errorHandler(e.getMessage());
		}
	}//end --  verifyAcctReset()


	/** 
	 * Verify Account Positive Pay
	 */ 	
	public void verifyAcctPositivePay(){
		try {
			// Test Case 18.9
			Log.startTestCase("Test Case ID: 18.9	Account settings Edit-Positive pay");
			//navigate to entitlement search page
			Ent_Account_Edit_SearchAccount.open();					
			Ent_Account_Edit_SearchAccount.tfAcctNumber().setText(sAcctNumber);
			Ent_Account_Edit_SearchAccount.btnSearchAcct().click();
			Browser.waitForReady();
			Ent_AcctEdit.btnAssignSvcsAcct().click();
			Browser.waitForReady();				
			Log.altVerify(true, AssignSvcsToAcct.lnkPositivePay().exists(),"User should be able to see the hyperlink of  Postive pay: ");				

			// Test Case 18.10
			Log.startTestCase("Test Case ID: 18.10 Description: Click on Positive pay link");
			AssignSvcsToAcct.lnkPositivePay().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(Ent_Acct_AssignSvcsPositivePay.sEditPageHeader),
					"user should see the \"Administration > Entitlements > Account > Edit > Assign Service(s): Positive Pay\" page: ");
			Browser.selectFrame(AdministrationUI.sTopFrame);

			// Test Case 18.11
			Log.startTestCase("Test Case ID: 18.11 Description: Click on Submit button");
			//clicking on Submit
			Ent_Acct_AssignSvcsPositivePay.btnSubmit().click();
			Browser.waitForReady();
			Log.altVerify(true, AssignSvcsToAcct.exists(),"\"Entitlements > Assign Services to Account\" page loaded");

			// Test Case 18.12
			Log.startTestCase("Test Case ID: 18.12 Description: Verify Reset button on Positive pay page");
			//click on Positive pay link and navigate to positive pay page
			AssignSvcsToAcct.lnkPositivePay().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(Ent_Acct_AssignSvcsPositivePay.sEditPageHeader),
					"user should see the \"Administration > Entitlements > Account > Edit > Assign Service(s): Positive Pay\" page: ");
			Browser.selectFrame(AdministrationUI.sTopFrame);	
			// The checkbox state is recorded before it is toggled. After Reset it must match that
			// state again. If the checkbox is absent, only an info line is logged and nothing is
			// verified.
			if(Ent_Acct_AssignSvcsPositivePay.chkImg().exists()){
				boolean bStatus;
				if(Ent_Acct_AssignSvcsPositivePay.chkImg().ischecked()){
					bStatus = true;
				}else{
					bStatus = false;
				}//end if
				Ent_Acct_AssignSvcsPositivePay.chkImg().click();				
				//clikcing on reset
				Ent_Acct_AssignSvcsPositivePay.btnReset().click();
				// The first argument is the expected value, here the pre-toggle state, not a
				// constant true.
				Log.altVerify(bStatus, Ent_Acct_AssignSvcsPositivePay.chkImg().ischecked(), "the changes were reverted back: ");
			}else{
				Log.logScriptInfo(Ent_Acct_AssignSvcsPositivePay.chkImg() + " object is not available in the page");
			}//end if				

			// Test Case 18.13
			Log.startTestCase("Test Case ID: 18.13 Description: Verify Done button on Positive pay page");
			//clicking on Done
			Ent_Acct_AssignSvcsPositivePay.btnDone().click();
			Browser.waitForReady();
			Log.altVerify(true, AssignSvcsToAcct.exists(),"\"Entitlements > Assign Services to Account\" page loaded");					
		} catch (Exception e) {					
			Log.errorHandler(e.getMessage());
		}
	}//end -- verifyAcctPositivePay()

	
	/** 
	 * Verify Account Check Permissions
	 */ 		
	public void verifyAcctCheckPerm(){
		try {
			// Test Case 18.14
			Log.startTestCase("Test Case ID: 18.14 Description: Navigte to Check link");
			//navigate to entitlement search page
			Ent_Account_Edit_SearchAccount.open();			
			Ent_Account_Edit_SearchAccount.tfAcctNumber().setText(sAcctNumber);
			Ent_Account_Edit_SearchAccount.btnSearchAcct().click();
			Browser.waitForReady();
			Ent_AcctEdit.btnAssignSvcsAcct().click();
			Browser.waitForReady();		
			Log.altVerify(true, AssignSvcsToAcct.exists(),"\"Entitlements > Assign Services to Account\" page loaded");		
			Log.altVerify(true,AssignSvcsToAcct.lnkCheck().exists(), "Check link present: ");	

			// Test Case 18.15
			Log.startTestCase("Test Case ID: 18.15 Description: Click on Check link");
			//Click on check link
			AssignSvcsToAcct.lnkCheck().click();			
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(Ent_Acct_AssignSvcsCheck.sEditPageHeader),
					"user should see the \"Administration > Entitlements > Account > Edit > Assign Service(s): Check\" page: ");
			Browser.selectFrame(AdministrationUI.sTopFrame);

			// Test Case 18.16
			Log.startTestCase("Test Case ID: 18.16 Description: Click on submit button");
			//Click Submit btn on the Check perm page
			Ent_Acct_AssignSvcsCheck.btnSubmit().click();
			Browser.waitForReady();
			Log.altVerify(true, AssignSvcsToAcct.exists(),"\"Entitlements > Assign Services to Account\" page loaded");		

			// Test Case 18.17
			Log.startTestCase("Test Case ID: 18.17 Description: Verify Reset button on Check permissions page");
			//verify Reset btn functionality on Check Permissions
			AssignSvcsToAcct.lnkCheck().click();
			Browser.waitForReady();	
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(Ent_Acct_AssignSvcsCheck.sEditPageHeader),
					"user should see the \"Administration > Entitlements > Account > Edit > Assign Service(s): Check\" page: ");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			//page level changes
			if(Ent_Acct_AssignSvcsCheck.chkCheckImaging().exists()){	
				boolean bStatus;
				if(Ent_Acct_AssignSvcsCheck.chkCheckImaging().ischecked()){
					bStatus = true;
				}else{
					bStatus = false;
				}//end if
				Ent_Acct_AssignSvcsCheck.chkCheckImaging().click();				
				//clikcing on reset
				Ent_Acct_AssignSvcsCheck.btnReset().click();
				Log.altVerify(bStatus, Ent_Acct_AssignSvcsCheck.chkCheckImaging().ischecked(), "the changes were reverted back: ");
			}else{
				Log.logScriptInfo(Ent_Acct_AssignSvcsCheck.chkCheckImaging() + " object is not available in the page");
			}//end if				

			// Test Case 18.18
			Log.startTestCase("Test Case ID: 18.18 Description: Click on Done button");
			//clicking on Done
			Ent_Acct_AssignSvcsCheck.btnDone().click();
			Browser.waitForReady();
			Log.altVerify(true, AssignSvcsToAcct.exists(),"\"Entitlements > Assign Services to Account\" page loaded");					
		} catch (Exception e) {					
			Log.errorHandler(e.getMessage());
		}
	}//end -- verifyAcctCheckPerm()
	
	
	//	@After to identify methods containing clean up i.e. code that is executed after each test method.
	@After
	public void tearDown() throws Exception {
		//terminating EB setups
		EBSetup.terminate();
		Log.terminate();
	}//end -- tearDown()

}//end --  class FI_EntAcct_Edit
