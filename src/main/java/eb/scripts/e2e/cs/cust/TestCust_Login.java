/*
 * Drives a browser through customer-login checks: a login rejected for a wrong user ID, then
 * forgot-password submit and cancel flows for a newly created customer. setUp sets static Log
 * fields, initializes logging, loads EB properties and starts the browser. The test reads two
 * spreadsheet rows into maps and then calls the two checks in order, and tearDown ends logging.
 * The incorrect-entries check must run first because verifyForgotPassword replaces hmCustuserLogin
 * with the created customer's details. Each check catches and logs its own exceptions, so a
 * failure in the first one doesn't skip the second.
 */
package eb.scripts.e2e.cs.cust;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.CustomerLogin;
import eb.applibs.e2e.cs.utility.CSCustomerUtils;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * This class consists of verifing the login functionality of the customer user
 * 
 * 1. Customer user verifies login with an incorrect user ID.
 * 2. Customer user verifing the Forgot password functionality.
 * 
 */
public class TestCust_Login 
{
	/**
	 * Both sheet names below are read from this one workbook.
	 */
	private final String sTESTDATA_SYSTEM_FILE = "EB_E2E_CS_EB_Testdata";
	private final String sTESTDATA_FI_LOGIN_SHEETNAME = "FI User Login";
	private final String sTESTDATA_CUST_LOGIN_SHEETNAME = "Customer Login";

	/**
	 * Starts as row "1" of the Customer Login sheet and is later replaced by the map that
	 * createCustomer returns.
	 */
	private Map<String, String> hmCustuserLogin;
    /**
     * FI user row with its Organization ID replaced from EBSetup; it is the input for creating a
     * customer.
     */
    private Map<String, String> hmFIDetails;    
    
	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = this.getClass().getName();
		Log.gsScriptDescription = "This class consists of verifing the login functionality of the customer user";
		Log.gsScriptAuthor = "Jordan Lee";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		// The Log fields are set before initialize, and no logging call in this class comes before
		// it.
		Log.initialize();
		
		//Load EB e2e properties file
		EBSetup.loadEBProperties();
		         
		Log.logBanner("Customer user verifies login with incorrect entries and the forgot password functionality");
		Browser.start();
	}	
	
	@Test
	public void testMainMethodCustomerLogin()
	{
		try
		{		    
            //--------------------------------------------------------------------------
            // Read test data
            //--------------------------------------------------------------------------

		    this.hmFIDetails = Excel.getXlsRowDataAsMap(this.sTESTDATA_SYSTEM_FILE, this.sTESTDATA_FI_LOGIN_SHEETNAME, "1"); 
		    // The value from EBSetup overwrites any Organization ID column read from the sheet.
		    this.hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);
		    this.hmCustuserLogin = Excel.getXlsRowDataAsMap(this.sTESTDATA_SYSTEM_FILE, this.sTESTDATA_CUST_LOGIN_SHEETNAME, "1");
			//--------------------------------------------------------------------------
            // Test Logic
			//--------------------------------------------------------------------------
			this.verifyCustomerLoginIncorrectEntries();
			// Runs second because it overwrites hmCustuserLogin.
			this.verifyForgotPassword();
		}
		catch(Exception e)
		{
			// A failure while reading test data lands here and skips both checks.
			Log.errorHandler("An exception occurred in testMainMethodCustomerLogin() Exception is " + e.getMessage());
		}
	}

	//##################################################################################
	// Function Name  : verifyCustomerLoginIncorrectEntries()
	// Description    : Customer user verifies login with an incorrect user ID
	// Parameters     : NA
	// Return value   : NA
	//##################################################################################

	public void verifyCustomerLoginIncorrectEntries()
	{
		try
		{
		    //#################################################################################################
            Log.startTestCase(" Test case ID - 34.1 - Test Case description: - Customer user >Enters wrong password and checks result.");
            //#################################################################################################
            
            Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);            
            //enter Organization Id 
            CustomerLogin.tfOrganizationId().setText(this.hmCustuserLogin.get("Organization ID"));
                                   
            //enter an incorrect user id and the password
            CustomerLogin.tfUserId().setText("incorrectUserid");
            // Organization ID and password come from the sheet row, and only the user ID is the
            // literal "incorrectUserid". A rejected login therefore points at the user ID.
            CustomerLogin.tfPassword().setText(this.hmCustuserLogin.get("Password"));
            CustomerLogin.btLogin().click();
            // The page must finish loading before its text is searched for the error message.
            Browser.waitForReady();
            
            //Verify the incorrect login message
            Log.altVerify(true, Browser.textExists("Invalid Login. Please try again or contact the System Administrator."), "login fail message");           
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occurred in verifyCustomerLoginIncorrectEntries() Exception is " + e.getMessage());
		}
	}
	
	//##################################################################################
	// Function Name  : verifyForgotPassword()
	// Description    : Customer user verifing the Forgot password functionality
	// Parameters     : NA
	// Return value   : NA
	//##################################################################################
	public void verifyForgotPassword()
	{
		try
		{
		    //#################################################################################################
            Log.startTestCase(" Test case ID - 35.1 - Test Case description: - Forgot Password");
            //#################################################################################################
          		    
		    //Create new customer user
		    this.hmCustuserLogin = CSCustomerUtils.createCustomer(this.hmFIDetails);
		    
		    // Loaded after the customer is created, so that the forgot-password steps start from
		    // the login page.
		    Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			//open forgot password link
	        CustomerLogin.lnkForgotPassword().click();
	        Browser.waitForReady();
	        
	        //Verify title of Reset password page
	        Log.altVerify(true, SeleniumCore.getBrowser().getSeleniumAPI().getTitle().equalsIgnoreCase("Reset Password")," Reset Password page");
	        
			//#################################################################################################
	        Log.startTestCase(" Test case ID - 35.2 - Test Case description: - Customeruser>Clicks the  Forgot password Hyperlink and Enters the details.");
			//#################################################################################################
			//enter organization id
	        CustomerLogin.tfOrganizationId().setText(this.hmCustuserLogin.get("Organization ID"));
	            
			//enter the user id and primary email
			CustomerLogin.tfUserId().setText(this.hmCustuserLogin.get("User ID"));
			// The primary email is a fixed literal, not a value from the created customer's map.
			CustomerLogin.tfPrimaryEmail().setText("auto@mail.com"); 
			//submit the details
			CustomerLogin.btLogin().click();
			// Submitting here is expected to lead to a page with the security-answer field used
			// next.
			Browser.waitForReady();
			
            //Answer the security question and submit
			CustomerLogin.tfSecurityAnswer().setText("tomy");
			// The same btLogin control submits the security answer; the confirmation text is
			// checked only after the page is ready.
			CustomerLogin.btLogin().click();
			Browser.waitForReady();
            
            //Verify the Password reset to temporary passord message
			Log.altVerify(true,Browser.textExists("An email has been sent to your primary email address with a temporary password.")," User should be able to see the password been reset and sent to the mail address message");
			
			//#################################################################################################
            Log.startTestCase(" Test case ID - 35.3 - Test Case description: - Customeruser>Clicks the  Forgot password Hyperlink and Enters the details and cancels it.");
            //#################################################################################################
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			
			// Reloading the login URL and reopening the link starts the cancel case from a fresh
			// form instead of the confirmation page.
			CustomerLogin.lnkForgotPassword().click();
	        Browser.waitForReady();
			
			//enter organization id
	        CustomerLogin.tfOrganizationId().setText(this.hmCustuserLogin.get("Organization ID"));
	            
			//enter the user id and primary email
			CustomerLogin.tfUserId().setText(this.hmCustuserLogin.get("User ID"));
			CustomerLogin.tfPrimaryEmail().setText("auto@mail.com"); 
			//click the cancel button
			CustomerLogin.btCancel().click();
			// Waits for the page shown after cancel to load before checking for the link.
			Browser.waitForReady();
			
			// Finding the forgot-password link again is taken as proof that cancel returned to the
			// login screen.
			Log.altVerify(true, CustomerLogin.lnkForgotPassword().isElementPresent()," user reverted back to Login screen");
            
		}
		catch(Exception e)
		{
			// Exceptions from any of the three test cases end this method here, and later cases in
			// it are skipped.
			Log.errorHandler("An exception occurred in verifyForgotPassword() Exception is " + e.getMessage());
		}
	}

	@After
	public void tearDown() throws Exception
	{
		// Pairs with Log.initialize in setUp and runs after each test.
		Log.terminate();
	}
}
