package eb.scripts.e2e.cs.fi;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Ent_UserSetupView;
import eb.applibs.e2e.cs.common.Ent_User_ManageUsers_SearchUser;
import eb.applibs.e2e.cs.common.Ent_User_View_SearchUser;
import eb.applibs.e2e.cs.common.SystemLogin;
import eb.applibs.e2e.cs.common.SystemUserSettings;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * <p>
 * Verify the UI functionalities with FI user.
 * </p>
 */
public class TestFI_EntUser_FI_View {

	private final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata"; // Excel file name with the Test Data details
	private final String sTESTDATA_FILOGIN_SHEETNAME = "FI User Login"; // Sheet in Excel with FI User Login details
	private final String sTESTDATA_CUSTOMERLOGIN_SHEETNAME = "Customer Login"; // Sheet in Excel with Customer Login details

	/**
	 * These six fields are filled in testUserView before any step method runs. The step methods
	 * read them, so those methods must not be called earlier.
	 */
	private Map<String, String> hmFIDetails; // Variable to store all User Login details saved in Excel
	private Map<String, String> hmCustomerDetails; //Variable to store all Customer Login details in Excel
	private String testOrgIDForCustomer = null; //variable to store organization Id entered in the Organization ID text box
	private String testUserIDForCustomer = null; //variable to store User Id entered in the User ID text box
	private String testOrgIdForFI = null;
	private String testUserIdForFI = null;
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify the UI functionalities with FI user";
		Log.gsScriptAuthor = "Alex Doe";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()	+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		
		EBSetup.loadEBProperties(); // loads the Property file for EB
		Log.logBanner("Verify the UI functionalities with FI user." +
				" Prerequisite: In Excel, there should be worksheet with name \"Customer Login\" " +
				"Value is mandatory for columns Organization ID and User ID");
		Browser.start();
		
	}

	@Test
	public void testUserView() throws Exception {
		
		try{
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FILOGIN_SHEETNAME, "1");
			// This reads row "1" of the Customer Login sheet; unlike the FI map, it is not checked
			// for its columns.
			hmCustomerDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTOMERLOGIN_SHEETNAME, "1");
			// This overwrites any sheet value, so only User ID and Password are really checked
			// below.
			hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
		
			if (!(hmFIDetails.containsKey("Organization ID") && hmFIDetails.containsKey("User ID") && hmFIDetails.containsKey("Password"))) {
				throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
			}
			
			// login to System Site with FI user
			
			testOrgIDForCustomer = hmCustomerDetails.get("Organization ID").toString();
			// If the Customer Login sheet lacks one of these columns, get() returns null and
			// toString() throws. The catch below logs it, none of the steps run, and the finally
			// block still logs out.
			testUserIDForCustomer = hmCustomerDetails.get("User ID").toString();
			testOrgIdForFI = hmFIDetails.get("Organization ID").toString();
			testUserIdForFI = hmFIDetails.get("User ID").toString();
			// The FI user's own IDs are also the search target for steps 20.4 to 20.7.
			SystemLogin.loginToSystemSide(testOrgIdForFI, testUserIdForFI, hmFIDetails.get("Password"));
			Browser.waitForReady();
			
			// Every step reopens the View User page and catches its own exceptions, so one failing
			// step does not stop the rest.
			openViewPage();  // 	Verifies if User can see the search user page.
			// Steps 20.2 and 20.3 work on the customer from the Customer Login sheet; the later
			// steps work on the logged-in FI user.
			searchWithCustomerID(); //  Verifies if User can search and see the username with  the ID
			seeDetailsOfCustomerAfterSearch(); //  Verifies if User can search and on click on the link he should see the details of the user
			seeDetailsOfFIUserAfterSearch(); //  Verifies if FI User can search and on click on the link he should see the details of the user
			seePermissionForPaymentAndReporting(); // Verifies if User can see the permissions given for the payments and reporting in the read only mode 
			returnToAdminFromViewPaymentAndReportingPage(); // Verifies if User revert back to View User Setup page once he clicks on Return To Admin Hyperlink.
			returnSearchPageOnClickDoneInUserSetupPage(); //  Verifies if User revert back to Search page once he clicks on "Done" button in User Setup Page.
			
		} catch (Exception e) {
			Log.errorHandler(e.getMessage()); // log error message
		} finally {
			AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
			AdministrationUI.logoutFromSystemSide(); // logout from the system
		}
		
	}
	
	//Verifies if User can see the search user page.
	private void openViewPage() {
		String sDescription = "Verifies if User can see the search user page.";
		try {
			Log.startTestCase("Test Case ID: 20.1,  Description: " + sDescription);
			
			Ent_User_View_SearchUser.open(); // Open the View User page
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in isFIEditableInEditOption(). Exception is "+ e.getMessage());
		}
	}
	
	//Verifies if User can search and see the username with  the ID.
	private void searchWithCustomerID() {
		String sDescription = "Verifies if User can search and see the username with  the ID";
		try {
			Log.startTestCase("Test Case ID: 20.2,  Description: " + sDescription);
			
			Ent_User_View_SearchUser.open(); // Open the View User page
			Ent_User_ManageUsers_SearchUser.searchUser(testOrgIDForCustomer, testUserIDForCustomer); // search the user using Organization ID and User ID
			Browser.waitForReady();
			
		} catch (Exception e) {
			 Log.errorHandler("An exception occured while executing the " + sDescription + ": "+ e.getMessage()); // log error message
		}
	}
	
	//Verifies if User can search and on click on the link he should see the details of the user
	private void seeDetailsOfCustomerAfterSearch() {
		String sDescription = "Verifies if User can search and on click on the link he should see the details of the user";
		try {
			Log.startTestCase("Test Case ID: 20.3,  Description: " + sDescription);
			
			Ent_User_View_SearchUser.open(); // Open the View User page
			Ent_User_ManageUsers_SearchUser.selectUser(testOrgIDForCustomer, testUserIDForCustomer); // select the user by clicking on the Identifier column value
		} catch (Exception e) {
			 Log.errorHandler("An exception occured while executing the " + sDescription + ": "+ e.getMessage()); // log error message
		}
	}

	//Verifies if FI User can search and on click on the link he should see the details of the user
	private void seeDetailsOfFIUserAfterSearch() {
		String sDescription = "Verifies if FI User can search and on click on the link he should see the details of the user";
		try {
			Log.startTestCase("Test Case ID: 20.4,  Description: " + sDescription);
			
			Ent_User_View_SearchUser.open(); // Open the View User page
			Ent_User_ManageUsers_SearchUser.selectUser(testOrgIdForFI, testUserIdForFI); // select the user by clicking on the Identifier column value
		} catch (Exception e) {
			 Log.errorHandler("An exception occured while executing the " + sDescription + ": "+ e.getMessage()); // log error message
		}
	}

	//Verifies if User can see the permissions given for the payments and reporting in the read only mode
	private void seePermissionForPaymentAndReporting() {
		String sDescription = "Verifies if User can see the permissions given for the payments and reporting in the read only mode";
		try {
			Log.startTestCase("Test Case ID: 20.5,  Description: " + sDescription);
			
			Ent_User_View_SearchUser.open(); // Open the View User page
			Ent_User_ManageUsers_SearchUser.selectUser(testOrgIdForFI, testUserIdForFI); // select the user by clicking on the Identifier column value
			// The select is repeated from scratch because the previous step may have left the
			// browser on another page.
			Ent_UserSetupView.btnViewPaymentAndReporting().click(); // Clicks on the button to go to the user setup page in view mode
			Browser.waitForReady();
			
			//Verify checkbox for Banner Message List in Payments and reporting page is not editable in View mode
			Log.altVerify(true, !SystemUserSettings.chkBannerMessages().exists(),
					"CheckBox for Banner Message List is not present in screen as it is read-only" );
			
		} catch (Exception e) {
			 Log.errorHandler("An exception occured while executing the " + sDescription + ": "+ e.getMessage()); // log error message
		}
	}

	//Verifies if User revert back to View User Setup page once he clicks on Return To Admin Hyperlink.
	private void returnToAdminFromViewPaymentAndReportingPage() {
		String sDescription = "Verifies if User revert back to View User Setup page once he clicks on Return To Admin Hyperlink.";
		try {
			Log.startTestCase("Test Case ID: 20.6,  Description: " + sDescription);
			
			Ent_User_View_SearchUser.open(); // Open the View User page
			Ent_User_ManageUsers_SearchUser.selectUser(testOrgIdForFI, testUserIdForFI); // select the user by clicking on the Identifier column value
			Ent_UserSetupView.btnViewPaymentAndReporting().click(); // Clicks on the button to go to the user setup page in view mode
			Browser.waitForReady();
			SystemUserSettings.lnkReturnToUserAdmin().click(); //clicks on Return to User Admin link
			Browser.waitForReady();
			// The View User Setup page is checked in the main frame. The top frame is reselected
			// afterwards so later steps start from the frame they expect.
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Ent_UserSetupView.exists(),
					"Reverted back to View User Setup page" );
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
		} catch (Exception e) {
			 Log.errorHandler("An exception occured while executing the " + sDescription + ": "+ e.getMessage()); // log error message
		}
	}

	//Verifies if User revert back to Search page once he clicks on "Done" button in User Setup Page.
	private void returnSearchPageOnClickDoneInUserSetupPage() {
		String sDescription = "Verifies if User revert back to Search page once he clicks on \"Done\" button in User Setup Page.";
		try {
			Log.startTestCase("Test Case ID: 20.7,  Description: " + sDescription);
			
			Ent_User_View_SearchUser.open(); // Open the View User page
			Ent_User_ManageUsers_SearchUser.selectUser(testOrgIdForFI, testUserIdForFI); // select the user by clicking on the Identifier column value
			Ent_UserSetupView.btnDone().click(); // Clicks on the Done button 
			Browser.waitForReady();
			// The page object is re-initialized after the Done click, before its exists() check
			// and before sPageHeader is read.
			Ent_User_ManageUsers_SearchUser.init();
			Log.altVerify(true, Ent_User_ManageUsers_SearchUser.exists(),
					Ent_User_ManageUsers_SearchUser.sPageHeader + " loaded: " ); // verifies if the page we are navigated to is correct
			
		} catch (Exception e) {
			 Log.errorHandler("An exception occured while executing the " + sDescription + ": "+ e.getMessage()); // log error message
		}
	}

	/**
	 * This runs after the logout in the test's finally block.
	 */
	@After
	public void tearDown() {
		Log.terminate();
	}
}
