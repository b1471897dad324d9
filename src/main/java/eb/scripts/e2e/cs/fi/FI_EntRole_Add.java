/*
 * Runs a browser test of the Role > Add page, logged in as a user whose prefix and password come
 * from a spreadsheet. setUp prepares logging, properties, the browser and EBSetup. testRoleAdd
 * then runs cases 14.1 to 14.11 in a fixed order, but only when the properties file allows it.
 * Each case logs its ID, reopens the Add Role page and passes any exception to Log.errorHandler
 * with its description. The finally block waits for the exit link and logs out, and tearDown then
 * closes EBSetup and Log.
 */
package eb.scripts.e2e.cs.fi;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Ent_Role_Add_AddRole;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FI_EntRole_Add {
	/**
	 * Workbook name; together with the sheet name and row key "1" it locates the user prefix and
	 * password.
	 */
	private final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	/**
	 * Base role name: 14.4 appends a date-based random value to it, while 14.5, 14.9 and 14.10
	 * type it unchanged.
	 */
	private final String COMMON_TEST_ROLE = "CommonRoleForTest";
	static final String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";
	
	/**
	 * Function code passed to EBSetup.initialize along with the prefix and password.
	 */
	private static String sFunction = "CSFI";
	/**
	 * Static so that values filled in setUp are still there when testRoleAdd logs in with the
	 * password.
	 */
	private static String sFIUserPrefix = "";
	private static String sFIUserPswd = "";
	
	/**
	 * Both flags are re-read from the EB property file at the start of the test, so their initial
	 * values only matter if that read throws.
	 */
	private static boolean bTerminateTest = false;
	private static boolean bUsersSetup = false;
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify the UI functionalities with FI user"; 
		Log.gsScriptAuthor = "Jordan Sample";
		// The class name's dots become backslashes to form a relative path, e.g.
		// eb.scripts.e2e.cs.fi.FI_EntRole_Add becomes eb\scripts\e2e\cs\fi\FI_EntRole_Add,
		// appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
				
		// The same row is read twice: list index 2 holds the password and index 1 holds the
		// prefix, which is upper-cased before EBSetup.initialize receives it.
		sFIUserPswd = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(2);	
		sFIUserPrefix = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(1);
		sFIUserPrefix = sFIUserPrefix.toUpperCase();
		
		EBSetup.initialize(sFunction, sFIUserPrefix, sFIUserPswd);
	}

	@Test
	public void testRoleAdd() throws Exception {
		try {
			// Boolean.valueOf yields true only for "true" in any case; any other text, or null,
			// gives false, so a missing setup flag sends control to the error branch.
			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
			bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));

			// The cases run only when termination is not requested and user setup is reported
			// done.
			if(!bTerminateTest && bUsersSetup){
				Browser.loadURL(EBSetup.stSystemURL);
				SystemLogin.login(sFIUserPswd);
				
				openAddRolePage();
				checkExistenceFIRadioInAddRolePage();
				checkExistenceCustomerRadioInAddRolePage();
				checkExistenceAddRolePageWithServicesForFI();
				checkResetFunctionInAddRolePageForFI();
				checkAddNewRoleIsSuccessfulInFI();
				checkExistenceAddRolePageWithServicesForCustomer();
				checkResetFunctionInAddRolePageForCustomer();
				checkAddNewRoleIsSuccessfulInCustomer();
				
			} else {
				Log.errorHandler("Error occurred during creation of FI User , hence stoping the suite execution");
			}
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		} finally {
			// This runs on every path, including the branch where no cases ran, and waits up to
			// the long timeout for the exit link before logging out.
			AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
			AdministrationUI.logoutFromSystemSide();
		}
	}

	
	// 14.1
	public void openAddRolePage() throws Exception {
		String description = "FI user navigates to Role > Add editable page ";
		try{
			Log.startTestCase("Test Case ID: 14.1\t,  Description: " + description);	
			// Later cases each call open again, so they do not depend on this call leaving the
			// page open.
			Ent_Role_Add_AddRole.open();
		}catch (Exception e) {
			Log.errorHandler("An exception occured while executing the "  +description +": "+ e.getMessage());
		}	
	}
	
	
	
	// 14.2
	public void checkExistenceFIRadioInAddRolePage() throws Exception {
		String description = "FI user verifies 'Financial Institution' radio button on Role > Add editable page ";
		try{
			Log.startTestCase("Test Case ID: 14.2\t,  Description: " + description);
			
			Ent_Role_Add_AddRole.open();
			// altVerify compares the expected value true with the radio button's existence and
			// logs the given message.
			Log.altVerify(true, Ent_Role_Add_AddRole.rbFinancialInstitution().exists(), "Radio Button for Financial Institution is present on page.");
		}catch (Exception e) {
			Log.errorHandler("An exception occured while executing the "  +description +": "+ e.getMessage());
		}	
	}
	
	// 14.3
	public void checkExistenceCustomerRadioInAddRolePage() throws Exception {
		String description = "\tFI user verifies 'Customer' radio button on Role > Add editable page ";
		try{
			Log.startTestCase("Test Case ID: 14.3, " + " Description: " + description);	
			
			Ent_Role_Add_AddRole.open();
			Log.altVerify(true, Ent_Role_Add_AddRole.rbCustomer().exists(), "Radio Button for Customer is present on page.");
		}catch (Exception e) {
			Log.errorHandler("An exception occured while executing the "  +description +": "+ e.getMessage());
		}	
	}
	
	
	// 14.4
	public void checkExistenceAddRolePageWithServicesForFI(){
		String description = "FI user adds Role for Financial Institution";
		try {
			Log.startTestCase("Test Case ID: 14.4\t,  Description: " + description);	
			
			Ent_Role_Add_AddRole.open();
			// The random suffix gives a role name that differs from run to run.
			Ent_Role_Add_AddRole.tfRoleName().setText(COMMON_TEST_ROLE.concat(DateTime.genDateBasedRandVal()));
			Ent_Role_Add_AddRole.btnSubmit().click();
			// Waits up to the normal timeout, then treats the Administration checkbox's presence
			// as proof that the services step appeared.
			Browser.waitForReady(Log.giAutomationNormalTO);
			
			Log.altVerify(true, Ent_Role_Add_AddRole.chkAdministration().isElementPresent(), "Show the Add role page with services");			
		} catch (Exception e){
			Log.errorHandler("An exception occured while executing the "  +description +": "+ e.getMessage());
		}
	}
	
		
	
	// 14.5
	public void checkResetFunctionInAddRolePageForFI(){
		String description = "\tFI user resets role name for Financial Institution on Role > Add page";
		try {
			Log.startTestCase("Test Case ID: 14.5, " + " Description: " + description);	
			
			Ent_Role_Add_AddRole.open();
			// The name is typed and Reset clicked; the field is then read back and trimmed, so
			// whitespace-only content also counts as blank.
			Ent_Role_Add_AddRole.tfRoleName().setText(COMMON_TEST_ROLE);
			Ent_Role_Add_AddRole.btnReset().click();
			
			String valueAfterReset = Ent_Role_Add_AddRole.tfRoleName().getText();
			Log.altVerify(true, valueAfterReset.trim().equals(""), "Role name entered should go blank");	
		} catch (Exception e){
			Log.errorHandler("An exception occured while executing the "  +description +": "+ e.getMessage());
		}
	}
	
	
	
	// 14.6
	public void checkAddNewRoleIsSuccessfulInFI(){
		String description = "FI user verifies confirmation message after creating Role for Financial Institution";
		try {
			Log.startTestCase("Test Case ID: 14.6,  Description: " + description);	
			
			Ent_Role_Add_AddRole.open();
			// The generated name is kept because the expected success message locator is built
			// from it.
			String roleToBeAdded = "test"+DateTime.genDateBasedRandVal();
			Ent_Role_Add_AddRole.tfRoleName().setText(roleToBeAdded);
			// The first Submit moves from the name step to the services step, which 14.4 checks;
			// the second Submit creates the role.
			Ent_Role_Add_AddRole.btnSubmit().click();
			Browser.waitForReady();
		
			Ent_Role_Add_AddRole.btnSubmit().click();
			Browser.waitForReady();
			// The success text is searched in the main frame; the top frame is selected again
			// afterward when the check completes without an exception.
			Browser.selectFrame(AdministrationUI.sMainFrame);
						
			Log.altVerify(true, Browser.textExists(Ent_Role_Add_AddRole.stMessageAddRoleSuccessful(roleToBeAdded).sLocator),
					"The message 'Role added successfully' should be present in secreen.");
					
			Browser.selectFrame(AdministrationUI.sTopFrame);					
		}catch (Exception e) {
			Log.errorHandler("An exception occured while executing the "  +description +": "+ e.getMessage());
		}	
	}
	
	
	// 14.9
	public void checkExistenceAddRolePageWithServicesForCustomer(){
		String description = "\tFI user adds Role for Customer";
		try {
			Log.startTestCase("Test Case ID: 14.9, " + " Description: " + description);	
			
			Ent_Role_Add_AddRole.open();
			Ent_Role_Add_AddRole.tfRoleName().setText(COMMON_TEST_ROLE);
			// Customer is chosen before Submit, and success is judged by the application-settings
			// text in the main frame rather than the Administration checkbox that 14.4 checks.
			Ent_Role_Add_AddRole.rbCustomer().click();
			Ent_Role_Add_AddRole.btnSubmit().click();
			Browser.waitForReady();

			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(Ent_Role_Add_AddRole.stEnterAppSettForRole().sLocator), "Show the Add role page with services");
			Browser.selectFrame(AdministrationUI.sTopFrame);
		} catch (Exception e){
			Log.errorHandler("An exception occured while executing the "  +description +": "+ e.getMessage());
		}
	}
	
	
	
	
	// 14.10
	public void checkResetFunctionInAddRolePageForCustomer(){
		String description = "\tFI user resets role name for Customer on Role > Add page";
		try {
			Log.startTestCase("Test Case ID: 14.10, " + " Description: " + description);	
			
			Ent_Role_Add_AddRole.open();
			Ent_Role_Add_AddRole.tfRoleName().setText(COMMON_TEST_ROLE);
			// Same as 14.5, except the Customer radio is selected before Reset, checking that the
			// name still clears in that mode.
			Ent_Role_Add_AddRole.rbCustomer().click();
			Ent_Role_Add_AddRole.btnReset().click();
			
			String valueAfterReset = Ent_Role_Add_AddRole.tfRoleName().getText();
			Log.altVerify(true, valueAfterReset.trim().equals(""), "Role name entered should go blank");	
		} catch (Exception e){
			Log.errorHandler("An exception occured while executing the "  +description +": "+ e.getMessage());
		}
	}
	
	
	// 14.11
	public void checkAddNewRoleIsSuccessfulInCustomer() {
		String description = "\tFI user verifies confirmation message after creating Role for Customer";
		try {
			Log.startTestCase("Test Case ID: 14.11, " + " Description: " + description);	
			// The name is generated before the page opens; as in 14.6, it feeds both the form and
			// the expected message.
			String roleToBeAdded = "test" +DateTime.genDateBasedRandVal();
			Ent_Role_Add_AddRole.open();			
			Ent_Role_Add_AddRole.tfRoleName().setText(roleToBeAdded);
			Ent_Role_Add_AddRole.rbCustomer().click();
			Ent_Role_Add_AddRole.btnSubmit().click();
			Browser.waitForReady();
			
			Ent_Role_Add_AddRole.btnSubmit().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			Log.altVerify(true, Browser.textExists(Ent_Role_Add_AddRole.stMessageAddRoleSuccessful(roleToBeAdded).sLocator), 
					"The message 'Role added successfully' should be present in secreen.");
			
			Browser.selectFrame(AdministrationUI.sTopFrame);
		} catch (Exception e) {
			Log.errorHandler("An exception occured while executing the "  +description +": "+ e.getMessage());
		}
	}
	
	
	
	@After
	public void tearDown() {
		// Runs after the test method, including after the logout in its finally block.
		EBSetup.terminate();
		Log.terminate();
	}

}
