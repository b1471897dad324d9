package eb.scripts.e2e.pr.prm;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.Admin_Ent_AddCust;
import eb.applibs.e2e.common.Admin_Ent_EditFI;
import eb.applibs.e2e.common.Admin_Ent_SearchUser;
import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.BS_ACHServices;
import eb.applibs.e2e.common.CompanySetup;
import eb.applibs.e2e.common.CustSetup_ACHServices;
import eb.applibs.e2e.common.CustomerList;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SetupUser;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.common.SystemSettings;
import eb.applibs.e2e.pr.ach.BatchList;
import eb.applibs.e2e.pr.prm.ShadowPaymentHistory;
import eb.applibs.e2e.pr.simpleach.ApprovePayments;
import eb.applibs.e2e.pr.simpleach.MakePayments;
import eb.applibs.e2e.pr.simpleach.PaymentHistory;
import eb.applibs.e2e.pr.simpleach.SavedPayments;
import eb.applibs.e2e.pr.simpleach.ScheduledPayments;
import eb.applibs.e2e.utility.BatchDetails;
import eb.applibs.e2e.utility.BatchEnrollments;
import eb.applibs.e2e.utility.BatchExecution;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * This test class performs the PRM Simple ACH functionality from the FI side and the Customer side,
 * using {@link Log}, {@link Browser} and {@link EBSetup}.
 */

public class E2E_PRMSimpleACH_FI_Cust 
{
	
	/* Declaration of class level variables */
	static final String sMODULE_TESTDATA_FILENAME = "EB_E2E_PRM_SimpleACH_Testdata";
	static final String sSYSLOGIN_WORKSHEET = "System Login";
	static final String sTESTDATA_CUST_LOGIN_WORKSHEET = "Customer Login";
	static final String sTESTDATA_PAYDETAILS_WORKSHEET = "Payment Details";
	static final String sTESTDATA_PAYEEDETAILS_WORKSHEET = "Payee Details";
	static final String sTESTDATA_ADDCOMPANY_WORKSHEET = "AddCompany";
	static final String sTESTDATA_NEW_CUST_LOGIN_WORKSHEET = "New Customer Login";	
	static final String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";
	
	/* Map to store User details */
	static Map<String, String> hmSecurityLoginInfo = new HashMap<String, String>();
	/**
	 * The data-file and company-sheet keys stored here are passed to EBSetup.initialize. Each
	 * setUp writes the same keys again.
	 */
	static Map<String, String> msCustomerSetupInfo = new HashMap<String, String>();
	static Map<String, String> hmCustomerLogin, hmPaymentDetails1, hmPaymentDetails2, 
														hmPaymentDetails3, hmPaymentDetails4, hmPaymentDetails5,
														hmPaymentDetails6, hmPaymentDetails7, hmPayeeDetails1,
														hmPayeeDetails2, hmPayeeDetails3, hmCustomerDetails, hmAccountDetails1, hmCoDetails;
	static boolean bSendPrenoteFlag, bHoldPaymentFlag;
	/**
	 * JUnit 4 makes a new instance for each test method, so setUp fills this list with exactly two
	 * options. Both are passed to every createOneTimePayment call.
	 */
	private List<String> lsCreateOneTimePaymentDetails = new ArrayList<String>();
	
	/* Test configuration and user details */
	private static String sFunction = "PRM_SACH", sFIUserPrefix = "", sPassword = "", sCustID = "", sCustUserPrfx = "";
	private static boolean bTerminateTest=false, bUsersSetup=false, bCustUsersSetup=false;
	/**
	 * All thirteen Simple ACH application names, checked on the system side by createCustomerUser.
	 */
	private static String [] sSimpleACHAppNames = {
		"CCD Payments and Collections", "Consumer Debits", "Consumer Debits and Payments", "Consumer Payments", "Corporate Collections", "Corporate Payments",
		"Generic Payments and Collections", "Generic Tax Payments", "International ACH Transaction", "Payroll", "Vendor Collections", "Vendor Payments",
		"Vendor Payments and Collections"};
	private String sCUST_ID, sUSER_ID, sFirst_Name, sLast_Name, sPswd;
		
	/**
	 * This method is executed before the test cases of the PRM-Simple ACH tests start. 
	 * It loads the test data and initializes the EB setup for the customer 
	 * to execute the PRM Simple ACH tests.
	 * @throws Exception
	 */
	@Before
	public void setUp() throws Exception
	{	
	    Log.gsScriptName = this.getClass().getName().toString();
    	Log.gsScriptDescription="To test the Simple ACH functionality with the PRM functionality";
    	Log.gsScriptAuthor = "Alex Sample";
    	
    	// Specify script-specific work directory variable.
    	Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
    		
    	Log.initialize();
    	EBSetup.loadEBProperties();
    	Log.logBanner( "Setup environment to execute PRM Simple ACH test cases."); 
    	Browser.start();	
    	
    	/* Data setup for verify create payment functionality */
    	lsCreateOneTimePaymentDetails.add("Create a group (multiple) of payments");
    	lsCreateOneTimePaymentDetails.add("Save to \"My Saved Payments\"");    	    	
        
        /* Set the Customer organization ID */
        sCustID = "AUTO_CUST_PRMS";
        // Later FI-side searches read CUSTORG_ID back from EBSetup.gsEBPropFile rather than using
        // sCustID.
        EBSetup.setTestProp("CUSTORG_ID", sCustID);
        
    	hmSecurityLoginInfo = Excel.getXlsRowDataAsMap (sMODULE_TESTDATA_FILENAME, sTESTDATA_NEW_CUST_LOGIN_WORKSHEET, "1");
        
    	/* Assign the password and the FI and customer user prefixes */
        sPassword = Excel.getXlsRowData(sMODULE_TESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(2);
        sFIUserPrefix = Excel.getXlsRowData(sMODULE_TESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(1).toUpperCase();
        sCustUserPrfx = Excel.getXlsRowData(sMODULE_TESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "3").get(1).toUpperCase(); 
        msCustomerSetupInfo.put(BatchEnrollments.sDataFile_Key, sMODULE_TESTDATA_FILENAME);
		msCustomerSetupInfo.put(BatchEnrollments.sCompanyTab_Key, sTESTDATA_ADDCOMPANY_WORKSHEET);		
		
		/* Initialize EBSetup */
		EBSetup.initialize(sFunction, sFIUserPrefix, sPassword, sCustUserPrfx, msCustomerSetupInfo);		       
	} 
	
	/**
	 * This is a parent method to call required methods to test Simple Ach PRM 
	 */ 
	@Test
	public void testPRMSimpleACH( ) 
	{
		try
		{
			// Boolean.valueOf gives false for a missing key or for any text other than "true" in
			// any case, so an absent property counts as false.
			bTerminateTest = Boolean.valueOf( Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
            bUsersSetup = Boolean.valueOf( Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));
            bCustUsersSetup = Boolean.valueOf( Log.getPropertyFromFile(EBSetup.SETUPCUSTUSERS_KEY, EBSetup.gsEBPropFile));
			
			// The FI and customer test cases run only when termination is off, FI users are set up
			// and bCustUsersSetup is true. Any other combination only logs the reason.
			if( bTerminateTest == false && bUsersSetup == true )
			{
				if (bCustUsersSetup == true)
				{
					/* This is to verify the entitlements from the FI side */
		            verifyEntitlements();
		            // Order matters here. verifyFIOverride and verifyPreFunding use the payment
		            // and payee maps that verifyEntitlements fills.
		            verifyFIOverride();
		            verifyPreFunding();		            
		            verifyUnreleasedPayment();
		            
		            createRlease50pmts();
		            verifyDisbCollPmtAmts();
		            
				}
				else
				{
					Log.errorHandler("Terminating the test execution because " +
							"bCustUsersSetup property in eb.properties file is set to FALSE. " +
                         "Review EBSetup.setCustDataForTest().");
				}
				
			}
			else if( bUsersSetup == false )
			{
				Log.errorHandler("Terminating the test execution because " +
						"bUsersSetup property in eb.properties file is set to FALSE. " +
                        "Review EBSetup.setFIUsersForTest().");
			}
            else if( bTerminateTest == true ) 
            { 
            	Log.errorHandler("Terminating the test execution because " +
                        "bTerminateTest property in eb.properties file is set to TRUE. " +
                        "Review EBSetup.setPRFunctionalityEnv().");  
            } 
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in testPRMSimpleACH()",e);
		}
	}
	
	public void createCustomerUser( )
	{
		try
        {
			/* Login to the system side */ 
			Browser.loadURL(EBSetup.stSystemURL);					
			SystemLogin.login(sPassword);   
			
			/* Make sure that \"Customer\" link appears after navigating to the right menu */
			PaymentsAndReportingUI.open();
            PaymentsAndReportingUI.exists();
			
			SystemSettings.open();		
			BS_ACHServices.open();		
			
			List<String> lsSimpleACHApplications = Arrays.asList(sSimpleACHAppNames);
			
			/* Make sure that the Simple ACH applications are selected */			
			BS_ACHServices.verifySimpleACHAppCheckBoxAndSelect(lsSimpleACHApplications);
			
			// The same generated value serves as both customer name and ID, so the search by
			// "Customer ID" below finds the new customer.
			sCUST_ID = "Cust"+DateTime.genDateBasedRandVal();			
			hmCustomerDetails = CustomerUI.asMap(new String[][]{
					{"Customer Name", sCUST_ID},
					{"Customer ID", sCUST_ID}
				});
			
			/* Create a customer */
			AdministrationUI.open();
	        Admin_Ent_EditFI.open();		     
	        Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails, new ArrayList<String>());
			
	        /* Navigate to Customer list and 
	         * set entitlements for the customer and also the fin-family company */
	        
	        PaymentsAndReportingUI.open();		        
            PaymentsAndReportingUI.exists();
		        
			CustomerList.open();
			CustomerList.exists();				
            CustomerList.searchCustomerInCustomerList("Customer ID", hmCustomerDetails.get("Customer ID"));
			
			String[] sSelectServices={
					"*Simple ACH",
					"ACH Data Export",
					"ACH Data Import"
				};
			PaymentsAndReportingUI.selectPaymentandReportOptions(Arrays.asList(sSelectServices));
			
			/* Customer setup updates */   
			BS_ACHServices.lnkACHServices().click();
			Browser.waitForReady();
			CustSetup_ACHServices.exists();  					
						
			/* Enable checkbox for "Allow automatic generation of repetitive ACH transactions" in ACH Repetitive Settings section */ 
			String [] sACHRepSettings = { "*Allow Automatic Generation of Repetitive ACH Transactions",
										  "*Allow Automatic Release of Repetitive ACH Transactions",
										  "Allow automatic release of Simple ACH payments"};
			
			List lsACHRepSettings = Arrays.asList(sACHRepSettings);
			PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHRepSettings);				
				
			Log.logScriptInfo("selected checkboxes for " +"\"Allow Automatic Generation of Repetitive ACH Transactions\" " 
					+ "and " + "\"Allow Automatic Release of Repetitive ACH Transactions\" in ACH Repetitive Settings section.");				
			
			/* Checkboxes for Simple ACH Application*/
			String[] sACHApp={
					"Corporate Collections",
					"Consumer Payments",
					"Consumer Debits and Payments",
					"Consumer Debits",
					"Corporate Payments",
					"Generic Payments and Collections",
					"Generic Tax Payments",
					"Payroll",
					"Vendor Payments and Collections",
					"Vendor Payments",
					"Vendor Collections"
			};
					
			// Eleven of the thirteen applications checked on the system side are selected for the
			// customer. "CCD Payments and Collections" and "International ACH Transaction" are not
			// in this list.
			List lsACHApp = Arrays.asList(sACHApp);
			PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHApp);	
						
			/* Enable checkbox for all application*/ 
			CustSetup_ACHServices.chkACHAllApplications().click();	
			PaymentsAndReportingUI.btnSave().click();	
			
			Browser.waitForReady();
			
			Browser.selectFrame( PaymentsAndReportingUI.sMainFrame);
			Log.altVerifyFatal(true, Browser.textExists("Customer information saved."), 
							"Verifying the text : Customer information saved on the page.");
			Browser.selectFrame( "relative=top");
			
			Log.logScriptInfo("selected checkboxes for \""+Arrays.toString(sACHApp)+"\" in Simple ACH Applications section");				
						
			CompanySetup.open();
            CompanySetup.exists();
            
            String sACHApps = "All Applications";
            List<String> lsACHApps = Arrays.asList(sACHApps);
            
            hmCoDetails = Excel.getXlsRowDataAsMap( sMODULE_TESTDATA_FILENAME, sTESTDATA_ADDCOMPANY_WORKSHEET, "1");
            CompanySetup.addCompany( hmCoDetails, lsACHApps);
            Log.logScriptInfo( "Verified successful addition of company " +  
            		hmCoDetails.put("Company Name", hmCustomerDetails.get("Customer ID"))); 
            
            /* Create a new Customer user */
			AdministrationUI.open();
	        Admin_Ent_EditFI.open();		        
	        Admin_Ent_SearchUser.open();
	        sUSER_ID = "User"+DateTime.genDateBasedRandVal();
	        sFirst_Name = "FirstName";
	        sLast_Name = "LastName";
	        sPswd = "testing";
	        
	        hmCustomerLogin = CustomerUI.asMap(new String[][]{
					{"Organization ID", hmCustomerDetails.get("Customer ID")},
					{"User ID", sUSER_ID},
					{"First Name", sFirst_Name},
					{"Last Name", sLast_Name},
					{"Password", sPswd},
					{"Confirm Password", sPswd},
				});
			SetupUser.createNewCustomerUser(hmCustomerLogin, new ArrayList<String>());
						
			/* Set admin permissions*/
			SetupUser.setAdminPermissions(Arrays.asList(new String[]{"All"}));
			
			/* Assign ACH permissions */
			SetupUser.setSimpleACHPermissions("Payment Types", Arrays.asList(new String[]{"Select All"}),"");
			SetupUser.setSimpleACHPermissions("Limits & Permissions", new ArrayList<String>(), "Edit Summary & Detail");
			
			Log.logScriptInfo ("Created Customer User " + hmCustomerLogin.get("User ID")+ ", " +  
					"assigned all administration permissions and permissions for 'Limits & Permissions tab' under ACH permissions" );
			
        }
		catch(Exception e)
        {
            Log.errorHandler("An exception occured in verifying createCustomerUser: " + e.getMessage());
        }
		finally
		{
			/* Logout from the system side */
			AdministrationUI.logoutFromSystemSide();
		}		
	}
       

	/**@Name: verifyEntitlements
	 * Test Case Description :- Entitlements 
	 */
	public void verifyEntitlements( )
	{
		try
        {        
            Log.startTestCase("PRM-SIMPLE ACH: 18"+"  "+"Test Case Description:- Entitlements"); 
            /* Login to the system side */ 
			Browser.loadURL(EBSetup.stSystemURL);					
			SystemLogin.login(sPassword);
			
			/* Make sure that \"Customer\" link appears after navigating to the right menu */
			PaymentsAndReportingUI.open();
            PaymentsAndReportingUI.exists();	
			
			/* Get to the location where PRM FI Queue is displayed */        
			CustomerList.open();
            CustomerList.exists();
            CustomerList.searchCustomerInCustomerList("Customer ID", Log.getPropertyFromFile("CUSTORG_ID", EBSetup.gsEBPropFile));
            
            String[] sSelectServices={
            		"Simple ACH",
            };
    		
    		PaymentsAndReportingUI.selectPaymentandReportOptions(Arrays.asList(sSelectServices));
    		
    		/**
    		 * Cleanup Data setup- make sure entitlement settings get removed for the 
    		 * Company and customer
    		 */
    				
    		String[] sDeSelectServices={
    				"ACH Transfer Authorization",
    		};
    		
    		    		
    		// ACH Transfer Authorization is cleared before payments 1 to 5 are created.
    		// verifyPreFunding switches it on for its own payments and clears it again at the end.
    		PaymentsAndReportingUI.deSelectPayAndReportCheckBox(Arrays.asList(sDeSelectServices));
	    			
        }
		catch(Exception e)
        {
            Log.errorHandler("An exception occured in verifying the entitlements: " + e.getMessage()); 
        }
		finally
		{
			/* Logout from the system side */
			AdministrationUI.logoutFromSystemSide();
		}
                
        // Payment creation has its own try and finally, so the system-side session above is closed
        // before the customer login.
        Log.startTestCase("PRM-SIMPLE ACH: 19"+"  "+"Test Case Description:- Creation of Payments");
        try
        {        	
        	hmPayeeDetails1 = Excel.getXlsRowDataAsMap( sMODULE_TESTDATA_FILENAME, sTESTDATA_PAYEEDETAILS_WORKSHEET, "1");		 
			hmPayeeDetails2 = Excel.getXlsRowDataAsMap( sMODULE_TESTDATA_FILENAME, sTESTDATA_PAYEEDETAILS_WORKSHEET, "2");
			hmPayeeDetails3 = Excel.getXlsRowDataAsMap( sMODULE_TESTDATA_FILENAME, sTESTDATA_PAYEEDETAILS_WORKSHEET, "3");
            
            // The static flags come from payee row 1. createPayment and the later payee loops use
            // them for every payee, so this method has to run before those.
            bSendPrenoteFlag = Boolean.parseBoolean(hmPayeeDetails1.get("SendPrenoteFlag"));
            bHoldPaymentFlag = Boolean.parseBoolean(hmPayeeDetails1.get("HoldPaymentFlag"));
            
            /* Login to the customer side */
			Browser.loadURL( EBSetup.stCustomerURL);									
			CustomerLogin.login( sPassword, hmSecurityLoginInfo ); 		
			
			SavedPayments.open();
			SavedPayments.exists();
			
        	/* Get first set of payment details and create a payment */
			hmPaymentDetails1 = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME, sTESTDATA_PAYDETAILS_WORKSHEET, "1");
				
			/**
			 *  Once the test data is setup, set the current date value to the dates 
			 *  referred by the test data
			 *  Generate a unique Payment Nick Name to make sure the payment is unique 
			 */	
			hmPaymentDetails1.put("ToDate", CustomerUI.getBusinessDate());
			// The random suffix makes the nickname unique, since later pages find the payment by
			// nickname, date and amount.
			hmPaymentDetails1.put("PaymentNickName", hmPaymentDetails1.get("PaymentNickName") + DateTime.genDateBasedRandVal());
								
			// Payments 1 and 2 use payee 2, payments 3 and 4 use payee 3, and payment 5 uses payee
			// 1. The release and tooltip steps below must use the same pairs because they look up
			// rows by the payee amount.
			createPayment(hmPaymentDetails1, hmPayeeDetails2);
			
			hmPaymentDetails2 = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME, sTESTDATA_PAYDETAILS_WORKSHEET, "2");
			
			hmPaymentDetails2.put("ToDate", CustomerUI.getBusinessDate());
			hmPaymentDetails2.put("PaymentNickName", hmPaymentDetails2.get("PaymentNickName") + DateTime.genDateBasedRandVal());
			
			createPayment(hmPaymentDetails2, hmPayeeDetails2);
			
			hmPaymentDetails3 = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME, sTESTDATA_PAYDETAILS_WORKSHEET, "3");
			
			hmPaymentDetails3.put("ToDate", CustomerUI.getBusinessDate());
			hmPaymentDetails3.put("PaymentNickName", hmPaymentDetails3.get("PaymentNickName") + DateTime.genDateBasedRandVal());
			
			createPayment(hmPaymentDetails3, hmPayeeDetails3);
			
			hmPaymentDetails4 = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME, sTESTDATA_PAYDETAILS_WORKSHEET, "4");
			
			hmPaymentDetails4.put("ToDate", CustomerUI.getBusinessDate());
			hmPaymentDetails4.put("PaymentNickName", hmPaymentDetails4.get("PaymentNickName") + DateTime.genDateBasedRandVal());
			
			createPayment(hmPaymentDetails4, hmPayeeDetails3);
			
			hmPaymentDetails5 = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME, sTESTDATA_PAYDETAILS_WORKSHEET, "5");
			
			hmPaymentDetails5.put("ToDate", CustomerUI.getBusinessDate());
			hmPaymentDetails5.put("PaymentNickName", hmPaymentDetails5.get("PaymentNickName") + DateTime.genDateBasedRandVal());
			
			createPayment(hmPaymentDetails5, hmPayeeDetails1);
			
			Log.startTestCase("PRM-SIMPLE ACH: 20"+"  "+"Test Case Description:- Creation of Payments");
			
			releasePayment(hmPaymentDetails1, hmPayeeDetails2);
			releasePayment(hmPaymentDetails2, hmPayeeDetails2);
			releasePayment(hmPaymentDetails3, hmPayeeDetails3);
			releasePayment(hmPaymentDetails4, hmPayeeDetails3);
			releasePayment(hmPaymentDetails5, hmPayeeDetails1);
			
			Log.startTestCase("PRM-SIMPLE ACH: 21"+"  "+"Test Case Description:- Verify payment status on mouse hover");
			
			// The expected tooltips follow the release outcome. Payments 1 and 2 read "Batch
			// Referred.", payments 3 and 4 read "Batch Accepted.", and payment 5 reads "Batch has
			// been Rejected.".
			PaymentHistory.verifyPayment(hmPaymentDetails1);
			Log.altVerify(true, PaymentHistory.getToolTip( hmPaymentDetails1.get("PaymentNickName"),
					hmPaymentDetails1.get("ToDate"), hmPayeeDetails2.get("Amount")).equalsIgnoreCase("Batch Referred."), " Tool Tip of Referred Payment");
			
			PaymentHistory.verifyPayment(hmPaymentDetails2);
			Log.altVerify(true, PaymentHistory.getToolTip( hmPaymentDetails2.get("PaymentNickName"),
					hmPaymentDetails2.get("ToDate"), hmPayeeDetails2.get("Amount")).equalsIgnoreCase("Batch Referred."), " Tool Tip of Referred Payment");
			
			PaymentHistory.verifyPayment(hmPaymentDetails3);
			Log.altVerify(true, PaymentHistory.getToolTip( hmPaymentDetails3.get("PaymentNickName"),
					hmPaymentDetails3.get("ToDate"), hmPayeeDetails3.get("Amount")).equalsIgnoreCase("Batch Accepted."), " Tool Tip of Accepted Payment");
			
			PaymentHistory.verifyPayment(hmPaymentDetails4);
			Log.altVerify(true, PaymentHistory.getToolTip( hmPaymentDetails4.get("PaymentNickName"),
					hmPaymentDetails4.get("ToDate"), hmPayeeDetails3.get("Amount")).equalsIgnoreCase("Batch Accepted."), " Tool Tip of Accepted Payment");
			
			PaymentHistory.verifyPayment(hmPaymentDetails5);
			Log.altVerify(true, PaymentHistory.getToolTip( hmPaymentDetails5.get("PaymentNickName"),
					hmPaymentDetails5.get("ToDate"), hmPayeeDetails1.get("Amount")).equalsIgnoreCase("Batch has been Rejected."), " Tool Tip of Rejected Payment");
			
			Log.startTestCase("PRM-SIMPLE ACH: 22"+"  "+"Test Case Description:- Nachascoop");
			
			//Run the nachascoop with NACHA file
			BatchExecution.runUtility((HashMap)BatchDetails.hmNacha);			
			ScheduledPayments.open();
			ScheduledPayments.exists();
			
			//Log the amount and status of each payment
			verifyPaymentInfo(hmPaymentDetails1);
			verifyPaymentInfo(hmPaymentDetails2);
			verifyPaymentInfo(hmPaymentDetails3);
			verifyPaymentInfo(hmPaymentDetails4);
			verifyPaymentInfo(hmPaymentDetails5);
        }
		catch(Exception e)
        {
            Log.errorHandler("An exception occured in creation of payments: " + e.getMessage()); 
        }
		finally
		{
			/* Logout from the customer side */
			CustomerUI.logoutFromCustomerSide();
		}        
	}	
	


	public void verifyFIOverride()
	{ 
		Log.startTestCase("PRM-SIMPLE ACH: 23"+"  "+"Test Case Description:- FI Override and Final Dispositon");
        try
        {
			/* Login to system side */ 
			Browser.loadURL(EBSetup.stSystemURL);					
			SystemLogin.login(sPassword);
			
			/* Get to the location where PRM FI Queue is displayed */        
			PaymentsAndReportingUI.open();
            PaymentsAndReportingUI.exists();
			
			CustomerList.open();
            CustomerList.exists(); 
            
            Log.startTestCase("PRM-SIMPLE ACH: 24"+"  "+"Test Case Description:- FI Override and Final Dispositon");
            
            /* Shadow the customer's Simple ACH Payment History to verify the PRM feature from the FI-side */
            CustomerList.gotoServiceToShadow("Customer ID", Log.getPropertyFromFile("CUSTORG_ID", EBSetup.gsEBPropFile), "Simple ACH Payment History");
		    ShadowPaymentHistory.exists();
		    
		    Log.startTestCase("PRM-SIMPLE ACH: 25"+"  "+"Test Case Description:- FI Override and Final Dispositon");
		    
		    /* Make sure that the Risk-Release and Risk-Reject buttons are disabled but must display */        
            Log.altVerify(true, ShadowPaymentHistory.btnRiskRelease().isElementPresent(), " Risk Release button exist on shadowed "+"\u2018" + "Payment History"+"\u2019" +" page: "+" ");
            Log.altVerify(true, ShadowPaymentHistory.btnRiskReject().isElementPresent(), " Risk Reject button exist on shadowed "+"\u2018" + "Payment History"+"\u2019"+" page: ");
            Log.logScreenCapture("Verify the Risk-Release and Risk-Reject buttons are disabled");
            
            Log.startTestCase("PRM-SIMPLE ACH: 26"+"  "+"Test Case Description:- FI Override and Final Dispositon");
            
            ApprovePayments.setSavedPaymentDetails(hmPaymentDetails1);
            
            /* Click on the checkbox and click the risk release button */
            ShadowPaymentHistory.chkPmtNickName(hmPaymentDetails1.get("PaymentNickName")).click();
		    ShadowPaymentHistory.btnRiskRelease().click();		    
            
		    Browser.waitForReady();
		    
		    // When no OK prompt appears, an error is logged only if the page shows the cancel
		    // text. Otherwise the flow goes on to the tooltip check.
		    if (ShadowPaymentHistory.btnOK().exists()) 
			{ 
				/* Click on the OK button to confirm the risk release */ 
				ShadowPaymentHistory.btnOK().click();											
				
				Browser.waitForReady();
				
				/* Click on the Refresh button on the Batch Status List page to verify status of the payment */
				BatchList.refreshBatchList(); 
			}
			else 
			{
				// textExists reads the selected frame. The main frame is chosen before the check,
				// and the top frame is restored after it for later navigation.
				Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
				
				if (Browser.textExists("Risk - Release canceled")) 
				{
					Log.errorHandler("The " + hmPaymentDetails1.get("PaymentNickName") + "does not contain the Referred or Declined status");
				}
				Browser.selectFrame("relative=top");
			}
		    
		    Log.startTestCase("PRM-SIMPLE ACH: 27"+"  "+"Test Case Description:- Mouse-hover on the status and verify " +
            		"it should display Batch Override - accepted");
            
            //Mouse hover on the status displays the Status"Batch Override - accepted".
            Log.altVerify(true, PaymentHistory.getToolTip(hmPaymentDetails1.get("PaymentNickName"),
            		hmPaymentDetails1.get("ToDate"), hmPayeeDetails2.get("Amount")).equalsIgnoreCase("Batch Override - Approve."), 
                        " Tool Tip of Released Payment");
            
            Log.logScriptInfo("Verified payment status on mouse hover, the status is: "+ PaymentHistory.getToolTip(hmPaymentDetails1.get("PaymentNickName"),
            		hmPaymentDetails1.get("ToDate"), hmPayeeDetails2.get("Amount")));
            
            Log.startTestCase("PRM-SIMPLE ACH: 28"+"  "+"Test Case Description:- FI Override and Final Dispositon");
            
            ApprovePayments.setSavedPaymentDetails(hmPaymentDetails2);
            
            /* Click on the checkbox and click the risk reject button */
            ShadowPaymentHistory.chkPmtNickName(hmPaymentDetails2.get("PaymentNickName")).click();
		    ShadowPaymentHistory.btnRiskReject().click();		    
            
		    Browser.waitForReady();
		    
		    if (ShadowPaymentHistory.btnOK().exists()) 
            {
            	/* Click on the OK button */ 
            	ShadowPaymentHistory.btnOK().click();
            	Browser.waitForReady();
            	Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
            	
            	/* Verify the overridden message by text verification*/ 
            	Log.altVerify(true, Browser.textExists("Override for batch successful."),"Batch is Rejected: "); 
            	Browser.selectFrame("relative=top");
            }
			else
			{
				Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
				
				if (Browser.textExists("Risk - Reject canceled:")) 
				{
					Log.errorHandler("The " + hmPaymentDetails2.get("PaymentNickName") + "does not contain the Referred status");
				}
			   Browser.selectFrame("relative=top");
			}
			
			Log.startTestCase("PRM-SIMPLE ACH: 29"+"  "+"Test Case Description:- Mouse-hover on the status and verify it should display Batch Override - Rejected");
            
            //Mouse hover on the status displays the Status"Batch Override - Rejected".
            Log.altVerify(true, PaymentHistory.getToolTip(hmPaymentDetails2.get("PaymentNickName"),
            		hmPaymentDetails2.get("ToDate"), hmPayeeDetails2.get("Amount")).equalsIgnoreCase("Batch Override - Reject."), 
                        " Tool Tip of Released Payment");
            
            Log.logScriptInfo("Verified payment status on mouse hover, the status is: "+ PaymentHistory.getToolTip(hmPaymentDetails2.get("PaymentNickName"),
            		hmPaymentDetails2.get("ToDate"), hmPayeeDetails2.get("Amount")));
				
			Log.startTestCase("PRM-SIMPLE ACH: 30"+"  "+"Test Case Description:- FI Override and Final Dispositon");			
			
			ApprovePayments.setSavedPaymentDetails(hmPaymentDetails5);
            
            /* Click on the checkbox and click the risk release button */
            ShadowPaymentHistory.chkPmtNickName(hmPaymentDetails5.get("PaymentNickName")).click();
		    ShadowPaymentHistory.btnRiskRelease().click();		    
            
		    Browser.waitForReady();
		    
		    if (ShadowPaymentHistory.btnOK().exists()) 
			{ 
				/* Click on the OK button to confirm the risk release */ 
				ShadowPaymentHistory.btnOK().click();											
				
				Browser.waitForReady();
				
				/* Click on the Refresh button on the Batch Status List page to verify status of the payment */
				BatchList.refreshBatchList(); 
			}
			else 
			{
				Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
				
				if (Browser.textExists("Risk - Release canceled")) 
				{
					Log.errorHandler("The " + hmPaymentDetails5.get("PaymentNickName") + "does not contain the Referred or Declined status");
				}
				Browser.selectFrame("relative=top");
			}
			
			Log.startTestCase("PRM-SIMPLE ACH: 31"+"  "+"Test Case Description:- Mouse-hover on the status and verify it shoud display Batch  Override -Accepted");
            
            //Mouse hover on the status displays the Status"Batch Override - accepted".
            Log.altVerify(true, PaymentHistory.getToolTip(hmPaymentDetails5.get("PaymentNickName"),
            		hmPaymentDetails5.get("ToDate"), hmPayeeDetails1.get("Amount")).equalsIgnoreCase("Batch Override - Approve."), 
                        " Tool Tip of Released Payment");
            
            Log.logScriptInfo("Verified payment status on mouse hover, the status is: "+ PaymentHistory.getToolTip(hmPaymentDetails5.get("PaymentNickName"),
            		hmPaymentDetails5.get("ToDate"), hmPayeeDetails1.get("Amount")));
        }
		catch(Exception e)
        {
            Log.errorHandler("An exception occured in FI Override: " + e.getMessage()); 
        }
        finally
		{
			/* Logout from the system side */
			AdministrationUI.logoutFromSystemSide();
		}
	}
	
	public void verifyPreFunding()
	{
		Log.startTestCase("PRM-SIMPLE ACH: 32"+"  "+"Test Case Description:- Prefunding");

		try
		{
			/* Login to the system side */
			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.login(sPassword);

			/* Select the ACH Transfer Authorization check box for the customer */
			PaymentsAndReportingUI.open();
            PaymentsAndReportingUI.exists();
			
            CustomerList.open();
            CustomerList.exists();
            CustomerList.searchCustomerInCustomerList("Customer ID", Log.getPropertyFromFile("CUSTORG_ID", EBSetup.gsEBPropFile));
			
			// This is turned on only for the prefunding check. The nested finally below turns it
			// off again.
			PaymentsAndReportingUI.selectPaymentandReportOptions(Arrays.asList(new
					String[] { "ACH Transfer Authorization" }));
			
		} 
		catch (Exception e) 
		{
			Log.errorHandler(e.getMessage());
		} 
		finally{
			
			/* Logout from the system side */
			PaymentsAndReportingUI.logoutFromSystemSide();
		}

		
		try
		{
			// These locals hide the static flags of the same name and take payee row 2's values.
			// The createNewPayee calls in this block use the locals, while createPayment keeps
			// using the static ones.
			boolean bSendPrenoteFlag = Boolean.parseBoolean(hmPayeeDetails2.get("SendPrenoteFlag"));
			boolean bHoldPaymentFlag = Boolean.parseBoolean(hmPayeeDetails2.get("HoldPaymentFlag"));	
		
			/* Login to the customer side */		
			Browser.loadURL( EBSetup.stCustomerURL);									
			CustomerLogin.login( sPassword, hmSecurityLoginInfo ); 
			
			/* Navigate to the saved payments page */
			SavedPayments.open();
			SavedPayments.exists();
			
			/* Get to the Make Payments page and select create new payment tab */
			MakePayments.lnkNewPaymentTab().click();	
			
			// Get payment number 6 from the excel sheet
			hmPaymentDetails6 = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME,
					sTESTDATA_PAYDETAILS_WORKSHEET, "6");

			hmPaymentDetails6.put("ToDate", CustomerUI.getBusinessDate());
			hmPaymentDetails6.put("PaymentNickName", hmPaymentDetails6.get("PaymentNickName") + DateTime.genDateBasedRandVal());

			// Create a new payment with Payment Details 6 
			// Payee details are taken as payee details 2
			// Here, create a One-Time payment method
			MakePayments.createOneTimePayment(hmPaymentDetails6, lsCreateOneTimePaymentDetails);
			
			MakePayments.btnAddNewPayee().click();

			MakePayments.createNewPayee("One-Time", hmPayeeDetails2, "Save and Close", 
					bSendPrenoteFlag, bHoldPaymentFlag);			

			Log.altVerify(true, MakePayments.stEntered().isVisible(), "Payment Status should be " 
					+ "\"Entered\" before clicking on \"continue to step3\"");
						
			/* Continue to Step 3 of create Payments */
			MakePayments.confirmPayment();

			/* Navigate to Release Payments page */
			ScheduledPayments.open();
			ScheduledPayments.exists();
			
			ScheduledPayments.verifySchedulePayments(hmPaymentDetails6, hmPayeeDetails2);

			ScheduledPayments.changePaymentStatus("Release Payment", hmPaymentDetails6);
			
			
			// Navigate to make payments
			MakePayments.open();
			Browser.waitForReady();
			
			// Get to the Make Payments page and select create new payment tab
			MakePayments.lnkNewPaymentTab().click();
					
			// Get payment details 7 from the Excel sheet.
			hmPaymentDetails7 = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME,
					sTESTDATA_PAYDETAILS_WORKSHEET, "7");

			hmPaymentDetails7.put("ToDate", CustomerUI.getBusinessDate());
			hmPaymentDetails7.put("PaymentNickName", hmPaymentDetails7.get("PaymentNickName") + DateTime.genDateBasedRandVal());

			// Create another Payment to exceed the prefunding amount
			// Here, create a One-Time payment method
			MakePayments.createOneTimePayment(hmPaymentDetails7, lsCreateOneTimePaymentDetails);
			
			MakePayments.btnAddNewPayee().click();
			
			// Get payee details 4 from the Excel sheet
			Map<String, String> hmPayeeDetails4 = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME,
					sTESTDATA_PAYEEDETAILS_WORKSHEET, "4");

			MakePayments.createNewPayee("One-Time", hmPayeeDetails4, "Save and Close", 
					bSendPrenoteFlag, bHoldPaymentFlag);
			
			Browser.waitForReady();
			
			Log.altVerify(true, MakePayments.stEntered().isVisible(), "Payment Status should be " 
					+ "\"Entered\" before clicking on \"continue to step3\"");
						
			// Continue to Step 3 of create Payments
			MakePayments.confirmPayment();

			// Navigate to Release Payments page
			ScheduledPayments.open();
			ScheduledPayments.exists();
			
			ScheduledPayments.verifySchedulePayments(hmPaymentDetails7, hmPayeeDetails4);

			// Change payment status to Release Payment 
			ScheduledPayments.changePaymentStatus("Release Payment", hmPaymentDetails7);			

			PaymentHistory.open();
			PaymentHistory.exists();
			
			// Verify the status message
			PaymentHistory.verifyPayment(hmPaymentDetails7);			

				// Refresh until the Rejected link appears, for at most giAutomationWaitTO seconds
				long lEnd = System.currentTimeMillis() + Log.giAutomationWaitTO * 1000L;
				while(!PaymentHistory.lnkReject(hmPaymentDetails7.get("PaymentNickName"),
						hmPaymentDetails7.get("ToDate"), hmPayeeDetails4.get("Amount")).isElementPresent()
						&& System.currentTimeMillis() < lEnd)
				{
					Browser.refresh();
					Browser.waitForReady();
				}										
				
				// Verify that the current status contains "Rejected Payment"
				Log.altVerify(true, PaymentHistory.lnkReject(hmPaymentDetails7.get("PaymentNickName"), 
						hmPaymentDetails7.get("ToDate"), hmPayeeDetails4.get("Amount")).waitForExistence(Log.giAutomationNormalTO)
						, (hmPaymentDetails7.get("PaymentNickName")) + "contains Rejected Payments status: " );
								
				// Get the current status of the payment
				Log.logScriptInfo("Verified payment status on mouse hover, the status is: "+ PaymentHistory.getToolTip(hmPaymentDetails7.get("PaymentNickName"),
						hmPaymentDetails7.get("ToDate"), hmPayeeDetails4.get("Amount")));				
			

			// Mouse hover on the status displays the Status"Insufficient funds".
			Log.altVerify(true, PaymentHistory.getToolTip(hmPaymentDetails7.get("PaymentNickName"),
					hmPaymentDetails7.get("ToDate"), hmPayeeDetails4.get("Amount")).equalsIgnoreCase("Insufficient funds."),
					" Tool Tip of Released Payment");


		}
		catch(Exception e) 
		{
			Log.errorHandler("An exception occured in verify the prefunding: " + e.getMessage()); 
		}
		finally{
			
			/* Logout from the customer side */
			CustomerUI.logoutFromCustomerSide();
		}		
		
		try
		{
			/* Login to the system side */
			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.login(sPassword);

			PaymentsAndReportingUI.open();
            PaymentsAndReportingUI.exists();
			
            CustomerList.open();
            CustomerList.exists();
            CustomerList.gotoServiceToShadow("Customer ID", Log.getPropertyFromFile("CUSTORG_ID", EBSetup.gsEBPropFile), "Simple ACH Payment History");
		    ShadowPaymentHistory.exists();
		    
		    ApprovePayments.setSavedPaymentDetails(hmPaymentDetails7);
		    
		    /*Verify the risk release button exist on the page*/
			Log.altVerify(true, ShadowPaymentHistory.btnRiskRelease().isElementPresent(), "Risk Release button exisit on the page: ");
			Log.logScreenCapture("Verify the Risk-Release button is disabled");
			
			ShadowPaymentHistory.chkPmtNickName(hmPaymentDetails7.get("PaymentNickName")).click();
			ShadowPaymentHistory.btnRiskRelease().click();
			
			Browser.waitForReady();
			
	         // Unlike verifyFIOverride, this step has no cancel-text check. The wait and refresh
	         // run whether or not the OK prompt appeared.
	         if (ShadowPaymentHistory.btnOK().exists()) 
	         { 
	                 /* Click on the OK button to confirm the risk release */ 
	                 ShadowPaymentHistory.btnOK().click();                                                                                                                 
	         }                                                                                                                               
	         Browser.waitForReady();        
	         /* Click on the Refresh button on the Batch Status List page to verify status of the payment */
	         BatchList.refreshBatchList();
			
		}
		
		catch(Exception e) 
		{
			Log.errorHandler("An exception occured in verify the prefunding at shadow system side: " + e.getMessage()); 
		}
		finally
		{
		// Logout from the system side 
		PaymentsAndReportingUI.logoutFromSystemSide();
		
		// This runs inside the finally, so the ACH Transfer Authorization entitlement is cleared
		// even when the shadow step fails.
		Browser.loadURL(EBSetup.stSystemURL);	
		
		try			
		{			
			// Login to the system side
			SystemLogin.login(sPassword);

			/* Get to the location where PRM FI Queue is displayed */
			PaymentsAndReportingUI.open();
            PaymentsAndReportingUI.exists();
			
			CustomerList.open();
            CustomerList.exists();
            CustomerList.searchCustomerInCustomerList("Customer ID", Log.getPropertyFromFile("CUSTORG_ID", EBSetup.gsEBPropFile));
			
			PaymentsAndReportingUI.deSelectPayAndReportCheckBox(Arrays.asList(new
							String[] { "ACH Transfer Authorization" }));
		}
		catch (Exception e)
		{
			Log.errorHandler(e.getMessage());
		}
		finally
		{
			// logout from the system
			PaymentsAndReportingUI.logoutFromSystemSide();
		}				
		}	
	}

	
	public void verifyUnreleasedPayment()
	{
		try 
		{			
			// Get 8 number payment details from the excel sheet
			Map<String, String> hmPaymentDetails = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME,
					sTESTDATA_PAYDETAILS_WORKSHEET, "8");

			hmPaymentDetails.put("ToDate", CustomerUI.getBusinessDate());
			hmPaymentDetails.put("PaymentNickName", hmPaymentDetails.get("PaymentNickName") + DateTime.genDateBasedRandVal());

			Log.startTestCase("PRM-SIMPLE ACH: 33"+"  "+"Test Case Description:- verifyUnreleasedPayment");

			// Get the payee details from the excel sheet
			Map<String, String> hmPayeeDetails = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME,
					sTESTDATA_PAYEEDETAILS_WORKSHEET, "3");

			boolean bSendPrenoteFlag = Boolean.parseBoolean(hmPayeeDetails.get("SendPrenoteFlag"));
			boolean bHoldPaymentFlag = Boolean.parseBoolean(hmPayeeDetails.get("HoldPaymentFlag"));

			/* Login to the customer side */		
			Browser.loadURL( EBSetup.stCustomerURL);									
			CustomerLogin.login( sPassword, hmSecurityLoginInfo ); 

			/* Navigate to the saved payments, select the new payment tab and specify the payment details */
			SavedPayments.open();
			SavedPayments.exists();

			// Get to the Make Payments page and select create new payment tab
			MakePayments.lnkNewPaymentTab().click();

			// Here, select One-Time payment method						  
			MakePayments.createOneTimePayment(hmPaymentDetails, lsCreateOneTimePaymentDetails);

			MakePayments.btnAddNewPayee().click();	

			MakePayments.createNewPayee("One-Time", hmPayeeDetails, "Save and Close", bSendPrenoteFlag, bHoldPaymentFlag);

			Browser.waitForReady();

			Log.altVerify(true, MakePayments.stEntered().isVisible(), "Payment Status should be " 
					+ "\"Entered\" before clicking on \"continue to step3\"");

			/* Continue to Step 3 of create Payments */			
			MakePayments.confirmPayment();			

			/* Navigate to Release Payments page */
			ScheduledPayments.open();
			ScheduledPayments.exists();

			ScheduledPayments.verifySchedulePayments(hmPaymentDetails, hmPayeeDetails);

			// Change payment status to Release Payment 
			ScheduledPayments.changePaymentStatus("Release Payment", hmPaymentDetails);
			
			PaymentHistory.open();
			PaymentHistory.exists();
			
			// Unrelease the payment
			PaymentHistory.unreleasePayment(hmPaymentDetails);
			
			ScheduledPayments.open();
			ScheduledPayments.exists();
			
			ScheduledPayments.verifySchedulePayments(hmPaymentDetails, hmPayeeDetails);
		
		} 
		catch (Exception e) 
		{

			Log.errorHandler("An exception occured in verify unrelease payments: " + e.getMessage());
		} 
		finally{

			/* Logout from the customer side */
			CustomerUI.logoutFromCustomerSide();
		}
	}
	

	public void createRlease50pmts()
	{
		
		try
		{
			Map<String, String> hmPaymentDetails = new HashMap<String,String>();
			
			// Get the payee details from the excel sheet
			Map<String, String> hmPayeeDetails = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME,
					sTESTDATA_PAYEEDETAILS_WORKSHEET, "5");				
			
			/* Login to the customer side */		
			Browser.loadURL( EBSetup.stCustomerURL);									
			CustomerLogin.login( sPassword, hmSecurityLoginInfo ); 
			
			/* Navigate to the saved payments, select the new payment tab and specify the payment details */
			SavedPayments.open();
			SavedPayments.exists();
			
			Log.startTestCase("PRM-SIMPLE ACH: 34"+"  "+"Test Case Description:- Create & Release 50 payments");
			
			// Row 9 is also used by verifyDisbCollPmtAmts. The random suffix keeps the two
			// nicknames apart.
			hmPaymentDetails = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME, sTESTDATA_PAYDETAILS_WORKSHEET, "9");
			hmPaymentDetails.put("ToDate", CustomerUI.getBusinessDate());
			hmPaymentDetails.put("PaymentNickName", hmPaymentDetails.get("PaymentNickName") + DateTime.genDateBasedRandVal());			
			
			MakePayments.open();
			SavedPayments.exists();
			
			/* Get to the Make Payments page and select create new payment tab */
			MakePayments.lnkNewPaymentTab().click();	
					
			// Here, select One-Time payment method for creating payment
			MakePayments.createOneTimePayment(hmPaymentDetails, lsCreateOneTimePaymentDetails);
			
			MakePayments.btnAddNewPayee().click();
			
			// Adds fifty payees to one one-time payment. Every payee carries the same amount, so
			// the batch total is fifty times the sheet value.
			for (int iCount =0; iCount < 50; iCount++) {
				
				// Change the receiver name so that it is unique
				hmPayeeDetails.put("Receiver Name", hmPayeeDetails.get("Receiver Name").substring(0,4)+DateTime.genDateBasedRandVal());
				
			// Only the last payee (iCount 49) uses "Save and Close" to leave the payee form. All
			// earlier ones use "Save and Add Another" to stay in it.
			if(iCount != 49)
			{
				MakePayments.createNewPayee("One-Time", hmPayeeDetails, "Save and Add Another", bSendPrenoteFlag, bHoldPaymentFlag);
			}
			else
			{
				MakePayments.createNewPayee("One-Time", hmPayeeDetails, "Save and Close", bSendPrenoteFlag, bHoldPaymentFlag);
			}
			Browser.waitForReady();
			}
			
			// The batch is totalled after the loop because each createNewPayee call needs the
			// single-payee amount. With an "Amount" of 20, fifty payees give 1000. The total
			// replaces "Amount" so the schedule and history lookups match the batch sum.
			int iAmt = Integer.parseInt(hmPayeeDetails.get("Amount"))*50;
			hmPayeeDetails.put("Amount", String.valueOf(iAmt));
			
			Log.altVerify(true, MakePayments.stEntered().isVisible(), "Payment Status should be " 
					+ "\"Entered\" before clicking on \"continue to step3\"");
						
			// Continue to Step 3 of create Payments
			MakePayments.confirmPayment();
			
			
			this.release50Payment(hmPaymentDetails, hmPayeeDetails);
									
		}
		catch (Exception e)
		{
			Log.errorHandler(e.getMessage());		
		}
		finally
		{
			CustomerUI.logoutFromCustomerSide();
		}		
			
	}
	
	public void verifyDisbCollPmtAmts()
	{
		try
		{
			Map<String, String> hmPaymentDetails = new HashMap<String,String>();			
		
			Map<String, String> hmPayeeDetails = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME, 
					sTESTDATA_PAYEEDETAILS_WORKSHEET, "2");
			
			Browser.loadURL( EBSetup.stCustomerURL);									
			CustomerLogin.login( sPassword, hmSecurityLoginInfo ); 	
			
			// The amounts are spaced by 10 so every row can be found by its own amount. A base of
			// 100 gives 110, 120 and 130.
			int iAmt = Integer.parseInt(hmPayeeDetails.get("Amount"));
			int iAmt1 = iAmt + 10;
			int iAmt2 = iAmt1 + 10;
			int iAmt3 = iAmt2 + 10;
			
			SavedPayments.open();
			SavedPayments.exists();
			
			Log.startTestCase("PRM-SIMPLE ACH: 35"+"  "+"Test Case Description:- Verify the batch amount for Disbursement,"+ 
					" Collection and combo Payments");
			
			hmPaymentDetails = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME, sTESTDATA_PAYDETAILS_WORKSHEET, "9");		
			hmPaymentDetails.put("ToDate", CustomerUI.getBusinessDate());
			hmPaymentDetails.put("PaymentNickName", hmPaymentDetails.get("PaymentNickName") + DateTime.genDateBasedRandVal());
			
			MakePayments.open();
			SavedPayments.exists();
			
			/* Get to the Make Payments page and select create new payment tab */
			MakePayments.lnkNewPaymentTab().click();	
					
			// Here, select One-Time payment method for creating payment
			MakePayments.createOneTimePayment(hmPaymentDetails, lsCreateOneTimePaymentDetails);			
			MakePayments.btnAddNewPayee().click();
			
			// Change the receiver name so that it is unique
			hmPayeeDetails.put("Receiver Name", hmPayeeDetails.get("Receiver Name").substring(0,4)+DateTime.genDateBasedRandVal());
			// Update the transaction type 
			hmPayeeDetails.put("Transaction Type", "Payment");	
						
			MakePayments.createNewPayee("One-Time", hmPayeeDetails, "Save and Add Another", bSendPrenoteFlag, bHoldPaymentFlag);
			Browser.waitForReady();			
			
			// Change the receiver name so that it is unique
			hmPayeeDetails.put("Receiver Name", hmPayeeDetails.get("Receiver Name").substring(0,4)+DateTime.genDateBasedRandVal());
			// Update the transaction type 
			hmPayeeDetails.put("Transaction Type", "Collection");	
			
			// The collection entry gets iAmt1 while the payment entry above keeps the base amount.
			// This keeps the two rows of the same batch apart by amount.
			hmPayeeDetails.put("Amount", String.valueOf(iAmt1));
			
			MakePayments.createNewPayee("One-Time", hmPayeeDetails, "Save and Close" , bSendPrenoteFlag, bHoldPaymentFlag);
			Browser.waitForReady();			
			
			Log.altVerify(true, MakePayments.stEntered().isVisible(), "Payment Status should be " 
					+ "\"Entered\" before clicking on \"continue to step3\"");
						
			// Continue to Step 3 of create Payments
			MakePayments.confirmPayment();
			
			// Navigate to PaymentHistory page
			PaymentHistory.open();
			PaymentHistory.exists();
			
			ApprovePayments.setSavedPaymentDetails(hmPaymentDetails);	
			
			// Verify whether it displays "Payments" string
			
				int iColIndex =
					SeleniumCore.getBrowser().getSeleniumAPI().getElementIndex(PaymentHistory.stAmt(String.valueOf(iAmt)).sLocator).intValue()+1;	
					
				// Store the text  in string variable
				String sColHeader = PaymentHistory.tblPmtHistResults(iColIndex).getText();	
							

				// The entry added with "Transaction Type" "Payment" must fall under the "Payments"
				// column.
				Log.altVerify("Payments", sColHeader, true);
					
				iColIndex = SeleniumCore.getBrowser().getSeleniumAPI().getElementIndex(PaymentHistory.stAmt(String.valueOf(iAmt1)).sLocator).intValue()+1;	
				
				// Store the text  in string variable
				sColHeader = PaymentHistory.tblPmtHistResults(iColIndex).getText();			

				// The entry added as "Collection" with iAmt1 must fall under the "Collections"
				// column.
				Log.altVerify("Collections", sColHeader, true);
				
				
				String sPmtNickName1 = "auto"+DateTime.genDateBasedRandVal(); 	
				
				// The payment map is reused with a new type. A fresh random nickname keeps this
				// payment apart from the one just created.
				hmPaymentDetails.put("PaymentNickName", sPmtNickName1);
				// A Corporate Collections payment with amount iAmt2 is expected under
				// "Collections".
				hmPaymentDetails.put("ChoosePaymentType", "Corporate Collections");	
				hmPayeeDetails.put("Amount", String.valueOf(iAmt2));
				
				createPayment(hmPaymentDetails, hmPayeeDetails);				
								
				PaymentHistory.open();
				PaymentHistory.exists();
								
				ApprovePayments.setSavedPaymentDetails(hmPaymentDetails);
					
				iColIndex =
					SeleniumCore.getBrowser().getSeleniumAPI().getElementIndex(PaymentHistory.stAmt(hmPayeeDetails.get("Amount")).sLocator).intValue()+1;	
					
				
				// Store the text  in string variable
				sColHeader = PaymentHistory.tblPmtHistResults(iColIndex).getText();				
			
				Log.altVerify("Collections", sColHeader, true);				
				
				String sPmtNickName2 = "auto"+DateTime.genDateBasedRandVal(); 
				
				hmPaymentDetails.put("PaymentNickName", sPmtNickName2);
				// A Corporate Payments payment with amount iAmt3 is expected under "Payments".
				hmPaymentDetails.put("ChoosePaymentType", "Corporate Payments");	
				hmPayeeDetails.put("Amount", String.valueOf(iAmt3));
				
				createPayment(hmPaymentDetails, hmPayeeDetails);
				
				PaymentHistory.open();
				PaymentHistory.exists();
				
				ApprovePayments.setSavedPaymentDetails(hmPaymentDetails);
				
				iColIndex =
					SeleniumCore.getBrowser().getSeleniumAPI().getElementIndex(PaymentHistory.stAmt(hmPayeeDetails.get("Amount")).sLocator).intValue()+1;	
					
				
				// Store the text  in string variable
				sColHeader = PaymentHistory.tblPmtHistResults(iColIndex).getText();			
				
				
				Log.altVerify("Payments", sColHeader, true);
				
		}
		catch (Exception e)
		{
			Log.errorHandler(e.getMessage());		
		}
		finally
		{
			CustomerUI.logoutFromCustomerSide();
		}
	}
	
	/**
	 * Creates and confirms one one-time payment with a single payee, using the static prenote and
	 * hold flags. A customer-side session must already be open.
	 */
	public void createPayment(Map<String, String> hmPaymentDetails, Map<String, String> hmPayeeDetails) throws Exception
	{		
			MakePayments.open();
			SavedPayments.exists();
			
			/* Get to the Make Payments page and select create new payment tab */
			MakePayments.lnkNewPaymentTab().click();			
					
			// Here, select One-Time payment method and create a payment
			MakePayments.createOneTimePayment(hmPaymentDetails, lsCreateOneTimePaymentDetails);			
			MakePayments.btnAddNewPayee().click();						
						
			MakePayments.createNewPayee("One-Time", hmPayeeDetails, "Save and Close", bSendPrenoteFlag, bHoldPaymentFlag);
			Browser.waitForReady();			
						
			Log.altVerify(true, MakePayments.stEntered().isVisible(), "Payment Status should be " 
					+ "\"Entered\" before clicking on \"continue to step3\"");
						
			// Continue to Step 3 of create Payments
			MakePayments.confirmPayment();		
	}
	
	/**
	 * Releases the batch, then checks for the Released link by nickname, date and the total amount
	 * in its display form.
	 */
	public void release50Payment(Map<String, String> hmPaymentDetails, Map<String, String> hmPayeeDetails) throws Exception
	{
		ScheduledPayments.open();
		ScheduledPayments.exists();
		
		ScheduledPayments.verifySchedulePayments(hmPaymentDetails, hmPayeeDetails);
			
		// Change payment status to Release Payment 
		ScheduledPayments.changePaymentStatus("Release Payment", hmPaymentDetails);
			
		// Navigate to PaymentHistory page
		PaymentHistory.open();
		PaymentHistory.exists();
		
		ApprovePayments.setSavedPaymentDetails(hmPaymentDetails);
		BatchList.refreshBatchList();
		
		ScheduledPayments.open();	
		ScheduledPayments.exists();
			
		PaymentHistory.open();
		PaymentHistory.exists();
	
		ApprovePayments.setSavedPaymentDetails(hmPaymentDetails);
		
		// Needs "Amount" as plain digits. createRlease50pmts passes the 50-payee total here, not
		// one payee's amount.
		int iAmt = Integer.parseInt(hmPayeeDetails.get("Amount"));
		String sAmt = String.valueOf(iAmt);
		
		// Format the amount with a thousands separator as shown on the page
		if ((iAmt >= 1000) && (iAmt < 10000)) {
			// For four-digit amounts the first character is always a non-zero digit, so
			// replaceFirst puts a comma right after it to match the page display: 1000 becomes
			// "1,000" and 2500 becomes "2,500".
			sAmt = sAmt.replaceFirst("[1-9]", sAmt.charAt(0)+",");
			// The formatted text is written back into the caller's payee map. After this call its
			// "Amount" holds the display form and can no longer be read with Integer.parseInt.
			hmPayeeDetails.put("Amount", sAmt);
		} else if (iAmt >= 10000) {
			// Five-digit amounts take the comma after the second digit, so 25000 becomes "25,000".
			// Amounts under 1000 stay as plain digits.
			sAmt = sAmt.substring(0,2)+","+sAmt.substring(2);
			hmPayeeDetails.put("Amount", sAmt);
		}
		Log.altVerify(true, PaymentHistory.lnkReleasedStatus(hmPaymentDetails.get("PaymentNickName"), 
				hmPaymentDetails.get("ToDate"), hmPayeeDetails.get("Amount")).exists(), hmPaymentDetails.get("PaymentNickName") + " contains Release Payments link");
	}
	
	/**
	 * Only logs the amount and status; nothing is verified here.
	 */
	public void verifyPaymentInfo(Map<String, String> hmPaymentDetails) throws Exception
	{
		PaymentHistory.open();
		PaymentHistory.exists();
		
		ApprovePayments.setSavedPaymentDetails(hmPaymentDetails);
	    Log.logScriptInfo("The amount is: "+PaymentHistory.stPayments(hmPaymentDetails.get("PaymentNickName")).getText()+" and the status is: " + PaymentHistory.stStatus(hmPaymentDetails.get("PaymentNickName")).getText());
	}
	
	/**
	 * Releases one payment and checks for the status link that its payee amount calls for.
	 */
	public void releasePayment(Map<String, String> hmPaymentDetails, Map<String, String> hmPayeeDetails) throws Exception
	{
		// Sets the status expected after release. Above 500 a Released link is expected, at
		// exactly 500 a Rejected link, and below 500 a Referred link.
		int iAmount = 500;
		
		ScheduledPayments.open();
		ScheduledPayments.exists();
		
		ScheduledPayments.verifySchedulePayments(hmPaymentDetails, hmPayeeDetails);
		ScheduledPayments.changePaymentStatus("Release Payment", hmPaymentDetails);
		PaymentHistory.open();
		PaymentHistory.exists();
		
		ApprovePayments.setSavedPaymentDetails(hmPaymentDetails);
		
		// Each branch calls Integer.parseInt on "Amount" with any comma removed, so the map may
		// hold plain digits or the display form on entry.
		if (Integer.parseInt(hmPayeeDetails.get("Amount").replace(",", "")) > iAmount) {
			//Verify that the payment has a link for the "Released" status
			int iAmt = Integer.parseInt(hmPayeeDetails.get("Amount").replace(",", ""));
			String sAmt = String.valueOf(iAmt);
			if (iAmt >= 1000) {
				// Puts a comma after the first digit, so 1500 becomes "1,500", and stores it back
				// in the payee map. The later tooltip lookups in verifyEntitlements then use this
				// display form.
				sAmt = sAmt.replaceFirst("[1-9]", sAmt.charAt(0)+",");
				hmPayeeDetails.put("Amount", sAmt);
			}
			Log.altVerify(true, PaymentHistory.lnkReleasedStatus(hmPaymentDetails.get("PaymentNickName"), 
					hmPaymentDetails.get("ToDate"), hmPayeeDetails.get("Amount")).exists(), hmPaymentDetails.get("PaymentNickName") + " contains Release Payments link");
 
		} else if (Integer.parseInt(hmPayeeDetails.get("Amount").replace(",", "")) == iAmount) {
			//Verify that the payment has a link for the "Rejected" status
			
			Log.altVerify(true, PaymentHistory.lnkReject(hmPaymentDetails.get("PaymentNickName"), 
					hmPaymentDetails.get("ToDate"), hmPayeeDetails.get("Amount")).exists(), hmPaymentDetails.get("PaymentNickName") + " contains Reject link");
		
		} else if (Integer.parseInt(hmPayeeDetails.get("Amount").replace(",", "")) < iAmount) {
			//Verify that the payment has a link for the "Referred" status
			
			Log.altVerify(true, PaymentHistory.lnkReferred(hmPaymentDetails.get("PaymentNickName"), 
					hmPaymentDetails.get("ToDate"), hmPayeeDetails.get("Amount")).exists(), hmPaymentDetails.get("PaymentNickName") + " contains Referred link");
		}
	}
	
	
	@After
	public void tearDown() throws Exception 
	{
		EBSetup.terminate();
		Log.terminate();
	}
}
