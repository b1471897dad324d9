/*
 * Runs one JUnit check, for an FI user, that the Payments and Reporting page and the
 * Administration tab open. setUp reads the login prefix and password from the test-data workbook
 * and passes them to EBSetup.initialize. The test then reads two flags from the EB properties file
 * and logs in and runs both steps only when they allow it. The finally block logs out whatever
 * happened, and tearDown then shuts down EBSetup and the log.
 */
package eb.scripts.e2e.cs.fi;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SystemLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/*******************************************************************************
 * @Class Description :   Test Scenario Covered
 * 
 * 
 * To check if 'Payments and Reporting' and 'Administration' Links are working fine.
 * 
 *******************************************************************************/
public class FI_PR {
	
	//Test Data for FI user
	static final String sTESTDATA_FILENAME	= "EB_E2E_CS_EB_Testdata";
	static final String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";
	
	//Login variables
	private static String sFunction = "CSFI";
	/**
	 * Both start empty and are filled by setUp from row "1" of the prefix sheet.
	 */
	private static String sFIUserPrefix = "";
	private static String sFIUserPswd = "";	
	
	/**
	 * Overwritten at the start of each test run from the EB properties file.
	 */
	private static boolean bTerminateTest = false;
	private static boolean bUsersSetup = false;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify if the 'Payments and Reporting' and 'Administration' Links are working fine.";
		Log.gsScriptAuthor = "Casey Moore";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("Verify 'Payments and Reporting' and 'Administration' Links ");
		Browser.start();
		
		//Login credentials
		sFIUserPswd = Excel.getXlsRowData(sTESTDATA_FILENAME,
				sTESTDATA_PREFIX_SHEETNAME, "1").get(2);
		// Index 1 of the same row holds the prefix, which is upper-cased; index 2 holds the
		// password.
		sFIUserPrefix = (Excel.getXlsRowData(sTESTDATA_FILENAME,
				sTESTDATA_PREFIX_SHEETNAME, "1").get(1)).toUpperCase();
		// Must come after both reads, since it receives the credentials.
		EBSetup.initialize(sFunction,sFIUserPrefix,sFIUserPswd);
	}


	@Test
	public void testVerifyPaymentAndReporting() {
		try  {
			
		//Getting the values of terminate and setupUsers from the EB properties file    
		bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY,EBSetup.gsEBPropFile)); 
		bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY,EBSetup.gsEBPropFile));
			// Boolean.valueOf gives true only for "true" in any case, so a missing or misspelt
			// SETUPUSERS value takes the error branch.
			if(!bTerminateTest && bUsersSetup){
				Browser.loadURL(EBSetup.stSystemURL);
				SystemLogin.login(sFIUserPswd);
	
				//Open 'Payments And Reporting' & check the page exists.
				Log.startTestCase(" Test Case ID:33.1 - To check if 'Payment and Reporting' link is working fine");
				PaymentsAndReportingUI.open();			
				PaymentsAndReportingUI.exists();
	
				//To check 'Administration' link is working fine.
				Log.startTestCase(" Test Case ID:33.17 - To check if 'Administration' link is working fine");
				AdministrationUI.lnkAdministrationTab().click();									
				Browser.waitForReady(3000,"Dashboard");
			}
			else{
				Log.errorHandler("Error occurred during creation of FI User , hence stoping the suite execution");
			}
			
		}catch(Exception e) {
			// The exception is caught and logged here, so the finally block can still log out.
			Log.errorHandler("An exception occured while executing verifyPaymentAndReporting : "+e.getMessage());
		}
		finally{
			//Close the Session
			AdministrationUI.logoutFromSystemSide();
		}
	}	
		
	@After
	public void tearDown() throws Exception {
		EBSetup.terminate();
		Log.terminate();
	}

}
