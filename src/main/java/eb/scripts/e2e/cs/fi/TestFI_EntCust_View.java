/*
 * JUnit test that logs into the back office as an FI user, creates customers and checks the
 * Entitlements Customer View screens. setUp fills the static Log fields, loads EB properties and
 * starts the browser. testEntCustView reads the login row from Excel, signs in and calls
 * verifyCustView, which then runs verifyCustSearchResetBtn and verifyViewCustLinks. Page text is
 * checked in the main frame and controls are used in the top frame, so every block switches back
 * to the top frame when it is done. The finally block logs out after each run.
 */
package eb.scripts.e2e.cs.fi;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.Admin_Ent_EditCust;
import eb.applibs.e2e.cs.common.Admin_Ent_ViewCust;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Ent_Customer_Add_AddCustomer;
import eb.applibs.e2e.cs.common.Ent_Customer_View_SearchCustomer;
import eb.applibs.e2e.cs.common.Ent_FI_Edit_EditFI;
import eb.applibs.e2e.cs.common.SystemLogin;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**************************************************************************************************************

Scripts details:
				TestFI_EntCust_View.java
Verify the UI functionalities of Entitlements->Customer->View Screens

Functions Tested Details:
				1. Verification of existence of UI Elements on Customer view page and customer details page
				2. Verification of existence of UI Elements on Customer search page and customer list
				3. Verification of existence of UI Elements on customer service links 
				
								
**************************************************************************************************************/

public class TestFI_EntCust_View 
{
	// Excel file sheet names and constants
	private final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	/**
	 * Sheet holding the login credentials; row "1" is the only row read.
	 */
	private final String sTESTDATA_SYSLOGIN_SHEETNAME = "FI User Login";
	/**
	 * Filled in testEntCustView from that row and read with the column keys "User ID" and
	 * "Password".
	 */
	private Map<String, String> hmSysDtls;

	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify the UI functionalities of " +
				  "Entitlements->Customer->View Screens";
		Log.gsScriptAuthor = "Test Author";
		// The class name with dots turned into backslashes is appended to the project path, so
		// eb.scripts.e2e.cs.fi.TestFI_EntCust_View becomes
		// eb\scripts\e2e\cs\fi\TestFI_EntCust_View under that path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + 
				   				Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		// Loads the properties that supply EBSetup.sOrganization_Id, which the login in
		// testEntCustView uses.
		EBSetup.loadEBProperties();

		Log.logBanner("Verify the UI functionalities of " +
				  "Entitlements->Customer->View Screens");

		Browser.start();
	}

	@Test
	public void testEntCustView()
	{
		// Only the exception message is passed to Log.errorHandler, so a failed login or lookup
		// also skips verifyCustView.
		try
		{
			// Step 1: login to eb back office
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
						
			// login with valid credentials
			hmSysDtls = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, 
													sTESTDATA_SYSLOGIN_SHEETNAME,"1");
						
			SystemLogin.loginToSystemSide(EBSetup.sOrganization_Id, hmSysDtls.get("User ID"),
									hmSysDtls.get("Password"));
			verifyCustView();
										
		}
		catch(Exception e)
		{
			Log.errorHandler(e.getMessage());
		}
		finally
		{
			// The finally block runs even when login failed, so it waits up to
			// Log.giAutomationLongTO for the Exit link before logging out.
			AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
			AdministrationUI.logoutFromSystemSide();		
		}
		
	}
	
	/**
	 * Verifies functionality of customer view
	 */	
	public void verifyCustView() 
	{
		try
		{
			// The new customer's unique name is the search key for test cases 13.1 to 13.5.
			String sCustName = addCustomer();
			
			// Page verification: UI elements on the customer view page 
			Log.startTestCase("TestCase ID:13.1\tFI " +
					"user navigates to Customer > View read only page ");			
			Ent_Customer_View_SearchCustomer.open();
			Log.altVerify(true, Ent_Customer_View_SearchCustomer.btnSearchCustomer().isVisible(),
				"Button: 'Search Customer(s)' " + Ent_Customer_View_SearchCustomer.
				btnSearchCustomer().sLocator + " exists on page");
			Log.altVerify(true, AdministrationUI.btnReset().isVisible(),
					"Button: 'Reset' " + AdministrationUI.btnReset().sLocator + " exists on page");
			
			// Page verification: UI elements on the customer details page 
			Log.startTestCase("TestCase ID:13.2\tFI " +
					"user reviews existing customer details on Customer > View read only page ");
			// Searching by the exact name just created should open that customer's details page
			// directly, which the header check in the main frame confirms.
			Ent_Customer_View_SearchCustomer.tfCustomerName().setText(sCustName);
			Ent_Customer_View_SearchCustomer.btnSearchCustomer().click();
			Browser.waitForReady();
			
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(Admin_Ent_ViewCust.sPageHeader), 
					"PageHeader: '" + Admin_Ent_ViewCust.sPageHeader + "' exists on page");
			
			Browser.selectFrame(AdministrationUI.sTopFrame);
			// The negated check passes only when the Add page's Customer Name field is absent,
			// which shows the details page is read only.
			Log.altVerify(true, !(Ent_Customer_Add_AddCustomer.tfCustomerName().exists()),
					"TextField: 'Customer Name' not exists on page");		
				
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(sCustName), 
							"Text: customer name '" + sCustName + "' exists on page");
						
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			Log.startTestCase("TestCase ID:13.5\tFI " +
				"user navigates back to Search Customer page after clicking " +
				"on Done button on Customer Details page");
			AdministrationUI.btnDone().click();
			Browser.waitForReady();
			
			Browser.selectFrame(AdministrationUI.sMainFrame);
			// This check uses altVerifyFatal, unlike the other checks in this method, which use
			// altVerify.
			Log.altVerifyFatal(true, Browser.textExists(Ent_Customer_View_SearchCustomer.
				   sPageHeader), "PageHeader: '" + Ent_Customer_View_SearchCustomer.sPageHeader + 
				   "' exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
		}
		catch(Exception e)
		{
			// The two calls below sit outside the try, so they still run when a step above throws.
			Log.errorHandler("",e);
		}
		verifyCustSearchResetBtn();
		verifyViewCustLinks();
	}
	
	/**
	 * Verifies functionality of customer view pertaining to search and reset button
	 */	
	public void verifyCustSearchResetBtn()
	{
		try
		{
			// Page verification: UI elements on the search customer page 
			Log.startTestCase("TestCase ID:13.3\tFI " +
				 "user invokes list of customers on Customer > View page ");
			// The test leaves the customer pages for Edit FI before reopening Customer View, so
			// 13.3 starts from a newly opened search page rather than the details state.
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.exists();
			Ent_Customer_View_SearchCustomer.open();
			// Search is clicked without typing a name, and the check expects a list of customer
			// name links.
			Ent_Customer_View_SearchCustomer.btnSearchCustomer().click();
			Browser.waitForReady();
			Log.altVerify(true, Ent_Customer_View_SearchCustomer.lnkCustNames().isVisible(),
								"Customer names with the hyperlink list exists on page");	
			
			Log.startTestCase("TestCase ID:13.4\tFI " +
				"user resets customer name to search by, on Customer > View page");
			// The field value is saved before it is changed, because Reset is expected to bring
			// back exactly this value.
			String sCustName = Ent_Customer_View_SearchCustomer.tfCustomerName().getValue();
			Ent_Customer_View_SearchCustomer.tfCustomerName().setText
											("cust" + DateTime.genDateBasedRandVal());
			AdministrationUI.btnReset().click();
		
			// The saved value is compared with the value after Reset; the typed random "cust"
			// value must no longer be there.
			Log.altVerify(sCustName,Ent_Customer_View_SearchCustomer.
							tfCustomerName().getValue(),true);	
		}
		catch(Exception e)
		{
			Log.errorHandler("",e);
		}
		
	}
	
	/**
	 * Verifies functionality of customer view pertaining to various customer links
	 */	
	public void verifyViewCustLinks()
	{
		try
		{
			// Create a customer and navigate to view page
			String sCustName = addCustomer();
			
			// Page verification: UI elements on the customer view page 
			Log.startTestCase("TestCase ID:13.6\tFI " +
				 "user navigates to customer's specific service pages on Customer > View page");
			Ent_Customer_View_SearchCustomer.open();
			Ent_Customer_View_SearchCustomer.tfCustomerName().setText(sCustName);
			Ent_Customer_View_SearchCustomer.btnSearchCustomer().click();
			Browser.waitForReady();
			
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(Admin_Ent_ViewCust.sPageHeader), 
					"PageHeader: '" + Admin_Ent_ViewCust.sPageHeader + "' exists on page");
			
			Browser.selectFrame(AdministrationUI.sTopFrame);
			Log.altVerify(true, !(Ent_Customer_Add_AddCustomer.tfCustomerName().exists()),
					"TextField: 'Customer Name' not exists on page");		
				
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(sCustName), 
							"Text: customer name '" + sCustName + "' exists on page");
						
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			// navigate to different link pages from customer view page
			String sCustID = sCustName.toUpperCase();
			Admin_Ent_EditCust.lnkPositivePay().click();
			Browser.waitForReady();
			// The Positive Pay heading is only checked when the main frame becomes available and
			// the page does not show the "no Settings required" message.
			if (Browser.waitForFrame(AdministrationUI.sMainFrame)){
			try{
			if ( ! Browser.textExists("There are no Settings required for this Service. Press the Done button to continue."))
			{
				Log.altVerify(true, Browser.textExists("Positive Pay Settings for " + sCustID), 
						 "Text: Positive Pay Settings for " + sCustID + " exists on page");
			}
			}
			finally{
			// The finally block returns to the top frame even if the text lookup throws, so the
			// Done click below still finds its button.
			Browser.waitForFrame(AdministrationUI.sTopFrame);
			}
			}
			// Done returns to the customer view page, and the header and customer name are checked
			// again before the next link is followed.
			AdministrationUI.btnDone().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(Admin_Ent_ViewCust.sPageHeader), 
					"PageHeader: '" + Admin_Ent_ViewCust.sPageHeader + "' exists on page");
			Log.altVerify(true, Browser.textExists(sCustName), 
						"Text: customer name '" + sCustName + "' exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			// This follows the same pattern as Positive Pay: click the link, check the settings
			// heading for the upper-cased ID, click Done and check that the view page is back, but
			// here without the no-settings branch.
			Admin_Ent_EditCust.lnkAcctActivityPermissions().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / Account Activity Settings for " 
					+ sCustID), "Text: Transaction Inquiry / Account Activity Settings for " + 
					sCustID + " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			AdministrationUI.btnDone().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			Log.altVerify(true, Browser.textExists(Admin_Ent_ViewCust.sPageHeader), 
					"PageHeader: '" + Admin_Ent_ViewCust.sPageHeader + "' exists on page");
			Log.altVerify(true, Browser.textExists(sCustName), 
						"Text: customer name '" + sCustName + "' exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			
			// The Loan Inquiry link repeats that pattern with the loan settings heading.
			Admin_Ent_EditCust.lnkLoanInquiryPermissions().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists("Transaction Inquiry / Loan Settings for " 
					+ sCustID), "Text: Transaction Inquiry / Loan Settings for " + 
					sCustID + " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			AdministrationUI.btnDone().click();
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			Log.altVerify(true, Browser.textExists(Admin_Ent_ViewCust.sPageHeader), 
					"PageHeader: '" + Admin_Ent_ViewCust.sPageHeader + "' exists on page");
			Log.altVerify(true, Browser.textExists(sCustName), 
						"Text: customer name '" + sCustName + "' exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
		}
		catch(Exception e)
		{
			Log.errorHandler("",e);
		}
		
	}
	
	/**
	 * Creates a customer whose name and ID are both "cust" plus a date-based random value and
	 * returns that name. It checks the success message in the main frame and ends in the top
	 * frame, as its callers expect. Its exceptions are caught by the calling methods' catch
	 * blocks.
	 */
	private String addCustomer() throws Exception
	{
		Ent_Customer_Add_AddCustomer.open();		

		// The date-based suffix keeps names from clashing across runs, so later name searches find
		// only this customer.
		String sCustName = "cust" + DateTime.genDateBasedRandVal();
		Ent_Customer_Add_AddCustomer.tfCustomerName().setText(sCustName);
		Ent_Customer_Add_AddCustomer.tfCustomerId().setText(sCustName);
		AdministrationUI.btnSubmit().click();
		Browser.waitForReady();

		Browser.selectFrame(AdministrationUI.sMainFrame);
		Log.altVerify(true, Browser.textExists("Customer " + sCustName + " successfully added"), 
				"Text: Customer " + sCustName + " successfully added exists on page");
		Browser.selectFrame(AdministrationUI.sTopFrame);

		return sCustName;
	}

	@After
	public void tearDown() throws Exception 
	{
		// Runs after each test, after the logout in the finally block.
		Log.terminate();
	}

}
