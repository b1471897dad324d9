package eb.scripts.e2e.pr.alert;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.FileIO;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.CheckBox;

import eb.applibs.e2e.common.AccountList;
import eb.applibs.e2e.common.AccountSettings;
import eb.applibs.e2e.common.Admin_Ent_AddCust;
import eb.applibs.e2e.common.Admin_Ent_EditFI;
import eb.applibs.e2e.common.Admin_Ent_SearchUser;
import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.BS_ACHServices;
import eb.applibs.e2e.common.CompanySetup;
import eb.applibs.e2e.common.CustSetup_ACHServices;
import eb.applibs.e2e.common.CustSetup_CashMgmtServices;
import eb.applibs.e2e.common.CustSetup_WireServices;
import eb.applibs.e2e.common.CustomerList;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SetupUser;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.pr.ach.ACHBatch;
import eb.applibs.e2e.pr.ach.AddDatabase;
import eb.applibs.e2e.pr.ach.BatchList;
import eb.applibs.e2e.pr.ach.DatabaseDetails;
import eb.applibs.e2e.pr.ach.DatabaseList;
import eb.applibs.e2e.pr.alert.AddNewAlert;
import eb.applibs.e2e.pr.alert.ConfigureMyContactPoints;
import eb.applibs.e2e.pr.alert.FI_Admin_AlertChannelsTestPopup;
import eb.applibs.e2e.pr.alert.FI_Admin_AlertOptions;
import eb.applibs.e2e.pr.alert.Setup;
import eb.applibs.e2e.pr.wire.AddSingleWire;
import eb.applibs.e2e.pr.wire.AddTemplate;
import eb.applibs.e2e.pr.wire.AddWire;
import eb.applibs.e2e.pr.wire.ManageWireTemplates;
import eb.applibs.e2e.pr.wire.TemplateDetail;
import eb.applibs.e2e.pr.wire.WireTransactionList;
import eb.applibs.e2e.utility.BatchDetails;
import eb.applibs.e2e.utility.BatchExecution;
import eb.applibs.e2e.utility.ReportLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * JUnit 4 test class whose single test chains system-side and customer-side steps for one run's
 * data. Each step catches and logs its own exceptions, so the steps after it still run. The
 * boolean flags, set at the end of a step that succeeded, decide which dependent steps run at all.
 */
public class EB_E2E_Alerts_Setup_Script {
	//Test Data files and sheets
	static final String sTESTDATA_FILENAME = "EB_E2E_Alerts_Testdata";
	static final String sTESTDATA_SYS_LOGIN_SHEETNAME = "System Login";
	static final String sTESTDATA_CUST_LOGIN_SHEETNAME = "Customer Login";
	static final String sTESTDATA_ADD_COM_SHEETNAME = "AddCompany";
	static final String sTESTDATA_ADD_CUST_SHEETNAME = "AddCustomer";
	static final String sTESTDATA_ADD_CUST_USR_SHEETNAME = "AddCustomerUser";
	static final String sTESTDATA_NEW_CUST_LOGIN_SHEETNAME = "New Customer Login";
	static final String sTESTDATA_ADD_ACCOUNT_SHEETNAME = "AddAccount";
	static final String sTESTDATA_ALERT_DETAILS_SHEETNAME = "AlertDetails";
	static final String sTESTDATA_ADD_DATABASE_SHEETNAME = "AddDatabase";
	static final String sTESTDATA_ADD_DB_ENTRIES_SHEETNAME = "AddDatabaseEntries";
	static final String sTESTDATA_ADDWIRE_SHEETNAME = "AddWire";
	static final String sTESTDATA_ADDTEMPLATE_SHEETNAME = "AddTemplate";
	
	//static account and test data details shared by the test cases
	static String sAlertAccountNo;
	static String aTemplateId1;
	static Map<String, String> hmAccounts1;
	static Map<String, String> hmAccountDetails;
	static Map<String, String> hmAccountDetails2;
	static Map<String, String> hmAddTemplate1;
	static Map<String, String> hmAddTemplate2;
	static Map<String, String> hmCustomerLogin2;
	static Map<String, String> hmNewCustomerLogin1;
	static Map<String, String> hmNewCustomerLogin2;
	static Map<String, String> hmAddWire1;
	static Map<String, String> hmSysBatchDetails;
	static Map<String, String> hmCustBatchDetails;
	
    // Script variables
	static String sTimeStampsr1 = DateTime.genDateBasedRandVal();
	static String sTimeStampsr2 = "";
	String sMailAddr = null;
	Map<String, String> hmCustomerDetails;
	Map<String, String> hmCustomerUserDetails;
	Map<String, String> hmDatabaseDetails;
	Map<String, String> hmCustomerLogin;
	

    List<String> lsCustomerServices = Arrays.asList();
    List<String> lsACHServicesSelection = Arrays.asList("ACH Transfers", "ACH Data Export", "ACH Data Import",
    		"*ACH Validator", "ACH Cash Concentration Reporting");
    List<String> lsACHRepetitiveServices = Arrays.asList("Allow Automatic Generation of Repetitive ACH Transactions", "Allow Automatic Release of Repetitive ACH Transactions");
    List<String> lsACHApplication = Arrays.asList("All Applications");
    
    boolean bDBCreated = false;
	boolean bSetupCust = false;
	boolean bSetupCustUsr = false;
	boolean bConfigureAlerts = false;
	boolean bCreateWire = false;
	boolean bACHAlert = false;
	boolean bAddDB = false;
    String sColumnName;
    
    public static boolean bCreateCustomer = true;
    public static boolean bCreateCustomerUser = true;
    static String sCustomerID = null;
    static String sCustomerUserID = null;
    List<String> lsACHSelectAll = Arrays.asList("Select ALL");

    @Before
    public void setUp() throws Exception {
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "This class executes multiple test-cases to verify functionality of configuring and adding Alerts, creation of database , \t\t\tentries and batches";
        Log.gsScriptAuthor = "Sample Author";
        // The class name has its dots turned into backslashes and is appended to the project path.
        // For example, "eb.scripts.e2e.pr.alert.EB_E2E_Alerts_Setup_Script" becomes
        // "eb\scripts\e2e\pr\alert\EB_E2E_Alerts_Setup_Script".
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        
        Log.initialize();
        //Load EBSetup Properties
        EBSetup.loadEBProperties();
        // sMailAddr is read only after loadEBProperties. The channel test and the contact point
        // setup both send to it.
        sMailAddr = EBSetup.sAlertsEmailID;
        Platform.sleep(Log.giAutomationPause1TO);
        // This value is generated after the pause, later than sTimeStampsr1. It serves where a
        // second suffix is needed, such as the second account, the second template and the second
        // alert.
        sTimeStampsr2 = DateTime.genDateBasedRandVal();
        
        ReportLoader.installReports();
        
        Log.logBanner("verify functionality of configuring and adding Alerts, creation of database , entries and batches");
        
    	Browser.start();
    	
        //Load test Data
        hmAccountDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_ACCOUNT_SHEETNAME, "1");
        hmAccountDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_ACCOUNT_SHEETNAME, "2");        
        hmAccounts1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, 
    			sTESTDATA_ADD_ACCOUNT_SHEETNAME, "3");
        hmAddWire1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, 
        		sTESTDATA_ADDWIRE_SHEETNAME, "1");
        
        hmSysBatchDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYS_LOGIN_SHEETNAME, "1");
        // This overrides the sheet value with the organization from EBSetup, so it must stay after
        // EBSetup.loadEBProperties.
        hmSysBatchDetails.put("Organization ID", EBSetup.sOrganization_Id);
        
        hmCustBatchDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_NEW_CUST_LOGIN_SHEETNAME, "1");
        
        hmCustomerDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_CUST_USR_SHEETNAME, "1");	
        hmCustomerLogin2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, 
    			sTESTDATA_CUST_LOGIN_SHEETNAME, "2");
        hmNewCustomerLogin1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, 
    			sTESTDATA_NEW_CUST_LOGIN_SHEETNAME, "1");        
        hmNewCustomerLogin2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, 
    			sTESTDATA_NEW_CUST_LOGIN_SHEETNAME, "2"); 
        
        // The run's suffix goes on both the organization ID and the user ID, so each run creates a
        // new customer user. The copies into hmCustBatchDetails below read these suffixed values,
        // so they must stay after these two lines.
        hmCustomerDetails.put("Organization ID", hmCustomerDetails.get("Organization ID") + sTimeStampsr1);
        hmCustomerDetails.put("User ID", hmCustomerDetails.get("User ID") + sTimeStampsr1);
        
        hmCustBatchDetails.put("Organization ID", hmCustomerDetails.get("Organization ID"));
        hmCustBatchDetails.put("User ID", hmCustomerDetails.get("User ID"));
        // Customer-side logins made through hmCustBatchDetails use the New Password column, not
        // Password.
        hmCustBatchDetails.put("Password", hmNewCustomerLogin1.get("New Password"));
        
        //Test Data Changes for appending time stamp values
        hmNewCustomerLogin1.put("Organization ID", hmNewCustomerLogin1.get("Organization ID") + sTimeStampsr1);
    	hmNewCustomerLogin1.put("User ID", hmNewCustomerLogin1.get("User ID") + sTimeStampsr1);
    	hmNewCustomerLogin2.put("Organization ID", hmNewCustomerLogin2.get("Organization ID") + sTimeStampsr1);
    	// The User ID takes sTimeStampsr2 while the Organization ID takes sTimeStampsr1. This
    	// login shares the first one's organization but has a different user ID.
    	hmNewCustomerLogin2.put("User ID", hmNewCustomerLogin2.get("User ID") + sTimeStampsr2);
    }

    @Test
    public void testAlerts() throws Exception {
        //Verify functionality of Configuring and adding Aalerts, Creation of database , entries and batches
    	// Verify Alert Channels Test on FI_Admin_Alert Options page
    	verifyAlertChannelTest();
    	// Verify set up of customer with CS & PR services and accounts on Setup Customer page
    	verifySetupCustomer();
    	
    	// bSetupCust is set only after both accounts were created in verifySetupCustomer. Without
    	// it, none of the later steps run.
    	if (bSetupCust) {
    		//Verify setup of customer user with all admin,customer db and payments user privileges  
    		verifySetupCustomerUser();
    		
    		// bSetupCustUsr is set only after every permission section was saved and the system
    		// user logged out.
    		if (bSetupCustUsr) {
    			//Verify adding and configuring all the Alerts
        		verifyConfigureAlerts();
        		
        		//Verify adding Balance Threshold Alert
        		addBalanceThresholdAlert();
        		
        		// Verify adding Check Cleared Alert
        		addCheckClearedAlert();
        		
        		// Verify adding Transactions Cleared Alert
        		addTransClearedAlert();
        		
        		// Trigger Balance Threshold, Check Cleared & Transactions Cleared alerts by loading a BAI file
        		try {
        		Log.startTestCase("Alerts TestGroup ID: - 9 Test Case description: - Trigger Balance Threshold, Check Cleared & Transaction Cleared Alert");
        		
	        		// This takes characters 4 to 7 of the value, four in all, so "123456789" gives
	        		// "5678". A value shorter than 8 characters throws
	        		// StringIndexOutOfBoundsException, which the catch below logs.
	        		String sUniqueNo = DateTime.genDateBasedRandVal().substring(4, 8);
	                Map <String,String> hmDatabaseEntries = Excel.getXlsRowDataAsMap("EB_E2E_Alerts_Testdata", "AddDatabaseEntries", "1");
	                // This builds alert.bai from the template with the token replaced. Every later
	                // call reads and rewrites alert.bai in place, so the template itself is left
	                // as it is.
	                BatchExecution.findAndReplaceInFile("alert_template.bai", "UNIQUETIBEREPLACE", sUniqueNo, "alert.bai");
	      			BatchExecution.findAndReplaceInFile("alert.bai", "UNIQUETIBEREPLACE", sUniqueNo, "alert.bai");
	      			// This local sColumnName shadows the field of the same name only inside this
	      			// try block.
	      			String sColumnName = "Organization ID";
	      			// hmCustomerDetails still holds the AddCustomerUser row with the sTimeStampsr1
	      			// suffix from setUp. ACHCreateNewCustomer later replaces that field with the
	      			// AddCustomer row, so this trigger block has to stay before that call.
	      			BatchExecution.findAndReplaceInFile("alert.bai", "CUSTORGIDTOBEREPLACE", hmCustomerDetails.get(sColumnName).toUpperCase(), "alert.bai");
	      			sColumnName = "Consumers Paying R T";
	      			BatchExecution.findAndReplaceInFile("alert.bai", "ABATOBEREPLACE", hmDatabaseEntries.get(sColumnName), "alert.bai");
	      			sColumnName = "Consumers Paying Account";
	      			BatchExecution.findAndReplaceInFile("alert.bai", "CSBANKTOBEREPLACE", hmDatabaseEntries.get(sColumnName), "alert.bai");
	      			// The current date goes in as yyMMdd, six digits, unlike the yyyyMMdd used for
	      			// the positive pay file.
	      			BatchExecution.findAndReplaceInFile("alert.bai", "YYDDMMTOBEREPLACE", DateTime.getCurrentDate("yyMMdd"), "alert.bai");
	      			
	      			// BatchDetails.sEnvironment picks the style of the remote directory. Both
	      			// paths append sPodEnv to the ebsuite directory name.
	      			if("windows".equalsIgnoreCase(BatchDetails.sEnvironment)){
	    				BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("alert.bai", "D:\\apps\\ebsuite"+BatchDetails.sPodEnv+"\\scripts\\pr\\");
	    			}else{
	    				BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("alert.bai", "/apps/ebsuite"+BatchDetails.sPodEnv+"/scripts/pr");
	    			}
	      			Platform.sleep(Log.giAutomationMedTO);
	    			// The pauses on both sides give the copied file and the loader run time to
	    			// settle before the next step.
	    			BatchExecution.runUtility((HashMap) BatchDetails.hmBaiLoader);
	    			Platform.sleep(Log.giAutomationMedTO);
	                // This deletes the local generated file, so the next run rebuilds it from the
	                // template.
	                if(FileIO.fileExists(BatchDetails.sPathOfTestdata+"//alert.bai"))
	    				FileIO.deleteFile(BatchDetails.sPathOfTestdata+"//alert.bai");
        		}catch (Exception e) {
    			Log.errorHandler("", e);
    			}
    		
    		/*
    		 *******************ACH Services Part********************
    		 * 		
    		 */
    		
    		// Verify creation of new customer for ACH with ach services on Add Cutomer page
    		ACHCreateNewCustomer();
    		
    		// bCreateCustomer and bCreateCustomerUser are public and static and start as true.
    		// They are only ever set to false, and a false value stays for the rest of the JVM.
    		if(bCreateCustomer)
    		{
    			// Verify customer user setup with admin, payments permissions on Setup Users page
    			createCustomerUser();
    			
    			if (bCreateCustomerUser) {
    				
    				// Navigation to Payments -> ACH listing page after logging in with Customer user
    				navigateToACHPayments();
    				
    				// Verify adding ACH Intraday Alert
    				addACHIntradayAlert();

    				// Verify adding Summary Alert
    				addACHSummaryAlert();
    				
    				// Verify adding ACH Database and its entries
    				addDatabase();
    				    				
    				// Verify creating Batch for the added Database on ACH Batch page
    				createBatch();
    				
	    			/* **********************Triggering ACH Intraday and Summary (End of Day) Alert 
	    			 * Code for ACH Intraday and Summary (End of Day) Alert
	    			 * */
    				// Select user and ach services
    				// Run specific commands
    				Log.startTestCase("Alerts TestGroup ID: - 17 Test Case description: - Trigger ACH Intraday and Summary(End of Day) Alert");
	    				
	    				// The batch runs with the system user and organization from
	    				// hmSysBatchDetails and the ACH customer organization from sCustomerID.
	    				// The third argument is left empty.
	    				BatchExecution.specifyBatchDetails(hmSysBatchDetails.get("User ID"), sCustomerID, "", hmSysBatchDetails.get("Organization ID"));
	    						    				
	    				BatchExecution.runUtility((HashMap) BatchDetails.hmQueueachbatchalerts_IntraDay);
	    				
	    			// Verify ACH Batch Summary Alert Trigger command
    				Log.startTestCase("Alerts TestGroup ID: - 19 Test Case description: - ACH Batch Summary Alert Trigger Command");
	    				BatchExecution.specifyBatchDetails(hmSysBatchDetails.get("User ID"), sCustomerID, "", hmSysBatchDetails.get("Organization ID"));
	    				    				
	    				BatchExecution.runUtility((HashMap) BatchDetails.hmQueueachbatchalerts_EndofDay);
    			}
    		}
    		
    		//******************************************Outgoing Wire Intraday Alert ***********************************
    		if (bConfigureAlerts) {
        		addOutGoingWireIntradayAlert();
    		}
    		// ******************************************Outgoing Wire Summary Alert **********************************
    		if (bConfigureAlerts) {
        		addOutGoingWireSummaryAlert();
    		}
    		
    		//*******************************************Trigger Outgoing Wire Intraday Alert**************************
    		// Create Wire Transfer
    		Log.startTestCase("Alerts TestGroup ID: - 23 Test Case description: - Create Wire Transfer");
    		hmAddTemplate1 = Excel.getXlsRowDataAsMap("EB_E2E_Alerts_Testdata", 
    				"AddTemplate", "1");
    		sColumnName = "TemplateID";
    		// The suffix is sTimeStampsr1 without its first three characters. Template 2 below
    		// uses the whole sTimeStampsr2, so the two template IDs differ.
    		hmAddTemplate1.put(sColumnName,hmAddTemplate1.get(sColumnName)+sTimeStampsr1.substring(3));
    		sColumnName = "TemplateDescription";
    		hmAddTemplate1.put(sColumnName, hmAddTemplate1.get(sColumnName)+sTimeStampsr1.substring(3));
    		
    		createSingleWire(hmAddTemplate1);
    		// Run specific commands
    		Log.startTestCase("Alerts TestGroup ID: - 24 Test Case description: - Outgoing Wire Intraday Alert Trigger Command");
    		// One try block covers both runs, so a failure in the intraday run also skips the
    		// summary run.
    		try {
	    		// The customer organization is left empty here, unlike the ACH triggers above.
	    		BatchExecution.specifyBatchDetails(hmSysBatchDetails.get("User ID"),"","",hmSysBatchDetails.get("Organization ID"));
				
				BatchExecution.runUtility((HashMap) BatchDetails.hmqueuewirealerts_Intraday);
			    				
				Log.startTestCase("Alerts TestGroup ID: - 26 Test Case description: - Outgoing Wire Summary Alert Trigger Command");
				BatchExecution.runUtility((HashMap) BatchDetails.hmqueuewirealerts_EndOFDay);
    		} catch (Exception e) {
    			Log.errorHandler("", e);
    		}
    		
    		//******************************Add Incoming Wire Alert *****************************************
    		if (bConfigureAlerts) {
        		addIncomingWireAlert();
    		}
    		
    		//******************************Trigger Incoming Wire Alert *****************************************
    		
    		// Create Wire Transfer and Relase IT
    		hmAddTemplate2 = Excel.getXlsRowDataAsMap("EB_E2E_Alerts_Testdata",
    				"AddTemplate", "2");
    		sColumnName = "TemplateID";
    		hmAddTemplate2.put(sColumnName,hmAddTemplate2.get(sColumnName)+sTimeStampsr2);
    		sColumnName = "TemplateDescription";
    		hmAddTemplate2.put(sColumnName, hmAddTemplate2.get(sColumnName)+sTimeStampsr2);
    		
    		Log.startTestCase("Alerts TestGroup ID - 29 TestCase Description - Create Wire Transfer.");
    		createSingleWire(hmAddTemplate2);
    		if (bCreateWire) {
        		relase_A_Wire(hmAddTemplate2);
    		}
    		
    		//****************************Add Positive Pay Exceptions Alert ***********************************
       		if (bConfigureAlerts) {
         		addPositivePayExceptionsAlert(); 
    		}
        	}
    	}
	}
    
    /**
     * This turns off email confirmation, activates the alert types and sends a test message over
     * each channel to sMailAddr. It sets no flag, and its failures are only logged.
     */
    public void verifyAlertChannelTest() {
		try {
			// Login to System side using system user credentials
			Log.startTestCase("Alerts TestGroup ID: - 1 Test Case	description: - Alert Channels Test");
						
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
									
			SystemLogin.loginToSystemSide(EBSetup.sOrganization_Id, hmSysBatchDetails.get("User ID"), hmSysBatchDetails.get("Password"));
						
			// Navigate to FI Admins -> Alert options page
			Log.altVerifyFatal(true, AdministrationUI.lnkAlertOptions().waitForExistence(Log.giAutomationLongTO), 
					"Link 'lnkAlertOptions' exists in FI_Admin tab");
			
			FI_Admin_AlertOptions.open();
			FI_Admin_AlertOptions.exists();
						
			// Uncheck the "Require Email Confirmation" checkbox
			if(FI_Admin_AlertOptions.chkReqEmailConfirmation().ischecked()) {
				FI_Admin_AlertOptions.chkReqEmailConfirmation().click();
			}
			
			Browser.selectFrame(AdministrationUI.sMainFrame);
			// Count how many test links are available
			int lnkTestCount = 0;
			try {
				// getXpathCount evaluates in the current frame, hence the switch into the main
				// frame. The finally block returns to the top frame even when counting fails.
				lnkTestCount = SeleniumCore.getBrowser().getXpathCount(FI_Admin_AlertOptions.lnkTest().sLocator).intValue();
			} catch (Exception e) {
				// count stays 0 if the links cannot be counted
				Log.errorHandler("", e);
			} finally {
				Browser.selectFrame("relative=top");
			}
			
			// Select the alert type check boxes
			for (int i = 1; i <= lnkTestCount; i++) {
				// XPath positions start at 1, and "(locator)[i]" takes the i-th match across the
				// whole document. The loop covers positions 1 to lnkTestCount, and none at all
				// when the count is 0.
				String sAlertActivation = "xpath=("+FI_Admin_AlertOptions.chkAlertType().sLocator+")["+i+"]";
				SeleniumCore.getBrowser().check(sAlertActivation);
				Platform.sleep(Log.giAutomationShortTO);
			}
			
			// Click save changes
			Browser.chooseOkOnNextConfirmation();
			// The OK choice has to be registered before the click that raises the confirmation. A
			// confirmation still present afterwards is read, so it does not stay pending for the
			// next command.
			FI_Admin_AlertOptions.btnSaveChanges().click();
			Browser.waitForReady();
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
				Browser.getConfirmation();
			
			// Based on the number of test link, click on each test link and 
			// go to save alert channel test pop-upwindow and send test message to a receipient
			// Sequence impact: FI_Admin_Alert Options page needs to be reloaded after clicking save changes
			FI_Admin_AlertOptions.open();
			FI_Admin_AlertOptions.exists();
			
			// The range and indexing here are the same as in the activation loop above.
			for (int i = 1; i <= lnkTestCount; i++) {
				String sLocator = "xpath=" + "(" + 
						FI_Admin_AlertOptions.lnkTest().sLocator + ")"
						+ "["+i+"]";
				
				SeleniumCore.getBrowser().click(sLocator);
				FI_Admin_AlertChannelsTestPopup.sendTestMessage(sMailAddr);
				
				Platform.sleep(Log.giAutomationPause2TO);
				//Moving to the previous Browser window which is the parent window
				Browser.selectWindow("null");
				Platform.sleep(Log.giAutomationPause2TO);
				
			}								
		} catch (Exception e) {
			Log.errorHandler("Error occured " + e);
		} finally {
			// This logs out only when the Exit link exists, so after a failed login the finally
			// block does not fail itself.
			if (AdministrationUI.lnkExit().exists())
				AdministrationUI.logoutFromSystemSide();
		}
		
	}
    
    
    /**
	 * Script  to verify set up of customer with CS & PR services and accounts 
	 */
    
	public void verifySetupCustomer() {
		try {			
			// Log in to system side with a system user, navigate to Administration tab, 
			// verify functionality of set up customer with CS & PR on Customer setup(Master settings) page
			Log.startTestCase("Alerts TestGroup ID - 2 Test Case description: - Setup customer with CS & PR services and accounts.");
			
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			
			SystemLogin.loginToSystemSide(EBSetup.sOrganization_Id, hmSysBatchDetails.get("User ID"), hmSysBatchDetails.get("Password"));						

			String [] sMServices = {"*ACH Transfers", "Information Reporting", "Single Wire", "Batch Wire", "Wire Activity Reporting"};
			// This local list shadows the field of the same name, and the field keeps its ACH-only
			// services for ACHCreateNewCustomer.
			List lsACHServicesSelection = Arrays.asList(sMServices);
			 
			String [] sCompanyApplications = {"All Applications"};
			List lsCompACHApplication = Arrays.asList(sCompanyApplications);
			
			String [] sWireApplications = {"Domestic Wire", "International Wire", "Repetitive Fed"};
			List lsWireApplications = Arrays.asList(sWireApplications);
			
			// Get the Company, Customer, Customer User and Account details from with respective test data files
			// Add meta and dynamic data
			try {
	
				Map<String, String> hmCompanyDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_COM_SHEETNAME, "1");
				sColumnName = "Company Name";
				hmCompanyDetails.put(sColumnName,hmCompanyDetails.get(sColumnName)+sTimeStampsr1);
				
				// This local map shadows the hmCustomerDetails field, and the field keeps the
				// customer user row from setUp.
				Map<String, String> hmCustomerDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_CUST_SHEETNAME, "1");
				sColumnName = "Customer Name";
				hmCustomerDetails.put(sColumnName,hmCustomerDetails.get(sColumnName)+sTimeStampsr1);
				sColumnName = "Customer ID";
				hmCustomerDetails.put(sColumnName,hmCustomerDetails.get(sColumnName)+sTimeStampsr1);
							
				// System admin create a new customer with CS & PR services				
									
				Admin_Ent_EditFI.open();
				// An empty service list is passed here. The services are chosen afterwards on the
				// Payments & Reporting pages.
				Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails, new ArrayList<String>());
				
				// 	Navigate to Payments & Reporting Tab to select PR services for the Customer setup
				PaymentsAndReportingUI.open();
				PaymentsAndReportingUI.exists();
				
				//Verify creation of new customer on Customer list page
				//Search for a customer with customer Id to verify successful creation of customer
				CustomerList.open();
				CustomerList.exists();
				CustomerList.searchCustomerInCustomerList("Customer ID", hmCustomerDetails.get("Customer ID"));
				
				Log.logScriptInfo("Verified successful navigation to Customer Setup(Master Settings) page");
				
				// Add the ACH, Information Reporting and Wire services to the customer
				PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHServicesSelection);
										
				CustSetup_ACHServices.open();
				CustSetup_ACHServices.exists();				

				//select all application radiobutton and save the customer after making ACH application selection 
				CustSetup_ACHServices.chkACHAllApplications().click();
				
				PaymentsAndReportingUI.btnSave().click();						
				Platform.sleep(Log.giAutomationShortTO);
				
				CustSetup_ACHServices.exists();
				
				Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
				// Verify customer setup with ACH services
				try{
					// A missing save message throws into the catch, so bSetupCust stays false.
					if(!(Log.altVerify(true, Browser.textExists("Customer information saved."), 
						" text \"Customer information saved\" text is present on the page.")))
						throw new Exception("Could not find text: \"Customer information saved.\"" +
							" on Customer Setup (ACH Services) page." +
							"Unable to save customer setup.");
				}finally{
					Browser.selectFrame("relative=top");
				}
				//*************************************************************************************
				
				// 	Navigate to Company Setup tab and add a new company
				
				//Click on company setup link in Payments and Reporting tab to navigate to company setup page
				CompanySetup.open();
				
				//Check company setup page header has loaded before users starts working
				Log.altVerifyFatal(true, CompanySetup.stPageHeader().waitForExistence(Log.giAutomationLongTO),
						"Company Setup page header exists");
				Log.altVerifyFatal(true, CompanySetup.stPageHeader().isVisible(),
						"Company Setup page header is visible");
				
				// Add company with all applications
				CompanySetup.addCompany(hmCompanyDetails, lsCompACHApplication);
								
				//Click on Account List link to add a new account to selected customer
				AccountList.open();
				
				//Validate Account List page header 
				AccountList.exists();
				// hmAccountDetails is read again later. addBalanceThresholdAlert builds
				// sAlertAccountNo from this suffixed name, and createSingleWire uses it as the
				// template's debit account. substring(3) drops the first three characters of the
				// timestamp, so "123456789" gives "456789".
				hmAccountDetails.put("Account Name", hmAccountDetails.get("Account Name")+sTimeStampsr1.substring(3));
				
				// Add checking account on account setup page
				AccountSettings.createAccount(hmAccountDetails);

				// Set up the customer with Wire services and wire application
				CustSetup_WireServices.lnkWireServices().click();
				Browser.waitForReady();
				CustSetup_WireServices.exists();
				
				// Select all the wire type applications and wire application approval 
				//as approval not required as all the wire type applications are allowed
				CustSetup_WireServices.selectWireApplications(lsWireApplications, "No Approval Required");
				
				// Navigate to Cash Management LInk
				CustSetup_CashMgmtServices.lnkCashManagementServices().click();
				CustSetup_CashMgmtServices.exists();
				
				// Cash Management page verification				
				if(!CustSetup_CashMgmtServices.chkAllReports().ischecked()) {
					CustSetup_CashMgmtServices.chkAllReports().click();					
					PaymentsAndReportingUI.btnSave().click();											
					CustSetup_CashMgmtServices.exists();
					
				}
				
				//Navigate to Account List page and add another account
				AccountList.open();
								
				//Validate Account List page header exists 
				AccountList.exists();
								
				hmAccountDetails2.put("Account Name", hmAccountDetails2.get("Account Name")+sTimeStampsr2.substring(3));					
				// Add Deposit account on account setup page
				AccountSettings.createAccount(hmAccountDetails2);
				// This is set only after the second account is created. testAlerts runs nothing
				// further without it.
				bSetupCust = true;
			} 
			catch (Exception e) {
				Log.errorHandler("", e);
			}
		 
		 finally {
			// The logout checks for the Exit link first. Once this inner finally has logged out,
			// the outer one below finds no link and does nothing.
			if (AdministrationUI.lnkExit().exists())
				AdministrationUI.logoutFromSystemSide();
		}
	}catch(Exception e) {
			Log.errorHandler("", e);
		
		}
		finally {
		if (AdministrationUI.lnkExit().exists())
			AdministrationUI.logoutFromSystemSide();
	}		
}  

	/**
	 * Script  to verify setup of customer user with all admin and customer permissions privileges given 
	 */
	
	public void verifySetupCustomerUser() {
		// The user is created from the hmCustomerDetails field, the AddCustomerUser row whose
		// Organization ID and User ID setUp suffixed. These match hmCustBatchDetails, which the
		// later customer-side logins use.
		try {
			
			//Users with all admin, all DB services and all payments priviledges on customer side
			
			// Create an object for permissions and assign the value as per the need			
			String [] sAllPerm = {"All"};
			List lsAllPermissions = Arrays.asList(sAllPerm);
			String [] sWireApplications = {"Domestic Wire", "International Wire", "Repetitive Fed"};
			List lsWireApps = Arrays.asList(sWireApplications);

			String [] sPRPerm = {"Select all functions for all accounts"};
			List lsPRPermissions = Arrays.asList(sPRPerm);
			List lsWireFunctions = Arrays.asList("Setup Wire Templates", "Browser Wire Import", 
					 "Approve Wire Templates", "Wire Groups");
			
			// Log in to system side with a system user, navigate to entitlements tab, 
			//search for the customer user and navigate to permissions page and 
			//set up permissions using helper functions
			
			Log.startTestCase("Alerts TestGroup ID - 3 Test Case description: - Setup customer user");
			
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			Browser.waitForReady();

			SystemLogin.loginToSystemSide(EBSetup.sOrganization_Id, hmSysBatchDetails.get("User ID"), hmSysBatchDetails.get("Password"));
			// SystemSide Home page
			Admin_Ent_EditFI.open();
			Admin_Ent_EditFI.exists();	
			// Navigate to Entitlements -> Manage Users
			SetupUser.lnkManageUsers().click();
			// Search user page with search criteria 
			Admin_Ent_SearchUser.exists();
			
			// Navigate to add user
			if (!SetupUser.btnAdd().waitForExistence(Log.giAutomationLongTO))
				throw new Exception("Could not find "+ SetupUser.btnAdd().sClassName + ": " + 
						SetupUser.btnAdd().sIdentifier + " with locator of " + 
						"\"" + SetupUser.btnAdd().sLocator + "\"");
			// Create new customer user    
			SetupUser.createNewCustomerUser(hmCustomerDetails, new ArrayList<String>());
			
			//**********************Set up Admin Permissions for the customer user****************
			Platform.sleep(Log.giAutomationLongTO);			
			SetupUser.setAdminPermissions(lsAllPermissions);
			
			Platform.sleep(Log.giAutomationLongTO);
			//**********************Set up Alert Permissions for the customer user****************
			SetupUser.setAlertPermissions(lsAllPermissions);
			//**********************set up ach Payments permissions for the customer user*********
			Platform.sleep(Log.giAutomationLongTO);
			SetupUser.setACHPermissions("Payment Types", Arrays.asList("Select All"), "");
			Platform.sleep(Log.giAutomationLongTO);
			SetupUser.setACHPermissions("Limits & Permissions", new ArrayList<String>(), "Edit Summary & Detail");
			Platform.sleep(Log.giAutomationLongTO);
			
			// Setup wire services permissions for the customer user
			setWirePermissions(lsWireFunctions, lsWireApps);
			Platform.sleep(Log.giAutomationLongTO);
			
			//**********************Set up Reporting Permissions for the customer user****************
			SetupUser.setReportingPermissions(Arrays.asList("Select All"));
			Platform.sleep(Log.giAutomationLongTO);			
			//**********************Set up P & R Permission accounts for the customer user****************
			SetupUser.setPandRAccounts(lsPRPermissions);
			Platform.sleep(Log.giAutomationLongTO);	
			// The logout happens before the flag is set. The finally block then finds no Exit link
			// and does nothing.
			AdministrationUI.logoutFromSystemSide();
			bSetupCustUsr = true;
		}
		catch (Exception e1) {
			Log.errorHandler("", e1);
		}
		 finally {
			if (AdministrationUI.lnkExit().exists())
				AdministrationUI.logoutFromSystemSide();
		}		
	}
	
	/**
	 * Script  to  verify adding and configuring all the Alerts
	 */
	
	public void verifyConfigureAlerts() {
		try {
			// Logging in as a Customer user
			Log.startTestCase("Alerts TestGroup ID-4.0.1:Test Case description: - Add and Cofiguare the Alerts");
			
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			
			// This is the customer user's first login, made through loginToNewCustSide with the
			// new-customer sheet row.
			CustomerLogin.loginToNewCustSide(hmNewCustomerLogin1);
			
			// Click Configure My Contact Points link under Setup, enter EMail and click the button
			Log.startTestCase("Test Case ID-4.0.2:Test Case description: - Configure My Contact Points");
			// Clicking the set up tab
			Setup.open();
			Setup.exists();
						
			// Clicking the "Configure My Contact Points" under "Setup"
			Setup.lnkConfigMyContactPoints().click();
			Browser.waitForReady();
						
			// Verifying the page exist
			ConfigureMyContactPoints.exists();
						
			// Entering the alerts email id as contact point
			ConfigureMyContactPoints.tfContactPoint().setText(sMailAddr);
		
			ConfigureMyContactPoints.btnSaveContactPoints().click();
			Browser.waitForReady();

			Browser.selectFrame(CustomerUI.sMainFrame);
			try {
				Log.altVerifyFatal(true, Browser.textExists("Contact Point(s) saved."), 
						"Message Contact Point(s) saved.");				
				// This is set only after altVerifyFatal returns for the saved message. All later
				// alert creation depends on it.
				bConfigureAlerts = true;
			} finally {
				Browser.selectFrame("relative=top");
			}
			
		} catch(Exception e) {
			Log.errorHandler("", e);			
		}
		finally {
			Browser.selectFrame("relative=top");
	        if(CustomerUI.lnkLogoff().exists())
	        	CustomerUI.logoutFromCustomerSide();
        }		
	}
	
	/**
	 * Script to Add Balance Threshold Alert
	 */
	
	private void addBalanceThresholdAlert() {
		try
		{
			Log.startTestCase("Alerts TestGroup ID-6:Test Case description: - Add Balance Threshold Alert");
			// Load url of customer login page
    		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
    		
    		// Log into customer side
    		CustomerLogin.loginToCustomerSide(hmCustBatchDetails.get("Organization ID"), hmCustBatchDetails.get("User ID"), hmCustBatchDetails.get("Password"));
    		
    		// Re-organizing the test data with time stamp and alert account
    		Map<String, String> hmAlertDetails = Excel.getXlsRowDataAsMap("EB_E2E_Alerts_Testdata","AlertDetails","1");
    		Map<String, String> hmAddAccount = Excel.getXlsRowDataAsMap("EB_E2E_Alerts_Testdata","AddAccount","1");
    		// sAlertAccountNo is static, and every later alert method puts it into AlertAccountNo.
    		// Account Number and Bank ID come from row 1 of AddAccount, and the Account Name comes
    		// from hmAccountDetails, which verifySetupCustomer suffixed. For example, "1001",
    		// "123" and "Chk_456" give "1001-ABA:123-Chk_456". It stays null when this method
    		// fails before this line.
    		sAlertAccountNo = hmAddAccount.get("Account Number")+"-"+
    				"ABA:"+hmAddAccount.get("Bank ID")+"-"+hmAccountDetails.get("Account Name");
    		String sColumnName = "AlertName";
			hmAlertDetails.put(sColumnName,hmAlertDetails.get(sColumnName)+sTimeStampsr1);
			sColumnName = "AlertAccountNo";
			hmAlertDetails.put(sColumnName,sAlertAccountNo);
    		Setup.open();
    		Setup.exists();
    		Setup.lnkAddAlert().click();
    		Browser.waitForReady();
    		// Verifying add new alert page
    		AddNewAlert.exists();
    		boolean bAlertCreated = AddNewAlert.createBalanceThresholdAlert((HashMap) hmAlertDetails);
    		
    		Log.altVerifyFatal(true, bAlertCreated, " Alert: "+hmAlertDetails.get("AlertType") + " created");   		
		}catch(Exception e) {
			Log.errorHandler("", e);			
		}
		finally {       		
        	if(CustomerUI.lnkLogoff().exists())
        		CustomerUI.logoutFromCustomerSide();       		
		}		
	}
	
	/**
	 * Script to Add Check Cleared Alert
	 */
	
	private void addCheckClearedAlert() {
		try
		{
			Log.startTestCase("Alerts TestGroup ID-7:Test Case description: - Add Check Cleared Alert");
			// Load url of customer login page
    		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
    		CustomerLogin.loginToCustomerSide(hmCustBatchDetails.get("Organization ID"), hmCustBatchDetails.get("User ID"), hmCustBatchDetails.get("Password"));      		
    		Map<String, String> hmAlertDetails = Excel.getXlsRowDataAsMap("EB_E2E_Alerts_Testdata","AlertDetails","2");
    		String sColumnName = "AlertName";
			hmAlertDetails.put(sColumnName,hmAlertDetails.get(sColumnName)+sTimeStampsr2);
			sColumnName = "AlertAccountNo";
			hmAlertDetails.put(sColumnName,sAlertAccountNo);
    		Setup.open();
    		Setup.exists();
    		Setup.lnkAddAlert().click();
    		Browser.waitForReady();
    		AddNewAlert.exists();
    		// Create check cleared alert on the add new alert page
    		boolean bAlertCreated = AddNewAlert.createCheckClearedAlert((HashMap) hmAlertDetails);    		
    		Log.altVerifyFatal(true, bAlertCreated, " Alert: "+hmAlertDetails.get("AlertType") + " created");    			
		}catch(Exception e) {
			Log.errorHandler("", e);			
		}
		finally {
			
        	if(CustomerUI.lnkLogoff().exists())
        		CustomerUI.logoutFromCustomerSide();       		
		}		
	}
	
	/**
	 * Script to Add Transactions Cleared Alert
	 */
	
	private void addTransClearedAlert() {
		try
		{
			// Each alert gets its own fresh suffix, so its name is distinct from the other alerts
			// created in this run.
			String sTimeStampsr3 = DateTime.genDateBasedRandVal();
			Log.startTestCase("Alerts TestGroup ID-8:Test Case description: - Add Transactions Cleared Alert");
			// Load url of customer login page
    		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
    		CustomerLogin.loginToCustomerSide(hmCustBatchDetails.get("Organization ID"), hmCustBatchDetails.get("User ID"), hmCustBatchDetails.get("Password"));     		
    		Map<String, String> hmAlertDetails = Excel.getXlsRowDataAsMap("EB_E2E_Alerts_Testdata","AlertDetails","3");
    		String sColumnName = "AlertName";
			hmAlertDetails.put(sColumnName,hmAlertDetails.get(sColumnName)+sTimeStampsr3);
			sColumnName = "AlertAccountNo";
			hmAlertDetails.put(sColumnName,sAlertAccountNo);
    		Setup.open();
    		Setup.exists();
    		Setup.lnkAddAlert().click();
    		Browser.waitForReady();
    		AddNewAlert.exists();    		
    		//Create Transaction Cleared alert on the add new alert page
    		boolean bAlertCreated = AddNewAlert.createTransactionClearedAlert((HashMap) hmAlertDetails);
    		Log.altVerifyFatal(true, bAlertCreated, " Alert: "+hmAlertDetails.get("AlertType") + " created");
		}catch(Exception e) {
			Log.errorHandler("", e);			
		}
		finally {			
        	if(CustomerUI.lnkLogoff().exists())
        		CustomerUI.logoutFromCustomerSide();	
		}		
	}
	
	/**
	 * Script  to Create ACH customer with ACHServices on Add Customer page
	 */
	public void ACHCreateNewCustomer() {
		try {

			// Get the Company, Customer, Customer User and Account details from with respective test data files
			// Add meta and dynamic data
			
			// Retrieving the customer data and making it unique by adding time stamp
			hmCustomerDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_CUST_SHEETNAME, "1");
			// This replaces the field loaded in setUp, so from here on hmCustomerDetails holds the
			// AddCustomer row, and anything that reads the suffixed customer user Organization ID
			// must run before this method. Name and ID each call genDateBasedRandVal, so their
			// suffixes need not match.
			hmCustomerDetails.put("Customer Name", hmCustomerDetails.get("Customer Name")+"_"+DateTime.genDateBasedRandVal());
			hmCustomerDetails.put("Customer ID", hmCustomerDetails.get("Customer ID")+"_"+DateTime.genDateBasedRandVal());
			//Store customer id in a static variable for using it for all the test cases of ACH
			sCustomerID = hmCustomerDetails.get("Customer ID");
			
			// Retrieving the Company Details
			Map<String, String> hmCompanyDetails1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_COM_SHEETNAME, "1");
			hmCompanyDetails1.put("Company Name", hmCompanyDetails1.get("Company Name")+"_"+DateTime.genDateBasedRandVal());
			Map<String, String> hmCompanyDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_COM_SHEETNAME, "2");
			hmCompanyDetails2.put("Company Name", hmCompanyDetails2.get("Company Name")+"_"+DateTime.genDateBasedRandVal());
			
			// Logging into system side and Creating a new customer with ACH Services
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
			SystemLogin.loginToSystemSide(EBSetup.sOrganization_Id, hmSysBatchDetails.get("User ID"), hmSysBatchDetails.get("Password"));		
			
			// Navigating to the edit FI page
			Admin_Ent_EditFI.open();
			Admin_Ent_EditFI.exists();
		
			// Creating the new customer with ACH Services
			Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails, lsCustomerServices);
			
		
			// Navigating to the Payments -> Payment and Reporting Options page
			PaymentsAndReportingUI.openPRTab();		
			PaymentsAndReportingUI.exists();
			
			
			// Checking whether the customer is created using the search by name
			CustomerList.open();
			CustomerList.exists();
			CustomerList.searchCustomerInCustomerList("Customer Name",hmCustomerDetails.get("Customer Name"));
			
			
			// Selecting the services "ACH Transfer,ACH Data Export,ACH Data Import,*ACH Validater, ACH Cash Concetration Reporting "
			PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHServicesSelection);
									
			// Clicking on the ACH Services
			if(!BS_ACHServices.lnkACHServices().waitForExistence(Log.giAutomationMedTO)){
				throw new Exception("Could not find "+BS_ACHServices.lnkACHServices().sClassName+": "+BS_ACHServices.lnkACHServices().sIdentifier+" with locator of \""+BS_ACHServices.lnkACHServices().sLocator+"\"");
			}	
			else {
				BS_ACHServices.lnkACHServices().click();
				Browser.waitForReady();
			}
			
			// Verifying the page exist
			CustSetup_ACHServices.exists();
			
			// Selecting the Allow Repetitives
			PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHRepetitiveServices);
			
			// Selecting the radio btn All Applications for the Company Applications
			CustSetup_ACHServices.chkACHAllApplications().click();

			// Saving the details
			PaymentsAndReportingUI.btnSave().click();
			Browser.waitForReady();
							
			try {
				Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
				// Verifying whether the customer information is saved
				if(!(Log.altVerify(true, Browser.textExists("Customer information saved."), 
				" text \"Customer information saved\" text is present on the page.")))
					throw new Exception("Could not find text: \"Customer information saved.\"" +
					" on Customer Setup (ACH Services) page." +
					"Unable to save customer setup.");
			}finally{
				Browser.selectFrame("relative=top");
			}
			
			 
		// Navigating to the company setup page
		CompanySetup.open();
		CompanySetup.exists();
		
		// Adding company with company id , company name, from test data, and Company Application as All Applications
		CompanySetup.addCompany(hmCompanyDetails1, lsACHApplication);
		CompanySetup.addCompany(hmCompanyDetails2, lsACHApplication);
	    	    
		
		} catch (Exception e) {
			Log.errorHandler("An exception occurred while creating new ACH customer  Exception is " + e.getMessage());
			bCreateCustomer = false;
		} finally {
		  // There is no logout on this path. createCustomerUser does no login of its own and
		  // carries on in the system-side session that this method leaves open on the Edit
		  // Financial Institution page.
		  if (!AdministrationUI.pageExists(Admin_Ent_EditFI.sPageHeader))
			try{
				if(AdministrationUI.lnkAdministrationTab().isElementPresent()){
		  			AdministrationUI.lnkAdministrationTab().click();
		  			Browser.waitForReady();
		  		}
			  	Admin_Ent_EditFI.open();
			} catch(Exception e){
			 	Log.errorHandler("An exception occurred While loading Entitlements > Edit Financial Institution page exception is  " + e.getMessage());
		  }
		}	
	}	
	
	/**
	 * Script  to  Setup customer user with all admin and customer permissions privileges given
	 */
	public void createCustomerUser()
	{
		// This runs in the system-side session left open by ACHCreateNewCustomer. The new user is
		// created in organization sCustomerID, which is null if ACHCreateNewCustomer failed before
		// storing it. The user ID is kept in sCustomerUserID for navigateToACHPayments.
		try
		{
			// Getting the customer user details and making it unique by adding timestamp,then retrieving the organization id
			Map<String, String> hmCustomerUserDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_CUST_USR_SHEETNAME, "1");
			hmCustomerUserDetails.put("User ID", hmCustomerUserDetails.get("User ID") +"_" +DateTime.genDateBasedRandVal());
			// Store user id to use it for rest of the test methods
			sCustomerUserID = hmCustomerUserDetails.get("User ID");
			hmCustomerUserDetails.put("Organization ID", sCustomerID);
			
			// Navigating to the Entitlements tab
			Admin_Ent_EditFI.open();
			
			// Entering Search Criteria On Manage Users Page
			if(!SetupUser.lnkManageUsers().waitForExistence(Log.giAutomationLongTO))
				throw new Exception("Could not find " + SetupUser.lnkManageUsers().sClassName + ": " + SetupUser.lnkManageUsers().sIdentifier + " with locator of \"" + SetupUser.lnkManageUsers().sLocator + "\"");
			
			Admin_Ent_SearchUser.open();
			Admin_Ent_SearchUser.exists();
			
			// Clicking the Add Button on Entermanageuser Page
			if(!SetupUser.btnAdd().waitForExistence(Log.giAutomationLongTO))
				throw new Exception("Could not find " + SetupUser.btnAdd().sClassName + ": " + SetupUser.btnAdd().sIdentifier + " with locator of \"" + SetupUser.btnAdd().sLocator + "\"");
			
			// Creating a new customer user
			SetupUser.createNewCustomerUser(hmCustomerUserDetails, new ArrayList<String>());
			

			// Entitling Administrative Permissions for all Services.
			SetupUser.setAdminPermissions(Arrays.asList("All"));
			
			// Entitling Alert Permissions for all Services.
			SetupUser.setAlertPermissions(Arrays.asList("All"));
			
			// Entitling ACH Payment Type Permissions for ACH Services.
			SetupUser.setACHPermissions("Payment Types", Arrays.asList("Select All"), "");
			
			// Entitling ACH Limits and Permissions for ACH Services.
			SetupUser.setACHPermissions("Limits & Permissions", new ArrayList<String>(), "Edit Summary & Detail");
			
			Log.logScriptInfo("Created new Customer User "+hmCustomerUserDetails.get("User ID")+", assigned all administration permissions and permissions for 'Limits & Permissions tab' under ACH permissions");	

		}
		catch(Exception e)
		{		
				Log.errorHandler("An exception occurred in Creating ACH customer user Exception is " + e.getMessage());
				bCreateCustomerUser = false;
		}
		 finally {
				if (AdministrationUI.lnkExit().exists())
					AdministrationUI.logoutFromSystemSide();
			}
	}
	
	/**
	 * Script  to  Navigating to the Payments -> ACH listing page
	 */
	public void navigateToACHPayments(){
		// The first login goes through loginToNewCustSide with the sheet row. The finally block
		// then copies New Password into Password, and every later ACH step passes that to
		// loginToCustomerSide. The copy runs even when the try block failed.
		try{
			// Loading the customer login data and making all the dynamic date by adding organiztaion id and user id.
			hmCustomerLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_NEW_CUST_LOGIN_SHEETNAME, "1");
			hmCustomerLogin.put("Organization ID", sCustomerID);
			hmCustomerLogin.put("User ID", sCustomerUserID);
			
			// Loading the Customer Login Page
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			Browser.waitForReady();
			
			//Using the new customer login credentials
			CustomerLogin.loginToNewCustSide(hmCustomerLogin);
			
			// CHecking the Menu items in Top Menu are as expected
			CustomerUI.verifyServiceMenuItemsExists(Arrays.asList("ACH"));
			
			// Navigating to Payments -> ACH -> Listing Page
			DatabaseList.open();
			DatabaseList.exists();
	}
	catch(Exception e){
		Log.errorHandler("An exception occurred in navigateToACHPayments  Exception is " + e.getMessage());
	}
	finally {
		// Logging out from the customer side
		hmCustomerLogin.put("Password", hmCustomerLogin.get("New Password"));
    		if(CustomerUI.lnkLogoff().exists())
    			CustomerUI.logoutFromCustomerSide();
    	}
	}
	
	/**
	 * Script to Add ACH Intraday Alert
	 */
	private void addACHIntradayAlert() {
		try
		{
			
			String sTimeStampsr4 = DateTime.genDateBasedRandVal();
			Log.startTestCase("Alerts TestGroup ID-13 :Test Case description: - Add ACH Intraday and Summary(End of Day) Alert");
						
			// Logging into the customer side
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
    		CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"),hmCustomerLogin.get("User ID"),hmCustomerLogin.get("Password"));
    		
    		// Getting the test data from Alert Details
    		Map<String, String> hmACHIntradayAlertDetails = Excel.getXlsRowDataAsMap("EB_E2E_Alerts_Testdata","AlertDetails","4");
    		
    		//making the alert name unique by adding timestamp and account number
    		String sColumnName = "AlertName";
			hmACHIntradayAlertDetails.put(sColumnName,hmACHIntradayAlertDetails.get(sColumnName)+sTimeStampsr4);
			sColumnName = "AlertAccountNo";
			hmACHIntradayAlertDetails.put(sColumnName,sAlertAccountNo);
			
			// Navigating to the Set Up page
    		Setup.open();
    		Setup.exists();
			
			// Clicking the Add alert
    		Setup.lnkAddAlert().click();
    		Browser.waitForReady();
    		// Verifying add new alert page
    		AddNewAlert.exists();
    		
    		// Creating a new alert and verifying the created alert is confirmed.
    		boolean bAlertCreated = AddNewAlert.CreateACHAlert((HashMap) hmACHIntradayAlertDetails);
    		Log.altVerifyFatal(true, bAlertCreated, " Alert: "+hmACHIntradayAlertDetails.get("AlertType") + " created");    			
		}catch(Exception e) {
			Log.errorHandler("", e);			
		}
		finally {			
        	if(CustomerUI.lnkLogoff().exists())
        		CustomerUI.logoutFromCustomerSide();
		}
		
	}
	/**
	 * Script to Add ACH Summary(End of Day) Alert
	 */
	private void addACHSummaryAlert() {
		try
		{
			String sTimeStampsr5 = DateTime.genDateBasedRandVal();
			Log.startTestCase("Alerts TestGroup ID - 14 Test Case description: - Add ACH Batch Rel Req'd-Summary Alert");
			
			// Logging into the customer side
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
    		CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"),hmCustomerLogin.get("User ID"),hmCustomerLogin.get("Password"));
    		
    		// Getting the test data from Alert Details
    		Map<String, String> hmACHSummaryAlertDetails = Excel.getXlsRowDataAsMap("EB_E2E_Alerts_Testdata","AlertDetails","5");
    		
    		//making the alert name unique by adding timestamp and account number
    		String sColumnName = "AlertName";
			hmACHSummaryAlertDetails.put(sColumnName,hmACHSummaryAlertDetails.get(sColumnName)+sTimeStampsr5);
			sColumnName = "AlertAccountNo";
			hmACHSummaryAlertDetails.put(sColumnName,sAlertAccountNo);
			
			// Navigating to the Set Up page
    		Setup.open();
    		Setup.exists();
			
			// Clicking the Add alert
    		Setup.lnkAddAlert().click();
    		Browser.waitForReady();
    		// Verifying add new alert page
    		AddNewAlert.exists();
    		
    		// Creating a new alert and verifying the created alert is confirmed.
    		boolean bAlertCreated = AddNewAlert.CreateACHAlert((HashMap) hmACHSummaryAlertDetails);
    		Log.altVerify(true, bAlertCreated, " Alert: "+hmACHSummaryAlertDetails.get("AlertType") + " created");			
		}catch(Exception e) {
			  Log.errorHandler("Error occured while adding ACH Summary Alert Error details:",e); 		
		}
		finally {
        	if(CustomerUI.lnkLogoff().exists())
        		CustomerUI.logoutFromCustomerSide();
		}
	}
	
	/**
	 * Script  to Add ACH Database
	 */
	public void addDatabase(){
			try
			{
				Log.startTestCase("Alerts TestGroup ID: - 15  Test Case description: - Add ACH Database");
				// Retrieving customer user details from the test data
				hmCustomerUserDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_CUST_USR_SHEETNAME, "2");

				// Retrieving database details from the test data
				Map<String, String> hmDatabaseDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_DATABASE_SHEETNAME, "1");
							
				// Login in to the customer side
				Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
				CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"),hmCustomerLogin.get("User ID"),hmCustomerLogin.get("Password"));
		
				// making it unique by adding timestamp
				String sColumnName = "Company";
				// createBatch rebuilds these two suffixed values to find the database again, so
				// any change here has to be made there as well.
				hmDatabaseDetails.put(sColumnName,hmDatabaseDetails.get(sColumnName)+sTimeStampsr1);
				sColumnName = "DatabaseName";
				hmDatabaseDetails.put(sColumnName,hmDatabaseDetails.get(sColumnName)+sTimeStampsr1);
				
				// Navigating to the database listing page
				DatabaseList.open();
				DatabaseList.exists();
				
				// clicking the add button 
				CustomerUI.btnAdd().click();
				CustomerUI.verifyPageHeader("Add Database");
				
				// Creating a new database with the values which we retrieve from the test data and by making it unique by adding timestamp
				AddDatabase.createDatabase(hmDatabaseDetails);
				
				// Marks that the database was successfully created
				bDBCreated = true;
				
				// createDatabaseEntries runs inside this try block after the flag is set, and it
				// adds nothing when the flag is false.
				createDatabaseEntries();
		}catch(Exception e){
			 // On failure the catch block logs out, and the finally block below still runs after
			 // it.
			 Log.errorHandler("", e); 				
			 if(CustomerUI.lnkLogoff().exists())
				 CustomerUI.logoutFromCustomerSide();
		}
			finally {
				// Return to the database listing page for the following steps
				if(!CustomerUI.pageExists(DatabaseList.sPageHeader))
					try {
						DatabaseList.open();
					} catch(Exception e) {
						Log.errorHandler("An exception occurred While loading ACH Database List page exception is  " + e.getMessage());
					}
			}
		}
		
	 /**
	   * Script  to add an entry to the created ACH database
	   */
	public void createDatabaseEntries(){
		try
		{

			if(!bDBCreated)
				return;
			
			// Retrieving database entries from the test data and making it unique by adding timestamp
			Map<String, String> hmDatabaseEntries = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_DB_ENTRIES_SHEETNAME, "1");
					
			String sColumnName = "Company Name";
			// The Company Name takes the same sTimeStampsr1 suffix as the database's Company in
			// addDatabase.
			hmDatabaseEntries.put(sColumnName,hmDatabaseEntries.get(sColumnName)+sTimeStampsr1);
					
			// Clicking the add button
			CustomerUI.btnAdd().click();
			Browser.waitForReady();
			
			// Verifying the page is exist
			DatabaseDetails.exists();
			
			//Creating a new database entry
			DatabaseDetails.createDatabaseEntry(hmDatabaseEntries);
										
			}catch(Exception e){
				 Log.errorHandler("", e); 
								
			}
			finally {
				// Return to the database listing page
				if(!CustomerUI.pageExists(DatabaseList.sPageHeader))
					try {
						DatabaseList.open();
					} catch(Exception e) {
						Log.errorHandler("An exception occurred While loading ACH Database List page exception is  " + e.getMessage());
					}
			}
		}
	
	/**
	 * Script  to create an ACH batch for the added database
	 */
	public void createBatch(){
		try
		{
			Log.startTestCase("Alerts TestGroup ID: - 16 Test Case description: - Create ACH Batch");
			
			// startTestCase is logged before this check, so the case is recorded even when it is
			// skipped. The early return still runs the finally block and logs out.
			if(!bDBCreated)
				return;
		
			// Retrieving database details from the test data and making it unique by adding timestamp
			Map<String, String> hmDatabaseDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_DATABASE_SHEETNAME, "1");
										
			// This must build the same Company and DatabaseName as addDatabase, with the same
			// sTimeStampsr1 suffix, or chkDatabaseName finds no row to select.
			String sColumnName = "Company";
			hmDatabaseDetails.put(sColumnName,hmDatabaseDetails.get(sColumnName)+sTimeStampsr1);
			sColumnName = "DatabaseName";
			hmDatabaseDetails.put(sColumnName,hmDatabaseDetails.get(sColumnName)+sTimeStampsr1);
			
			// Navigating to the database listing page
			DatabaseList.open();
			DatabaseList.exists();
					
			DatabaseList.lnkAll().click();
			DatabaseList.exists();
			
			String sDatabaseName = hmDatabaseDetails.get("DatabaseName");

			// Selecting Database name
			DatabaseList.chkDatabaseName(sDatabaseName).click();
			
			// Clicking the create batch button
			DatabaseList.btnCreateBatch().click();
			Browser.waitForReady();
			
			// Verifying the ACH Batch page is exist
			ACHBatch.exists();
			CustomerUI.btnOK().click();
			Browser.waitForReady();
			
				try 
				{
					// A locked database ends the test case here through the exception. The frame
					// is reset to the top either way.
					Browser.selectFrame(CustomerUI.sMainFrame);
	
					// Fail if the database is locked by another user
					if(Browser.textExists("Database is being updated by another user; please try again later."))
						throw new Exception("Alert text: \"Database is being updated by another user; please try again later.\" "
								+"is shown on create batch page."
								+"Failed to create Batch.");
				} finally {
					Browser.selectFrame("relative=top");
				}
          
			// Verifying the Batch List page header is exist
 			BatchList.exists();
 			
            try {
    			// The text check runs inside the main frame. There is no retry count, so the loop
    			// ends only once the text is gone.
    			Browser.selectFrame(CustomerUI.sMainFrame);
            	// If Create Batch page shows "Click refresh to view the Batch List screen", wait until the text becomes invisible.
                while(SeleniumCore.getBrowser().isTextPresent("click Refresh to view the Batch List screen")) {
                	SeleniumCore.getBrowser().refresh();
                	Browser.waitForReady();
                }
            }finally{
				Browser.selectFrame("relative=top");
			}
			
			// The batch is looked up by database name, and the status comparison ignores case.
			Log.altVerifyFatal(true, BatchList.getBatchStatus(sDatabaseName).equalsIgnoreCase("Entered"), "Batch Status: Entered");
			
			}catch(Exception e){
				 Log.errorHandler("", e);
								
			}
			finally {
				
				if(CustomerUI.lnkLogoff().exists())
					CustomerUI.logoutFromCustomerSide();
			}
	}
	
	/**
	 * Script  to add out going wire intra day alert
	 */
	private void addOutGoingWireIntradayAlert() {
		try
		{
			String sTimeStampsr6 = DateTime.genDateBasedRandVal();
			Log.startTestCase("Alerts TestGroup ID - 21 Test Case description: - Add Outgoing Wire Intraday Alert");
			// Load url of customer login page
    		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
    		CustomerLogin.loginToCustomerSide(hmCustBatchDetails.get("Organization ID"), hmCustBatchDetails.get("User ID"), hmCustBatchDetails.get("Password"));      		
    		Map<String, String> hmOutGoingWireIntradayAlertDetails = Excel.getXlsRowDataAsMap("EB_E2E_Alerts_Testdata","AlertDetails","6");
    		String sColumnName = "AlertName";
			hmOutGoingWireIntradayAlertDetails.put(sColumnName,hmOutGoingWireIntradayAlertDetails.get(sColumnName)+sTimeStampsr6);
			sColumnName = "AlertAccountNo";
			hmOutGoingWireIntradayAlertDetails.put(sColumnName,sAlertAccountNo);
    		Setup.open();
    		Setup.exists();
    		Setup.lnkAddAlert().click();
    		Browser.waitForReady();
    		AddNewAlert.exists();
    		boolean bAlertCreated = AddNewAlert.CreateOutgoingWireAlert((HashMap) hmOutGoingWireIntradayAlertDetails);
    		Log.altVerifyFatal(true, bAlertCreated, " Alert: "+hmOutGoingWireIntradayAlertDetails.get("AlertType") + " created"); 
		}catch(Exception e) {
			Log.errorHandler("", e);			
		}
		finally {				
        	if(CustomerUI.lnkLogoff().exists())
        		CustomerUI.logoutFromCustomerSide();
			else if (AdministrationUI.lnkExit().exists())
				AdministrationUI.logoutFromSystemSide();
		}
	}

	/**
	 * Script  to add out going wire summary alert
	 */
	private void addOutGoingWireSummaryAlert() {
		try
		{
			String sTimeStampsr7 = DateTime.genDateBasedRandVal();
			Log.startTestCase("Alerts TestGroup ID - 22 Test Case description: - Add Outgoing Wire Summary Alert");
			// Load url of customer login page
    		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
    		CustomerLogin.loginToCustomerSide(hmCustBatchDetails.get("Organization ID"), hmCustBatchDetails.get("User ID"), hmCustBatchDetails.get("Password"));      		
    		Map<String, String> hmOutGoingWireSummaryAlertDetails = Excel.getXlsRowDataAsMap("EB_E2E_Alerts_Testdata","AlertDetails","7");
    		String sColumnName = "AlertName";
			hmOutGoingWireSummaryAlertDetails.put(sColumnName,hmOutGoingWireSummaryAlertDetails.get(sColumnName)+sTimeStampsr7);
			sColumnName = "AlertAccountNo";
			hmOutGoingWireSummaryAlertDetails.put(sColumnName,sAlertAccountNo);
    		Setup.open();
    		Setup.exists();
    		Setup.lnkAddAlert().click();
    		Browser.waitForReady();
    		AddNewAlert.exists();
    		boolean bAlertCreated = AddNewAlert.CreateOutgoingWireAlert((HashMap) hmOutGoingWireSummaryAlertDetails);
    		Log.altVerifyFatal(true, bAlertCreated, " Alert: "+hmOutGoingWireSummaryAlertDetails.get("AlertType") + " created");    			
		}catch(Exception e) {
			Log.errorHandler("", e);			
		}
		finally {			
        	if(CustomerUI.lnkLogoff().exists())
        		CustomerUI.logoutFromCustomerSide();
		}
	}
	
	/**
	 * Script  to add incoming wire received alert
	 */
	private void addIncomingWireAlert() {
		try
		{
			String sTimeStampsr8 = DateTime.genDateBasedRandVal();
			Log.startTestCase("Alerts TestGroup ID - 28 Test Case description: - Add Incoming Wire Alert");
			// Load url of customer login page
    		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
    		CustomerLogin.loginToCustomerSide(hmCustBatchDetails.get("Organization ID"), hmCustBatchDetails.get("User ID"), hmCustBatchDetails.get("Password"));     		
    		Map<String, String> hmIncomingWireAlertDetails = Excel.getXlsRowDataAsMap("EB_E2E_Alerts_Testdata","AlertDetails","8");
    		String sColumnName = "AlertName";
			hmIncomingWireAlertDetails.put(sColumnName,hmIncomingWireAlertDetails.get(sColumnName)+sTimeStampsr8);
			sColumnName = "AlertAccountNo";
			hmIncomingWireAlertDetails.put(sColumnName,sAlertAccountNo);   		
    		Setup.open();
    		Setup.exists();
    		Setup.lnkAddAlert().click();
    		Browser.waitForReady();
    		AddNewAlert.exists();
    		boolean bAlertCreated = AddNewAlert.CreateIncomingWireReceivedAlert((HashMap) hmIncomingWireAlertDetails);
    		Log.altVerifyFatal(true, bAlertCreated, " Alert: "+hmIncomingWireAlertDetails.get("AlertType") + " created");			
		}catch(Exception e) {
			Log.errorHandler("", e);			
		}
		finally {			
        	if(CustomerUI.lnkLogoff().exists())
        		CustomerUI.logoutFromCustomerSide();
		}
	}
	
	/**
	 * Script  to Create Single Wire
	 */
	public void createSingleWire(Map<String ,String> hmAddTemplate)
	{
	// This logs in as the customer user from hmCustBatchDetails, saves a wire template and adds a
	// wire from it with hmAddWire1. The debit account is the suffixed Account Name in
	// hmAccountDetails, so verifySetupCustomer must have created that account. bCreateWire is set
	// only when addWire returns.
	try
		{
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);				
		    //Log into customer side
			CustomerLogin.loginToCustomerSide(hmCustBatchDetails.get("Organization ID"), hmCustBatchDetails.get("User ID"), hmCustBatchDetails.get("Password"));				
			
			//Click on Setup, Manage Wire Templates, Wire Templates
			Setup.open();
			Setup.exists();
			Setup.lnkManageWireTemplates().click();

			Browser.waitForReady();
			ManageWireTemplates.exists();

			ManageWireTemplates.lnkWireTemplateTab().click();				
			Browser.waitForReady();

			// Add a New Template
			ManageWireTemplates.addNewTemplate();
			AddTemplate.actionOnAddTemplatePage(hmAddTemplate);

			String sTemplateID = hmAddTemplate.get("TemplateID").trim();
			// fill the page, submit and save the template
			fillAndSubmitTemplate(hmAddTemplate, hmAccountDetails);
			TemplateDetail.lnkManageWireTemplates().click();
			Browser.waitForReady();
			ManageWireTemplates.lnkWireTemplateTab().click();
			Browser.waitForReady();				

			WireTransactionList.open();
			AddSingleWire.open();		
			// The Add Wire page is opened through the application named in hmAddWire1 only when
			// AddSingleWire.open did not reach it.
			if (!CustomerUI.pageExists("Add Wire"))
				AddWire.open(hmAddWire1.get("Application"));

			AddWire.addWire(hmAddWire1, hmAddTemplate);
			bCreateWire = true;
		}
	catch(Exception e)
	{
		Log.errorHandler("", e);
	}
	finally {			
    	if(CustomerUI.lnkLogoff().exists())
    		CustomerUI.logoutFromCustomerSide();
		else if (AdministrationUI.lnkExit().exists())
			AdministrationUI.logoutFromSystemSide();
	}
	}

	/**
	 * The template map must be the one passed to createSingleWire, carrying its suffixed
	 * TemplateID, so the right wire is found for release.
	 */
	public void relase_A_Wire(Map<String ,String> hmAddTemplate){
		try {
			Log.startTestCase("Alerts TestGroupId - 30 TestCase Description - Select the Wire from the transaction list and click on Release.");

			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);				
			CustomerLogin.loginToCustomerSide(hmCustBatchDetails.get("Organization ID"), hmCustBatchDetails.get("User ID"), hmCustBatchDetails.get("Password"));				
			
			WireTransactionList.open();
			WireTransactionList.releaseWire(hmAddTemplate);
			
		} catch (Exception e) {
			Log.errorHandler("", e);
		}
		finally {			
			if(CustomerUI.lnkLogoff().exists())
				CustomerUI.logoutFromCustomerSide();
		}
	}
	
	/**
  	 * Script  to Add Exception Exists Alert
  	 */
	private void addPositivePayExceptionsAlert()
	{
		try
		{
			String sTimeStampsr9 = DateTime.genDateBasedRandVal();
			Log.startTestCase("Alerts TestGroup ID-32.0.1  Test Case description: - Setup Positive pay Exception Exist alert.");
			// Load url of customer login page
    		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
    		CustomerLogin.loginToCustomerSide(hmCustBatchDetails.get("Organization ID"), hmCustBatchDetails.get("User ID"), hmCustBatchDetails.get("Password"));		
    		Map<String, String> hmPositivePayAlertDetails = Excel.getXlsRowDataAsMap("EB_E2E_Alerts_Testdata","AlertDetails","9");
    		String sColumnName = "AlertName";
			hmPositivePayAlertDetails.put(sColumnName,hmPositivePayAlertDetails.get(sColumnName)+sTimeStampsr9);
			sColumnName = "AlertAccountNo";
			hmPositivePayAlertDetails.put(sColumnName,sAlertAccountNo);
    		Setup.open();
    		Setup.exists();
    		Setup.lnkAddAlert().click();
    		Browser.waitForReady();
    		AddNewAlert.exists();
    		boolean bAlertCreated = AddNewAlert.CreatePositivePayAlert((HashMap) hmPositivePayAlertDetails);
    		Log.altVerifyFatal(true, bAlertCreated, " Alert: "+hmPositivePayAlertDetails.get("AlertType") + " created");			
		}catch(Exception e) {
			Log.errorHandler("", e);			
		}
		finally {			
        	if(CustomerUI.lnkLogoff().exists())
        		CustomerUI.logoutFromCustomerSide();
		}
	}
    
		/**
		 * Script  to Triggering Exception Exist Alert
		 */
		private void TriggeringPositivepayExceptionExistalert() throws Exception
		{
			// triggered the alert by creating the exception file and loading the same
			Map <String,String> hmDatabaseEntries = Excel.getXlsRowDataAsMap("EB_E2E_Alerts_Testdata", "AddDatabaseEntries", "1");
			// The routing number and account come from row 1 of AddDatabaseEntries, the same
			// values the BAI trigger uses.
			String sABNo = hmDatabaseEntries.get("Consumers Paying R T"); 
			String scsAccountNo = hmDatabaseEntries.get("Consumers Paying Account");
			String sCustID = hmCustBatchDetails.get("Organization ID");
			String sSysID = hmSysBatchDetails.get("User ID");
			
			Log.startTestCase("Alerts TestGroup ID-33.0.0   Load the exception");
			// PPAY.dat is generated from the template and then rewritten in place. Dates here are
			// yyyyMMdd, eight digits.
			BatchExecution.findAndReplaceInFile("Ppay_Template.dat", "DATETOBEREPLACE", DateTime.getCurrentDate("yyyyMMdd"), "PPAY.dat" );
			BatchExecution.findAndReplaceInFile("PPAY.dat", "ABATOBEREPLACE", sABNo, "PPAY.dat" );
			BatchExecution.findAndReplaceInFile("PPAY.dat", "CSACCOUTTOBEREPLACE", scsAccountNo, "PPAY.dat" );
			// The remote paths in this method are Unix style only, unlike the BAI step, which
			// switches on sEnvironment.
			BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("PPAY.dat", "/apps/ebsuite"+BatchDetails.sPodEnv+"/database/checkservices/exceptions/data");
			
			Platform.sleep(Log.giAutomationMedTO);
			
			Log.startTestCase("Alerts TestGroup ID-34.0.0   Load the exception");
			// This two-argument form takes only the system user ID and the customer organization.
			BatchExecution.specifyBatchDetails(sSysID, sCustID);
			BatchExecution.runUtility((HashMap) BatchDetails.hmqexception_loader);
			
			Platform.sleep(Log.giAutomationMedTO);
			
			Log.startTestCase("Alerts TestGroup ID-35.0.0   Triggering Positive pay Exception Exist alert.");
			
			Log.startTestCase("Alerts TestGroup ID-36.0.1   Triggering Positive pay Exception Exist alert.");
			// The settings script is built from its template in the same way as PPAY.dat, then
			// copied and run on the remote host.
			BatchExecution.findAndReplaceInFile("exceptionfileload_setting_Template.sh", "PROVIDERTOBEREPLACE",BatchDetails.sProvider, "exceptionfileload_setting.sh");
			BatchExecution.findAndReplaceInFile("exceptionfileload_setting.sh", "FIIDTOBEREPLACE", BatchDetails.sFiID, "exceptionfileload_setting.sh");
			BatchExecution.findAndReplaceInFile("exceptionfileload_setting.sh", "SYSIDTOBEREPLACE", sSysID, "exceptionfileload_setting.sh");
			 
 			BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("exceptionfileload_setting.sh", "/apps/ebsuite"+BatchDetails.sPodEnv+"/scripts/checkservices/unix/was");
 			BatchExecution.runUtility((HashMap) BatchDetails.hmexePermission);
 			
 			Log.startTestCase("Alerts TestGroup ID-37.0.0   Triggering Positive pay Exception Exist alert.");
			BatchExecution.runUtility((HashMap) BatchDetails.hmexceptionfileload_setting);
			Platform.sleep(Log.giAutomationMedTO);
	    
			BatchExecution.runUtility((HashMap) BatchDetails.hmexceptionfileloadalertstrigger);
			Platform.sleep(Log.giAutomationMedTO);
			// Both generated files are removed remotely and locally, so each run starts again from
			// the templates.
			BatchExecution.removeFilefromRemote("exceptionfileload_setting.sh", "/apps/ebsuite" + BatchDetails.sPodEnv + "/scripts/checkservices/unix/was");
			Platform.sleep(Log.giAutomationMedTO);
			BatchExecution.removeFilefromRemote("PPAY.dat", "/apps/ebsuite" + BatchDetails.sPodEnv + "/database/checkservices/exceptions/data");
			Platform.sleep(Log.giAutomationMedTO);
			if (FileIO.fileExists(BatchDetails.sPathOfTestdata+"//PPAY.dat"))
				FileIO.deleteFile(BatchDetails.sPathOfTestdata+"//PPAY.dat");
			if (FileIO.fileExists(BatchDetails.sPathOfTestdata+"//exceptionfileload_setting.sh"))
				FileIO.deleteFile(BatchDetails.sPathOfTestdata+"//exceptionfileload_setting.sh");
	
		}
	
	/**
	 * This overload takes the user data from the caller and, like the other form, expects a
	 * system-side session already open. Payment Types here selects only AC1, not Select All.
	 */
	public void createCustomerUser(Map<String, String> hmCustomerUserDetails){
	try{
		// Navigating to the Entitlements tab
		Admin_Ent_EditFI.open();
		Admin_Ent_EditFI.exists();
		
		Log.altVerifyFatal(true, SetupUser.lnkManageUsers().waitForExistence(Log.giAutomationLongTO),
			SetupUser.lnkManageUsers().sClassName + ": " + SetupUser.lnkManageUsers().sIdentifier + " with locator of '" + SetupUser.lnkManageUsers().sLocator + "' exists");
		
		// Entering Search Criteria On Manage Users Page
		Admin_Ent_SearchUser.open();
		Admin_Ent_SearchUser.exists();
		
		Log.altVerifyFatal(true, SetupUser.btnAdd().waitForExistence(Log.giAutomationLongTO),
			SetupUser.btnAdd().sClassName + ": " + SetupUser.btnAdd().sIdentifier + " with locator of '" + SetupUser.btnAdd().sLocator + "' exists");
		
		SetupUser.createNewCustomerUser(hmCustomerUserDetails, new ArrayList<String>());
		
		// Entitling Administrative Permissions for all Services.
		SetupUser.setAdminPermissions(Arrays.asList("All"));		
		Browser.selectFrame(AdministrationUI.sMainFrame);
		try{
			// regexpi: is Selenium's case-insensitive regular-expression pattern, so any regex
			// metacharacters in the IDs take effect. For example, User ID "u1" in organization
			// "org9" gives: regexpi:User "U1" of Organization "ORG9" has been successfully edited.
			String sVerifyTxt = "regexpi:User \""+hmCustomerUserDetails.get("User ID").toUpperCase()+"\" of Organization \""+hmCustomerUserDetails.get("Organization ID").toUpperCase()+"\" has been successfully edited";
			Log.altVerifyFatal(true, Browser.textExists(sVerifyTxt), sVerifyTxt + " is present on Setup Users page or NOT"+
					", after saving 'Adiministrative Permissions' of existing customer user "+hmCustomerUserDetails.get("User ID"));
		}finally{
			Browser.selectFrame("relative=top");
		}
		SetupUser.setACHPermissions("Payment Types", Arrays.asList("AC1"), "");
		SetupUser.setACHPermissions("Limits & Permissions", new ArrayList<String>(), "Edit Summary & Detail");
		Log.logScriptInfo("Created new Customer User "+hmCustomerUserDetails.get("User ID")+", assigned all administration permissions and permissions for 'Limits & Permissions tab' under ACH permissions");
	}catch (Exception e) {
		Log.errorHandler("", e);
	}
	finally{
		if(CustomerUI.lnkLogoff().exists())
			CustomerUI.logoutFromCustomerSide();
		else if (AdministrationUI.lnkExit().exists())
			AdministrationUI.logoutFromSystemSide();
		}
	}

	/**
	 * This static helper ticks wire functions, wire applications with all of their function boxes,
	 * and the approval boxes. Boxes already ticked are left alone, so a click never unticks one.
	 */
	public static void setWirePermissions (List<String> lsPermissions, List<String> lsWireApps) throws Exception {
		boolean bStatus = false;
		
		SetupUser.expandPermissions(SetupUser.lnkWirePermissions());
		Log.logScriptInfo("Expanding Wire Permissions tab");
		SetupUser.btnSaveWirePermissions().waitForExistence(Log.giAutomationShortTO);
		// If the save button has still not appeared after the short wait, nothing on the wire
		// permissions panel is ticked.
		if(SetupUser.btnSaveWirePermissions().exists()){
			//Set wire Permissions
			if(!lsPermissions.isEmpty()){
				Iterator<String> wirePermissions = lsPermissions.iterator();
				
				while(wirePermissions.hasNext()){
					String sWireFun = wirePermissions.next();
					// Wire functions that are missing from the page are skipped without a message.
					if(SetupUser.chkWireFunction(sWireFun).isElementPresent() && !SetupUser.chkWireFunction(sWireFun).ischecked()){
						SetupUser.chkWireFunction(sWireFun).click();
						bStatus = true;
					}					
				}
				Log.logScriptInfo("Wire Permissions are selected successfully");
			}
			//Set Wire Applications
			if(!lsWireApps.isEmpty()){
				Iterator<String> iWireApp = lsWireApps.iterator();
				String sWireApp = "";
				while(iWireApp.hasNext()){
						sWireApp = iWireApp.next();
					if(SetupUser.chkWireApp(sWireApp).exists()){
						
						if((!SetupUser.chkWireApp(sWireApp).ischecked()))
							SetupUser.chkWireApp(sWireApp).click();
						
						// The function checkboxes are counted in the document where they are
						// clicked. Positions run from 1 to iCount inclusive.
						int iCount = SeleniumCore.getBrowser().getXpathCount(SetupUser.chkWireAppFunc(sWireApp).sLocator).intValue();
						for(int iFunCount =1 ; iFunCount<=iCount ; iFunCount++){
							if(!SeleniumCore.getBrowser().ischecked("xpath=("+SetupUser.chkWireAppFunc(sWireApp).sLocator +")["+iFunCount+"]"))
								new CheckBox("xpath=("+SetupUser.chkWireAppFunc(sWireApp).sLocator +")["+iFunCount+"]").click();
						}
						bStatus = true;
					}else{
						Log.logScriptInfo("Wire Application :" +sWireApp+ " is not found in the Customer setup (Wire Services)");
					}
				}
			}
			//Save Wire Permissions
				if(SetupUser.btnSaveWirePermissions().exists()){
					//Aprrovals
					if(!SetupUser.chkWireType().ischecked()){
						SetupUser.chkWireType().click();
						bStatus = true;
						Platform.sleep(Log.giAutomationPause2TO);
					}
					if(!SetupUser.chkEnterRevise().ischecked()){
						SetupUser.chkEnterRevise().click();
						bStatus = true;
						Platform.sleep(Log.giAutomationPause2TO);
					}
					if(!SetupUser.chkApproval().ischecked()){
						SetupUser.chkApproval().click();
						bStatus = true;
						Platform.sleep(Log.giAutomationPause2TO);
					}
					if(!SetupUser.chkSecondApproval().ischecked()){
						SetupUser.chkSecondApproval().click();
						bStatus = true;
						Platform.sleep(Log.giAutomationPause2TO);
					}
					if(!SetupUser.chkWireRelease().ischecked()){
						SetupUser.chkWireRelease().click();
						bStatus = true;
						Platform.sleep(Log.giAutomationPause2TO);
					}
					if(!SetupUser.chkWireDelete().ischecked()){
						SetupUser.chkWireDelete().click();
						bStatus = true;
						Platform.sleep(Log.giAutomationPause2TO);
					}
					
				}
				Log.logScriptInfo("Wire Applications and Permissiions saved successfully");
				// The save, with its confirmation, is clicked only when bStatus was set by a wire
				// function, application or approval box above.
				if (bStatus) {
					Browser.chooseOkOnNextConfirmation();
					SetupUser.btnSaveWirePermissions().click();
					Browser.waitForReady();
					if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
						Browser.getConfirmation();
					}
			}
		Browser.waitForReady();
		Browser.waitForFrame("name=prwiresetupframe");
		boolean bSaved = false;
		try{
			bSaved = Browser.textExists("Wire Permissions are saved");	
		}finally{
			Browser.selectFrame("relative=top");
		}
		if (Log.altVerify(true, bSaved, "Text 'Wire Permissions are saved' is present"))
			Log.logScriptInfo("Wire Permissions are saved successfully");
	}
	
	/**
	 * This fills the template detail page and saves it, and an empty template map does nothing and
	 * saves nothing. TemplateID, TemplateDescription, ReceivingBankID, ReceivingBankName,
	 * ReceivingBankAddress, BenefBankAccount, BeneficiaryName and the account's Account Name are
	 * required. A null or empty value for any of them throws before the save. The three
	 * beneficiary bank fields are optional and are skipped when blank.
	 */
	public static void fillAndSubmitTemplate(Map<String, String> hmAddtemplate, Map<String, String> hmAccounts) throws Exception {
		//enter Template ID
		if(!hmAddtemplate.isEmpty()) {

				if (hmAddtemplate.get("TemplateID") == null || "".equalsIgnoreCase(hmAddtemplate.get("TemplateID"))){
					Log.errorHandler("Please add **TemplateID** details in the AddTemplate test data.");
					throw new Exception("Please add **TemplateID** details in the AddTemplate test data.");
				}
				TemplateDetail.tfTemplateID().setText(hmAddtemplate.get("TemplateID"));


				if (hmAddtemplate.get("TemplateDescription") == null || "".equalsIgnoreCase(hmAddtemplate.get("TemplateDescription"))){
					Log.errorHandler("Please add **TemplateDescription** details in the AddTemplate test data.");
					throw new Exception("Please add **TemplateDescription** details in the AddTemplate test data.");
				}
				TemplateDetail.tfTemplateDescription().setText(hmAddtemplate.get("TemplateDescription"));


				if (hmAccounts.get("Account Name") == null || "".equalsIgnoreCase(hmAccounts.get("Account Name"))){
					Log.errorHandler("Please add **AccountName** details in the Accounts test data.");
					throw new Exception("Please add **AccountName** details in the Accounts test data.");
				}
				TemplateDetail.getDebitAccount(hmAccounts.get("Account Name"));


				//enter Receiving Bank ID
				if (hmAddtemplate.get("ReceivingBankID") == null || "".equalsIgnoreCase(hmAddtemplate.get("ReceivingBankID"))){
					Log.errorHandler("Please add **ReceivingBankID** details in the AddTemplate test data.");
					throw new Exception("Please add **ReceivingBankID** details in the AddTemplate test data.");
				}
				TemplateDetail.tfReceivingBankID().setText(hmAddtemplate.get("ReceivingBankID"));

				//enter Receiving Bank Name
				if (hmAddtemplate.get("ReceivingBankName") == null || "".equalsIgnoreCase(hmAddtemplate.get("ReceivingBankName"))){
					Log.errorHandler("Please add **ReceivingBankID** details in the AddTemplate test data.");
					throw new Exception("Please add **ReceivingBankID** details in the AddTemplate test data.");
				}
				TemplateDetail.tfReceivingBankName().setText(hmAddtemplate.get("ReceivingBankName"));

				//enter Receiving Bank Address
				if (hmAddtemplate.get("ReceivingBankAddress") == null || "".equalsIgnoreCase(hmAddtemplate.get("ReceivingBankAddress"))){
					Log.errorHandler("Please add **ReceivingBankAddress** details in the AddTemplate test data.");
					throw new Exception("Please add **ReceivingBankAddress** details in the AddTemplate test data.");
				}
				TemplateDetail.tfReceivingBankAddress().setText(hmAddtemplate.get("ReceivingBankAddress"));


				//enter Beneficiary Bank ID
				if (hmAddtemplate.get("BenifBankID") != null && !"".equalsIgnoreCase(hmAddtemplate.get("BenifBankID"))){					
					TemplateDetail.tfBeneBankID().setText(hmAddtemplate.get("BenifBankID"));
				}else{
					Log.logScriptInfo("Unable to find data for BenifBankID** in the AddTemplate test data, "
							+"But this is not mandatory hence continuning further exectuion.");
				}	

				//enter Beneficiary Bank Name
				if (hmAddtemplate.get("BenefBankName") != null && !"".equalsIgnoreCase(hmAddtemplate.get("BenefBankName"))){					
					TemplateDetail.tfBeneBankName().setText(hmAddtemplate.get("BenefBankName"));
				}else{
					Log.logScriptInfo("Unable to find data for BenefBankName** in the AddTemplate test data, "
							+"But this is not mandatory hence continuning further exectuion.");
				}

				//enter Beneficiary Bank Address
				if (hmAddtemplate.get("BeneficiaryBankAddress") != null && !"".equalsIgnoreCase(hmAddtemplate.get("BeneficiaryBankAddress"))){					
					TemplateDetail.tfBeneBankAddress().setText(hmAddtemplate.get("BeneficiaryBankAddress"));
				}else{
					Log.logScriptInfo("Unable to find data for BeneficiaryBankAddress** in the AddTemplate test data, "
							+"But this is not mandatory hence continuning further exectuion.");
				}

				//enter Beneficiary Account
				if (hmAddtemplate.get("BenefBankAccount") == null || "".equalsIgnoreCase(hmAddtemplate.get("BenefBankAccount"))){
					Log.errorHandler("Please add **BenefBankAccount** details in the AddTemplate test data.");
					throw new Exception("Please add **BenefBankAccount** details in the AddTemplate test data.");
				}
				TemplateDetail.tfBeneAccount().setText(hmAddtemplate.get("BenefBankAccount"));

				//enter Beneficiary Name
				if (hmAddtemplate.get("BeneficiaryName") == null || "".equalsIgnoreCase(hmAddtemplate.get("BeneficiaryName"))){
					Log.errorHandler("Please add **BenefName** details in the AddTemplate test data.");
					throw new Exception("Please add **BenefName** details in the AddTemplate test data.");
				}
				TemplateDetail.tfBeneName().setText(hmAddtemplate.get("BeneficiaryName"));


				//click on Save
				Browser.chooseOkOnNextConfirmation();
				// OK is chosen before the click so the save confirmation is accepted. A
				// confirmation still present afterwards is read.
				TemplateDetail.btnSave().click();
				Browser.waitForReady();
				if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
					Browser.getConfirmation();
				Browser.waitForReady();
				// The saved message is looked for inside the main frame, and the finally block
				// returns to the top frame.
				Browser.selectFrame(CustomerUI.sMainFrame);
				try{
						Log.altVerify(true, Browser.textExists("Wire template saved."), " Adding a new Template. ");
				}finally{
    						Browser.selectFrame("relative=top");
    				}					
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
    }

}
