/*
 * Runs a browser test as an FI user that walks through the audit screens. It checks the services
 * on the Configure page and that they expand and collapse, then the ellipsis lookups on the audit
 * criteria page for FI user, customer, customer user, service and event. testAudit calls the
 * verify methods in a fixed order. verifyCustomerLookup stores the customer ID that
 * verifyCustomerUserLookup then uses, so those two must stay in that order. Each verify method
 * reopens its page itself and catches and logs its own exceptions, so later checks still run after
 * one fails. Logout always happens in the finally block.
 */
package eb.scripts.e2e.cs.fi;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.AuditSearch;
import eb.applibs.e2e.cs.common.Audit_Criteria_ViewAuditReport;
import eb.applibs.e2e.cs.common.CustomerLookup;
import eb.applibs.e2e.cs.fi.Audit_Configure;
import eb.applibs.e2e.cs.fi.UserLookup;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Sr.No: 28 E-Billing - Enterprise Level _02 Audit
 * 
 */
public class FI_Audit {
	
	/**
	 * Workbook and sheet read in setUp to get the FI user password.
	 */
	static final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	static final String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";
	/**
	 * Function code passed to EBSetup.initialize together with the prefix and password.
	 */
	private static String sFunction = "CSFI";
	private static String sFIUserPrefix = "";
	private static String sFIUserPswd = "";
	/**
	 * Both flags are read from the properties file at the start of testAudit.
	 */
	private static boolean bTerminateTest = false;
	private static boolean bUsersSetup = false;
	
	//variables
	String sCustomerID = null;
	
	static String sFIUserName;
	/**
	 * Service names that must each be present on the Configure page in test 28.2.
	 */
	List<String> lsAuditServices = Arrays.asList("All Events","All Account Activity");
	List<String> lsServices = Arrays.asList("Account Activity");
	List<String> lsEvents = Arrays.asList("Activate Customer","Activate User");
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName();
		Log.gsScriptDescription = "Verify the UI functionalities with FI user";
		Log.gsScriptAuthor = "John Roe";
		// Dots in the class name become backslashes to form a path under the project, for example
		// eb\scripts\e2e\cs\fi\FI_Audit.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.initialize();

		EBSetup.loadEBProperties();

		Log.logBanner("Verify the Billing Export Page");

		Browser.start();

		// Password is the third cell (index 2) of row "1" on the prefix sheet.
		sFIUserPswd = Excel.getXlsRowData(sTESTDATA_FILENAME,
				sTESTDATA_PREFIX_SHEETNAME, "1").get(2);
		sFIUserPrefix = "Auto_JENTest";
		EBSetup.initialize(sFunction, sFIUserPrefix, sFIUserPswd);

	}
	
	@Test
	public void testAudit() throws Exception {

		
		try {
			
			// Boolean.valueOf gives true only for "true" in any letter case, so a missing key
			// reads as false.
			bTerminateTest = Boolean.valueOf(
					Log.getPropertyFromFile(EBSetup.TERMINATE_KEY,
							EBSetup.gsEBPropFile)).booleanValue();
			bUsersSetup = Boolean.valueOf(
					Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY,
							EBSetup.gsEBPropFile)).booleanValue();

			// Checks run only when termination is off and users are set up; otherwise the else
			// branch logs an error and the finally block still logs out.
			if (bTerminateTest == false && bUsersSetup) {

				Browser.loadURL(EBSetup.stSystemURL);
				SystemLogin.login(sFIUserPswd);	
			    verifyAuditCriteriaPageNavigation();
			    verifyConfigurePageNavigation();
			    verifyEllipsisButtons();
		        verifyFIUserLookup();
			    verifyCustomerLookup();
			    // Must follow verifyCustomerLookup, which fills sCustomerID.
			    verifyCustomerUserLookup();
			    verifyServicesList();
			    verifyEventsList();
				
			} else {
				Log.errorHandler("Error occurred during creation of FI User , hence stoping the suite execution");
			}
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		} finally {

			AdministrationUI.lnkExit().waitForExistence(
					Log.giAutomationLongTO);
			AdministrationUI.logoutFromSystemSide();
		}
	}
	
	
	/*
	 **---------------------------------------------------------------------//
	 * Function Name: verifyAuditCriteriaPageNavigation
	 * Purpose      : This function will verify the navigation to Audit Criteria page
	 **---------------------------------------------------------------------// 
	 */
	public void verifyAuditCriteriaPageNavigation(){
		
		try
		{
			Log.startTestCase("Test Case ID: 28.1 "
				      +"Description: Verify user is able to see Audit criteria page. ");
			
			Audit_Criteria_ViewAuditReport.open();
		}
		catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}
	
	
	/*
	 **---------------------------------------------------------------------//
	 * Function Name: verifyConfigurePageNavigation
	 * Purpose      : This function will verify the navigation to Configure page
	 **---------------------------------------------------------------------// 
	 */
	public void verifyConfigurePageNavigation(){
		
		try
		{
			Log.startTestCase("Test Case ID: 28.2 "
			 	      +"Description: User should see the list of the services for which the audit has to be generated.");
			
			Audit_Configure.open();
			// Goes through the expected service names one at a time and logs a separate check for
			// each.
			Iterator itr = lsAuditServices.iterator(); 
			while(itr.hasNext())
			{
				String sService = itr.next().toString();
				// Presence is checked through the service-name locator of
				// Audit_Criteria_ViewAuditReport while the Configure page is open.
				Log.altVerify(true,
						Audit_Criteria_ViewAuditReport.stServiceName(sService).isElementPresent(),
						" Audit service " + sService);
			}
		
			Log.startTestCase("Test Case ID: 28.3 "
			 	      +"Description: User should see the services to expand and collapse.");

			// Expand All should show a minus image; clicking it should collapse the list and show
			// a plus image, so the two checks run in this order.
			Audit_Configure.btnExpandAll().click();
			Browser.waitForReady();
			
			Log.altVerify(true,
					Audit_Configure.imgMinus().isElementPresent()
					," services are expanded ");
			
			Audit_Configure.imgMinus().click();
			Browser.waitForReady();
			
			Log.altVerify(true,
					Audit_Configure.imgPlus().isElementPresent()
					," services are collapsed ");
		}
		catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}
	
	/*
	 **---------------------------------------------------------------------//
	 * Function Name: verifyEllipsisButtons
	 * Purpose      : This function will verify the navigation to Ellipsis Buttons
	 **---------------------------------------------------------------------// 
	 */
	public void verifyEllipsisButtons(){
		
		try
		{
			Log.startTestCase("Test Case ID: 28.4 "
			 	      +"Description: User should have ellipsis report options on Audit page");

			// Reopens the criteria page so the buttons are checked from a fresh page rather than
			// from the Configure page left by the previous step.
			Audit_Criteria_ViewAuditReport.open();
	
			Log.altVerify(true,
					Audit_Criteria_ViewAuditReport.btnFIUserIDEllipse().isElementPresent(),
					" FI User ID ellipse button is displayed ");
			Log.altVerify(true,
					Audit_Criteria_ViewAuditReport.btnCustIDEllipse().isElementPresent(),
					" Customer ID ellipse button is displayed ");
			Log.altVerify(true,
					Audit_Criteria_ViewAuditReport.btnCustUserIDEllipse().isElementPresent(),
					" Customer User ID ellipse button is displayed ");
			Log.altVerify(true,
					Audit_Criteria_ViewAuditReport.btnServiceEllipse().isElementPresent(),
					" Service ellipse button is displayed ");
			Log.altVerify(true,
					Audit_Criteria_ViewAuditReport.btnEventEllipse().isElementPresent(),
					" Event name ellipse button is displayed ");
		}
		catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}
	
	
	/*
	 **---------------------------------------------------------------------//
	 * Function Name: verifyFIUserLookup
	 * Purpose      : This function will verify the FI user lookup
	 **---------------------------------------------------------------------// 
	 */
	public void verifyFIUserLookup(){
		
		try
		{
			Log.startTestCase("Test Case ID: 28.5 "
			 	      +"Description: User should see a new screen with the List of FI ID");

			Audit_Criteria_ViewAuditReport.open();
			Audit_Criteria_ViewAuditReport.btnFIUserIDEllipse().click();
			Browser.waitForReady();
			AdministrationUI.verifyPageHeader("User Lookup");
			
			Log.startTestCase("Test Case ID: 28.6 "
			 	      +"Description: User should see a new screen with the List of FI ID when clicked on Search directly without entering any input");
			// Search with no criteria should list FI users; the first result's checkbox is waited
			// for with the normal timeout.
			UserLookup.btnSearchCustomers().click();
			UserLookup.chkFirstFIUser().waitForExistence(Log.giAutomationNormalTO);
			
			Log.altVerify(true,
					UserLookup.chkFirstFIUser().isElementPresent(),
					" FI User list is displayed ");
			
			Log.startTestCase("Test Case ID: 28.7 "
			 	      +"Description: User should see a new screen with the List of FI ID when Searching by User ID");
			// Searches by the FI user ID from the properties file and passes if the first result's
			// ID equals it exactly.
			UserLookup.tfUserID().setText(Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile));
			UserLookup.btnSearchCustomers().click();
			Browser.waitForReady();
			Log.altVerify(true,
					UserLookup.stUserID().getText().equals(Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile)),
					" FI User list is displayed ");
	   
		}
		catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}
	
	
	/*
	 **---------------------------------------------------------------------//
	 * Function Name: verifyCustomerLookup
	 * Purpose      : This function will verify the Customer lookup
	 **---------------------------------------------------------------------// 
	 */
	public void verifyCustomerLookup(){
		
		try
		{
		   Log.startTestCase("Test Case ID: 28.8 "
			 	      +"Description: User should see a new Customer Lookup page on clicking the Customer ID button");
		   
		   Audit_Criteria_ViewAuditReport.open();
		   Audit_Criteria_ViewAuditReport.btnCustIDEllipse().click();
		   Browser.waitForReady();

		   AdministrationUI.verifyPageHeader("Customer Lookup");
		  
		   
		   Log.startTestCase("Test Case ID: 28.9"
			 	      +" Description: User should see a list of Customers on clicking the SearchCustomers button");
		  
		   CustomerLookup.btnSearchCustomer().click();
		   CustomerLookup.chkCustomer().waitForExistence(Log.giAutomationNormalTO);
		   Log.altVerify(true,
				   CustomerLookup.chkCustomer().isElementPresent(),
					"CustomerUser list is displayed ");
		   
		   Log.startTestCase("Test Case ID: 28.10"
			 	      +" Description: User should see a list of Customers on Enter Customer ID ->Click on Search button");
		  
		   // Takes the first ID from the unfiltered results, searches for it, and expects the same
		   // ID first; this needs at least one customer from the earlier search.
		   sCustomerID = CustomerLookup.stCustomerID().getText();
		   CustomerLookup.txtCustomerID().setText(sCustomerID);
		   CustomerLookup.btnSearchCustomer().click();
		   Browser.waitForReady();
		   
		   Log.altVerify(true,
				   CustomerLookup.stCustomerID().getText().equals(sCustomerID),
					"CustomerUser list is displayed ");
		 
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}

	/*
	 **---------------------------------------------------------------------//
	 * Function Name: verifyCustomerUserLookup
	 * Purpose      : This function will verify the Customer User lookup
	 **---------------------------------------------------------------------// 
	 */
	public void verifyCustomerUserLookup(){
	  
	    try
		{
			Log.startTestCase("Test Case ID: 28.11"
			 	      +" Description: Verify User should a User Lookup page on clicking on the Customer ID button");
			
			String UserID = null;
			
			Audit_Criteria_ViewAuditReport.open();
			// Filling the customer ID first scopes the user lookup to that customer.
			Audit_Criteria_ViewAuditReport.tfCustomerID().setText(sCustomerID);
			Audit_Criteria_ViewAuditReport.btnCustUserIDEllipse().click();
			Browser.waitForReady();
			
			AdministrationUI.verifyPageHeader("User Lookup");

			Log.startTestCase("Test Case ID: 28.12"
			 	      +" Description: User should see a list of Customers on clicking the SearchCustomers button");
			UserLookup.btnSearchCustomers().click();
			UserLookup.chkFirstCustUser().waitForExistence(Log.giAutomationNormalTO);
			Log.altVerify(true,
					UserLookup.chkFirstCustUser().isElementPresent(),
					"Users list is displayed ");

			Log.startTestCase("Test Case ID: 28.13"
			 	      +" Description: User should see a list of Customers on Enter User ID ->Click on Search button");
			
			// Same round trip as the customer check: take the first user ID, search by it, and
			// expect it back first.
			UserID = UserLookup.stUserID().getText();
			UserLookup.tfUserID().setText(UserID);
			UserLookup.btnSearchCustomers().click();
			Browser.waitForReady();
			
			Log.altVerify(true,
				   UserLookup.stUserID().getText().equals(UserID),
					"CustomerUsers list is displayed ");			
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}	
	
	/*
	 **---------------------------------------------------------------------//
	 * Function Name: verifyServicesList
	 * Purpose      : This function will verify the Service Name's
	 **---------------------------------------------------------------------// 
	 */
	public void verifyServicesList(){
		
		try
		{
			Log.startTestCase("Test Case ID: 28.14"
					+" Description:Verify User should See a list of Services ");
			
			Audit_Criteria_ViewAuditReport.open();
			Audit_Criteria_ViewAuditReport.btnServiceEllipse().click();
			// Waits for the services list box and passes if it holds at least one item; an empty
			// list fails.
			AuditSearch.lstServices().waitForExistence(Log.giAutomationNormalTO);
			List<String> lsServicesListBox = AuditSearch.getServicesList();
			Log.altVerify(true,
					lsServicesListBox.size()>0,
					  "Items present in service list");			
		}
		catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}
	
	
	/*
	 **---------------------------------------------------------------------//
	 * Function Name: verifyEventsList
	 * Purpose      : This function will verify the Events
	 **---------------------------------------------------------------------// 
	 */
	
	public void verifyEventsList(){

		try
		{
			Log.startTestCase("Test Case ID: 28.15"
					+" Description:Verify User should See a list of Events");
			
			Audit_Criteria_ViewAuditReport.open();
			Audit_Criteria_ViewAuditReport.btnEventEllipse().click();
			// Waits for the events list box and passes only if it is non-empty.
			AuditSearch.lstEvents().waitForExistence(Log.giAutomationNormalTO);
			List<String> lsEventsListBox = AuditSearch.getEventsList();
			
			Log.altVerify(true,
					lsEventsListBox.size()>0,
					  "Items present in event list");
			
		}
		catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}	
	}

	@After
	public void tearDown() throws Exception {
		// EBSetup is shut down before Log, mirroring the order of setup.
		EBSetup.terminate();
		Log.terminate();
	}

}
