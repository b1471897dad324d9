package eb.scripts.e2e.cs.fi;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.AuditSearch;
import eb.applibs.e2e.cs.common.Audit_Criteria_ViewAuditReport;
import eb.applibs.e2e.cs.common.CustomerLookup;
import eb.applibs.e2e.cs.common.SystemLogin;
import eb.applibs.e2e.cs.fi.Audit_Configure;
import eb.applibs.e2e.cs.fi.UserLookup;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * <b>TestFI_Audit</b>
 * <br>
 * Verifies the FI Audit page and its links.
 */

public class TestFI_Audit  {
	
	final static String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	final static String sTESTDATA_FILOGIN_SHEETNAME = "FI User Login";
	static Map<String, String> hmFIDetails;
	static String sFIUserName;
	/**
	 * Set by verifyCustomerLookup and read by verifyCustomerUserLookup, so the lookup must run
	 * first; it stays null if that method fails before reading the ID.
	 */
	String sCustomerID = null;
	/**
	 * Service names expected on the Audit Configure page in test case 28.2.
	 */
	List<String> lsAuditServices = Arrays.asList(new String[] {"All Events","All Account Activity"});
	List<String> lsServices = Arrays.asList(new String[] {"Account Activity"});
	List<String> lsEvents = Arrays.asList(new String[] {"Activate Customer","Activate User"});
	
	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName();
		Log.gsScriptDescription = "Verify the UI functionalities with FI user";
		Log.gsScriptAuthor = "Casey Brown";
		// Test area is the project path plus the class name with dots turned into backslashes,
		// e.g. "eb.scripts.e2e.cs.fi.TestFI_Audit" becomes "eb\scripts\e2e\cs\fi\TestFI_Audit".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		EBSetup.loadEBProperties(); //Load the test configuration
		Log.logBanner("Verify the Billing Export Page");
	
		Browser.start();
	}
	
	/**
     * 
	 * 
     * <b> Test Method</b>
     * <br>
     * Test steps: Logins into CS side with FI user 
		         : Verify the UI components and their functionality
	 *
     * @throws Exception
     */
	@Test
	public void testAudit() throws Exception {
		
		try{
		
		Browser.loadURL(SystemLogin.sSystemSideLoginURL); // opens browser and navigates to the eb site
		hmFIDetails = Excel.getXlsRowDataAsMap(
				sTESTDATA_FILENAME, sTESTDATA_FILOGIN_SHEETNAME,"1");
		// The organization ID comes from the loaded configuration and overwrites any sheet value,
		// so only a missing User ID or Password column can trigger the exception.
		hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
		if (!hmFIDetails.containsKey("Organization ID")
				|| !hmFIDetails.containsKey("User ID")
				|| !hmFIDetails.containsKey("Password"))
		{
			throw new Exception(
					"Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
		}
				// A failed login skips every check below but still reaches the logout in finally.
				// Each check opens its own page and catches its own exceptions, so one failing
				// does not stop the rest.
				SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"),
				hmFIDetails.get("User ID"),
				hmFIDetails.get("Password"));	
				
				// Verify the UI components		
                verifyAuditCriteriaPageNavigation();	
				verifyConfigurePageNavigation();	
				verifyEllipsisButtons();
				verifyFIUserLookup();
				// Must stay before verifyCustomerUserLookup, which searches with the customer ID
				// read here.
				verifyCustomerLookup();
				verifyCustomerUserLookup();
				verifyServicesList();
				verifyEventsList();
				
		 }
		 
		 catch(Exception e){
			
			 // Only the message reaches Log.errorHandler; the exception is not rethrown.
			 Log.errorHandler(e.getMessage());
			 
		 }
		
		finally{
			
			// Runs even when login or a check failed; waits up to the long timeout for the Exit
			// link before logging out.
			AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
            AdministrationUI.logoutFromSystemSide();
		}
		
	}
	
	/**
	 * Test Case ID: 28.1 Verify user is able to see Audit criteria page.
	 */
	public void  verifyAuditCriteriaPageNavigation(){
		
		try{
			
			//Verify if the Audit Criteria page is displayed.
			Log.startTestCase("Test Case ID: 28.1 Description: Verify user is able to see Audit criteria page. ");
				 
			Audit_Criteria_ViewAuditReport.open();		

		}
		
		catch(Exception e){
			
			Log.errorHandler(e.getMessage());
			
		}
	}
	
	/**
	 * Test Case ID: 28.2 Verify Audit page should display list of the services for which the audit report generated<br>
	 * Test Case ID: 28.3 Verify all the services are expanded and collapsed <br>
	 * 
	 */
	public void verifyConfigurePageNavigation(){
	
		try{
			//Verify that the user should see the services for which audit has done.
			Log.startTestCase("Test Case ID: 28.2 Description: User should see the list of the services "
					                + "for which the audit has to be generated.");
			Audit_Configure.open();
			
		    // Every name in lsAuditServices must be present; an empty list would check nothing.
		    for (Iterator itr = lsAuditServices.iterator(); itr.hasNext();) {
			   String sService = itr.next().toString();
			   Log.altVerify(true, Audit_Criteria_ViewAuditReport.stServiceName(sService).isElementPresent(), 
					   " Audit service " + sService );
	                }	
		    
		  //Verify that the user should see the services to expand and collapse.
			Log.startTestCase("Test Case ID: 28.3 Description: User should see the services to expand and collapse.");
		    
			// Expand All comes first so a minus image is there to click; clicking it is expected
			// to collapse back to a plus image.
			Audit_Configure.btnExpandAll().click();
			Browser.waitForReady();
			
			Log.altVerify(true, Audit_Configure.imgMinus().isElementPresent(), " services are expanded ");

			Audit_Configure.imgMinus().click();
			Browser.waitForReady();
			
			Log.altVerify(true, Audit_Configure.imgPlus().isElementPresent(), " services are collapsed ");

		}
		
		catch(Exception e){
			
			Log.errorHandler(e.getMessage());
			
		}
		
	}
	
	/**
	 * Test Case ID: 28.4 Verify user should have ellipsis report options on Audit page
	 * 
	 */
	public void verifyEllipsisButtons(){
		
		try{
			
			Log.startTestCase("Test Case ID: 28.4 Description: User should have ellipsis report options on Audit page");
			
			Audit_Criteria_ViewAuditReport.open();
			
			Log.altVerify(true, Audit_Criteria_ViewAuditReport.btnFIUserIDEllipse().isElementPresent(), 
					                 " FI User ID ellipse button is displayed ");
			
			Log.altVerify(true, Audit_Criteria_ViewAuditReport.btnCustIDEllipse().isElementPresent(),
					                  " Customer ID ellipse button is displayed " );
			
			Log.altVerify(true, Audit_Criteria_ViewAuditReport.btnCustUserIDEllipse().isElementPresent(), 
					                 " Customer User ID ellipse button is displayed ");
			
			Log.altVerify(true, Audit_Criteria_ViewAuditReport.btnServiceEllipse().isElementPresent(),
					                 " Service ellipse button is displayed ");
			
			Log.altVerify(true, Audit_Criteria_ViewAuditReport.btnEventEllipse().isElementPresent(),
					                    " Event name ellipse button is displayed ");
			
		}
		
		catch(Exception e){
			
			Log.errorHandler(e.getMessage());
			
		}
		
	}
	
	/**
	 * Test Case ID: 28.5 Verify user should see a new screen with the List of FI ID	<br>
	 * Test Case ID: 28.6 Verify user should see a new screen with the List of FI ID when clicked on Search directly without entering any input	<br>
	 * Test Case ID: 28.7 Verify user should see a new screen with the List of FI ID when Searching by User ID <br>
  	 * 
	 */
	public void verifyFIUserLookup(){
		 
		try{
			
			//Verify the FI User lookup page
			Log.startTestCase("Test Case ID: 28.5 Description: User should see a new screen with the List of FI ID");
			
			Audit_Criteria_ViewAuditReport.open();
			Audit_Criteria_ViewAuditReport.btnFIUserIDEllipse().click();
			Browser.waitForReady();
			
			// No window switch follows the ellipsis click, so the lookup page is checked in the
			// current window.
			AdministrationUI.verifyPageHeader("User Lookup");
			
			//Verify the search functionality of the users list when clicked on Search Customers button.
			Log.startTestCase("Test Case ID: 28.6 Description: User should see a new screen with the List of FI ID " +
					      "when clicked on Search directly without entering any input");
			
			// Searching with no input is expected to list users, shown by a first-row checkbox.
			UserLookup.btnSearchCustomers().click();
			Browser.waitForReady();
			
			Log.altVerify(true, UserLookup.chkFirstFIUser().isElementPresent()," FI User list is displayed ");
			
			//Verify the search functionality of the users list when User ID is searched.
			Log.startTestCase("Test Case ID: 28.7 Description: User should see a new screen with the List of FI ID " +
						 "when Searching by User ID");

			UserLookup.tfUserID().setText(hmFIDetails.get("User ID"));
			UserLookup.btnSearchCustomers().click();
			Browser.waitForReady();
			
			// The displayed ID is compared with the upper-cased sheet value, e.g. "fiuser" must
			// show as "FIUSER"; a missing User ID raises an exception that the catch logs.
			Log.altVerify(true, UserLookup.stUserID().getText().equals(hmFIDetails.get("User ID").toUpperCase()),
					                                  " FI User list is displayed " );
		}
		
		catch(Exception e){
			
			Log.errorHandler(e.getMessage());
			
		}
		
	}
	
	/**
	 * Test Case ID: 28.8 Verify user should see a new Customer Lookup page on clicking the Customer ID button<br>
	 * Test Case ID: 28.9 Verify user should see a list of Customers on clicking the SearchCustomers button<br>
	 * Test Case ID: 28.10 Verify user should see a list of Customers on Enter Customer ID ->Click on Search button<br>
  	 * 
	 */
	public void verifyCustomerLookup(){
		
		try{
			
			//Verify the a new Customer Lookup page on clicking the Customer ID button
			Log.startTestCase("Test Case ID: 28.8 Description: User should see a new Customer Lookup page " +
					                  "on clicking the Customer ID button");
			
			Audit_Criteria_ViewAuditReport.open();
			Audit_Criteria_ViewAuditReport.btnCustIDEllipse().click();
			Browser.waitForReady();
			
			AdministrationUI.verifyPageHeader("Customer Lookup");
			
			//Verify the list of customers when clicked on Search directly without entering any input
			Log.startTestCase("Test Case ID: 28.9 Description: User should see a list of Customers on clicking " +
					                   "the SearchCustomers button");
			
			CustomerLookup.btnSearchCustomer().click();
			Browser.waitForReady();
			
		    Log.altVerify(true, CustomerLookup.chkCustomer().isElementPresent(),"CustomerUser list is displayed ");
		    
		    //Verify the list of customers when searching by Customer ID.
		    Log.startTestCase("Test Case ID: 28.10 Description: User should see a list of Customers on Enter Customer ID" +
		    		                 " ->Click on Search button");		    
		    // The ID is taken from the unfiltered results and searched back, so no fixed customer
		    // ID is needed in the test data; it also feeds verifyCustomerUserLookup.
		    sCustomerID = CustomerLookup.stCustomerID().getText();
		    CustomerLookup.txtCustomerID().setText(sCustomerID); //Enter the Customer ID
		    CustomerLookup.btnSearchCustomer().click();
		    Browser.waitForReady();
		    
		    // Passes when the first row after the search shows the searched ID.
		    Log.altVerify(true, CustomerLookup.stCustomerID().getText().equals(sCustomerID),
					                             "CustomerUser list is displayed "  );
		    
		}
		
		catch(Exception e){
			
			Log.errorHandler(e.getMessage());
			
		}
		
	}
	
	/**
	 * Test Case ID: 28.11 Verify User should a User Lookup page on clicking on the Customer ID button<br>
	 * Test Case ID: 28.12 Verify User should see a list of Customers on clicking the SearchCustomers button<br>
	 * Test Case ID: 28.13 Verify User should see a list of Customers on Enter User ID ->Click on Search button<br>
	 * 
	 */
	public void verifyCustomerUserLookup(){
		
		try{
			
			String sUserID = null;
			
			//Verify the User Lookup screen is displayed.
			Log.startTestCase("Test Case ID: 28.11 Description: Verify User should a User Lookup page " +
					                    "on clicking on the Customer ID button");
			
			Audit_Criteria_ViewAuditReport.open();
			// The customer ID read in verifyCustomerLookup is entered before the user lookup
			// opens; if that method failed early, sCustomerID is still null here.
			Audit_Criteria_ViewAuditReport.tfCustomerID().setText(sCustomerID);
			Audit_Criteria_ViewAuditReport.btnCustUserIDEllipse().click();
			Browser.waitForReady();
			
			AdministrationUI.verifyPageHeader("User Lookup");
			
			// Verify that the user should be able to select the customer users.
			Log.startTestCase("Test Case ID: 28.12 Description: User should see a list of Customers on clicking " +
					                    "the SearchCustomers button");
			
			UserLookup.btnSearchCustomers().click();
			Browser.waitForReady();
			
		    Log.altVerify(true, UserLookup.chkFirstCustUser().isElementPresent(), "Users list is displayed ");
		    
		    //Verify the list of customer users when clicked on search button.
		    Log.startTestCase("Test Case ID: 28.13 Description: User should see a list of Customers on Enter " +
		    		                   "User ID ->Click on Search button");
		    
		    // Same round trip as for customers: the first listed user ID is searched back and must
		    // be the first row again.
		    sUserID = UserLookup.stUserID().getText();
		    UserLookup.tfUserID().setText(sUserID);
		    UserLookup.btnSearchCustomers().click();
		    Browser.waitForReady();
		    
		    Log.altVerify(true, UserLookup.stUserID().getText().equals(sUserID), "CustomerUsers list is displayed ");
		    
		}
		
	catch(Exception e){
			
			Log.errorHandler(e.getMessage());
			
		}
		
}
	
	/**
	 * Test Case ID: 28.14 Verify User should See a list of Services 
  	 * 
	 */
	public void verifyServicesList(){
		
		try{
			
			Log.startTestCase("Test Case ID: 28.14 Description:Verify User should See a list of Services ");
			
			Audit_Criteria_ViewAuditReport.open();
			Audit_Criteria_ViewAuditReport.btnServiceEllipse().click();
			Browser.waitForReady();
			
			List<String> lsServicesListBox = AuditSearch.getServicesList();
			
			// Only a non-empty list is required, not any particular service.
			Log.altVerify(true, lsServicesListBox.size()>0, "Items present in service list");
			
		}
		
		catch(Exception e){
			
			Log.errorHandler(e.getMessage());
			
		}
		
	}
	
	/**
	 * Verify User should See a list of Events 
  	 * 
	 */
	public void verifyEventsList(){
		
		try{
			
			// This check has no test case ID in its log entry.
			Log.startTestCase("Test Case ID: Description:Verify User should See a list of Events");
			
			Audit_Criteria_ViewAuditReport.open();
			Audit_Criteria_ViewAuditReport.btnEventEllipse().click();
			Browser.waitForReady();
			
			List<String> lsEventsListBox = AuditSearch.getEventsList();
			
			// Same rule: any event passes.
			Log.altVerify(true, lsEventsListBox.size()>0, "Items present in event list");
			
		}
		
		catch(Exception e){
			
			Log.errorHandler(e.getMessage());
			
		}
	}
    @After
	public void tearDown() throws Exception {
		
		// Runs after each test, after the logout in the test's finally block.
		Log.terminate();
		
	}

}
