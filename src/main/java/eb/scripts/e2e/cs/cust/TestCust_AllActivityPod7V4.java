/*
 * Runs one customer-side Stops and Inquiries search with the inquiry type Check Status. When there
 * are results and a check image, it opens the first check image for manual review. setUp reads the
 * account number once into sACC_NO, which the search then selects, and the login comes from the
 * Customer Login sheet. The results live in the main frame, so the method switches into that frame
 * and switches back to the top frame in finally before logging out.
 */
package eb.scripts.e2e.cs.cust;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.CustomerLogin;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.cust.StopsAndInquiries_AllActivity;
import eb.applibs.e2e.cs.cust.Stops_and_Inquiries;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TestCust_AllActivityPod7V4 {

	
	private final String sTESTDATA_FILENAME 							=	"EB_E2E_CS_EB_Testdata";	
	private final String sTESTDATA_CUSTOMERLOGIN_SHEETNAME 				= 	"Customer Login";		
	private final String sTESTDATA_ACCOUNT_SHEETNAME					=	"Account";	
	private String sACC_NO = null;
	private Map<String, String> hmAllAccessAccNo;
	
	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify the All Activity functionalities in Customer login"; //Description of the test area.
		Log.gsScriptAuthor = "AUTHORA";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\"); 
		Log.initialize();
		
		EBSetup.loadEBProperties();
	    
	    Log.logBanner("Verify the All Activity functionalities in Customer login");
	   	
	    
	    // Row "10" of the Account sheet holds the account under the column "Stops and Inquiries";
	    // the same value also appears in the skip message.
	    hmAllAccessAccNo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_ACCOUNT_SHEETNAME, "10");
		sACC_NO = hmAllAccessAccNo.get("Stops and Inquiries");
	    
		Browser.start();
	}
	
	@Test
	public void testMainMCustStopsAndInquiries() {

		try {
			allActChkManagPod7V4();
		 
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in testMainMCustStopsAndInquiries() Exception is " + e.getMessage());
		}
	}
	
	
	private void allActChkManagPod7V4() {

		try {
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			
			// Row "9" is the customer user whose User ID is also named in the manual-review note.
			Map<String, String> hmCustuserLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUSTOMERLOGIN_SHEETNAME, "9");
	
			if (!hmCustuserLogin.containsKey("Organization ID") || !hmCustuserLogin.containsKey("User ID")
					|| !hmCustuserLogin.containsKey("Password"))
				throw new Exception(
						"Test Data doesn't have either \"Organization ID\" or \"User ID\" or \"Password\" columns");
	
			CustomerLogin.loginToCustomerSide(hmCustuserLogin.get("Organization ID"), hmCustuserLogin.get("User ID"),
					hmCustuserLogin.get("Password"));
			
			Stops_and_Inquiries.open();
			StopsAndInquiries_AllActivity.lstAccNo().select(sACC_NO);
			Browser.waitForReady();
			Stops_and_Inquiries.lstInquiryType().select("Check Status");
			Browser.waitForReady();
			Stops_and_Inquiries.btnViewResults().click();
			Browser.waitForReady();
			
			Browser.selectFrame(CustomerUI.sMainFrame);
			// With no results there is nothing to sort or open, so the case is logged as not
			// executed instead of failing.
			if (Browser.textExists("Results 1-")) {
				StopsAndInquiries_AllActivity.stCheckIcon().click();
				Log.logScreenCapture("Stop Payments_Sorted by Check Icon");
					
					// Test case 41.40 is only started when the first row shows a check image;
					// otherwise only an info line is logged.
					if (Stops_and_Inquiries.imgFirstCheckIcon().isElementPresent()) {
					
						Log.startTestCase(" Test case  ID -  41.40: Test Case Description - customer user  navigates to 'Stops & Inquiries' > click  'all activity'>select account number and inquiry type as ' Check Status'> select search > click view  results> view pagination> click 'check image' > click 'check management'");
				
						Stops_and_Inquiries.imgFirstCheckIcon().click();
						Browser.waitForReady();
						// The image opens in a window titled Check Viewer. The screenshot is taken
						// there, and the log line asks for a manual look because the test does not
						// compare the image.
						Browser.selectWindow("Check Viewer");
							Log.logScriptInfo("!!! TEST CASE 41.40 REQUIRES MANUAL REVIEW of Image in Search Results for 'Check Status' Inquiry Type  performed by "+hmCustuserLogin.get("User ID"));
							Log.logScreenCapture("Check Status_Image of the first search result");
							Browser.waitForReady();
						Browser.close();
						Browser.selectWindow("Welcome");
					
					} else {Log.logScriptInfo("Test case 41.40 got skipped as there was not image found on the first row of the search results for account no.: "+sACC_NO);}
			}
			else{Log.logScriptInfo("TEST CASE 41.40 NOT EXECUTED AS THERE ARE NO SEARCH RESULTS");}
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in allActChkManagPod7V4() Exception is " + e.getMessage());
		} finally {
			Browser.selectFrame(CustomerUI.sTopFrame);
			CustomerUI.logoutFromCustomerSide();
		
		}
	}
	

	
	@After
	public void tearDown() {

		// JUnit runs this after the test even when the test method fails, so the browser from
		// setUp is closed before the log ends.
		Browser.close();
		Log.terminate();
	}

	

}
