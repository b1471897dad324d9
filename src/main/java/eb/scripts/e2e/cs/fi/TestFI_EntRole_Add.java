/*
 * Drives a browser-based JUnit check of the Role > Add page for a financial-institution user.
 * setUp fills the shared static fields of Log, loads the EB properties and starts the browser. The
 * single test then loads the system-side login URL, reads login data from the first row of a
 * spreadsheet sheet, and logs in. It runs eight page checks in a fixed order and logs out in a
 * finally block. Each check reopens the Add Role page itself, opens its own step with
 * Log.startTestCase, and catches any exception, passing its message to Log.errorHandler.
 */
package eb.scripts.e2e.cs.fi;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Ent_Role_Add_AddRole;
import eb.applibs.e2e.cs.common.SystemLogin;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TestFI_EntRole_Add 
{

	/**
	 * Workbook name that is passed with the sheet name below to Excel.getXlsRowDataAsMap.
	 */
	private final String sTESTDATA_FILENAME				= "EB_E2E_CS_EB_Testdata";
	private final String sTESTDATA_FILOGIN_SHEETNAME	= "FI User Login";
	/**
	 * Base role name: the reset and Customer-services checks type it as is, and the FI-services
	 * check adds a date-based suffix to it.
	 */
	private final String COMMON_TEST_ROLE = "CommonRoleForTest";
	/**
	 * Static, so the login row is held by the class rather than by the instance JUnit creates for
	 * each test; it is filled only inside testRoleAdd.
	 */
	private static Map<String, String> hmFIDetails;
	

	@Before
	public void setUp() throws Exception 
	{
		//initialize the variables in Log for logging
		Log.gsScriptName				= this.getClass().getName().toString();
		Log.gsScriptDescription 		= "Verify the UI functionalities with FI user";
		Log.gsScriptAuthor				= "Alex Rivera";
		// Turns the dotted class name into a backslash path under the project path, e.g.
		// eb.scripts.e2e.cs.fi.TestFI_EntRole_Add becomes eb\scripts\e2e\cs\fi\TestFI_EntRole_Add.
		Log.gsScriptTestArea			= Platform.getCurrentProjectPath() +Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		// Loaded before the test reads EBSetup.sOrganization_Id into the login map.
		EBSetup.loadEBProperties();
		
		Log.logBanner("Verify the UI functionalities with FI user");
		
		// start the browser
		Browser.start();
	}

	
	@Test
	public void testRoleAdd() throws Exception 
	{
		try
		{
			// The login page must be loaded before the spreadsheet row is read and the login call
			// is made.
			Browser.loadURL(SystemLogin.sSystemSideLoginURL );
			// Open FI user workbook and store the first data row as a Map
			hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FILOGIN_SHEETNAME, "1");
		
			// Organization ID comes from the EB setup,
			// so it is put into the map of FI details dynamically 
			hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
		
			// Stops before logging in if the row lacks any of the three keys the login call reads;
			// the thrown message reaches the catch below.
			if (!hmFIDetails.containsKey("Organization ID") || !hmFIDetails.containsKey("User ID") || !hmFIDetails.containsKey("Password")) 
			{
				throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			}
			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));
			
			// Perform steps for all test cases
			openAddRolePage();
			// Every check reopens the Add Role page, so none depends on the page a previous check
			// left behind, but all share the one logged-in session.
			checkExistenceFIRadioInAddRolePage();
			checkExistenceCustomerRadioInAddRolePage();
			checkExistenceAddRolePageWithServicesForFI();
			checkResetFunctionInAddRolePageForFI();
			checkAddNewRoleIsSuccessfulInFI();
			checkExistenceAddRolePageWithServicesForCustomer();
			checkResetFunctionInAddRolePageForCustomer();
			checkAddNewRoleIsSuccessfulInCustomer();
		}
		catch(Exception eMainRoleAdd)
		{
			// Only the message is logged; the finally block still waits for the Exit link and logs
			// out whether the checks passed or failed.
			Log.errorHandler(eMainRoleAdd.getMessage());
		}
		finally 
		{
			// exit and logout application
			AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
			// Runs after the wait for the Exit link, which uses the long automation timeout.
			AdministrationUI.logoutFromSystemSide();
		}
	}
	
	
	public void openAddRolePage() throws Exception
	{
		String sTestCaseDescription = "FI user navigates to Role > Add editable page ";
		try {
			Log.startTestCase("Test Case ID: 14.1\t,  Description: " + sTestCaseDescription);
			// Opens the Add Role page; the checks below call this again rather than relying on
			// this step.
			Ent_Role_Add_AddRole.open();
		} catch (Exception e) {
			Log.errorHandler("An exception occured while executing the " + sTestCaseDescription + ": " + e.getMessage());
		}
	}
	
	
	public void checkExistenceFIRadioInAddRolePage() throws Exception
	{
		String sTestCaseDescription = "FI user verifies 'Financial Institution' radio button on Role > Add editable page ";
		try {
			Log.startTestCase("Test Case ID: 14.2\t,  Description: " + sTestCaseDescription);
			Ent_Role_Add_AddRole.open();
			// Log.altVerify compares the expected true with whether the Financial Institution
			// radio button exists on the page.
			Log.altVerify(true, (Ent_Role_Add_AddRole.rbFinancialInstitution().exists()) , "Radio Button for Financial Institution is present on page." );	
		} catch (Exception e) {
			Log.errorHandler("An exception occured while executing the " + sTestCaseDescription + ": " + e.getMessage());
		}
	}
	
	public void checkExistenceCustomerRadioInAddRolePage() throws Exception
	{
		String sTestCaseDescription = "\tFI user verifies 'Customer' radio button on Role > Add editable page ";
		try
		{
			Log.startTestCase("Test Case ID: 14.3,  Description: " + sTestCaseDescription);
			Ent_Role_Add_AddRole.open();
			Log.altVerify(true, (Ent_Role_Add_AddRole.rbCustomer().exists()) , "Radio Button for Customer is present on page." );
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the " + sTestCaseDescription + ": " + e.getMessage());
		}
	}

	public void checkExistenceAddRolePageWithServicesForFI ()
	{
		String sTestCaseDescription = "FI user adds Role for Financial Institution";
		try
		{
			Log.startTestCase("Test Case ID: 14.4\t,  Description: " + sTestCaseDescription);
			Ent_Role_Add_AddRole.open();
			
			// The name is the base role name followed by a value from
			// DateTime.genDateBasedRandVal, so it differs from the plain base name used by other
			// checks.
			Ent_Role_Add_AddRole.tfRoleName().setText(COMMON_TEST_ROLE.concat(DateTime.genDateBasedRandVal()))  ;
			// Submitting only the role name moves to the services step, which is detected by the
			// Administration checkbox being present after the normal-timeout wait.
			Ent_Role_Add_AddRole.btnSubmit().click();
			Browser.waitForReady(Log.giAutomationNormalTO);
			
			Log.altVerify(true, Ent_Role_Add_AddRole.chkAdministration().isElementPresent() , "Show the Add role page with services");	
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the " + sTestCaseDescription + ": " + e.getMessage());
		}
	}
	
	public void checkResetFunctionInAddRolePageForFI ()
	{
		String sTestCaseDescription = "\tFI user resets role name for Financial Institution on Role > Add page";
		try
		{
			Log.startTestCase("Test Case ID: 14.5,  Description: " + sTestCaseDescription);
			Ent_Role_Add_AddRole.open();
			
			Ent_Role_Add_AddRole.tfRoleName().setText(COMMON_TEST_ROLE);
			// Reset is clicked without submitting, so nothing is saved; the field is then read
			// back.
			Ent_Role_Add_AddRole.btnReset().click();
			
			String valueAfterReset = (Ent_Role_Add_AddRole.tfRoleName().getText());
			// Trimming first means a field left holding only spaces still counts as blank.
			Log.altVerify(true, "".equals(valueAfterReset.trim()) , "Role name entered should go blank");	
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the " + sTestCaseDescription + ": " + e.getMessage());
		}
	}
	
	public void checkAddNewRoleIsSuccessfulInFI()
	{
		String sTestCaseDescription = "FI user verifies confirmation message after creating Role for Financial Institution";
		try
		{
			Log.startTestCase("Test Case ID: 14.6,  Description: " + sTestCaseDescription);
			Ent_Role_Add_AddRole.open();
			
			// A fresh "test" name plus the date-based value, so the success message can be matched
			// against this exact name.
			String roleToBeAdded ="test" + DateTime.genDateBasedRandVal() ;
			
			Ent_Role_Add_AddRole.tfRoleName().setText(roleToBeAdded) ;
			 
			// The first submit leads to the services step, as in the FI-services check.
			Ent_Role_Add_AddRole.btnSubmit().click() ;
			Browser.waitForReady();
					
			// The second submit, from the services step, creates the role.
			Ent_Role_Add_AddRole.btnSubmit().click() ;
			Browser.waitForReady();
			
			// The success message is searched for in the main frame, so the frame is switched
			// before the text check.
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			// The locator from stMessageAddRoleSuccessful is built from roleToBeAdded, so the
			// check matches only the message for this role.
			Log.altVerify(true, Browser.textExists(Ent_Role_Add_AddRole.stMessageAddRoleSuccessful(roleToBeAdded).sLocator) , "The message 'Role added successfully' should be present in secreen.");	
			
			// Returns to the top frame before the next check runs.
			Browser.selectFrame(AdministrationUI.sTopFrame);
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the " + sTestCaseDescription + ": " + e.getMessage());
		}
	}
	
	
	public void checkExistenceAddRolePageWithServicesForCustomer ()
	{
		String sTestCaseDescription = "\tFI user adds Role for Customer";
		try
		{
			Log.startTestCase("Test Case ID: 14.9,  Description: " + sTestCaseDescription);
			Ent_Role_Add_AddRole.open();
			
			Ent_Role_Add_AddRole.tfRoleName().setText(COMMON_TEST_ROLE) ;			 
					
			// Choosing the Customer radio before submitting sends the role down the Customer path
			// instead of the default one.
			Ent_Role_Add_AddRole.rbCustomer().click();		
			Ent_Role_Add_AddRole.btnSubmit().click() ;
			Browser.waitForReady();

			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			// The Customer path is confirmed by the application-settings text, looked up in the
			// main frame.
			Log.altVerify(true, Browser.textExists(Ent_Role_Add_AddRole.stEnterAppSettForRole().sLocator) , "Show the Add role page with services");	
			
			Browser.selectFrame(AdministrationUI.sTopFrame);
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the " + sTestCaseDescription + ": " + e.getMessage());
		}
	}
	
	
	
	public void checkResetFunctionInAddRolePageForCustomer ()
	{
		String sTestCaseDescription = "\tFI user resets role name for Customer on Role > Add page";
		try
		{
			Log.startTestCase("Test Case ID: 14.10,  Description: " + sTestCaseDescription);
			Ent_Role_Add_AddRole.open();
			Ent_Role_Add_AddRole.tfRoleName().setText(COMMON_TEST_ROLE) ;			 
					
			// The Customer radio is chosen before Reset so that the clearing of the name is
			// checked on the Customer path.
			Ent_Role_Add_AddRole.rbCustomer().click();		
			Ent_Role_Add_AddRole.btnReset().click();
			
			String valueAfterReset = (Ent_Role_Add_AddRole.tfRoleName().getText());
			Log.altVerify(true, valueAfterReset.trim().equals("") , "Role name entered should go blank");	
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the " + sTestCaseDescription + ": " + e.getMessage());
		}
	}
	

	public void checkAddNewRoleIsSuccessfulInCustomer()
	{
		String sTestCaseDescription = "\tFI user verifies confirmation message after creating Role for Customer";
		try
		{
			Log.startTestCase("Test Case ID: 14.11,  Description: " + sTestCaseDescription);
			
			
			// The name is built before the page opens; like the FI case it gets a date-based
			// suffix so the success message can be matched to it.
			String roleToBeAdded ="test" + DateTime.genDateBasedRandVal() ;
			
			Ent_Role_Add_AddRole.open();
			Ent_Role_Add_AddRole.tfRoleName().setText(roleToBeAdded) ;	
			
			// Same two-submit flow as the FI case, with Customer chosen first.
			Ent_Role_Add_AddRole.rbCustomer().click();		
			Ent_Role_Add_AddRole.btnSubmit().click();
			Browser.waitForReady();
					
			Ent_Role_Add_AddRole.btnSubmit().click();
			Browser.waitForReady();
			
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			// Checks in the main frame for the success message that names roleToBeAdded, then
			// returns to the top frame.
			Log.altVerify(true, Browser.textExists(Ent_Role_Add_AddRole.stMessageAddRoleSuccessful(roleToBeAdded).sLocator) , "The message 'Role added successfully' should be present in secreen.");	
			
			Browser.selectFrame(AdministrationUI.sTopFrame);
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while executing the " + sTestCaseDescription + ": " + e.getMessage());
		}
	}
	
	@After
	public void tearDown()
	{
		// Closes the Log session after each test.
		Log.terminate();
	}
}
