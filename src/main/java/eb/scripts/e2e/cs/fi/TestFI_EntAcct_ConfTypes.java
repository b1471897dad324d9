package eb.scripts.e2e.cs.fi;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.SystemLogin;
import eb.applibs.e2e.cs.fi.Ent_Account_ConfigTypes_AcctTypeConfig;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * @summary Description: This Script Refers to EB E2E CS Test Cases 
 * 17.1: FI user navigates to Account > Configure Types editable page 
 * 17.2: FI user reviews confirmation message after saving account configuration to Account > Configure Types page
 * List of Objects used in the test -
 * 1. Ent_Account_ConfigTypes_AcctTypeConfig.java 
 * 2. AdministrationUI.java 
 */
public class TestFI_EntAcct_ConfTypes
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
	public void testAccountConfig()
	{
		try
		{			
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);

			hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FILOGIN_SHEETNAME, "1");
			hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
		
			if (!hmFIDetails.containsKey("Organization ID")|| !hmFIDetails.containsKey("User ID") || !hmFIDetails.containsKey("Password"))
				throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");

			SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));

			// This step catches and logs its own exceptions, so only setup and login failures
			// reach the catch below.
			verifyAcctConfigTypes();
		}
		catch (Exception e)
		{
			Log.errorHandler(e.getMessage());
		}
		finally
		{
			// This runs even when login or the step failed. It waits for the Exit link before
			// logging out.
			AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
			AdministrationUI.logoutFromSystemSide();
		}
	}

	/**
	 * 		Test Case ID: 17.1 FI user navigates to Account > Configure Types editable page 
	 * 		Test Case ID: 17.2 FI user reviews confirmation message after saving account configuration to Account > Configure Types page
	 */
	public void verifyAcctConfigTypes()
	{
		Log.startTestCase("Test Case ID: 17.1\tFI user navigates to Account > Configure Types editable page ");
 		try
 		{
 			Ent_Account_ConfigTypes_AcctTypeConfig.open();			
			Log.altVerify(true, eb.applibs.e2e.cs.fi.Ent_Account_ConfigTypes_AcctTypeConfig.exists(),
					"user should see the \"account type Configuration page\"");
			Log.startTestCase("Test Case ID: 17.2\tFI user reviews confirmation message after saving account configuration to Account > Configure Types page ");
			eb.applibs.e2e.cs.fi.Ent_Account_ConfigTypes_AcctTypeConfig.btnSaveAcctConfig().click();
			Browser.waitForReady();
			// The save may or may not raise a browser confirmation, so it is accepted only when
			// present. The page is awaited again before the success text is checked.
			if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
			{
				Browser.getConfirmation();
				Browser.waitForReady();
			}
			// The success text is rendered in the main frame, so the check runs there and then
			// returns to the top frame.
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Account Types updated successfully."),
					"\"Account Types updated successfully\" information present on the page: ");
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
	   Log.terminate();
	}
}
