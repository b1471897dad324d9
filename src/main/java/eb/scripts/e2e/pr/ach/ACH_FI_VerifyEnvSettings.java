/*
 * Checks the FI system-side settings that the ACH scripts depend on, and changes some of them when
 * they are not as required. setUp logs in with the fixed prefix AUTO_FI_TESTUSER and the password
 * from the workbook, then initializes EBSetup. testFIACH applies the same properties-file guard as
 * the customer test and then calls verifyACHSettings. That method works through System Settings,
 * ACH Services and Billing in order. It turns off the current-day block, keeps the auto-generate
 * window positive, and leaves the other checks to library verify methods.
 */
package eb.scripts.e2e.pr.ach;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.BS_ACHServices;
import eb.applibs.e2e.common.BS_Billing;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.common.SystemSettings;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ACH_FI_VerifyEnvSettings extends SeleneseTestBase {
	static final String sMODULE_TESTDATA_FILENAME = "EB_E2E_ACH_TestData";
	static final String sSYSLOGIN_WORKSHEET = "SystemLoginDetails";

	// data variables
	private static String sFunction = "ACH";
	private static String sFIUserPrefix = "";
	private static String sFIUserPswd = "";
	private static boolean bTerminateTest = false;
	private static boolean bUsersSetup = false;

	static Map<String, String> hmSysData;

	Map<String, String> hmSystemLogin;

	

	/**
	 * Applications that verifyACHApplicationSelected expects to find selected in the FI
	 * application settings.
	 */
	List<String> lsACHApplications = Arrays.asList("Accounts Receivable Entry", "Cash Concentration Plus");

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This tests consistes of Setup of ACH settings for new customer and creating the new customer user for the ACH customer and assigning the ACH services to the customer user. Creating the database and adding entries, creating the batches "
				+ "for the new databases. Also updating the batch status form Entered to Release etc.,";
		Log.gsScriptAuthor = "Alex Morgan";

		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();

		EBSetup.loadEBProperties();
		Log.logBanner("Setup environment to execute test cases: 1.0.1,1.0.2,1.0.3");
		Browser.start();

		hmSysData = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME, sSYSLOGIN_WORKSHEET, "1");

		sFIUserPswd = Excel.getXlsRowData(sMODULE_TESTDATA_FILENAME, sSYSLOGIN_WORKSHEET, "1").get(1);
		// The prefix is fixed here instead of being read from column 0 of the login row.
		sFIUserPrefix = "AUTO_FI_TESTUSER";

		EBSetup.initialize(sFunction, sFIUserPrefix, sFIUserPswd);

	}

	@Test
	public void testFIACH() {
		try {
				{
					// Check with eb.properties file if the test can execute.
					bTerminateTest = Boolean
							.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
					bUsersSetup = Boolean
							.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));

					// bUsersSetup is tested first, so when both settings are wrong only the
					// setup-users message is logged.
					if (bTerminateTest == true || bUsersSetup == false) {
						if (bUsersSetup == false)
							Log.errorHandler("Terminating the test execution because bUsersSetup property in "
									+ "eb.properties file is set to FALSE. Review setFIUsersForTest().");
						else if (bTerminateTest == true)
							Log.errorHandler("Terminating the test execution because bTerminateTest property in "
									+ "eb.properties file is set to TRUE. Review setFunctionalityEnv().");
					} else {
						verifyACHSettings();
					}
				}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in testFIACH()",e);
		}
	}
	
	
	/*******************************************************************************
	 * ACH 1.0.1 - 1.0.3 - Verify ACH settings on System Side
	 ******************************************************************************/
	public void verifyACHSettings() {
		try {
			Log.startTestCase("ACH 1.0.1: Test Case description - Verifying ACH Settings on System Side: deselect Block Current Day.");

			// navigate to system side and login as FI user
			Browser.loadURL(EBSetup.stSystemURL);
			// Only the password is passed here.
			SystemLogin.login(sFIUserPswd);

			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();

			SystemSettings.open();
			SystemSettings.exists();
			
			// Verify the Block current day from being an allowable effective date checkbox is de-selected.

			Log.logScriptInfo("Verifying the \"Block current day from being an allowable effective date \" checkbox is de-selected in System Settings ");

			// If the checkbox is checked, accept the next confirmation, uncheck it and save.
			if (SystemSettings.chkBlockTheCurrentDay().ischecked()) {
				// The OK choice has to be registered before the click that raises the dialog.
				Browser.chooseOkOnNextConfirmation();
			
			// The click runs only when the box is checked, so it always leaves the box unchecked;
			// clicking an unchecked box would check it instead.
			SystemSettings.chkBlockTheCurrentDay().click();
			PaymentsAndReportingUI.btnSave().click();
			
			Browser.waitForReady();			
			
			// Any confirmation still pending after the save is taken here so that it does not
			// block the following commands.
			if (SeleniumCore.getBrowser().getSeleniumAPI()
				.isConfirmationPresent())
				Browser.getConfirmation();
			}
			
			// verification
			Log.altVerify(false, SystemSettings.chkBlockTheCurrentDay().ischecked(), "Block current day from being an allowable effective date \" checkbox is de-selected");

			// /// Verify ACH System Set up

			Log.startTestCase("ACH 1.0.2: Test Case description - Verifying ACH settings on System Side: ACH Repetitive and ACH Security settings, Automatic Generation, Applications.");

			// ACH Services is opened only after the System Settings check, and the page is checked
			// before its settings are read.
			BS_ACHServices.open();
			BS_ACHServices.exists();
			
			// Verify the ACH Repetitive Settings.
			BS_ACHServices.verifyACHSettings(PaymentsAndReportingUI.lsACHRepetitiveSettings, " ACH Repetitive Settings ");

			// Verify the ACH Security Settings.
			BS_ACHServices.verifyACHSettings(PaymentsAndReportingUI.lsACHSecuritySettings, " ACH Security Settings ");

			// Verify if the Automatic Generation Window interval is set to a value greater than 0

			Log.logScriptInfo("Verifying the \"Automatic Generation window\" is set to a positive value in Bank Settings");
			
			// parseInt throws on an empty or non-numeric field, which ends the method through the
			// catch. For example, a value of "0" is replaced by "5" and saved.
			if (!(Integer.parseInt(BS_ACHServices.tfAutoGenerateWindow().getValue()) > 0)) {
				BS_ACHServices.tfAutoGenerateWindow().setText("5");
				PaymentsAndReportingUI.btnSave().click();
				Browser.waitForReady();
			}

			// The field is re-read after any save, so a value the page did not keep shows up as a
			// failed check.
			Log.altVerify(true, (Integer.parseInt(BS_ACHServices.tfAutoGenerateWindow().getValue()) > 0), " Automatic Generation window is set to a positive value ");

			// Verify the Accounts Receivable Entry and Cash Concentration Plus applications are selected in the FI Application Settings.
			BS_ACHServices.verifyACHApplicationSelected(lsACHApplications);

			/// verifyACH Billing codes

			Log.startTestCase("ACH 1.0.3: Test Case description - Verifying ACH Settings on System Side: Billing Codes.");
			
			BS_Billing.open();
			BS_Billing.exists();

			// The Billing page is opened and checked first, because this call reads the billing
			// codes on it.
			BS_Billing.verifyReqBillCodesSelected();
		} catch (Exception e) {
			// Unlike the customer steps, a failure here writes no terminate flag, so later scripts
			// are not stopped by it.
			Log.errorHandler("An exception occurred in VerifyACHSettings() Exception is "
					+ e.getMessage());
			// The finally block still runs after this return and logs out only if the Exit link
			// exists at that moment.
			return;
		} finally {
			// Log out from system side if the session is still alive.
			if (PaymentsAndReportingUI.lnkExit().exists())
				PaymentsAndReportingUI.logoutFromSystemSide();
		}
	}

	@After
	public void tearDown() throws Exception {
		// EBSetup is shut down before Log, the same order as in the other script.
		EBSetup.terminate();
		Log.terminate();
	}
}
