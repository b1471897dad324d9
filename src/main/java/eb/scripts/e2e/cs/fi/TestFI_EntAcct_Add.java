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
import eb.applibs.e2e.cs.common.Ent_Account_Add_AddAccount;
import eb.applibs.e2e.cs.common.SystemLogin;
import eb.applibs.e2e.cs.fi.Ent_Acct_AssignSvcsCheck;
import eb.applibs.e2e.cs.fi.Ent_Acct_AssignSvcsPositivePay;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * @summary Description: This Script Refers to EB E2E CS Test Cases 
 * 17.3: FI user navigates to Account > Add editable page
 * 17.4: FI user reviews confirmation message after submitting newly added account number on Account > Add page
 * 17.5: FI user resets account number on Account > Add page
 * 17.6: FI user reviews confirmation message after navigating to Assign Services page
 * 17.7: FI user reviews confirmation message after submitting account services on Assign Services page
 * 17.8: FI user reviews confirmation message after navigating to Assign Customer page
 * 17.9: FI user searches for Customer list after navigating to Assign Customer page
 * 17.10: FI user searches for specific Customer after navigating to Assign Customer page
 * 17.11: FI user reviews confirmation message after selecting Customer and navigating to Assign Users page
 * 17.12: FI user verifies Positive Pay service is present in Account Settings after navigating to Assign Services page
 * 17.13: FI user navigates to Account > Add > Assign Services > Positive Pay service page
 * 17.14: FI user navigates from Account > Add > Assign Services > Positive Pay service page
 * 17.15: FI user resets modification on Account > Add > Assign Services > Positive Pay service page
 * 17.16: FI user navigates to Account > Add > Assign Services  page after clicking on Done button on Positive Pay service page
 * 17.17: FI user verifies Check service is present in Account Settings after navigating to Assign Services page
 * 17.18: FI user navigates to Account > Add > Assign Services > Check service page
 * 17.19: FI user navigates from Account > Add > Assign Services > Check service page
 * 17.20: FI user resets modification on Account > Add > Assign Services > Check service page
 * 17.21: FI user navigates to Account > Add > Assign Services  page after clicking on Done button on Check service page
 * List of Objects used in the test - 
 * 1. Ent_Account_Add_AddAccount.java 
 * 2. AdministrationUI.java 
 * 3. AccountSearchCustomer.java
 * 4. AssignSvcsToAcct.java
 * 5. Ent_Acct_AssignSvcsPositivePay.java
 * 6. Ent_Acct_AssignSvcsCheck.java
 */
public class TestFI_EntAcct_Add
{
	private static final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	private static final String sTESTDATA_FILOGIN_SHEETNAME = "FI User Login";
	private static Map<String, String> hmFIDetails;

	/*
	 * Usage : The following method is set up before the test case runs
	 * @throws throws exception
	 */
	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Verify the UI functionalities with FI user";
		Log.gsScriptAuthor = "Jordan Tester";
		// The class name with dots turned into backslashes is appended to the project path. For
		// example, eb.scripts.e2e.cs.fi.TestFI_EntAcct_Add becomes
		// eb\scripts\e2e\cs\fi\TestFI_EntAcct_Add.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		Log.initialize();
		EBSetup.loadEBProperties();		
		Log.logBanner("Verify the UI functionalities with FI user");
		Browser.start();
	}

	/*
	 * Usage : This is a main test bed which runs other test cases
	 */
	@Test
	public void testAccountAdd()
	{
		try
		{			
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);

			// Login data is read from row "1" of the FI User Login sheet.
			hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FILOGIN_SHEETNAME, "1");
			// The organization ID is taken from the loaded EB properties and replaces any value
			// from the sheet row.
			hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
		
			// The test stops before login if the row lacks the User ID or Password column. The
			// message is logged by the catch, and logout still runs in finally.
			if (!hmFIDetails.containsKey("Organization ID")|| !hmFIDetails.containsKey("User ID") || !hmFIDetails.containsKey("Password"))
				throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");

			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));

			// Each step catches its own exceptions, so a failed step is logged and the next one
			// still runs. Every step reopens Account > Add first, so none relies on the page a
			// previous step left open.
			verifyAcctAdd();
			verifyAcctReset();
			verifyAssignSvcestoAcct();
			verifyAssignCustomerstoAcct();
			// Positive Pay test cases
			verifyPositivePay();
			// Check test cases
			verifyCheck();
			// Loan test cases
			verifyLoanAcct();
		}
		catch (Exception e)
		{
			// This catch mainly sees failures in loading the URL, reading test data or logging in,
			// because each verify step catches and logs its own exceptions.
			Log.errorHandler(e.getMessage());
		}
		finally
		{
			// This runs even when login or a step failed. It waits up to Log.giAutomationLongTO
			// for the Exit link before logging out.
			AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
			AdministrationUI.logoutFromSystemSide();
		}
	}

	/**
	 * 		Test Case ID: 17.3	FI user navigates to Account > Add editable page 
	 * 		Test Case ID: 17.4	FI user reviews confirmation message after submitting newly added account number on Account > Add page
	 */
	public void verifyAcctAdd()
	{
	 		try
	 		{
	 			Log.startTestCase("Test Case ID: 17.3\tFI user navigates to Account > Add editable page ");
	 			Ent_Account_Add_AddAccount.open();
				Log.logScriptInfo("Now the User is in the Add account page");
				
				Log.startTestCase("Test Case ID: 17.4\tFI user reviews confirmation message after submitting newly added account number on Account > Add page ");
				// A new generated number is used in every step, because each step adds or saves
				// its own account.
				String sAcctNumber = DateTime.genDateBasedRandVal();
				Ent_Account_Add_AddAccount.tfAcctNumber().setText(sAcctNumber);
				AdministrationUI.btnSubmit().click();
				Browser.waitForReady();
				// Confirmation texts are rendered in the main frame, so text checks run inside it.
				// Switching back to the top lets later element lookups start from the top
				// document.
				Browser.selectFrame(AdministrationUI.sMainFrame);
				Log.altVerify(true, Browser.textExists("Account " + sAcctNumber + " added successfully"), "text: Account " + sAcctNumber
						+ " added successfully exists");
				Browser.selectFrame("relative=top");
			}
	 		catch (Exception e)
	 		{
	 			Log.errorHandler(e.getMessage());
	 		}
	}
	
	/**
	 * 		Test Case ID: 17.5		FI user resets account number on Account > Add page
	 */
	public void verifyAcctReset()
	{
		Log.startTestCase("Test Case ID: 17.5\tFI user resets account number on Account > Add page ");
 		try
 		{
 			Ent_Account_Add_AddAccount.open();
			// This value is captured before the new number is typed. After Reset the field must
			// equal it again.
			String sOldAcctNumber = Ent_Account_Add_AddAccount.tfAcctNumber().getValue();
			String sNewAcctNumber = DateTime.genDateBasedRandVal();
			Ent_Account_Add_AddAccount.tfAcctNumber().setText(sNewAcctNumber);
			AdministrationUI.btnReset().click();			
			Log.altVerify(true, Ent_Account_Add_AddAccount.tfAcctNumber().getValue().equals(sOldAcctNumber), "user should see that all the values have been reverted to previous values: ");
 		}
 		catch (Exception e)
 		{
 			Log.errorHandler(e.getMessage());
 		}
	}
	
	/**
	 * 		Test Case ID: 17.6	FI user reviews confirmation message after navigating to Assign Services page
	 * 		Test Case ID: 17.7 FI user reviews confirmation message after submitting account services on Assign Services page
	 */
	public void verifyAssignSvcestoAcct()
	{
		try
		{
			Log.startTestCase("Test Case ID: 17.6\tFI user reviews confirmation message after navigating to Assign Services page");
 			Ent_Account_Add_AddAccount.open();
			String sAcctNumber = DateTime.genDateBasedRandVal();
			Ent_Account_Add_AddAccount.tfAcctNumber().setText(sAcctNumber);
			// Assign Services also submits the new account, since the "added successfully."
			// message is expected on the Assign Services page.
			Ent_Account_Add_AddAccount.btnAssignSvcsToAcct().click();
			Browser.waitForReady();			
			Log.altVerify(true, eb.applibs.e2e.cs.common.AssignSvcsToAcct.exists(), "Entitlements > Assign Services to Account page loaded");
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Account " + sAcctNumber + " added successfully."), "Text: \"Account " + sAcctNumber
					+ " added successfully.\" infomration present on the page: ");
			Browser.selectFrame(AdministrationUI.sTopFrame);

			Log.startTestCase("Test Case ID: 17.7\tFI user reviews confirmation message after submitting account services on Assign Services page");
			// Submitting the services returns to the Add Account page, where the services-saved
			// message for this account is expected.
			AdministrationUI.btnSubmit().click();
			Browser.waitForReady();		
			Log.altVerify(true, Ent_Account_Add_AddAccount.exists(), "\"Entitlements > Add Account\" page loaded: ");
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log
					.altVerify(true, Browser.textExists("Service(s) changes successfully saved for Account " + sAcctNumber + "."),
							"Text: \"Service(s) changes successfully saved for Account " + sAcctNumber + "."
									+ "\" is present on the page: ");
			Browser.selectFrame(AdministrationUI.sTopFrame);
 		}
 		catch (Exception e)
 		{
 			Log.errorHandler(e.getMessage());
 		}
	}
	
	/**
	 * 		Test Case ID: 17.8	FI user reviews confirmation message after navigating to Assign Customer page
	 * 		Test Case ID: 17.9	FI user searches for Customer list after navigating to Assign Customer page 
	 * 		Test Case ID: 17.10	FI user searches for specific Customer after navigating to Assign Customer page
	 * 		Test Case ID: 17.11	FI user reviews confirmation message after selecting Customer and navigating to Assign Users page
	 */
	public void verifyAssignCustomerstoAcct()
	{
		try
		{
			Log.startTestCase("Test Case ID: 17.8\tFI user reviews confirmation message after navigating to Assign Customer page");
 			Ent_Account_Add_AddAccount.open();
			String sAcctNumber = DateTime.genDateBasedRandVal();
			Ent_Account_Add_AddAccount.tfAcctNumber().setText(sAcctNumber);
			Ent_Account_Add_AddAccount.btnAssignSvcsToAcct().click();
			Browser.waitForReady();
			Log.altVerify(true, eb.applibs.e2e.cs.common.AssignSvcsToAcct.exists(), "Entitlements > Assign Services to Account page loaded");
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Account " + sAcctNumber + " added successfully."), "Text: \"Account " + sAcctNumber
					+ " added successfully.\" infomration present on the page: ");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			// The services-saved message is expected on the Search Customer page, so moving on to
			// Assign Customer also saves the account's services.
			eb.applibs.e2e.cs.common.AssignSvcsToAcct.btnAssignCust().click();
			Browser.waitForReady();
			Log.altVerify(true, AccountSearchCustomer.exists(), "user in Search customer page: ");
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Service(s) changes successfully saved for Account " + sAcctNumber + "."),
					"Text \"Service(s) changes successfully saved for Account " + sAcctNumber + "." + "\" present: ");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			Log.startTestCase("Test Case ID: 17.9\tFI user searches for Customer list after navigating to Assign Customer page ");
			AccountSearchCustomer.btnSearchCustomer().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			// "Results 1-" is taken as the sign that the search returned at least one row. Without
			// it the remaining customer cases are logged as info rather than failed.
			if (Browser.textExists("Results 1-"))
			{
				// Return to the top frame before using customer elements. The else branches do the
				// same, so the frame state after this block does not depend on the search result.
				Browser.selectFrame(AdministrationUI.sTopFrame);
				Log.altVerify(true, AccountSearchCustomer.chkFirstCust().exists(), "Customers list with check box are present: ");				
				// The first listed customer's ID drives the filtered search in 17.10, so that
				// search is expected to return at least that customer.
				String sCustID = AccountSearchCustomer.stFirstCustID().getText();
				
				Log.startTestCase("Test Case ID: 17.10\tFI user searches for specific Customer after navigating to Assign Customer page ");
				AccountSearchCustomer.tfCustomerId().setText(sCustID);
				AccountSearchCustomer.btnSearchCustomer().click();
				Browser.waitForReady();
				Browser.selectFrame(AdministrationUI.sMainFrame);
				if (Browser.textExists("Results 1-"))
				{
					Browser.selectFrame(AdministrationUI.sTopFrame);
					Log.altVerify(true, AccountSearchCustomer.chkFirstCust().exists(), "Customers list with check box are present: ");
					
					Log.startTestCase("Test Case ID: 17.11\tFI user reviews confirmation message after selecting Customer and navigating to Assign Users page");
					AccountSearchCustomer.chkFirstCust().click();
					AccountSearchCustomer.btnSubmitandAssignUsers().click();
					Browser.waitForReady();
					Browser.selectFrame(AdministrationUI.sMainFrame);
					Log.altVerify(true, Browser.textExists("Customer(s) associated to Account."),
							"User should see the message \"customer(s) assigned to the account\": ");
					Browser.selectFrame(AdministrationUI.sTopFrame);
				}
				else
				{
					Browser.selectFrame(AdministrationUI.sTopFrame);
					Log.logScriptInfo("Customers are not available");
				}
			}
			else
			{
				Browser.selectFrame(AdministrationUI.sTopFrame);
				Log.logScriptInfo("Customers are not available");
			}
 		}
 		catch (Exception e)
 		{
 			Log.errorHandler(e.getMessage());
 		}
	}
	
	/**
	 * 		Test Case ID: 17.12	FI user verifies Positive Pay service is present in Account Settings after navigating to Assign Services page
	 * 		Test Case ID: 17.13	FI user navigates to Account > Add > Assign Services > Positive Pay service page
	 * 		Test Case ID: 17.14	FI user navigates from Account > Add > Assign Services > Positive Pay service page
	 * 		Test Case ID: 17.15	FI user resets modification on Account > Add > Assign Services > Positive Pay service page
	 * 		Test Case ID: 17.16	FI user navigates to Account > Add > Assign Services  page after clicking on Done button on Positive Pay service page
	 */
	public void verifyPositivePay()
	{
		try
		{
			Log.startTestCase("Test Case ID: 17.12\tFI user verifies Positive Pay service is present in Account Settings after navigating to Assign Services page");
 			Ent_Account_Add_AddAccount.open();
			String sAcctNumber = DateTime.genDateBasedRandVal();
			Ent_Account_Add_AddAccount.tfAcctNumber().setText(sAcctNumber);
			Ent_Account_Add_AddAccount.btnAssignSvcsToAcct().click();
			Browser.waitForReady();			
			Log.altVerify(true, eb.applibs.e2e.cs.common.AssignSvcsToAcct.exists(), "\"Entitlements > Assign Services to Account\" page loaded");
			Log.altVerify(true, eb.applibs.e2e.cs.common.AssignSvcsToAcct.lnkPositivePay().exists(), "Positive pay link present: ");
									
			Log.startTestCase("Test Case ID: 17.13\tFI user navigates to Account > Add > Assign Services > Positive Pay service page");
			eb.applibs.e2e.cs.common.AssignSvcsToAcct.lnkPositivePay().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(eb.applibs.e2e.cs.fi.Ent_Acct_AssignSvcsPositivePay.sPageHeader),
					"user should see the \"Administration > Entitlements > Account > Add > Assign Service(s): Positive Pay\" page: ");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			Log.startTestCase("Test Case ID: 17.14\tFI user navigates from Account > Add > Assign Services > Positive Pay service page");
			// Submit leaves the Positive Pay page, so 17.15 has to reopen it through the link.
			eb.applibs.e2e.cs.fi.Ent_Acct_AssignSvcsPositivePay.btnSubmit().click();
			Browser.waitForReady();
			Log.altVerify(true, eb.applibs.e2e.cs.common.AssignSvcsToAcct.exists(), "\"Entitlements > Assign Services to Account\" page loaded");
			
			Log.startTestCase("Test Case ID: 17.15\tFI user resets modification on Account > Add > Assign Services > Positive Pay service page");
			eb.applibs.e2e.cs.common.AssignSvcsToAcct.lnkPositivePay().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(eb.applibs.e2e.cs.fi.Ent_Acct_AssignSvcsPositivePay.sPageHeader),
					"user should see the \"Administration > Entitlements > Account > Add > Assign Service(s): Positive Pay\" page: ");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			if(eb.applibs.e2e.cs.fi.Ent_Acct_AssignSvcsPositivePay.chkImg().exists())
			{
				// bStatus keeps the checkbox state from before the click. Reset must restore it,
				// so the verify expects this value rather than a fixed true.
				boolean bStatus;
				if(eb.applibs.e2e.cs.fi.Ent_Acct_AssignSvcsPositivePay.chkImg().ischecked())
					bStatus=true;
				else
					bStatus=false;
				eb.applibs.e2e.cs.fi.Ent_Acct_AssignSvcsPositivePay.chkImg().click();
				eb.applibs.e2e.cs.fi.Ent_Acct_AssignSvcsPositivePay.btnReset().click();
				Log.altVerify(bStatus, eb.applibs.e2e.cs.fi.Ent_Acct_AssignSvcsPositivePay.chkImg().ischecked(), "the changes were reverted back: ");	
			}
			else
				Log.logScriptInfo(eb.applibs.e2e.cs.fi.Ent_Acct_AssignSvcsPositivePay.chkImg()+" object is not available in the page");
			
			Log.startTestCase("Test Case ID: 17.16\tFI user navigates to Account > Add > Assign Services  page after clicking on Done button on Positive Pay service page");
			// Done is pressed after Reset, so the return to Assign Services happens with the reset
			// state.
			eb.applibs.e2e.cs.fi.Ent_Acct_AssignSvcsPositivePay.btnDone().click();
			Browser.waitForReady();
			Log.altVerify(true, eb.applibs.e2e.cs.common.AssignSvcsToAcct.exists(), "\"Entitlements > Assign Services to Account\" page loaded");
			
 		}
 		catch (Exception e)
 		{
 			Log.errorHandler(e.getMessage());
 		}
	}
	
	
	/**
	 * 		Test Case ID: 17.17	FI user verifies Check service is present in Account Settings after navigating to Assign Services page
	 * 		Test Case ID: 17.18	FI user navigates to Account > Add > Assign Services > Check service page
	 * 		Test Case ID: 17.19	FI user navigates from Account > Add > Assign Services > Check service page
	 * 		Test Case ID: 17.20	FI user resets modification on Account > Add > Assign Services > Check service page
	 * 		Test Case ID: 17.21	FI user navigates to Account > Add > Assign Services  page after clicking on Done button on Check service page
	 */
	public void verifyCheck()
	{
		try
		{
			Log.startTestCase("Test Case ID: 17.17\tFI user verifies Check service is present in Account Settings after navigating to Assign Services page");
 			Ent_Account_Add_AddAccount.open();
			String sAcctNumber = DateTime.genDateBasedRandVal();
			Ent_Account_Add_AddAccount.tfAcctNumber().setText(sAcctNumber);
			Ent_Account_Add_AddAccount.btnAssignSvcsToAcct().click();
			Browser.waitForReady();			
			Log.altVerify(true, eb.applibs.e2e.cs.common.AssignSvcsToAcct.exists(), "\"Entitlements > Assign Services to Account\" page loaded");
			Log.altVerify(true, eb.applibs.e2e.cs.common.AssignSvcsToAcct.lnkCheck().exists(), "Check link present: ");
									
			Log.startTestCase("Test Case ID: 17.18\tFI user navigates to Account > Add > Assign Services > Check service page");
			// This follows the same flow as Positive Pay, on the Check service page with the check
			// imaging box.
			eb.applibs.e2e.cs.common.AssignSvcsToAcct.lnkCheck().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(eb.applibs.e2e.cs.fi.Ent_Acct_AssignSvcsCheck.sPageHeader),
					"user should see the \"Administration > Entitlements > Account > Add > Assign Service(s): Check\" page: ");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			Log.startTestCase("Test Case ID: 17.19\tFI user navigates from Account > Add > Assign Services > Check service page");
			eb.applibs.e2e.cs.fi.Ent_Acct_AssignSvcsCheck.btnSubmit().click();
			Browser.waitForReady();
			Log.altVerify(true, eb.applibs.e2e.cs.common.AssignSvcsToAcct.exists(), "\"Entitlements > Assign Services to Account\" page loaded");
			
			Log.startTestCase("Test Case ID: 17.20\tFI user resets modification on Account > Add > Assign Services > Check service page");
			eb.applibs.e2e.cs.common.AssignSvcsToAcct.lnkCheck().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(eb.applibs.e2e.cs.fi.Ent_Acct_AssignSvcsCheck.sPageHeader),
					"user should see the \"Administration > Entitlements > Account > Add > Assign Service(s): Check\" page: ");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			if(eb.applibs.e2e.cs.fi.Ent_Acct_AssignSvcsCheck.chkCheckImaging().exists())
			{
				boolean bStatus;
				// The state before the click is kept, because after Reset the checkbox is expected
				// to match it again.
				if(eb.applibs.e2e.cs.fi.Ent_Acct_AssignSvcsCheck.chkCheckImaging().ischecked())
					bStatus=true;
				else
					bStatus=false;
				eb.applibs.e2e.cs.fi.Ent_Acct_AssignSvcsCheck.chkCheckImaging().click();
				eb.applibs.e2e.cs.fi.Ent_Acct_AssignSvcsCheck.btnReset().click();
				Log.altVerify(bStatus, eb.applibs.e2e.cs.fi.Ent_Acct_AssignSvcsCheck.chkCheckImaging().ischecked(), "the changes were reverted back: ");	
			}
			else
				Log.logScriptInfo(eb.applibs.e2e.cs.fi.Ent_Acct_AssignSvcsCheck.chkCheckImaging()+" object is not available in the page");
			
			Log.startTestCase("Test Case ID: 17.21\tFI user navigates to Account > Add > Assign Services  page after clicking on Done button on Check service page");
			eb.applibs.e2e.cs.fi.Ent_Acct_AssignSvcsCheck.btnDone().click();
			Browser.waitForReady();
			Log.altVerify(true, eb.applibs.e2e.cs.common.AssignSvcsToAcct.exists(), "\"Entitlements > Assign Services to Account\" page loaded");		
 		}
 		catch (Exception e)
 		{
 			Log.errorHandler(e.getMessage());
 		}
	}
	
	/**
	 * 		Test Case ID: 18.19 Description: Loan Accounts
	 * 		Test Case ID: 18.20 Description: Loan Accounts
	 * 		Test Case ID: 18.21 Description: Loan Accounts
	 */
	public void verifyLoanAcct()
	{
		try
		{		
			Log.startTestCase("Test Case ID: 18.19 Description: Loan Accounts");
			Ent_Account_Add_AddAccount.open();
			String sAcctNumber = DateTime.genDateBasedRandVal();
			Ent_Account_Add_AddAccount.tfAcctNumber().setText(sAcctNumber);
			// Choosing this account type should bring up the Associated Notes field checked next.
			Ent_Account_Add_AddAccount.lstAcctTypes().select("Commercial Loan Account");
			Log.altVerify(true, Ent_Account_Add_AddAccount.stAssociatedNotes().exists(),
					"\"Associated Notes\" extra field present: ");
			
			Log.startTestCase("Test Case ID: 18.20 Description: Loan Accounts");			
			// The counts are read before and after one Add New Note click. The check only needs
			// the count to grow, not to grow by exactly one.
			int iBLoanNote = Ent_Account_Add_AddAccount.getCountLoanNotes();
			Ent_Account_Add_AddAccount.btnAddNewNote().click();
			int iALoanNote = Ent_Account_Add_AddAccount.getCountLoanNotes();				
			Log.altVerify(true, iBLoanNote < iALoanNote, "Associated Notes count increased: ");
			
			Log.startTestCase("Test Case ID: 18.21 Description: Loan Accounts");
			// Add New Note is clicked again here, so two clicks have happened in total before the
			// note fields are filled and the account is submitted.
			Ent_Account_Add_AddAccount.btnAddNewNote().click();
			Ent_Account_Add_AddAccount.tfLoanNote().setText("Loan1");
			Ent_Account_Add_AddAccount.tfLoanDesc().setText("Savings");
			// The note date is the day after the run date, in month/day/four-digit-year form.
			Ent_Account_Add_AddAccount.tfLoanDate().setText(DateTime.getCurrentDatePlusOne("MM/dd/yyyy"));			
			Ent_Account_Add_AddAccount.btnSubmit().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Account " + sAcctNumber + " added successfully."), "Account is added: ");
			Browser.selectFrame(AdministrationUI.sTopFrame);
		}
 		catch (Exception e)
 		{
 			Log.errorHandler(e.getMessage());
 		}
	}
	
	/*
	 * Usage : The following method runs after the test case	
	 * @throws throws exception
	 */
	@After
	public void tearDown() throws Exception
	{
	   // This runs after each test, once the finally block has logged out.
	   Log.terminate();
	}	
}
