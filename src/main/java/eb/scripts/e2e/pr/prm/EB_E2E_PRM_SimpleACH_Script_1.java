/*
 * Drives one long browser-based end-to-end run of Simple ACH payments in PRM mode, switching
 * between the system-side and customer-side web applications. setUp loads the system login row
 * from the workbook and turns on PRM mode; the single test then calls seven step methods in a
 * fixed order. Those steps share state through static maps: the customer login map built in the
 * first step, the five payment maps created in the second and the payee flags read there. Later
 * steps depend on that state, so they cannot be run alone or reordered. Each step logs in, works
 * inside try/catch, reports exceptions through Log.errorHandler and logs out in finally.
 */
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
 * JUnit 4 creates a new instance for each test method, so the instance list of one-time payment
 * options starts empty before setUp fills it. The static maps and flags are set by the step
 * methods and keep their values between steps.
 */
public class EB_E2E_PRM_SimpleACH_Script_1 {
	
	//Test Data file & Sheet names
	static final String sTESTDATA_FILENAME="EB_E2E_PRM_SimpleACH_Testdata";
	
	/**
	 * Sheet holding the system-side login; setUp reads its row "1" and then overwrites the
	 * Organization ID taken from it.
	 */
	static final String sTESTDATA_SYS_LOGIN_SHEETNAME="System Login";
	
	static final String sTESTDATA_CUST_LOGIN_SHEETNAME="Customer Login";
	
	/**
	 * Sheet of payment rows; the steps read rows 1 to 9, and each row gets a business-date ToDate
	 * and a unique nickname before use.
	 */
	static final String sTESTDATA_PAYDETAILS_SHEETNAME="Payment Details";
	
	/**
	 * Sheet of payee rows; rows 1 to 5 are read, and their SendPrenoteFlag, HoldPaymentFlag,
	 * Amount and Receiver Name columns are used.
	 */
	static final String sTESTDATA_PAYEEDETAILS_SHEETNAME="Payee Details";
	
	/**
	 * Sheet read as row "1" to supply the company details for CompanySetup.addCompany.
	 */
	static final String sTESTDATA_ADDCOMPANY_SHEETNAME="AddCompany";
	
	static final String sTESTDATA_ADDACCOUNT_SHEETNAME="AddAccount";
	
	/**
	 * Declaration of Hash maps with test data
	 */
	static Map<String, String> hmSystemLogin,hmCustomerLogin,hmHostLogin,hmPaymentDetails1,hmPaymentDetails2,hmPaymentDetails3,hmPaymentDetails4,hmPaymentDetails5,hmPaymentDetails6,hmPaymentDetails7,hmPayeeDetails1,hmPayeeDetails2,hmPayeeDetails3,hmCustomerDetails,hmAccountDetails1,hmCoDetails;
	
	/**
	 * Declaration of boolean variables to get values from hashmaps
	 */
	static boolean bSendPrenoteFlag, bHoldPaymentFlag;
	
	/**
	 * Declaration of Text data in a arrayList of customer login details page for making a payment
	 */
	private List<String> lsCreateOneTimePaymentDetails = new ArrayList<String>();
	
	/*
	 * Declaring all Simple ACH applicatoin names
	 */
	private static String sSimpleACHAppNames[] = {"CCD Payments and Collections","Consumer Debits","Consumer Debits and Payments","Consumer Payments","Corporate Collections","Corporate Payments","Generic Payments and Collections","Generic Tax Payments","International ACH Transaction","Payroll","Vendor Collections","Vendor Payments","Vendor Payments and Collections"};;
	
	/* Declaring variables */
	private String sCUST_ID, sUSER_ID, sFirst_Name, sLast_Name, sPassword;
	
	@Before
	public void setUp() throws Exception {
		
		// The Log script fields are filled before Log.initialize so that it can use them. The test
		// area is the project path followed by the class name with dots turned into backslashes,
		// so a.b.C becomes a\b\C.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "To test the Simple ACH functionality with the PRM functionality";
		Log.gsScriptAuthor = "Jordan Miller";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".","\\");
		Log.initialize();
		
		// Properties must be loaded before the organization ID is read from EBSetup below and
		// before the login URLs are used.
		EBSetup.loadEBProperties();
		Log.logBanner("This script will test the EBPRM - SIMPLE ACH");
		
		Browser.start();
		
		// The sheet row supplies User ID and Password. Organization ID is replaced by the value
		// from the loaded EB properties, so the sheet's own value for that key is never used.
		hmSystemLogin=Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SYS_LOGIN_SHEETNAME,"1");
		hmSystemLogin.put("Organization ID",EBSetup.sOrganization_Id);
		
		// These two option labels are passed to every createOneTimePayment call, in the order
		// added. They make each payment a group that is also kept in saved payments.
		lsCreateOneTimePaymentDetails.add("Create a group (multiple) of payments");
		lsCreateOneTimePaymentDetails.add("Save to \"My Saved Payments\"");
		
		// Set PRM mode
    	EBSetup.setPRMMode(hmSystemLogin,true);
		// Set Cut Off Time and Valid Holiday List
    	EBSetup.getCutoffTimeandHolidayList(hmSystemLogin);
	}

	@Test
	public void testMainMethodSimpleACH() {
		// The order matters. createCustomerUser builds hmCustomerLogin. verifyEntitlements adds
		// the "New Password" that later logins use, sets the static payee flags and creates
		// hmPaymentDetails1 to 5, which verifyFIOverride then needs.
		createCustomerUser();
		verifyEntitlements();
		verifyFIOverride();
		verifyPreFunding();
		verifyUnreleasedPayment();
		createRlease50pmts();
		verifyDisbCollPmtAmts();
	}
	
	/**
	 * Sets up, on the system side, a fresh customer with Simple ACH services, a company and an
	 * administrator user, leaving the user's login data in hmCustomerLogin. Any exception is
	 * reported and the session is still logged out.
	 */
	public void createCustomerUser() {
		
		try {     
            /*
             * Login to the PRM-System side application using valid credentials
             */
            Browser.loadURL(SystemLogin.sSystemSideLoginURL);
            SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"), hmSystemLogin.get("User ID"), hmSystemLogin.get("Password"));
            
            /* Navigating to 'Simple ACH Services' under PRM-System side */ 
            PaymentsAndReportingUI.open();
            PaymentsAndReportingUI.exists();
            SystemSettings.open();
            BS_ACHServices.open();            
            
            /*
             * Checking and selecting the Simple ACH application check boxes
             */
            List<String> lsSimpleACHApplications = Arrays.asList(sSimpleACHAppNames);
            // All 13 names in sSimpleACHAppNames are checked and selected at the system level
            // here, before any customer is mapped to those applications.
            BS_ACHServices.verifySimpleACHAppCheckBoxAndSelect(lsSimpleACHApplications);
            
            /*
	    	 * Creating a customer
	    	 */
	    	sCUST_ID = "Cust"+DateTime.genDateBasedRandVal();
	        hmCustomerDetails = CustomerUI.asMap(new String[][]{
	               {"Customer Name", sCUST_ID},
	               {"Customer ID", sCUST_ID},
	    	});
	    	AdministrationUI.open();
	        Admin_Ent_EditFI.open();
	        // An empty option list is passed, so the customer is created with only the name and ID
	        // in the map.
	        Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails, new ArrayList<String>());
	        
            /* Verifying and mapping a customer to Simple ACH service */
            PaymentsAndReportingUI.open();
            PaymentsAndReportingUI.exists();
            CustomerList.open();
            CustomerList.exists();
            // The customer's services are changed on the record found here, so this search must
            // come before the option selections below.
            CustomerList.searchCustomerInCustomerList("Customer ID", hmCustomerDetails.get("Customer ID"));
        	String[] sSelectServices = {"*Simple ACH","ACH Data Export","ACH Data Import"};
        	PaymentsAndReportingUI.selectPaymentandReportOptions(Arrays.asList(sSelectServices));
        	/*
        	 * navigating Payment and Reporting, checking and selecting check boxes for ACH Repetitive Settings and ACH Applications
        	 */
        	BS_ACHServices.lnkACHServices().click();
        	Browser.waitForReady();
        	CustSetup_ACHServices.exists();
        	// Only the three repetitive-settings labels listed here are selected; the log line
        	// after it names only the first two.
        	String[] sACHRepSettings = {"*Allow Automatic Generation of Repetitive ACH Transactions","*Allow Automatic Release of Repetitive ACH Transactions","Allow automatic release of Simple ACH payments"};
        	List lsACHRepSettings = Arrays.asList(sACHRepSettings);
        	PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHRepSettings);
        	Log.logScriptInfo("selected checkboxes for \"Allow Automatic Generation of Repetitive ACH Transactions\"" + " and " + "\"Allow Automatic Release of Repetitive ACH Transactions\"" + " in ACH Repetitive Settings section.");
        	
        	// This list holds 11 of the 13 bank-level applications; "CCD Payments and Collections"
        	// and "International ACH Transaction" are not ticked one by one. After it, the
        	// all-applications checkbox is clicked as well.
        	String[] sACHApp = {"Corporate Collections","Consumer Payments","Consumer Debits and Payments","Consumer Debits","Corporate Payments","Generic Payments and Collections","Generic Tax Payments","Payroll","Vendor Payments and Collections","Vendor Payments","Vendor Collections"};
        	List lsACHApp = Arrays.asList(sACHApp);
        	PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHApp);
        	CustSetup_ACHServices.chkACHAllApplications().click();
        	
        	PaymentsAndReportingUI.btnSave().click();
        	Browser.waitForReady();
        	// The confirmation text is searched in the main frame. The browser then returns to the
        	// top frame so that later navigation links can be found again.
        	Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
        	Log.altVerifyFatal(true,(Browser.textExists("Customer information saved.")),"Verifying the text : Customer information saved on the page.");
        	Browser.selectFrame("relative=top");
        	
        	Log.logScriptInfo("selected checkboxes for " + "\"" + Arrays.toString(sACHApp) + "\""  + " in Simple ACH Applications section");
        	
        	/*
 	         * Create Company
 	         */
        	CompanySetup.open();
        	CompanySetup.exists();
 	    	String sACHApps = "All Applications";
 	    	// The company is linked through a single-entry list holding "All Applications".
 	    	List<String> lsACHApps = Arrays.asList(sACHApps);
 	    	hmCoDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_ADDCOMPANY_SHEETNAME,"1");
 	    	CompanySetup.addCompany(hmCoDetails, lsACHApps);
 	    	// Map.put returns the value it replaces. The logged name is therefore the Company Name
 	    	// read from the sheet, and after this line the map holds the customer ID under that
 	    	// key.
 	    	Log.logScriptInfo("Verified successful addition of company " + hmCoDetails.put("Company Name", hmCustomerDetails.get("Customer ID")));

 	    	/*
	         * Navigate to Administration tab and add Administrator and related permissions for the Customer
	         */
	    	AdministrationUI.open();
	        Admin_Ent_EditFI.open();
	        Admin_Ent_SearchUser.open();
	        // The user ID gets its own generated suffix. The password "testing" is only the first
	        // one, because verifyEntitlements replaces it on the first customer login.
	        sUSER_ID = "User"+DateTime.genDateBasedRandVal();
	    	sFirst_Name = "FirstName";
	    	sLast_Name = "LastName";
	    	sPassword = "testing";
	        // Organization ID is the customer ID created above. Every later customer-side login
	        // reads its ID, user and password from this map.
	        hmCustomerLogin = CustomerUI.asMap(new String[][]{
	               {"Organization ID", hmCustomerDetails.get("Customer ID")},
	               {"User ID", sUSER_ID},
	    	       {"First Name", sFirst_Name},
	    	       {"Last Name", sLast_Name},
	    	       {"Password", sPassword},
	    	       {"Confirm Password", sPassword},
	    	});
	        
	    	SetupUser.createNewCustomerUser(hmCustomerLogin,new ArrayList<String>());
	    	/*
	    	 * Navigating and assigning admin permissions for the user created above
	    	 */
	    	SetupUser.setAdminPermissions(Arrays.asList(new String[]{"All"}));
            SetupUser.setSimpleACHPermissions("Payment Types", Arrays.asList(new String[]{"Select All"}), "");
            SetupUser.setSimpleACHPermissions("Limits & Permissions", new ArrayList<String>(), "Edit Summary & Detail");
            Log.logScriptInfo("Created Customer User " + hmCustomerLogin.get("User ID") + ", assigned all administration permissions and permissions for 'Limits & Permissions tab' under ACH permissions");

       
		} catch (Exception e) {
			Log.errorHandler("An exception occured in verifying createCustomerUser: " + e.getMessage());
		}finally {
            // The logout runs even after a failure, so the next step always starts from the login
            // page.
            AdministrationUI.logoutFromSystemSide();
        }
		
	}
	
	/**
	 * Makes two system-side entitlement changes, then on the customer side creates, releases and
	 * checks five payments, one per amount outcome, and runs the NACHA batch. The five payment
	 * maps it stores are used again by verifyFIOverride.
	 */
	public void verifyEntitlements() {
		
		try {
			//Verifying Entitlements
			Log.startTestCase("PRM-SIMPLE ACH: 18  Test Case Description:- Entitlements");
			
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
            SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"), hmSystemLogin.get("User ID"), hmSystemLogin.get("Password"));
            
            /*
             * Navigating to Customer List
             */
            PaymentsAndReportingUI.open();
            PaymentsAndReportingUI.exists();
            CustomerList.open();
            CustomerList.exists();
            // The customer is found through the login map's Organization ID, which is the same
            // value as the customer ID.
            CustomerList.searchCustomerInCustomerList("Customer ID",hmCustomerLogin.get("Organization ID"));
            /*
             * selecting Simple ACH check box and de selecting ACH Transfer Authorization check box in Payments and Reporting section
             */
            PaymentsAndReportingUI.selectPaymentandReportOptions(Arrays.asList(new String[]{"Simple ACH"}));
            // ACH Transfer Authorization is switched off here. verifyPreFunding turns it on for
            // its own checks and switches it off again at its end.
            PaymentsAndReportingUI.deSelectPayAndReportCheckBox(Arrays.asList(new String[]{"ACH Transfer Authorization"}));
			
		}catch (Exception e) {
			Log.errorHandler("An exception occured in verifying the entitlements: " + e.getMessage());
		}finally {
            /*
             * Logout from PRM-System side application
             */
            AdministrationUI.logoutFromSystemSide();
        }
		
		
		//Creation of payments
		Log.startTestCase("PRM-SIMPLE ACH: 19  Test Case Description:- Creation of Payments");
		try {
			//Get Testdata in hashmap
			hmPayeeDetails1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYEEDETAILS_SHEETNAME, "1");
        	hmPayeeDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYEEDETAILS_SHEETNAME, "2");
        	hmPayeeDetails3 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYEEDETAILS_SHEETNAME, "3");
        	// The static flags come from payee row 1. Boolean.parseBoolean gives false for a
        	// missing cell or any text other than "true" in any letter case. createPayment and the
        	// later 50-payment and amount steps use these same flags.
        	bSendPrenoteFlag=Boolean.parseBoolean(hmPayeeDetails1.get("SendPrenoteFlag"));
        	bHoldPaymentFlag=Boolean.parseBoolean(hmPayeeDetails1.get("HoldPaymentFlag"));
			//create payments form the customer side
            Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
            // The first login of a new user goes through the forced password, security question
            // and email setup. That is why the map is filled with these keys before
            // loginToNewCustSide, and why later steps log in with "New Password".
            hmCustomerLogin.put("New Password", "newtesting");
            hmCustomerLogin.put("Confirm Password", "newtesting");
            hmCustomerLogin.put("Security Question", "What is the name of your first pet?");
            hmCustomerLogin.put("Security Answer", "tomy");
            hmCustomerLogin.put("Confirm Security Answer", "tomy");
            hmCustomerLogin.put("Primary Email Address", "auto@mail.example");
            CustomerLogin.loginToNewCustSide(hmCustomerLogin);
            
            //Navigating to Simple ACH > Saved Payments and creating a few payments
            SavedPayments.open();
        	SavedPayments.exists();
        	//Creating a saved payment
        	hmPaymentDetails1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYDETAILS_SHEETNAME, "1");
        	// Each payment is dated on the current business date and gets a unique nickname
        	// suffix. The nickname and date, together with the payee amount, are how the history
        	// rows and tooltips are found later.
        	hmPaymentDetails1.put("ToDate", CustomerUI.getBusinessDate());
        	hmPaymentDetails1.put("PaymentNickName",String.valueOf(hmPaymentDetails1.get("PaymentNickName")) + DateTime.genDateBasedRandVal());
        	// Payments 1 and 2 use payee row 2, payments 3 and 4 use payee row 3, and payment 5
        	// uses payee row 1. Each release and tooltip check below must use the same pairing.
        	createPayment(hmPaymentDetails1,hmPayeeDetails2);
        	
        	//Creating a saved payment
        	hmPaymentDetails2 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYDETAILS_SHEETNAME, "2");
        	hmPaymentDetails2.put("ToDate", CustomerUI.getBusinessDate());
        	hmPaymentDetails2.put("PaymentNickName",String.valueOf(hmPaymentDetails2.get("PaymentNickName")) + DateTime.genDateBasedRandVal());
        	createPayment(hmPaymentDetails2,hmPayeeDetails2);
        	
        	//Creating a saved payment
        	hmPaymentDetails3 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYDETAILS_SHEETNAME, "3");
        	hmPaymentDetails3.put("ToDate", CustomerUI.getBusinessDate());
        	hmPaymentDetails3.put("PaymentNickName",String.valueOf(hmPaymentDetails3.get("PaymentNickName")) + DateTime.genDateBasedRandVal());
        	createPayment(hmPaymentDetails3,hmPayeeDetails3);
        	
        	//Creating a saved payment
        	hmPaymentDetails4 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYDETAILS_SHEETNAME, "4");
        	hmPaymentDetails4.put("ToDate", CustomerUI.getBusinessDate());
        	hmPaymentDetails4.put("PaymentNickName",String.valueOf(hmPaymentDetails4.get("PaymentNickName")) + DateTime.genDateBasedRandVal());
        	createPayment(hmPaymentDetails4,hmPayeeDetails3);
        	
        	//Creating a saved payment
        	hmPaymentDetails5 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYDETAILS_SHEETNAME, "5");
        	hmPaymentDetails5.put("ToDate", CustomerUI.getBusinessDate());
        	hmPaymentDetails5.put("PaymentNickName",String.valueOf(hmPaymentDetails5.get("PaymentNickName")) + DateTime.genDateBasedRandVal());
        	createPayment(hmPaymentDetails5,hmPayeeDetails1);
        	
        //Release Scheduled Payment
		Log.startTestCase("PRM-SIMPLE ACH: 20  Test Case Description:- Creation of Payments");
			
        	// releasePayment picks the expected link from the payee amount compared with 500. For
        	// amounts of 1000 or more it also rewrites the shared payee map's Amount with a comma.
        	// Because of this, the second release with the same payee map already sees, for
        	// example, "1,200"; it strips the comma before parsing.
        	releasePayment(hmPaymentDetails1,hmPayeeDetails2);
        	
        	releasePayment(hmPaymentDetails2,hmPayeeDetails2);
        	
        	releasePayment(hmPaymentDetails3,hmPayeeDetails3);
        	
        	releasePayment(hmPaymentDetails4,hmPayeeDetails3);
        	
        	releasePayment(hmPaymentDetails5,hmPayeeDetails1);
        	
        //PaymentStatusOnMouseHover
		Log.startTestCase("PRM-SIMPLE ACH: 21  Test Case Description:- Verify payment status on mouse hover");
			
        	// The tooltip lookups pass the payee Amount, which may now be in comma form after
        	// releasePayment. The expected texts are Referred for payee 2, Accepted for payee 3
        	// and Rejected for payee 1.
        	PaymentHistory.verifyPayment(hmPaymentDetails1);
        	
        	Log.altVerify(true, PaymentHistory.getToolTip(hmPaymentDetails1.get("PaymentNickName"), hmPaymentDetails1.get("ToDate"), hmPayeeDetails2.get("Amount")).equalsIgnoreCase("Batch Referred."), " Tool Tip of Referred Payment");
        	
        	PaymentHistory.verifyPayment(hmPaymentDetails2);
        	
        	Log.altVerify(true, PaymentHistory.getToolTip(hmPaymentDetails2.get("PaymentNickName"), hmPaymentDetails2.get("ToDate"), hmPayeeDetails2.get("Amount")).equalsIgnoreCase("Batch Referred."), " Tool Tip of Referred Payment");
        	
        	PaymentHistory.verifyPayment(hmPaymentDetails3);
        	
        	Log.altVerify(true, PaymentHistory.getToolTip(hmPaymentDetails3.get("PaymentNickName"), hmPaymentDetails3.get("ToDate"), hmPayeeDetails3.get("Amount")).equalsIgnoreCase("Batch Accepted."), " Tool Tip of Accepted Payment");
        	
        	PaymentHistory.verifyPayment(hmPaymentDetails4);
        	
        	Log.altVerify(true, PaymentHistory.getToolTip(hmPaymentDetails4.get("PaymentNickName"), hmPaymentDetails4.get("ToDate"), hmPayeeDetails3.get("Amount")).equalsIgnoreCase("Batch Accepted."), " Tool Tip of Accepted Payment");
        	
        	PaymentHistory.verifyPayment(hmPaymentDetails5);
        	
        	Log.altVerify(true, PaymentHistory.getToolTip(hmPaymentDetails5.get("PaymentNickName"), hmPaymentDetails5.get("ToDate"), hmPayeeDetails1.get("Amount")).equalsIgnoreCase("Batch has been Rejected."), " Tool Tip of Rejected Payment");
        	
        //Nacha Scoop
        Log.startTestCase("PRM-SIMPLE ACH: 22  Test Case Description:- Nachascoop");
        
        	// The NACHA batch utility runs with the settings held in BatchDetails.hmNacha. It is
        	// run before the scheduled and history pages are checked again, so those checks see
        	// its effect.
        	BatchExecution.runUtility((HashMap) BatchDetails.hmNacha);
        	
        	//Navigating to Scheduled Payments and verifying payments
        	ScheduledPayments.open();
            ScheduledPayments.exists();
            
            // verifyPaymentInfo only logs the amount and status it finds for each nickname; it
            // makes no assertion.
            verifyPaymentInfo(hmPaymentDetails1);
        	
            verifyPaymentInfo(hmPaymentDetails2);
            
            verifyPaymentInfo(hmPaymentDetails3);
            
            verifyPaymentInfo(hmPaymentDetails4);
            
            verifyPaymentInfo(hmPaymentDetails5);
            
		}catch (Exception e) {
			Log.errorHandler("An exception occured in creation of payments: " + e.getMessage());
		}finally {
            /*
             * Logout from the customer side application
             */
            CustomerUI.logoutFromCustomerSide();
        }
		
	}
	
	/**
	 * Shadows the customer's payment history from the system side and applies risk overrides. It
	 * releases payment 1, rejects payment 2 and releases payment 5, then checks each override
	 * tooltip. It depends on the payment maps stored by verifyEntitlements.
	 */
	public void verifyFIOverride() {
		Log.startTestCase("PRM-SIMPLE ACH: 23  Test Case Description:- FI Override and Final Dispositon");
		try {
			
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
            SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"), hmSystemLogin.get("User ID"), hmSystemLogin.get("Password"));
            
            /*
             * Navigating to Customer List
             */
            PaymentsAndReportingUI.open();
            PaymentsAndReportingUI.exists();
            CustomerList.open();
            CustomerList.exists();
            
            Log.startTestCase("PRM-SIMPLE ACH: 24  Test Case Description:- FI Override and Final Dispositon");
            
            // This opens the customer's Simple ACH Payment History from the system side. The risk
            // buttons checked below exist only on that shadowed page.
            CustomerList.gotoServiceToShadow("Customer ID", hmCustomerLogin.get("Organization ID"), "Simple ACH Payment History");
			ShadowPaymentHistory.exists();
			
            Log.startTestCase("PRM-SIMPLE ACH: 25  Test Case Description:- FI Override and Final Dispositon");
			
            // Only the presence of the two buttons is checked. Whether they are disabled is left
            // to the screen capture that follows.
            Log.altVerify(true, ShadowPaymentHistory.btnRiskRelease().isElementPresent()," Risk Release button exist on shadowed ‘Payment History’ page:  ");
            
           	Log.altVerify(true, ShadowPaymentHistory.btnRiskReject().isElementPresent()," Risk Reject button exist on shadowed ‘Payment History’ page: ");
            
           	Log.logScreenCapture("Verify the Risk-Release and Risk-Reject buttons are disabled");
			
           	Log.startTestCase("PRM-SIMPLE ACH: 26  Test Case Description:- FI Override and Final Dispositon");
			
			// The payment map is handed to ApprovePayments before its nickname checkbox is
			// clicked. The same call is made before each override below.
			ApprovePayments.setSavedPaymentDetails(hmPaymentDetails1);
        	
           	ShadowPaymentHistory.chkPmtNickName(hmPaymentDetails1.get("PaymentNickName")).click();
           	ShadowPaymentHistory.btnRiskRelease().click();
           	Browser.waitForReady();
           	// If the confirmation OK button appears, the release is confirmed and the batch list
           	// refreshed. Otherwise the main frame is searched for the cancel message, and finding
           	// it is reported as an error. Either way the browser returns to the top frame.
           	if(ShadowPaymentHistory.btnOK().exists()){
        	ShadowPaymentHistory.btnOK().click();
        	Browser.waitForReady();
        	BatchList.refreshBatchList();
           	}else {
           		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
           	if( Browser.textExists("Risk - Release canceled")) {
           		Log.errorHandler("The "+hmPaymentDetails1.get("PaymentNickName")+"does not contain the Referred or Declined status");
           	}
           	Browser.selectFrame("relative=top");
           	}
           		
           	Log.startTestCase("PRM-SIMPLE ACH: 27  Test Case Description:- Mouse-hover on the status and verify it should display Batch Override - accepted");
            // The expected tooltip after an FI release is "Batch Override - Approve.". The tooltip
            // is read a second time only to log its text.
            Log.altVerify(true, PaymentHistory.getToolTip(hmPaymentDetails1.get("PaymentNickName"), hmPaymentDetails1.get("ToDate"), hmPayeeDetails2.get("Amount")).equalsIgnoreCase("Batch Override - Approve."), " Tool Tip of Released Payment");
            Log.logScriptInfo("Verified payment status on mouse hover, the status is: " + PaymentHistory.getToolTip(hmPaymentDetails1.get("PaymentNickName"), hmPaymentDetails1.get("ToDate"), hmPayeeDetails2.get("Amount")));
        	
            Log.startTestCase("PRM-SIMPLE ACH: 28  Test Case Description:- FI Override and Final Dispositon");
           	
           	ApprovePayments.setSavedPaymentDetails(hmPaymentDetails2);
           	ShadowPaymentHistory.chkPmtNickName(hmPaymentDetails2.get("PaymentNickName")).click();
           	ShadowPaymentHistory.btnRiskReject().click();
           	Browser.waitForReady();
           	// A confirmed reject must show "Override for batch successful." in the main frame.
           	// Unlike the release branches, no batch list refresh follows.
           	if(ShadowPaymentHistory.btnOK().exists()){
           	ShadowPaymentHistory.btnOK().click();
           	Browser.waitForReady();
           	Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
           	Log.altVerify(true,(Browser.textExists("Override for batch successful.")),"Batch is Rejected: ");
           	Browser.selectFrame("relative=top");
           	}else {
           		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
           	if( Browser.textExists("Risk - Reject canceled:")) {
           		Log.errorHandler("The "+hmPaymentDetails2.get("PaymentNickName")+"does not contain the Referred status");
           	}
           	Browser.selectFrame("relative=top");
           	}
           	
           	Log.startTestCase("PRM-SIMPLE ACH: 29  Test Case Description:- Mouse-hover on the status and verify it should display Batch Override - Rejected");
          	Log.altVerify(true, PaymentHistory.getToolTip(hmPaymentDetails2.get("PaymentNickName"), hmPaymentDetails2.get("ToDate"), hmPayeeDetails2.get("Amount")).equalsIgnoreCase("Batch Override - Reject."), " Tool Tip of Released Payment");
        	Log.logScriptInfo("Verified payment status on mouse hover, the status is: " + PaymentHistory.getToolTip(hmPaymentDetails2.get("PaymentNickName"), hmPaymentDetails2.get("ToDate"), hmPayeeDetails2.get("Amount")));
          	
          	Log.startTestCase("PRM-SIMPLE ACH: 30  Test Case Description:- FI Override and Final Dispositon");
          	
          	// Payment 5 was rejected after release in verifyEntitlements; here the FI releases it
          	// anyway and expects the approve override tooltip.
          	ApprovePayments.setSavedPaymentDetails(hmPaymentDetails5);
           	ShadowPaymentHistory.chkPmtNickName(hmPaymentDetails5.get("PaymentNickName")).click();
           	ShadowPaymentHistory.btnRiskRelease().click();
           	Browser.waitForReady();
           	if(ShadowPaymentHistory.btnOK().exists()){
           	ShadowPaymentHistory.btnOK().click();
           	Browser.waitForReady();
           	BatchList.refreshBatchList();
           	}else {
           		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
           	if( Browser.textExists("Risk - Release canceled")) {
           		Log.errorHandler("The "+hmPaymentDetails5.get("PaymentNickName")+"does not contain the Referred or Declined status");
           	}
           	Browser.selectFrame("relative=top");
           	}
            
           	Log.startTestCase("PRM-SIMPLE ACH: 31  Test Case Description:- Mouse-hover on the status and verify it shoud display Batch  Override -Accepted");
           	Log.altVerify(true, PaymentHistory.getToolTip(hmPaymentDetails5.get("PaymentNickName"), hmPaymentDetails5.get("ToDate"), hmPayeeDetails1.get("Amount")).equalsIgnoreCase("Batch Override - Approve."), " Tool Tip of Released Payment");
           	Log.logScriptInfo("Verified payment status on mouse hover, the status is: " + PaymentHistory.getToolTip(hmPaymentDetails5.get("PaymentNickName"), hmPaymentDetails5.get("ToDate"), hmPayeeDetails1.get("Amount")));
           			
			
		}catch (Exception e) {
			Log.errorHandler("An exception occured in FI Override: " + e.getMessage());
		} finally {
            /*
             * Logout from System Side application
             */
            AdministrationUI.logoutFromSystemSide();
        }
		
	}
	
	/**
	 * Runs in four system and customer sessions. It turns on ACH Transfer Authorization, creates
	 * and releases two one-time payments, and expects the second to be rejected for insufficient
	 * funds. It then risk-releases that payment from the shadow page and finally switches the
	 * authorization off again.
	 */
	public void verifyPreFunding() {
		
		//Verify prefunding
		Log.startTestCase("PRM-SIMPLE ACH: 32  Test Case Description:- Prefunding");
		try{
			
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
            SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"), hmSystemLogin.get("User ID"), hmSystemLogin.get("Password"));
            
            /*
             * Navigating to Customer List
             */
            PaymentsAndReportingUI.open();
            PaymentsAndReportingUI.exists();
            CustomerList.open();
            CustomerList.exists();
            CustomerList.searchCustomerInCustomerList("Customer ID", hmCustomerLogin.get("Organization ID"));
			// ACH Transfer Authorization is selected, so the payments made in the next session go
			// through the prefunding check.
			PaymentsAndReportingUI.selectPaymentandReportOptions(Arrays.asList(new String[]{"ACH Transfer Authorization"}));
		}catch(Exception e){
			Log.errorHandler(e.getMessage());
		}finally {
            /*
             * Logout from System Side application
             */
            PaymentsAndReportingUI.logoutFromSystemSide();
        }
		
		
		try {
			
			// These locals hide the static flags of the same names. The payees in this method use
			// the flags from payee row 2, and the static values stay as verifyEntitlements left
			// them.
			boolean bSendPrenoteFlag, bHoldPaymentFlag;
			bSendPrenoteFlag=Boolean.parseBoolean(hmPayeeDetails2.get("SendPrenoteFlag"));
        	bHoldPaymentFlag=Boolean.parseBoolean(hmPayeeDetails2.get("HoldPaymentFlag"));
        	
        	Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
        	
        	// This is a normal login with the password changed during the first login in
        	// verifyEntitlements.
        	CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("New Password"));
            
        	//Creating one time payment
        	SavedPayments.open();
            SavedPayments.exists();
            MakePayments.lnkNewPaymentTab().click();
            //Creating a one time payment
        	hmPaymentDetails6 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYDETAILS_SHEETNAME, "6");
        	hmPaymentDetails6.put("ToDate", CustomerUI.getBusinessDate());
        	hmPaymentDetails6.put("PaymentNickName",String.valueOf(hmPaymentDetails6.get("PaymentNickName")) + DateTime.genDateBasedRandVal());
        	MakePayments.createOneTimePayment(hmPaymentDetails6,lsCreateOneTimePaymentDetails);
        	
        	MakePayments.btnAddNewPayee().click();
	        // Payment 6 goes to payee row 2, while payment 7 below goes to payee row 4. The
	        // rejection with "Insufficient funds." is expected only for payment 7.
	        MakePayments.createNewPayee("One-Time",hmPayeeDetails2,"Save and Close",bSendPrenoteFlag,bHoldPaymentFlag);
	        Log.altVerify(true, MakePayments.stEntered().isVisible(), "Payment Status should be \"Entered\" before clicking on \"continue to step3\"" );
	        MakePayments.confirmPayment();
	        
	        ScheduledPayments.open();
	        ScheduledPayments.exists();
	        
	        ScheduledPayments.verifySchedulePayments(hmPaymentDetails6,hmPayeeDetails2);
        	
	        ScheduledPayments.changePaymentStatus("Release Payment",hmPaymentDetails6);
	        
	        
	        
	      //Creating one time payment with the payee from row 4
	        MakePayments.open();
	        Browser.waitForReady();
            MakePayments.lnkNewPaymentTab().click();
            //Creating a one time payment
        	hmPaymentDetails7 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYDETAILS_SHEETNAME, "7");
        	hmPaymentDetails7.put("ToDate", CustomerUI.getBusinessDate());
        	hmPaymentDetails7.put("PaymentNickName",String.valueOf(hmPaymentDetails7.get("PaymentNickName")) + DateTime.genDateBasedRandVal());
        	MakePayments.createOneTimePayment(hmPaymentDetails7,lsCreateOneTimePaymentDetails);
        	
        	MakePayments.btnAddNewPayee().click();
        	Map<String, String> hmPayeeDetails4 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYEEDETAILS_SHEETNAME, "4");
	        MakePayments.createNewPayee("One-Time",hmPayeeDetails4,"Save and Close",bSendPrenoteFlag,bHoldPaymentFlag);
	        Browser.waitForReady();
	        Log.altVerify(true, MakePayments.stEntered().isVisible(), "Payment Status should be \"Entered\" before clicking on \"continue to step3\"" );
	        MakePayments.confirmPayment();
	        
	        ScheduledPayments.open();
	        ScheduledPayments.exists();
	        
	        ScheduledPayments.verifySchedulePayments(hmPaymentDetails7,hmPayeeDetails4);
        	
	        ScheduledPayments.changePaymentStatus("Release Payment",hmPaymentDetails7);
	        
	      //Verify the rejected payment
	        PaymentHistory.open();
	        PaymentHistory.exists();
	        PaymentHistory.verifyPayment(hmPaymentDetails7);
	        
	        // Refreshes the page until the reject link for this payment appears, for at most
	        // giAutomationWaitTO seconds.
	        long lEnd = System.currentTimeMillis() + Log.giAutomationWaitTO * 1000L;
	        while(!((PaymentHistory.lnkReject(hmPaymentDetails7.get("PaymentNickName"), hmPaymentDetails7.get("ToDate"), hmPayeeDetails4.get("Amount"))).isElementPresent()) && System.currentTimeMillis() < lEnd)
			{
				Browser.refresh();
				Browser.waitForReady();
			}
			Log.altVerify(true, PaymentHistory.lnkReject(hmPaymentDetails7.get("PaymentNickName"), hmPaymentDetails7.get("ToDate"), hmPayeeDetails4.get("Amount")).waitForExistence(Log.giAutomationNormalTO), hmPaymentDetails7.get("PaymentNickName") + "contains Rejected Payments status: ");
	        
			Log.logScriptInfo("Verified payment status on mouse hover, the status is: " + PaymentHistory.getToolTip(hmPaymentDetails7.get("PaymentNickName"), hmPaymentDetails7.get("ToDate"), hmPayeeDetails4.get("Amount")));
	        Log.altVerify(true, PaymentHistory.getToolTip(hmPaymentDetails7.get("PaymentNickName"), hmPaymentDetails7.get("ToDate"), hmPayeeDetails4.get("Amount")).equalsIgnoreCase("Insufficient funds."), " Tool Tip of Released Payment");
        	
		}catch(Exception e){
			Log.errorHandler("An exception occured in verify the prefunding: " + e.getMessage());
		}finally {
            /*
             * Logout from the customer side application
             */
            CustomerUI.logoutFromCustomerSide();
        }
		
		try {
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
            SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"), hmSystemLogin.get("User ID"), hmSystemLogin.get("Password"));
            
            /*
             * Navigating to Customer List
             */
            PaymentsAndReportingUI.open();
            PaymentsAndReportingUI.exists();
            CustomerList.open();
            CustomerList.exists();
            // The shadowed history is reopened because the rejected payment 7 is released by the
            // FI here, not by the customer.
            CustomerList.gotoServiceToShadow("Customer ID", hmCustomerLogin.get("Organization ID"), "Simple ACH Payment History");
			ShadowPaymentHistory.exists();
			
			ApprovePayments.setSavedPaymentDetails(hmPaymentDetails7);
			 
           	Log.altVerify(true, ShadowPaymentHistory.btnRiskRelease().isElementPresent(),"Risk Release button exisit on the page: ");
           	
           	Log.logScreenCapture("Verify the Risk-Release button is disabled");
              
           	ShadowPaymentHistory.chkPmtNickName(hmPaymentDetails7.get("PaymentNickName")).click();
           	ShadowPaymentHistory.btnRiskRelease().click();
           	Browser.waitForReady();
           	// OK is clicked only if the confirmation appears. The batch list is refreshed in both
           	// cases.
           	if(ShadowPaymentHistory.btnOK().exists()){
           	ShadowPaymentHistory.btnOK().click();
           	}
           	Browser.waitForReady();
           	BatchList.refreshBatchList();
			
		}catch(Exception e){
			Log.errorHandler("An exception occured in verify the prefunding at shadow system side: " + e.getMessage());
		}finally {
			// Logging out and logging in again inside finally clears ACH Transfer Authorization
			// even when the shadow step failed. This keeps the prefunding check out of the steps
			// that follow.
			PaymentsAndReportingUI.logoutFromSystemSide();
			
			// Log in again to de-select ACH Transfer Authorization for the customer
			Browser.loadURL(SystemLogin.sSystemSideLoginURL);
		try{
			
            SystemLogin.loginToSystemSide(hmSystemLogin.get("Organization ID"), hmSystemLogin.get("User ID"), hmSystemLogin.get("Password"));
            
            /*
             * Navigating to Customer List
             */
            PaymentsAndReportingUI.open();
            PaymentsAndReportingUI.exists();
            CustomerList.open();
            CustomerList.exists();
            CustomerList.searchCustomerInCustomerList("Customer ID", hmCustomerLogin.get("Organization ID"));
			PaymentsAndReportingUI.deSelectPayAndReportCheckBox(Arrays.asList(new String[]{"ACH Transfer Authorization"}));
		}catch(Exception e){
			Log.errorHandler(e.getMessage());
		}finally {
            /*
             * Logout from System Side application
             */
            PaymentsAndReportingUI.logoutFromSystemSide();
        }	
		}
	
	}
	
	/**
	 * Creates and releases a one-time payment from payment row 8 to payee row 3, unreleases it
	 * from the history page, and checks that it appears again in scheduled payments.
	 */
	public void verifyUnreleasedPayment() {
		
		try {
            Map<String, String> hmPaymentDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYDETAILS_SHEETNAME, "8");
            hmPaymentDetails.put("ToDate", CustomerUI.getBusinessDate());
    		hmPaymentDetails.put("PaymentNickName",String.valueOf(hmPaymentDetails.get("PaymentNickName")) + DateTime.genDateBasedRandVal());
            //Verifying Unreleased payment
    		Log.startTestCase("PRM-SIMPLE ACH: 33  Test Case Description:- verifyUnreleasedPayment");
			
    		Map<String, String> hmPayeeDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYEEDETAILS_SHEETNAME, "3");
    		// The local flags from payee row 3 hide the static ones for this method only.
    		boolean bSendPrenoteFlag, bHoldPaymentFlag;
			bSendPrenoteFlag=Boolean.parseBoolean(hmPayeeDetails.get("SendPrenoteFlag"));
        	bHoldPaymentFlag=Boolean.parseBoolean(hmPayeeDetails.get("HoldPaymentFlag"));
        	
			//Login to Customer side
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
        
        	CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("New Password"));
        	
        	//Create Payment 
        	SavedPayments.open();
            SavedPayments.exists();
            MakePayments.lnkNewPaymentTab().click();
            
            MakePayments.createOneTimePayment(hmPaymentDetails,lsCreateOneTimePaymentDetails);
        	
        	MakePayments.btnAddNewPayee().click();
	        MakePayments.createNewPayee("One-Time",hmPayeeDetails,"Save and Close",bSendPrenoteFlag,bHoldPaymentFlag);
	        Browser.waitForReady();
	        Log.altVerify(true, MakePayments.stEntered().isVisible(), "Payment Status should be \"Entered\" before clicking on \"continue to step3\"" );
	        MakePayments.confirmPayment();
	        
	        ScheduledPayments.open();
	        ScheduledPayments.exists();
	        
	        // The same scheduled-payment check is run both before the release and after the
	        // unrelease, so the payment is expected to look the same in the scheduled list both
	        // times.
	        ScheduledPayments.verifySchedulePayments(hmPaymentDetails,hmPayeeDetails);
        	
	        ScheduledPayments.changePaymentStatus("Release Payment",hmPaymentDetails);
	        
	        //Navigate to Payment History and Unrelease payment
	        PaymentHistory.open();
	        PaymentHistory.exists();
	        
	        //Unrelease the payment
	        PaymentHistory.unreleasePayment(hmPaymentDetails);
	        
	        //Verify that payment got unreleased and navigate it to schedulePayments
	        ScheduledPayments.open();
	        ScheduledPayments.exists();
	        
	        ScheduledPayments.verifySchedulePayments(hmPaymentDetails,hmPayeeDetails);
	        
		} catch (Exception e) {
			Log.errorHandler("An exception occured in verify unrelease payments: " + e.getMessage());
		}finally {
			/*
			 * Logout from the application
			 */
			CustomerUI.logoutFromCustomerSide();
			
		}
		
		
	}
	
	/**
	 * Builds one payment from payment row 9 with 50 one-time payees from payee row 5, then passes
	 * the combined amount to release50Payment to release it and check the history.
	 */
	public void createRlease50pmts() {

		//release 50 payments
		
		
		try {
			
			Map<String, String> hmPaymentDetails=new HashMap<String, String>() ;
    		Map<String, String> hmPayeeDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYEEDETAILS_SHEETNAME, "5");
    		
    		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
    
    		CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("New Password"));
    		
            SavedPayments.open();
            SavedPayments.exists();
            
            Log.startTestCase("PRM-SIMPLE ACH: 34  Test Case Description:- Create & Release 50 payments");
			
            hmPaymentDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYDETAILS_SHEETNAME, "9");
            hmPaymentDetails.put("ToDate", CustomerUI.getBusinessDate());
            hmPaymentDetails.put("PaymentNickName",String.valueOf(hmPaymentDetails.get("PaymentNickName")) + DateTime.genDateBasedRandVal());
            
            MakePayments.open();
            
            SavedPayments.exists();
            
            MakePayments.lnkNewPaymentTab().click();
            
            MakePayments.createOneTimePayment(hmPaymentDetails,lsCreateOneTimePaymentDetails);
        	
        	MakePayments.btnAddNewPayee().click();
        	
        	//Adding 50 payee in the payment
        	
        	int iLoopCount=50;
        	for (int iCount=0; iCount<iLoopCount; iCount++) {
	
        	// Receiver Name must be at least four characters, or substring throws and the catch
        	// below reports it. Each pass keeps the same four-character prefix and only the suffix
        	// changes.
        	hmPayeeDetails.put("Receiver Name", hmPayeeDetails.get("Receiver Name").substring(0, 4) + DateTime.genDateBasedRandVal());
        		// Passes 0 to 48 save and add another payee; pass 49 saves and closes, leaving
        		// exactly 50 payees on the form.
        		if (iCount!=iLoopCount-1) {
            	MakePayments.createNewPayee("One-Time",hmPayeeDetails,"Save and Add Another",bSendPrenoteFlag,bHoldPaymentFlag);
                } else {
            	MakePayments.createNewPayee("One-Time",hmPayeeDetails,"Save and Close",bSendPrenoteFlag,bHoldPaymentFlag);
                }
        		Browser.waitForReady();
        	}
	        
	        // The payee Amount becomes the batch total. For example, 100 per payee times 50 gives
	        // "5000", which release50Payment then formats as "5,000". The product stays within int
	        // range only while the per-payee amount is below 42,949,673.
	        int iAmt = Integer.parseInt(hmPayeeDetails.get("Amount"))*iLoopCount;
            hmPayeeDetails.put("Amount",Integer.toString(iAmt));

	        Log.altVerify(true, MakePayments.stEntered().isVisible(), "Payment Status should be \"Entered\" before clicking on \"continue to step3\"" );
	        MakePayments.confirmPayment();
	        
	      //Releasing the scheduled payments
			release50Payment(hmPaymentDetails, hmPayeeDetails);
			
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}finally {
			/*
			 * Logout from the application
			 */
			CustomerUI.logoutFromCustomerSide();
		}
		
		
	}
	
	/**
	 * Puts a payment payee and a collection payee in one payment and checks which history column
	 * each amount lands in. It then makes two single-payee payments typed as Corporate Collections
	 * and Corporate Payments and checks their columns.
	 */
	public void verifyDisbCollPmtAmts() {
		
		
		try {
			
			Map<String, String> hmPaymentDetails=new HashMap<String, String>() ;
    		Map<String, String> hmPayeeDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYEEDETAILS_SHEETNAME, "2");
    		
    		Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
    
    		CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"), hmCustomerLogin.get("User ID"), hmCustomerLogin.get("New Password"));
    		
    		// The four amounts differ by 10 so that each amount cell is unique on the history
    		// page. For example, a row amount of 100 gives 100, 110, 120 and 130.
    		int iAmt = Integer.parseInt(hmPayeeDetails.get("Amount"));
    		int iAmt1 = iAmt+10;
    		int iAmt2 = iAmt1+10;
    		int iAmt3 = iAmt2+10;
    		
            SavedPayments.open();
            SavedPayments.exists();
            
            Log.startTestCase("PRM-SIMPLE ACH: 35  Test Case Description:- Verify the batch amount for Disbursement, Collection and combo Payments");
			
            hmPaymentDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYDETAILS_SHEETNAME, "9");
            hmPaymentDetails.put("ToDate", CustomerUI.getBusinessDate());
            hmPaymentDetails.put("PaymentNickName",String.valueOf(hmPaymentDetails.get("PaymentNickName")) + DateTime.genDateBasedRandVal());
            
            MakePayments.open();
            SavedPayments.exists();
            MakePayments.lnkNewPaymentTab().click();
            
            MakePayments.createOneTimePayment(hmPaymentDetails,lsCreateOneTimePaymentDetails);
        	
        	MakePayments.btnAddNewPayee().click();
        	
        	
        	//Adding a payment payee
        	
        	hmPayeeDetails.put("Receiver Name", hmPayeeDetails.get("Receiver Name").substring(0, 4) + DateTime.genDateBasedRandVal());
    		// The first payee keeps the sheet amount and is typed as a payment; the collection
    		// payee below gets iAmt1.
    		hmPayeeDetails.put("Transaction Type", "Payment");
    		
    		MakePayments.createNewPayee("One-Time",hmPayeeDetails,"Save and Add Another",bSendPrenoteFlag,bHoldPaymentFlag);
    		Browser.waitForReady();
    		
    		//Adding a collection payee 
    		
    		hmPayeeDetails.put("Receiver Name", hmPayeeDetails.get("Receiver Name").substring(0, 4) + DateTime.genDateBasedRandVal());
    		hmPayeeDetails.put("Transaction Type", "Collection");
    		hmPayeeDetails.put("Amount", Integer.toString(iAmt1));
    		MakePayments.createNewPayee("One-Time",hmPayeeDetails,"Save and Close",bSendPrenoteFlag,bHoldPaymentFlag);
    		Browser.waitForReady();
        	
	        Log.altVerify(true, MakePayments.stEntered().isVisible(), "Payment Status should be \"Entered\" before clicking on \"continue to step3\"" );
	        MakePayments.confirmPayment();
	        
	        PaymentHistory.open();
	        PaymentHistory.exists();
	        
	        //Verifying that 1st payees got added to payments section of PaymentHisotry tile
	        ApprovePayments.setSavedPaymentDetails(hmPaymentDetails);
	        // Selenium's getElementIndex gives the cell's zero-based position among its siblings.
	        // Adding 1 gives the one-based position passed to tblPmtHistResults, whose header text
	        // must name the section holding that amount.
	        int iColIndex = SeleniumCore.getBrowser().getSeleniumAPI().getElementIndex(PaymentHistory.stAmt(Integer.toString(iAmt)).sLocator).intValue() + 1;
			String sColHeader = PaymentHistory.tblPmtHistResults(iColIndex).getText();
			Log.altVerify("Payments", sColHeader, true);
			
			 //Verifying that 2nd payees got added to collection section of PaymentHisotry tile
			 iColIndex = SeleniumCore.getBrowser().getSeleniumAPI().getElementIndex(PaymentHistory.stAmt(Integer.toString(iAmt1)).sLocator).intValue() + 1;
			 sColHeader = PaymentHistory.tblPmtHistResults(iColIndex).getText();
			 Log.altVerify("Collections", sColHeader, true);
			

			//Creating batches by chnaging the payment type
			 
			 String sPmtNickName1= "auto" + DateTime.genDateBasedRandVal();
			 // A fresh nickname keeps the new payment apart from the two-payee one. The payee map
			 // still carries the "Collection" type and the last receiver name from above, and only
			 // its amount changes.
			 hmPaymentDetails.put("PaymentNickName",sPmtNickName1);
			 hmPaymentDetails.put("ChoosePaymentType","Corporate Collections");
			 hmPayeeDetails.put("Amount", Integer.toString(iAmt2));
			 
			 // createPayment uses the static prenote and hold flags set in verifyEntitlements, not
			 // values from payee row 2.
			 createPayment(hmPaymentDetails,hmPayeeDetails);
			 
			 PaymentHistory.open();
		     PaymentHistory.exists();
		     
		     //Verifying that 3rd payees got added to collection section of PaymentHisotry tile
		     ApprovePayments.setSavedPaymentDetails(hmPaymentDetails);
		     iColIndex = SeleniumCore.getBrowser().getSeleniumAPI().getElementIndex(PaymentHistory.stAmt(hmPayeeDetails.get("Amount")).sLocator).intValue() + 1;
			 sColHeader = PaymentHistory.tblPmtHistResults(iColIndex).getText();
			 Log.altVerify("Collections", sColHeader, true);
			 
			 
			 String sPmtNickName2= "auto" + DateTime.genDateBasedRandVal();
			 hmPaymentDetails.put("PaymentNickName",sPmtNickName2);
			 // The fourth payment keeps the collection-typed payee but is created under Corporate
			 // Payments, and its amount is expected in the Payments column.
			 hmPaymentDetails.put("ChoosePaymentType","Corporate Payments");
			 hmPayeeDetails.put("Amount", Integer.toString(iAmt3));
			 
			 createPayment(hmPaymentDetails,hmPayeeDetails);
			 
			 PaymentHistory.open();
		     PaymentHistory.exists();
			 //Verifying that 4th payees got added to payments section of PaymentHisotry tile
		     ApprovePayments.setSavedPaymentDetails(hmPaymentDetails);
		     iColIndex = SeleniumCore.getBrowser().getSeleniumAPI().getElementIndex(PaymentHistory.stAmt(hmPayeeDetails.get("Amount")).sLocator).intValue() + 1;
			 sColHeader = PaymentHistory.tblPmtHistResults(iColIndex).getText();
			 Log.altVerify("Payments", sColHeader, true);
			
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}finally {
			/*
			 * Logout from the application
			 */
			CustomerUI.logoutFromCustomerSide();
		}
		
		
	}
	
	/**
	 * Creates one saved one-time payment with one one-time payee, using the shared option list and
	 * the static flags. The Saved Payments page must be loaded after MakePayments.open before the
	 * new payment tab is clicked. The status must show "Entered" before confirmPayment.
	 */
	public void createPayment(Map<String, String> hmPaymentDetails, Map<String, String> hmPayeeDetails) throws Exception {
		
		MakePayments.open();
   		
   		SavedPayments.exists();
   		
   		MakePayments.lnkNewPaymentTab().click();
   		
   		MakePayments.createOneTimePayment(hmPaymentDetails,lsCreateOneTimePaymentDetails);
   		
   		MakePayments.btnAddNewPayee().click();
	    
   		MakePayments.createNewPayee("One-Time",hmPayeeDetails,"Save and Close",bSendPrenoteFlag,bHoldPaymentFlag);
	        
   		Browser.waitForReady();
   		
	    Log.altVerify(true, MakePayments.stEntered().isVisible(), "Payment Status should be \"Entered\" before clicking on \"continue to step3\"" );
	        
	    MakePayments.confirmPayment();
	}
	
	/**
	 * Releases the payment, refreshes the batch list so it is processed, and reloads the history
	 * page. It then checks the released link, looked up by nickname, date and the comma-formatted
	 * total amount.
	 */
	public void release50Payment(Map<String, String> hmPaymentDetails, Map<String, String> hmPayeeDetails) throws Exception {
		Integer.parseInt(hmPayeeDetails.get("Amount"));
        
		ScheduledPayments.open();
        ScheduledPayments.exists();
        
        ScheduledPayments.verifySchedulePayments(hmPaymentDetails,hmPayeeDetails);
    	
        ScheduledPayments.changePaymentStatus("Release Payment",hmPaymentDetails);
        
        //Refreshing Batch List in FI side to process through
        PaymentHistory.open();
        PaymentHistory.exists();
        ApprovePayments.setSavedPaymentDetails(hmPaymentDetails);
        BatchList.refreshBatchList();
      //Verifying the payments in in given section of PaymentHisotry tile
        ScheduledPayments.open();
        ScheduledPayments.exists();
        PaymentHistory.open();
        PaymentHistory.exists();
        ApprovePayments.setSavedPaymentDetails(hmPaymentDetails);
        	
        	int iAmt = Integer.parseInt(hmPayeeDetails.get("Amount"));
            String sAmt = Integer.toString(iAmt);
            // The history shows thousands with a comma. For four digits, replaceFirst swaps the
            // leading digit for itself plus a comma, so "5000" becomes "5,000". For five digits
            // the first two characters are split off, so "25000" becomes "25,000".
            if (iAmt>=1000 && iAmt<10000) {
            	sAmt = sAmt.replaceFirst("[1-9]", sAmt.charAt(0)+",");
                hmPayeeDetails.put("Amount", sAmt);	
        	}
            else if (iAmt>=10000) {
            	sAmt =  sAmt.substring(0, 2)+","+sAmt.substring(2);
            	hmPayeeDetails.put("Amount", sAmt);
            }
        	Log.altVerify(true,PaymentHistory.lnkReleasedStatus(hmPaymentDetails.get("PaymentNickName"),hmPaymentDetails.get("ToDate"),hmPayeeDetails.get("Amount")).exists(),hmPaymentDetails.get("PaymentNickName")+" contains Release Payments link");
        
	}
	
	/**
	 * Opens payment history, hands the map to ApprovePayments, and logs the amount and status
	 * cells found by nickname. Nothing is asserted.
	 */
	public void verifyPaymentInfo(Map<String, String> hmPaymentDetails) throws Exception {
		PaymentHistory.open();
     	PaymentHistory.exists();
     	
     	ApprovePayments.setSavedPaymentDetails(hmPaymentDetails);
     	Log.logScriptInfo("The amount is: " + PaymentHistory.stPayments(hmPaymentDetails.get("PaymentNickName")).getText() + " and the status is: "+ PaymentHistory.stStatus(hmPaymentDetails.get("PaymentNickName")).getText());
	
	}
	
	/**
	 * Releases a scheduled payment and checks the history link expected for its amount. Amounts
	 * over 500 expect the released link, exactly 500 the reject link, and under 500 the referred
	 * link. For example, 750 expects released, 500 reject and 300 referred.
	 */
	public void releasePayment(Map<String, String> hmPaymentDetails, Map<String, String> hmPayeeDetails) throws Exception {
		
		int iAmount = 500;
        ScheduledPayments.open();
        ScheduledPayments.exists();
        
        ScheduledPayments.verifySchedulePayments(hmPaymentDetails,hmPayeeDetails);
    	
        ScheduledPayments.changePaymentStatus("Release Payment",hmPaymentDetails);
        
        PaymentHistory.open();
        PaymentHistory.exists();
        
        ApprovePayments.setSavedPaymentDetails(hmPaymentDetails);
        // Amount is read with any comma removed. If it is above 500 the released link
        // is expected, if it equals 500 the reject link, and if it is below 500 the referred link.
        if ((Integer.parseInt(hmPayeeDetails.get("Amount").replace(",", ""))) >iAmount ) {
        	
        	int iAmt = Integer.parseInt(hmPayeeDetails.get("Amount").replace(",", ""));
            String sAmt = Integer.toString(iAmt);
            // Only values of 1000 or more are rewritten. For example, "1200" becomes "1,200",
            // while 750 keeps its plain form for the lookup.
            if (iAmt>=1000) {
            	sAmt = sAmt.replaceFirst("[1-9]", sAmt.charAt(0)+",");
                // The payee map is changed in place, so every later lookup with this same map gets
                // the comma form.
                hmPayeeDetails.put("Amount", sAmt);	
            }

        	Log.altVerify(true,PaymentHistory.lnkReleasedStatus(hmPaymentDetails.get("PaymentNickName"),hmPaymentDetails.get("ToDate"),hmPayeeDetails.get("Amount")).exists(),hmPaymentDetails.get("PaymentNickName")+" contains Release Payments link");
        	
        
        }
        else if ((Integer.parseInt(hmPayeeDetails.get("Amount").replace(",", ""))) ==iAmount ) {
       	
       	  Log.altVerify(true,PaymentHistory.lnkReject(hmPaymentDetails.get("PaymentNickName"),hmPaymentDetails.get("ToDate"),hmPayeeDetails.get("Amount")).exists(),hmPaymentDetails.get("PaymentNickName")+" contains Reject link");
       }
        else if ((Integer.parseInt(hmPayeeDetails.get("Amount").replace(",", ""))) < iAmount) {
       	
       	  Log.altVerify(true,PaymentHistory.lnkReferred(hmPaymentDetails.get("PaymentNickName"),hmPaymentDetails.get("ToDate"),hmPayeeDetails.get("Amount")).exists(),hmPaymentDetails.get("PaymentNickName")+" contains Referred link");
       }
         
	}
	
	@After
	public void tearDown() throws Exception {
		// Runs after the test even when steps have failed, closing the log that setUp opened.
		Log.terminate();
	}

}
