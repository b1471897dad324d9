/*
 * Runs one end-to-end JUnit scenario in a browser for account groups. An FI user logs in on the
 * system side and creates a customer after clicking its approve-account-groups checkbox. That
 * customer gets three CS accounts and two PR accounts, and five account groups are created, filled
 * with accounts and then assigned to a new customer user in the CS and PR accordions. setUp loads
 * spreadsheet rows into static maps and makes the IDs unique. The test method then calls the
 * verify helpers in a fixed order, because each helper starts on the page the previous one left
 * open. ACCOUNT_ROWS_ADDED and hmAccountGroups hold the expected values that later grid and
 * dropdown checks compare against.
 */
package eb.scripts.e2e.cs.accountgroups;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;
import core.webwidgets.Button;

import eb.applibs.common.NavigationMenu;
import eb.applibs.e2e.common.AccountSettings;
import eb.applibs.e2e.common.AddAccount;
import eb.applibs.e2e.common.Admin_Ent_AddCust;
import eb.applibs.e2e.common.Admin_Ent_EditFI;
import eb.applibs.e2e.common.Admin_Ent_SearchCust;
import eb.applibs.e2e.common.Admin_Ent_SearchUser;
import eb.applibs.e2e.common.CustSetup_WireServices;
import eb.applibs.e2e.common.CustomerList;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SetupUser;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Ent_Account_Add_AddAccount;
import eb.applibs.e2e.cs.common.Ent_Customer_Add_AddCustomer;
import eb.applibs.e2e.cs.fi.Ent_AcctGroupsAcctAssignment;
import eb.applibs.e2e.cs.fi.Ent_MaintainAccountGroups;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FIAdmin_DualOff {

	/**
	 * Workbook and sheet names passed to Excel.getXlsRowDataAsMap in setUp; each sheet is read by
	 * row key ("1" or "2"), so the workbook must have those rows.
	 */
	final static String sTESTDATA_FILENAME = "EB_E2E_AG_TestData";		
	final static String sTESTDATA_SYS_LOGIN_SHEETNAME = "SystemLoginDetails";
	final static String sTESTDATA_CUST_LOGIN_SHEETNAME = "CustomerLoginDetails";
	final static String sTESTDATA_ADD_CUST_SHEETNAME = "AddCustomer";
	final static String sTESTDATA_ADD_CUST_USR_SHEETNAME = "AddCustomerUser";
    final static String sTESTDATA_ADD_ACCOUNT_SHEETNAME = "AddAccounts";	
        
    /**
     * Visible labels picked from the account type list in verifyAddingCSAccts;
     * COMMERCIAL_LOAN_ACCOUNT also turns on the extra loan-note fields in that method.
     */
    public static final String CHECKING="Checking";
    public static final String COMMERCIAL_LOAN_ACCOUNT = "Commercial Loan Account";
    public static final String LINE_OF_CREDIT = "Line of Credit";
    /**
     * Expected text of the first option in both the Routing Number and Account Groups dropdowns;
     * it is compared with equalsIgnoreCase, so "ALL" would also pass.
     */
    public static final String DEFAULT_VALUE = "All";
    /**
     * Used only as a string, via Integer.toString, both in the expected CS account rows and
     * against the second Routing Number dropdown option. It holds the same digits that appear
     * inside CS_ROUTING_NUMBER, so changing one without the other breaks the grid row and routing
     * dropdown checks.
     */
    public static final int ROUTING_NUMBER = 111111118;
    /**
     * Passed to lstAcctIdentifier().select when a CS account is added; the "label=" prefix makes
     * the select match an option by its visible text.
     */
    public static final String CS_ROUTING_NUMBER = "label=ABA:111111118";
    /**
     * Drives every group loop: setUp creates keys Group1 to Group5, verifyAddingGrps saves that
     * many groups, and the grid loops read screen rows 2 to NO_OF_GROUPS+1.
     */
    public static final int NO_OF_GROUPS = 5;
    public static final int NO_OF_PAGEOPTIONS = 4;
    
    /**
     * Only index 0 ("Active") is compared in the checks here, because with approval off both new
     * groups and groups with newly assigned accounts are expected to show Active rather than a
     * pending state.
     */
    public static final String[] ASSIGNMENT_STATUS = {"Active","Pending","Pending Delete"};	

	
	/**
	 * Expected rows of the Group Account Assignment grid, each {account name, account number,
	 * routing number}. testAccountGroups appends three CS rows and then two PR rows, and
	 * listOfStringArrayEquals compares position by position. That append order must therefore
	 * match the order the grid lists accounts in. Its size also sets how many row checkboxes
	 * verifySaveBtnStatusGAAScrn clicks.
	 */
	public static final List<String[]> ACCOUNT_ROWS_ADDED = new ArrayList<>();

	
	static Map<String, String> hmSystemLogin;
	/**
	 * Row 1 of the system login sheet, with Organization ID replaced by the value EBSetup loaded
	 * from properties.
	 */
	static Map<String, String> hmSysFIData;
	/**
	 * Row 2 of the system login sheet; its User ID and Password are the credentials
	 * verifyAGLeftMenu logs in with.
	 */
	static Map<String, String> hmSysFIUserData;
	/**
	 * Customer row from the AddCustomer sheet; setUp overwrites both Customer ID and Customer Name
	 * with the same generated value, so later lookups by either key find the same customer.
	 */
	static Map<String, String> hmCustomerDetails;
	/**
	 * Customer user row handed to SetupUser.createNewCustomerUser; setUp links it to the new
	 * customer through Organization ID and gives it a unique User ID.
	 */
	static Map<String, String> hmCustomerUserDetails;

	/**
	 * Rows 1 and 2 of the AddAccounts sheet. Each map is passed whole to
	 * AccountSettings.createAccount, and its Account Name, Account Number and Bank ID entries
	 * become the expected PR grid rows.
	 */
	static Map<String, String> hmAccountDetails1;
	static Map<String, String> hmAccountDetails2;
	
	/**
	 * Maps Group1 to Group5 to generated group names. The same map supplies the names typed when
	 * groups are created and the expected values for the dropdown and accordion grid checks.
	 * Group1 is also the group whose assignment screen is opened.
	 */
	static Map<String,String> hmAccountGroups;
	
	/**
	 * Runs before the test. Log fields are set before Log.initialize, and properties are loaded
	 * before EBSetup.sOrganization_Id is copied into the login maps. Reordering these steps would
	 * log under empty script details or store an unset organization ID.
	 */
	@Before
	public void setUp() throws Exception {

		Log.gsScriptName=this.getClass().getName().toString();
		Log.gsScriptDescription = "Setup for Account Groups";
		Log.gsScriptAuthor = "Jordan Blake";
		// Turns the fully qualified class name into a backslash path under the project folder, so
		// eb.scripts.e2e.cs.accountgroups.FIAdmin_DualOff becomes
		// eb\scripts\e2e\cs\accountgroups\FIAdmin_DualOff appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("Setup for Account Groups");
		
		
		// The browser is started before any helper runs; the first page is loaded later, by
		// verifyAGLeftMenu.
		Browser.start();
		
		hmSysFIData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYS_LOGIN_SHEETNAME, "1");
        hmSysFIData.put("Organization ID", EBSetup.sOrganization_Id);
        
        hmSysFIUserData = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYS_LOGIN_SHEETNAME, "2");
        hmSysFIUserData.put("Organization ID", EBSetup.sOrganization_Id);
        
        hmCustomerDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_CUST_SHEETNAME, "1");
        // Makes the customer ID unique per run by appending characters at indexes 2 to 7 of a
        // date-based random value. For example, a value of "ABCDEFGHIJ" would add "CDEFGH".
        // substring(2,8) needs that value to be at least eight characters long, or it throws
        // StringIndexOutOfBoundsException.
        String sCustID = hmCustomerDetails.get("Customer ID") + DateTime.genDateBasedRandVal().substring(2,8);
        hmCustomerDetails.put("Customer Name", sCustID);
        hmCustomerDetails.put("Customer ID", sCustID);

        hmCustomerUserDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_CUST_USR_SHEETNAME, "1");
        // Points the customer user at the customer created in this run, using the generated ID as
        // its organization.
        hmCustomerUserDetails.put("Organization ID", sCustID);
        // Unlike the customer ID, the whole date-based value is appended here, so the user ID
        // grows by the full random length.
        String sCustUserID = hmCustomerUserDetails.get("User ID") + DateTime.genDateBasedRandVal();
        hmCustomerUserDetails.put("User ID", sCustUserID);
	
        hmAccountDetails1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_ACCOUNT_SHEETNAME, "1");
        hmAccountDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_ACCOUNT_SHEETNAME, "2");
        
        hmAccountGroups = new HashMap<>();
    	// Loop runs iCount 1 to 5, giving keys Group1 to Group5, each mapped to "Grp" followed by
    	// a Randomize.genAlphaNumeric(3, 6) value. Every name starts with "Grp", and any two could
    	// be equal; haspMapvaluesEquals still counts such duplicates because it compares sorted
    	// lists.
    	for(int iCount=1;iCount<=NO_OF_GROUPS;iCount++){
    		hmAccountGroups.put("Group"+Integer.toString(iCount), "Grp"+Randomize.genAlphaNumeric(3, 6));  		
    	}
        

	}
	
	/**
	 * Calls the helpers in a fixed sequence. Each step relies on the browser state the previous
	 * one leaves, such as the logged-in session, the open Maintain Account Groups page or the
	 * expanded accordion, so reordering calls breaks later steps. Most helpers report failures
	 * through Log.errorHandler instead of throwing, so one failed check usually does not stop the
	 * rest.
	 */
	@Test
	public void testAccountGroups() {
		
		Log.startTestCase("Test Case ID: AG.1.0.9 - Verification of Account Groups Left menu option for FIUser");
		// Logs in as the FI user; every later step relies on this session.
		verifyAGLeftMenu();
		
		Log.startTestCase("Test Case ID: AG.1.0.10 - Verify creation of customer with dual approval off by FI User");
		verifyCustAdd_DualOff();
        
        Log.startTestCase("Test Case ID: AG.1.0.11 - Verify creation of CS Account of Checking account type to a Customer by FI User");
        // The generated number doubles as the expected account name, because verifyAddingCSAccts
        // types it into both the number and description fields. The expected row is recorded
        // before the account is created, so a failed add still leaves the row in
        // ACCOUNT_ROWS_ADDED.
        String sAcctNumber = DateTime.genDateBasedRandVal();
        ACCOUNT_ROWS_ADDED.add(new String[]{sAcctNumber,sAcctNumber,Integer.toString(ROUTING_NUMBER)});
        verifyAddingCSAccts(CHECKING,hmCustomerDetails.get("Customer Name"),sAcctNumber,CS_ROUTING_NUMBER);

        Log.startTestCase("Test Case ID: AG.1.0.12 - Verify creation of CS Account of Commercial Loan account type to a Customer by FI User");
        sAcctNumber = DateTime.genDateBasedRandVal();
        ACCOUNT_ROWS_ADDED.add(new String[]{sAcctNumber,sAcctNumber,Integer.toString(ROUTING_NUMBER)});
        verifyAddingCSAccts(COMMERCIAL_LOAN_ACCOUNT,hmCustomerDetails.get("Customer Name"),sAcctNumber,CS_ROUTING_NUMBER);

		Log.startTestCase("Test Case ID: AG.1.0.13 - Verify creation of CS Account of Line of Credit account type to a Customer by FI User");
        sAcctNumber = DateTime.genDateBasedRandVal();
        ACCOUNT_ROWS_ADDED.add(new String[]{sAcctNumber,sAcctNumber,Integer.toString(ROUTING_NUMBER)});
        verifyAddingCSAccts(LINE_OF_CREDIT,hmCustomerDetails.get("Customer Name"),sAcctNumber,CS_ROUTING_NUMBER);
        
		Log.startTestCase("Test Case ID: AG.1.0.14 - Verify creation of PR Accounts to a Customer by FI User");
        // PR rows are appended after the three CS rows, so the grid check expects the PR accounts
        // in the fourth and fifth data rows.
        ACCOUNT_ROWS_ADDED.add(new String[]{hmAccountDetails1.get("Account Name"),hmAccountDetails1.get("Account Number"),hmAccountDetails1.get("Bank ID")});
        ACCOUNT_ROWS_ADDED.add(new String[]{hmAccountDetails2.get("Account Name"),hmAccountDetails2.get("Account Number"),hmAccountDetails2.get("Bank ID")});
        // Passes the customer ID, which setUp made equal to the customer name, to the customer
        // list search.
        verifyAddingTwoPRAccts(hmCustomerDetails.get("Customer ID"));
        
        Log.startTestCase("Test Case ID: AG.1.0.15&16 - Verify Navigation to Maintain Account Group Screen and Page title");
        // Opens the Maintain Account Groups page for the new customer; the next six steps check
        // and change that page in place.
        verifyUserNavigationToAGScreen();
               
        Log.startTestCase("Test Case ID: AG.1.0.17 - Verify display of static text in Maintain Account Group Screen");
        verifyMAGStaticText();
        
        Log.startTestCase("Test Case ID: AG.1.0.18 - Verify display of Add Group, Done and Generate Account Group Report buttons in Maintain Account Group Screen");
        verifyMAGButtons();
        
        Log.startTestCase("Test Case ID: AG.1.0.19 - Verify the display of Columns in the Group list panel of Maintain Account Group Screen");
        verifyMAGColNames();
        
        Log.startTestCase("Test Case ID: AG.1.0.20 - Verify adding groups in Maintain Account Group Screen");
        // Groups must exist before the assignment screen can be opened for Group1.
        verifyAddingGrps();
        
        Log.startTestCase("Test Case ID: AG.1.0.21 - Verify the value displayed in Assignment status column for newly added groups in Maintain Account Group Screen");
        verifyAssignColValues();
        
        Log.startTestCase("Test Case ID: AG.1.0.22 - Verify the value displayed in Action column for newly added groups in Maintain Account Group Screen");
        verifyActionColValues();
  
        Log.startTestCase("Test Case ID: AG.1.0.23 - Verify User navigation to Group Account Assignment Screen");
        // From here until verifyDoneBtnGAAScrn the browser stays on the assignment screen for
        // Group1.
        verifyUsrNavToGrpAcctAssigScrn();
        
        Log.startTestCase("Test Case ID: AG.1.0.24 - Verify Page title in Group Account Assignment Screen");
        verifyPageTitleGrpAcctAssigScrn();
        
        Log.startTestCase("Test Case ID: AG.1.0.25 - Verify the display of Search Panel in Group Account Assignment Screen");
        verifySearchPanelDisplay();
       
        Log.startTestCase("Test Case ID: AG.1.0.26 - Verify Search Panel expands in Group Account Assignment Screen");
        // Expand and collapse are tested in this order so that the panel ends collapsed;
        // verifySearchPanelFields then expands it again.
        verifySearchPanelExpand();
        
        Log.startTestCase("Test Case ID: AG.1.0.27 - Verify Search Panel Collapses in Group Account Assignment Screen");
        verifySearchPanelCollapse();
       
        Log.startTestCase("Test Case ID: AG.1.0.28 - Verify the display of fields in Search Panel");
        verifySearchPanelFields();
       
        Log.startTestCase("Test Case ID: AG.1.0.29 - Verify Account Name textbox default value in Search Panel");
        verifySearchAcctNameDefault();

        Log.startTestCase("Test Case ID: AG.1.0.30 - Verify Account Number textbox default value in Search Panel");
        verifySearchAcctNumDefault();
       
        Log.startTestCase("Test Case ID: AG.1.0.31 - Verify Routing Number Listbox default value in Search Panel");
        verifySearchRoutingDefault();
        
        Log.startTestCase("Test Case ID: AG.1.0.31 - Verify Account Groups Listbox default value in Search Panel");
        verifySearchAGDefault();
        
        Log.startTestCase("Test Case ID: AG.1.0.32 - Verify Routing Number Dropdown values in Search Panel");
        verifySearchRoutingValues();
        
        Log.startTestCase("Test Case ID: AG.1.0.33 - Verify Account Groups Dropdown values in Search Panel");
        verifySearchAGValues();
        
        Log.startTestCase("Test Case ID: AG.1.0.34 - Verify display of Search and Clear buttons in Search Panel");
        verifySearchPanelBtns();
        
        Log.startTestCase("Test Case ID: AG.1.0.35 - Verify display of Columns in Group Account Assignment Screen");
        verifyGridColGAAScrn();
    
        Log.startTestCase("Test Case ID: AG.1.0.36 - Verify Grid Column Header Select status in Group Account Assignment Screen");
        verifyGridColHdrStatusGAAScrn();
        
        Log.startTestCase("Test Case ID: AG.1.0.37 - Verify Grid Row Values in Group Account Assignment Screen");
        verifyGridRowValuesGAAScrn();
        
        Log.startTestCase("Test Case ID: AG.1.0.38 - Verify display of buttons in Group Account Assignment Screen");
        verifyGAAScrnBtn();
        
        Log.startTestCase("Test Case ID: AG.1.0.39 - Verify Save Button Status in Group Account Assignment Screen");
        verifySaveBtnStatusGAAScrn();
        
        Log.startTestCase("Test Case ID: AG.1.0.40 - Verify Save Button Functionality in Group Account Assignment Screen");
        // Saves the account selection made by verifySaveBtnStatusGAAScrn, so these two calls must
        // stay in this order.
        verifySaveBtnGAAScrn();

        Log.startTestCase("Test Case ID: AG.1.0.41 - Verify Done Button Functionality in Group Account Assignment Screen");
        verifyDoneBtnGAAScrn();
        
        Log.startTestCase("Test Case ID: AG.1.0.42 - Verify Assignment status of Group after assigning accounts to group with dual approval off");
        // Runs after Done has returned to Maintain Account Groups, where Group1 sits in screen row
        // 2.
        verifyAssignmtStatus();
        
        Log.startTestCase("Test Case ID: AG.1.0.43 - Verify Customer User Creation with all services selected in all accordion");
        // Leaves the browser on the user setup page where the CS and PR accordions are checked
        // next.
        verifyCustUsrCreation();
                
        Log.startTestCase("Test Case ID: AG.1.0.44 - Verify display of radio buttons in Check Services Account Assignment accordion");
        // Opens the CS accordion; the next eight steps check its contents and then save the group
        // assignments.
        verifyCSAccordRdBtns();
        
        Log.startTestCase("Test Case ID: AG.1.0.45 - Verify default selected radio button in Check Services Account Assignment accordion");
        verifyCSAccordDefaunltRdBtns();
        
        Log.startTestCase("Test Case ID: AG.1.0.46 - Verify display of buttons in Check Services Account Assignment accordion");
        verifyCSAccordBtns();
        
        Log.startTestCase("Test Case ID: AG.1.0.47 - Verify Save Check Services Assignment button is disabled in Check Services Account Assignment accordion");
        verifyCSSaveBtnDisabled();
       
        Log.startTestCase("Test Case ID: AG.1.0.48 - Verify Cancel button is enabled in Check Services Account Assignment accordion");
        verifyCSCancelBtnEnabled();
        
        Log.startTestCase("Test Case ID: AG.1.0.49 - Verify the display of grid below Assign accounts by group radio button in CS accordion");
        verifyCSGrid();
      
        Log.startTestCase("Test Case ID: AG.1.0.50 - Verify the display of Service Name column headers in the grid below Assign accounts by group radio button in CS accordion");
        verifyCSGridServiceColNames();
       
        Log.startTestCase("Test Case ID: AG.1.0.51 - Verify the display of group names below Assign accounts by group radio button in CS accordion");
        verifyCSGridGrpNames();      
   
        Log.startTestCase("Test Case ID: AG.1.0.52 - Verify Save Button Functionality in Assign accounts by group radio button under CS accordion");
        verifyCSGridGrpSaveBtnFunctionality();
               
        Log.startTestCase("Test Case ID: AG.1.0.53 - Verify display of radio buttons in PR accordion");
        // Opens the PR accordion; the following steps repeat the CS checks for it.
        verifyPRAccordRdBtns();

        Log.startTestCase("Test Case ID: AG.1.0.54 - Verify default selected radio button in PR accordion");
        verifyPRAccordDefaultRdBtn();
      
        Log.startTestCase("Test Case ID: AG.1.0.55 - Verify display of buttons in PR accordion");
        verifyPRAccordBtns();
       
        Log.startTestCase("Test Case ID: AG.1.0.56 - Verify P&R Service Assignments button is disabled in PR accordion");
        verifyPRSaveBtnDisabled();
        
        Log.startTestCase("Test Case ID: AG.1.0.57 - Verify Cancel button is enabled in PR accordion");
        verifyPRCancelBtnEnabled();
       
        Log.startTestCase("Test Case ID: AG.1.0.58 - Verify Help button is enabled in PR accordion");
        verifyHelpBtnEnabled();
       
        Log.startTestCase("Test Case ID: AG.1.0.59 - Verify the display of grid below Assign accounts by group radio button in PR accordion");
        verifyPRAccordGrid();
       
        Log.startTestCase("Test Case ID: AG.1.0.60 - Verify the display of Service Name column headers in the grid below Assign accounts by group radio button in PR accordion");
        verifyPRAccordServiceNameCols();
      
        Log.startTestCase("Test Case ID: AG.1.0.61 - Verify the display of group names below Assign accounts by group radio button in PR accordion");
        verifyPRAccordGrpNames();
       
        Log.startTestCase("Test Case ID: AG.1.0.62 - Verify Save Button Functionality in Assign accounts by group radio button under PR accordion");
        verifyPRAccordGrpSaveBtnFunctionality();
               	        
		// The long timeout allows the page to settle after the last save before the session is
		// exited.
		NavigationMenu.lnkExit().waitForExistence(Log.giAutomationLongTO);
		NavigationMenu.lnkExit().click();
		
	}//End of test case method
	
	/**
	 * Ticks the row checkbox of each group in the PR grid, clicks the PR save button, and looks
	 * for the shared save message. The Cancel button is awaited before and after the save as a
	 * sign that the accordion has rendered and then reloaded.
	 */
	public void verifyPRAccordGrpSaveBtnFunctionality(){
		try{

			// Group rows start at screen row 2, so group n is row n+1: the loop clicks rows 2 to 6
			// for five groups.
			for(int iCount=1;iCount<=NO_OF_GROUPS;iCount++){
				SetupUser.chkPRAGRowHeader(iCount+1).clickAt();
			}
	
			SetupUser.btnCancelAGAssignmnts().waitForExistence(Log.giAutomationLongTO);
			SetupUser.btnSavePRAGAssignmnts().click();
				
			SetupUser.btnCancelAGAssignmnts().waitForExistence(Log.giAutomationLongTO);
			
			if(SetupUser.stAGSaveMsg().waitForExistence(Log.giAutomationNormalTO)){
				Log.logScriptInfo("Groups got successfully saved for Customer user in the grid under Assign accounts by group radio button in PR accordion");
			}else{
				Log.errorHandler("Groups could not get to Customer user in the grid under Assign accounts by group radio button in PR accordion");
			}	
		} catch (Exception e) {
			Log.errorHandler("Groups could not get to Customer user in the grid under Assign accounts by group radio button in PR accordion", e);
		}
	}
	
	/**
	 * Reads the group names shown in PR grid rows 2 to 6 and compares them with hmAccountGroups
	 * using haspMapvaluesEquals. Screen order does not matter, but the count and every name must
	 * match.
	 */
	public void verifyPRAccordGrpNames(){
		try{
			Map<String, String> hmPRAGs = new HashMap<String, String>();
			for(int iCount=1;iCount<=NO_OF_GROUPS;iCount++){
				// The map keys here are only placeholders; haspMapvaluesEquals compares values
				// only, so which row lands under which key has no effect.
				hmPRAGs.put("Group"+Integer.toString(iCount), SetupUser.stPRGroupNameRowValue(iCount+1).getText());
			}
							
				if(haspMapvaluesEquals(hmPRAGs,hmAccountGroups)){
					Log.logScriptInfo("Account Groups available for Customer are getting displayed under Assign Accounts by Group radio button under CS accordion");
				}else{
					Log.errorHandler("Account Groups available for Customer are not getting displayed under Assign Accounts by Group radio button under CS accordion");
				}	
		} catch (Exception e) {
			Log.errorHandler("Account Groups available for Customer are not getting displayed under Assign Accounts by Group radio button under PR accordion", e);
		}
	}

	/**
	 * Both column headers must be found; && stops at the first missing one, so a missing Account
	 * Transfers column skips the wait for Sweep.
	 */
	public void verifyPRAccordServiceNameCols(){
		try{
			if(SetupUser.stPRAcctTrnsfServiceColName().waitForExistence(Log.giAutomationNormalTO)&&
			SetupUser.stPRSweepServiceColName().waitForExistence(Log.giAutomationNormalTO)){
				Log.logScriptInfo("Service Name Columns are displayed in grid under Assign accounts by group radio button in PR accordion");
			}else{
				Log.errorHandler("Service Name Columns are not displayed in grid under Assign accounts by group radio button in PR accordion");
			}	
		} catch (Exception e) {
			Log.errorHandler("Service Name Columns are not displayed in grid under Assign accounts by group radio button in PR accordion", e);
		}
	}

	/**
	 * Uses the same header locators as verifyCSGrid, so it passes whenever the group grid is
	 * present in whichever accordion is open.
	 */
	public void verifyPRAccordGrid(){
		try{
			if(SetupUser.chkAGSelectAllGridColHeader().waitForExistence(Log.giAutomationNormalTO)&&
			SetupUser.stCSGroupNameCol().waitForExistence(Log.giAutomationNormalTO)&&
			SetupUser.stAGColHeaderContainer().waitForExistence(Log.giAutomationNormalTO)){
				Log.logScriptInfo("Select Grid,Group Name and Service Name Columns are displayed in grid under Assign accounts by group radio button in PR accordion");
			}else{
				Log.errorHandler("Select Grid,Group Name and Service Name Columns are not displayed in grid under Assign accounts by group radio button in PR accordion");
			}	
		} catch (Exception e) {
			Log.errorHandler("Select Grid,Group Name and Service Name Columns are not displayed in grid under Assign accounts by group radio button in PR accordion", e);
		}
	}
	
	/**
	 * Checks the enabled-state locator of the Help button, not just its presence, which
	 * verifyPRAccordBtns covers.
	 */
	public void verifyHelpBtnEnabled(){
		try{
			if(SetupUser.btnHelpAGAssignmntsEnabled().waitForExistence(Log.giAutomationNormalTO)){
				Log.logScriptInfo("Help button is enabled in PR Accordion");
			}else{
				Log.errorHandler("Help button is not enabled in PR Accordion");
			}	
		} catch (Exception e) {
			Log.errorHandler("Help button is not enabled in PR Accordion", e);
		}
	}
	
	/**
	 * Uses the Cancel locator shared with the CS accordion, so it checks whichever Cancel button
	 * is on screen.
	 */
	public void verifyPRCancelBtnEnabled(){
		try{
			if(SetupUser.btnCancelAGAssignmntsEnabled().waitForExistence(Log.giAutomationNormalTO)){
				Log.logScriptInfo("Cancel button is enabled in PR Accordion");
			}else{
				Log.errorHandler("Cancel button is not enabled in PR Accordion");
			}	
		} catch (Exception e) {
			Log.errorHandler("Cancel button is not enabled in PR Accordion", e);
		}
	}
	
	/**
	 * The disabled-state locator must appear while no group is ticked;
	 * verifyPRAccordGrpSaveBtnFunctionality ticks the groups only later.
	 */
	public void verifyPRSaveBtnDisabled(){
		try{
			if(SetupUser.btnSavePRAGAssignmntsDisabled().waitForExistence(Log.giAutomationNormalTO)){
				Log.logScriptInfo("P&R Service Assignments button is disabled in PR Accordion");
			}else{
				Log.errorHandler("P&R Service Assignments button is not disabled in PR Accordion");
			}	
		} catch (Exception e) {
			Log.errorHandler("P&R Service Assignments button is not disabled in PR Accordion", e);
		}
	}

	/**
	 * Save is the PR-specific button; Cancel and Help use the same locators as in the CS
	 * accordion.
	 */
	public void verifyPRAccordBtns(){
		try{
			if(SetupUser.btnSavePRAGAssignmnts().waitForExistence(Log.giAutomationNormalTO)&&
			SetupUser.btnCancelAGAssignmnts().waitForExistence(Log.giAutomationNormalTO)&&
			SetupUser.btnHelpAGAssignmnts().waitForExistence(Log.giAutomationNormalTO)){
						Log.logScriptInfo("Save,Cancel and Help buttons are displayed in PR Accordion");
			}else{
						Log.errorHandler("Save,Cancel and Help buttons are not displayed in PR Accordion");
			}	
			} catch (Exception e) {
			Log.errorHandler("Save,Cancel and Help buttons are not displayed in PR Accordion", e);
		}
	}
	
	/**
	 * Checks the same selected-radio locator as verifyCSAccordDefaunltRdBtns, now after the PR
	 * accordion has been opened.
	 */
	public void verifyPRAccordDefaultRdBtn(){
		try{
			if(SetupUser.rbAssignAcctsByGrpSelected().waitForExistence(Log.giAutomationNormalTO)){
				Log.logScriptInfo("By Default Assign accounts by group Radio button is Selected in PR Accordion");
			}else{
				Log.errorHandler("By Default Assign accounts by group Radio button is Selected in PR Accordion");
			}	
		} catch (Exception e) {
			Log.errorHandler("By Default Assign accounts by group Radio button is not Selected in PR Accordion", e);
		}
	}
	
	/**
	 * Opens the PR accordion via its link and waits up to the long timeout for Cancel before
	 * checking for both radio buttons.
	 */
	public void verifyPRAccordRdBtns(){
		try{
			SetupUser.lnkPayandRptAccounts().click();
			SetupUser.btnCancelAGAssignmnts().waitForExistence(Log.giAutomationLongTO);
			
			if(SetupUser.rbAssignAcctsByGrp().waitForExistence(Log.giAutomationNormalTO)&&
			SetupUser.rbAssignAcctsIndiv().waitForExistence(Log.giAutomationNormalTO)){
				Log.logScriptInfo("Assign accounts individually and Assign accounts by group Radio buttons are displayed in PR Accordion");
			}else{
				Log.errorHandler("Assign accounts individually and Assign accounts by group Radio buttons are not displayed in PR Accordion");
			}	
		} catch (Exception e) {
			Log.errorHandler("Assign accounts individually and Assign accounts by group Radio buttons are not displayed in PR Accordion", e);
		}
	}
	
	/**
	 * CS counterpart of verifyPRAccordGrpSaveBtnFunctionality: ticks group rows 2 to 6 in the CS
	 * grid, clicks the CS save button, waits for the accordion to reload, then expects the save
	 * message.
	 */
	public void verifyCSGridGrpSaveBtnFunctionality(){
		try{

			for(int iCount=1;iCount<=NO_OF_GROUPS;iCount++){
				SetupUser.chkCSAGRowHeader(iCount+1).clickAt();
			}
	
			// Waiting for Cancel after the last tick gives the page time to enable Save before it
			// is clicked.
			SetupUser.btnCancelAGAssignmnts().waitForExistence(Log.giAutomationLongTO);
			SetupUser.btnSaveCSAGAssignmnts().click();
				
			SetupUser.btnCancelAGAssignmnts().waitForExistence(Log.giAutomationLongTO);
			
			if(SetupUser.stAGSaveMsg().waitForExistence(Log.giAutomationNormalTO)){
				Log.logScriptInfo("Groups got successfully saved for Customer user in the grid under Assign accounts by group radio button in CS accordion");
			}else{
				Log.errorHandler("Groups could not get assigned to Customer user in the grid under Assign accounts by group radio button in CS accordion");
			}	
		} catch (Exception e) {
			Log.errorHandler("Groups could not get assigned to Customer user in the grid under Assign accounts by group radio button in CS accordion", e);
		}
	}

		
	/**
	 * Collects the CS grid group names from rows 2 to 6 and compares them with the generated names
	 * as sorted lists, ignoring screen order.
	 */
	public void verifyCSGridGrpNames(){
		
		try{
		Map<String, String> hmCSAGs = new HashMap<String, String>();
		for(int iCount=1;iCount<=NO_OF_GROUPS;iCount++){
			hmCSAGs.put("Group"+Integer.toString(iCount), SetupUser.stCSGroupNameRowValue(iCount+1).getText());
		}
			
			if(haspMapvaluesEquals(hmCSAGs,hmAccountGroups)){
				Log.logScriptInfo("Account Groups available for Customer are getting displayed under Assign Accounts by Group radio button under CS accordion");
			}else{
				Log.errorHandler("Account Groups available for Customer are not getting displayed under Assign Accounts by Group radio button under CS accordion");
			}	
		} catch (Exception e) {
			Log.errorHandler("Account Groups available for Customer are not getting displayed under Assign Accounts by Group radio button under CS accordion",e);
		}
	}


	/**
	 * Every service column header has to appear within the normal timeout; && evaluates left to
	 * right, so the first missing header ends the check as a failure.
	 */
	public void verifyCSGridServiceColNames(){
		try{
			if(SetupUser.stCSBalInqryServiceColName().waitForExistence(Log.giAutomationNormalTO)&&
			SetupUser.stCSCheckServiceColName().waitForExistence(Log.giAutomationNormalTO)&&
			SetupUser.stCSDashbrdServiceColName().waitForExistence(Log.giAutomationNormalTO)&&
			SetupUser.stCSExcpPermissionServiceColName().waitForExistence(Log.giAutomationNormalTO)&&
			SetupUser.stCSTrnsferServiceColName().waitForExistence(Log.giAutomationNormalTO)&&
			SetupUser.stLoanTrnsfrServiceColName().waitForExistence(Log.giAutomationNormalTO)&&
			SetupUser.stLoanTrnsfrServiceColName().waitForExistence(Log.giAutomationNormalTO)&&
			SetupUser.stMaintenanceServiceColName().waitForExistence(Log.giAutomationNormalTO)){
				Log.logScriptInfo("Service Name Columns are displayed in grid under Assign accounts by group radio button in CS accordion");
			}else{
				Log.errorHandler("Service Name Columns are not displayed in grid under Assign accounts by group radio button in CS accordion");
			}	
		} catch (Exception e) {
			Log.errorHandler("Service Name Columns are not displayed in grid under Assign accounts by group radio button in CS accordion", e);
		}
	}

	/**
	 * Checks for the select-all header checkbox, the Group Name header and the service column
	 * header container of the group grid.
	 */
	public void verifyCSGrid(){
		try{
			if(SetupUser.chkAGSelectAllGridColHeader().waitForExistence(Log.giAutomationNormalTO)&&
			SetupUser.stCSGroupNameCol().waitForExistence(Log.giAutomationNormalTO)&&
			SetupUser.stAGColHeaderContainer().waitForExistence(Log.giAutomationNormalTO)){
				Log.logScriptInfo("Select Grid,Group Name and Service Name Columns are displayed in grid under Assign accounts by group radio button in CS accordion");
			}else{
				Log.errorHandler("Select Grid,Group Name and Service Name Columns are not displayed in grid under Assign accounts by group radio button in CS accordion");
			}	
		} catch (Exception e) {
			Log.errorHandler("Select Grid,Group Name and Service Name Columns are not displayed in grid under Assign accounts by group radio button in CS accordion", e);
		}
	}
	
	public void verifyCSCancelBtnEnabled(){
		try{
			if(SetupUser.btnCancelAGAssignmntsEnabled().waitForExistence(Log.giAutomationNormalTO)){
				Log.logScriptInfo("Cancel button is enabled in CS Accordion");
			}else{
				Log.errorHandler("Cancel button is not enabled in CS Accordion");
			}	
		} catch (Exception e) {
			Log.errorHandler("Cancel button is not enabled in CS Accordion", e);
		}
	}
	
	/**
	 * The disabled-state locator must be found; the button becomes clickable only after groups are
	 * ticked in verifyCSGridGrpSaveBtnFunctionality.
	 */
	public void verifyCSSaveBtnDisabled(){
		try{
			if(SetupUser.btnSaveCSAGAssignmntsDisabled().waitForExistence(Log.giAutomationNormalTO)){
				Log.logScriptInfo("Save Check Services Assignment button is disabled in CS Accordion");
			}else{
				Log.errorHandler("Save Check Services Assignment button is not disabled in CS Accordion");
			}	
		} catch (Exception e) {
			Log.errorHandler("Save Check Services Assignment button is not disabled in CS Accordion", e);
		}
	}
	
	/**
	 * Checks the CS-specific save button plus the Cancel and Help buttons that both accordions
	 * share.
	 */
	public void verifyCSAccordBtns(){
		try{
			if(SetupUser.btnSaveCSAGAssignmnts().waitForExistence(Log.giAutomationNormalTO)&&
			SetupUser.btnCancelAGAssignmnts().waitForExistence(Log.giAutomationNormalTO)&&
			SetupUser.btnHelpAGAssignmnts().waitForExistence(Log.giAutomationNormalTO)){
						Log.logScriptInfo("Save,Cancel and Help buttons are displayed in CS Accordion");
			}else{
						Log.errorHandler("Save,Cancel and Help buttons are not displayed in CS Accordion");
			}	
			} catch (Exception e) {
			Log.errorHandler("Save,Cancel and Help buttons are not displayed in CS Accordion", e);
		}
	}
	
	/**
	 * Expects "Assign accounts by group" to be selected when the CS accordion first opens.
	 */
	public void verifyCSAccordDefaunltRdBtns(){
		try{
			if(SetupUser.rbAssignAcctsByGrpSelected().waitForExistence(Log.giAutomationNormalTO)){
				Log.logScriptInfo("By Default Assign accounts by group Radio button is Selected in CS Accordion");
			}else{
				Log.errorHandler("By Default Assign accounts by group Radio button is Selected in CS Accordion");
			}	
		} catch (Exception e) {
			Log.errorHandler("By Default Assign accounts by group Radio button is not Selected in CS Accordion", e);
		}
	}

	/**
	 * Clicks the CS accordion link, waits for Cancel as the sign it has expanded, then requires
	 * both assignment radio buttons.
	 */
	public void verifyCSAccordRdBtns(){
		try{
			SetupUser.lnkCSAccounts().click();
			SetupUser.btnCancelAGAssignmnts().waitForExistence(Log.giAutomationLongTO);
			
			if(SetupUser.rbAssignAcctsByGrp().waitForExistence(Log.giAutomationNormalTO)&&
			SetupUser.rbAssignAcctsIndiv().waitForExistence(Log.giAutomationNormalTO)){
				Log.logScriptInfo("Assign accounts individually and Assign accounts by group Radio buttons are displayed in CS Accordion");
			}else{
				Log.errorHandler("Assign accounts individually and Assign accounts by group Radio buttons are not displayed in CS Accordion");
			}	
		} catch (Exception e) {
			Log.errorHandler("Assign accounts individually and Assign accounts by group Radio buttons are not displayed in CS Accordion", e);
		}
	}
	
	
	/**
	 * Opens the FI edit page, goes to Manage Users and makes sure Add is present. It then creates
	 * the customer user from hmCustomerUserDetails with no notifications and grants "All" in each
	 * permission area. The user thus gets every service the accordions later list. Any exception
	 * is caught: its message and a failure line are logged.
	 */
	public void verifyCustUsrCreation(){	
        try{
            Admin_Ent_EditFI.open(); 
            Admin_Ent_EditFI.exists(); 
            SetupUser.lnkManageUsers().click();
            
            Admin_Ent_SearchUser.exists(); 
            
           	// If Add never appears, throwing sends control to the catch block, so user creation is
           	// skipped instead of clicking a missing button.
           	Button btnAdd = SetupUser.btnAdd();
        	if(!btnAdd.waitForExistence(Log.giAutomationLongTO))
        		throw new Exception("Could not find " + btnAdd.sClassName + ": " + btnAdd.sIdentifier + " with locator of \"" + btnAdd.sLocator + "\"");
        	
            // An empty list is passed, so no notifications are chosen for the new user.
            List lsCustOrgIDNotifications = new ArrayList();
            SetupUser.createNewCustomerUser(hmCustomerUserDetails,lsCustOrgIDNotifications);
            
                                 
            // Arrays.asList returns a fixed-size list; the permission setters receive the single
            // entry "All" for each area.
            String[] sAllPerm= {"All"};
         	List lsAllPermissions = Arrays.asList(sAllPerm);
         	SetupUser.setAdminPermissions(lsAllPermissions);               
   		 	SetupUser.setAccActivityandStopPaymentPermissions(Arrays.asList("All"));
            SetupUser.setTransferPermissions(Arrays.asList("All"));
            SetupUser.setPositivePayPermissions(Arrays.asList("All"));
            SetupUser.setBIPermissions(Arrays.asList("All"));
            SetupUser.setAlertPermissions(Arrays.asList("All"));
            
            Log.logScriptInfo("Customer User created successfully with Account Groups permissions");
        } catch (Exception e) {
            Log.errorHandler(e.getMessage());
            Log.errorHandler("Customer User Creation Failed with Account Groups permissions");
        }
	}
	
	/**
	 * Reads the assignment link text of screen row 2, which is Group1, the group that received
	 * accounts. It must equal "Active" ignoring case, because with approval off the assignment is
	 * expected to take effect without a pending state.
	 */
	public void verifyAssignmtStatus(){
		try{
			if(Ent_MaintainAccountGroups.lnkAssignmentCol(2).getText().equalsIgnoreCase(ASSIGNMENT_STATUS[0])){
				Log.logScriptInfo("Active Assignment Status is displayed for Group after account adding with Dual approval off");
			}else{
				Log.errorHandler("Active Assignment Status is not displayed for Group after account adding with Dual approval off");
			}    
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
			Log.errorHandler("Active Assignment Status is not displayed for Group after account adding with Dual approval off");
		}
	}

	/**
	 * Clicks Done and expects the Maintain Account Groups page for the customer, found through its
	 * page title that includes the customer name.
	 */
	public void verifyDoneBtnGAAScrn(){
		try{
			Ent_AcctGroupsAcctAssignment.btnDone().click();
			
			if(Ent_MaintainAccountGroups.exists(hmCustomerDetails.get("Customer Name"))){
				Log.logScriptInfo("On Clicking Done button, user is able to navigate to Maintain account Groups Page");
			}else{
				Log.errorHandler("On Clicking Done button, user is not able to navigate to Maintain account Groups Page");
			}    
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
			Log.errorHandler("On Clicking Done button, user is not able to navigate to Maintain account Groups Page");
		}
	}

	
	/**
	 * After Save, exists(Group1) waits for the assignment page to reload with its Group1 title
	 * before the Group1 save message is looked for.
	 */
	public void verifySaveBtnGAAScrn(){
		try{
			Ent_AcctGroupsAcctAssignment.btnSave().click();
			Ent_AcctGroupsAcctAssignment.exists(hmAccountGroups.get("Group1"));
			
			if(Ent_AcctGroupsAcctAssignment.stAcctSaveMsg(hmAccountGroups.get("Group1")).waitForExistence(Log.giAutomationNormalTO)){
				Log.logScriptInfo("Accounts Successfully assigned to Groups in Group Account Assignment Screen");
			}else{
				Log.errorHandler("<<Accounts Failed to assign to Groups in Group Account Assignment Screen");
			}    
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
			Log.errorHandler("<<Accounts Failed to assign to Groups in Group Account Assignment Screen");
		}
	}
	
	
	/**
	 * Ticks every account row from screen row 2 to ACCOUNT_ROWS_ADDED.size()+1; with five accounts
	 * that is rows 2 to 6. It then expects Save to become enabled. The selection stays on screen
	 * for verifySaveBtnGAAScrn to save.
	 */
	public void verifySaveBtnStatusGAAScrn(){
		try{
			for(int iCount=2;iCount<=ACCOUNT_ROWS_ADDED.size()+1;iCount++){
			Ent_AcctGroupsAcctAssignment.chkRowHeader(iCount).clickAt();
			}
			
			 // Waits for the Save button itself first, so the enabled-state check starts only once
			 // the button is rendered.
			 Ent_AcctGroupsAcctAssignment.btnSave().waitForExistence(Log.giAutomationLongTO);
			if(Ent_AcctGroupsAcctAssignment.btnSaveEnabled().waitForExistence(Log.giAutomationNormalTO)){
				Log.logScriptInfo("Save button got enabled on selecting column header in Group Account Assignment Screen");
			}else{
				Log.errorHandler("Save button does not get enabled on selecting column header in Group Account Assignment Screen");
			}    
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
			Log.errorHandler("Save button is not getting enabled on selecting column header in Group Account Assignment Screen");
		}
	}

	
	/**
	 * After a short pause, passes when the enabled Save locator is NOT found within the normal
	 * timeout while Cancel and Done are present. A disabled Save therefore costs the full normal
	 * timeout before the other checks run.
	 */
	public void verifyGAAScrnBtn(){
		try{
			Platform.sleep(Log.giAutomationPause1TO);
			if(!Ent_AcctGroupsAcctAssignment.btnSaveEnabled().waitForExistence(Log.giAutomationNormalTO)&&
			Ent_AcctGroupsAcctAssignment.btnCancel().waitForExistence(Log.giAutomationNormalTO)&&
			Ent_AcctGroupsAcctAssignment.btnDone().waitForExistence(Log.giAutomationNormalTO)){
				Log.logScriptInfo("Save(disabled),Cancel(enabled) and Done(enabled) Buttons are displayed in Group Account Assignment Screen");
			}else{
				Log.errorHandler("Save(disabled),Cancel(enabled) and Done(enabled) Buttons are not displayed in Group Account Assignment Screen");
			}    
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
			Log.errorHandler("Save,Cancel and Done Buttons are not displayed in Group Account Assignment Screen");
		}
	}
	
	
	/**
	 * Builds one {name, number, routing} array per grid row, for rows 2 to
	 * ACCOUNT_ROWS_ADDED.size()+1, and compares the list in order with ACCOUNT_ROWS_ADDED. For
	 * example, the first CS row is expected as {n, n, "111111118"}, where n is the generated
	 * account number.
	 */
	public void verifyGridRowValuesGAAScrn(){
		try{
			List<String[]> uirows = new ArrayList<>();
			for(int iCount=2;iCount<=ACCOUNT_ROWS_ADDED.size()+1;iCount++){
				String[] uiacctrowdata = new String[3];
				uiacctrowdata[0]=Ent_AcctGroupsAcctAssignment.stAcctNameColValue(iCount).getText();
				uiacctrowdata[1]=Ent_AcctGroupsAcctAssignment.stAcctNumColValue(iCount).getText();
				uiacctrowdata[2]=Ent_AcctGroupsAcctAssignment.stRoutingColValue(iCount).getText();
				uirows.add(uiacctrowdata);
			}
			
			if(listOfStringArrayEquals(uirows,ACCOUNT_ROWS_ADDED)){
				Log.logScriptInfo("Customer Accounts are getting displayed in Group Account Assignment Screen");
			}else{
				Log.errorHandler("Customer Accounts are not getting displayed in Group Account Assignment Screen");
			}
			
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
			Log.errorHandler("Customer Accounts are not getting displayed in Group Account Assignment Screen");
		}
	}

	
	/**
	 * Passes only if the select-all header checkbox is found in its unchecked state.
	 */
	public void verifyGridColHdrStatusGAAScrn(){
		try{
			if(Ent_AcctGroupsAcctAssignment.chkColHeaderUnChecked().waitForExistence(Log.giAutomationNormalTO)){
				Log.logScriptInfo("Column Header Select is unchecked by default in Group Account Assignment Screen");
			}else{
				Log.errorHandler("Column Header Select is not unchecked by default in Group Account Assignment Screen");
			}
			
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
			Log.errorHandler("Column Header Select is not unchecked by default in Group Account Assignment Screen");
		}
	}

	/**
	 * Also requires the header checkbox in its unchecked state, so this check overlaps with
	 * verifyGridColHdrStatusGAAScrn.
	 */
	public void verifyGridColGAAScrn(){
		try{
			if(
				Ent_AcctGroupsAcctAssignment.stAcctNameCol().waitForExistence(Log.giAutomationNormalTO)&&
				Ent_AcctGroupsAcctAssignment.stAcctNumCol().waitForExistence(Log.giAutomationNormalTO)&&
				Ent_AcctGroupsAcctAssignment.stRoutNumCol().waitForExistence(Log.giAutomationNormalTO)&&
				Ent_AcctGroupsAcctAssignment.chkColHeaderUnChecked().waitForExistence(Log.giAutomationNormalTO)){
				Log.logScriptInfo("Column Header Select,Account Name,Account Number and Routing number Columns are displayed in Group Account Assignment Screen");
			}else{
				Log.errorHandler("Column Header Select,Account Name,Account Number and Routing number Columns are not displayed in Group Account Assignment Screen");
			}
			
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
			Log.errorHandler("Column Header Select,Account Name,Account Number and Routing number Columns are not displayed in Group Account Assignment Screen");
		}
	}
	
	/**
	 * Runs while the search panel is still expanded from verifySearchPanelFields.
	 */
	public void verifySearchPanelBtns(){
			try{
				if(Ent_AcctGroupsAcctAssignment.btnSearch().waitForExistence(Log.giAutomationNormalTO)&&
				   Ent_AcctGroupsAcctAssignment.btnClear().waitForExistence(Log.giAutomationNormalTO)
						){
					Log.logScriptInfo("Search and Clear Buttons are displayed in Group Account Assignment Screen");
				}else{
					Log.errorHandler("Search and Clear Buttons are not displayed in Group Account Assignment Screen");
				}
				
			} catch (Exception e) {
				Log.errorHandler(e.getMessage());
				Log.errorHandler("Search and Clear Buttons are not displayed in Group Account Assignment Screen");
			}
		}

	
	/**
	 * Builds the expected names Group1 to Group5 and opens the Account Groups dropdown. It reads
	 * options 2 to 6, skipping option 1, which verifySearchAGDefault expects to be "All". It
	 * passes when every option read is one of the generated names. An option that is missing
	 * throws inside getText and is reported through the catch.
	 */
	public void verifySearchAGValues(){
		try{
		List<String> LstGrpData = new ArrayList<String>();
		List<String> LstDrpData = new ArrayList<String>();
		
		for(int iCount=1;iCount<=NO_OF_GROUPS;iCount++){
			LstGrpData.add(hmAccountGroups.get("Group"+Integer.toString(iCount)));
		}
		
		Ent_AcctGroupsAcctAssignment.lstAccountGroups().click();      
        Ent_AcctGroupsAcctAssignment.lstAccountGroupsOptions(1).waitForExistence(Log.giAutomationLogType);
        
        // Option index is offset by one because option 1 is the default entry, so five groups
        // occupy options 2 to 6.
        for(int iCount=2;iCount<=NO_OF_GROUPS+1;iCount++){
        	LstDrpData.add(Ent_AcctGroupsAcctAssignment.lstAccountGroupsOptions(iCount).getText());
        }
         
		if(LstGrpData.containsAll(LstDrpData)){
			Log.logScriptInfo("Customer related Account Groups are displayed in Account Groups Dropdown");
		}else{
			Log.errorHandler("Customer related Account Groups are not displayed in Account Groups Dropdown");
		}	
		} catch (Exception e) {
		Log.errorHandler(e.getMessage());
		Log.errorHandler("Customer related Account Groups are not displayed in Account Groups Dropdown");
	}
}
	
	/**
	 * Opens the Routing Number dropdown and compares only option 2, the first entry after "All",
	 * with the routing number in text form, "111111118". Any further options are not read.
	 */
	public void verifySearchRoutingValues(){
		try{
			Ent_AcctGroupsAcctAssignment.lstRoutingNumber().click();
			Ent_AcctGroupsAcctAssignment.lstRoutingNumberOption(1).waitForExistence(Log.giAutomationLogType);
			
			if(Ent_AcctGroupsAcctAssignment.lstRoutingNumberOption(2).getText().equalsIgnoreCase(Integer.toString(ROUTING_NUMBER))){
				Log.logScriptInfo("Account Related Bank id's are displayed in Routing Number Dropdown");
			}else{
				Log.errorHandler("Account Related Bank id's are not displayed in Routing Number Dropdown");
			}	
		} catch (Exception e) {
			Log.errorHandler("Account Related Bank id's are not displayed in Routing Number Dropdown", e);
		}
	}
	
	/**
	 * Opens the dropdown before reading so that option 1 is rendered, then expects it to read
	 * "All".
	 */
	public void verifySearchAGDefault(){
		try{
			Ent_AcctGroupsAcctAssignment.lstAccountGroups().click();
			Ent_AcctGroupsAcctAssignment.lstAccountGroupsOptions(1).waitForExistence(Log.giAutomationLogType);
			
			if(Ent_AcctGroupsAcctAssignment.lstAccountGroupsOptions(1).getText().equalsIgnoreCase(DEFAULT_VALUE)){
				Log.logScriptInfo("All Default value is displayed in Account Groups Dropdown");
			}else{
				Log.errorHandler("All Default value is not displayed in Account Groups Dropdown");
			}	
		} catch (Exception e) {
			Log.errorHandler("All Default value is not displayed in Account Groups Dropdown", e);
		}
	}
	
	/**
	 * Same default check as verifySearchAGDefault, run against the Routing Number dropdown.
	 */
	public void verifySearchRoutingDefault(){
		try{
			Ent_AcctGroupsAcctAssignment.lstRoutingNumber().click();
			Ent_AcctGroupsAcctAssignment.lstRoutingNumberOption(1).waitForExistence(Log.giAutomationLogType);
			
			if(Ent_AcctGroupsAcctAssignment.lstRoutingNumberOption(1).getText().equalsIgnoreCase(DEFAULT_VALUE)){
				Log.logScriptInfo("All Default value is displayed in Routing Number Dropdown");
			}else{
				Log.errorHandler("All Default value is not displayed in Routing Number Dropdown");
			}	
		} catch (Exception e) {
			Log.errorHandler("All Default value is not displayed in Routing Number Dropdown", e);
		}
	}
	
	/**
	 * An untouched field must return an empty string from getText; any prefilled text fails the
	 * check.
	 */
	public void verifySearchAcctNumDefault(){
		try{
			if(Ent_AcctGroupsAcctAssignment.tfAcctNumber().getText().equalsIgnoreCase("")){
				Log.logScriptInfo("Blank value is displayed in Account Number Textbox");
			}else{
				Log.errorHandler("Blank value is not displayed in Account Number Textbox");
			}	
		} catch (Exception e) {
			Log.errorHandler("Blank value is not displayed in Account Number Textbox", e);
		}
	}
	
	public void verifySearchAcctNameDefault(){
		try{
			if(Ent_AcctGroupsAcctAssignment.tfAcctName().getText().equalsIgnoreCase("")){
				Log.logScriptInfo("Blank value is displayed in Account Name Textbox");
			}else{
				Log.errorHandler("Blank value is not displayed in Account Name Textbox");
			}	
		} catch (Exception e) {
			Log.errorHandler("Blank value is not displayed in Account Name Textbox", e);
		}
	}
	
	/**
	 * Expands the panel again, since verifySearchPanelCollapse left it closed. All four search
	 * fields must then be present.
	 */
	public void verifySearchPanelFields(){
		try{
			Ent_AcctGroupsAcctAssignment.imgPlus().click();
			Ent_AcctGroupsAcctAssignment.tfAcctName().waitForExistence(Log.giAutomationLongTO);
			
			if(Ent_AcctGroupsAcctAssignment.tfAcctName().waitForExistence(Log.giAutomationNormalTO)&&
			   Ent_AcctGroupsAcctAssignment.tfAcctNumber().waitForExistence(Log.giAutomationNormalTO)&&
			   Ent_AcctGroupsAcctAssignment.lstAccountGroups().waitForExistence(Log.giAutomationNormalTO)&&
			   Ent_AcctGroupsAcctAssignment.lstRoutingNumber().waitForExistence(Log.giAutomationNormalTO)
					){
				Log.logScriptInfo("Search Panel displays fields: Account Name,Account Number,Routing dropdown and Account Groups dropdown");
			}else{
				Log.errorHandler("Search Panel does not displays fields: Account Name,Account Number,Routing dropdown and Account Groups dropdown");
			}	
		} catch (Exception e) {
			Log.errorHandler("Search Panel does not displays fields: Account Name,Account Number,Routing dropdown and Account Groups dropdown", e);
		}
	}
	
	/**
	 * Clicks the minus icon, waits for the Group1 page title to confirm the page is still loaded,
	 * and treats a visible plus icon as proof of collapse.
	 */
	public void verifySearchPanelCollapse(){
		try{
			Ent_AcctGroupsAcctAssignment.imgMinus().click();
			Ent_AcctGroupsAcctAssignment.exists(hmAccountGroups.get("Group1"));
			
			if(Ent_AcctGroupsAcctAssignment.imgPlus().waitForExistence(Log.giAutomationNormalTO)){
				Log.logScriptInfo("Search Panel collapses on clicking Minus sign");
			}else{
				Log.errorHandler("Search Panel does not collapse on clicking Minus sign");
			}	
		} catch (Exception e) {
			Log.errorHandler("Search Panel does not collapse on clicking Minus sign", e);
		}
	}

	/**
	 * Clicking plus should swap the icon to minus; the long wait on the Account Name field gives
	 * the panel time to open.
	 */
	public void verifySearchPanelExpand(){
		try{
			Ent_AcctGroupsAcctAssignment.imgPlus().click();
			Ent_AcctGroupsAcctAssignment.tfAcctName().waitForExistence(Log.giAutomationLongTO);
			
			if(Ent_AcctGroupsAcctAssignment.imgMinus().waitForExistence(Log.giAutomationNormalTO)){
				Log.logScriptInfo("Search Panel expands on clicking Plus sign");
			}else{
				Log.errorHandler("Search Panel does not expand on clicking Plus sign");
			}	
		} catch (Exception e) {
			Log.errorHandler("Search Panel does not expand on clicking Plus sign", e);
		}
	}
	
	/**
	 * A collapsed panel on arrival is recognised by the "Search Accounts" caption together with
	 * the plus icon.
	 */
	public void verifySearchPanelDisplay(){
		try{
			if(Ent_AcctGroupsAcctAssignment.stSearchAccounts().waitForExistence(Log.giAutomationNormalTO)&&
			Ent_AcctGroupsAcctAssignment.imgPlus().waitForExistence(Log.giAutomationNormalTO)){
				Log.logScriptInfo("Search Panel is displayed in Collapsed mode in Group Account Assignment Screen");
			}else{
				Log.errorHandler("Search Panel is not displayed in Collapsed mode in Group Account Assignment Screen");
				}
		} catch (Exception e) {
			Log.errorHandler("Search Panel is not displayed in Collapsed mode in Group Account Assignment Screen", e);
		}
	}

	/**
	 * Ent_AcctGroupsAcctAssignment.exists is given the Group1 name, so the check is that the page
	 * title includes that group.
	 */
	public void verifyPageTitleGrpAcctAssigScrn(){
		try{
			if(Ent_AcctGroupsAcctAssignment.exists(hmAccountGroups.get("Group1"))){
			Log.logScriptInfo("Assign Accounts to Group - #Group Name# is displayed as Page title");
			}else{
			Log.errorHandler("Assign Accounts to Group - #Group Name# is not displayed as Page title");
			}
			
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
			Log.errorHandler("Assign Accounts to Group - #Group Name# is not displayed as Page title");
		}
	}
	
	/**
	 * Passes as soon as open returns without throwing; no page element is checked here, since the
	 * title is verified in the next step.
	 */
	public void verifyUsrNavToGrpAcctAssigScrn(){
		try{
			Ent_AcctGroupsAcctAssignment.open(hmAccountGroups.get("Group1"));
			Log.logScriptInfo("User is able to navigate to Group Account Assignment Screen");
		} catch (Exception e) {
			Log.errorHandler("User is not able to navigate to Group Account Assignment Screen", e);
		}
	}
	
	/**
	 * Checks that the Action link (logged as a Delete link) exists in screen rows 2 to 6. All rows
	 * are checked even after one fails, and a single miss makes the result a failure. No try block
	 * surrounds this code, so an exception ends testAccountGroups.
	 */
	public void verifyActionColValues(){
		Boolean bAction=true;
		
				for(int iCount=2;iCount<=NO_OF_GROUPS+1;iCount++){
				if(!Ent_MaintainAccountGroups.lnkActionCol(iCount).waitForExistence(Log.giAutomationNormalTO)){
					bAction=false;
				}
				}
				
				if(bAction){
					Log.logScriptInfo("Delete Hyperlink is displayed for the newly added groups in Maintain Account Groups Page");
				}else{
					Log.errorHandler("Delete Hyperlink is not displayed for the newly added groups in Maintain Account Groups Page");
				}
	}
	
	/**
	 * Compares the assignment status text of rows 2 to 6 with "Active", ignoring case; one
	 * mismatch fails the step. Like verifyActionColValues this has no try block, so an exception
	 * ends testAccountGroups.
	 */
	public void verifyAssignColValues(){
		Boolean bStatus=true;
		
		for(int iCount=2;iCount<=NO_OF_GROUPS+1;iCount++){
		if(!Ent_MaintainAccountGroups.stAssignColValue(iCount).getText().equalsIgnoreCase(ASSIGNMENT_STATUS[0])){
			bStatus=false;
		}
		}
		
		if(bStatus){
			Log.logScriptInfo("Assignment Status value is displayed as Active in Maintain Account Groups Page");
		}else{
			Log.errorHandler("Assignment Status value is not displayed as Active in Maintain Account Groups Page");
		}
	}
	
	/**
	 * Opens the add form once and enters all groups in one pass, using the group name as its
	 * description too. Groups 1 to 4 are saved with Save & Next, which keeps the form open, and
	 * group 5 with Save, after which Add Group is awaited. After each save the group's name link
	 * is looked for; any miss fails the step without stopping the loop.
	 */
	public void verifyAddingGrps(){
		try{
			Boolean bGroups=true;
			Ent_MaintainAccountGroups.btnAddGrp().click();
			
			for(int iCount=1;iCount<=NO_OF_GROUPS;iCount++){
			// The name field is awaited on every pass because Save & Next redraws the form for the
			// next group.
			Ent_MaintainAccountGroups.tfGroupName().waitForExistence(Log.giAutomationLongTO);	
			Ent_MaintainAccountGroups.tfGroupName().setText(hmAccountGroups.get("Group"+iCount));
			Ent_MaintainAccountGroups.tfGroupDesc().setText(hmAccountGroups.get("Group"+iCount));
				if(iCount!=NO_OF_GROUPS){
					Ent_MaintainAccountGroups.btnSaveNext().click();
				}else{
					Ent_MaintainAccountGroups.btnSave().click();
					Ent_MaintainAccountGroups.btnAddGrp().waitForExistence(Log.giAutomationLongTO);
				}
				if(!Ent_MaintainAccountGroups.lnkGroupName(hmAccountGroups.get("Group"+iCount)).waitForExistence(Log.giAutomationNormalTO)){
					bGroups=false;
				}
			}
			if(bGroups){
			Log.logScriptInfo("Groups got added successfully in Maintain Account Groups Page");
			}else{
			Log.errorHandler("Groups creation failed in Maintain Account Groups Page");
			}
			
		} catch (Exception e) {
				Log.errorHandler("Groups creation failed in Maintain Account Groups Page", e);
		}  
	}
	
	/**
	 * All four column headers must exist on the Maintain Account Groups page.
	 */
	public void verifyMAGColNames(){
		
		try{
			if(Ent_MaintainAccountGroups.stGroupNameCol().waitForExistence(Log.giAutomationNormalTO)&&
			   Ent_MaintainAccountGroups.stGroupDescCol().waitForExistence(Log.giAutomationNormalTO)&&
			   Ent_MaintainAccountGroups.stAssignStatusCol().waitForExistence(Log.giAutomationNormalTO)&&
			   Ent_MaintainAccountGroups.stActionCol().waitForExistence(Log.giAutomationNormalTO)
			  ){
				Log.logScriptInfo("Account Group,Group Description,Assignment Status and Action Columns are displayed in Maintain Account Groups Page");
				}
			else{
				Log.errorHandler("Account Group,Group Description,Assignment Status and Action Columns are not displayed in Maintain Account Groups Page");
				}
			
		} catch (Exception e) {
				Log.errorHandler("Account Group,Group Description,Assignment Status and Action Columns are not displayed in Maintain Account Groups Page", e);
		}
	}
	
	/**
	 * Checks for Add Group, Done and Generate Account Group Report while the customer still has no
	 * groups.
	 */
	public void verifyMAGButtons(){
		
		try{
			if(Ent_MaintainAccountGroups.btnAddGrp().waitForExistence(Log.giAutomationNormalTO)&&
			   Ent_MaintainAccountGroups.btnDone().waitForExistence(Log.giAutomationNormalTO)&&
			   Ent_MaintainAccountGroups.btnGenerateAcctGrpRpt().waitForExistence(Log.giAutomationNormalTO)
			  ){
				Log.logScriptInfo("Add Group, Done and Generate Account Group Report buttons are displayed in Maintain Account Groups Page");
				}
			else{
				Log.errorHandler("Buttons are not displayed in Maintain Account Groups Page");
				}
			
		} catch (Exception e) {
				Log.errorHandler(" Buttons are not displayed in Maintain Account Groups Page", e);
		}
	}
	
	public void verifyMAGStaticText(){
		
		try{
				if(Ent_MaintainAccountGroups.stPageStaticText().waitForExistence(Log.giAutomationNormalTO)){
				Log.logScriptInfo(" Static text is displayed in Maintain Account Group Page");
				}
				else{
				Log.errorHandler(" Static text is not displayed in Maintain Account Group Page");
				}
							
		} catch (Exception e) {
				Log.errorHandler(" Static text is not displayed in Maintain Account Group Page", e);
		}
	}
	
	/**
	 * Opens Maintain Account Groups for the new customer by name and confirms that the page title
	 * includes that name.
	 */
	public void verifyUserNavigationToAGScreen(){
		
		try{
			Ent_MaintainAccountGroups.open(hmCustomerDetails.get("Customer Name"));
			
			if(Ent_MaintainAccountGroups.exists(hmCustomerDetails.get("Customer Name"))){
				Log.logScriptInfo("User navigated successfully to Maintain Account Group Page and Page title is displayed");
			}else{
				Log.errorHandler("User navigation to Maintain Account Group Page Failed");
				}
		} catch (Exception e) {
				Log.errorHandler("User navigation to Maintain Account Group Page Failed", e);
		}
	}
	
	/**
	 * Gives the customer payment and reporting services and wire services, turns on every wire
	 * application, saves, and checks for the confirmation text. It then adds the two spreadsheet
	 * accounts through Account Setup and returns to the administration side. Any exception logs a
	 * single failure and skips the remaining steps.
	 */
	public void verifyAddingTwoPRAccts(String sCustID){
		//Entitle Services for customer
        String[] sMServices={"*Account Transfers(Batch)","Sweep","Information Reporting","Stop Payments","Single Wire","Batch Wire","Wire Activity Reporting","Special Reports"};
        List lsACHServicesSelection=Arrays.asList(sMServices);

        try {
            // The Entitlements link sits in the top frame, so the frame is selected before it is
            // clicked.
            Browser.selectFrame(AdministrationUI.sTopFrame);
            Admin_Ent_EditFI.lnkEntitlements().waitForExistence(Log.giAutomationLongTO);
            Admin_Ent_EditFI.lnkEntitlements().click();
            
            PaymentsAndReportingUI.open();
            PaymentsAndReportingUI.exists();
            
            CustomerList.open();
            CustomerList.exists();
            // Finds the customer by ID so that the service options below apply to this customer
            // only.
            CustomerList.searchCustomerInCustomerList("Customer ID", sCustID);
            
            PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHServicesSelection);
            CustSetup_WireServices.lnkWireServices().click();
            
            CustSetup_WireServices.exists();
            PaymentsAndReportingUI.selectPaymentandReportOptions(Arrays.asList("Browser Wire Import","Require Approval for Wire Templates"));
            
            CustSetup_WireServices.exists();
            // Leaves this option unchecked: it is clicked only if currently checked, so a second
            // run does not tick it back on.
            if(PaymentsAndReportingUI.chkPayandReportOption("Editor Cannot Approve Wire Templates").ischecked()){
                PaymentsAndReportingUI.chkPayandReportOption("Editor Cannot Approve Wire Templates").click();
            }
            
            // The count is taken inside the main frame, where the wire application checkboxes are.
            // The finally block returns to the top frame even if the count fails, so later
            // locators resolve from the top document.
            int iCntWireApps = 0;
			// Count the wire application checkboxes in the main frame
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			try {
				iCntWireApps = SeleniumCore.getBrowser().getXpathCount(CustSetup_WireServices.stCountWireApplications().sLocator).intValue();
			} finally {
				Browser.selectFrame("relative=top");
			}
			
			Log.logScriptInfo("wire applicatiion count:" +iCntWireApps);
			
			String sLocator = CustSetup_WireServices.stCountWireApplications().sLocator;
			// Uses 1-based XPath positions: with three matches the loop checks "(locator)[1]",
			// "(locator)[2]" and "(locator)[3]". It clicks only the boxes that are unchecked, so
			// boxes already on stay on. An iCntWireApps of zero skips the loop.
			for (int i=1; i<=iCntWireApps;i++) {
            	if (!SeleniumCore.getBrowser().ischecked("xpath=("+sLocator+")["+i+"]") ) {
            		Browser.click("xpath=("+sLocator+")["+i+"]");
            	}
			}
            PaymentsAndReportingUI.btnSave().click();
            
            CustSetup_WireServices.exists();
            Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			try {
				// The confirmation text lives in the main frame; finally restores the top frame
				// whether or not the check passes.
				Log.altVerifyFatal(true, Browser.textExists("Customer information saved."), "Text: \"Customer information saved\" exists on Customer Setup (Wire Services) page.");
			} finally {
				Browser.selectFrame("relative=top");
			}           
            
            // Each account is added from a fresh Account Setup page, and the Add button is awaited
            // before createAccount fills the form.
            PaymentsAndReportingUI.lnkTopMenuItems("Account Setup").waitForExistence(Log.giAutomationLongTO);
            PaymentsAndReportingUI.lnkTopMenuItems("Account Setup").click();       
            
            PaymentsAndReportingUI.btnAdd().waitForExistence(Log.giAutomationLongTO);
            AccountSettings.createAccount(hmAccountDetails1);
            
            // Frame is reset to the top before navigating again, since createAccount may leave a
            // different frame selected.
            Browser.selectFrame("relative=top");
            PaymentsAndReportingUI.lnkTopMenuItems("Account Setup").waitForExistence(Log.giAutomationLongTO);
            PaymentsAndReportingUI.lnkTopMenuItems("Account Setup").click();        
            PaymentsAndReportingUI.btnAdd().waitForExistence(Log.giAutomationLongTO);
            AccountSettings.createAccount(hmAccountDetails2);
                
            PaymentsAndReportingUI.btnAdd().waitForExistence(Log.giAutomationLongTO);        
            Log.logScriptInfo("Two PR Accounts added successfully for the Customer:" + sCustID + " ");
            // Returns to the administration side, which verifyUserNavigationToAGScreen needs in
            // order to open Maintain Account Groups.
            AdministrationUI.open();           
		} catch (Exception e) {
            Log.errorHandler("Failed to add two PR Accounts for the Customer", e);
        }
	}
	
	
	/**
	 * Adds one CS account with the given number as both number and description, picks the
	 * identifier and type, submits, and assigns it to the named customer through a customer
	 * search. The mapping confirmation is then looked for in the top frame. The finally block
	 * always returns to the top frame, so the next call starts from the same state.
	 */
	public void verifyAddingCSAccts(String sAcctType,String sCustName,String sAcctNumber,String sIdentifier){
		
		
		try{
			Browser.selectFrame(AdministrationUI.sTopFrame);
			Admin_Ent_EditFI.lnkEntitlements().waitForExistence(Log.giAutomationLongTO);
			Admin_Ent_EditFI.lnkEntitlements().click();
			
			Ent_Account_Add_AddAccount.open();
			Log.logScriptInfo("Now the User is in the Add account page");
			
			Ent_Account_Add_AddAccount.tfAcctNumber().setText(sAcctNumber);
			Ent_Account_Add_AddAccount.tfAcctDesc().setText(sAcctNumber);
			Ent_Account_Add_AddAccount.lstAcctIdentifier().select(sIdentifier);
		    // The type is chosen by visible label, so sAcctType must match the option text
		    // exactly.
		    AddAccount.lstAcctTypes().select(sAcctType);
		    
		    // Commercial loan accounts need a note, its description and a date; the date is
		    // tomorrow in MM/dd/yyyy format.
		    if (sAcctType.equalsIgnoreCase(COMMERCIAL_LOAN_ACCOUNT)) {
		    	Log.altVerify(true, Ent_Account_Add_AddAccount.stAssociatedNotes().exists(), "\"Associated Notes\" extra field present: ");
				Ent_Account_Add_AddAccount.tfLoanNote().setText("Loan1");
				Ent_Account_Add_AddAccount.tfLoanDesc().setText("Savings");
				Ent_Account_Add_AddAccount.tfLoanDate().setText(DateTime.getCurrentDatePlusOne("MM/dd/yyyy"));
		    }
		    
		    // The button clicks follow the submit-then-assign order: the account is submitted
		    // first, then the customer assignment is opened from the next page.
		    AdministrationUI.btnSubmitAndAssignServs().click();
		    
			// Assign the account that you just added to a customer
            AdministrationUI.btnSubmitAndAssignCust().waitForExistence(Log.giAutomationLongTO);
            AdministrationUI.btnSubmitAndAssignCust().click();
            
            AddAccount.tfCustomerName().waitForExistence(Log.giAutomationLongTO);
            AddAccount.tfCustomerName().setText(sCustName);
		    Admin_Ent_SearchCust.btnSearchCustomer().click();
		   
		    // Waiting for Submit lets the search results load before the customer's checkbox,
		    // located by its name, is clicked.
		    AdministrationUI.btnSubmit().waitForExistence(Log.giAutomationLongTO);
		    Admin_Ent_SearchCust.chkCustomer(sCustName).click();
		    AdministrationUI.btnSubmit().click();
		        
            // A second wait lets the post-submit page load before the top frame is selected and
            // the mapping message is looked for.
            AdministrationUI.btnSubmit().waitForExistence(Log.giAutomationLongTO);
            Browser.selectFrame(AdministrationUI.sTopFrame);
			if(Ent_Account_Add_AddAccount.stAcctCustMapMsg().waitForExistence(Log.giAutomationNormalTO)){
				Log.logScriptInfo(" CS Account of "+sAcctType+" account type added and associated to Customer:" + sCustName + " ");
			}else{
				Log.errorHandler(" CS Account of "+sAcctType+" account type failed to add for Customer:" + sCustName + " ");
			}	
         
		} catch (Exception e) {
				Log.errorHandler(" CS Account of checking account type failed to add", e);
		}finally {
			Browser.selectFrame("relative=top");
		}
	}
	
	
	/**
	 * Creates the customer from hmCustomerDetails with an empty extra list. The
	 * approve-account-groups checkbox is clicked before submitting, which is the step meant to
	 * leave dual approval off. The status must equal "Customer <name> successfully edited."
	 * ignoring case; any other text is a failure.
	 */
	public void verifyCustAdd_DualOff(){
		
		try{
            Admin_Ent_EditFI.open();
            Admin_Ent_EditFI.exists();
            Admin_Ent_AddCust.open();
            Admin_Ent_AddCust.exists();
            Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails,new ArrayList<String>());
            Ent_Customer_Add_AddCustomer.chkApproveAccountGroups().clickAt();
            Admin_Ent_AddCust.btnSubmit().click();
                        
            // The status message is in the main frame, so it is selected before the text is read.
            Browser.selectFrame(AdministrationUI.sMainFrame);
            if(Admin_Ent_AddCust.stAddCustomerStatus().getText().equalsIgnoreCase("Customer " + hmCustomerDetails.get("Customer Name") + " successfully edited.")){
                Log.logScriptInfo("Customer created successfully with Account Groups Dual Approval Off permissions");
            }else{
                Log.errorHandler("Customer creation Failed with Account Groups Dual Approval Off permissions");
            }
                 
		} catch (Exception e) {
				Log.errorHandler("Customer creation Failed with Account Groups Dual Approval Off permissions", e);
		}

	}
	
	/**
	 * Loads the system-side login page and logs in with the organization ID and the FI user from
	 * login row 2. The Entitlements link is awaited as the sign that login finished. The step
	 * passes if the Account Groups menu link also appears.
	 */
	public void verifyAGLeftMenu(){
		try{
            Browser.loadURL(SystemLogin.sSystemSideLoginURL);
            SystemLogin.btnLogin().waitForExistence(Log.giAutomationLongTO);
            SystemLogin.loginToSystemSide(EBSetup.sOrganization_Id, hmSysFIUserData.get("User ID"), hmSysFIUserData.get("Password"));            
            
            NavigationMenu.lnkEntitlements().waitForExistence(Log.giAutomationLongTO);
            if(NavigationMenu.lnkAccountGroups().waitForExistence(Log.giAutomationNormalTO)){
                Log.logScriptInfo("Account Groups Left menu option is available for FI User in Administration accordion");
            }else{
                Log.errorHandler("Account Groups Left menu option is not available for FI User in Administration accordion");
            }
		} catch (Exception e) {
			Log.errorHandler("Account Groups Left menu option is not available for FI User in Administration accordion", e);
		}
	}
	
	/**
	 * Returns false on differing sizes, then compares element i of each list with Arrays.equals,
	 * so order matters. For example, [{a,b,c},{d,e,f}] equals the same arrays in that order but
	 * not in reverse order.
	 */
	private boolean listOfStringArrayEquals(List<String[]> list1, List<String[]> list2) {
        if (list1.size() != list2.size())
            return false;
 
        for (int i = 0; i < list1.size(); i++)
            if (!Arrays.equals(list1.get(i), list2.get(i)))
                return false;
 
        return true;
    }

	
	/**
	 * Compares only map values, ignoring keys: both value lists are copied, sorted by natural
	 * order and compared with List.equals. For example, {Group1=B, Group2=A} matches {x=A, y=B},
	 * while [A, A] does not match [A, B]. A null value makes Collections.sort throw
	 * NullPointerException, which the calling helpers' catch blocks report as a failure.
	 */
	static <V extends Comparable<V>> boolean haspMapvaluesEquals(
            Map<?, V> map1, Map<?, V> map2) {
 
        List<V> values1 = new ArrayList<V>(map1.values());
        List<V> values2 = new ArrayList<V>(map2.values());
       
        Collections.sort(values1);
        Collections.sort(values2);
 
        return values1.equals(values2);
    }
	
	/**
	 * Runs after the test even if it fails, closing the log opened by Log.initialize in setUp.
	 */
	@After
	public void tearDown() throws Exception {

		Log.terminate();

	}
}
