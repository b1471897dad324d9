/*
 * Runs one end-to-end JUnit test that sets up customers, users and accounts through the web UI,
 * adds each kind of customer alert, and then runs the batch utilities named in BatchDetails for
 * those alerts. setUp loads rows from the test-data workbook and adds date-based suffixes to IDs.
 * testAlerts calls the step methods in a fixed order, and flags set by earlier steps decide
 * whether later ones run. Steps pass data on through shared fields such as hmCustBatchDetails,
 * hmAccountDetails, sAlertAccountNo, sCustomerID and sCustomerUserID. Several steps begin on the
 * session or page the previous step left open, so their order cannot be changed freely.
 */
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
 * Holds all state for the run. Static fields keep their values for the life of the loaded class.
 * Instance fields start fresh in each test instance JUnit creates.
 */
public class E2E_Alerts_Setup {
	
	//Below are the constants related to the EB_E2E_Alerts_Testdata Excel file.
	static final String sTESTDATA_FILENAME = "EB_E2E_Alerts_Testdata"; //Name of the Excel file 
	/**
	 * Each step reads one numbered row from one of these sheets through Excel.getXlsRowDataAsMap,
	 * then looks values up by column name, such as "Account Name".
	 */
	static final String sTESTDATA_SYS_LOGIN_SHEETNAME = "System Login";
	static final String sTESTDATA_CUST_LOGIN_SHEETNAME="Customer Login";
	static final String sTESTDATA_ADD_COM_SHEETNAME = "AddCompany";
	static final String sTESTDATA_ADD_CUST_SHEETNAME = "AddCustomer";
	static final String sTESTDATA_ADD_CUST_USR_SHEETNAME = "AddCustomerUser";
	static final String sTESTDATA_NEW_CUST_LOGIN_SHEETNAME="New Customer Login";
	static final String sTESTDATA_ADD_ACCOUNT_SHEETNAME="AddAccount";
	static final String sTESTDATA_ALERT_DETAILS_SHEETNAME="AlertDetails";
	static final String sTESTDATA_ADD_DATABASE_SHEETNAME="AddDatabase";
	static final String sTESTDATA_ADD_DB_ENTRIES_SHEETNAME="AddDatabaseEntries";
	static final String sTESTDATA_ADDWIRE_SHEETNAME="AddWire";
	static final String sTESTDATA_ADDTEMPLATE_SHEETNAME="AddTemplate";
	static final String sTESTDATA_PREFIX_SHEETNAME="BE_Prefix";

	
	
	/**
	 * Built by addBalanceThresholdAlert and copied into the AlertAccountNo column by every later
	 * add...Alert method. If that method fails before building it, the later alerts receive null.
	 */
	static String  sAlertAccountNo ;
	
	static String aTemplateId1 ;
	
	static Map<String, String> hmAccounts1 = null;
	/**
	 * verifySetupCustomer adds a suffix to the Account Name of both rows before creating the
	 * accounts. The suffixed row 1 name is then reused for sAlertAccountNo and as the wire
	 * template's debit account.
	 */
	static Map<String, String> hmAccountDetails = null;
	static Map<String, String> hmAccountDetails2 = null;
	/**
	 * testAlerts makes TemplateID and TemplateDescription unique in each map before passing it to
	 * createSingleWire.
	 */
	static Map<String, String> hmAddTemplate1 = null;
	static Map<String, String> hmAddTemplate2 = null;
	static Map<String, String> hmCustomerLogin2 = null;
	/**
	 * verifyConfigureAlerts uses this map for its first customer-side login. setUp appends
	 * sTimeStampsr1 to its Organization ID and User ID.
	 */
	static Map<String, String> hmNewCustomerLogin1 = null;
	static Map<String, String> hmNewCustomerLogin2 = null;
	static Map<String, String> hmAddWire1 = null;
	
	
	/**
	 * Holds System Login row 1, with its Organization ID replaced in setUp by
	 * EBSetup.sOrganization_Id.
	 */
	static Map<String, String> hmSysBatchDetails = null;
	/**
	 * Holds the credentials for most customer-side logins. The organization and user IDs are
	 * copied from the suffixed hmCustomerDetails, and the password comes from the New Password
	 * column.
	 */
	static Map<String, String> hmCustBatchDetails = null;
	
	/**
	 * Taken once, when the class is loaded. It is appended to every value that must match across
	 * steps, such as the customer user's IDs and the ACH database name.
	 */
	static String sTimeStampsr1    = DateTime.genDateBasedRandVal(); 
	/**
	 * Stays empty until setUp generates it, so no step may read it before setUp has run.
	 */
	static String sTimeStampsr2 = "";
		
	
	/**
	 * Passed to EBSetup.initialize together with the FI user prefix and password.
	 */
	private static String sFunction = "ALERTS";

	/**
	 * Both are read from the BE_Prefix sheet in setUp. The password is also used for every
	 * system-side login.
	 */
	private static String sFIUserPrefix = "";
	private static String sFIUserPswd = "";
	/**
	 * Both are read from the EB properties file at the start of testAlerts, and together they
	 * decide whether the run proceeds at all.
	 */
	private static  boolean bTerminateTest = false;
	private static boolean bUsersSetup = false;
	/**
	 * Copied from EBSetup.sAlertsEmailID in setUp. It becomes the saved contact point and the
	 * target of every channel test message.
	 */
	String sMailAddr = null;
	
	
	/**
	 * setUp assigns this field from AddCustomerUser row 1, and ACHCreateNewCustomer reassigns it
	 * from AddCustomer row 1. verifySetupCustomerUser runs before the reassignment, so it still
	 * sees the customer user data.
	 */
	Map<String, String> hmCustomerDetails=null;
	Map<String, String> hmCustomerUserDetails=null;
	Map<String, String> hmDatabaseDetails=null;
	/**
	 * Filled by navigateToACHPayments with the ACH customer and user IDs. Its Password is switched
	 * to the New Password value there, so the two ACH alert methods and addDatabase can log in.
	 */
	Map<String, String> hmCustomerLogin=null;
	
	/**
	 * An empty list, passed to createNewCustomer in ACHCreateNewCustomer so no services are chosen
	 * when the customer is first created.
	 */
	List<String> lsCustomerServices=Arrays.asList();
	
	/**
	 * ACHCreateNewCustomer ticks these services on the ACH customer's Payment and Report options
	 * page. verifySetupCustomer declares its own local list of the same name, which hides this
	 * field.
	 */
	List<String> lsACHServicesSelection=Arrays.asList("ACH Transfers", "ACH Data Export", "ACH Data Import", "*ACH Validator","ACH Cash Concentration Reporting");
	/**
	 * Ticked on the ACH Services page after it opens in ACHCreateNewCustomer.
	 */
	List<String> lsACHRepetitiveServices=Arrays.asList("Allow Automatic Generation of Repetitive ACH Transactions", "Allow Automatic Release of Repetitive ACH Transactions");
	/**
	 * Passed as the ACH application choice for both companies created in ACHCreateNewCustomer.
	 */
	List<String> lsACHApplication=Arrays.asList("All Applications");
	/**
	 * These are step results. As instance fields they start false, and each is set true only when
	 * its step gets through its try block. bDBCreated gates the database entries and the batch,
	 * bConfigureAlerts gates the wire and positive pay alerts, and bCreateWire gates the wire
	 * release.
	 */
	boolean bDBCreated=false;
	boolean bSetupCust=false;
	boolean bSetupCustUsr=false;
	boolean bConfigureAlerts=false;
	boolean bCreateWire=false;
	
	boolean bACHAlert=false;
	boolean bAddDB=false;
	
	/**
	 * A column-name variable shared by testAlerts and verifySetupCustomer. Several methods declare
	 * a local of the same name that hides it.
	 */
	String sColumnName = null;
	
	/**
	 * Both start true. ACHCreateNewCustomer and createCustomerUser set them false on failure.
	 * Because they are static, a false value stays for the life of the loaded class.
	 */
	public static boolean bCreateCustomer=true;
	public static boolean bCreateCustomerUser=true;
	
	
	/**
	 * ACHCreateNewCustomer sets sCustomerID and createCustomerUser sets sCustomerUserID.
	 * navigateToACHPayments and the ACH trigger calls in testAlerts read them.
	 */
	static String sCustomerID=null;
	static String sCustomerUserID=null;
    
	List<String> lsACHSelectAll=Arrays.asList("Select ALL");
	
	
	
	/**
	 * JUnit runs this before testAlerts. The Log script fields are set before Log.initialize.
	 * gsScriptTestArea turns the class name into a relative path:
	 * eb.scripts.e2e.pr.alert.E2E_Alerts_Setup becomes eb\scripts\e2e\pr\alert\E2E_Alerts_Setup,
	 * appended to the project path.
	 */
	@Before
	public void setUp() throws Exception{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This class executes multiple test-cases to verify functionality of configuring and adding Alerts, creation of database , "
				+ "\t\t\tentries and batches";
		Log.gsScriptAuthor = "Alex Sample";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		// Properties are loaded first, so sMailAddr is copied from EBSetup.sAlertsEmailID only
		// after loadEBProperties has run.
		EBSetup.loadEBProperties();
	
		sMailAddr=EBSetup.sAlertsEmailID;
		
		// The pause comes before sTimeStampsr2 is generated, so that value is taken some time
		// after sTimeStampsr1, which was set when the class loaded.
		Platform.sleep(Log.giAutomationPause1TO);
		sTimeStampsr2 = DateTime.genDateBasedRandVal();
		Log.logBanner("verify functionality of configuring and adding Alerts, creation of database , entries and batches");
		
		// The browser is started before any rows are read. The rows below are loaded once and then
		// changed in place by later steps.
		Browser.start();
		
		//Read Account Details from the test data file.
		hmAddTemplate1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_SHEETNAME, "1");
		hmAddTemplate2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDTEMPLATE_SHEETNAME, "2");
		hmAccountDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_ACCOUNT_SHEETNAME, "1");
		hmAccountDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_ACCOUNT_SHEETNAME, "2");
		hmAccounts1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_ACCOUNT_SHEETNAME, "3");
		hmAddWire1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADDWIRE_SHEETNAME, "1");
		hmSysBatchDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SYS_LOGIN_SHEETNAME, "1");
		// The system-side batch details use EBSetup's organization instead of the value in the
		// sheet.
		hmSysBatchDetails.put("Organization ID", EBSetup.sOrganization_Id);
		hmCustBatchDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_NEW_CUST_LOGIN_SHEETNAME, "1");
		hmCustomerDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_CUST_USR_SHEETNAME, "1");
		hmCustomerLogin2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUST_LOGIN_SHEETNAME, "2");
		hmNewCustomerLogin1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_NEW_CUST_LOGIN_SHEETNAME, "1");
		hmNewCustomerLogin2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_NEW_CUST_LOGIN_SHEETNAME, "2");
		
		
		// A sheet value such as "ORG" with sTimeStampsr1 "X" becomes "ORGX". The batch details are
		// copied from hmCustomerDetails only after it has been suffixed, so both maps carry the
		// same IDs.
		hmCustomerDetails.put("Organization ID", hmCustomerDetails.get("Organization ID")+sTimeStampsr1);
		hmCustomerDetails.put("User ID", hmCustomerDetails.get("User ID")+sTimeStampsr1);
		hmCustBatchDetails.put("Organization ID", hmCustomerDetails.get("Organization ID"));
		hmCustBatchDetails.put("User ID", hmCustomerDetails.get("User ID"));
		// The password is the New Password column of New Customer Login row 1. The later
		// loginToCustomerSide calls read it from hmCustBatchDetails.
		hmCustBatchDetails.put("Password", hmNewCustomerLogin1.get("New Password"));
		hmNewCustomerLogin1.put("Organization ID", hmNewCustomerLogin1.get("Organization ID")+sTimeStampsr1);
		hmNewCustomerLogin1.put("User ID", hmNewCustomerLogin1.get("User ID")+sTimeStampsr1);
		hmNewCustomerLogin2.put("Organization ID", hmNewCustomerLogin2.get("Organization ID")+sTimeStampsr1);
		// The second login's user ID takes sTimeStampsr2, while its organization keeps
		// sTimeStampsr1.
		hmNewCustomerLogin2.put("User ID", hmNewCustomerLogin2.get("User ID")+sTimeStampsr2);
		
		
			// Row 1 of BE_Prefix is read twice as a list. Index 2 holds the FI user password and
			// index 1 the prefix, which is upper-cased before EBSetup.initialize receives it.
			sFIUserPswd = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME,"1").get(2);  
			sFIUserPrefix = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME,"1").get(1).toUpperCase();
			EBSetup.initialize(sFunction, sFIUserPrefix,sFIUserPswd);
				
	}
	
	
	
	
	/**
	 * Runs every step in order inside one try block. Most steps catch their own exceptions and
	 * record failure in a flag, so the run goes on and later steps check those flags. Only
	 * failures in the property reads or in the code written directly here reach the outer catch.
	 */
	@Test
	public void testAlerts() throws Exception {
		try {
			
			// Boolean.valueOf gives true only for "true" in any letter case, and false for null or
			// any other text. So a missing setup-users property stops the run, while a missing
			// terminate property does not.
			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
			bUsersSetup =  Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));
			
			// The run proceeds only when bTerminateTest is false and bUsersSetup is true. The else
			// branch reports which one blocked it, checking bUsersSetup first.
			if(!bTerminateTest && bUsersSetup){
			
			// The channel test's result gates nothing. verifySetupCustomer must set bSetupCust
			// before the customer user is created, and that user must be set up (bSetupCustUsr)
			// before any alert work starts.
			verifyAlertChannelTest();
			verifySetupCustomer();

			if (bSetupCust == true) {

				verifySetupCustomerUser();
				if (bSetupCustUsr == true) 	{

					// The three account alerts below run whether or not bConfigureAlerts was set.
					// They all use sAlertAccountNo, which only addBalanceThresholdAlert builds, so
					// that method must run first.
					verifyConfigureAlerts();
						addBalanceThresholdAlert();
						addCheckClearedAlert();
						addTransClearedAlert();
						
						
						try {
							Log.startTestCase("Alerts TestGroup ID: - 9 "
								+ "Test Case description: - Trigger Balance Threshold, Check Cleared & Transaction Cleared Alert");
								// substring(4,8) keeps the four characters at indices 4 to 7, so a
								// generated value "0123456789" gives "4567". A value shorter than
								// eight characters throws StringIndexOutOfBoundsException, which
								// the catch below logs.
								String sUniqueNo = DateTime.genDateBasedRandVal().substring(4,8); 
		
								Map<String, String> hmDatabaseEntries = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_DB_ENTRIES_SHEETNAME, "1");
				//Replace Unique number in file
								BatchExecution.findAndReplaceInFile("alert_template.bai", "UNIQUETIBEREPLACE", sUniqueNo, "alert.bai");
				
				
				
								BatchExecution.findAndReplaceInFile("alert.bai", "UNIQUETIBEREPLACE", sUniqueNo, "alert.bai");
				
				
								String sColumnName1 = "Organization ID"; 
								// The customer's organization ID is upper-cased before it is
								// written into the file.
								BatchExecution.findAndReplaceInFile("alert.bai", "CUSTORGIDTOBEREPLACE", hmCustomerDetails.get(sColumnName1).toUpperCase(), "alert.bai");
								
				    //Replace ABA from test data
								sColumnName1 = "Consumers Paying R T";
								BatchExecution.findAndReplaceInFile("alert.bai", "ABATOBEREPLACE", hmDatabaseEntries.get(sColumnName1), "alert.bai");
								
			
				//Replace CUSTOMER ACCOUNT NUMBER from test data
								sColumnName1 = "Consumers Paying Account";
								BatchExecution.findAndReplaceInFile("alert.bai", "CSBANKTOBEREPLACE", hmDatabaseEntries.get(sColumnName1), "alert.bai");
								
								// The yyMMdd pattern writes a six-digit date: two-digit year, then
								// month, then day.
								BatchExecution.findAndReplaceInFile("alert.bai", "YYDDMMTOBEREPLACE", DateTime.getCurrentDate("yyMMdd"), "alert.bai");
								// BatchDetails.sEnvironment chooses the remote layout. "windows"
								// in any letter case gives the backslash path on D:, and anything
								// else gives the Unix path. Both insert BatchDetails.sPodEnv right
								// after ebsuite.
								if("windows".equalsIgnoreCase(BatchDetails.sEnvironment)){
								
									BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("alert.bai", "D:\\apps\\ebsuite"+ BatchDetails.sPodEnv +"\\scripts\\pr\\" );
								}else
								{
									BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("alert.bai", "/apps/ebsuite"+ BatchDetails.sPodEnv +"/scripts/pr" );
								
								}
								// The BAI loader utility runs between two medium pauses.
								Platform.sleep(Log.giAutomationMedTO);
								BatchExecution.runUtility((HashMap) BatchDetails.hmBaiLoader);
								Platform.sleep(Log.giAutomationMedTO);
								
				

								// The local alert.bai is then deleted from
								// BatchDetails.sPathOfTestdata. An exception earlier in this try
								// block skips the deletion.
								if(FileIO.fileExists(BatchDetails.sPathOfTestdata +"//" + "alert.bai"))
								{
									FileIO.deleteFile(BatchDetails.sPathOfTestdata +"//" + "alert.bai");
								}

							} catch (Exception e) {
								Log.errorHandler("", e);
							}

						// ACHCreateNewCustomer leaves a system-side session open on the Edit FI
						// page. createCustomerUser needs that session because it does not log in
						// itself. The ACH steps run only if both methods kept their flags true.
						ACHCreateNewCustomer();
							if(bCreateCustomer == true){
	
							createCustomerUser();
								if(bCreateCustomerUser== true){
								// The order here matters. navigateToACHPayments fills
								// hmCustomerLogin for the two ACH alerts and addDatabase, and
								// addDatabase leaves the customer session on the database list
								// that createBatch continues from.
								navigateToACHPayments();
								addACHIntradayAlert();
								addACHSummaryAlert();
								addDatabase();
								createBatch();
								Log.startTestCase("Alerts TestGroup ID: - 17 "
										+ "Test Case description: - Trigger ACH Intraday and Summary(End of Day) Alert");
				
							// Both ACH alert triggers run for the ACH customer sCustomerID,
							// together with the FI user ID from the properties
							// file and EBSetup's organization.
							BatchExecution.specifyBatchDetails(Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile), sCustomerID, "", EBSetup.sOrganization_Id);
				    
							BatchExecution.runUtility((HashMap) BatchDetails.hmQueueachbatchalerts_IntraDay);
							
              				Log.startTestCase("Alerts TestGroup ID: - 19 "
              					       + "Test Case description: - ACH Batch Summary Alert Trigger Command");
              				BatchExecution.specifyBatchDetails(Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile), sCustomerID, "", EBSetup.sOrganization_Id);
              				BatchExecution.runUtility((HashMap) BatchDetails.hmQueueachbatchalerts_EndofDay);
								}
							}
              				// Each wire alert is added only when bConfigureAlerts is true. The
              				// wire transfers and the wire triggers below run either way.
              				if(bConfigureAlerts == true){
              					addOutGoingWireIntradayAlert();
              				}
				
              				if(bConfigureAlerts ==true){
              					addOutGoingWireSummaryAlert();
              				}
              
              				Log.startTestCase("Alerts TestGroup ID: - 23 "
              					       + "Test Case description: - Create Wire Transfer");
              			
              				sColumnName = "TemplateID";
              				// Both template fields get sTimeStampsr1 without its first three
              				// characters; for "0123456789" the suffix is "3456789".
              				hmAddTemplate1.put(sColumnName, hmAddTemplate1.get(sColumnName) + sTimeStampsr1.substring(3));
              				sColumnName = "TemplateDescription";
              				hmAddTemplate1.put(sColumnName, hmAddTemplate1.get(sColumnName) + sTimeStampsr1.substring(3));
              				
              				createSingleWire(hmAddTemplate1);

              				Log.startTestCase("Alerts TestGroup ID: - 24 Test Case description: - Outgoing Wire Intraday Alert Trigger Command");
              				try{
      				
              					// The wire triggers pass empty customer fields, unlike the ACH
              					// triggers, which pass sCustomerID. Both wire runs share one try
              					// block, so if the intraday run throws, the summary run is
              					// skipped.
              					BatchExecution.specifyBatchDetails(Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile), "", "", EBSetup.sOrganization_Id);
              					BatchExecution.runUtility((HashMap) BatchDetails.hmqueuewirealerts_Intraday);
               				Log.startTestCase("Alerts TestGroup ID: - 26 "
               						+ "Test Case description: - Outgoing Wire Summary Alert Trigger Command");
              				
              					BatchExecution.runUtility((HashMap) BatchDetails.hmqueuewirealerts_EndOFDay);
      				}
      				catch(Exception e){
      					Log.errorHandler("", e);	
      				}
				
              				if(bConfigureAlerts == true){
              					addIncomingWireAlert();
              				}
				
              				sColumnName = "TemplateID";
              				// The second template takes the whole of sTimeStampsr2, so its ID and
              				// description differ from the first template's.
              				hmAddTemplate2.put(sColumnName, hmAddTemplate2.get(sColumnName) + sTimeStampsr2);
              				sColumnName = "TemplateDescription";
              				hmAddTemplate2.put(sColumnName, hmAddTemplate2.get(sColumnName) + sTimeStampsr2);
              				
              				
              				
              				Log.startTestCase("Alerts TestGroup ID - 29 TestCase Description - Create Wire Transfer.");
              				createSingleWire(hmAddTemplate2);
              				
              				// The release step runs only while bCreateWire is true.
              				// createSingleWire sets that flag after addWire returns.
              				if(bCreateWire == true){
              					relase_A_Wire(hmAddTemplate2);
              				}
              				
              				
              				if(bConfigureAlerts == true){
              					addPositivePayExceptionsAlert();
              				}
              				
						}
					}


			}else{
				if(bUsersSetup==false){
					Log.errorHandler("Terminating the test execution because bUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setFIUsersForTest().");
				}else if(bTerminateTest==true){
					Log.errorHandler("Terminating the test execution because bTerminateTest property in eb.properties file is set to TRUE. Review EBSetup.setPRFunctionalityEnv().");
				}
			}
			}catch (Exception e) {	Log.errorHandler("Error occurred in testAlerts()", e); }
	}
	
	
	
	
	
	/**
	 * Logs in on the system side, clears the e-mail confirmation requirement on Alert Options,
	 * clicks the alert type boxes and saves. It then sends a test message through each channel
	 * test link to sMailAddr. Failures are only logged and set no flag. The finally logs out only
	 * if the exit link is shown.
	 */
	public void verifyAlertChannelTest(){
		try{
    		
			Log.startTestCase("Alerts TestGroup ID: - 1 Test Case"+"\t"+"description: - Alert Channels Test");
    			
    		Browser.loadURL(EBSetup.stSystemURL);
    		SystemLogin.login(sFIUserPswd);
    		
    		Log.altVerifyFatal(true, AdministrationUI.lnkAlertOptions().waitForExistence(Log.giAutomationLongTO), "Link 'lnkAlertOptions' exists in FI_Admin tab");
    		FI_Admin_AlertOptions.open();
    		FI_Admin_AlertOptions.exists();
    	
    		int lnkTestCount=0;
    		// The confirmation box is clicked only when it is ticked, so the click always clears
    		// it rather than toggling it back on.
    		if(FI_Admin_AlertOptions.chkReqEmailConfirmation().ischecked()){
    			FI_Admin_AlertOptions.chkReqEmailConfirmation().click();
    		}
    		// The test links are in the main frame, so they are counted there. The finally
    		// switches back to the top frame whether or not the count succeeds.
    		Browser.selectFrame(AdministrationUI.sMainFrame);
    		try{
    			lnkTestCount=SeleniumCore.getBrowser().getXpathCount(FI_Admin_AlertOptions.lnkTest().sLocator).intValue();
    		}catch(Exception e){
    			Log.errorHandler("Could not count the alert channel test links", e);
    		}finally{
    			Browser.selectFrame("relative=top");
    		}
    		
    		// XPath indices are 1-based and the bound is inclusive. With 4 links, indices 1 to 4
    		// are clicked. With a count of 0, from a failed lookup, both
    		// loops are skipped.
    		for(int i=1; i<=lnkTestCount;i++){
    			// Each click targets one match of chkAlertType's locator by its index, and no
    			// checked-state test is made before clicking.
    			String sAlertActivation="xpath=("+FI_Admin_AlertOptions.chkAlertType().sLocator+")["+i+"]";
    			SeleniumCore.getBrowser().click(sAlertActivation);
    			Platform.sleep(Log.giAutomationShortTO);
    			
    		}
    		
    		// The OK answer is queued before Save is clicked, so the save confirmation is
    		// accepted. If a confirmation is still pending afterwards, getConfirmation consumes
    		// it.
    		Browser.chooseOkOnNextConfirmation();
    	
    		FI_Admin_AlertOptions.btnSaveChanges().click();
    		Browser.waitForReady();
    	
    		if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
    		{
    			Browser.getConfirmation();
    		}
    	
    		// The page is reopened so the test links are clicked on the page as saved.
    		FI_Admin_AlertOptions.open();
    		FI_Admin_AlertOptions.exists();
    		
    		
    		for(int i=1; i<=lnkTestCount;i++){
    			String sLocator="xpath=("+FI_Admin_AlertOptions.lnkTest().sLocator+")["+i+"]";
    			SeleniumCore.getBrowser().click(sLocator);
    			// Each link opens a popup where the test message goes to sMailAddr. Selecting the
    			// window "null" returns Selenium to the main window before the next link is
    			// clicked.
    			FI_Admin_AlertChannelsTestPopup.sendTestMessage(sMailAddr);
    			Platform.sleep(Log.giAutomationPause2TO);
    			Browser.selectWindow("null");
    			Platform.sleep(Log.giAutomationPause2TO);

    			}
    	}catch(Exception e){
    		Log.errorHandler("Error occured "+e);
    	}finally{
    		if(AdministrationUI.lnkExit().exists()){
				AdministrationUI.logoutFromSystemSide();
			}
    	}
		
		
	}
	
	/**
	 * Builds the first customer from the system side: it creates the customer, ticks payment and
	 * reporting services, enables all ACH applications, and adds one company, two accounts, wire
	 * applications and all cash-management reports. bSetupCust becomes true only when every step
	 * completes, and it gates the rest of testAlerts.
	 */
	public void verifySetupCustomer(){
	
		try {
    	Log.startTestCase("Alerts TestGroup ID - 2 Test Case description: - Setup customer with CS & PR services and accounts.");
    	
    	Browser.loadURL(EBSetup.stSystemURL);
    	SystemLogin.login(sFIUserPswd);
    	
    	// Data to check boxes in payment and report services options
				String[] sMServices = {"*ACH Transfers", "Information Reporting", "Single Wire", "Batch Wire", "Wire Activity Reporting"};

				// This local list hides the field of the same name, so these five entries are the
				// ones ticked here.
				List<String> lsACHServicesSelection = Arrays.asList(sMServices);


				// Select the ACH Applications.
				String[] sCompanyApplications = {"All Applications"};
				List<String> lsCompACHApplication = Arrays.asList(sCompanyApplications);


				// Select Wire Applications.
				String[] sWireApplications = {"Domestic Wire", "International Wire", "Repetitive Fed"};
				List<String> lsWireApplications = Arrays.asList(sWireApplications);
				
				try {
					// Read Company Details from the test data file
					Map<String, String> hmCompanyDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_COM_SHEETNAME, "1");
					sColumnName = "Company Name";
					// The company name, customer name and customer ID all take sTimeStampsr1.
					hmCompanyDetails.put(sColumnName, hmCompanyDetails.get(sColumnName) + sTimeStampsr1);
					
					// This local map hides the hmCustomerDetails field, which keeps the
					// AddCustomerUser data that verifySetupCustomerUser needs next.
					Map<String, String> hmCustomerDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_CUST_SHEETNAME, "1");
					sColumnName = "Customer Name";
					hmCustomerDetails.put(sColumnName, hmCustomerDetails.get(sColumnName )+ sTimeStampsr1);
					sColumnName = "Customer ID";
					hmCustomerDetails.put(sColumnName, hmCustomerDetails.get(sColumnName) + sTimeStampsr1);
					
					Admin_Ent_EditFI.open();
					// An empty service list is passed here, and the services are chosen afterwards
					// on the Payment and Report options page.
					Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails, new ArrayList<>());
					
					PaymentsAndReportingUI.open();
					PaymentsAndReportingUI.exists();
					CustomerList.open();
					CustomerList.exists();
					// The new customer is found by its suffixed Customer ID, so the options below
					// apply to it.
					CustomerList.searchCustomerInCustomerList("Customer ID", hmCustomerDetails.get("Customer ID"));
					
					Log.logScriptInfo("Verified successful navigation to Customer Setup(Master Settings) page");
				
					//Navigate to Payment and Report Services tab.
					
					PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHServicesSelection);
					
					CustSetup_ACHServices.open();
					CustSetup_ACHServices.exists();
					CustSetup_ACHServices.chkACHAllApplications().click();
					
					PaymentsAndReportingUI.btnSave().click();
					Platform.sleep(Log.giAutomationShortTO);
					CustSetup_ACHServices.exists();
					
					// The saved message is looked for in the main frame, and an Exception is
					// thrown when it is missing. The empty statement after the if means nothing
					// happens when the text is found. The inner finally restores the top frame
					// either way.
					Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
					try{
						if(Log.altVerify(true, Browser.textExists("Customer information saved."), " text \"Customer information saved\"" +
	   					" text is present on the page."));else throw new Exception("Could not find text: \"Customer information saved.\" on Customer Setup (ACH Services) page.Unable to save customer setup.");
					}finally{
						Browser.selectFrame("relative=top");
					}
					
					CompanySetup.open();
					Log.altVerifyFatal(true, CompanySetup.stPageHeader().waitForExistence(Log.giAutomationLongTO), "Company Setup page header exists");
					Log.altVerifyFatal(true, CompanySetup.stPageHeader().isVisible(), "Company Setup page header is visible");

					// The company receives "All Applications" for ACH.
					CompanySetup.addCompany(hmCompanyDetails, lsCompACHApplication);
				
					
					
			
					AccountList.open();
					AccountList.exists();
					// The account name takes sTimeStampsr1 without its first three characters. The
					// static hmAccountDetails keeps this suffixed name for sAlertAccountNo and for
					// the wire template's debit account.
					hmAccountDetails.put("Account Name",  hmAccountDetails.get("Account Name") + sTimeStampsr1.substring(3));
					AccountSettings.createAccount(hmAccountDetails);
					
					
					CustSetup_WireServices.lnkWireServices().click();
					Browser.waitForReady();
					CustSetup_WireServices.exists();
					// The three wire applications are set with "No Approval Required".
					CustSetup_WireServices.selectWireApplications(lsWireApplications, "No Approval Required");
				
					CustSetup_CashMgmtServices.lnkCashManagementServices().click();
					CustSetup_CashMgmtServices.exists();
					
					// All Reports is clicked and saved only when it is not ticked, so an
					// already-ticked box is not cleared.
					if(!CustSetup_CashMgmtServices.chkAllReports().ischecked()){
						CustSetup_CashMgmtServices.chkAllReports().click();
						PaymentsAndReportingUI.btnSave().click();
						CustSetup_CashMgmtServices.exists();
					}
					
					AccountList.open();
					AccountList.exists();
					// The second account uses sTimeStampsr2 without its first three characters, so
					// its name differs from the first account's.
					hmAccountDetails2.put("Account Name",  hmAccountDetails2.get("Account Name") + sTimeStampsr2.substring(3));
					AccountSettings.createAccount(hmAccountDetails2);
					
					bSetupCust = true;
					
				} catch (Exception e) {
					Log.errorHandler("", e);
				}finally{
					// Each finally logs out only if the exit link is shown. The outer one also
					// covers failures before the inner try starts, such as a failed login.
					if(AdministrationUI.lnkExit().exists()){
						AdministrationUI.logoutFromSystemSide();
					}
				}
		} catch (Exception e) {
			Log.errorHandler("", e);
		}finally{
			if(AdministrationUI.lnkExit().exists()){
				AdministrationUI.logoutFromSystemSide();
			}
		}
	
	}
	
	/**
	 * Creates the customer user held in the hmCustomerDetails field (AddCustomerUser row 1 with
	 * suffixed IDs). It grants admin, alert, ACH, wire, reporting and account permissions, with a
	 * long pause before each step. bSetupCustUsr becomes true only after the explicit logout, and
	 * the finally logs out only if a session is still open.
	 */
	public void verifySetupCustomerUser(){
		try {

			String[] sAllPerm = {"All"};
     		List<String> lsAllPermissions = Arrays.asList(sAllPerm);

     		// Assign a wire permissions.
     		List<String> lsWireFunctions = null;
     		String[] sWireApplications = {"Domestic Wire", "International Wire", "Repetitive Fed"};
     		List<String> lsWireApps = Arrays.asList(sWireApplications);
     		
     		String[] sPRPerm = {"Select all functions for all accounts"};
     		List<String> lsPRPermissions = Arrays.asList(sPRPerm);
     		
     		// Assign Wire Setup Templates.
     		lsWireFunctions = Arrays.asList("Setup Wire Templates", "Browser Wire Import", "Approve Wire Templates", "Wire Groups");

     			// Login as Financial Institution Admin User and Go to Administration tab > FI Admin > Manage users > Customer Users > Add User to add new Org and User.
				
     			Log.startTestCase("Alerts TestGroup ID - 3 Test Case description: - Setup customer user");
     			Browser.loadURL(EBSetup.stSystemURL);
     			SystemLogin.login(sFIUserPswd);

				Admin_Ent_EditFI.open();
				Admin_Ent_EditFI.exists();
				

				SetupUser.lnkManageUsers().click();
				Admin_Ent_SearchUser.exists();
				
				// Throws, naming the Add button's class, identifier and locator, if the button
				// does not appear within the long timeout.
				if(!SetupUser.btnAdd().waitForExistence(Log.giAutomationLongTO)){
					throw new Exception("Could not find "+SetupUser.btnAdd().sClassName+": "+SetupUser.btnAdd().sIdentifier+" with locator of \""+SetupUser.btnAdd().sLocator+"\"");
				}	        
				
				// This reads the field, not a local, so it uses the IDs that setUp suffixed.
				SetupUser.createNewCustomerUser(hmCustomerDetails, new ArrayList<>());
				
				Platform.sleep(Log.giAutomationLongTO);
				SetupUser.setAdminPermissions(lsAllPermissions);
				
				Platform.sleep(Log.giAutomationLongTO);
				SetupUser.setAlertPermissions(lsAllPermissions);
				
				Platform.sleep(Log.giAutomationLongTO);
				// ACH rights are set in two calls: first all payment types, then the Edit Summary
				// & Detail level on the Limits & Permissions tab.
				SetupUser.setACHPermissions("Payment Types", Arrays.asList("Select All"), "");
				
				Platform.sleep(Log.giAutomationLongTO);
				SetupUser.setACHPermissions("Limits & Permissions", new ArrayList<>(), "Edit Summary & Detail");
				
				Platform.sleep(Log.giAutomationLongTO);
				// Wire rights go through this class's setWirePermissions, with four wire functions
				// and three wire applications.
				setWirePermissions(lsWireFunctions, lsWireApps);
				
				Platform.sleep(Log.giAutomationLongTO);
				SetupUser.setReportingPermissions(Arrays.asList("Select All"));
				
				Platform.sleep(Log.giAutomationLongTO);
				SetupUser.setPandRAccounts(lsPRPermissions);
				
				Platform.sleep(Log.giAutomationLongTO);
				AdministrationUI.logoutFromSystemSide();
				bSetupCustUsr = true;
			
		} catch (Exception e) {
			Log.errorHandler("", e);
		}finally{
			if(AdministrationUI.lnkExit().exists()){
				AdministrationUI.logoutFromSystemSide();
			}
		}
			
	}
	
	/**
	 * Logs in as the customer in hmNewCustomerLogin1 through loginToNewCustSide, then saves
	 * sMailAddr as a contact point from the alert Setup page. bConfigureAlerts is set only after
	 * the saved-message check returns, and it later gates the wire and positive pay alerts.
	 */
	public void verifyConfigureAlerts() {
		try {
			
			Log.startTestCase("Alerts TestGroup ID-4.0.1:Test Case description: - Add and Cofiguare the Alerts");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToNewCustSide(hmNewCustomerLogin1);
			
						
			Log.startTestCase("Test Case ID-4.0.2:Test Case description: - Configure My Contact Points");
			// Go to Payments&Reporting > Alerts > Setup > Click Configure My contact points. 
			Setup.open();
			Setup.exists();
			
			Setup.lnkConfigMyContactPoints().click();
			Browser.waitForReady();
			ConfigureMyContactPoints.exists();
			ConfigureMyContactPoints.tfContactPoint().setText(sMailAddr);
		
			ConfigureMyContactPoints.btnSaveContactPoints().click();
			Browser.waitForReady();
			
			// The message is in the main frame. The inner finally returns to the top frame before
			// the outer finally looks for the logoff link.
			Browser.selectFrame(CustomerUI.sMainFrame);
				try{	
				Log.altVerifyFatal(true, Browser.textExists("Contact Point(s) saved."), "Message Contact Point(s) saved.");
				bConfigureAlerts = true;
				}finally{
					Browser.selectFrame("relative=top");
				}
		} catch (Exception e) {
			Log.errorHandler("", e);
		}finally{
			Browser.selectFrame("relative=top");
			if(CustomerUI.lnkLogoff().exists()){
				CustomerUI.logoutFromCustomerSide();
			}
		}
    }
	  
	
	/**
	 * Adds the balance threshold alert from AlertDetails row 1 as the hmCustBatchDetails user, and
	 * builds sAlertAccountNo for all later alerts. Every add...Alert method follows the same
	 * steps: log in, read one AlertDetails row, suffix AlertName, set AlertAccountNo, open Add
	 * Alert, call the AddNewAlert method for the type, and log off in finally.
	 */
	private void addBalanceThresholdAlert()
	{
		try {
     	// ---------------------------------------- Add Balance Threshold Alert ----------------------------------------               		   
			Log.startTestCase("Alerts TestGroup ID-6:Test Case description: - Add Balance Threshold Alert");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustBatchDetails.get("Organization ID"), hmCustBatchDetails.get("User ID"), hmCustBatchDetails.get("Password"));
			
			Map<String, String> hmAlertDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ALERT_DETAILS_SHEETNAME, "1");
			Map<String, String> hmAddAccount = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_ACCOUNT_SHEETNAME, "1");
			// The account number and bank ID come from a fresh read of AddAccount row 1, while the
			// name comes from the suffixed hmAccountDetails. For example, number "1000", bank
			// "021" and name "Ops345" give "1000-ABA:021-Ops345".
			sAlertAccountNo=hmAddAccount.get("Account Number")+"-ABA:"+hmAddAccount.get("Bank ID")+"-"+hmAccountDetails.get("Account Name");

			String sColumnName = "AlertName";															
			hmAlertDetails.put(sColumnName, hmAlertDetails.get(sColumnName)+ sTimeStampsr1);
			
			sColumnName = "AlertAccountNo";
			hmAlertDetails.put(sColumnName, sAlertAccountNo);

			Setup.open();
			Setup.exists();
			Setup.lnkAddAlert().click();
			Browser.waitForReady();
			AddNewAlert.exists();
			// The map is passed as a raw HashMap. A map of another class would throw
			// ClassCastException here, which the catch below logs.
			boolean bAlertCreated = AddNewAlert.createBalanceThresholdAlert((HashMap)hmAlertDetails);
			Log.altVerifyFatal(true, bAlertCreated, " Alert: "+ hmAlertDetails.get("AlertType") +" created");
			
		}  catch (Exception e) {
			Log.errorHandler("", e);
		}finally{
			if(CustomerUI.lnkLogoff().exists()){
				CustomerUI.logoutFromCustomerSide();
			}
		}
	}
	
	/**
	 * Adds the check cleared alert from AlertDetails row 2. Its name gets sTimeStampsr2, and it
	 * uses the shared sAlertAccountNo.
	 */
	private void addCheckClearedAlert()
	{
		try {
		// ---------------------------------------- Add Check Cleared Alert ----------------------------------------	               		   
			Log.startTestCase("Alerts TestGroup ID-7:Test Case description: - Add Check Cleared Alert");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustBatchDetails.get("Organization ID"), hmCustBatchDetails.get("User ID"), hmCustBatchDetails.get("Password"));
			
			Map<String, String> hmAlertDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ALERT_DETAILS_SHEETNAME, "2");
			String sColumnName = "AlertName";														
			hmAlertDetails.put(sColumnName, hmAlertDetails.get(sColumnName)+ sTimeStampsr2);
			
			sColumnName = "AlertAccountNo";
			hmAlertDetails.put(sColumnName, sAlertAccountNo);

			Setup.open();
			Setup.exists();
			Setup.lnkAddAlert().click();
			Browser.waitForReady();
				AddNewAlert.exists();
			boolean bAlertCreated = AddNewAlert.createCheckClearedAlert((HashMap)hmAlertDetails);
			Log.altVerifyFatal(true, bAlertCreated, " Alert: "+ hmAlertDetails.get("AlertType") +" created");
		}  catch (Exception e) {
			Log.errorHandler("", e);
		}finally{
			if(CustomerUI.lnkLogoff().exists()){
				CustomerUI.logoutFromCustomerSide();
			}
		}
	}
	
	/**
	 * Adds the transactions cleared alert from row 3. Its name is suffixed with a value generated
	 * when this method is called, not with a shared suffix.
	 */
	private void addTransClearedAlert()
	{
		try {
			String sTimeStampsr3 = DateTime.genDateBasedRandVal();
			Log.startTestCase("Alerts TestGroup ID-8:Test Case description: - Add Transactions Cleared Alert");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustBatchDetails.get("Organization ID"), hmCustBatchDetails.get("User ID"), hmCustBatchDetails.get("Password"));
			
			Map<String, String> hmAlertDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ALERT_DETAILS_SHEETNAME, "3");
			String sColumnName = "AlertName";														
			hmAlertDetails.put(sColumnName, hmAlertDetails.get(sColumnName)+ sTimeStampsr3);
			
			sColumnName = "AlertAccountNo";
			hmAlertDetails.put(sColumnName, sAlertAccountNo);

			Setup.open();
			Setup.exists();
			Setup.lnkAddAlert().click();
			Browser.waitForReady();
			AddNewAlert.exists();
			boolean bAlertCreated = AddNewAlert.createTransactionClearedAlert((HashMap)hmAlertDetails);
			Log.altVerifyFatal(true, bAlertCreated, " Alert: "+ hmAlertDetails.get("AlertType") +" created");
			
		}  catch (Exception e) {
			Log.errorHandler("", e);
		}finally{
			if(CustomerUI.lnkLogoff().exists()){
				CustomerUI.logoutFromCustomerSide();
			}
		}
	}
	
	/**
	 * Creates a second customer for the ACH tests on the system side, with the ACH service list,
	 * repetitive ACH services, all ACH applications and two companies. It sets the static
	 * sCustomerID and reassigns the hmCustomerDetails field, and any failure clears
	 * bCreateCustomer. The session is not logged out; the finally makes sure Edit FI is open for
	 * createCustomerUser.
	 */
	public void ACHCreateNewCustomer(){
		try {
     
     
			//Read Organisation Details From Excel
    			
				hmCustomerDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_CUST_SHEETNAME, "1");
				// Each name gets "_" plus its own freshly generated value, so the customer name,
				// customer ID and the two company names may carry different suffixes.
				hmCustomerDetails.put("Customer Name",hmCustomerDetails.get("Customer Name") + "_" +DateTime.genDateBasedRandVal());
	    		hmCustomerDetails.put("Customer ID",hmCustomerDetails.get("Customer ID") + "_" +DateTime.genDateBasedRandVal());
	    		sCustomerID=hmCustomerDetails.get("Customer ID");
	    		
	    		Map<String, String> hmCompanyDetails1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_COM_SHEETNAME, "1");
	    		hmCompanyDetails1.put("Company Name",  hmCompanyDetails1.get("Company Name")+ "_" +DateTime.genDateBasedRandVal());
	    			
				Map<String, String> hmCompanyDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_COM_SHEETNAME, "2");
				hmCompanyDetails2.put("Company Name",  hmCompanyDetails2.get("Company Name") + "_" +DateTime.genDateBasedRandVal());
		    		
    		
    		//login to System Side
    		Browser.loadURL(EBSetup.stSystemURL);
    		SystemLogin.login(sFIUserPswd);
    		
    		
    		//Verify Administration tab
    		
    		Admin_Ent_EditFI.open();
    		Admin_Ent_EditFI.exists();
    		
    		//Create new Customer
    		Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails, lsCustomerServices);
    			
    		PaymentsAndReportingUI.openPRTab();
    		PaymentsAndReportingUI.exists();
			CustomerList.open();
			CustomerList.exists();
			// The customer is looked up by name here, whereas verifySetupCustomer searches by ID.
			CustomerList.searchCustomerInCustomerList("Customer Name", hmCustomerDetails.get("Customer Name"));
			
			
    		
			// Select ACH Payment Services from Payment and Report Services
    		
			PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHServicesSelection);
			
			// Throws, naming the link's class, identifier and locator, if the ACH Services link is
			// not shown within the medium timeout. The catch then clears bCreateCustomer.
			if (!BS_ACHServices.lnkACHServices().waitForExistence(Log.giAutomationMedTO)) {
				throw new Exception("Could not find " + BS_ACHServices.lnkACHServices().sClassName + ": " + BS_ACHServices.lnkACHServices().sIdentifier
						+ " with locator of " + "\"" + BS_ACHServices.lnkACHServices().sLocator + "\"");
			}
			
    		//Go to ACH services
			
			BS_ACHServices.lnkACHServices().click();
			Browser.waitForReady();
			CustSetup_ACHServices.exists();
			
			// Select ACH repetitive Payment Services from Payment and Report option s
			PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHRepetitiveServices);
			
			
			CustSetup_ACHServices.chkACHAllApplications().click();
			PaymentsAndReportingUI.btnSave().click();
			Browser.waitForReady();
			
			Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
			try{
			if(Log.altVerify(true, Browser.textExists("Customer information saved."), " text \"Customer information saved\"" +
						" text is present on the page."));else throw new Exception("Could not find text: \"Customer information saved.\" on Customer Setup (ACH Services) page.Unable to save customer setup.");
			}finally{
				Browser.selectFrame("relative=top");
			}
			
			
			//Navigate to Company Setup and Creating Two New Companies
			
			CompanySetup.open();
			CompanySetup.exists();
			CompanySetup.addCompany(hmCompanyDetails1, lsACHApplication);
			// Both companies receive "All Applications" through lsACHApplication.
			CompanySetup.addCompany(hmCompanyDetails2, lsACHApplication);
			
			
			
		} 
	catch (Exception e) {
		    // Only the exception's message text is logged here. Clearing the flag makes testAlerts
		    // skip all ACH steps.
		    Log.errorHandler("An exception occurred while creating new ACH customer "+ " Exception is "+e.getMessage());
    	bCreateCustomer=false;
	}finally{
			// If the Edit FI page is not showing, the Administration tab is clicked when present
			// and Edit FI is reopened. Errors in this recovery are logged, not rethrown.
			if(!AdministrationUI.pageExists(Admin_Ent_EditFI.sPageHeader)){
				try {
					if(AdministrationUI.lnkAdministrationTab().isElementPresent()){
						AdministrationUI.lnkAdministrationTab().click();
						Browser.waitForReady();
					}
				Admin_Ent_EditFI.open();
				} catch (Exception e) {
					Log.errorHandler("An exception occurred While loading Entitlements > Edit Financial Institution page"+ " exception is  "+e.getMessage());
				}
			}
	
	}
	}
	/**
	 * Adds a user to the ACH customer in sCustomerID. It uses the system session left open by
	 * ACHCreateNewCustomer, because it does not log in itself. It grants all admin and alert
	 * rights plus ACH payment types and limits, and stores the suffixed ID in sCustomerUserID.
	 * Failure clears bCreateCustomerUser, and the finally logs out when the exit link is shown.
	 */
	public void createCustomerUser()
		{
	    	try {
	    		
	    		// read User Details From Excel
				
				Map<String, String> hmCustomerUserDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_CUST_USR_SHEETNAME, "1");
				// The user ID gets "_" plus a fresh value, so a sheet ID "ACHUSR" becomes
				// "ACHUSR_" followed by that value.
				hmCustomerUserDetails.put("User ID", hmCustomerUserDetails.get("User ID") +"_"+DateTime.genDateBasedRandVal());
				sCustomerUserID=hmCustomerUserDetails.get("User ID");
				// The organization is set to the ACH customer's ID, which ties this user to the
				// customer just created.
				hmCustomerUserDetails.put("Organization ID", sCustomerID);
				
				Admin_Ent_EditFI.open();
				
				// A missing Manage Users link or Add button throws, and the catch then clears
				// bCreateCustomerUser.
				if(!SetupUser.lnkManageUsers().waitForExistence(Log.giAutomationLongTO)){
					throw new Exception("Could not find "+SetupUser.lnkManageUsers().sClassName+": "+SetupUser.lnkManageUsers().sIdentifier+" with locator of \""+SetupUser.lnkManageUsers().sLocator+"\"");
				}
				Admin_Ent_SearchUser.open();
				Admin_Ent_SearchUser.exists();
				
				if(!SetupUser.btnAdd().waitForExistence(Log.giAutomationLongTO)){
					throw new Exception("Could not find "+SetupUser.btnAdd().sClassName+": "+SetupUser.btnAdd().sIdentifier+" with locator of \""+SetupUser.btnAdd().sLocator+"\"");
				}	        
				
				SetupUser.createNewCustomerUser(hmCustomerUserDetails, new ArrayList<>());
				SetupUser.setAdminPermissions(Arrays.asList("All"));
				
				SetupUser.setAlertPermissions(Arrays.asList("All"));
				
				SetupUser.setACHPermissions("Payment Types", Arrays.asList("Select All"), "");
				
				SetupUser.setACHPermissions("Limits & Permissions", new ArrayList<>(), "Edit Summary & Detail");
				
				Log.logScriptInfo("Created new Customer User "+hmCustomerUserDetails.get("User ID")+", assigned all administration permissions and permissions for 'Limits & Permissions tab' under ACH permissions");
			
	    	}catch(Exception e){
	    		
	    		Log.errorHandler("An exception occurred in Creating ACH customer user "+ "Exception is "+e.getMessage());
	        	bCreateCustomerUser=false;
	    	}finally {
				if (AdministrationUI.lnkExit().exists()) {
					AdministrationUI.logoutFromSystemSide();
				}
			
			}
	    }
	
	/**
	 * Makes the ACH user's first customer-side login through loginToNewCustSide, checks that an
	 * ACH menu item exists, and opens the database list. It fills hmCustomerLogin from New
	 * Customer Login row 1, setting the organization and user IDs to sCustomerID and
	 * sCustomerUserID.
	 */
	public void navigateToACHPayments()
	{
		try {
			hmCustomerLogin= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_NEW_CUST_LOGIN_SHEETNAME, "1");
			hmCustomerLogin.put("Organization ID",sCustomerID);
			hmCustomerLogin.put("User ID",sCustomerUserID);
			
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			Browser.waitForReady();
			CustomerLogin.loginToNewCustSide(hmCustomerLogin);
		
				
    	CustomerUI.verifyServiceMenuItemsExists(Arrays.asList("ACH"));
				
    	DatabaseList.open();
    	DatabaseList.exists();
			
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in navigateToACHPayments "+ " Exception is "+e.getMessage());
		}finally {
			// This runs in finally, so Password holds the New Password value even when the checks
			// above fail. The later loginToCustomerSide calls read Password.
			hmCustomerLogin.put("Password", hmCustomerLogin.get("New Password"));
			
			if(CustomerUI.lnkLogoff().exists())
			{
				CustomerUI.logoutFromCustomerSide();
			}
		}
		
	}
	
	/**
	 * Adds the ACH intraday alert from AlertDetails row 4 as the ACH user in hmCustomerLogin,
	 * through AddNewAlert.CreateACHAlert.
	 */
	private void addACHIntradayAlert()
	{
		try {
			String sTimeStampsr4 = DateTime.genDateBasedRandVal();
			Log.startTestCase("Alerts TestGroup ID-13 :Test Case description: - Add ACH Intraday and Summary(End of Day) Alert");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));
			
			Map<String, String> hmACHIntradayAlertDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ALERT_DETAILS_SHEETNAME, "4");
			String sColumnName = "AlertName";
																	
			hmACHIntradayAlertDetails.put(sColumnName, hmACHIntradayAlertDetails.get(sColumnName)+ sTimeStampsr4);
			sColumnName = "AlertAccountNo";
			hmACHIntradayAlertDetails.put(sColumnName, sAlertAccountNo);

			Setup.open();
			Setup.exists();
			Setup.lnkAddAlert().click();
			Browser.waitForReady();
			AddNewAlert.exists();
			boolean bAlertCreated = AddNewAlert.CreateACHAlert((HashMap)hmACHIntradayAlertDetails);
			Log.altVerifyFatal(true, bAlertCreated, " Alert: "+ hmACHIntradayAlertDetails.get("AlertType") +" created");
			
		}  catch (Exception e) {
			Log.errorHandler("", e);
		}finally{
			if(CustomerUI.lnkLogoff().exists()){
				CustomerUI.logoutFromCustomerSide();
			}
		}
	}
	
	/**
	 * Adds the ACH summary alert from row 5 through the same CreateACHAlert call as the intraday
	 * alert, so only the row data differs between the two. A false result is reported with
	 * altVerify, not altVerifyFatal.
	 */
	private void addACHSummaryAlert()
	{
		try {
			String sTimeStampsr5 = DateTime.genDateBasedRandVal();
			Log.startTestCase("Alerts TestGroup ID - 14 Test Case description: - Add ACH Batch Rel Req'd-Summary Alert");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));
			
			Map<String, String> hmACHSummaryAlertDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ALERT_DETAILS_SHEETNAME, "5");
			String sColumnName = "AlertName";
																	
			hmACHSummaryAlertDetails.put(sColumnName, hmACHSummaryAlertDetails.get(sColumnName)+ sTimeStampsr5);
			
			sColumnName = "AlertAccountNo";
			hmACHSummaryAlertDetails.put(sColumnName, sAlertAccountNo);

			Setup.open();
			Setup.exists();
			Setup.lnkAddAlert().click();
			Browser.waitForReady();
			AddNewAlert.exists();
			boolean bAlertCreated = AddNewAlert.CreateACHAlert((HashMap)hmACHSummaryAlertDetails);
			Log.altVerify(true, bAlertCreated, " Alert: "+ hmACHSummaryAlertDetails.get("AlertType") +" created");
			
		}  catch (Exception e) {
			Log.errorHandler("Error occured while adding ACH Summary Alert Error details:", e);
		} finally {
			
			if(CustomerUI.lnkLogoff().exists()){
				CustomerUI.logoutFromCustomerSide();
			}
		}
	}
	
	
	
	/**
	 * Logs in as the ACH user, adds an ACH database from AddDatabase row 1, then calls
	 * createDatabaseEntries in the same session. On success it does not log out, leaving the
	 * customer session on the database list for createBatch. On failure the catch logs out.
	 */
	public void addDatabase()
	{
	      try {
    	  Log.startTestCase("Alerts TestGroup ID: - 15 "
					       + " Test Case description: - Add ACH Database");
		  hmCustomerUserDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_CUST_USR_SHEETNAME, "2");
		  // This local map hides the field of the same name.
		  Map<String, String> hmDatabaseDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_DATABASE_SHEETNAME, "1");
		  		  
		  Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
		  CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));
		  
		  String sColumnName = "Company";
		  // Company and DatabaseName take sTimeStampsr1. createBatch rebuilds the same name from
		  // the same row and suffix to find this database.
		  hmDatabaseDetails.put(sColumnName, hmDatabaseDetails.get(sColumnName)+ sTimeStampsr1);
		  sColumnName = "DatabaseName";
		  hmDatabaseDetails.put(sColumnName, hmDatabaseDetails.get(sColumnName)+ sTimeStampsr1);
		  DatabaseList.open();
		  DatabaseList.exists();
		  
		  // The Add button on the database list opens the Add Database page, and its header is
		  // checked before the form is filled.
		  CustomerUI.btnAdd().click();
		  CustomerUI.verifyPageHeader("Add Database");
		  
		  AddDatabase.createDatabase(hmDatabaseDetails);
		  // The flag is set before the entries are added, so createBatch still runs if entry
		  // creation fails.
		  bDBCreated = true;
    		  
    		  	createDatabaseEntries();
    		  
  	  	}catch(Exception e)
  	  	{
    		  Log.errorHandler("", e);
    		  if(CustomerUI.lnkLogoff().exists()==true){
    			  CustomerUI.logoutFromCustomerSide();
    		  }
    	  }finally{
    		  // If the list page is not showing, it is reopened so the next step starts there. A
    		  // failure here is only logged.
    		  if(!CustomerUI.pageExists(DatabaseList.sPageHeader)){
					try {
					
					DatabaseList.open();
					} catch (Exception e) {
						Log.errorHandler("An exception occurred While loading ACH Database List page"+ " exception is  "+e.getMessage());
					}
				}
    		  
    	  }
	}
	
	
	/**
	 * Adds one entry from AddDatabaseEntries row 1, but only when bDBCreated is true. It clicks
	 * Add without navigating first, so it must run on the page that addDatabase left open.
	 */
	public void createDatabaseEntries()
	{
		try{
			
			if(bDBCreated==true){
				Map<String, String> hmDatabaseEntries = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_DB_ENTRIES_SHEETNAME, "1");
				String sColumnName = "Company Name";
				
				// The entry's Company Name takes sTimeStampsr1.
				hmDatabaseEntries.put(sColumnName, hmDatabaseEntries.get(sColumnName)+ sTimeStampsr1);
				
				CustomerUI.btnAdd().click();
				
				Browser.waitForReady();	
				DatabaseDetails.exists();
				DatabaseDetails.createDatabaseEntry(hmDatabaseEntries);
				
				
				
			}
		}catch(Exception e)
		{
			Log.errorHandler("", e);
		}finally {
			// As in addDatabase, the finally reopens the database list when its header is missing.
			if(!CustomerUI.pageExists(DatabaseList.sPageHeader)){
				try {
					
					DatabaseList.open();
				} catch (Exception e) {
					Log.errorHandler("An exception occurred While loading ACH Database List page"+ " exception is  "+e.getMessage());
				}
			}
		}
	}
	
	
	/**
	 * Creates a batch from the database made by addDatabase and checks that its status reads
	 * Entered. It does not log in, so it continues the session addDatabase left open, and its
	 * finally logs that session out. When bDBCreated is false, only the test-case header is
	 * logged.
	 */
	public void createBatch()
	{
		      try {
    	  Log.startTestCase("Alerts TestGroup ID: - 16 Test Case description: - Create ACH Batch");
			  if (bDBCreated == true) 
			  {
    		  
				  Map<String, String> hmDatabaseDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_DATABASE_SHEETNAME, "1");
     		  String sColumnName = "Company";
     		  // The same row and sTimeStampsr1 suffix as in addDatabase give the same database
     		  // name; a sheet name "ACHDB" with suffix "X" builds "ACHDBX" in both places.
     		  hmDatabaseDetails.put(sColumnName, hmDatabaseDetails.get(sColumnName) + sTimeStampsr1);
     		  sColumnName = "DatabaseName";
     		  hmDatabaseDetails.put(sColumnName, hmDatabaseDetails.get(sColumnName) + sTimeStampsr1);
     		  DatabaseList.open();
     		  DatabaseList.exists();
     		  // The All link is clicked before the database checkbox is looked up by name.
     		  DatabaseList.lnkAll().click();
     		  DatabaseList.exists();

     		  String sDatabaseName = hmDatabaseDetails.get("DatabaseName");

     		  DatabaseList.chkDatabaseName(sDatabaseName).click();
     		  DatabaseList.btnCreateBatch().click();
     		  Browser.waitForReady();
     		  ACHBatch.exists();
				// OK is clicked without this method filling in any batch field.
				CustomerUI.btnOK().click();
				Browser.waitForReady();
				
				try {
					Browser.selectFrame(CustomerUI.sMainFrame);
					// If the database-busy message appears, it is turned into an exception, so the
					// batch status is not checked.
					if (Browser.textExists("Database is being updated by another user; please try again later.")) {
						throw new Exception("Alert text: \"Database is being updated by another user; please try again later.\" is shown on create batch page."+ "Failed to create Batch.");
					}
				} finally {
					Browser.selectFrame("relative=top");
				}

				BatchList.exists();
				
				//Wait for Batch Status to complete, if it is "In Process" status
				try{
					Browser.selectFrame(CustomerUI.sMainFrame);
					// The loop refreshes the page for as long as the refresh prompt is shown, and
					// goes on to the status check once the text is gone.
					while(SeleniumCore.getBrowser().isTextPresent("click Refresh to view the Batch List screen")){
						SeleniumCore.getBrowser().refresh();
						Browser.waitForReady();
					}
				}finally{
					Browser.selectFrame("relative=top");
				}
				
				
				// The status is compared ignoring case, so "ENTERED" also passes.
				Log.altVerifyFatal(true, BatchList.getBatchStatus(sDatabaseName).equalsIgnoreCase("Entered"), "Batch Status: Entered");
				
			}   
		      } catch (Exception e) {
				Log.errorHandler("", e);
			}
		      finally{
		    	  if(CustomerUI.lnkLogoff().exists()==true){
		    			  CustomerUI.logoutFromCustomerSide();
		    	  }
		    	  
		      }
		      
  }
	
	/**
	 * Adds the outgoing wire intraday alert from AlertDetails row 6 as the hmCustBatchDetails
	 * user. If no customer session is open, its finally falls back to a system-side logout.
	 */
	private void addOutGoingWireIntradayAlert()
	{
		try {
			String sTimeStampsr6 = DateTime.genDateBasedRandVal();
			Log.startTestCase("Alerts TestGroup ID - 21 Test Case description: - Add Outgoing Wire Intraday Alert");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustBatchDetails.get("Organization ID"), hmCustBatchDetails.get("User ID"), hmCustBatchDetails.get("Password"));
			
			Map<String, String> hmOutGoingWireIntradayAlertDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ALERT_DETAILS_SHEETNAME, "6");
			String sColumnName = "AlertName";
																	
			hmOutGoingWireIntradayAlertDetails.put(sColumnName, hmOutGoingWireIntradayAlertDetails.get(sColumnName)+ sTimeStampsr6);
			
			sColumnName = "AlertAccountNo";
			hmOutGoingWireIntradayAlertDetails.put(sColumnName, sAlertAccountNo);

			Setup.open();
			Setup.exists();
			Setup.lnkAddAlert().click();
			Browser.waitForReady();
			AddNewAlert.exists();
			boolean bAlertCreated = AddNewAlert.CreateOutgoingWireAlert((HashMap)hmOutGoingWireIntradayAlertDetails);
			Log.altVerifyFatal(true, bAlertCreated, " Alert: "+ hmOutGoingWireIntradayAlertDetails.get("AlertType") +" created");
			
		}  catch (Exception e) {
			Log.errorHandler("", e);
		}finally{
			if(CustomerUI.lnkLogoff().exists()){
				CustomerUI.logoutFromCustomerSide();
			}else if (AdministrationUI.lnkExit().exists()) {
				AdministrationUI.logoutFromSystemSide();
			}
		}
	}
	
	/**
	 * Adds the outgoing wire summary alert from row 7, through the same CreateOutgoingWireAlert
	 * call as the intraday alert.
	 */
	private void addOutGoingWireSummaryAlert()
	{
		try {
			String sTimeStampsr7 = DateTime.genDateBasedRandVal();
			Log.startTestCase("Alerts TestGroup ID - 22 Test Case description: - Add Outgoing Wire Summary Alert");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustBatchDetails.get("Organization ID"), hmCustBatchDetails.get("User ID"), hmCustBatchDetails.get("Password"));
			
			Map<String, String> hmOutGoingWireSummaryAlertDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ALERT_DETAILS_SHEETNAME, "7");
			String sColumnName = "AlertName";
																	
			hmOutGoingWireSummaryAlertDetails.put(sColumnName, hmOutGoingWireSummaryAlertDetails.get(sColumnName)+ sTimeStampsr7);
			
			sColumnName = "AlertAccountNo";
			hmOutGoingWireSummaryAlertDetails.put(sColumnName, sAlertAccountNo);

			Setup.open();
			Setup.exists();
			Setup.lnkAddAlert().click();
			Browser.waitForReady();
			AddNewAlert.exists();
			boolean bAlertCreated = AddNewAlert.CreateOutgoingWireAlert((HashMap)hmOutGoingWireSummaryAlertDetails);
			Log.altVerifyFatal(true, bAlertCreated, " Alert: "+ hmOutGoingWireSummaryAlertDetails.get("AlertType") +" created");
			
		}  catch (Exception e) {
			Log.errorHandler("", e);
		}finally{
			if(CustomerUI.lnkLogoff().exists()){
				CustomerUI.logoutFromCustomerSide();
			}
		}
	}
	
	/**
	 * Adds the incoming wire alert from AlertDetails row 8 as the hmCustBatchDetails user.
	 */
	private void addIncomingWireAlert()
	{
		try {
			String sTimeStampsr8 = DateTime.genDateBasedRandVal();
			Log.startTestCase("Alerts TestGroup ID - 28 Test Case description: - Add Incoming Wire Alert");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustBatchDetails.get("Organization ID"), hmCustBatchDetails.get("User ID"), hmCustBatchDetails.get("Password"));
			
			Map<String, String> hmIncomingWireAlertDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ALERT_DETAILS_SHEETNAME, "8");
			String sColumnName = "AlertName";
																	
			hmIncomingWireAlertDetails.put(sColumnName, hmIncomingWireAlertDetails.get(sColumnName)+ sTimeStampsr8);
			
			sColumnName = "AlertAccountNo";
			hmIncomingWireAlertDetails.put(sColumnName, sAlertAccountNo);

			Setup.open();
			Setup.exists();
			Setup.lnkAddAlert().click();
			Browser.waitForReady();
			AddNewAlert.exists();
			boolean bAlertCreated = AddNewAlert.CreateIncomingWireReceivedAlert((HashMap)hmIncomingWireAlertDetails);
			Log.altVerifyFatal(true, bAlertCreated, " Alert: "+ hmIncomingWireAlertDetails.get("AlertType") +" created");
			
		}  catch (Exception e) {
			Log.errorHandler("", e);
		}finally{
			if(CustomerUI.lnkLogoff().exists()){
				CustomerUI.logoutFromCustomerSide();
			}
		}
	}
	
	/**
	 * Logs in as the hmCustBatchDetails user and adds a wire template from the given map through
	 * the Manage Wire Templates pages. It then enters one wire from hmAddWire1 against that
	 * template. The template's debit account is the suffixed account name in hmAccountDetails, and
	 * bCreateWire is set after addWire returns.
	 */
	public void createSingleWire(Map<String, String> hmAddTemplate)
	{
		try{	  
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustBatchDetails.get("Organization ID"), hmCustBatchDetails.get("User ID"), hmCustBatchDetails.get("Password"));
		  
			Setup.open();
			Setup.exists();
			
			Setup.lnkManageWireTemplates().click();
			Browser.waitForReady();
			ManageWireTemplates.exists();
			
			ManageWireTemplates.lnkWireTemplateTab().click();
			Browser.waitForReady();
			ManageWireTemplates.addNewTemplate();
			
			AddTemplate.actionOnAddTemplatePage(hmAddTemplate);
  
			// Fill the data and submit the template.
			hmAddTemplate.get("TemplateID").trim();
			// fillAndSubmitTemplate throws when a required value is missing, which ends this
			// method in the catch before any wire is added.
			fillAndSubmitTemplate(hmAddTemplate,hmAccountDetails);
			
		
			TemplateDetail.lnkManageWireTemplates().click();
			Browser.waitForReady();
			ManageWireTemplates.lnkWireTemplateTab().click();
			Browser.waitForReady();
			WireTransactionList.open();
			AddSingleWire.open();
    	  
			// If AddSingleWire.open does not reach the Add Wire page, the page is opened for the
			// application named in hmAddWire1.
			if(!CustomerUI.pageExists("Add Wire"))
			{
				AddWire.open(hmAddWire1.get("Application"));
			}
			
			// hmAddWire1 holds AddWire row 1 and is passed in for both wires that testAlerts
			// creates.
			AddWire.addWire(hmAddWire1, hmAddTemplate);
			bCreateWire = true;
		}catch(Exception e)
		{
			Log.errorHandler("", e);
		}finally{
			if(CustomerUI.lnkLogoff().exists()){
				CustomerUI.logoutFromCustomerSide();
			}else if (AdministrationUI.lnkExit().exists()) {
				AdministrationUI.logoutFromSystemSide();
			}
		}
	}
	
	/**
	 * Logs in as the hmCustBatchDetails user, opens the wire transaction list, and passes the
	 * template map to WireTransactionList.releaseWire.
	 */
	public void relase_A_Wire(Map<String, String> hmAddTemplate)
	{
		try {
			Log.startTestCase("Alerts TestGroupId - 30 TestCase Description - Select the Wire from the transaction list and click on Release.");
			  Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			  CustomerLogin.loginToCustomerSide(hmCustBatchDetails.get("Organization ID"), hmCustBatchDetails.get("User ID"), hmCustBatchDetails.get("Password"));

			  WireTransactionList.open();
			  
			  WireTransactionList.releaseWire(hmAddTemplate);
				
				
		}catch(Exception e)
		{
			Log.errorHandler("", e);
		}finally{
			if(CustomerUI.lnkLogoff().exists()){
				CustomerUI.logoutFromCustomerSide();
			}}
	}

	
	/**
	 * Adds the positive pay exception alert from AlertDetails row 9 as the hmCustBatchDetails
	 * user.
	 */
	private void addPositivePayExceptionsAlert()
	{
		try {
			String sTimeStampsr9 = DateTime.genDateBasedRandVal();
			Log.startTestCase("Alerts TestGroup ID-32.0.1  Test Case description: - Setup Positive pay Exception Exist alert.");
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustBatchDetails.get("Organization ID"), hmCustBatchDetails.get("User ID"), hmCustBatchDetails.get("Password"));
			
			Map<String, String> hmPositivePayAlertDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ALERT_DETAILS_SHEETNAME, "9");
			String sColumnName = "AlertName";
																	
			hmPositivePayAlertDetails.put(sColumnName, hmPositivePayAlertDetails.get(sColumnName)+ sTimeStampsr9);
			
			sColumnName = "AlertAccountNo";
			hmPositivePayAlertDetails.put(sColumnName, sAlertAccountNo);

			Setup.open();
			Setup.exists();
			Setup.lnkAddAlert().click();
			Browser.waitForReady();
			AddNewAlert.exists();
			boolean bAlertCreated = AddNewAlert.CreatePositivePayAlert((HashMap)hmPositivePayAlertDetails);
			Log.altVerifyFatal(true, bAlertCreated, " Alert: "+ hmPositivePayAlertDetails.get("AlertType") +" created");
			
		}  catch (Exception e) {
			Log.errorHandler("", e);
		}finally{
			if(CustomerUI.lnkLogoff().exists()){
				CustomerUI.logoutFromCustomerSide();
			}
		}
	}
	

	
	
	
	/**
	 * Builds PPAY.dat and a settings script from templates by token replacement, copies them to
	 * paths under the pod directory, and runs the exception loader and trigger utilities. It then
	 * removes the remote and local copies. There is no catch, so any exception goes to the caller
	 * and skips the cleanup steps after the one that failed.
	 */
	private void TriggeringPositivepayExceptionExistalert() throws Exception
	{
		 
		 Map<String, String> hmDatabaseEntries = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ADD_DB_ENTRIES_SHEETNAME, "1");
		 String sABNo=hmDatabaseEntries.get("Consumers Paying R T");
		 String scsAccountNo=hmDatabaseEntries.get("Consumers Paying Account");
		 // The customer ID for the batch details is the organization ID in hmCustBatchDetails, and
		 // the system ID is the FIUSER_ID property.
		 String sCustID =hmCustBatchDetails.get("Organization ID");
		 String sSysID = Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile);
		 
		 
		 
		 Log.startTestCase("Alerts TestGroup ID-33.0.0   Load the exception");
			// This date uses the yyyyMMdd pattern with a four-digit year, unlike the six-digit
			// date written into alert.bai.
			BatchExecution.findAndReplaceInFile("Ppay_Template.dat", "DATETOBEREPLACE", DateTime.getCurrentDate("yyyyMMdd"), "PPAY.dat");
			BatchExecution.findAndReplaceInFile("PPAY.dat", "ABATOBEREPLACE", sABNo, "PPAY.dat");
			BatchExecution.findAndReplaceInFile("PPAY.dat", "CSACCOUTTOBEREPLACE", scsAccountNo, "PPAY.dat");
			// Only the Unix-style path is used here, whatever BatchDetails.sEnvironment holds.
			BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("PPAY.dat", "/apps/ebsuite"+ BatchDetails.sPodEnv +"/database/checkservices/exceptions/data" );
			Platform.sleep(Log.giAutomationMedTO);
			
			Log.startTestCase("Alerts TestGroup ID-34.0.0   Load the exception");
			// The two-argument form of specifyBatchDetails is used here, with just the system ID
			// and customer ID.
			BatchExecution.specifyBatchDetails(sSysID, sCustID);
			BatchExecution.runUtility((HashMap) BatchDetails.hmqexception_loader);
			Platform.sleep(Log.giAutomationMedTO);
		

			Log.startTestCase("Alerts TestGroup ID-35.0.0   Triggering Positive pay Exception Exist alert.");
			Log.startTestCase("Alerts TestGroup ID-36.0.1   Triggering Positive pay Exception Exist alert.");
			
			// The settings script is built the same way: the provider and FI ID from BatchDetails
			// and the system ID replace their tokens. The first call reads the template, and the
			// rest rewrite the output file.
			BatchExecution.findAndReplaceInFile("exceptionfileload_setting_Template.sh", "PROVIDERTOBEREPLACE", BatchDetails.sProvider, "exceptionfileload_setting.sh"); 
			BatchExecution.findAndReplaceInFile("exceptionfileload_setting.sh","FIIDTOBEREPLACE" , BatchDetails.sFiID, "exceptionfileload_setting.sh");
			BatchExecution.findAndReplaceInFile("exceptionfileload_setting.sh", "SYSIDTOBEREPLACE", sSysID, "exceptionfileload_setting.sh"); 
			BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform("exceptionfileload_setting.sh", "/apps/ebsuite"+ BatchDetails.sPodEnv +"/scripts/checkservices/unix/was" );
			// hmexePermission runs before the script is executed through
			// hmexceptionfileload_setting.
			BatchExecution.runUtility((HashMap) BatchDetails.hmexePermission);
			
			Log.startTestCase("Alerts TestGroup ID-37.0.0   Triggering Positive pay Exception Exist alert.");
			BatchExecution.runUtility((HashMap) BatchDetails.hmexceptionfileload_setting);
			Platform.sleep(Log.giAutomationMedTO);
			BatchExecution.runUtility((HashMap) BatchDetails.hmexceptionfileloadalertstrigger);
			Platform.sleep(Log.giAutomationMedTO);
			
			// The remote and local copies are removed after the triggers, and each local deletion
			// first checks that the file exists.
			BatchExecution.removeFilefromRemote("exceptionfileload_setting.sh", "/apps/ebsuite"+ BatchDetails.sPodEnv +"/scripts/checkservices/unix/was");
			Platform.sleep(Log.giAutomationMedTO);
			BatchExecution.removeFilefromRemote("PPAY.dat", "/apps/ebsuite"+ BatchDetails.sPodEnv +"/database/checkservices/exceptions/data");
			Platform.sleep(Log.giAutomationMedTO);
			
			 if(FileIO.fileExists(BatchDetails.sPathOfTestdata +"//" + "PPAY.dat"))
			 {
				 FileIO.deleteFile(BatchDetails.sPathOfTestdata +"//" + "PPAY.dat");
			 }
			 
			 if(FileIO.fileExists(BatchDetails.sPathOfTestdata +"//" + "exceptionfileload_setting.sh"))
			 {
				 FileIO.deleteFile(BatchDetails.sPathOfTestdata +"//" + "exceptionfileload_setting.sh");
			 }
			 
			
		 
	 }
	
	
	/**
	 * Adds a customer user from the given map on the system side without logging in, so a system
	 * session must already be open. Unlike the no-argument version, it checks the links with
	 * altVerifyFatal, confirms the admin permission save by its message, and grants only the AC1
	 * payment type.
	 */
	public void createCustomerUser(Map<String, String> hmCustomerUserDetails){
    	try {
    		Admin_Ent_EditFI.open();
    		Admin_Ent_EditFI.exists();
    		
    		Log.altVerifyFatal(true, SetupUser.lnkManageUsers().waitForExistence(Log.giAutomationLongTO), SetupUser.lnkManageUsers().sClassName+": "+SetupUser.lnkManageUsers().sIdentifier+" with locator of "+"'"+SetupUser.lnkManageUsers().sLocator+"'"+" exists");
    		Admin_Ent_SearchUser.open();
    		Admin_Ent_SearchUser.exists();
    		
    		Log.altVerifyFatal(true, SetupUser.btnAdd().waitForExistence(Log.giAutomationLongTO), SetupUser.btnAdd().sClassName+": "+SetupUser.btnAdd().sIdentifier+" with locator of "+"'"+SetupUser.btnAdd().sLocator+"'"+" exists");
    		
    		SetupUser.createNewCustomerUser(hmCustomerUserDetails, new ArrayList<>());
    		SetupUser.setAdminPermissions(Arrays.asList("All"));
    		
    		Browser.selectFrame(AdministrationUI.sMainFrame);
    		try {
                // The regexpi: prefix makes Selenium match the text as a case-insensitive regular
                // expression. The user and organization IDs are upper-cased and placed into the
                // pattern as they are.
                String sVerifyTxt = "regexpi:User \""+ hmCustomerUserDetails.get("User ID").toUpperCase()+"\" of Organization \""+hmCustomerUserDetails.get("Organization ID").toUpperCase()+"\" has been successfully edited";
                Log.altVerifyFatal(true, Browser.textExists(sVerifyTxt), sVerifyTxt+" is present on Setup Users page or NOT, after saving 'Adiministrative Permissions' of existing customer user "+hmCustomerUserDetails.get("User ID"));
            } finally {
                Browser.selectFrame("relative=top");
            }
    		
    		SetupUser.setACHPermissions("Payment Types", Arrays.asList("AC1"), "");
    		
    		SetupUser.setACHPermissions("Limits & Permissions", new ArrayList<>(), "Edit Summary & Detail");
    		
    		Log.logScriptInfo("Created new Customer User "+hmCustomerUserDetails.get("User ID")+", assigned all administration permissions and permissions for 'Limits & Permissions tab' under ACH permissions");
    		
    	}catch(Exception e){
    		Log.errorHandler("", e);
    	}finally {
			// Logs out of whichever side has a session, checking the customer side first.
			if (CustomerUI.lnkLogoff().exists()) {
				CustomerUI.logoutFromCustomerSide();
			} else {
				if (AdministrationUI.lnkExit().exists()) {
					AdministrationUI.logoutFromSystemSide();
				}
			}
			
		}
    }
	
	/**
	 * Expands the user's Wire Permissions section and ticks the listed wire functions, the listed
	 * wire applications with each of their function boxes, and a fixed set of default boxes. It
	 * saves when the bStatus rule below allows. It then looks for the saved message in the wire
	 * setup frame and reports it with altVerify, which does not stop the run.
	 */
	public static void setWirePermissions(List<String> lsPermissions, List<String> lsWireApps) throws Exception{
		String sWireFun;
		String sWireApp = "";
		int iFunCount;
		int iCount;
		boolean bStatus = false;
		
		SetupUser.expandPermissions(SetupUser.lnkWirePermissions());
		Log.logScriptInfo("Expanding Wire Permissions tab");
		
		// The result of this wait is not used; exists() below decides whether any selection is
		// made.
		SetupUser.btnSaveWirePermissions().waitForExistence(Log.giAutomationShortTO);
		// If the save button never appears, all selections are skipped, but the frame wait and the
		// saved-message check below still run.
		if(SetupUser.btnSaveWirePermissions().exists()){
			if(!lsPermissions.isEmpty()){
				for(Iterator<String> wirePermissions=lsPermissions.iterator(); wirePermissions.hasNext(); ){
					sWireFun =wirePermissions.next();
					
					// A function is clicked only if its checkbox is present and not ticked. Names
					// not found on the page are skipped without any message.
					if(SetupUser.chkWireFunction(sWireFun).isElementPresent() && !SetupUser.chkWireFunction(sWireFun).ischecked()){
						SetupUser.chkWireFunction(sWireFun).click();
						bStatus = true;
					}
				}
				// This message is logged even when none of the listed functions was clicked.
				Log.logScriptInfo("Wire Permissions are selected successfully");
			}
			
			
			if(!lsWireApps.isEmpty()){
				for(Iterator<String> iWireApp = lsWireApps.iterator(); iWireApp.hasNext();){
					sWireApp = iWireApp.next();
					
					// A listed application that is not on the page is reported through
					// errorHandler, and the loop moves on to the next one.
					if(SetupUser.chkWireApp(sWireApp).exists()){
						if(!SetupUser.chkWireApp(sWireApp).ischecked()){
							SetupUser.chkWireApp(sWireApp).click();
						}
						
						// The function checkboxes are counted in the document where they are
						// clicked.
						iCount = SeleniumCore.getBrowser().getXpathCount(SetupUser.chkWireAppFunc(sWireApp).sLocator).intValue();
						
						// Indices run from 1 to iCount inclusive because XPath positions start at
						// 1. With locator L and three matches, the checks target "xpath=(L)[1]"
						// through "xpath=(L)[3]". Boxes that are already ticked are left as they
						// are.
						for(iFunCount = 1; iFunCount <= iCount; iFunCount++){
							if(!SeleniumCore.getBrowser().ischecked("xpath=("+SetupUser.chkWireAppFunc(sWireApp).sLocator+")["+iFunCount+"]")){
								new CheckBox("xpath=("+SetupUser.chkWireAppFunc(sWireApp).sLocator+")["+iFunCount+"]").click();
								Log.logScriptInfo("Selected "+sWireApp+" application.");
							}else
								Log.logScriptInfo(sWireApp+" application is already selected.");
						}
						// bStatus is set for every application found, even when all its boxes were
						// already ticked.
						bStatus = true;
					}else
						Log.errorHandler("Wire Application :"+sWireApp+" is not found in the Customer setup (Wire Services)");
				}
			}
			// The default boxes are set only while the save button is present. Each unticked box
			// is clicked and followed by a short pause.
			if(SetupUser.btnSaveWirePermissions().exists()){
				
				//Set Default permmision for the Wire types
				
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
			// Save is clicked only when a listed function or default wire-type box was ticked or a
			// listed application was found.
			if(bStatus){
				// The OK answer is queued before the save click. Any confirmation still pending
				// once the page settles is consumed.
				Browser.chooseOkOnNextConfirmation();
				SetupUser.btnSaveWirePermissions().click();
				
				Browser.waitForReady();
				
				if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
				{
					Browser.getConfirmation();

				}
				
				
			}
		}
		
		Browser.waitForReady();
		// The saved message is read after waiting for the prwiresetupframe frame. The finally
		// returns to the top frame, whichever frame is selected at that point.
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
	 * Fills the wire template page from the template map and the debit account name in hmAccounts,
	 * then saves and checks for the saved message. An empty template map makes it do nothing. A
	 * required value that is null or empty is logged and thrown, leaving the fields typed so far
	 * unsaved. The beneficiary bank ID, name and address are optional and only logged when
	 * missing.
	 */
	public static void fillAndSubmitTemplate(Map<String, String> hmAddtemplate,Map<String, String> hmAccounts) throws Exception{
		
		if (!hmAddtemplate.isEmpty()) {
			// Null and the empty string are rejected; a value made only of spaces passes.
			if (hmAddtemplate.get("TemplateID") == null || "".equalsIgnoreCase(hmAddtemplate.get("TemplateID"))) {
				Log.errorHandler("Please add **TemplateID** details in the AddTemplate test data.");
				throw new Exception("Please add **TemplateID** details in the AddTemplate test data.");
			}
			TemplateDetail.tfTemplateID().setText(hmAddtemplate.get("TemplateID") );
			
			if (hmAddtemplate.get("TemplateDescription") == null || "".equalsIgnoreCase(hmAddtemplate.get("TemplateDescription"))) {
				Log.errorHandler("Please add **TemplateDescription** details in the AddTemplate test data.");
				throw new Exception("Please add **TemplateDescription** details in the AddTemplate test data.");
			}
			TemplateDetail.tfTemplateDescription().setText(hmAddtemplate.get("TemplateDescription"));
			
			if (hmAccounts.get("Account Name") == null || "".equalsIgnoreCase(hmAccounts.get("Account Name"))) {
				Log.errorHandler("Please add **AccountName** details in the Accounts test data.");
				throw new Exception("Please add **AccountName** details in the Accounts test data.");
			}
			// The debit account is picked by the name in hmAccounts. When called from
			// createSingleWire, that is the suffixed account created in verifySetupCustomer.
			TemplateDetail.getDebitAccount(hmAccounts.get("Account Name"));;
			
			if (hmAddtemplate.get("ReceivingBankID") == null || "".equalsIgnoreCase(hmAddtemplate.get("ReceivingBankID"))) {
				Log.errorHandler("Please add **ReceivingBankID** details in the AddTemplate test data.");
				throw new Exception("Please add **ReceivingBankID** details in the AddTemplate test data.");
			}
			TemplateDetail.tfReceivingBankID().setText(hmAddtemplate.get("ReceivingBankID"));
			
			
			if (hmAddtemplate.get("ReceivingBankName") == null || "".equalsIgnoreCase(hmAddtemplate.get("ReceivingBankName"))) {
				Log.errorHandler("Please add **ReceivingBankName** details in the AddTemplate test data.");
				throw new Exception("Please add **ReceivingBankName** details in the AddTemplate test data.");
			}
			TemplateDetail.tfReceivingBankName().setText(hmAddtemplate.get("ReceivingBankName"));
			
			if (hmAddtemplate.get("ReceivingBankAddress") == null || "".equalsIgnoreCase(hmAddtemplate.get("ReceivingBankAddress"))) {
				Log.errorHandler("Please add **ReceivingBankAddress** details in the AddTemplate test data.");
				throw new Exception("Please add **ReceivingBankAddress** details in the AddTemplate test data.");
			}
			TemplateDetail.tfReceivingBankAddress().setText(hmAddtemplate.get("ReceivingBankAddress"));
			
			
			if (hmAddtemplate.get("BenifBankID") != null && !"".equalsIgnoreCase(hmAddtemplate.get("BenifBankID"))) {
				TemplateDetail.tfBeneBankID().setText(hmAddtemplate.get("BenifBankID"));
			} else {
				Log.logScriptInfo("Unable to find data for BenifBankID** in the AddTemplate test data, But this is not mandatory hence continuning further exectuion.");
			
			}
			
			if (hmAddtemplate.get("BenefBankName") != null&& !"".equalsIgnoreCase(hmAddtemplate.get("BenefBankName"))) {
				TemplateDetail.tfBeneBankName().setText(hmAddtemplate.get("BenefBankName"));
			} else {
				Log.logScriptInfo("Unable to find data for BenefBankName** in the AddTemplate test data, But this is not mandatory hence continuning further exectuion.");
			
			}
			
			if (hmAddtemplate.get("BeneficiaryBankAddress") != null && !"".equalsIgnoreCase(hmAddtemplate.get("BeneficiaryBankAddress"))) {
				TemplateDetail.tfBeneBankAddress().setText(hmAddtemplate.get("BeneficiaryBankAddress"));
			} else {
				Log.logScriptInfo("Unable to find data for BeneficiaryBankAddress** in the AddTemplate test data, But this is not mandatory hence continuning further exectuion.");
			
			}

			// The beneficiary account and name are required again after the optional bank fields.
			if (hmAddtemplate.get("BenefBankAccount") == null || "".equalsIgnoreCase(hmAddtemplate.get("BenefBankAccount"))) {
				Log.errorHandler("Please add **BenefBankAccount** details in the AddTemplate test data.");
				throw new Exception("Please add **BenefBankAccount** details in the AddTemplate test data.");
			}
			TemplateDetail.tfBeneAccount().setText(hmAddtemplate.get("BenefBankAccount"));
			
			if (hmAddtemplate.get("BeneficiaryName") == null|| "".equalsIgnoreCase(hmAddtemplate.get("BeneficiaryName"))) {
				Log.errorHandler("Please add **BenefName** details in the AddTemplate test data.");
				throw new Exception("Please add **BenefName** details in the AddTemplate test data.");
			}
			TemplateDetail.tfBeneName().setText(hmAddtemplate.get("BeneficiaryName"));


			// Save the template details.
			Browser.chooseOkOnNextConfirmation();
			TemplateDetail.btnSave().click();
			Browser.waitForReady();
			
			// Any confirmation still pending after the save is consumed before the result is
			// checked.
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
			{
				Browser.getConfirmation();

			}
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			try{
				// A missing saved message is reported through altVerify, so the method returns
				// normally and createSingleWire still goes on to add the wire.
				Log.altVerify(true, Browser.textExists("Wire template saved."), " Adding a new Template. ");
			}finally{
				Browser.selectFrame("relative=top");
			}
			
		}
	}
	
	/**
	 * JUnit runs this after testAlerts whether or not the test threw. EBSetup is terminated before
	 * the log is closed.
	 */
	@After
	public void tearDown() throws Exception {
		EBSetup.terminate();
		Log.terminate();
	}
	

}
