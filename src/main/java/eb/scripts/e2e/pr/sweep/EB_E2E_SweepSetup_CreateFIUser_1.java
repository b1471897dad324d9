package eb.scripts.e2e.pr.sweep;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;

import eb.applibs.e2e.common.Admin_Ent_EditFI;
import eb.applibs.e2e.common.Admin_Ent_SearchUser;
import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.BS_ACHServices;
import eb.applibs.e2e.common.BS_Billing;
import eb.applibs.e2e.common.BS_MasterSettings;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SetupUser;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.common.SystemSettings;
import eb.applibs.e2e.common.SystemUserSettings;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Script Name : EB_E2E_SweepSetup_CreateFIUser_1
 * Purpose : Setup script for Sweep instructions.
 * 1. This script will create a FI User with Option "Payments and Reporting" with all permissions for testing Sweep instructions.
 * 2. Verification of System Settings for Sweep instructions.
 * 3. Verification of Bank Settings for creating Sweep instructions.
 */
public class EB_E2E_SweepSetup_CreateFIUser_1
{
	/**
	 * These maps are static so the three steps share the same login and user data within one run.
	 */
	public static Map<String, String> hmSystemLogin;
	public static Map<String, String> hmFIUserDetails;

	static final String sTESTDATA_FILENAME = "EB_E2E_Sweep_testdata";
	static final String sTESTDATA_SYSLOGIN_SHEETNAME = "SystemLoginDetails";
	static final String sTESTDATA_ADDSYSUSER_SHEETNAME = "FIUserDetails";
	
	String[] sAdminPermissions = {"All"};
	/**
	 * Arrays.asList returns a fixed-size list backed by the array, holding the single permission
	 * "All".
	 */
	List<String> lsAdminPermissions = Arrays.asList(sAdminPermissions);

	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Sweep Setup and creation of instructions";
		Log.gsScriptAuthor = "Alex Morgan";
		// The test area path comes from the class name with dots turned into backslashes, e.g.
		// eb.scripts.e2e becomes eb\scripts\e2e.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// initialize reporting for the scripts
		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner(" Sweep Setup and creating the sweep instructions. ");
		Browser.start();
		hmSystemLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, "1");
		// setPRMMode receives the organization ID through this map entry.
		hmSystemLogin.put("Organization ID", EBSetup.sOrganization_Id);
		EBSetup.setPRMMode(hmSystemLogin, false);
	} // setup
	
	/**
	 * 
	 * @Description : Creates a new PRM FI user with "All" permissions.
	 *              1. Creates the FI user and sets up its Payments and Reporting profile.
	 *              2. Verifies the Sweep related settings in 'System Settings' page.
	 *              3. Verifies the Bank Settings at system side.
	 */
	@Test
	public void testSweepSetUp()
	{
		// Order matters: verifySystemSettings logs in as the user created here, and
		// verifyBankSettings reuses the password it stores. Each step catches its own exceptions,
		// so a failure in one does not stop the next.
		createSystemUser();
		verifySystemSettings();
		verifyBankSettings();
		
	}// test
	
	/**
	 * @Test Case ID 1.0.1      :   Login to the System side.
	 * @Test Case ID 1.0.2      :   Open 'Edit FI' page and 'Search User' page for verifying the screen contents before proceeding to 'Add' or 'Edit' operations.
	 * @Test Case ID 1.0.3      :   Creates a new PRM FI user with "All" permissions.
	 * @Test Case ID 2.0.1      :   Click the Setup Payments & Reporting button.
	 * @Test Case ID 2.0.2      :   Open 'PaymentsAndReporting Profile Settings' page and wait for its Save button.
	 * @Test Case ID 2.0.3      :   Adds the ACH Customer functions and saves the profile if any function was added.
	 */
	public void createSystemUser()
	{
		List<String> lsList = Collections.emptyList();
		try
		{
			Log.startTestCase("Test Case ID 1.0.1 : Test Case description: - Create a System(FI) User.");
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			// The sheet row is reloaded here, which drops the Organization ID added in setUp.
			// Login therefore passes EBSetup.sOrganization_Id directly.
			hmSystemLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, "1");
			SystemLogin.loginToSystemSide(EBSetup.sOrganization_Id, hmSystemLogin.get("User ID"),
					hmSystemLogin.get("Password"));
			
			
			Log.startTestCase("Test Case ID 1.0.2 : Test Case description: - Create a System(FI) User.");
			Admin_Ent_EditFI.open();
			Admin_Ent_EditFI.exists();
			Admin_Ent_SearchUser.open();
			Admin_Ent_SearchUser.exists();
			hmFIUserDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDSYSUSER_SHEETNAME, "1");
			// A date-based random suffix gives each run a new user ID. The suffixed ID stays in
			// the shared map for the later logins and the save-message check.
			hmFIUserDetails.put("User ID", hmFIUserDetails.get("User ID") + DateTime.genDateBasedRandVal());
			
			Log.startTestCase("Test Case ID 1.0.3 : Test Case description: - Create a System(FI) User.");
			SetupUser.createNewFIUser(hmFIUserDetails, lsAdminPermissions);

			Log.startTestCase("Test Case ID 2.0.1 : Test Case description: - Verification of System settings.");
			Button btnSetupPaymentsReporting = SetupUser.btnSetupPaymentsReporting();
			// waitForExistence returns false on timeout. Throwing sends control to the catch and
			// skips the remaining steps of this method.
			if (!btnSetupPaymentsReporting.waitForExistence(Log.giAutomationLongTO))
			{
				throw new Exception( "Could not find " + btnSetupPaymentsReporting.sClassName + ": "
						+ btnSetupPaymentsReporting.sIdentifier + " with locator of " + "\""
						+ btnSetupPaymentsReporting.sLocator + "\"" );
			}
			btnSetupPaymentsReporting.click();
			
			Log.startTestCase("Test Case ID 2.0.2 : Test Case description: - Verification of System settings.");
			Button btnSave = PaymentsAndReportingUI.btnSave();
			// This stays false unless at least one checkbox below is ticked.
			boolean bChecked = false;
			if (!btnSave.waitForExistence(Log.giAutomationLongTO))
			{
				throw new Exception( "Could not find " + btnSave.sClassName + ": "
						+ btnSave.sIdentifier + " with locator of " + "\""
						+ btnSave.sLocator + "\"" );
			}
			

			Log.startTestCase("Test Case ID 2.0.3 : Test Case description: - Verification of System settings.");
			
			String[] sCustomerFunctions = { "ACH Batch List - Delete", "ACH Batch List - Release" ,
									 	    "ACH Batch List - Report", "ACH Batch List - Export", "ACH Database List - Export" ,
										 	 "Setup Holiday Table"};

			for (int i = 0; i < sCustomerFunctions.length; i++)
			{
				// The XPath finds the checkbox in the cell right after the cell whose text exactly
				// equals the function name. Labels must match the page text character for
				// character.
				if (!SeleniumCore.getBrowser().ischecked("//td[text()='" + sCustomerFunctions[i] +"']/following-sibling::td/input[@type='checkbox']"))
				{
					SeleniumCore.getBrowser().check("//td[text()='" + sCustomerFunctions[i] +"']/following-sibling::td/input[@type='checkbox']");
					// Only boxes that were unchecked are ticked. bChecked records whether anything
					// changed, so an already complete profile is not saved again.
					bChecked = true;
				}

			}// for

			if (bChecked)
			{
				btnSave.click();
				SystemUserSettings.exists();
				// The save confirmation is rendered inside the main frame, so text lookup must
				// switch into it first.
				Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
				// The confirmation shows the user ID in upper case, so the expected text is built
				// the same way.
				Log.altVerify(true,Browser.textExists("User profile saved: " + hmFIUserDetails.get("User ID").toUpperCase())
								, "User profile saved for " + hmFIUserDetails.get("User ID") + " in 'System User Settings' page");
				// This returns to the top document so later lookups, including the Exit link in
				// finally, resolve from the page root.
				Browser.selectFrame("relative=top");
			}
		} // try
		catch (Exception e)
		{
			Log.errorHandler("Error occured : Create System User : Error details: " + e.getMessage());
			// This clears the flag read by the suite. The exception is swallowed here, so the test
			// method goes on to the next step.
			EB_E2E_Suite_Sweep.bCreateFIUser = false;
		}

		finally
		{
			// Logout happens only when the Exit link is present, so finally does not fail when
			// login never succeeded.
			if (AdministrationUI.lnkExit().exists())
			{
				AdministrationUI.logoutFromSystemSide();
			}
		}

	}// createSystemUser

	/**
	 * @Description: Verification of System settings.
	 *               Logs in as the new FI user, changing the password if it has expired.
	 * @Test Case ID 2.0.4  : Verify the 'System Time Suffix' is set to null in 'System Settings' page.
	 * @Test Case ID 2.0.5  : Verify the 'Block Current Day' checkbox is visible and the 'NACHA File Retention' is set to a positive value.
	 * @Test Case ID 2.0.6  : Verify the NACHA file settings in 'System Settings' page.
	 */
	public void verifySystemSettings() 
	{
		try
		{
			hmSystemLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYSLOGIN_SHEETNAME, "1");
			// hmFIUserDetails is only set inside createSystemUser. If that step failed before
			// reading it, this line throws, the catch below handles it, and the suite flag is
			// cleared.
			hmSystemLogin.put("User ID", hmFIUserDetails.get("User ID"));
			hmSystemLogin.put("Password", hmFIUserDetails.get("Password"));
			//login to system side
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			Log.altVerify(true, SystemLogin.btnLogin().waitForExistence(Log.giAutomationLongTO),
					"System login Page exists");
			SystemLogin.tfOrganizationId().setText(EBSetup.sOrganization_Id);
			SystemLogin.tfUserId().setText(hmSystemLogin.get("User ID"));
			SystemLogin.tfPassword().setText(hmSystemLogin.get("Password"));
			SystemLogin.btnLogin().click();
			Browser.waitForReady();
			if (SeleniumCore.getBrowser().isTextPresent("Your password has expired. Please enter a new password."))
			{
				// The FI user has to login and change the password
				SystemLogin.firstTimeLogin(hmSystemLogin.get("Password"), hmFIUserDetails.get("New Password"));
			}
			Log.altVerify(true, AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO),
					"Exit Link present on the EB System Side Home Page.");
			// verifyBankSettings logs in with this map's password, so after this point it must
			// hold the password valid after first login.
			hmSystemLogin.put("Password", hmFIUserDetails.get("New Password"));
			
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			
			SystemSettings.open();
			SystemSettings.exists();
			
			
			// fatal error if System Time Suffix is not null
         Log.startTestCase("Test Case ID 2.0.4 : Test Case description: - Verification of System settings.");
             
	        // An empty field means no suffix is configured. Any other value stops the run.
	        Log.altVerifyFatal(true, SystemSettings.tfSystemTimeSuffix().getText().equalsIgnoreCase(""),
			"Verifying the System Time Suffix is set to null.");

	        Log.startTestCase("Test Case ID 2.0.5 : Test Case description: - Verification of System settings.");
			Log.altVerifyFatal(true,SystemSettings.chkBlockTheCurrentDay().isVisible(),
					"Block Current Day checkbox is exist: ");
			
			Log.logScriptInfo("Verifying the \"NACHA File Retention\" is set to a positive value in Bank Settings");
			// parseInt throws on an empty or non-numeric value. The catch then treats that the
			// same as a failed check.
			Log.altVerify(true, Integer.parseInt(SystemSettings.tfNachaFileRetention().getValue()) > 0,
					" NACHA File Retention is set to a positive value ");
			
			Log.startTestCase("Test Case ID 2.0.6 : Test Case description: - Verification of System settings.");
		    SystemSettings.verifySystemSettingsNachaFile();
			
		}// try
		catch (Exception e)
		{
			EB_E2E_Suite_Sweep.bCreateFIUser = false;
			Log.errorHandler(
					"Error occured  : Verification of Sweep settings at System side. : Error details: " + e.getMessage());

		}// catch
		finally
		{
			if (PaymentsAndReportingUI.lnkExit().exists())
			{
				PaymentsAndReportingUI.logoutFromSystemSide();
			}
		}// finally

	}// verifySystemSettings
	
	/**
	 * @Description:Verification of Bank Settings at system side.
	 * @Test Case ID 3.0.1  :   Login to the System side and open 'System Settings' page.
	 * @Test Case ID 3.0.2  :   Open the Master Settings and ACH Services pages of Bank Settings.
	 * @Test Case ID 3.0.3  :   Verify ACH Repetitive Settings are set to Permitted.
	 * @Test Case ID 3.0.4  :   Verify ACH Security Settings are set to Permitted.
	 * @Test Case ID 3.0.5  :   Verify Automatic Generation window is set to a positive value (sets it to 5 otherwise) and verify the Sweep application list.
	 * @Test Case ID 3.0.6  :   Verify required billing codes selected for ACH.
	 */
	public void verifyBankSettings()
	{
		try
		{
		
			Log.startTestCase("Sweep 3.0.1 - Test Case description: - Verification of Bank settings at System side. ");
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(EBSetup.sOrganization_Id, hmSystemLogin.get("User ID"),
					hmSystemLogin.get("Password"));
			
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			
			SystemSettings.open();
			SystemSettings.exists();
			
			Log.startTestCase("Sweep 3.0.2 - Test Case description: - Verification of Bank settings at System side. ");
			BS_MasterSettings.open();
			BS_MasterSettings.exists();
			Log.logScreenCapture("Manually verify the Global Functions & Bank Options in Bank Settings (Master Settings) screen.");

			
			BS_ACHServices.open();
			BS_ACHServices.exists();
			
			Log.startTestCase("Sweep 3.0.3 - Test Case description: - Verify ACH Repetitive Settings are set to Permitted ");
			BS_ACHServices.verifyACHSettings(PaymentsAndReportingUI.lsACHRepetitiveSettings, " ACH Repetitive Settings ");
			
			Log.startTestCase("Sweep 3.0.4 - Test Case description: - Verify ACH Security Settings are set to Permitted ");
			BS_ACHServices.verifyACHSettings(PaymentsAndReportingUI.lsACHSecuritySettings, " ACH Security Settings ");
	
			Log.startTestCase("Sweep 3.0.5 - Test Case description: - Verify Automatic Generation window is set to a positive value ");
			Log.logScriptInfo("Verifying the \"Automatic Generation window\" is set to a positive value in Bank Settings");
			// A value of zero or less is replaced with 5 and saved. The field is read again below,
			// so the check reflects the saved value and not the typed one.
			if (Integer.parseInt(BS_ACHServices.tfAutoGenerateWindow().getValue()) <= 0)
			{
				BS_ACHServices.tfAutoGenerateWindow().setText("5");
				PaymentsAndReportingUI.btnSave().click();
				Browser.waitForReady();
			}
			Log.altVerify(true, Integer.parseInt(BS_ACHServices.tfAutoGenerateWindow().getValue()) > 0,
					" Automatic Generation window is set to a positive value ");
			BS_ACHServices.verifySweepApplicationList();
			
			
			Log.startTestCase("Sweep 3.0.6 - Test Case description: - Verify required billing codes selected for ACH ");
			BS_Billing.open();
			BS_Billing.exists();
			BS_Billing.verifyReqBillCodesSelected();
			
		}// try
		catch (Exception e)
		{
			EB_E2E_Suite_Sweep.bCreateFIUser = false;
			Log.errorHandler(
					"Error occured : Verification of Sweep settings at System side. : Error details: " + e.getMessage());

		}// catch
		finally
		{
			if (PaymentsAndReportingUI.lnkExit().exists())
			{
				PaymentsAndReportingUI.logoutFromSystemSide();
			}
		}// finally
	}// verifyBankSettings

	@After
	public void tearDown() throws Exception
	{
		// This closes reporting started by Log.initialize in setUp.
		Log.terminate();
	}
}// EB_E2E_SweepSetup_CreateFIUser_1
