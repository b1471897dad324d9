/*
 * Sets an ACH pagination threshold of 4 on the system side, then checks that the customer-side
 * payment lists use that same value. JUnit runs setUp first. setUp fills the static fields with
 * the customer org id, the login map, the password and the user prefix, then hands them to
 * EBSetup.initialize. The test method reads three flags from the properties file and calls
 * setupFIThreshold only when all three allow it. setupFIThreshold logs in to the system side,
 * saves the threshold and logs out, then logs in as a customer to verify it. tearDown closes
 * EBSetup and the log.
 */
package eb.scripts.e2e.pr.simpleach;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.BS_ACHServices;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.common.SystemSettings;
import eb.applibs.e2e.pr.simpleach.ApprovePayments;
import eb.applibs.e2e.pr.simpleach.PaymentHistory;
import eb.applibs.e2e.pr.simpleach.SavedPayments;
import eb.applibs.e2e.pr.simpleach.ScheduledPayments;
import eb.applibs.e2e.utility.BatchEnrollments;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class E2E_SimpleACH_FIThreshold_6
{
	//Test data properties
	static final String sTESTDATA_FILENAME = "EB_E2E_SimpleACH_Testdata";
	static final String sTESTDATA_SYSLOGIN_SHEETNAME = "System Login";
	static final String sTESTDATA_CUSTLOGIN_SHEETNAME = "Customer Login";
	static final String sTESTDATA_NEWCUSTLOGIN_SHEETNAME = "New Customer Login";
	static final String sTESTDATA_ADDCOM_SHEETNAME = "AddCompany";
	static final String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";
	
	/**
	 * Builds the customer org id in setUp: "AUTO_" + "SACH" + "ORG" gives "AUTO_SACHORG".
	 */
	private static String sFunction	= "SACH";
	private static String sFIUserPrefix = "";
	private static String sPassword = "";
	private static String sCustID = "";
	private static String sCustUserPrfx = "";
	private static boolean bTerminateTest = false;
	private static boolean bUsersSetup = false;
	private static boolean bCustUsersSetup = false;

	/**
	 * Replaced in setUp by row 1 of the New Customer Login sheet, and used as the customer login
	 * data.
	 */
	static Map<String, String> hmSecurityLoginInfo 	= new HashMap<String, String>();
	
	/**
	 * Holds the data file name and the company sheet name that EBSetup.initialize reads.
	 */
	static Map<String, String> msCustomerSetupInfo = new HashMap<String, String>();

	@Before
	public void setUp() throws Exception 
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Setup FI,FI User,Customer with ACH" +
				" and Quick Payments services and verify payments settings";
		Log.gsScriptAuthor = "Alex Morgan";
		// Turns the class name into a path below the project folder by replacing dots with
		// backslashes, so eb.scripts.e2e becomes eb\scripts\e2e.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\"); 

		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("Set FI Threshold at system side and verify at customer side");
		
		//Start browser
		Browser.start();

		sCustID = "AUTO_" + sFunction + "ORG";
		EBSetup.setTestProp("CUSTORG_ID", sCustID);
		
		hmSecurityLoginInfo = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_NEWCUSTLOGIN_SHEETNAME, "1");
		// The third column (index 2) of row 1 of the prefix sheet is the password used for both
		// the system login and the customer login.
		sPassword = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(2);
		sFIUserPrefix = "AUTO_FI_TEST";
		sCustUserPrfx = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "3").get(1).toUpperCase();
		msCustomerSetupInfo.put(BatchEnrollments.sDataFile_Key, sTESTDATA_FILENAME);
		msCustomerSetupInfo.put(BatchEnrollments.sCompanyTab_Key, sTESTDATA_ADDCOM_SHEETNAME);
		
		EBSetup.initialize(sFunction, sFIUserPrefix, sPassword, sCustUserPrfx, msCustomerSetupInfo);
	}


	@Test
	public void testSimpleACHFIThreshold()
	{
		try
		{
			// Boolean.valueOf gives false for a missing property or for any text other than "true"
			// in any letter case, so a missing setup flag stops the test.
			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
			bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));
			bCustUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPCUSTUSERS_KEY, EBSetup.gsEBPropFile));

			// The else branches are tested in order. If termination is requested and users are
			// also not set up, only the users-setup message is logged.
			if(!bTerminateTest && bUsersSetup)
			{
				if(bCustUsersSetup)
				{
					this.setupFIThreshold();
				}
				else
					Log.errorHandler("Terminating the test execution because bCustUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setCustDataForTest().");
			}
			else if(!bUsersSetup)
				Log.errorHandler("Terminating the test execution because bUsersSetup property in eb.properties file is set to FALSE. Review EBSetup.setFIUsersForTest().");
			else if(bTerminateTest)
				Log.errorHandler("Terminating the test execution because bTerminateTest property in eb.properties file is set to TRUE. Review EBSetup.setPRFunctionalityEnv().");
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in testSimpleACHFIThreshold()", e);
		}
	}
	
	public void setupFIThreshold()
	{
		// One value is written as a string on the system side and then checked as an int on each
		// customer page.
		final int iPageThreshold = 4;
		try{
			Log.startTestCase("Test Case ID-1.0.4 : Test Case description: - Setup FI with Simple ACH Service.");
			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.login(sPassword);
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			SystemSettings.open();
			SystemSettings.exists();
			BS_ACHServices.open();
			BS_ACHServices.exists();
			// The Save button must appear within the long timeout before the threshold field is
			// set.
			Log.altVerifyFatal(true,PaymentsAndReportingUI.btnSave().waitForExistence(Log.giAutomationLongTO) , "ACH Services page");
			Browser.waitForReady();
			BS_ACHServices.setPaginationThreshold(""+iPageThreshold);
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occured while setting FI Threshold at system side: "+e.getMessage());
		}
		finally
		{
			// Logout runs even if saving fails. The customer check below still runs, because the
			// first catch does not rethrow.
			PaymentsAndReportingUI.logoutFromSystemSide();
		}
		try{
			Browser.loadURL(EBSetup.stCustomerURL);
			CustomerLogin.login( sPassword, hmSecurityLoginInfo);
			SavedPayments.open();
			SavedPayments.exists();
			PaymentHistory.open();
			PaymentHistory.exists();
			// One check method serves Payment History, Scheduled Payments and Approve Payments;
			// each call differs only in the page header it passes.
			PaymentHistory.verifyPageThreshold(iPageThreshold, PaymentHistory.sPaymentHistoryHeader);
			ScheduledPayments.open();
			ScheduledPayments.exists();
			PaymentHistory.verifyPageThreshold(iPageThreshold, ScheduledPayments.sScheduledPaymentsHeader);
			// The Approve Payments page is opened only when its link is shown to this customer
			// user, and its threshold is checked only then.
			if(ApprovePayments.lnkApprovePayments().exists())
			{
				ApprovePayments.open();
				ApprovePayments.exists();
				PaymentHistory.verifyPageThreshold(iPageThreshold, ApprovePayments.sApprovePaymentsHeader);
			}
		}
		catch (Exception e) {
			Log.errorHandler("An exception occured while verifying the FI  Threshold at customer side: "+e.getMessage());
		}
		finally
		{
			// Logs out of the customer side whether or not the verification threw.
			CustomerUI.logoutFromCustomerSide();
		}
	}

	
	@After
	public void tearDown() throws Exception 
	{
		// Runs after each test, following the customer logout already done in the finally blocks.
		EBSetup.terminate();
		Log.terminate();
	}

}
