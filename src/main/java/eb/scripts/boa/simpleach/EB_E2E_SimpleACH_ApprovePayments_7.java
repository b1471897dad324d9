/*
 * An end-to-end JUnit browser test that checks how ACH approval and release settings change what
 * happens when a customer edits saved, scheduled and one-time Simple ACH payments. setUp starts
 * logging and the browser and prepares system-side data. The single test method then runs six
 * scenarios in a fixed order. Most scenarios have two phases: a system-side session that verifies
 * bank ACH settings, opens the customer and ticks or clears its ACH service checkboxes, then a
 * customer-side session that creates or edits payments, approves them and checks the Scheduled
 * Payments page. Customer credentials come from the static hmCustData of
 * EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3, and each phase catches its own exception and
 * logs out in a finally block.
 */
package eb.scripts.boa.simpleach;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.Link;

import eb.applibs.e2e.common.Admin_Ent_EditFI;
import eb.applibs.e2e.common.Admin_Ent_SearchUser;
import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.BS_ACHServices;
import eb.applibs.e2e.common.CustSetup_ACHServices;
import eb.applibs.e2e.common.CustomerList;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SetupUser;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.common.SystemSettings;
import eb.applibs.e2e.pr.simpleach.ApprovePayments;
import eb.applibs.e2e.pr.simpleach.ConfirmPayment;
import eb.applibs.e2e.pr.simpleach.MakePayments;
import eb.applibs.e2e.pr.simpleach.PaymentDetail;
import eb.applibs.e2e.pr.simpleach.PaymentSummary;
import eb.applibs.e2e.pr.simpleach.SavedPayments;
import eb.applibs.e2e.pr.simpleach.ScheduledPayments;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Each scenario method runs its own login sessions, and the settings it leaves behind are what the
 * next scenario starts from, so the order inside the test method matters.
 */
public class EB_E2E_SimpleACH_ApprovePayments_7 
{
	 
	/**
	 * Workbook name and sheet names passed to Excel.getXlsRowDataAsMap; each read also takes a row
	 * number as a string, such as "1", "3", "13" or "14" for the Payment Details sheet.
	 */
	static final String sTESTDATA_FILENAME =  "EB_E2E_SimpleACH_Testdata";
	static final String sTESTDATA_SYSLOGIN_SHEETNAME = "System Login";
	static final String sTESTDATA_ADDCOM_SHEETNAME = "AddCompany";
    static final String sTESTDATA_ADDCUST_SHEETNAME = "AddCustomer";
	static final String sTESTDATA_ADDCUSTUSR_SHEETNAME = "AddCustomerUser";
	static final String sTESTDATA_PAYDETAILS_SHEETNAME = "Payment Details";
	static final String sTESTDATA_PAYEEDETAILS_SHEETNAME = "Payee Details";
	static final String sTESTDATA_CUSTLOGIN_SHEETNAME = "Customer Login";
    boolean bEventsCreated  = false;
    String  sUtilityFile    = null;
    
    /**
     * The payment-detail maps are static and are reassigned by the scenario that reads them: rows
     * 15, 13 and 14 go to changeAmtScheduledPaymentWithApproval,
     * changePmtdateofScheduledpmtwithApproval and autoGenerateManualRelease. hmSysData is filled
     * in setUp, but every scenario declares a local map of the same name, so the field is not what
     * the scenarios log in with.
     */
    static Map<String, String> hmPaymentDetails13,hmPaymentDetails14,hmPaymentDetails15,hmSysData;
    
	/**
	 * The scenarios declare local variables with these same names, taken from the other test
	 * class's static map, so the methods here never read these instance fields.
	 */
	Map<String,String> hmCustData,hmcustData;
	String sPaymentNikeName=null;
	
	
 
    
	 /**
	  * Runs before the test method. It sets up script logging, loads environment properties, opens
	  * the browser and resets system-side payment data before any scenario logs in.
	  */
	 @Before
	    public void setUp() throws Exception
	    {
	        // The fully qualified class name becomes the script name, and the test-area path below
	        // is built from it.
	        Log.gsScriptName = getClass().getName().toString();
	        Log.gsScriptDescription= "Setup FI,FI User,Customer with ACH and Quick Payments services and verify payments settings";
	        Log.gsScriptAuthor = "Jordan Sample";
	        // Dots become backslashes, so a name such as
	        // eb.scripts.boa.simpleach.EB_E2E_SimpleACH_ApprovePayments_7 becomes
	        // eb\scripts\boa\simpleach\EB_E2E_SimpleACH_ApprovePayments_7, appended to the current
	        // project path.
	        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
	        // The Log script globals are all assigned before initialize is called, and the banner
	        // is logged only after it.
	        Log.initialize();
	        EBSetup.loadEBProperties();
	        Log.logBanner(Log.gsScriptDescription);
	        Browser.start();
	        // Row "1" of the System Login sheet supplies the system-side credentials used by the
	        // three EBSetup calls below.
	        hmSysData  = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SYSLOGIN_SHEETNAME, "1");
	        // The sheet's Organization ID is replaced with EBSetup.sOrganization_Id, which is read
	        // only after loadEBProperties has run.
	        hmSysData.put("Organization ID", EBSetup.sOrganization_Id);
	        // PRM mode is turned off, the holiday table is cleared, and cutoff times and holidays
	        // are fetched before any scenario runs. The later date calculations through
	        // CustomerUI.getNextBusinessDate therefore run after this reset.
	        EBSetup.setPRMMode(hmSysData, false);
		    EBSetup.clearHolidayTable(hmSysData);
            EBSetup.getCutoffTimeandHolidayList(hmSysData);
	       
}
	    
	    
	    /**
	     * The six scenarios run in sequence inside one test. A scenario's failure is passed to
	     * Log.errorHandler inside that scenario rather than thrown from it, so the next call still
	     * follows unless errorHandler itself throws.
	     */
	    @Test
	    public void testSimpleACHApprovePayments()
	    {
	    	 
	    	changeAmtScheduledPaymentApproval();
	    	changeAmtUnscheduledPaymentWithoutApproval();
	    	changeAmtScheduledPaymentWithApproval();
	    	changeOneTimePaymentWithApproval();
	    	changePmtdateofScheduledpmtwithApproval();
	    	autoGenerateManualRelease();
	    }
	    
	    
		 
		 
	    /**
	     * Scenario 20: the bank requires approval of repetitive databases and the customer turns
	     * on approval settings. Editing the amount of the first multiple saved payment should then
	     * show an approval-required message, and the Scheduled Payments total is expected to
	     * differ only after the change is approved.
	     */
	    public void changeAmtScheduledPaymentApproval()
	    {
	    	// Bank-level settings that verifyACHSettings expects to find already enabled; this
	    	// scenario only checks them and does not set them.
	    	final String sACHRepSettings[] = {"Allow Automatic Generation of ACH Transactions","Require Approval for Repetitive ACH Databases"};
	    	final List<String> lsACHRepetitiveSettings=  Arrays.asList(sACHRepSettings);
	    	
	        // Customer ACH service checkboxes to tick, passed together with the two single-item
	        // lists below through separate selectPaymentandReportOptions calls.
	        final String sACHRepetitiveServices[]={"Allow Automatic Generation of Repetitive ACH Transactions","Require Approval for Repetitive ACH Databases"};
	        final List<String> lsACHRepetitiveServices =  Arrays.asList(sACHRepetitiveServices);
		    
	    	final String sACHSecuritySettings[] = {"Require Approval for Non-Repetitive ACH Databases"};
	    	final List<String> lsACHSecuritySettings=  Arrays.asList(sACHSecuritySettings);
	    	
	    	final String sSimpleACHSettings[] = {"Require Approval of Recurring Simple ACH Payments"};
	    	final List<String> lsSimpleACHSettings=  Arrays.asList(sSimpleACHSettings);
	    	
	        try
	        {   
	            // A fresh local copy of the system login row, with the organization ID overridden
	            // the same way as in setUp.
	            Map<String, String> hmSysData  = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SYSLOGIN_SHEETNAME, "1");
		        hmSysData.put("Organization ID", EBSetup.sOrganization_Id);	        
	        	// Customer credentials are shared from another test class's static map. If that
	        	// map is null, the first use below throws inside this try, and the error is only
	        	// logged.
	        	final Map<String, String> hmCustData = EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.hmCustData;	        	
	               
	        	Browser.loadURL(SystemLogin.sSystemSideLoginURL);
	        	// The login needs all three columns, so a missing key throws before any login
	        	// attempt. The finally block still calls the system-side logout.
	        	if(!(hmSysData.containsKey("Organization ID") && hmSysData.containsKey("User ID") && hmSysData.containsKey("Password")))
	        	{
	        		throw new Exception("Test Data doesn't have either \"Organization ID\" column or \"User ID\" or \"Password\" column or all columns");
	        	}
	        	SystemLogin.loginToSystemSide(hmSysData.get("Organization ID"), hmSysData.get("User ID"), hmSysData.get("Password"));
	            
	        	Log.startTestCase("Test Case ID-20.0.1 : Test Case description: - Change the Amount of a scheduled payment with approval.");	        		
	        		
	        		PaymentsAndReportingUI.open();
	        		PaymentsAndReportingUI.exists();

	        		SystemSettings.open();
	        		SystemSettings.exists();	        		
	        		
			        BS_ACHServices.open();
			        BS_ACHServices.exists();
			        
			        // The second argument is a label naming the settings section being checked.
			        BS_ACHServices.verifyACHSettings(lsACHRepetitiveSettings," ACH Repetitive Settings ");
			        
			        CustomerList.open();
	        		// The search field is "Customer Name", but the value searched for is the
	        		// customer's Organization ID from the shared map.
	        		CustomerList.searchCustomerInCustomerList("Customer Name", hmCustData.get("Organization ID"));
	        		
	   		     	// Waiting for the ACH Services link confirms the customer record is open
	   		     	// before its ACH service setup is opened. If the link never appears, the
	   		     	// exception skips all remaining system-side steps.
	   		     	final Link lnkACHServices = BS_ACHServices.lnkACHServices();
			        if(!lnkACHServices.waitForExistence(Log.giAutomationMedTO))
			        {
			        	throw new Exception("Could not find " + lnkACHServices.sClassName + ": " + lnkACHServices.sIdentifier + " with locator of "+"\"" +lnkACHServices.sLocator+"\"");
			        }
			        
	        		CustSetup_ACHServices.open();
	        		CustSetup_ACHServices.exists();
	        		
	        		// Three separate calls tick the repetitive service options, the non-repetitive
	        		// approval option and the recurring Simple ACH approval option on the
	        		// customer's ACH services page.
	        		PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHRepetitiveServices);
	        		PaymentsAndReportingUI.selectPaymentandReportOptions(lsACHSecuritySettings);
	        		PaymentsAndReportingUI.selectPaymentandReportOptions(lsSimpleACHSettings);

			        // The administration pages are opened in this order, with waits between them,
			        // to reach the user management link.
			        AdministrationUI.open();	        
			        Browser.waitForReady();
			        Admin_Ent_EditFI.open();
			        Browser.waitForReady();
			        Admin_Ent_EditFI.exists();
		
			        final Link lnkManageUsers = SetupUser.lnkManageUsers();
			        if(!lnkManageUsers.waitForExistence(Log.giAutomationLongTO))
			        {
			        	throw new Exception("Could not find " + lnkManageUsers.sClassName + ": " + lnkManageUsers.sIdentifier + " with locator of " + "\"" + lnkManageUsers.sLocator + "\"");
			        }
			        lnkManageUsers.click();
			        
			        Admin_Ent_SearchUser.exists();
			        
			        // The Add button is waited for as a sign that the user search page has loaded
			        // before selectUser runs.
			        final Button btnAdd = SetupUser.btnAdd();
				    if(!btnAdd.waitForExistence(Log.giAutomationLongTO))
				    {
				    	throw new Exception("Could not find " + btnAdd.sClassName + ": " + btnAdd.sIdentifier + " with locator of " + "\"" + btnAdd.sLocator + "\"");
				    }	        
				  		        	
				    // The customer user is found by the same organization and user IDs that are
				    // used later for the customer-side login.
				    Admin_Ent_SearchUser.selectUser(hmCustData.get("Organization ID"), hmCustData.get("User ID"));
				    // Called with an empty permission list and an empty last argument.
				    SetupUser.setACHPermissions("Limits & Permissions", new ArrayList<String>(),"");
				    
	        	}catch(Exception e)
        	   {
        		   Log.errorHandler("An exception occured in change the amount in Schedule Payment with approval at system side: " + e.getMessage());	        	   
        	   }finally
        	   {    	        		    
	              // Logging out in finally ensures the customer-side login below never starts from
	              // an open system-side session, whether or not the steps above succeeded.
	              PaymentsAndReportingUI.logoutFromSystemSide();    		    	
	           }
	        
	        try
	        {        	
	            // The second phase reads the shared customer map again, because the first phase's
	            // local is out of scope.
	            Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
	        	
	        	final Map<String, String> hmCustData = EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.hmCustData;
	        	if(!(hmCustData.containsKey("Organization ID")&& hmCustData.containsKey("User ID")&& hmCustData.containsKey("Password")))
    			{
    				throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
    			}  	        		
    			CustomerLogin.loginToCustomerSide(hmCustData.get("Organization ID"), hmCustData.get("User ID"), hmCustData.get("Password"));
    			
    			Log.startTestCase("Test Case ID-20.0.2 : Test Case description: - Change the Amount of a scheduled payment with approval.");
    			
    			SavedPayments.open();
    			SavedPayments.exists();
    	
    			// The saved-payments table lives in the main frame, so the XPath count runs there
    			// and focus goes back up one level before the next link lookup.
    			Browser.selectFrame(CustomerUI.sMainFrame);
    			// This counts payment-name links in the saved-payments table. A count of zero
    			// means no saved template exists to edit, and the rest of the customer phase is
    			// skipped.
    			if((SeleniumCore.getBrowser().getXpathCount("//table[@id='tblSavedPaymentsList']//td[starts-with(@id,'paymentName')]/a[starts-with(@id,'lnkPaymentName')]")).intValue() == 0)
	            {
	            	throw new Exception("There are no previously saved templates are available");
	            }
    			 Browser.selectFrame("relative=up");
    			 
     			if(SavedPayments.lnkMultiplePaymentLink().exists())
     			{
     				// The link text is stored in a static field of SavedPayments. It is read again
     				// below to find the matching Approve link.
     				SavedPayments.sSavedRecurringPaymentName =SavedPayments.lnkMultiplePaymentLink().getText() ;      			
     			}
     			else
     			{
     				throw new Exception("There are no Payment name of multiple payment on My saved payment page");
     			}
     			
     			// The link's onclick attribute is read before the click, because the click leaves
     			// the page. Its text decides which edit form the link opens.
     			final String sOption = SeleniumCore.getBrowser().getAttribute(SavedPayments.lnkMultiplePaymentLink().sLocator + "@onclick");      			
     			SavedPayments.lnkMultiplePaymentLink().click();
     			Browser.waitForReady();
     			
     			Log.startTestCase("Test Case ID-20.0.3 : Test Case description: - Change the Amount of a scheduled payment with approval.");  			
     			
     			// An onclick containing ACTION_MULTI_PAY uses the multi-payment editor and one
     			// containing ACTION_SINGLE_PAY uses the single-payment editor, both with 1200. If
     			// it contains neither, no amount is changed and the approval-message check below
     			// logs an error.
     			if(sOption.contains("ACTION_MULTI_PAY"))
     			{
     				SavedPayments.modifyMultiPaymentDetailRecord("1200");      				
     			}
     			else if(sOption.contains("ACTION_SINGLE_PAY"))
     			{	
     				SavedPayments.modifySinglePaymentDetailRecord("1200");
     			}
     			
     			// With approval required, saving the edit should show the pending-approval message
     			// instead of applying the change at once.
     			if(SavedPayments.stCheckApprovePayments().waitForExistence(Log.giAutomationLongTO))
			    {
				    Log.logScriptInfo("Changes have been saved. Changes must be approved before payments can be made and processed. -- Text present");
			    }
			    else
			    {
				    Log.errorHandler("Changes have been saved. Changes must be approved before payments can be made and processed. -- Text not present");
			    }
     			
    			ScheduledPayments.open();	
    			ScheduledPayments.exists();
    			// This total is read after the edit but before approval, so it is the baseline the
    			// approved amount is compared against.
    			String sActualAmount = ScheduledPayments.stSPTotalAmt().getText();
	               
    			Browser.waitForReady();   			
    			
    			Log.startTestCase("Test Case ID-20.0.4 : Test Case description: - Change the Amount of a scheduled payment with approval.");
    			
    			ApprovePayments.open();
    			ApprovePayments.exists();
    			// The Approve link is located by the saved payment name captured from the
    			// multiple-payment link.
    			ApprovePayments.lnkApprove(SavedPayments.sSavedRecurringPaymentName).click();
            		
            	if(ApprovePayments.stPaymentApproved().waitForExistence(Log.giAutomationLongTO))
            	{
            		Log.logScriptInfo("Payment is aproved");
            	}
            	else
            	{
            		Log.errorHandler("Payment is not approved");
            	}
            	
            	Log.startTestCase("Test Case ID-20.0.5 : Test Case description: - Change the Amount of a scheduled payment with approval.");
            	
            	ScheduledPayments.open();	
    			ScheduledPayments.exists();
    			String sUpdtedAmount = ScheduledPayments.stSPTotalAmt().getText();
    			
    			// The texts are compared after trimming. If the total after approval reads the
    			// same as the baseline, the change was not applied and an error is logged; any
    			// difference counts as success.
    			if(sActualAmount.trim().equals(sUpdtedAmount.trim()))
    			{
    			Log.errorHandler("Amount of Schedule Payments page is not changed");
    			}
    			else
    			{
    			Log.logScriptInfo("Amount of Schedule Payments page is changed");	
    			}				
        	}catch(Exception e)
        	{
        		Log.errorHandler("An exception occured in change the amount in Schedule Payment with approval at Customer side: " + e.getMessage());	        	   
        	}finally
        	{        		    
        		 // Focus moves to the top frame before logout, because earlier steps may have left
        		 // it inside the main frame.
        		 Browser.selectFrame(CustomerUI.sTopFrame);
              	 CustomerUI.logoutFromCustomerSide();
             }		    	
	   }
		
	    /**
	     * Scenario 21: automatic generation and release are enabled and both approval requirements
	     * are cleared for the customer. An amount edit should then take effect without an approval
	     * step. The before and after totals are only logged, never failed.
	     */
	    public void changeAmtUnscheduledPaymentWithoutApproval()
	    {
	    	// Unlike scenario 20, the bank settings expected here also include automatic release
	    	// of ACH transactions.
	    	final String sACHRepSettings[] = {"Allow Automatic Generation of ACH Transactions","Allow Automatic Release of ACH Transactions","Require Approval for Repetitive ACH Databases"};
	    	final List<String> lsACHRepetitiveSettings=  Arrays.asList(sACHRepSettings);
	    	
	        // Options to clear. They are cleared after the repetitive generation and release
	        // options are ticked, so the customer ends with auto-release on and no approval
	        // required.
	        final String sDeselectACHRepetitiveServices[]={"Require Approval for Repetitive ACH Databases"};
	        final List<String> lsDeselectACHRepetitiveServices =  Arrays.asList(sDeselectACHRepetitiveServices); 
	        
	        final String sSelectACHRepetitiveServices[]={"Allow Automatic Generation of Repetitive ACH Transactions","Allow Automatic Release of Repetitive ACH Transactions"};
	        final List<String> lsSelectACHRepetitiveServices =  Arrays.asList(sSelectACHRepetitiveServices); 
	        
	        final String sDeselectACHSecuritySettings[]={"Require Approval for Non-Repetitive ACH Databases"};
	        final List lsDeselectACHSecuritySettings =  Arrays.asList(sDeselectACHSecuritySettings);
	        
	    	try
			{
	    		Map<String, String> hmSysData  = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SYSLOGIN_SHEETNAME, "1");
		        hmSysData.put("Organization ID", EBSetup.sOrganization_Id);	        
	        	final Map<String, String> hmCustData = EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.hmCustData;	        	
	               
	        	Browser.loadURL(SystemLogin.sSystemSideLoginURL);
	        	if(!(hmSysData.containsKey("Organization ID") && hmSysData.containsKey("User ID") && hmSysData.containsKey("Password")))
	        	{
	        		throw new Exception("Test Data doesn't have either \"Organization ID\" column or \"User ID\" or \"Password\" column or all columns");
	        	}
	        	SystemLogin.loginToSystemSide(hmSysData.get("Organization ID"), hmSysData.get("User ID"), hmSysData.get("Password"));
	            
	        	Log.startTestCase("Test Case ID-21.0.1 : Test Case description: - Change the Amount of an unscheduled payment without approval.");	
	        		
	        		// This scenario opens the Payments and Reporting area without the exists check
	        		// used in the other scenarios.
	        		PaymentsAndReportingUI.open();
	        		
	        		SystemSettings.open();
	        		SystemSettings.exists();
			        
			        BS_ACHServices.open();
			        BS_ACHServices.exists();
			        
			        BS_ACHServices.verifyACHSettings(lsACHRepetitiveSettings," ACH Repetitive Settings ");
			        
			        CustomerList.open();
	        		CustomerList.exists();
			        
			        CustomerList.searchCustomerInCustomerList("Customer Name", hmCustData.get("Organization ID"));	       			        		
			        
			        final Link lnkACHServices = BS_ACHServices.lnkACHServices();
			        if(!lnkACHServices.waitForExistence(Log.giAutomationMedTO))
			        {
			        	throw new Exception("Could not find " + lnkACHServices.sClassName + ": " + lnkACHServices.sIdentifier + " with locator of "+"\"" +lnkACHServices.sLocator+"\"");
			        }
			        
	        		CustSetup_ACHServices.open();
	        		CustSetup_ACHServices.exists();
	        				        
			        PaymentsAndReportingUI.selectPaymentandReportOptions(lsSelectACHRepetitiveServices);
			        
			        // The non-repetitive approval list is a raw List, but it holds the same kind
			        // of option label strings as the typed lists.
			        PaymentsAndReportingUI.deSelectPayAndReportCheckBox(lsDeselectACHRepetitiveServices);
			        PaymentsAndReportingUI.deSelectPayAndReportCheckBox(lsDeselectACHSecuritySettings);
			        
	   }catch(Exception e)
       {
    	   Log.errorHandler("An exception occured in change the amount in unscheduled payment with out approval: " + e.getMessage());	        	   
       }finally
       {    	        		    
          PaymentsAndReportingUI.logoutFromSystemSide();    		    	
       } 
	        	
	        try
	        {
	        	Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);	        	
	        	final Map<String, String> hmCustData = EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.hmCustData;
	        	if(!(hmCustData.containsKey("Organization ID")&& hmCustData.containsKey("User ID")&& hmCustData.containsKey("Password")))
    			{
    				throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
    			}  	        		
    			CustomerLogin.loginToCustomerSide(hmCustData.get("Organization ID"), hmCustData.get("User ID"), hmCustData.get("Password"));
    			
    			Log.startTestCase("Test Case ID-21.0.2 : Test Case description: - Change the Amount of an unscheduled payment without approval.");
    			
    			 SavedPayments.open();
    	         SavedPayments.exists();
    	         
    	         Browser.selectFrame(CustomerUI.sMainFrame);
    	         if((SeleniumCore.getBrowser().getXpathCount("//table[@id='tblSavedPaymentsList']//td[starts-with(@id,'paymentName')]/a[starts-with(@id,'lnkPaymentName')]")).intValue() == 0)
		         {
		        	 throw new Exception("There are no previously saved templates are available");
		         }
    	         Browser.selectFrame("relative=up");
    	              
  	             // The customer phase stops with an exception when no multiple-payment link is
  	             // present, because the edit below depends on it.
  	             if(!SavedPayments.lnkMultiplePaymentLink().exists())
  	             {
  	            	 throw new Exception("There are no Payment name of multiple payment on My saved payment page");
  	             }    	            		 
    	     ScheduledPayments.open();	
 			 ScheduledPayments.exists();
 			
 			 // The scheduled total is captured before the edit. In this scenario the edit is
 			 // expected to apply without approval.
 			 String sActualAmount = ScheduledPayments.stSPTotalAmt().getText();
 	
    	     // Make Payments is opened and then the saved-payments list is checked for, because
    	     // the multiple-payment link is clicked from that list.
    	     MakePayments.open();
    	     Browser.waitForReady();
    	         
    	     SavedPayments.exists();
  	              
    	     SavedPayments.sSavedRecurringPaymentName =SavedPayments.lnkMultiplePaymentLink().getText() ;      			
    	     // The onclick text is captured before clicking, as in scenario 20, to choose between
    	     // the multi-payment and single-payment editors.
    	     final String sOption = SeleniumCore.getBrowser().getAttribute(SavedPayments.lnkMultiplePaymentLink().sLocator + "@onclick");    
    	                       
    	     SavedPayments.lnkMultiplePaymentLink().click();
    	     Browser.waitForReady();
    	     
     		 Log.startTestCase("Test Case ID-21.0.3 : Test Case description: - Change the Amount of an unscheduled payment without approval.");	
     			
     		 // The multi-payment path sets 1700 and the single-payment path sets 800. With neither
     		 // token in the onclick text, no edit is made.
     		 if(sOption.contains("ACTION_MULTI_PAY"))
    		 {
     			SavedPayments.modifyMultiPaymentDetailRecord("1700");  	              				
    		 }
    		 else if(sOption.contains("ACTION_SINGLE_PAY"))
    		 {	
    			SavedPayments.modifySinglePaymentDetailRecord("800");
    		 }
    			
    		 Log.startTestCase("Test Case ID-21.0.4 : Test Case description: - Change the Amount of an unscheduled payment without approval.");
    			
    		 ScheduledPayments.open();	
 			 ScheduledPayments.exists();
 			
 			 String sUpdtedAmount = ScheduledPayments.stSPTotalAmt().getText();
	            	
 			 // Both branches only log information. This comparison records whether the total moved
 			 // but never raises an error.
 			 if(sActualAmount.trim().equals(sUpdtedAmount.trim()))
	    			{
	    			    Log.logScriptInfo("Amount of Schedule Payments page is not changed");
	    			}
	    			else
	    			{
	    			Log.logScriptInfo("Amount of Schedule Payments page is changed");	
	    			}
	            Browser.waitForReady();
	        	}catch(Exception e)
	        	{
	        		Log.errorHandler("An exception occured while executing the change amount in unscheduled payment with out approval: " + e.getMessage());	        	   
	        	}finally
	        	{        		    
	        		 Browser.selectFrame(CustomerUI.sTopFrame);
	              	 CustomerUI.logoutFromCustomerSide();
	             }
	         }
		 
	    /**
	     * Scenario 22: approval is required for repetitive and non-repetitive databases and
	     * auto-release is cleared. A new recurring daily payment is created and approved, its
	     * schedule is edited to give it a new name, and the Scheduled Payments list is checked for
	     * the new name with the original start date.
	     */
	    public void changeAmtScheduledPaymentWithApproval()
	    {
	    	final String sACHRepSettings[] = {"Allow Automatic Generation of ACH Transactions","Require Approval for Repetitive ACH Databases"};
	    	final List<String> lsACHRepetitiveSettings=  Arrays.asList(sACHRepSettings);
	    	
	        final String sSelectACHRepetitiveServices[]={"Allow Automatic Generation of Repetitive ACH Transactions","Require Approval for Repetitive ACH Databases"};
	        final List<String> lsSelectACHRepetitiveServices =  Arrays.asList(sSelectACHRepetitiveServices); 
	        
	        // Automatic release is cleared here while generation and repetitive approval are
	        // ticked, so generated payments need a manual release.
	        final String sDeselectACHRepetitiveServices[]={"Allow Automatic Release of Repetitive ACH Transactions"};
	        final List<String> lsDeselectACHRepetitiveServices =  Arrays.asList(sDeselectACHRepetitiveServices);
	        
	        final String sSelectACHSecuritySettings[]={"Require Approval for Non-Repetitive ACH Databases"};
	        final List lsSelectACHSecuritySettings =  Arrays.asList(sSelectACHSecuritySettings);
	        
	    	try
			{
	    		// The lowercase-named local is used for the customer search. The later local with
	    		// the capitalised name, used for user selection, reads the same shared map.
	    		final Map<String, String> hmcustData = EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.hmCustData;		    		
	    		Map<String, String> hmSysData  = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SYSLOGIN_SHEETNAME, "1");
		        hmSysData.put("Organization ID", EBSetup.sOrganization_Id);	        	
	               
	        	Browser.loadURL(SystemLogin.sSystemSideLoginURL);
	        	if(!(hmSysData.containsKey("Organization ID") && hmSysData.containsKey("User ID") && hmSysData.containsKey("Password")))
	        	{
	        		throw new Exception("Test Data doesn't have either \"Organization ID\" column or \"User ID\" or \"Password\" column or all columns");
	        	}
	        	SystemLogin.loginToSystemSide(hmSysData.get("Organization ID"), hmSysData.get("User ID"), hmSysData.get("Password"));
	            
	        	Log.startTestCase("Test Case ID-22.0.1 : Test Case description: - Change the schedule of a scheduled payment with approval.");	
	        		
	        		PaymentsAndReportingUI.open();	
	        		PaymentsAndReportingUI.exists();
	       		
	        		SystemSettings.open();
	        		SystemSettings.exists();
	        		
			        BS_ACHServices.open();
			        BS_ACHServices.exists();
			        
			        BS_ACHServices.verifyACHSettings(lsACHRepetitiveSettings," ACH Repetitive Settings ");
			        
			        CustomerList.open();
	        		CustomerList.exists();
			        
			        CustomerList.searchCustomerInCustomerList("Customer Name", hmcustData.get("Organization ID"));
			        
			        final Link lnkACHServices = BS_ACHServices.lnkACHServices();
			        if(!lnkACHServices.waitForExistence(Log.giAutomationMedTO))
			        {
			        	throw new Exception("Could not find " + lnkACHServices.sClassName + ": " + lnkACHServices.sIdentifier + " with locator of "+"\"" +lnkACHServices.sLocator+"\"");
			        }
			        CustSetup_ACHServices.open();
	        		CustSetup_ACHServices.exists();
	        		
	        		PaymentsAndReportingUI.selectPaymentandReportOptions(lsSelectACHRepetitiveServices);
	        		PaymentsAndReportingUI.deSelectPayAndReportCheckBox(lsDeselectACHRepetitiveServices);
	        		PaymentsAndReportingUI.selectPaymentandReportOptions(lsSelectACHSecuritySettings);

			        AdministrationUI.open();
			        Browser.waitForReady();
			        Admin_Ent_EditFI.open();
			        Browser.waitForReady();
			        Admin_Ent_EditFI.exists();
		        
			        final Link lnkManageUsers = SetupUser.lnkManageUsers();
			        if(!lnkManageUsers.waitForExistence(Log.giAutomationLongTO))
			        {
			        	throw new Exception("Could not find " + lnkManageUsers.sClassName + ": " + lnkManageUsers.sIdentifier + " with locator of " + "\"" + lnkManageUsers.sLocator + "\"");
			        }
			        lnkManageUsers.click();
			        
			        Admin_Ent_SearchUser.exists();
			        
			        final Button btnAdd = SetupUser.btnAdd();
				    if(!btnAdd.waitForExistence(Log.giAutomationLongTO))
				    {
				    	throw new Exception("Could not find " + btnAdd.sClassName + ": " + btnAdd.sIdentifier + " with locator of " + "\"" + btnAdd.sLocator + "\"");
				    }	        
				  		
				    // Same source map as the lowercase local above; both refer to the static field
				    // of the other test class.
				    Map<String, String> hmCustData = EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.hmCustData;
				    Admin_Ent_SearchUser.selectUser(hmCustData.get("Organization ID"), hmCustData.get("User ID"));
				    SetupUser.setACHPermissions("Limits & Permissions", new ArrayList<String>(),"");
				    	        		
	        	}catch(Exception e)
        	   {
        		   Log.errorHandler("An exception occured in change amount in scheduled payment with out approval at system side: " + e.getMessage());	        	   
        	   }finally
        	   {    	        		    
	              PaymentsAndReportingUI.logoutFromSystemSide();    		    	
	           }
	        
	        try
	        {      
	            // Row "3" of Payment Details supplies this payment.
	            hmPaymentDetails15 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYDETAILS_SHEETNAME, "3");        
                // ToDate is cleared, consistent with the payment continuing indefinitely.
                hmPaymentDetails15.put("ToDate","");
                // A date-based random value is appended to the nickname so each run creates a
                // payment with its own name. The later approve and saved-payment lookups use this
                // suffixed name.
                hmPaymentDetails15.put("PaymentNickName",hmPaymentDetails15.get("PaymentNickName")+DateTime.genDateBasedRandVal());
                
		        final Map<String, String> hmPayeeDetails1 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYEEDETAILS_SHEETNAME, "1");				
				final String sCreateSavePaymentDetails[] = {"Create a group (multiple) of payments"};
    			final List<String> lsCreateSavePaymentDetails =  Arrays.asList(sCreateSavePaymentDetails);
    			// The new name given through the Edit Schedule dialog; the final verification
    			// looks the payment up under this name.
    			final String sPaymentName = "auto" + DateTime.genDateBasedRandVal();
    			// Boolean.parseBoolean gives true only for the text "true" in any letter case, so
    			// a missing column (null), "yes" or "1" all give false.
    			boolean bSendPrenoteFlag = Boolean.parseBoolean(hmPayeeDetails1.get("SendPrenoteFlag"));
    			boolean bHoldPaymentFlag = Boolean.parseBoolean(hmPayeeDetails1.get("HoldPaymentFlag"));
    				
    			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
	        	
    			final Map<String, String> hmCustData = EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.hmCustData;
    			if(!(hmCustData.containsKey("Organization ID")&& hmCustData.containsKey("User ID")&& hmCustData.containsKey("Password")))
        			{
    				throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
        			}
    			CustomerLogin.loginToCustomerSide(hmCustData.get("Organization ID"), hmCustData.get("User ID"), hmCustData.get("Password"));
    			SavedPayments.open();
    			SavedPayments.exists();  
    				
    			MakePayments.lnkNewPaymentTab().click();
				Browser.waitForReady();
				// The payment is created as a recurring daily group payment set to continue
				// indefinitely, with the first two arguments left empty.
				MakePayments.createRecurringDailyPayment("", "", "Continue indefinitely", hmPaymentDetails15,lsCreateSavePaymentDetails );
				MakePayments.btnAddNewPayee().click();
				MakePayments.createNewPayee("Recurring", hmPayeeDetails1, "Save and Close", bSendPrenoteFlag, bHoldPaymentFlag); 
				MakePayments.confirmPayment();	
					
				ApprovePayments.open();
				ApprovePayments.exists();
				// The payment map is passed in before the Approve link is looked up by the
				// suffixed nickname.
				ApprovePayments.setSavedPaymentDetails(hmPaymentDetails15);
				ApprovePayments.lnkApprove(hmPaymentDetails15.get("PaymentNickName")).click();
				Browser.waitForReady();
					
				Log.startTestCase("Test Case ID-22.0.2 : Test Case description: - Change the schedule of a scheduled payment with approval.");
					
				MakePayments.open();
				SavedPayments.exists();
				// The saved payment is opened by its suffixed nickname, which was set before the
				// rename below.
				SavedPayments.lnkPaymentName(hmPaymentDetails15.get("PaymentNickName")).click();
				Browser.waitForReady();
				PaymentDetail.exists();
					
				Log.startTestCase("Test Case ID-22.0.3 : Test Case description: - Click on edit schedule button and change the name");		
				PaymentDetail.btnEditSchedule().click();
				Browser.waitForReady();
					
				// The Edit Schedule dialog is inside the named iframe, so focus must move into it
				// before the name and date fields can be reached.
				Browser.selectFrame("name=modalWindowIframe");  
				PaymentDetail.tfPaymentName().setText(sPaymentName);
	   			// The start date is read from the dialog before saving and later serves as the
	   			// expected ToDate on the Scheduled Payments page.
	   			final String sDate = PaymentDetail.tfStartDate().getValue();
	   			CustomerUI.btnSave().click();
	   			Browser.waitForReady();
		   		// Focus returns to the top frame after the dialog's Save, because Save and Close
		   		// belongs to the payment detail page outside the iframe.
		   		Browser.selectFrame("relative=top");
	   			PaymentDetail.btnSaveandClose().click();
	   			Browser.waitForReady();
		   
	   			Log.startTestCase("Test Case ID-22.0.4 : Test Case description: - Verify the Payment in Schedule Payment page");
	   			ScheduledPayments.open();
	   			ScheduledPayments.exists();
	   				
	   			// The expected row is built from name/value pairs: the new payment name plus the
	   			// captured start date as ToDate, checked against the payee details of row "1".
	   			ScheduledPayments.verifySchedulePayments(CustomerUI.asMap(new String[][] { 
	      					{ "PaymentNickName", sPaymentName },
	      					{ "ToDate", sDate }}),hmPayeeDetails1);	
				
		}catch(Exception e)
		{
	        Log.errorHandler("An exception occured in change amount in scheduled payment with out approval at customer side: " + e.getMessage());
        }finally
        {
           Browser.selectFrame(CustomerUI.sTopFrame);
           CustomerUI.logoutFromCustomerSide();
        }		        
			
	         
	  }
		
	    /**
	     * Scenario 23: with approval required and auto-release cleared, a one-time payment is
	     * created, saved to My Saved Payments, approved and released. It is then re-submitted from
	     * the saved list with a new date and an amount of 400, which must be approved again, and
	     * the new date and amount are verified on Scheduled Payments.
	     */
	    public void changeOneTimePaymentWithApproval()
	    {
	    	final String sACHRepSettings[] = {"Allow Automatic Generation of ACH Transactions","Allow Automatic Release of ACH Transactions","Require Approval for Repetitive ACH Databases"};
	    	final List<String> lsACHRepetitiveSettings=  Arrays.asList(sACHRepSettings);
	    	
	        final String sSelectACHRepetitiveServices[]={"Allow Automatic Generation of Repetitive ACH Transactions","Require Approval for Repetitive ACH Databases"};
	        final List<String> lsSelectACHRepetitiveServices =  Arrays.asList(sSelectACHRepetitiveServices); 
	        
	        final String sDeselectACHRepetitiveServices[]={"Allow Automatic Release of Repetitive ACH Transactions"};
	        final List<String> lsDeselectACHRepetitiveServices =  Arrays.asList(sDeselectACHRepetitiveServices);
	        
	        final String sSelectACHSecuritySettings[]={"Require Approval for Non-Repetitive ACH Databases"};
	        final List lsSelectACHSecuritySettings =  Arrays.asList(sSelectACHSecuritySettings);
	        
	        // Computed once before either login. Tomorrow's date in MM/dd/yyyy is moved to the
	        // next business date by CustomerUI.getNextBusinessDate and is used both as input and
	        // as the expected ToDate.
	        final String sDate = CustomerUI.getNextBusinessDate(DateTime.getCurrentDatePlusOne("MM/dd/yyyy"));
	        // The new amount typed into the saved payment and then expected in the Scheduled
	        // Payments row.
	        final String sAmount = "400";
	        
	        try
			{
	        	final Map<String, String> hmCustData = EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.hmCustData;	        		
	        	Map<String, String> hmSysData  = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SYSLOGIN_SHEETNAME, "1");
		        hmSysData.put("Organization ID", EBSetup.sOrganization_Id);
	                
	        	Browser.loadURL(SystemLogin.sSystemSideLoginURL);
	        	if(!(hmSysData.containsKey("Organization ID") && hmSysData.containsKey("User ID") && hmSysData.containsKey("Password")))
	        	{
	        		throw new Exception("Test Data doesn't have either \"Organization ID\" column or \"User ID\" or \"Password\" column or all columns");
	        	}
	        	SystemLogin.loginToSystemSide(hmSysData.get("Organization ID"), hmSysData.get("User ID"), hmSysData.get("Password"));
	            
	        	Log.startTestCase("Test Case ID-23.0.1 : Test Case description: - Change the Payment date of a one time payment with approval.");	
		        		
		        PaymentsAndReportingUI.open();
		        PaymentsAndReportingUI.exists();
		        		
		        SystemSettings.open();
		        SystemSettings.exists();		        		
		        		
				BS_ACHServices.open();
				BS_ACHServices.exists();
				        
				BS_ACHServices.verifyACHSettings(lsACHRepetitiveSettings," ACH Repetitive Settings ");
				        
				CustomerList.open();
				CustomerList.exists();
		        		
				CustomerList.searchCustomerInCustomerList("Customer Name", hmCustData.get("Organization ID"));
				        
				final Link lnkACHServices = BS_ACHServices.lnkACHServices();
				if(!lnkACHServices.waitForExistence(Log.giAutomationMedTO))
				{
				 throw new Exception("Could not find " + lnkACHServices.sClassName + ": " + lnkACHServices.sIdentifier + " with locator of "+"\"" +lnkACHServices.sLocator+"\"");
				}
		        		
				CustSetup_ACHServices.open();
				CustSetup_ACHServices.exists();
		        		
				PaymentsAndReportingUI.selectPaymentandReportOptions(lsSelectACHRepetitiveServices);
				        
				PaymentsAndReportingUI.deSelectPayAndReportCheckBox(lsDeselectACHRepetitiveServices);
				PaymentsAndReportingUI.selectPaymentandReportOptions(lsSelectACHSecuritySettings);

	   		}catch(Exception e)
	   		{
	   	    	Log.errorHandler("An exception occured while executing the change one time payment with approval at system side: "+ e.getMessage());	        	   
	   	    }finally
	   	    {    	        		    
	   	         PaymentsAndReportingUI.logoutFromSystemSide();    		    	
	   	    } 
	        	 	        			    		    
	   		
	        	
  	        try
  	        {
  	           // The payment is created as a group and saved to My Saved Payments. Without the
  	           // save option, the saved-payments lookup later in this phase would find no entry
  	           // and throw.
  	           String sCreateOneTimePaymentDetails[]={"Create a group (multiple) of payments","Save to \"My Saved Payments\""};
  	           // The automatic-release permission is cleared when the payment is created, and the
  	           // payment is released by hand through the Release Payment status change below.
  	           String sDeselectPermissions[] = {"Release Payment Automatically"};
   	           final List<String> lsDeselectPermissions = Arrays.asList(sDeselectPermissions);
  			   final List<String> lsCreateOneTimePaymentDetails = Arrays.asList(sCreateOneTimePaymentDetails);
  			   final Map<String, String> hmPayeeDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYEEDETAILS_SHEETNAME, "2");
  			   
   	           final boolean bSendPrenoteFlag = Boolean.parseBoolean(hmPayeeDetails.get("SendPrenoteFlag"));
   	           final boolean bHoldPaymentFlag = Boolean.parseBoolean(hmPayeeDetails.get("HoldPaymentFlag"));
  				
  			   // Row "1" of Payment Details, with ToDate cleared and a random suffix added to the
  			   // nickname so this run's entry can be found by name.
  			   Map<String, String> hmPaymentDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYDETAILS_SHEETNAME, "1");
  			   hmPaymentDetails.put("ToDate","");
  			   hmPaymentDetails.put("PaymentNickName",hmPaymentDetails.get("PaymentNickName")+DateTime.genDateBasedRandVal());
  				
  			   Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
  			   final Map<String, String> hmCustData = EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.hmCustData;		
  			   if(!(hmCustData.containsKey("Organization ID")&& hmCustData.containsKey("User ID")&& hmCustData.containsKey("Password")))
        				{
        					throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
        				}  	        		
  				CustomerLogin.loginToCustomerSide(hmCustData.get("Organization ID"), hmCustData.get("User ID"), hmCustData.get("Password"));
  				    
  				SavedPayments.open();
  				SavedPayments.exists();
  				    
  				MakePayments.lnkNewPaymentTab().click();
  				MakePayments.exists();
  				    
  				// The creation, payee and confirm steps run in this order: payment details first,
  				// then a one-time payee, then confirmation.
  				MakePayments.createOneTimePayment(hmPaymentDetails, lsCreateOneTimePaymentDetails,lsDeselectPermissions);
				MakePayments.btnAddNewPayee().click();
				Browser.waitForReady();
				MakePayments.createNewPayee("One-Time", hmPayeeDetails, "Save and Close", bSendPrenoteFlag,bHoldPaymentFlag);
				MakePayments.confirmPayment();	
  				

  				
  				ApprovePayments.open();
  				ApprovePayments.exists();
	  			ApprovePayments.lnkApprove(hmPaymentDetails.get("PaymentNickName")).click();
		  			
	  			if(ApprovePayments.stPaymentApproved().waitForExistence(Log.giAutomationLongTO))
		  		{
	  				Log.logScriptInfo("Payment is aproved");
		  		}
		  		else
		  		{
		  			Log.errorHandler("Payment is not approved");
		  		}
	  			ScheduledPayments.open();
    			ScheduledPayments.exists();
	  			// The payment map is passed in before the status change, which also receives the
	  			// map to find the payment.
	  			ScheduledPayments.setSchedulePaymentDetails(hmPaymentDetails);
	  			ScheduledPayments.changePaymentStatus("Release Payment", hmPaymentDetails);
	    		
		        MakePayments.open();
			    SavedPayments.exists();
		  				  				
			    Browser.selectFrame(CustomerUI.sMainFrame);
			    if((SeleniumCore.getBrowser().getXpathCount("//table[@id='tblSavedPaymentsList']//td[starts-with(@id,'paymentName')]/a[starts-with(@id,'lnkPaymentName')]")).intValue() == 0)
		        {
			    	throw new Exception("There are no previously saved templates are available");
		        }
				 Browser.selectFrame("relative=up");
				 // The checkbox for this run's nickname must exist in My Saved Payments. Its
				 // absence means the save option did not take effect, and an exception skips the
				 // edit steps.
				 if(!SavedPayments.chkMySavedPayments(hmPaymentDetails.get("PaymentNickName")).exists())
				 {
					 throw new Exception("There are no Payment available with payment name: " + hmPaymentDetails.get("PaymentNickName"));					 						
				 }   
	  					
	  			Log.startTestCase("Test Case ID-23.0.2 : Test Case description: - Change the Payment date of a one time payment with approval.");
	  					
	  			SavedPayments.chkMySavedPayments(hmPaymentDetails.get("PaymentNickName")).click();
				// After the row is ticked, its schedule date and amount fields are set, keyed by
				// the same nickname.
				SavedPayments.tfScheduleDate(hmPaymentDetails.get("PaymentNickName")).setText(sDate);
				PaymentSummary.tfPaymentAmountSavedPayments(hmPaymentDetails.get("PaymentNickName")).setText(sAmount);
				SavedPayments.btnMakePayments().click();
				Browser.waitForReady();
			 	ConfirmPayment.exists();
			 	ConfirmPayment.btnConfirmPayment().click();
			 	Browser.waitForReady();
			 	Browser.selectFrame(CustomerUI.sMainFrame);
			 	// With approval required, confirming the re-submitted payment should show the
			 	// pending-approval text. The check runs in the main frame, and focus goes back to
			 	// the top frame afterwards.
			 	if(Browser.textExists("Changes must be approved before transactions can be submitted for processing"))
			 	{
			 		Log.logScriptInfo("Payment is confirmed and payment moved to the Approve Payment Screen");
			 	}
			 	else
			 	{
			 		Log.errorHandler("Payment is not confirmed");
			 	}
			 	Browser.selectFrame("relative=top");
				
			 	ScheduledPayments.open();
    			ScheduledPayments.exists();
			 	
			 	Log.startTestCase("Test Case ID-23.0.3 : Test Case description: - Change the Payment date of a one time payment with approval.");
			 		
				ApprovePayments.open();
	  			ApprovePayments.exists();
	  			ApprovePayments.setSavedPaymentDetails(hmPaymentDetails);
			 	ApprovePayments.lnkApprove(hmPaymentDetails.get("PaymentNickName")).click();
	  			Browser.waitForReady();
	  			Browser.selectFrame(CustomerUI.sMainFrame);
			 	// The approval message is matched only on the phrase "has been approved", searched
			 	// within the main frame.
			 	if(Browser.textExists("has been approved"))
			 	{
			 		Log.logScriptInfo("Payment is approved");
			 	}
			 	else
			 	{
			 		Log.errorHandler("Payment is not approved");
			 	}
			 	Browser.selectFrame("relative=top");
  				Log.startTestCase("Test Case ID-23.0.4 : Test Case description: - Change the Payment date of a one time payment with approval.");
  		        			        			    
  		        ScheduledPayments.open();		        			   
  		        ScheduledPayments.exists();
		        // Both the date and the amount the saved payment was changed to must appear in the
		        // Scheduled Payments row for this nickname.
		        ScheduledPayments.verifySchedulePayments(CustomerUI.asMap(new String[][] { 
        				{ "PaymentNickName", hmPaymentDetails.get("PaymentNickName") },
        				{"ToDate", sDate }}), CustomerUI.asMap(new String[][] {{ "Amount", sAmount }}));
			}
  			catch(Exception e)
  			{
  				Log.errorHandler("An exception occured while executing the change one time payment with approval at customer side: "+e.getMessage());
  			}finally
  			{
  				Browser.selectFrame(CustomerUI.sTopFrame);
  				CustomerUI.logoutFromCustomerSide();
  			}
	          			        		
	}
		
	    /**
	     * Scenario 24: after a system-side step that requires approval, a recurring daily payment
	     * is created and approved. The effective date of one scheduled occurrence is then changed
	     * to about ten days out, and that occurrence should need approval as a One Time payment
	     * and afterwards be listed as One Time with the new date.
	     */
	    public void changePmtdateofScheduledpmtwithApproval()
	    {
	        String sUpdatedDate=null;
	       
	        // The first test case is logged before the system-side helper, so failures inside the
	        // helper are reported under this test case ID.
	        Log.startTestCase("Test Case ID-24.0.1 : Test Case description: - Change the schedule of a scheduled payment with approval");	
	        
	        // The helper catches and logs its own errors and logs out, so the customer phase below
	        // always runs, even if the settings were not applied.
	        requireApprovalbothBankandCustomerSettings();
	        
	        try
	  	    {
	           	 // Row "13" of Payment Details. The static field is reassigned and then updated by
	           	 // setSchedulePaymentDetails and the Payment Dates filter further down.
	           	 hmPaymentDetails13 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYDETAILS_SHEETNAME, "13");        
	                   hmPaymentDetails13.put("ToDate","");
	                    hmPaymentDetails13.put("PaymentNickName",hmPaymentDetails13.get("PaymentNickName")+DateTime.genDateBasedRandVal());
	                    
	                    Map<String, String> hmPayeeDetails= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYEEDETAILS_SHEETNAME,"1" );        
	    				final String sCreateSavePaymentDetails[] = {"Create a group (multiple) of payments"};
	    			
	    				final List<String> lsCreateSavePaymentDetails =  Arrays.asList(sCreateSavePaymentDetails);
	    			
	    			boolean bSendPrenoteFlag = Boolean.parseBoolean(hmPayeeDetails.get("SendPrenoteFlag"));
	    			boolean bHoldPaymentFlag = Boolean.parseBoolean(hmPayeeDetails.get("HoldPaymentFlag"));
	    				
	    			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
	    			
	    			final Map<String, String> hmCustData = EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.hmCustData;        			
	    			if(!(hmCustData.containsKey("Organization ID")&& hmCustData.containsKey("User ID")&& hmCustData.containsKey("Password")))
	    			{
	    				throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
	    			}  	        		
	    			CustomerLogin.loginToCustomerSide(hmCustData.get("Organization ID"), hmCustData.get("User ID"), hmCustData.get("Password"));
	        		
	   			
	        		SavedPayments.open();
	    			SavedPayments.exists();  
	    				
	    			MakePayments.lnkNewPaymentTab().click();
	    			Browser.waitForReady();
	    			
	    			MakePayments.exists();
	    			
	    			MakePayments.createRecurringDailyPayment("", "", "Continue indefinitely", hmPaymentDetails13,lsCreateSavePaymentDetails );
	    			
	    			MakePayments.btnAddNewPayee().click();
				    Browser.waitForReady();	
				    
				    MakePayments.createNewPayee("Recurring", hmPayeeDetails, "Save and Close", bSendPrenoteFlag, bHoldPaymentFlag);
				    MakePayments.confirmPayment();	
		    		
					
					ApprovePayments.open();
					ApprovePayments.exists();
					ApprovePayments.setSavedPaymentDetails(hmPaymentDetails13);
					ApprovePayments.lnkApprove(hmPaymentDetails13.get("PaymentNickName")).click();
					Browser.waitForReady();
					
						
					ScheduledPayments.open();	
	    			ScheduledPayments.exists();
	    			
	    			ScheduledPayments.setSchedulePaymentDetails(hmPaymentDetails13);
	    			
	    			// The scheduled row for the new payment must be present. Otherwise the date
	    			// edit has no target, and an exception skips to the catch.
	    			if(!ScheduledPayments.lnkPaymentNamewithoutRelease(hmPaymentDetails13.get("PaymentNickName")).exists())
	   	            {
	   	            	throw new Exception("Schedule Payment with daily frequency is not exists");
	   	            }
	    			else
	   	            {
	    				 Log.logScriptInfo(hmPaymentDetails13.get("PaymentNickName") + " contains Cancel Transaction link");
	   	            }
	    			Log.startTestCase("Test Case ID-24.0.2 : Test Case description: - Change the schedule of a scheduled payment with approval");
		        	  	
   	            	// The field is cleared first so the typed date below replaces the old value
   	            	// instead of being appended to it.
   	            	ScheduledPayments.tfPmtNamewithoutReleaseEffectiveDt(hmPaymentDetails13.get("PaymentNickName")).setText("");
   				    Platform.sleep(Log.giAutomationPause2TO);
   				    // Today plus ten days is reformatted with the same MM/dd/yyyy pattern and
   				    // moved to the next business date by CustomerUI.getNextBusinessDate. The
   				    // result is both typed in and expected afterwards.
   				    sUpdatedDate = CustomerUI.getNextBusinessDate(DateTime.formatDateString(DateTime.todayPlus(10, 0, 0), "MM/dd/yyyy", "MM/dd/yyyy"));
   				    
   				    ScheduledPayments.tfPmtNamewithoutReleaseEffectiveDt(hmPaymentDetails13.get("PaymentNickName")).typeKeys(sUpdatedDate);
   				    ScheduledPayments.tfPmtNamewithoutReleaseEffectiveDt(hmPaymentDetails13.get("PaymentNickName")).focus();
   				    // Key press leaves the date field so the date change popup appears
   				    ScheduledPayments.tfPmtNamewithoutReleaseEffectiveDt(hmPaymentDetails13.get("PaymentNickName")).keyPressNative("9");
   				    // A short pause after the key press gives the date-change popup time to appear
   				    // before the page-ready wait.
   				    Platform.sleep(Log.giAutomationShortTO);
   				    
   				    Browser.waitForReady();
   				    
   				    // The inner try/finally returns focus to the top frame even when the fatal
   				    // OK-button check fails. The approval and scheduled pages below are then
   				    // opened from the top frame.
   				    try
   				    {
   				    	Browser.selectFrame(CustomerUI.sMainFrame);
   				    	// A fatal verification. If the OK button of the date-change popup never
   				    	// appears, the remaining steps of this scenario do not run.
   				    	Log.altVerifyFatal(true,ScheduledPayments.btnOk().waitForExistence(Log.giAutomationLongTO),"Ok button present on the Date Change popup");
   				    	Log.startTestCase("Test Case ID-24.0.3 : Test Case description: - Change the schedule of a scheduled payment with approval");
   				    	 
   				    	// The OK button is focused and the script pauses before clicking, then
   				    	// pauses again after the click before leaving the frame.
   				    	ScheduledPayments.btnOk().focus();
			 		    Platform.sleep(Log.giAutomationPause2TO);
	 				    ScheduledPayments.btnOk().click();
	 				    Platform.sleep(Log.giAutomationShortTO);   				    
	 				}
	 				finally
	 				{
	 				 Browser.selectFrame("relative=top");
	 				}
	 				
	 				Log.startTestCase("Test Case ID-24.0.4 : Test Case description: - Change the schedule of a scheduled payment with approval");
	 				ApprovePayments.open();
	 				ApprovePayments.exists();
	 				ApprovePayments.setSavedPaymentDetails(hmPaymentDetails13);
	 				
	 				// After the date change, the approval list should show this payment as One
	 				// Time. The fatal check stops the scenario here if it does not.
	 				Log.altVerifyFatal(true, ApprovePayments.stOneTime(hmPaymentDetails13.get("PaymentNickName")).waitForExistence(Log.giAutomationLongTO),"In approve payment modifed effective date as One Time Payment");
	 			    ApprovePayments.lnkApprove(hmPaymentDetails13.get("PaymentNickName")).click();
		  			
	  			    Browser.waitForReady();
	  			    
				    try
				    {
				    	Browser.selectFrame(CustomerUI.sMainFrame);
				    	// The expected text is the suffixed nickname followed by " has been
				    	// approved.", searched within the main frame.
				    	Log.altVerifyFatal(true,Browser.textExists(hmPaymentDetails13.get("PaymentNickName") +  " has been approved."),"Approved status");
				    }
				    finally
				    {
				    	Browser.selectFrame("relative=top");
				    }
				    
				    ScheduledPayments.open();
	    			ScheduledPayments.exists();
	    			Log.startTestCase("Test Case ID-24.0.5 : Test Case description: - Change the schedule of a scheduled payment with approval");
	    				
	    					// The filter is widened to the next 30 days. The new effective date,
	    					// about ten days ahead, then falls inside the window used by
	    					// setSchedulePaymentDetails.
	    					hmPaymentDetails13.put("Payment Dates","Next 30 Days");
	    					// The list is sorted by payment schedule before the row is located,
	    					// with a short pause for the re-sort.
	    					ScheduledPayments.imgSortbyPaymentSchedule().click();
	    					Platform.sleep(Log.giAutomationShortTO);
	    					ScheduledPayments.setSchedulePaymentDetails(hmPaymentDetails13);
	    					
	    					// Non-fatal checks: the schedule text must be One Time (ignoring case)
	    					// and the effective date field must equal the date typed in earlier.
	    					Log.altVerify(true, ScheduledPayments.stPaymentSchedule(hmPaymentDetails13.get("PaymentNickName")).getText().equalsIgnoreCase("One Time"), "payment schedule is One Time after date change");
	    					Log.altVerify(true, ScheduledPayments.tfPaymentEffectiveDt(hmPaymentDetails13.get("PaymentNickName")).getValue().equalsIgnoreCase(sUpdatedDate), "effective date after change date of schedule payment is "+sUpdatedDate);		    					
	    					
	    			        				
	  	        	}catch(Exception e)
	  	        	{
	  	        		Log.errorHandler("An exception occured in change pament status of the scheduled payment with approval: " +e.getMessage());
	                }finally
	  	            {  	                  
	                   // Unlike the other customer phases, the finally here logs out without first
	                   // selecting the top frame; the inner finally blocks have already returned
	                   // focus there.
	                   CustomerUI.logoutFromCustomerSide();
	                }	        			        	
			        
		}
		
		
	    /**
	     * Scenario 25: a recurring weekly payment is created, approved and checked with a 90-day
	     * Scheduled Payments filter. This scenario has no system-side phase, so it runs under the
	     * settings last applied by requireApprovalbothBankandCustomerSettings in scenario 24.
	     */
	    public void autoGenerateManualRelease()
	    {
	    	final String sCreateWeeklyPaymentDetails[] = {"Create a group (multiple) of payments","Save to \"My Saved Payments\""};
	    	final List<String> lsCreateWeeklyPaymentDetails =  Arrays.asList(sCreateWeeklyPaymentDetails);
	    	// Today plus two days, moved to the next business date. It is the weekly payment's
	    	// start date, and its day name is the weekday the payment repeats on.
	    	final String sAfterDate = CustomerUI.getNextBusinessDate(DateTime.formatDateString(DateTime.todayPlus(2, 0, 0), "MM/dd/yyyy", "MM/dd/yyyy"));
	    	
	    	try
	        {   
	    		// The system login row is read and its organization ID overridden, but this
	    		// scenario logs in only on the customer side.
	    		final Map<String, String> hmSysData  = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SYSLOGIN_SHEETNAME, "1");
		        hmSysData.put("Organization ID", EBSetup.sOrganization_Id);	        		
	        
		        final Map<String, String> hmPayeeDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYEEDETAILS_SHEETNAME, "1");
		        final boolean bSendPrenoteFlag = Boolean.parseBoolean(hmPayeeDetails.get("SendPrenoteFlag"));
		        final boolean bHoldPaymentFlag = Boolean.parseBoolean(hmPayeeDetails.get("HoldPaymentFlag"));				
					
		        Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
		        final Map<String, String> hmCustData = EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.hmCustData;				
		        if(!(hmCustData.containsKey("Organization ID")&& hmCustData.containsKey("User ID")&& hmCustData.containsKey("Password")))
		        {
		           throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
		        }  	        		
		        CustomerLogin.loginToCustomerSide(hmCustData.get("Organization ID"), hmCustData.get("User ID"), hmCustData.get("Password"));
		        
		        Log.startTestCase("Test Case ID-25.0.1 : Test Case description: - Auto generate and manual release with approvals");	
		           		
		        SavedPayments.open();
		        SavedPayments.exists();
		        
		        // Row "14" of Payment Details, with ToDate cleared and a random suffix added to
		        // the nickname so the approve link and the schedule check find this run's payment.
		        hmPaymentDetails14 = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_PAYDETAILS_SHEETNAME, "14");        
		        hmPaymentDetails14.put("ToDate","");
		        hmPaymentDetails14.put("PaymentNickName",hmPaymentDetails14.get("PaymentNickName")+DateTime.genDateBasedRandVal());
		               
		        MakePayments.lnkNewPaymentTab().click();
		        Browser.waitForReady();
		        MakePayments.exists();
		        // Starts on the computed date, continues indefinitely, repeats every "1" week on
		        // the single weekday named by DateTime.returnDayName, is created as a group and is
		        // saved to My Saved Payments.
		        MakePayments.createRecurringWeeklyPayment(sAfterDate, "", "Continue indefinitely", "1", Arrays.asList(DateTime.returnDayName(sAfterDate)), "", hmPaymentDetails14,lsCreateWeeklyPaymentDetails );
		        MakePayments.btnAddNewPayee().click();
			    Browser.waitForReady();	
			    MakePayments.createNewPayee("Recurring", hmPayeeDetails, "Save and Close", bSendPrenoteFlag, bHoldPaymentFlag);
			    Log.startTestCase("Test Case ID-25.0.2 : Test Case description: - Auto generate and manual release with approvals");	
			    MakePayments.confirmPayment();	
	    		
				
				ApprovePayments.open();
				ApprovePayments.exists();
				ApprovePayments.setSavedPaymentDetails(hmPaymentDetails14);
				Log.startTestCase("Test Case ID-25.0.3 : Test Case description: - Auto generate and manual release with approvals");	
				ApprovePayments.lnkApprove(hmPaymentDetails14.get("PaymentNickName")).click(); 
				
				ScheduledPayments.open();	
	    	    ScheduledPayments.exists();
	    	    // A 90-day window covers several weekly occurrences of the payment for
	    	    // verifyPmtAfterDtChange to check.
	    	    hmPaymentDetails14.put("Payment Dates","Next 90 Days");
	    	        	    
	    	    ScheduledPayments.verifyPmtAfterDtChange(hmPaymentDetails14);
	    	    
	        }catch(Exception e)
	        {
	    	Log.errorHandler("An exception occured in auto generate manual release: "+e.getMessage());
	        } finally
	        {
	        CustomerUI.logoutFromCustomerSide();
	        }
	        
       }
	    
	    
	    
		/**
		 * System-side setup used by scenario 24. It verifies the bank settings, then for the
		 * customer ticks repetitive generation and approval, clears repetitive auto-release, ticks
		 * non-repetitive approval, and finally opens the customer user's ACH limits and
		 * permissions. Errors are logged, not thrown, and the system side is always logged out.
		 */
		void requireApprovalbothBankandCustomerSettings()
	    {
		    // Bank-level settings expected to be on already, including automatic release.
		    // verifyACHSettings only checks them.
		    final String sACHRepSettings[] = {"Allow Automatic Generation of ACH Transactions","Allow Automatic Release of ACH Transactions","Require Approval for Repetitive ACH Databases"};
		    final List<String> lsACHRepetitiveSettings=  Arrays.asList(sACHRepSettings);
		    	
		    final String sSelectACHRepetitiveServices[]={"Allow Automatic Generation of Repetitive ACH Transactions","Require Approval for Repetitive ACH Databases"};
		    final List<String> lsSelectACHRepetitiveServices =  Arrays.asList(sSelectACHRepetitiveServices); 
		        
		    final String sDeselectACHRepetitiveServices[]={"Allow Automatic Release of Repetitive ACH Transactions"};
		    final List<String> lsDeselectACHRepetitiveServices =  Arrays.asList(sDeselectACHRepetitiveServices);
		        
		    final String sSelectACHSecuritySettings[]={"Require Approval for Non-Repetitive ACH Databases"};
		    final List lsSelectACHSecuritySettings =  Arrays.asList(sSelectACHSecuritySettings);
	        		        	
		        
		    try
	        {        	
		        final Map<String, String> hmSysData  = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME,sTESTDATA_SYSLOGIN_SHEETNAME, "1");
		        hmSysData.put("Organization ID", EBSetup.sOrganization_Id);
		    		    
		        final Map<String, String> hmCustData = EB_E2E_SimpleACH_Release_Unrelease_ACHPayment_3.hmCustData;
		        Browser.loadURL(SystemLogin.sSystemSideLoginURL);
		        if(!(hmSysData.containsKey("Organization ID") && hmSysData.containsKey("User ID") && hmSysData.containsKey("Password")))
		        {
		        	throw new Exception("Test Data doesn't have either \"Organization ID\" column or \"User ID\" or \"Password\" column or all columns");
		        }
		        SystemLogin.loginToSystemSide(hmSysData.get("Organization ID"), hmSysData.get("User ID"), hmSysData.get("Password"));
		        
			    PaymentsAndReportingUI.open();
			 	PaymentsAndReportingUI.exists();
			 		
			   	SystemSettings.open();
			    SystemSettings.exists();
	
				BS_ACHServices.open();
				BS_ACHServices.exists();
					        
				BS_ACHServices.verifyACHSettings(lsACHRepetitiveSettings," ACH Repetitive Settings ");
					        
				CustomerList.open();
				CustomerList.exists();
					        
				CustomerList.searchCustomerInCustomerList("Customer Name", hmCustData.get("Organization ID"));
					        
				final Link lnkACHServices = BS_ACHServices.lnkACHServices();     					
				    if(!lnkACHServices.waitForExistence(Log.giAutomationMedTO))
				    {
				        throw new Exception("Could not find " + lnkACHServices.sClassName + ": " + lnkACHServices.sIdentifier + " with locator of "+"\"" +lnkACHServices.sLocator+"\"");
				    }			         
					 
				CustSetup_ACHServices.open();
				CustSetup_ACHServices.exists();
					        
				// Ticking comes before clearing, so auto-release of repetitive transactions ends
				// up off while generation and approval stay on.
				PaymentsAndReportingUI.selectPaymentandReportOptions(lsSelectACHRepetitiveServices);				        
				PaymentsAndReportingUI.deSelectPayAndReportCheckBox(lsDeselectACHRepetitiveServices);
				PaymentsAndReportingUI.selectPaymentandReportOptions(lsSelectACHSecuritySettings);
					        

				AdministrationUI.open();
				Browser.waitForReady();
				Admin_Ent_EditFI.open();
				Browser.waitForReady();
				Admin_Ent_EditFI.exists();
				
				final Link lnkManageUsers = SetupUser.lnkManageUsers();
				if(!lnkManageUsers.waitForExistence(Log.giAutomationLongTO))
				{
					throw new Exception("Could not find " + lnkManageUsers.sClassName + ": " + lnkManageUsers.sIdentifier + " with locator of " + "\"" + lnkManageUsers.sLocator + "\"");
				}
				lnkManageUsers.click();
				        
				Admin_Ent_SearchUser.exists();
				        
				// The Add button is waited for as a sign that the user search page has loaded
				// before the customer user is selected.
				final Button btnAdd = SetupUser.btnAdd();
				if(!btnAdd.waitForExistence(Log.giAutomationLongTO))
				{
					throw new Exception("Could not find " + btnAdd.sClassName + ": " + btnAdd.sIdentifier + " with locator of " + "\"" + btnAdd.sLocator + "\"");
				}								
				Admin_Ent_SearchUser.selectUser(hmCustData.get("Organization ID"), hmCustData.get("User ID"));
				// Called with an empty permission list and an empty last argument, as in scenarios
				// 20 and 22.
				SetupUser.setACHPermissions("Limits & Permissions", new ArrayList<String>(),"");
	        }
				catch(Exception e)
	    		{
	        	    Log.errorHandler("An exception occured while setting the approve permissions at system and customer user: "+e.getMessage());
	    		}
	    		finally
	    		{
	        	    PaymentsAndReportingUI.logoutFromSystemSide();  
	    		}		    	
   }
	    
	
	 /**
	  * Runs after the test method and ends the Log session. No scenario state is reset here.
	  */
	 @After
     public void tearDown() throws Exception
     {
         Log.terminate();
     }
	

}
