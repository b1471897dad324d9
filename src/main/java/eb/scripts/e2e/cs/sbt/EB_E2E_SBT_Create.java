/*
 * End-to-end JUnit browser test that builds a new customer and user on the system side, then
 * creates sequential batch transfer templates as that user on the customer side. setup starts
 * logging and the browser and loads Excel rows into static maps. createSeqBatches first runs
 * testSbtCustomerUserCreation, which adds a customer, creates a user, grants several permission
 * groups, adds accounts and hands the session over to the new customer; it then works the transfer
 * pages. The instance fields sCustID and sUserID are set by that first phase and read by every
 * later helper, so addCustomer and createUser must run before navToSetupUserPage or any verify
 * method. tearDown closes the log after each test.
 */
package eb.scripts.e2e.cs.sbt;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.cs.common.AccountSearchCustomer;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.AssignSvcsToAcct;
import eb.applibs.e2e.cs.common.Ent_Account_Add_AddAccount;
import eb.applibs.e2e.cs.common.Ent_Customer_Add_AddCustomer;
import eb.applibs.e2e.cs.common.Ent_FI_Edit_EditFI;
import eb.applibs.e2e.cs.common.Ent_User_ManageUsers_SearchUser;
import eb.applibs.e2e.cs.common.SetupUser;
import eb.applibs.e2e.cs.fi.Ent_Acct_AssignUserstoAcct;
import eb.applibs.e2e.cs.sbt.SBT_Create;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

@SuppressWarnings("unused")
public class EB_E2E_SBT_Create
{
	// Excel Constants
	static final String					sTESTDATA_FILENAME = "EB_E2E_SBT_TestData";
	/**
	 * Sheet names inside the workbook named by sTESTDATA_FILENAME; every Excel read in this class
	 * pairs one of these with that file.
	 */
	static final String					sTESTDATA_SYS_LOGIN_SHEETNAME = "SystemLoginDetails";
	static final String					sTESTDATA_CUST_LOGIN_SHEETNAME = "CustomerLoginDetails";
	static final String					sTESTDATA_SEQUENTIALBATHCTRANSFER_SHEETNAME = "SequentialBT";
	static final String					sTESTDATA_ADDACCOUNT_SHEETNAME = "AddAccounts";
	static final String					sTESTDATA_NEW_CUST_LOGIN_SHEETNAME = "New Customer Login";
	/**
	 * Set from addCustomer's return value; doubles as the organization ID when creating the user
	 * and as the search key when finding that user later.
	 */
	private String 						sCustID;
	/**
	 * Set from createUser's return value after upper-casing, so every page check that embeds it
	 * compares against upper-case text.
	 */
	private String 						sUserID;
	static Map <String, String> 		hmCustomerLogin;
	static Map <String, String> 		hmSystemLogin;
	static Map <String, String> 		hmNewCustomerLogin;
	/**
	 * Rows 1 through 7 of the AddAccounts sheet, read once in setup; addAccount reads the same
	 * sheet again row by row into hmAccountData.
	 */
	static Map <String, String> 		hmActDetails1;
	static Map <String, String> 		hmActDetails2;
	static Map <String, String> 		hmActDetails3;
	static Map <String, String> 		hmActDetails4;
	static Map <String, String> 		hmActDetails5;
	static Map <String, String> 		hmActDetails6;
	static Map <String, String> 		hmActDetails7;
	static Map <String, String> 		hmActDetails8;
	static Map <String, String> 		hmActDetails9;
	/**
	 * Row 1 of the SequentialBT sheet as a map; createSeqBatches reads that same row again as a
	 * positional list.
	 */
	static Map <String, String> 		hmSeqBatchTransfer;
	static Map <String, String> 		hmSysData;
	static Map <String, String> 		hmCustomerDetails;      
    /**
     * Replaced in createSeqBatches by row 1 of the SequentialBT sheet, read by position: index 0
     * is the template count, 1 the from account, 2 the to account.
     */
    List <String>                 		lsTestData = new ArrayList <String> ();
    Map <String, String>          		rowData = null;
    static Map <String, String> 		hmAccountData;
    static Map <String, String> 		hmNickName;
    static Map <String, String> 		hmAmount;
    List<String>                 		lsCustomerServices = new ArrayList<String>();
	
	/**
	 * Runs before each test; the Log fields must be set before Log.initialize so the run is
	 * recorded under this script's name and area.
	 */
	@Before
	public void setup () throws Exception
	{
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Account Transfer Sequential Batch Maintain Template";
		Log.gsScriptAuthor = "Alex Morgan";
		// Builds a folder path from the class name, for example
		// eb.scripts.e2e.cs.sbt.EB_E2E_SBT_Create becomes eb\scripts\e2e\cs\sbt\EB_E2E_SBT_Create
		// appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize ();
		EBSetup.loadEBProperties();

		// Start browser on ENT Side
		Log.logBanner ("Login into System Side");
		// The browser is started here, but the system-side login page is only loaded later in
		// testSbtCustomerUserCreation.
		Browser.start ();

		// Read test data from excel
		hmSystemLogin   	 	    = Excel.getXlsRowDataAsMap (sTESTDATA_FILENAME, sTESTDATA_SYS_LOGIN_SHEETNAME, "1");
		hmCustomerLogin   	   		= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_CUST_LOGIN_SHEETNAME,"1");
		hmSeqBatchTransfer			= Excel.getXlsRowDataAsMap (sTESTDATA_FILENAME, sTESTDATA_SEQUENTIALBATHCTRANSFER_SHEETNAME, "1");
		hmActDetails1 	     		= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_ADDACCOUNT_SHEETNAME,"1");
		hmActDetails2 	     		= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_ADDACCOUNT_SHEETNAME,"2");
		hmActDetails3 	     		= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_ADDACCOUNT_SHEETNAME,"3");
		hmActDetails4 	     		= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_ADDACCOUNT_SHEETNAME,"4");
		hmActDetails5 	     		= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_ADDACCOUNT_SHEETNAME,"5");
		hmActDetails6 	     		= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_ADDACCOUNT_SHEETNAME,"6");
		hmActDetails7 	     		= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_ADDACCOUNT_SHEETNAME,"7");
	}
	
	/**
	 * Single test: system-side setup followed by the customer-side transfer flow, with a logout
	 * from the customer side at the end whether or not the flow threw.
	 */
	@Test
	public void createSeqBatches ()
	{
		String sFromAcc;
		String sToAcc;
		// User creation catches its own exceptions and always logs out of the system side, so the
		// transfer steps below still run even if setup failed. When it succeeds, it leaves the new
		// customer logged in for them.
		testSbtCustomerUserCreation();
		try
		{
		    // Uses the long timeout because this is the first customer-side page after the new
		    // customer's login.
		    SBT_Create.lnkAcctTransfer().waitForExistence(Log.giAutomationLongTO);
		    SBT_Create.lnkAcctTransfer().click();
		    SBT_Create.stTransferPageTitle().waitForExistence(Log.giAutomationMedTO);
		    Log.startTestCase("TestCase ID:3.7 - Verify Help Link ");
		    SetupUser.btnHelpPositivePayPerm().click();
		    // Multiplies the timeout by 1000 and turns it into a string, so a value of 30 is
		    // passed as "30000".
		    Browser.waitForPopUp(SetupUser.sHelpPopupName,Log.giAutomationLongTO*1000+"");
		    // Focus moves to the help popup so Browser.close closes that window and not the
		    // transfer page.
		    Browser.selectWindow(SetupUser.sHelpPopupName);
		    Browser.close();
		    // The popup is gone by now; any further window switching is left to the Browser
		    // library.
		    SBT_Create.lnkSeqBatchTransfer().click();
		    SBT_Create.exists();
		    // Goes to the saved-template maintenance page and starts a new template; the loop
		    // below fills and saves one template per pass.
		    SBT_Create.btnMaintainSavedTemplate().click();
		    SBT_Create.stMaintainSavedTemplateHeader().waitForExistence(Log.giAutomationMedTO);
		    SBT_Create.btnAddNewTemplates().click();
		    lsTestData = Excel.getXlsRowDataAsList (sTESTDATA_FILENAME,sTESTDATA_SEQUENTIALBATHCTRANSFER_SHEETNAME, "1");
		    sFromAcc = lsTestData.get(1);
		    sToAcc = lsTestData.get(2);
			
		    // The count is parsed from column 0 on every pass; a value such as "3" gives three
		    // templates, and a non-numeric value throws NumberFormatException, which the catch
		    // below logs.
		    for(int iCount = 1; iCount <= Integer.parseInt(lsTestData.get(0)); iCount++)
		    {
		    	SBT_Create.tfNickName().waitForExistence(Log.giAutomationMedTO);
		    	SBT_Create.tfNickName().click();
			    // Takes the five characters at indices 2 to 6 of the date-based value to vary the
			    // nick name; a value shorter than 7 characters throws
			    // StringIndexOutOfBoundsException.
			    SBT_Create.tfNickName().setText("Nick Name"+DateTime.genDateBasedRandVal().substring(2,7));
			   
			    SBT_Create.lstFromAccountArrow().click();
			    // The from and to options are chosen by the text read from the sheet, so those
			    // cells must match the dropdown entries exactly.
			    SBT_Create.lstFromAccountOption(sFromAcc).click();
			    
			    SBT_Create.lstToAccountArrow().click();
			    SBT_Create.lstToAccountOption(sToAcc).click();
			    
			    SBT_Create.tfAmount().focus();
			    // Random whole amount drawn with the bounds 10 and 50, converted to text for the
			    // field.
			    SBT_Create.tfAmount().setText(Integer.toString(Randomize.generateRandomInt(10, 50)));
			    // Save and Next saves this template and leaves the form ready for the next pass of
			    // the loop.
			    SBT_Create.btnSaveNext().click();
		    }
		}
		catch (Exception e){ Log.errorHandler("Error occured in Sequential Batch Transfer", e); }
		// Outside the try, so the customer-side logout runs after both a completed loop and a
		// logged error.
		CustomerUI.logoutFromCustomerSide();
	}
	
	/* utility method */

	public void testSbtCustomerUserCreation ()
	{
		// Every step below runs inside this try; one failure skips the remaining steps, and the
		// finally still tries to leave the system side.
		try
		{
			// Navigate to System side
			Browser.loadURL (SystemLogin.sSystemSideLoginURL);

			// Verify login page load
			Assert.assertTrue (Log.altVerify (true, Browser.textExists ("Please sign in"), "text: \"Please sign in\" is present on System Side Login page."));

			// Login to system side
			SystemLogin.loginToSystemSide (EBSetup.sOrganization_Id, hmSystemLogin.get ("User ID"), hmSystemLogin.get ("Password"));

			// Verify Exist Link
			AdministrationUI.lnkExit().waitForExistence (Log.giAutomationLongTO);

			// The FI edit check has its own try, so a failure there is logged and customer
			// creation still goes ahead.
			Log.startTestCase ("Test case ID 1.1 : Description :- FI Edit Screen. ");
			
			try
			{
			    Ent_FI_Edit_EditFI.open();
			    // If the FI name field never appears, the thrown exception carries the field
			    // locator and page header and is caught just below.
			    if (!Ent_FI_Edit_EditFI.tfFIName().waitForExistence (Log.giAutomationLongTO))
				throw new Exception (Ent_FI_Edit_EditFI.tfFIName().sLocator + " is not available in the " + Ent_FI_Edit_EditFI.sPageHeader);
			    // Asks the Selenium API directly whether the FI name field accepts input, using
			    // the field's locator string.
			    Log.altVerify (true, SeleniumCore.getBrowser().getSeleniumAPI().isEditable (Ent_FI_Edit_EditFI.tfFIName().sLocator), "FI  page in the editable mode: ");
			} 
			catch (Exception e) {
				Log.errorHandler(e.getMessage());
			}
			
			// Order matters: sCustID must be set before createUser, and both IDs before the verify
			// methods, which look the user up by them.
			sCustID = addCustomer();
			sUserID = createUser(sCustID).toUpperCase();
			verifyAdminPerm();
			verifyAcctActivityPerm();
			verifyXferPerm();
			verifyPositivePayPerm();
			verifyBalanceInqPerm();
			verifyAlertPerm();
			// Check services account assignment runs only when addAccount reports every row added;
			// otherwise the skip is logged and login of the new customer still follows.
			boolean bAcctAdded = addAccount(sCustID);
			if(bAcctAdded)
			{
				verifyCSAccounts();
			}
			else
			{
				Log.errorHandler("Account creation failed. So TestCase ID:23.35 TestCase Description:'check services account assignment' skipped");
			}
			
			// Last step: leaves the system side and logs the new customer in, so createSeqBatches
			// continues on the customer side.
			NewCustLogin();
		} 
		catch (Exception e){ Log.errorHandler(e.getMessage()); } 
		finally
		{
			// Logout from ENT System Side, unless NewCustLogin has already left it.
			// Runs in finally so the system-side session is closed even after an error above.
			if (AdministrationUI.lnkExit().waitForExistence (Log.giAutomationLongTO))
				AdministrationUI.logoutFromSystemSide ();
		}
	}
	/**
	 * Uses one generated value as both the customer name and the customer ID, so later searches by
	 * sCustID find this customer.
	 */
	public String addCustomer() throws Exception
	{
	    Ent_Customer_Add_AddCustomer.open();
	    String sCustName = "Cust"+DateTime.genDateBasedRandVal();
	    Ent_Customer_Add_AddCustomer.tfCustomerName().setText(sCustName);
	    Ent_Customer_Add_AddCustomer.tfCustomerId().setText(sCustName);
	    AdministrationUI.btnSubmit().click();
	    // Fixed wait after submit before the result message is read.
	    Platform.sleep(Log.giAutomationLongTO);
	    // The confirmation text is looked up in the main frame; the method then switches back to
	    // the top frame, where the next page's controls are used.
	    Browser.selectFrame(AdministrationUI.sMainFrame);
	    Log.altVerify(true, Browser.textExists("Customer "+sCustName+" successfully added"), "Text: Customer "+sCustName+" successfully added exists on page");
	    Browser.selectFrame(AdministrationUI.sTopFrame);
	    return sCustName;
	}
	
	/**
	 * Fills the new-user form with a generated user ID and fixed names and password, and returns
	 * the user ID as typed.
	 */
	public String createUser(String sCustId) throws Exception
	{
		String sCustUser = "CustUser"+DateTime.genDateBasedRandVal();
		String sFirstName = "First Name";
		String sLastName = "Last name";
		String sPwd = "testing123";
		String sConfPwd = "testing123";
		
	    Ent_User_ManageUsers_SearchUser.open();
        Map <String, String> hmCustUserDtls = new HashMap<String, String>();
        // Organization ID is taken from the sCustID field, so addCustomer's result must already be
        // stored there.
        hmCustUserDtls.put("Organization ID", sCustID);
        hmCustUserDtls.put("User ID", sCustUser);
        hmCustUserDtls.put("First Name", sFirstName);
        hmCustUserDtls.put("Last Name", sLastName);
        hmCustUserDtls.put("Password", sPwd);
        hmCustUserDtls.put("Confirm Password", sConfPwd);
	    // An empty list is passed as the second argument, so no extra items are given with the new
	    // user.
	    SetupUser.createNewCustomerUser(hmCustUserDtls, new ArrayList<String>());

        Platform.sleep(Log.giAutomationLongTO);
	    
	    return sCustUser;
	}
	
	/**
	 * Loads the New Customer Login row, then overwrites Organization ID and User ID with the IDs
	 * generated in this run before logging in.
	 */
	public void NewCustLogin()
    {
		try
		{
			hmNewCustomerLogin = Excel.getXlsRowDataAsMap (sTESTDATA_FILENAME, sTESTDATA_NEW_CUST_LOGIN_SHEETNAME, "1");
			hmNewCustomerLogin.put("Organization ID", sCustID);
			hmNewCustomerLogin.put("User ID", sUserID);
			// The system side is left first; the new customer stays logged in for the transfer
			// steps, which log off at their end.
			AdministrationUI.logoutFromSystemSide ();
	        Browser.loadURL (CustomerLogin.sCustomerSideLoginURL);
	        CustomerLogin.loginToNewCustSide (hmNewCustomerLogin);
		} 
		catch (Exception e) { Log.errorHandler ("", e); } 
		finally{ Browser.selectWindow("null"); }
    }
    
    /**
     * Shared first step of every verify method: opens user search, selects the user by sCustID and
     * sUserID, and checks the Setup User header and the upper-cased user ID.
     */
    public void navToSetupUserPage () throws Exception
    {
        Ent_User_ManageUsers_SearchUser.open();
        Ent_User_ManageUsers_SearchUser.selectUser(sCustID, sUserID);

        Platform.sleep(Log.giAutomationLongTO);
        Browser.selectFrame(AdministrationUI.sMainFrame);
        Log.altVerify(true, Browser.textExists(SetupUser.sPageHeader), "PageHeader: '" + SetupUser.sPageHeader + "' exists on page");
        Log.altVerify(true, Browser.textExists(sUserID.toUpperCase()), "Text User ID: " + sUserID.toUpperCase() + " exists on page");
        Browser.selectFrame(AdministrationUI.sTopFrame);
    }
	

    /**
     * Checks the administrative permission page, tries Cancel on a change, then selects All and
     * saves, checking the success message.
     */
    public void verifyAdminPerm () 
    {
        try
        {   
            navToSetupUserPage();
            try
            {            
                Log.startTestCase("TestCase ID:1.2- TestCase Description:Administrative permissions");
                SetupUser.lnkAdminPermissions().click();                
                Log.altVerifyFatal(true, SetupUser.btnSaveAdminPermissions().waitForExistence(Log.giAutomationLongTO),"Button 'Save Administrative Permissions' exists on page");        
                Log.altVerify(true, AdministrationUI.chkAdminTab("All" ).isVisible(), "Administrative permission checkbox 'All' exists on page"); 
                
                try
                {
                    Log.startTestCase("TestCase ID:1.3 - TestCase Description:To remove the Administrative permissions");
                    // Records the checkbox state before the click so the check after Cancel can
                    // compare against it.
                    boolean bChecked1 = AdministrationUI.chkAdminTab("All" ).ischecked();
                    AdministrationUI.chkAdminTab("All" ).click();
                    Log.altVerifyFatal(true, AdministrationUI.chkAdminTab("All" ).ischecked(), "administrative permissions check-box 'All' is checked");
                    SetupUser.btnCancelAdminPerm().click();
                    // Expects the state after Cancel to equal the state recorded before the click,
                    // since the expected and actual values are both negated.
                    Log.altVerify(!bChecked1,!AdministrationUI.chkAdminTab("All" ).ischecked(), "Status of administrative permissions check-box 'All' is unchecked");
                    
                }
                catch (Exception e)
                {
                    Log.errorHandler("",e);
                }
                finally
                {
                    // Always runs after the Cancel check: if All is still checked it is clicked
                    // once, so the box starts unchecked before the next step.
                    if(AdministrationUI.chkAdminTab("All" ).ischecked())
                        AdministrationUI.chkAdminTab("All" ).click();
                }
                
                
                Log.startTestCase("TestCase ID:1.3 - TestCase Description:Administrative permissions");
                // With the box unchecked by the finally above, this click checks All before
                // saving.
                AdministrationUI.chkAdminTab("All" ).click();
                SetupUser.btnSaveAdminPermissions().click();
                Platform.sleep(Log.giAutomationLongTO);
                Browser.selectFrame(AdministrationUI.sMainFrame);
                // Both IDs are upper-cased in the expected text; for example user custuser1 and
                // customer Cust1 give User "CUSTUSER1" of Organization "CUST1" has been
                // successfully edited.
                Log.altVerify(true, Browser.textExists("User \"" + sUserID.toUpperCase() + "\" of Organization \"" + sCustID.toUpperCase() + "\" has been successfully edited"), "User \"" + sUserID.toUpperCase() + "\" of Organization \"" + sCustID.toUpperCase() + "\" has been successfully edited exists on page");
                Browser.selectFrame(AdministrationUI.sTopFrame);
                
            }
            catch (Exception e)
            {
                Log.errorHandler("",e);
            }   
        }
        catch (Exception e)
        {
            Log.errorHandler("",e);
        }
    }
    
    
    
    
    
    
    public void verifyAcctActivityPerm () 
    {
        try
        {   
            navToSetupUserPage();
            // This try has no catch; an exception here runs the finally, then goes to the outer
            // catch, which skips the select-and-save steps below.
            try
            {            
                Log.startTestCase("TestCase ID:1.5 - TestCase Description:Account Activity permissions");
                SetupUser.lnkAccActivityandStopPaymentPermissions().click();
                
                Log.altVerifyFatal(true, SetupUser.btnSaveAcctStopPayPermissions().waitForExistence(Log.giAutomationLongTO),"Button 'Save Account Activity & Stop Payments Permissions' exists on page");        
                Log.altVerify(true, SetupUser.chkAllAcctActivityPerm().isVisible(), "Account Activity & Stop Payments Permissions checkbox 'All' exists on page"); 
            }
            finally
            {
                // Clears the All checkbox if checked, so the click below leaves it checked.
                if(SetupUser.chkAllAcctActivityPerm().ischecked())
                    SetupUser.chkAllAcctActivityPerm().click();
            }
            Log.startTestCase("TestCase ID:1.6 - Selecting All Activity permission checkbox.");
            SetupUser.chkAllAcctActivityPerm().click();
            SetupUser.btnSaveAcctStopPayPermissions().click();
            Platform.sleep(Log.giAutomationLongTO);
            Browser.selectFrame(AdministrationUI.sMainFrame);
            Log.altVerify(true, Browser.textExists("User \"" + sUserID.toUpperCase() + "\" of Organization \"" + sCustID.toUpperCase() + "\" has been successfully edited"), "User \"" + sUserID.toUpperCase() + "\" of Organization \"" + sCustID.toUpperCase() + "\" has been successfully edited exists on page");
            Browser.selectFrame(AdministrationUI.sTopFrame);      
            }
        catch (Exception e)
        {
            Log.errorHandler("",e);
        }   
    }

    
    /**
     * Opens positive pay permissions, selects All and saves, then checks the same edited-user
     * message in the main frame.
     */
    public void verifyPositivePayPerm () 
    {
        try
        {   
            navToSetupUserPage();
            try
            {            
                Log.startTestCase("TestCase ID:1.7 - TestCase Description:positive pay permissions");
                SetupUser.lnkPositivePayPermissions().click();
                Log.altVerifyFatal(true, SetupUser.btnSavePostivePayPermissions().waitForExistence(Log.giAutomationLongTO),"Button 'Save positive pay Permissions' exists on page");        
                Log.altVerify(true, SetupUser.chkAllPositivePayPerm().isVisible(), "positive pay Permissions checkbox 'All' exists on page"); 
                Log.startTestCase("TestCase ID: 1.7 - Select All positive pay permission.");
                SetupUser.chkAllPositivePayPerm().click();
                SetupUser.btnSavePostivePayPermissions().click();
                Platform.sleep(Log.giAutomationLongTO);
                Browser.selectFrame(AdministrationUI.sMainFrame);
                Log.altVerify(true, Browser.textExists("User \"" + sUserID.toUpperCase() + "\" of Organization \"" + sCustID.toUpperCase() + "\" has been successfully edited"), "User \"" + sUserID.toUpperCase() + "\" of Organization \"" + sCustID.toUpperCase() + "\" has been successfully edited exists on page");
                Browser.selectFrame(AdministrationUI.sTopFrame);  
            }
            catch (Exception e)
            {
                Log.errorHandler("",e);
            }   
        }
        catch (Exception e)
        {
            Log.errorHandler("",e);
        }
    }
    
    
    /**
     * Same flow for balance inquiry permissions: open the section, select All, save, check the
     * message.
     */
    public void verifyBalanceInqPerm () 
    {
        try
        {   
            navToSetupUserPage();
            try
            {            
                Log.startTestCase("TestCase ID:1.8 - TestCase Description:Balance Inquiry permissions");                
                SetupUser.lnkBIPermissions().click();
                Log.altVerifyFatal(true, SetupUser.btnSaveBIPermissions().waitForExistence(Log.giAutomationLongTO),"Button 'Save Balance Inquiry Permissions' exists on page");        
                Log.altVerify(true, SetupUser.chkAllBIPerm().isVisible(), "Balance Inquiry Permissions checkbox 'All' exists on page"); 
                Log.startTestCase("TestCase ID:1.9- Selcect Balance enquiry permission checkbox.");
                SetupUser.chkAllBIPerm().click();
                SetupUser.btnSaveBIPermissions().click();                
                Platform.sleep(Log.giAutomationLongTO);
                Browser.selectFrame(AdministrationUI.sMainFrame);
                Log.altVerify(true, Browser.textExists("User \"" + sUserID.toUpperCase() + "\" of Organization \"" + sCustID.toUpperCase() + "\" has been successfully edited"), "User \"" + sUserID.toUpperCase() + "\" of Organization \"" + sCustID.toUpperCase() + "\" has been successfully edited exists on page");
                Browser.selectFrame(AdministrationUI.sTopFrame);  
            }
            catch (Exception e)
            {
                Log.errorHandler("",e);
            }   
        }
        catch (Exception e)
        {
            Log.errorHandler("",e);
        }
    }
    
    
    /**
     * Same flow for alert permissions: open the section, select All, save, check the message.
     */
    public void verifyAlertPerm () 
    {
        try
        {   
            navToSetupUserPage();
            try
            {            
                Log.startTestCase("TestCase ID:1.10 - TestCase Description:Alert permissions");
                SetupUser.lnkAlertPermissions().click();
                Log.altVerifyFatal(true, SetupUser.btnSaveAlertPermissions().waitForExistence(Log.giAutomationLongTO),"Button 'Save Alert Permissions' exists on page");        
                Log.altVerify(true, SetupUser.chkAllAlertPerm().isVisible(), "Alert Permissions checkbox 'All' exists on page"); 
                Log.startTestCase("TestCase ID:1.11 - Select All checkbox in Alert permission.");
                SetupUser.chkAllAlertPerm().click();
                SetupUser.btnSaveAlertPermissions().click();
                Platform.sleep(Log.giAutomationLongTO);
                Browser.selectFrame(AdministrationUI.sMainFrame);
                Log.altVerify(true, Browser.textExists("User \"" + sUserID.toUpperCase() + "\" of Organization \"" + sCustID.toUpperCase() + "\" has been successfully edited"), "User \"" + sUserID.toUpperCase() + "\" of Organization \"" + sCustID.toUpperCase() + "\" has been successfully edited exists on page");
                Browser.selectFrame(AdministrationUI.sTopFrame);  
            }
            catch (Exception e)
            {
                Log.errorHandler("",e);
            }   
        }
        catch (Exception e)
        {
            Log.errorHandler("",e);
        }
    }
    
    /**
     * Assigns all check services accounts to the user; called only after addAccount succeeds,
     * since it needs those accounts.
     */
    public void verifyCSAccounts () 
    {
        try
        {   
            navToSetupUserPage();
            try
            {               
                Log.startTestCase("TestCase ID:1.12 - TestCase Description:Check Services Account Assignment");
                SetupUser.lnkCSAccounts().click();
                // The All Accounts checkbox is triggered with a fired click event, not the click
                // used on other checkboxes.
                SetupUser.chkAllAccounts().fireEvent("click");
                Log.altVerifyFatal(true, SetupUser.btnSaveCSAccounts().waitForExistence(Log.giAutomationLongTO),"Button 'Save Check Services Accounts' exists on page");   
                // The OK answer is set before the save click raises the confirmation dialog;
                // getConfirmation afterwards takes that dialog.
                Browser.chooseOkOnNextConfirmation();
                SetupUser.btnSaveCSAccounts().click();
                Browser.getConfirmation();
                Platform.sleep(Log.giAutomationLongTO);
                // The success text for this section is looked up in its own frame, not the main
                // frame used by the permission sections.
                Browser.selectFrame(SetupUser.sCSAcctFrame);
                Log.altVerify(true, Browser.textExists("Account successfully edited for"), "Text: 'Account successfully edited for' exists on page");
                Browser.selectFrame(AdministrationUI.sTopFrame);
            }
            catch (Exception e)
            {
                Log.errorHandler("",e);
            }   
        }
        catch (Exception e)
        {
            Log.errorHandler("",e);
        }
    }
    
    /**
     * Selects all functions for all payment and reporting accounts, confirms the dialog, and
     * checks the saved message in that section's frame.
     */
    public void verifyPayAndRptAccts () 
    {
        try
        {   
            navToSetupUserPage();
            try
            {            
                Log.startTestCase("TestCase ID:1.13 - TestCase Description:Payments and Reporting Accounts");
                SetupUser.lnkPandRAccounts().click();
                Log.altVerifyFatal(true, SetupUser.btnSavePandRAccounts().waitForExistence(Log.giAutomationLongTO),"Button 'Save Payments and Reporting Accounts' exists on page");
                // The option is picked by its visible label text, passed as a one-item list.
                AdministrationUI.selectPermissions(Arrays.asList(new String[]{"Select all functions for all accounts"}));
                Browser.chooseOkOnNextConfirmation();
                SetupUser.btnSavePandRAccounts().click();
                Browser.getConfirmation();
                Platform.sleep(Log.giAutomationLongTO);
                Browser.selectFrame(SetupUser.sPRAcctsFrame);
                Log.altVerify(true, Browser.textExists("Payments and Reporting Accounts are saved"), "Text: Payments and Reporting Accounts are saved exists on page");
                Browser.selectFrame(AdministrationUI.sTopFrame);
            }
            catch (Exception e)
            {
                Log.errorHandler("",e);
            }   
        }
        catch (Exception e)
        {
            Log.errorHandler("",e);
        }
    }
    
    /**
     * Same flow for transfer permissions; these give the customer user access to the transfer
     * pages used later in createSeqBatches.
     */
    public void verifyXferPerm () 
    {
        try
        {   
            navToSetupUserPage();
            try
            {            
                Log.startTestCase("TestCase ID:1.14 - TestCase Description:Transfer Permissions");
                SetupUser.lnkTransferPermissions().click();
                Log.altVerifyFatal(true, SetupUser.btnSaveTransfPermissions().waitForExistence(Log.giAutomationLongTO),"Button 'Save Transfer Permissions' exists on page");        
                Log.altVerify(true, SetupUser.chkAllXferPerm().isVisible(), "Transfer Permissions checkbox 'All' exists on page"); 
                Log.startTestCase("TestCase ID: - TestCase Description:Transfer permissions");
                SetupUser.chkAllXferPerm().click();
                SetupUser.btnSaveTransfPermissions().click();
                Platform.sleep(Log.giAutomationLongTO);
                Browser.selectFrame(AdministrationUI.sMainFrame);
                Log.altVerify(true, Browser.textExists("User \"" + sUserID.toUpperCase() + "\" of Organization \"" + sCustID.toUpperCase() + "\" has been successfully edited"), "User \"" + sUserID.toUpperCase() + "\" of Organization \"" + sCustID.toUpperCase() + "\" has been successfully edited exists on page");
                Browser.selectFrame(AdministrationUI.sTopFrame); 
            }
            catch (Exception e)
            {
                Log.errorHandler("",e);
            }   
        }
        catch (Exception e)
        {
            Log.errorHandler("",e);
        }
    }
	
    /**
     * The parameter is the customer to assign each new account to; it shadows the sCustID field.
     */
    public boolean addAccount (String sCustID) 
    {
		String sAcctNumber;
		String sAcctDescr;
		String sAcctType;
		String sAcctNotes;
		String sDesc;
		try
		{
			// Rows are read by the keys "1" to the row count less the header row. A count of 0 skips the loop and
			// returns true. Any exception stops the remaining rows and returns false.
			int iCount = Excel.getXlsRowCount (sTESTDATA_FILENAME, sTESTDATA_ADDACCOUNT_SHEETNAME);
			for(int j=1;j<iCount;j++)
			{
	            // Reuses the static hmAccountData for each row; after the loop it holds the last
	            // row read.
	            hmAccountData    = Excel.getXlsRowDataAsMap (sTESTDATA_FILENAME, sTESTDATA_ADDACCOUNT_SHEETNAME, String.valueOf (j));
	            sAcctNumber = hmAccountData.get("Account Number");
	            sAcctDescr = hmAccountData.get("Account Description");
	            sAcctType = hmAccountData.get("Account Type");
	            sAcctNotes = hmAccountData.get("Associated Notes");  
	            sDesc = hmAccountData.get("Description");
	    
	            Ent_Account_Add_AddAccount.open();
	            Ent_Account_Add_AddAccount.tfAcctNumber().setText(sAcctNumber);
	            Ent_Account_Add_AddAccount.tfDesc().isVisible();
	            Ent_Account_Add_AddAccount.tfDesc().typeKeys(sAcctDescr);
	            Ent_Account_Add_AddAccount.lstAcctType().select(sAcctType);
	            Platform.sleep(Log.giAutomationLongTO);
	            // The note and description fields are filled only when the note field is visible
	            // after the account type is chosen and the fixed wait has passed.
	            if(Ent_Account_Add_AddAccount.tfNote().isVisible())
	            {
	               Ent_Account_Add_AddAccount.tfNote().setText(sAcctNotes);
	               Ent_Account_Add_AddAccount.tfNoteDesc().setText(sDesc);
	            }
	            // Moves on to service assignment; the account-added message is checked on the page
	            // that follows.
	            Ent_Account_Add_AddAccount.btnAssignSvcsToAcct().click();
	            Platform.sleep(Log.giAutomationLongTO);
	            Log.altVerify(true, AssignSvcsToAcct.exists(), "Entitlements > Assign Services to Account page loaded");
	            Log.altVerify(true, AssignSvcsToAcct.exists(), "Entitlements > Assign Services to Account page loaded");
	            Browser.selectFrame(AdministrationUI.sMainFrame);
	            Log.altVerify(true,Browser.textExists("Account "+ sAcctNumber +" added successfully."),"Text: \"Account "+ sAcctNumber +" added successfully.\" infomration present on the page: ");
	            Browser.selectFrame(AdministrationUI.sTopFrame);
	    
		        // Moves to customer search; the saved-services message is checked on the page that
		        // follows.
		        AssignSvcsToAcct.btnAssignCust().click();
		        Platform.sleep(Log.giAutomationLongTO);
		        Log.altVerify(true,AccountSearchCustomer.exists(),"user in Search customer page: ");
		    
		        Browser.selectFrame(AdministrationUI.sMainFrame);
		        Log.altVerify(true,Browser.textExists("Service(s) changes successfully saved for Account "+sAcctNumber+"."),"Text \"Service(s) changes successfully saved for Account "+sAcctNumber+".\" present: ");
		        Browser.selectFrame(AdministrationUI.sTopFrame);
		    			      	    
	            AccountSearchCustomer.tfCustomerId().setText(sCustID);
	            AccountSearchCustomer.btnSearchCustomer().click();
	            Platform.sleep(Log.giAutomationLongTO);
	            Browser.selectFrame(AdministrationUI.sMainFrame);
	            // Users are assigned only when the search shows "Results 1"; otherwise this
	            // account gets no user assignment and the loop moves to the next row.
	            if(Browser.textExists("Results 1"))
	            {
	              Browser.selectFrame(AdministrationUI.sTopFrame);
	              AccountSearchCustomer.chkChooseCustomer (sCustID).click();
	              AccountSearchCustomer.btnSubmitandAssignUsers().click();
	              Platform.sleep(Log.giAutomationLongTO);
	              // The assign-users page must load before its checkboxes are clicked.
	              Log.altVerifyFatal(true, Ent_Acct_AssignUserstoAcct.exists(), Ent_Acct_AssignUserstoAcct.sPageHeader + " page is loaded:");
	              Ent_Acct_AssignUserstoAcct.chkAllDashBoard().click();
	              Ent_Acct_AssignUserstoAcct.chkAllExceptions().click();
	              Ent_Acct_AssignUserstoAcct.chkAllOnlineStatements().click();
	              Ent_Acct_AssignUserstoAcct.chkAllCheck().click();
	              // Optional checkboxes are clicked only when they exist and are visible, because
	              // they may not appear for every account type.
	              if(Ent_Acct_AssignUserstoAcct.chkAllAcctTransfers().exists() && Ent_Acct_AssignUserstoAcct.chkAllAcctTransfers().isVisible())
	                 Ent_Acct_AssignUserstoAcct.chkAllAcctTransfers().click();
	              if(Ent_Acct_AssignUserstoAcct.chkAllBalInquiry().exists() && Ent_Acct_AssignUserstoAcct.chkAllBalInquiry().isVisible())
	                 Ent_Acct_AssignUserstoAcct.chkAllBalInquiry().click();
	                 // Despite its indentation, this check is not inside the balance inquiry if,
	                 // so it runs for every account.
	                 if(Ent_Acct_AssignUserstoAcct.chkAllLoanXfer().exists() && Ent_Acct_AssignUserstoAcct.chkAllLoanXfer().isVisible() )
	                     Ent_Acct_AssignUserstoAcct.chkAllLoanXfer().click();
	              Ent_Acct_AssignUserstoAcct.chkAllMaintenance().click();
	              Ent_Acct_AssignUserstoAcct.btnSubmit().click();
	              Platform.sleep(Log.giAutomationLongTO);
	            }
	            else
	            	Browser.selectFrame(AdministrationUI.sTopFrame);
			}
		}
		catch(Exception e) 
		{ 
			// Any failure in any row ends the method here, so later rows are not added and the
			// caller skips the check services step.
			Log.errorHandler("Error occured while Adding Accounts", e); 
			return false; 
		}
		return true;
    }
	
	/**
	 * Runs after each test, after the customer-side logout, and closes the log opened in setup.
	 */
	@After
	public void tearDown () throws Exception
	{ Log.terminate (); }
	
}
