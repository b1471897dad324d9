/*
 * Creates a fresh customer through an FI user, logs in as that customer and checks the account
 * list on the home dashboard. The checks are that account links are shown and that clicking the
 * account number column reverses their order. The FI row from the sheet supplies the user and
 * password, with the organization taken from the EB properties. verifyDashBoardBal relies on
 * testDshbBal having logged in first, and it logs out in its own finally.
 */
package eb.scripts.e2e.cs.cust;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.CustomerLogin;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.cust.Cust_Home;
import eb.applibs.e2e.cs.utility.CSCustomerUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TestCust_Dshb_Bal {

	private final String sTESTDATA_FILENAME 							=	"EB_E2E_CS_EB_Testdata";	
	private final String sTESTDATA_FILOGIN_SHEETNAME 						= 	"FI User Login";
	private Map<String, String> hmFIDetails, hmCustDetails;

	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName();
		Log.gsScriptDescription = "This class consists of verifing the dashboard balance functionality of the customer user"; //Description of the test area.
		Log.gsScriptAuthor = "AUTHORC";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\"); 
		Log.initialize();
		
		EBSetup.loadEBProperties();
	    
	    Log.logBanner("Verify the dashboard balance functionality");
	   	
		Browser.start();
	}
	
	@Test
	public void testDshbBal() {

		try {
			
			hmFIDetails = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_FILOGIN_SHEETNAME, "1");		
            hmFIDetails.put("Organization ID", EBSetup.sOrganization_Id);

			// createCustomer returns the new customer's login as a map with the Organization ID,
			// User ID and Password keys, which the login below reads.
			hmCustDetails = CSCustomerUtils.createCustomer(hmFIDetails);
			
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
    		CustomerLogin.loginToCustomerSide(hmCustDetails.get("Organization ID"), hmCustDetails.get("User ID"),
    				hmCustDetails.get("Password"));

			verifyDashBoardBal();
		 
		} catch (Exception e) {
			// If customer creation or login throws, verifyDashBoardBal never runs, so its finally
			// logout is skipped too.
			Log.errorHandler("An exception occurred in testDshb() Exception is " + e.getMessage());
		}
	}
	
	public void verifyDashBoardBal() {

		List <String> lsAcctNos1 = new ArrayList<>();
		List <String> lsAcctNos2 = new ArrayList<>();
		
		try {
			Log.startTestCase("TestCase ID: 36.21 TestCase Description: customer user navigates to Balance widgets > verify user assigned all accounts > check simulator setup");
			
			Log.altVerify(true, Cust_Home.lnkAcctNumber().isVisible(),"Account Number hyperlink exists on page under 'Deposit Accounts' expanded widget");
			
			
			Log.startTestCase("TestCase ID: 36.22 TestCase Description: customer user navigates to Balance widgets > verify user assigned all accounts >  and checking the sorting of balance widgets");
			
			// The xpath count gives how many account links match the locator. Each link is then
			// read by wrapping the locator in brackets and adding a 1-based index, for example
			// xpath=(locator)[1] for the first one.
			int iCntAcctNumber = SeleniumCore.getBrowser().getXpathCount(Cust_Home.lnkAcctNumber().sLocator).intValue();
			
			for(int i=0; i<iCntAcctNumber; i++)
				lsAcctNos1.add(SeleniumCore.getBrowser().getText("xpath=("+Cust_Home.lnkAcctNumber().sLocator+")["+(i+1)+"]"));
				
			//Clicking account Number column in Deposit Accounts and checking the sorting
			Cust_Home.lnkColAcctNumber().click();
			Browser.waitForReady();
			
			for(int i=0; i<iCntAcctNumber; i++)
				lsAcctNos2.add(SeleniumCore.getBrowser().getText("xpath=("+Cust_Home.lnkAcctNumber().sLocator+")["+(i+1)+"]"));
			
			//Reversing the original order so it can be compared with the order after sorting
			Collections.reverse(lsAcctNos1);

			// Passes only when the order after the click is the exact reverse of the order before
			// it: with A1, B2, C3 before the click, C3, B2, A1 is expected. With zero or one
			// account both lists are equal, so the check passes trivially.
			Log.altVerify(true, lsAcctNos1.equals(lsAcctNos2),"Sorting of account numbers under 'Deposit Accounts' working fine");
			
			Log.startTestCase("TestCase ID: 36.23 TestCase Description: Customer user drills down on loan and credit type Account Number in Accounts widgets");
			Log.altVerify(true, Cust_Home.lnkAcctNumber().isVisible(),"Account Number hyperlink exists on page under 'Deposit Accounts' widget");
			
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		} finally {
			CustomerUI.logoutFromCustomerSide();
		}
	}
	
	
	@After
	public void tearDown() throws Exception {

		Log.terminate();
	}


}
