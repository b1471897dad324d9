/*
 * Builds one shared test customer through the web UI and caches it in static fields.
 * createCustomer is the entry point. It needs "Organization ID", "User ID" and "Password" in the
 * FI map. It logs in on the system side, adds a customer, a customer user and four accounts, and
 * logs out. It then logs in as the new customer and submits one issue/void entry per account row.
 * The getters throw until a non-empty customer map exists, so createCustomer must run first. Later
 * createCustomer calls return the cached map without touching the UI.
 */
package eb.applibs.e2e.cs.utility;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;

import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.CustomerLogin;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.common.SystemLogin;
import eb.applibs.e2e.cs.cust.PosPay_AddIssueAndVoids;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CSCustomerUtils
{
    /**
     * Customer ID returned by CustomerUI.addCustomer. It is set only during the first successful
     * creation.
     */
    private static String sCustID=null;
    /**
     * A non-empty map here counts as "customer created" for every method in this class.
     */
    private static Map<String,String> hmCustomerDetails;
    /**
     * Holds only the account numbers whose addAccount call succeeded.
     */
    private static List<String> assignedAccounts;

    public static Map<String, String> createCustomer(Map<String, String> hmFIDetails) throws Exception {
        // Any non-empty cached map short-circuits creation, even when it came from a different FI
        // map.
        if(hmCustomerDetails!=null && hmCustomerDetails.size()>0 ) { return hmCustomerDetails; }         //If once been created for Class, then pass same instance instead of creating again.
        
        // This is created once and never cleared, so account numbers are added to the same list.
        if(assignedAccounts==null) { assignedAccounts = new ArrayList<String>(); } 
        
        // A null hmFIDetails throws NullPointerException here. All three keys must be present, or
        // the explicit exception is thrown.
        if( hmFIDetails.containsKey("Organization ID") && hmFIDetails.containsKey("User ID") && hmFIDetails.containsKey("Password") ) 
        { 
        	createInitialCustAndAcct(hmFIDetails); 
        }
        else
        {
        	throw new Exception("Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
        }    
        return hmCustomerDetails;
    }

    public static String getCreatedCustomerId() throws Exception
    {
        // Readiness is judged by the map and not by sCustID.
        if (hmCustomerDetails != null && hmCustomerDetails.size() >= 1) {
            return sCustID;
        } else {
            throw new Exception( "createCustomer() not invoked yet, Plz invoke createCustomer() before this action.");
        }
    }
    
    public static List<String> getAccountsAssigned() throws Exception
    {
    	if (hmCustomerDetails != null && hmCustomerDetails.size() >= 1) {
            return assignedAccounts;
        } else {
            throw new Exception( "createCustomer() not invoked yet, Plz invoke createCustomer() before this action.");
        }
    }

    private static void createInitialCustAndAcct(Map<String, String> hmFIDetails) throws Exception
    {
    	Log.logScriptInfo("In createInitialCustAndAcct()");
    	
        Log.logScriptInfo("Creating the Customer with given FI credentials");
        boolean bRet=false;
        
        try
        {
        	// The whole sequence runs inside try/finally, so the system-side logout happens even
        	// when a step fails.
        	Browser.loadURL(SystemLogin.sSystemSideLoginURL);
        	SystemLogin.loginToSystemSide(hmFIDetails.get("Organization ID"), hmFIDetails.get("User ID"), hmFIDetails.get("Password"));
        	Log.logScriptInfo("Logged into customer. Initiaing adding a new ustomer.");
        	// Add Customer
        	sCustID=CustomerUI.addCustomer();
        	Log.logScriptInfo("Customer created with customer ID:" + sCustID);
        	
            // When addCustomer returns null, the user and account steps are skipped.
            // assignActionToInitialAccounts still runs after logout and then throws, because the
            // map is still empty.
            if (sCustID != null)
            {
                // Add Customer User
            	Log.logScriptInfo("Creating new CustomerUser for ".concat(sCustID));
				hmCustomerDetails = CustomerUI.createCustUser(sCustID);
                Log.logScriptInfo("Customer User created, the customer map is :" + hmCustomerDetails);
                // A null or empty user map is turned into an exception, which the catch below
                // passes to Log.errorHandler.
                if ( ! (hmCustomerDetails != null && hmCustomerDetails.size() >= 1)  ) {
                	throw new Exception("Error in createCustUser with ID : ".concat(sCustID).concat(", blank map returned."));
                }
                
                // All four numbers share one suffix. For a suffix S they become ACC1S, ACC2S,
                // ACC3S and ACC4S.
                String appendString = DateTime.genDateBasedRandVal();
                
                assignedAccounts.add("ACC1".concat(appendString));
                assignedAccounts.add("ACC2".concat(appendString));
                assignedAccounts.add("ACC3".concat(appendString));
                assignedAccounts.add("ACC4".concat(appendString));
                
                Log.logScriptInfo("Accounts to be added are:".concat(assignedAccounts.toString()));
                
                // The loop walks a copy of the list, so removing a failed number from
                // assignedAccounts does not disturb the iteration.
                for(String sAccountNo : new ArrayList<String>(assignedAccounts))
                {
                	// A failed addAccount is logged and its number is removed from assignedAccounts.
                	bRet=CustomerUI.addAccount(sCustID, sAccountNo);
                	if(bRet)
                		Log.logScriptInfo("Account '".concat(sAccountNo).concat("' added for '").concat(sCustID));
                	else
                	{
                		Log.logScriptInfo("Account '".concat(sAccountNo).concat("'COULD NOT be added"));
                		assignedAccounts.remove(sAccountNo);
                	}
                }
            }
        } 
        catch(Exception e)
        {
        	Log.errorHandler("Error in creating initial customer.", e);
        }
        finally
        {
        	// The code waits for the exit link before logging out, so the logout is attempted once
        	// the page shows it.
        	AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
        	AdministrationUI.logoutFromSystemSide();
        }
        
        Log.logScriptInfo(">>>>>>>\tInitiating assiging the accounts");
        // This call sits outside the try, so its exception (customer map still empty) reaches the
        // caller of createCustomer.
        assignActionToInitialAccounts();
    }

    /**
     * Returns null before createCustomer has built a customer. The map returned is the live shared
     * one, not a copy.
     */
    public static Map<String,String> getCustomerDetailMap() { return hmCustomerDetails; }
    
    /**
     * The method is synchronized on the class, so concurrent callers cannot submit the issue/void
     * form at the same time.
     */
    private static synchronized void assignActionToInitialAccounts() throws Exception 
    {
    	Log.logScriptInfo("Started assiging the accounts");
    	// The serial numbers and amount are fixed values. The date uses the MM/dd/yyyy pattern, so
    	// the issue date is always the current day.
    	String sTestSerialNo1 = "112233";
        String sTestSerialNo2 = "323232";
        String sTestSerialNo3 = "3232233";
        String sTestSerialNo4 = "4776582";
        String sAmount = "1000";
        String sDate = DateTime.getCurrentDate("MM/dd/yyyy");
        
        if (hmCustomerDetails != null && hmCustomerDetails.size() >= 1)
        {
            try
            {
	            Log.logScriptInfo("Logging into new customer");
				Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
	            // The new user logs in with "testing", and the map's Password is updated to match
	            // so later users of the cached map log in with it.
	            CustomerLogin.loginToNewCustSide(hmCustomerDetails, "testing");
	            hmCustomerDetails.put("Password", "testing");
	                	
	            PosPay_AddIssueAndVoids.open();
	            // Accounts are chosen by dropdown position 1 to 4, not by the numbers in
	            // assignedAccounts.
	            PosPay_AddIssueAndVoids.lstAccountNo1().select("index=1");
	            PosPay_AddIssueAndVoids.lstAccountNo2().select("index=2");
	            PosPay_AddIssueAndVoids.lstAccountNo3().select("index=3");
	            PosPay_AddIssueAndVoids.lstAccountNo4().select("index=4");
	            PosPay_AddIssueAndVoids.tfSerialNumber1().typeKeys(sTestSerialNo1);
	            PosPay_AddIssueAndVoids.tfSerialNumber2().typeKeys(sTestSerialNo2);
	            PosPay_AddIssueAndVoids.tfSerialNumber3().typeKeys(sTestSerialNo3);
	            PosPay_AddIssueAndVoids.tfSerialNumber4().typeKeys(sTestSerialNo4);
	            PosPay_AddIssueAndVoids.tfAmount1().typeKeys(sAmount);
	            PosPay_AddIssueAndVoids.tfAmount2().typeKeys(sAmount);
	            PosPay_AddIssueAndVoids.tfAmount3().typeKeys(sAmount);
	            PosPay_AddIssueAndVoids.tfAmount4().typeKeys(sAmount);
	            
	            PosPay_AddIssueAndVoids.tfIssueDate1().setText(sDate);
	            PosPay_AddIssueAndVoids.tfIssueDate2().setText(sDate);
	            PosPay_AddIssueAndVoids.tfIssueDate3().setText(sDate);
	            PosPay_AddIssueAndVoids.tfIssueDate4().setText(sDate);
	
	            // Rows 1 and 2 take action option 0; rows 3 and 4 take option 1.
	            PosPay_AddIssueAndVoids.lstAction1().select("index=0");
	            PosPay_AddIssueAndVoids.lstAction2().select("index=0");
	            PosPay_AddIssueAndVoids.lstAction3().select("index=1");
	            PosPay_AddIssueAndVoids.lstAction4().select("index=1");
	                	
	            PosPay_AddIssueAndVoids.btnSubmitIssueAndVoid().click();
	            Browser.waitForReady();
	            // Success is judged only by this confirmation text in the main frame.
	            CSUtils.verifyTextExistsInMainFrame("Successfully added Issue/Void(s). The status of the Issue/Void(s) is available in the Monitor screen.");
            }
            catch (Exception e)
            {
            	Log.errorHandler("Error in assigning accounts to customer.", e);
            }
            finally
            {
        		// Always logs out of the customer side, even after a failure.
        		CustomerUI.logoutFromCustomerSide();
            }
        }
        else
            throw new Exception("createCustomer() not invoked yet, Plz invoke createCustomer() before this action.");
    }
}
