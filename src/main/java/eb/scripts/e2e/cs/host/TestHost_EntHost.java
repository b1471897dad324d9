package eb.scripts.e2e.cs.host;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.SystemLogin;
import eb.applibs.e2e.cs.host.Ent_Host_Edit;
import eb.applibs.e2e.cs.host.Ent_Host_View;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * A single JUnit test drives cases 3.1 to 3.6 in a fixed order against one host setting, the
 * minimum range of days to force a password change. Steps that submit a change submit the starting
 * value back afterwards, so the next step reads the same baseline.
 */
public class TestHost_EntHost {
	private final String sTESTDATA_FILENAME				= "EB_E2E_CS_EB_Testdata";
	private final String sTESTDATA_HOSTLOGIN_SHEETNAME	= "Host Login";
	private Map<String, String> hmHostDetails;
	
	@Before
	public void setUp() throws Exception {		
		Log.gsScriptName = this.getClass().getName();
		Log.gsScriptDescription = "Verify the UI functionalities with host user";
		Log.gsScriptAuthor = "Jordan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+
				Log.gsScriptName.replace(".", "\\");
		
		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("Verify the UI functionalities with host user");
		Browser.start();
		
		//Login to the system side
		Browser.loadURL(SystemLogin.sSystemSideLoginURL);						
		// Credentials come from row "1" of the "Host Login" sheet. If any of the three columns is
		// missing, setup throws before login and no test case runs.
		hmHostDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, 
												 sTESTDATA_HOSTLOGIN_SHEETNAME, "1");
		if(hmHostDetails.containsKey("Organization ID") && 
		   hmHostDetails.containsKey("User ID")	&& 
		   hmHostDetails.containsKey("Password")) 
		{			
			SystemLogin.loginToSystemSide(hmHostDetails.get("Organization ID"), 
										  hmHostDetails.get("User ID"), 
										  hmHostDetails.get("Password"));
		} else {
			throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			
		}
		
	}

	@Test
	public void testHost() {
		// Order matters: the first two cases only open pages, while the later ones submit values
		// and rely on the step before having put the original back.
		this.isFIEditableInEditOption();
		this.isFINotEditableInViewOption();
		this.saveChangesInHostEdit();
		this.resetChangesInHostEdit();
		this.checkChangesInHostView();
	}
	
	public void isFIEditableInEditOption() {
		try {
			Log.startTestCase("Test Case ID: 3.1,  Description: Host user reviews 'Edit Host' entitlements");
			Ent_Host_Edit.open();
			Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_Host_Edit.tfMinRangeOfDaysToForcePasswordChange().sLocator),
					"Fields are editable in FI section for Host>Edit.");
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in isFIEditableInEditOption(). Exception is "+e.getMessage());
		}
	}
	
	public void isFINotEditableInViewOption() {
		try {
			Log.startTestCase("Test Case ID: 3.2, Description: Host user reviews 'View Host' entitlements");
			Ent_Host_View.open();
			Log.altVerify(true,!SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_Host_View.chkTAReqforAllFIs().sLocator),
					"Fields are NOT editable in FI section for Host>View.");
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in isFINotEditableInViewOption(). Exception is "+e.getMessage());
		}
		
	}
	
	public void saveChangesInHostEdit() {
		Integer iRestoreValue = null;
		try {
			Log.startTestCase("Test Case ID: 3.3, Description: Host user submits changes on Edit Host page");
			Ent_Host_Edit.open();
			//get the 'Minimum Range of days to force the password change' initial value and increment it by 1
			int iInitialVal = Integer.parseInt(Ent_Host_Edit.tfMinRangeOfDaysToForcePasswordChange().getValue());
			int iNewVal = iInitialVal + 1;
			Ent_Host_Edit.tfMinRangeOfDaysToForcePasswordChange().setText(String.valueOf(iNewVal));
			iRestoreValue = iInitialVal;
			//submit the changes
			Browser.chooseOkOnNextConfirmation();
			Ent_Host_Edit.btnSubmit().click();
			Browser.getConfirmation();
			Browser.waitForReady();
			//get the value for min range of days to force the password change after changes are submitted and reloaded
			int iChangedVal = Integer.parseInt(Ent_Host_Edit.tfMinRangeOfDaysToForcePasswordChange().getValue());
			
			// The success message lives in the main frame. The top frame is selected again
			// afterwards so the field locators resolve.
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			//verify if host edit successful message is present
			Log.altVerify(true,Browser.textExists(Ent_Host_Edit.stMessageEditSuccessful().sLocator),
					"message ‘Host Edited Successfully’ is present in Edit Host page."); 
			Browser.selectFrame(AdministrationUI.sTopFrame);
			//verify if initial min range of days to force the password change initial value was updated in text box
			Log.altVerifyFatal(true,iChangedVal != iInitialVal,
					"the initial value in 'minimum range of days to force the password change' text box: ‘"+iInitialVal+"’ has changed to: ‘"+iChangedVal+"’.");
			
			//reset initial value in text box
			Ent_Host_Edit.tfMinRangeOfDaysToForcePasswordChange().setText(String.valueOf(iInitialVal));
			
			//submit the initial value
			Browser.chooseOkOnNextConfirmation();
			Ent_Host_Edit.btnSubmit().click();
			Browser.getConfirmation();
			Browser.waitForReady();
			Browser.refresh();
			Browser.waitForReady();
			iRestoreValue = null;
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in saveChangesInHostEdit(). Exception is "+e.getMessage());
		} finally {
			if (iRestoreValue != null) {
				try {
					restoreMinRangeOfDaysToForcePasswordChange(iRestoreValue);
				} catch (Exception e) {
					Log.errorHandler("An exception occurred while restoring the start value in saveChangesInHostEdit(). Exception is "+e.getMessage());
				}
			}
		}
	}
	
	public void resetChangesInHostEdit() {
		try {
			Log.startTestCase("Test Case ID: 3.4, Description: Host user resets changes on Edit Host page");
			//click menu option to Edit Host
			Ent_Host_Edit.open();
			//get the 'Minimum Range of days to force the password change' initial value
			int initialValueForminRangeOfDayToForcePwdChange = Integer.parseInt(Ent_Host_Edit.tfMinRangeOfDaysToForcePasswordChange().getValue());
			//change the value of 'Minimum Range of days to force the password change' to some other value
			Ent_Host_Edit.tfMinRangeOfDaysToForcePasswordChange().setText(String.valueOf(initialValueForminRangeOfDayToForcePwdChange+1));
			//click reset and verify if initial value for 'minimum range of days to force the password change' is populated 
			Ent_Host_Edit.btnReset().click();
			int valueAfterResetForMinRangeOfDayToForcePwdChange = Integer.parseInt(Ent_Host_Edit.tfMinRangeOfDaysToForcePasswordChange().getValue());
			Log.altVerifyFatal(true,valueAfterResetForMinRangeOfDayToForcePwdChange == initialValueForminRangeOfDayToForcePwdChange,
					"the initial value in 'minimum range of days to force the password change' text box: ‘"+initialValueForminRangeOfDayToForcePwdChange+"’ matches the value after reset.");		
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in saveChangesInHostEdit(). Exception is "+e.getMessage());
		}
	}
	
	public void checkChangesInHostView() {
		Integer iRestoreValue = null;
		try {
			Log.startTestCase("Test Case ID: 3.5, Description: Host User verifies changes made on Edit Host page are saved");
			//click menu option to Edit Host
			Ent_Host_Edit.open();
			//get the initial value of 'minimum range of days to force the password change'
			int initialValueForminRangeOfDayToForcePwdChange = Integer.parseInt(Ent_Host_Edit.tfMinRangeOfDaysToForcePasswordChange().getValue());
			//modify the value of min range of days to force the password change
			int valueToBeChanged = initialValueForminRangeOfDayToForcePwdChange+1;
			Ent_Host_Edit.tfMinRangeOfDaysToForcePasswordChange().setText(String.valueOf(valueToBeChanged));
			iRestoreValue = initialValueForminRangeOfDayToForcePwdChange;
			//submit the changes on Edit Host page
			Browser.chooseOkOnNextConfirmation();
			Ent_Host_Edit.btnSubmit().click();
			Browser.getConfirmation();
			Browser.waitForReady();
			// A second test case starts inside the same method. Any exception before this point
			// means 3.6 is never logged.
			Log.startTestCase("Test Case ID: 3.6, Description: Host User verifies changes saved on Edit Host page are visible on View Host page");
			//click menu option to View Host
			Ent_Host_View.open();
			//check if element for minrangeofdayfor the pwd change is present
			Log.altVerify(true,Ent_Host_View.stMinRangeOfDaysToForcePasswordChange().isElementPresent(),
					"Element found for Min Range Of Days To Force Pwd Change");
			//get the value from view host page for min range of days to force the password change
			int valueInViewAfterChange = Integer.parseInt(Ent_Host_View.stMinRangeOfDaysToForcePasswordChange().getText());
			//verify if the value in view host page matches the one which was submitted through edit host option
			Log.altVerifyFatal(true,valueInViewAfterChange == valueToBeChanged,
					"The value for minimum ‘Range of days to force password change’ on View Host page matches the value previously entered on Edit Host page: "+valueInViewAfterChange+""); 
			//replace the 'min range of days to force the password change' in host edit page with initial value
			// If an earlier step in this method throws, the finally block restores it instead.
			restoreMinRangeOfDaysToForcePasswordChange(initialValueForminRangeOfDayToForcePwdChange);
			iRestoreValue = null;
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in saveChangesInHostEdit(). Exception is "+e.getMessage());
		} finally {
			if (iRestoreValue != null) {
				try {
					restoreMinRangeOfDaysToForcePasswordChange(iRestoreValue);
				} catch (Exception e) {
					Log.errorHandler("An exception occurred while restoring the start value in checkChangesInHostView(). Exception is "+e.getMessage());
				}
			}
		}
	}

	private void restoreMinRangeOfDaysToForcePasswordChange(int iValue) throws Exception {
		Ent_Host_Edit.open();
		Ent_Host_Edit.tfMinRangeOfDaysToForcePasswordChange().setText(String.valueOf(iValue));
		Browser.chooseOkOnNextConfirmation();
		Ent_Host_Edit.btnSubmit().click();
		Browser.getConfirmation();
		Browser.waitForReady();
		Browser.refresh();
		Browser.waitForReady();
	}

	/**
	 * Runs after each test method, pairing with the browser start and login in setUp.
	 */
	@After
	public void tearDown() {
		AdministrationUI.logoutFromSystemSide();
		Log.terminate();
	}
}
