package eb.scripts.e2e.pr.wire;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.CustomerList;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.pr.fi.Setup;
import eb.applibs.e2e.pr.wire.BatchSummary;
import eb.applibs.e2e.pr.wire.BatchWireList;
import eb.applibs.e2e.pr.wire.BatchWireSelection;
import eb.applibs.e2e.pr.wire.EnterAWireGroupName;
import eb.applibs.e2e.pr.wire.ManageWireTemplates;
import eb.applibs.e2e.pr.wire.ShadowManageWireTemplates;
import eb.applibs.e2e.pr.wire.TemplateDetail;
import eb.applibs.e2e.pr.wire.WireDetail;
import eb.applibs.e2e.pr.wire.WireTransactionList;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * This test reads customer details and the customer login from static maps of
 * EB_E2E_Wire_System_Script. Those maps must be filled in the same JVM before this class runs. If
 * they are not, the lookups fail inside the try block and Log.errorHandler reports the failure.
 */
public class EB_E2E_Wire_Customer_Script_2 {
	/**
	 * The workbook name and sheet names must match the test data file exactly, since every row in
	 * setUp is looked up by them.
	 */
	static  final String sTESTDATA_FILENAME               = "EB_E2E_Wire_TestData";
	static final String sTESTDATA_SYSLOGIN_SHEETNAME      = "SystemLoginDetails";
	static final String sTESTDATA_CUSTLOGIN_SHEETNAME      = "CustomerLoginDetails";
	static final String sTESTDATA_ADDTEMPLATE_SHEETNAME   = "AddTemplate";
	static final String sTESTDATA_WIREACCOUNT_SHEETNAME   = "Accounts";
	static final String sTESTDATA_ADDCUST_SHEETNAME   = "AddCustomer";
	
	Map<String, String> hmModifyDatabaseDetail;
	Map<String, String> hmDatabaseDetails1;
	Map<String, String> hmSystemLogin; 
	Map<String, String> hmCustomerLoginMap; 
	Map<String, String> hmAddtemplate11;
	Map<String, String> hmAddtemplate12;
	Map<String, String> hmAddtemplate13;
	Map<String, String> hmAddtemplate14;
	Map<String, String> hmAddtemplate15;
	Map<String, String> hmAccounts1;
	Map<String, String> hmAccounts2;
	Map<String, String> hmAccounts3;
	/**
	 * Arrays.asList() returns a fixed-size list, so add or remove on it throws
	 * UnsupportedOperationException.
	 */
	List<String>   lsCustomerServices = Arrays.asList();
	String[] sWireServices            = {"Single Wire", "Batch Wire",
 "Wire Groups", "Wire Activity Reporting"};
	/**
	 * This list is fixed-size and backed by sWireServices. A set() on it writes through to the
	 * array.
	 */
	List<String>       lsWireServicesSelection      = Arrays.asList(sWireServices);
	
	boolean bcreateWireGroup                   = false;
	
	/**
	 * This runs before each test, so the log settings, properties, browser start and test data
	 * rows are all fresh for every test.
	 */
	@Before
	public void setUp() throws Exception {
	/*************************************************************************************************
		Script Name   : EB_E2E_Wire_Customer_Script_2
	    Description   : This script will create new template and modify the template and approves the template . This test script consists of 46 to 70  testcases.
	    Setup Method  : setUp()
	    Cleanup Method: tearDown()
	**************************************************************************************************/
		Log.gsScriptName            = getClass().getName().toString();
		Log.gsScriptDescription     = "This script will create new template and modify the template and approves the template . This test script consists of 46 to 70  testcases.";
		Log.gsScriptAuthor          = "Alex Sample";
		// Dots in the class name become backslashes and the result is appended to the project
		// path. For example, "eb.scripts.e2e.pr.wire.EB_E2E_Wire_Customer_Script_2" becomes
		// "eb\scripts\e2e\pr\wire\EB_E2E_Wire_Customer_Script_2".
		Log.gsScriptTestArea    = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		/** Initialize logs*/
		Log.initialize();
		/** Load Environment Details from EBProperties*/
		EBSetup.loadEBProperties();
		/** Set the 'Script Name' and 'Script Description' in Test Report */
		Log.logBanner("This test script consists 46, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62, 63, 64, 65 , 66, 67, 68, 69, 70.test cases.  ");
		/** Start the browser window */
		Browser.start();

		/** Reading the test data from 'EB_E2E_Wire_TestData' */
		hmSystemLogin  = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SYSLOGIN_SHEETNAME, "1");
		// Whatever the sheet row holds for Organization ID is replaced with
		// EBSetup.sOrganization_Id. That value is read only after EBSetup.loadEBProperties() has
		// run above.
		hmSystemLogin.put("Organization ID", EBSetup.sOrganization_Id);
		// AddTemplate rows 11 to 15 supply one wire each. Rows 14 and 15 also supply the group
		// names saved later.
		hmAddtemplate11 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_ADDTEMPLATE_SHEETNAME, "11");
		hmAddtemplate12 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_ADDTEMPLATE_SHEETNAME, "12");
		hmAddtemplate13 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_ADDTEMPLATE_SHEETNAME, "13");
		hmAddtemplate14 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_ADDTEMPLATE_SHEETNAME, "14");
		hmAddtemplate15 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_ADDTEMPLATE_SHEETNAME, "15");
		// Accounts rows 1 to 3 give the debit account names. Row 1 is used again for the wires
		// built from rows 14 and 15.
		hmAccounts1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_WIREACCOUNT_SHEETNAME, "1");
		hmAccounts2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_WIREACCOUNT_SHEETNAME, "2");
		hmAccounts3 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_WIREACCOUNT_SHEETNAME, "3");
		
		EBSetup.setPRMMode(hmSystemLogin,false); 
	}
	
	/**
	 * The system-side group steps run first, then the customer-side batch steps. Each method
	 * catches its own exceptions, so a failure in the first does not stop the second from
	 * starting.
	 */
	@Test
	 public void testCreateWireGroup(){
		    createWireGroup();
		    bcreateWireGroup=true;
		    	if(bcreateWireGroup != false){
		    		NonRepetitiveBatch1();
		    	}
	 }

	/**
	*Wire 46- Test Case description: - Create Wire Groups
	*Wire 47- Test Case description: - Test Sorting
	*Wire 48- Test Case description: - Verify Help and Print
	*Wire 49- Test Case description: - Create a new group, Step 1
	*Wire 50- Test Case description: - Create a new Gorup, Step 2
	*Wire 51- Test Case description: - View Group Report
	*Wire 52- Test Case description: - View  Wire Group Templates List screen
	*Wire 53- Test Case description: - Add Templates
	*Wire 54- Test Case description: - Remove Templates
	*Wire 55- Test Case description: - Test Sorting on Wire Groups Templates list screen
	*Wire 56- Test Case description: - Test breadcrumbs onWire Group Templates list screen.
	 */
	
	public void createWireGroup(){
		// genDateBasedRandVal() must return at least 8 characters, or substring(4,8) throws before
		// the try block starts. That exception then skips both the error handler and the logout.
		// The name gets the 4 characters at index 4 to 7, e.g. "0123456789" gives "GROUP4567".
		String sGroupName = "GROUP"+DateTime.genDateBasedRandVal().substring(4,8);
		try{	

				  /*Wire 46.1- Loading System Side URL*/
				  Browser.loadURL(SystemLogin.sSystemSideLoginURL);
				  /*Wire 46.2- Login To System Side */
				  SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"),hmSystemLogin.get("User ID"), hmSystemLogin.get("Password"));
				  /*Wire 46.3- Accessing payments and reporting ui*/
				  PaymentsAndReportingUI.open();
			      PaymentsAndReportingUI.exists();
			      /*Wire 46.4- Accessing customer list*/
			      CustomerList.open();
		    	  CustomerList.exists();
		    	  /*Wire 46.5- Searchin customer in customerlist*/
		    	  CustomerList.searchCustomerInCustomerList("Customer ID", EB_E2E_Wire_System_Script.hmCustomerDetails.get("Customer ID"));
		    	  /*Wire 46.6- Accessing previously created customer*/
		    	  ShadowManageWireTemplates.open();
		    	  ShadowManageWireTemplates.exists();
		    	  
			      /*Wire 46- Test Case description: - Create Wire Groups*/
			      Log.startTestCase("Wire 46- Test Case description: - Create Wire Groups");
			      /*Wire 46.7- Accessing customer wire groups*/
			      ShadowManageWireTemplates.lnkWireGroups().click(); 
			      Browser.waitForReady();
			      Log.logScreenCapture( "Verify Wire Groups List screen displays.");
			      /*Wire 47- Test Case description: - Test Sorting*/
			      Log.startTestCase("Wire 47- Test Case description: - Test Sorting");
			      Log.logScreenCapture("Verify the sort");
			      ShadowManageWireTemplates.imgSort().click();
			      Browser.waitForReady();
			      Log.logScreenCapture("Verify the sorted list");
			     /*Wire 48- Test Case description: - Verify Help and Print*/
			      Log.startTestCase("Wire 48- Test Case description: - Verify Help and Print");
			      ShadowManageWireTemplates.lnkHelp().click();
			      Browser.waitForReady();
			      // The finally block returns focus to the main window even when the help popup is
			      // not found. In Selenium RC the string "null" selects the original window.
			      try{
			      Browser.selectWindow(PaymentsAndReportingUI.sHelpPopupTitle);
		       	  Log.logScreenCapture("Verify help in Manage Wire Template page");
		       	  Browser.close();
		      	  }finally{
		       	  Browser.selectWindow("null");
		          }
			      /*Wire 49- Test Case description: - Create a new group, Step 1*/
			      Log.startTestCase("Wire 49- Test Case description: - Create a new group, Step 1");
			      ShadowManageWireTemplates.btnAddGroup().click();
			      Browser.waitForReady();
			      /****Selecting the wire application ****/
			      ShadowManageWireTemplates.lstSelectApp().select("Repetitive Fed");
			      Browser.waitForReady();
			     /*Wire 50- Test Case description: - Create a new Gorup, Step 2*/
			      Log.startTestCase("Wire 50- Test Case description: - Create a new Gorup, Step 2");
			      /*** Selecting wire template to add to group***/
			      ShadowManageWireTemplates.stWireTemplate(1).click();
			      ShadowManageWireTemplates.stWireTemplate(2).click();
			      ShadowManageWireTemplates.stWireTemplate(3).click();
			      /*** Adding wire template to group ***/
			      ShadowManageWireTemplates.btnAdd().click();
			      Browser.waitForReady();
			      /*** Entering group details ***/
			      ShadowManageWireTemplates.tfGroupName().setText(sGroupName);
			      // setText alone may not raise the change event. This raises it explicitly on the
			      // same locator so any change handler on the group name field runs before saving.
			      SeleniumCore.getBrowser().getSeleniumAPI().fireEvent(ShadowManageWireTemplates.tfGroupName().sLocator, "change");
			      ShadowManageWireTemplates.tfGroupDes().setText(sGroupName);
			      Browser.waitForReady();
			      /*** Saving group details ***/
			      ShadowManageWireTemplates.btnSaveGroup().click();
			      Browser.waitForReady();
			     // Saving can land on either the Manage Wire Templates page or somewhere else. The
			     // else branch walks back through the customer list to the Wire Groups list, so
			     // the existence check below runs on that list in both cases.
			     if(AdministrationUI.pageExists("Manage Wire Templates")){
			    	  ManageWireTemplates.exists();
	    	    	  // Text checks look inside the main frame. The top frame is selected again
	    	    	  // afterwards because the next element lookups expect it.
	    	    	  Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
	    	    	  Log.altVerify(true, Browser.textExists("Wire Group has been created"), 
	    	    			  "Wire Group Saved:");
	  				  Browser.selectFrame("relative=top");

				}else{
		    		  Platform.sleep(Log.giAutomationShortTO);
		    		/***** Accessing payments and reporting UI ******/
				      PaymentsAndReportingUI.open();
				      PaymentsAndReportingUI.exists();
		    		  /****Accessing customer list ****/
				      CustomerList.open();
			    	  CustomerList.exists();
			    	  /*** Searching the customer in customer list ***/
			    	  CustomerList.searchCustomerInCustomerList("Customer ID", EB_E2E_Wire_System_Script.hmCustomerDetails.get("Customer ID"));
			    	  /*** Accessing customer ***/
			    	  ShadowManageWireTemplates.open();
			    	  ShadowManageWireTemplates.exists();
			    	  /****Navigating to Wire groups ****/
				      ShadowManageWireTemplates.lnkWireGroups().click();
				      Browser.waitForReady();
		    	  }
			     /*** Verifying newly created wire group exixts ****/
			     Log.altVerify(true, 
				    		 ShadowManageWireTemplates.lnkWire(sGroupName.toUpperCase()).isElementPresent(),
							  sGroupName.toUpperCase()+" Newly created Wire Group exists:");
			      /*Wire 51- Test Case description: - View Group Report*/
			      Log.startTestCase("Wire 51- Test Case description: - View Group Report");
			      /*** selects newly created group ****/
			      ShadowManageWireTemplates.chkWire(sGroupName).click();
			      /*** Running newly created group ****/
			      ShadowManageWireTemplates.btnRunGroupRpt().click();
			      Browser.waitForReady();
			      // Group and transaction reports open in a window named "RptGenView". Focus must
			      // move there before capturing and closing it.
			      Browser.selectWindow("RptGenView");
			      /*** Verifying group report ***/
			      Log.logScreenCapture("Verify the Group Report displays template detail for this group");
			      /*** Closing group report eindow ****/
			      ShadowManageWireTemplates.btnClose().click();
			      // This returns to the main window by its title, so the title string must match
			      // the page exactly.
			      Browser.selectWindow("Welcome to your Bank");
			      ShadowManageWireTemplates.chkWire(sGroupName).click();
			     /*Wire 52- Test Case description: - View  Wire Group Templates List screen*/
			      Log.startTestCase("Wire 52- Test Case description: - View  Wire Group Templates List screen");
			      /*** Selecting the group ****/
			      ShadowManageWireTemplates.chkWire(sGroupName).click();
			      ShadowManageWireTemplates.lnkWire(sGroupName).click();
			      Browser.waitForReady();
			      /*** Verfying group details ***/
			      Log.logScreenCapture("Verify the Wire Group Templates screen displays, showing all the templates in this group");
			     /*Wire 53- Test Case description: - Add Templates*/
			      Log.startTestCase("Wire 53- Test Case description: - Add Templates");
			      ShadowManageWireTemplates.btnAddRemoveTemplate().click();
			      Browser.waitForReady();
			      /*** selecting template to remove ***/
			      ShadowManageWireTemplates.stRemoveWireTemplate(1).click();
			      /*** removing template from group ****/
			      ShadowManageWireTemplates.btnTemplateRemove().click();
			      Browser.waitForReady();
			      /*** saving group ***/
			      ShadowManageWireTemplates.btnSaveGroup().click();
			      Browser.waitForReady();
			      Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			      Log.altVerify(true, 
			    		  Browser.textExists("Changes have been saved"),
			    		  "New Template Added: ");
			      Browser.selectFrame("relative=top");
			    /*Wire 54- Test Case description: - Remove Templates*/
			     Log.startTestCase("Wire 54- Test Case description: - Remove Templates");
			      /*** removing template from newly created group ****/
			      Browser.chooseOkOnNextConfirmation();		      
			      ShadowManageWireTemplates.btnRemove().click();
			      Browser.waitForReady();
			      // In Selenium RC a confirmation that is not consumed makes the next command
			      // fail, so it is read here when present. The OK answer was queued before the
			      // click.
			      if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
			    	  String sConfirmMsg = Browser.getConfirmation();
					  Log.logScriptInfo(sConfirmMsg);
			      }
				  Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);		  
				  Log.altVerify(true, 
				    		  Browser.textExists("has been removed from Group"),
				    		  "Wire is removd from group: ");
		    	  Browser.selectFrame("relative=top");
			       /*Wire 55- Test Case description: - Test Sorting on Wire Groups Templates list screen*/
			      Log.startTestCase("Wire 55- Test Case description: - Test Sorting on Wire Groups Templates list screen");
			      Log.logScreenCapture("Verify the templaes sort before click sort button");
			      /*** Clickin the sort button ***/
			      ShadowManageWireTemplates.imgTemplateIDSort().click();
			      Browser.waitForReady();
			      Log.logScreenCapture("Verify the templaes sort After click sort button");
			     /*Wire 56- Test Case description: - Test breadcrumbs onWire Group Templates list screen.*/
			      Log.startTestCase("Wire 56- Test Case description: - Test breadcrumbs onWire Group Templates list screen.");
			      /*** Open the wire template  ****/
			      ShadowManageWireTemplates.lnkFirstWire().click();
			      Browser.waitForReady();
			      TemplateDetail.exists();
			      /*** Navigating to previous page from template page by clicking wire group templates bieadcrum link ***/
			      TemplateDetail.lnkWireGroupTemplates().click();
			      Browser.waitForReady();
			      ManageWireTemplates.exists();
			      Log.logScriptInfo("Wire Group Template bread crump link working fine");
			      ManageWireTemplates.lnkWireGroupList().click();
			      Browser.waitForReady();
			      ShadowManageWireTemplates.exists();
			      Log.logScriptInfo("Wire Group List bread crump link working fine");
			      bcreateWireGroup =true;
		}catch(Exception e){
			  // The exception ends here and goes to Log.errorHandler with an empty message. The
			  // remaining steps of this method are skipped and nothing is rethrown to JUnit.
			  Log.errorHandler("",e);
		}finally{
				/******  Logging out from Customer Side incase of unexpected error ******/
				if(CustomerUI.lnkLogoff().exists())
					CustomerUI.logoutFromCustomerSide();
				/******  Logging out from System Side incase of unexpected error ******/
				else if(AdministrationUI.lnkExit().exists()) 
					AdministrationUI.logoutFromSystemSide();
			 }
		
		}
	
	public void NonRepetitiveBatch1(){
		
		
		try{	

			  /*Wire 57.1- Loading Customer Side URL*/
			  Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			  /*Wire 57.2- Login To Customer Side */
			  CustomerLogin.loginToCustomerSide(EB_E2E_Wire_System_Script.hmCustomerLogin1.get("Organization ID"),EB_E2E_Wire_System_Script.hmCustomerLogin1.get("User ID"), EB_E2E_Wire_System_Script.hmCustomerLogin1.get("Password"));	  
			  /*Wire 57- Test Case description: - Creating Wire Groups for Non-Repetitive Apps (from a batch)*/
			  Log.startTestCase("Wire 57- Test Case description: - Creating Wire Groups for Non-Repetitive Apps (from a batch)");
			  Browser.waitForReady();
	     	  /*** Opening wire transaction list ****/
			  WireTransactionList.open();
		      /*** Opening batch wire list ***/
		      BatchWireList.open();
		      /*** Opening batch wire selection ***/
		      BatchWireSelection.open();
		     /*Wire 58- Test Case description: - Creating single wires*/
		      Log.startTestCase("Wire 58- Test Case description: - Creating single wires");	 		      
		      BatchWireSelection.selectWireApplication("Non Repetitive Fed");
		      /*** Clicking OK ****/
		      BatchWireSelection.btnOk().click();		      
		      // The wait uses twice the normal timeout for the wire detail page to appear after
		      // OK.
		      WireDetail.stPageTitle().waitForExistence(Log.giAutomationNormalTO*2);
		     /*Wire 59- Test Case description: - Creating single wires*/
		      Log.startTestCase("Wire 59- Test Case description: - Creating single wires");
			  /******* Updating template id to avoid duplicate ID error ******/
			  hmAddtemplate11.put("TemplateID", hmAddtemplate11.get("TemplateID")+"_"+DateTime.genDateBasedRandVal());
			  /******* Adding Single wire without template forn entry  ****/
			  WireDetail.addNonRepetitveBatchWire(hmAddtemplate11,hmAccounts1.get("Account Name"));
		     /*** Navigating to Batch wire summary from wire detail for non repetititve batch wire***/
		      WireDetail.lnkBatchSummary().click();
		      /*** Waiting for the batch summary page ****/
			  BatchSummary.stPageTitle().waitForExistence(Log.giAutomationNormalTO*2);
		     /*Wire 60- Test Case description: - Creating single wires*/
		      Log.startTestCase("Wire 60- Test Case description: - Creating single wires");
			  /******* Updating template id to avoid duplicate ID error ******/
			  hmAddtemplate12.put("TemplateID", hmAddtemplate12.get("TemplateID")+"_"+DateTime.genDateBasedRandVal());
			  /*** Adding and Another wire from Batch summary ****/
			  BatchSummary.btnAddAnotherWire().click();
		      /*** Waiting for wire detail page ****/
			  WireDetail.stPageTitle().waitForExistence(Log.giAutomationNormalTO*2);
			  /******* Adding Single wire without template forn entry  ****/
			  WireDetail.addNonRepetitveBatchWire(hmAddtemplate12,hmAccounts2.get("Account Name"));
			  /*** Navigating to Batch wire summary from wire detail for non repetititve batch wire***/
		      WireDetail.lnkBatchSummary().click();
		      /*** Waiting for the batch summary page ****/
			  BatchSummary.stPageTitle().waitForExistence(Log.giAutomationNormalTO*2);
			  /******* Updating template id to avoid duplicate ID error ******/
			  hmAddtemplate13.put("TemplateID", hmAddtemplate13.get("TemplateID")+"_"+DateTime.genDateBasedRandVal());
			  /*** adding and another wrie from batch summary ***/
			  BatchSummary.btnAddAnotherWire().click();
		      /*** Waiting for wire detail page ****/
			  WireDetail.stPageTitle().waitForExistence(Log.giAutomationNormalTO*2);
			  /******* Adding Single wire without template forn entry  ****/
			  WireDetail.addNonRepetitveBatchWire(hmAddtemplate13,hmAccounts3.get("Account Name"));
			  /*** Navigating to Batch wire summary from wire detail for non repetititve batch wire***/
		      WireDetail.lnkBatchSummary().click();
		      /*** Waiting for the batch summary page ****/
			  BatchSummary.stPageTitle().waitForExistence(Log.giAutomationNormalTO*2);
			  /*Wire 61- Test Case description: - EDIT single wires*/
		      Log.startTestCase("Wire 61- Test Case description: - EDIT single wires");	
			  /*** Editing the edit detail link of wire added before ****/
		      BatchSummary.lnkEditDetails(hmAddtemplate13.get("BeneficiaryName")).click();
		      /*** Waiting for the wire detail page ****/
			  WireDetail.stPageTitle().waitForExistence(Log.giAutomationNormalTO*2);
			  /*** Editing wire details and consuming them ***/
			  WireDetail.editWireDetails(hmAddtemplate13.get("ChangeAmount"));
			  /*Wire 62- Test Case description: - Delete single wires*/
		      Log.startTestCase("Wire 62- Test Case description: - Delete single wires");
			  WireDetail.lnkBatchSummary().click();
		      /*** Waiting for the batch summary page ****/
			  Browser.waitForReady();
			  /*** Deleting the wire which added eeiearlier ***/
			  Browser.chooseOkOnNextConfirmation();
			  // This deletes the same row-13 wire that was just edited, which leaves the row-11
			  // and row-12 wires in the batch.
			  BatchSummary.lnkDelteDetails(hmAddtemplate13.get("BeneficiaryName")).click();
				
			  // This consumes the confirmation without checking for it first. If no dialog
			  // appeared, the call throws and the catch below skips every remaining step.
			  String sConfirmMsg = Browser.getConfirmation();
    		  Log.logScriptInfo(sConfirmMsg);
			  
			  Browser.waitForReady();
			  Browser.waitForReady();
			  
		  	  /*** verifying informaton message displayed after deleting the wire ***/
			  Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
	    	  Log.altVerify(true, 
	    	    	Browser.textExists("Selected Wire has been deleted successfully."),
		    	    "Text: Selected Wire has been deleted successfully.");
		      Browser.selectFrame("relative=top");
			  /*Wire 63- Test Case description: -Add Reference Detail*/
		      Log.startTestCase("Wire 63- Test Case description: -Add Reference Detail");
			  /*** Adding two references ***/
			  BatchSummary.lnkAddReference().click();
			  Browser.waitForReady();	
			  BatchSummary.lnkAddReference().click();
			  Browser.waitForReady();	
			  BatchSummary.lnkAddReference().click();
			  Browser.waitForReady();	
			  BatchSummary.tfAddFirstReference().setText("reference1");; 
			  BatchSummary.tfAddSecondReference().setText("reference2");;  
			  BatchSummary.btnSave().click();
			  Browser.waitForReady();
			  /*Wire 64- Test Case description: - Add another single wires*/
		      Log.startTestCase("Wire 64- Test Case description: - Add another single wires");	 			  
				 /******* Updating template id to avoid duplicate ID error ******/
				  hmAddtemplate14.put("TemplateID", hmAddtemplate14.get("TemplateID")+"_"+DateTime.genDateBasedRandVal());
			  /*** adding another wire from batch summary ***/
			  BatchSummary.btnAddAnotherWire().click();
		      /*** Waiting for wire detail page ****/
			  WireDetail.stPageTitle().waitForExistence(Log.giAutomationNormalTO*2);
			  /******* Adding Single wire without template forn entry  ****/
			  WireDetail.addNonRepetitveBatchWire(hmAddtemplate14,hmAccounts1.get("Account Name"));

			  /*** Navigating to Batch wire summary from wire detail for non repetititve batch wire***/
		      WireDetail.lnkBatchSummary().click();
		      /*** Waiting for the batch summary page ****/
			  BatchSummary.stPageTitle().waitForExistence(Log.giAutomationNormalTO*2);
			  /*Wire 65- Test Case description: - Save as Group*/
		      Log.startTestCase("Wire 65- Test Case description: - Save as Group");	
			  /*** Clicking save as group and entering group name *****/
			  EnterAWireGroupName.saveAsWireGroup(hmAddtemplate14);
			  /*Wire 66- Test Case description: - Verify Non-Rep groups in Manage Wire Templates*/
		      Log.startTestCase("Wire 66- Test Case description: - Verify Non-Rep groups in Manage Wire Templates");	
			  /*** Accessing wire setup ***/
			  Setup.open();
			  Setup.exists();
			  /*** Clicking manage wire templates ****/
			  Setup.lnkManageWireTemplates().click();
			  Browser.waitForReady();
			  ManageWireTemplates.exists();
			  /*** Navigating to wire group tab  ****/
			  ManageWireTemplates.lnkWireGroupTab().click();
			  Browser.waitForReady();
			  /*** Verifying newly created wire group ***/
			  ManageWireTemplates.lnkGroupName(hmAddtemplate14.get("GroupName")).click();
			  Browser.waitForReady();
			  // The customer side uses CustomerUI.sMainFrame here, while the system-side steps use
			  // the frame name from PaymentsAndReportingUI.
			  Browser.selectFrame(CustomerUI.sMainFrame);
		      Log.altVerify(true,
				       Browser.textExists("Wire Group Templates"), 
				       "Text: Wire Group Templates exists on "
				       +" Wire Group Templates list screen under Manage Wire Templates page"); 
		      Browser.selectFrame("relative=top");
			  Log.logScreenCapture("Verify the Wire Group Templates list screen displays. "
			  		+ " It has 2 columns, Beneficiary (sortable) and Action (Remove)");
			  /*Wire 67- Test Case description: - Remove wire from group*/
			  Log.startTestCase("Wire 67- Test Case description: - Remove wire from group");

				 /******* Updating template id to avoid duplicate ID error ******/
				  hmAddtemplate15.put("TemplateID", hmAddtemplate15.get("TemplateID")+"_"+DateTime.genDateBasedRandVal());
				  /**** Creating second group ****/
				  WireTransactionList.open();
			      /*** Opening batch wire list ***/
			      BatchWireList.open();
			      /*** Opening batch wire selection ***/
			      BatchWireSelection.open();
				  BatchWireSelection.selectWireApplication("Non Repetitive Fed");
			      Browser.waitForReady();
				  BatchWireSelection.btnOk().click();
			      /*** Waiting for wire detail page ****/
				  WireDetail.stPageTitle().waitForExistence(Log.giAutomationLongTO);
				  /******* Adding Single wire without template forn entry  ****/
				  WireDetail.addNonRepetitveBatchWire(hmAddtemplate15,hmAccounts1.get("Account Name"));
				  /*** Navigating to Batch wire summary from wire detail for non repetititve batch wire***/
			      WireDetail.lnkBatchSummary().click();
			      /*** Waiting for the batch summary page ****/
				  BatchSummary.stPageTitle().waitForExistence(Log.giAutomationLongTO);
				  /*** Adding new Group ***/
				  EnterAWireGroupName.saveAsWireGroup(hmAddtemplate15);
				  /*** create second group is over ***/
				 /*** Accessing wire setup ***/
				  Setup.open();
				  Setup.exists();
				  /*** Clicking manage wire templates ****/
				  Setup.lnkManageWireTemplates().click();
				  Browser.waitForReady();
				  ManageWireTemplates.exists();
				  /*** Navigating to wire group tab  ****/
				  ManageWireTemplates.lnkWireGroupTab().click();
				  Browser.waitForReady();
				  /*** Verifying newly created wire group ***/
				  ManageWireTemplates.lnkGroupName(hmAddtemplate15.get("GroupName")).click();
				  Browser.waitForReady();
			      Log.altVerify(true,
					       ManageWireTemplates.stWireGroupTemplate().exists(), 
					       "Text: Wire Group Templates exists on "
					       +" Wire Group Templates list screen under Manage Wire Templates page"); 
				  /*** Clicking the remove button ****/
				  ManageWireTemplates.btnRemove().click();;
				  /******* Confirming windows popup ********/
				  if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
			    	  Browser.getConfirmation();
				  }
				  Browser.waitForReady();
			      ManageWireTemplates.exists();
			      /*** Verfying the wire group is removd ***/
			      try{
				  Browser.selectFrame(CustomerUI.sMainFrame);
			      Log.altVerify(true,
					       Browser.textExists("Click a Group Name to view and edit the Group"), 
					       "Wire Groups tab on "
					       +" Manage Wire Templates page opened");
			      }finally{
			           Browser.selectFrame("relative=top");
			      }
				  // The check is negated, so it passes only when the row-15 group link is gone. It
				  // runs after focus is back on the top frame.
				  Log.altVerify(true, !ManageWireTemplates.lnkGroupName(hmAddtemplate15.get("GroupName")).isElementPresent(), "Link: "+hmAddtemplate15.get("GroupName")+" removed from Wire Groups tab");
			  /*Wire 68- Test Case description: - Delete Group*/
				  Log.startTestCase("Wire 68- Test Case description: - Delete Group");
				  /*** Opening previously created group ***/
				  ManageWireTemplates.lnkGroupName(hmAddtemplate14.get("GroupName")).click();
				  Browser.waitForReady();
			      Log.altVerify(true,
					       ManageWireTemplates.stWireGroupTemplate().exists(), 
					       "Text: Wire Group Templates exists on "
					       +" Wire Group Templates list screen under Manage Wire Templates page"); 
				  /*** Clicking the delete group button ****/
				  ManageWireTemplates.btnDeleteGroup().click();;
				  /******* Confirming windows popup ********/
				  if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
			    	  Browser.getConfirmation();
				  }
				  Browser.waitForReady();
			      ManageWireTemplates.exists();
			      /*** Verfying the wire group is removd ***/
			      try{
				  Browser.selectFrame(CustomerUI.sMainFrame);
			      Log.altVerify(true,
					       Browser.textExists("Click a Group Name to view and edit the Group"), 
					       "Wire Groups tab on "
					       +" Manage Wire Templates page opened");
			      Log.altVerify(true,
					       Browser.textExists("Wire Group has been Deleted."), 
					       "Text: Wire Group has been Deleted"
					       +" exists on Manage Wire Templates page");
			      }finally{
			           Browser.selectFrame("relative=top");
			      }
				  /*Wire 69- Test Report Controls on Tansaction List*/
				  Log.startTestCase("Wire 69- Test Report Controls on Tansaction List");
				  /*** Navigating to wire transaction list ****/
				  WireTransactionList.open();
				  Browser.waitForReady();
			     /*** Opening batch wire list ****/
			      BatchWireList.open();
			      Browser.waitForReady();
				 /*** Selecting batch wire and queuing it to transaction list ***/
				  BatchWireSelection.chkBatchWire().click();
				  Browser.waitForReady();
				  BatchWireList.btnQueuetoTransactionList().click();
				  Browser.waitForReady();
				  /*** Navigating to wire transaction list ****/
				  WireTransactionList.open();
				  // A wire must be selected before the report buttons are used. The if avoids
				  // unchecking a box that is already checked.
				  if(!WireTransactionList.chkFirstWireCheckBox().ischecked())
				  WireTransactionList.chkFirstWireCheckBox().click();
				  /*** Clicking the detail report bution ****/
				  WireTransactionList.btnDetailReport().click();
				  Browser.waitForReady();
				  Browser.selectWindow("RptGenView");
				  Log.logScreenCapture("Detail Report popup window");
				  Browser.close();
				  Browser.selectWindow("null");
				  /*** Clicking the totals report bution ****/
				  WireTransactionList.btnTotalsReport().click();
				  Browser.waitForReady();
				  Browser.selectWindow("RptGenView");
				  Log.logScreenCapture("Totals Report popup window");
				  /*** Closing totals report window ****/
				  Browser.close();
				  Browser.selectWindow("null");
				  /*** Clicking the summary report bution ****/
				  WireTransactionList.btnSummaryReport().click();
				  Browser.waitForReady();
				  Browser.selectWindow("RptGenView");
				  Log.logScreenCapture("Summary Report popup window");
				  /*** Closing summary report window ****/
				  Browser.close();
				  Browser.selectWindow("null");
			  /*Wire 70- Delete wire from Trans List*/
				  Log.startTestCase("Wire 70- Delete wire from Trans List");
				  // The first wire is unchecked and the entered-status wire is checked, so the
				  // delete below acts on the entered wire alone. Each if keeps a checkbox from
				  // being toggled the wrong way when it is already in the wanted state.
				  if(WireTransactionList.chkFirstWireCheckBox().ischecked())
				  WireTransactionList.chkFirstWireCheckBox().click();
				  if(!WireTransactionList.chkWireInEnteredStatus().ischecked())
				  WireTransactionList.chkWireInEnteredStatus().click();
				/*** Reading the wire amount before deleting form entered ****/
				  WireTransactionList.lnkWireAmountInEnteredStatus().getText().trim();
				  /*** Deleting the wire from trans list ****/
				  CustomerUI.btnDelete().click();
				  /*** Confirming windows popup ***/
				  if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
			    	  Browser.getConfirmation();
				  }
				  Browser.waitForReady();
			} catch(Exception e){
			  Log.errorHandler("",e);
		}finally{
				/******  Logging out from Customer Side incase of unexpected error ******/
				if(CustomerUI.lnkLogoff().exists())
					CustomerUI.logoutFromCustomerSide();
				/******  Logging out from System Side incase of unexpected error ******/
				else if(AdministrationUI.lnkExit().exists()) 
					AdministrationUI.logoutFromSystemSide();
			 }
		}
	/**
	 *
	 * Method Name   : tearDown()
	 * Decription    : This method will terminate the Log
	 */
	@After
	public void tearDown() throws Exception {
		/******* Terminating Log  ****/
		Log.terminate();
	}

}
