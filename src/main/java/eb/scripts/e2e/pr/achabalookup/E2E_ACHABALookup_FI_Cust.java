/*
 * Runs a JUnit end-to-end check of ACH ABA lookup through a browser and remote batch utilities.
 * setUp reads spreadsheet rows into shared fields and calls EBSetup.initialize, and
 * testACHABALookup then reads three flags from the properties file. If the flags allow it, the
 * test loads Fed ACH files on the server, turns the lookup service on from the system side, and
 * then opens the lookup popup from a customer database entry. That popup's list is compared with
 * the ABA numbers read from the local large file. State moves through static and instance fields,
 * for example bDBCreated, which addDatabase sets and verifyLookup checks, and tearDown shuts
 * everything down after each test.
 */
package eb.scripts.e2e.pr.achabalookup;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.Link;

import eb.applibs.e2e.common.ACHABALookup;
import eb.applibs.e2e.common.Admin_Ent_AddCust;
import eb.applibs.e2e.common.Admin_Ent_EditFI;
import eb.applibs.e2e.common.Admin_Ent_SearchUser;
import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.BS_ACHServices;
import eb.applibs.e2e.common.CompanySetup;
import eb.applibs.e2e.common.CustSetup_ACHServices;
import eb.applibs.e2e.common.CustomerList;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SetupUser;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.common.SystemSettings;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.pr.ach.AddDatabase;
import eb.applibs.e2e.pr.ach.DatabaseDetails;
import eb.applibs.e2e.pr.ach.DatabaseList;
import eb.applibs.e2e.utility.BatchDetails;
import eb.applibs.e2e.utility.BatchEnrollments;
import eb.applibs.e2e.utility.BatchExecution;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * JUnit creates a new instance for each test method, so the static fields below keep their values
 * across test methods while the instance fields start fresh each time.
 */
public class E2E_ACHABALookup_FI_Cust {
	
	/*
	 * Variables
	 */	
	static final String sMODULE_TESTDATA_FILENAME = "EB_E2E_ACHABALookup_TestData";
	// Worksheet names
	static final String sSYSLOGIN_WORKSHEET = "System Login";
	
	static final String sTESTDATA_ADD_COM_SHEETNAME = "AddCompany";
	static final String sTESTDATA_ADD_CUST_SHEETNAME = "AddCustomer";
	static final String sTESTDATA_ADD_CUST_USR_SHEETNAME = "AddCustomerUser";
	static final String sTESTDATA_NEW_CUST_LOGIN_SHEETNAME = "New Customer Login";
	static final String sTESTDATA_ADD_DATABASE_SHEETNAME = "AddDatabase";
	static final String sTESTDATA_ADD_DB_ENTRIES_SHEETNAME = "DatabaseEntries";
	/**
	 * Prefix sheet rows are read by position in setUp: row 1 cell index 2 gives the password, row
	 * 2 and row 3 cell index 1 give the customer ID and the customer user prefix.
	 */
	static final String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";
	
	/*
	 * Variables for multiple test data sets
	 */
	private static String sFunction = "ACHABA";
	private static String sFIUserPrefix = "";
	private static String sPassword = "";
	private static String sCustID = "";
	private static String sCustUserPrfx = "";
	/**
	 * These three flags are overwritten from the properties file at the start of testACHABALookup,
	 * so the initial values here never decide the flow.
	 */
	private static boolean bTerminateTest = false;
	private static boolean bUsersSetup = false;
	private static boolean bCustUsersSetup = false;
	
	/*
	 * Global Maps
	 */
	static Map<String, String> hmSecurityLoginInfo = new HashMap<String, String>();
	/**
	 * Carries the data file name and the company sheet name under BatchEnrollments keys into
	 * EBSetup.initialize.
	 */
	static Map<String, String> msCustomerSetupInfo = new HashMap<String, String>();

	static Map<String, String> hmSysData;
	
	/*
	 * Files
	 */
	static final String sABAFile_Small = "FedACHdir_50.txt";
	/**
	 * The large file is the one readABANums parses and whose numbers verifyLookup expects to see
	 * in the lookup popup.
	 */
	static final String sABAFile_Large = "FedACHdir.txt";
	
	/**
	 * Computed once when the class loads, so every database name built in this run gets the same
	 * suffix.
	 */
	static final String sTimeStampsr1 = DateTime.genDateBasedRandVal();
	String sMailAddr = null;
	
	Map<String, String> hmDatabaseDetails, hmDatabaseEntries;
	
	/**
	 * An empty list, passed to createNewCustomer so that no extra customer services are requested.
	 */
	List<String> lsCustomerServices = Arrays.asList();
	List<String> lsACHServicesSelection = Arrays.asList("ACH Transfers",
														"ACH Data Export",
														"ACH Data Import",
														"*ACH Validator",
														"ACH Cash Concentration Reporting"); 
	List<String> lsACHRepetitiveServices = Arrays.asList("Allow Automatic Generation of Repetitive ACH" +
														" Transactions",
														"Allow Automatic Release of Repetitive ACH " +
														"Transactions");	
	List<String> lsACHApplication = Arrays.asList("All Applications");
	/*
	 * Global Definitions
	 */
	boolean bDBCreated = false;
	public static boolean bCreateCustomer = true;
	public static boolean bCreateCustomerUser = true;
	static String sCustomerID = null;
	static String sCustomerUserID = null;
	
	/*
	 * Start Test from here
	 */
	@Before
	public void setUp()
		throws Exception
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify ACH ABA Lookup end-to-end functionality";
		Log.gsScriptAuthor = "Jordan Ellis";
		// Turns the class name into a path under the project, e.g.
		// eb.scripts.e2e.pr.achabalookup.E2E_ACHABALookup_FI_Cust becomes
		// eb\scripts\e2e\pr\achabalookup\E2E_ACHABALookup_FI_Cust appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		Log.initialize();
		EBSetup.loadEBProperties();
		
		Log.logBanner("Setup environment to execute test cases for ACH ABA Lookup end-to-end " +
				"functionality.");
		Browser.start();

		// Row "1" of the AddDatabase sheet, read as a map; its DatabaseName entry is rewritten
		// just below.
		hmDatabaseDetails = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME,
				sTESTDATA_ADD_DATABASE_SHEETNAME, "1");
		
		/*
		 * Append a date-based value to make the Database name unique for each execution
		 */
		hmDatabaseDetails.put("DatabaseName", hmDatabaseDetails.get("DatabaseName") +
				 "_"+ sTimeStampsr1);
		// Supplies the Employee Name and Payment Amount values that verifyLookup types into the
		// entry form.
		hmDatabaseEntries = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME,
				sTESTDATA_ADD_DB_ENTRIES_SHEETNAME, "1");
		
		List<String> lsTmp = Excel.getXlsRowData(sMODULE_TESTDATA_FILENAME,
				sTESTDATA_PREFIX_SHEETNAME, "2");
		// Reads the second cell of row 2, upper-cased, and stores it as the CUSTORG_ID test
		// property; a row with fewer than two cells throws here.
		sCustID = lsTmp.get(1).toUpperCase();
		EBSetup.setTestProp("CUSTORG_ID", sCustID);
		
		hmSecurityLoginInfo = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME,
				sTESTDATA_NEW_CUST_LOGIN_SHEETNAME, "1");		
		
		lsTmp = Excel.getXlsRowData(sMODULE_TESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1");
		// The password is the third cell of row 1 and is reused for both system and customer
		// logins.
		sPassword = lsTmp.get(2);
		sFIUserPrefix = "AUTO_FI_TEST";
		lsTmp = Excel.getXlsRowData(sMODULE_TESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "3");
		sCustUserPrfx = lsTmp.get(1).toUpperCase();
		
		msCustomerSetupInfo.put(BatchEnrollments.sDataFile_Key, sMODULE_TESTDATA_FILENAME);
		msCustomerSetupInfo.put(BatchEnrollments.sCompanyTab_Key, sTESTDATA_ADD_COM_SHEETNAME);

		// Must run after every prefix and map above is filled, because all of them are passed in
		// here.
		EBSetup.initialize(sFunction, sFIUserPrefix, sPassword, sCustUserPrfx,
				msCustomerSetupInfo);
	}//end setUp()
	
	@Test
	public void testACHABALookup()
	{
		try
		{
			// Boolean.valueOf yields false for null or any text other than "true" in any letter
			// case, so a missing key counts as false.
			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY,
					EBSetup.gsEBPropFile)).booleanValue();
			bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY,
					EBSetup.gsEBPropFile)).booleanValue();
			bCustUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPCUSTUSERS_KEY,
					EBSetup.gsEBPropFile)).booleanValue();

			// Work runs only when termination is off and FI users are set up. When both flags are
			// bad, only the users-setup message is logged, because bUsersSetup is checked first.
			if ((!bTerminateTest) && (bUsersSetup))
			{
				// The data load comes first so the lookup popup checked later lists the large
				// file's numbers.
				executeACHABALoad();
				verifyACHABALookupSvc();
				
				if (bCustUsersSetup)
				{
						// The customer-side check needs customer users, so it runs only when that
						// flag is true.
						verifyLookup();

				}
				else
					Log.errorHandler("Terminating the test execution because bCustUsersSetup " +
							"property in eb.properties file is set to FALSE. Review " +
							"EBSetup.setCustDataForTest().");
			}
			else
				if (!bUsersSetup)
					Log.errorHandler("Terminating the test execution because bUsersSetup " +
							"property in eb.properties file is set to FALSE. Review " +
							"EBSetup.setFIUsersForTest().");
				else if (bTerminateTest)
					Log.errorHandler("Terminating the test execution because bTerminateTest " +
							"property in eb.properties file is set to TRUE. Review " +
							"EBSetup.setPRFunctionalityEnv().");
		}
		catch (Exception e)
		{
			// Catches what escapes the steps above; each step also catches its own exceptions, so
			// this is mostly a last guard.
			Log.errorHandler("Error occurred in testACHABALookup()", e);
		}
	}
	
	public void verifyACHABALookupSvc()
	{
		Log.startTestCase("ACHABALookup Test Case ID: - 2.0.1 Test Case description: - Turn on the ACH ABA Lookup service");
		
		try
		{
			// Opens a fresh system-side session that the finally block below always logs out.
			Browser.loadURL(EBSetup.stSystemURL);
			SystemLogin.login(sPassword);
			
			PaymentsAndReportingUI.open();
			PaymentsAndReportingUI.exists();
			
			SystemSettings.open();
			Browser.waitForReady();
			SystemSettings.exists();
			
			BS_ACHServices.lnkACHServices().click();
			Log.logScriptInfo("Navigating to  ACH Services");
			
			BS_ACHServices.exists();
			// Treats a missing Save button after the long timeout as fatal for this case.
			Log.altVerifyFatal(true, PaymentsAndReportingUI.btnSave().waitForExistence(
					Log.giAutomationLongTO), "Loading of \'" + BS_ACHServices.sPHACHServices +
					"\' page.");
			
			if (PaymentsAndReportingUI.chkPayandReportOption("ACH ABA Validation and Lookup").exists())
			{
				Log.logScriptInfo("ach aba lookup checkbox exists");

				/*
				 * Select ACH ABA Validation and Lookup checkbox using
				 * "chkPayandReportOption" method from PaymentsAndReportingUI repository
				 */
				if (!PaymentsAndReportingUI.chkPayandReportOption("ACH ABA Validation and Lookup").ischecked())
				{
					PaymentsAndReportingUI.chkPayandReportOption("ACH ABA Validation and Lookup").click();					
					
					PaymentsAndReportingUI.btnSave().click();
					Browser.waitForReady();
					BS_ACHServices.exists();
							
					// The confirmation text is looked for inside the main frame, and the finally
					// block returns to the top frame so later locators resolve from the top.
					Browser.waitForFrame(PaymentsAndReportingUI.sMainFrame);
					try
					{
					Log.altVerifyFatal(true, Browser.textExists("Bank settings saved."),
							"Text \'Bank settings saved.\' present on page " +
							BS_ACHServices.sPHACHServices);
					}
					finally
					{
						Browser.selectFrame("relative=top");
					}
				}
				else
					Log.logScriptInfo("Verify ACH ABA Validation and Lookup checkbox is selected on Bank Settings " +
								"(ACH Services) page");
			}
			else
				Log.errorHandler("ACH ABA Validation and Lookup does not exist on Bank Settings " +
							 "(ACH Services) page");
		}
		catch (Exception e)
		{
			
			Log.errorHandler("An exception occured in verify the ACHABALOOKUP at system side: " +
					e.getMessage());
		}
		finally
		{	
			// Logging out here, even after a failure, lets the next step log in from a clean
			// state.
			PaymentsAndReportingUI.logoutFromSystemSide();
		}
	}//verifyACHABALookupSvc
	
	/**
	 * executeACHABALoad - This method is to Load Fed ACH ABA Data File using
	 * all required parameters and optional /DEBUG, rollback the loaded file
	 * and re-load Fed ACH ABA Data File (Large Number of records).
	 */
	private void executeACHABALoad()
	{
		Log.startTestCase("ACHABALookup Test Case ID:1.0.2 - Load Fed ACH ABA Data File using all required parameters and optional /DEBUG");
		/*
		 * Copying FedACHdir_50.txt and FedACHdir.txt files from local testdata folder to
		 * remote machine
		 * -->>FedACHdir_50.txt is a small file which contains a list of ABA numbers
		 * -->>FedACHdir.txt is a large file which contains a list of ABA numbers
		*/
		try
		{
			// Compared ignoring case; any value other than Linux or Windows skips the copy without
			// an error, and the loads below still run.
			if(EBSetup.stEnvironment.equalsIgnoreCase("Linux"))
			{
				//change file location as needed.
				BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform(sABAFile_Small, "/apps/ebsuite" + BatchDetails.sPodEnv + "/scripts/pr/");
				BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform(sABAFile_Large, "/apps/ebsuite" + BatchDetails.sPodEnv + "/scripts/pr/");
				Log.logScriptInfo("End copying data files (FedACHdir_50.txt and FedACHdir.txt) from local testdata " +
						"folder to /apps/ebsuite" + BatchDetails.sPodEnv + "/scripts/pr/");
			}	
			
			else if(EBSetup.stEnvironment.equalsIgnoreCase("WINDOWS"))
			{
				//change file location as needed.
				BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform(sABAFile_Small, "D:\\apps\\ebsuite" + BatchDetails.sPodEnv + "\\scripts\\pr\\");
				BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform(sABAFile_Large, "D:\\apps\\ebsuite" + BatchDetails.sPodEnv + "\\scripts\\pr\\");
				Log.logScriptInfo("End copying data files (FedACHdir_50.txt and FedACHdir.txt) from local testdata " +
									"folder to D:\\apps\\ebsuite" + BatchDetails.sPodEnv + "\\scripts\\pr\\");
			}
		}	
		catch (Exception e1)
		{
			// A failed copy is only logged, and the loads below are still attempted.
			Log.errorHandler("Error in file copy from local machine to remote machine "
					+ e1.getMessage());
		}

		try
		{
			// Each utility run sits in its own try block, so a failure in one is logged and the
			// next one still runs. The map is cast to a raw HashMap for runUtility.
			BatchExecution.runUtility((HashMap) BatchDetails.hmloadABAforACHShort, sABAFile_Small);			
		}
		catch (Exception e)
		{
			Log.errorHandler("An exception occured while loading the FedACHdir_50.txt file. "
					+ e.getMessage());
		}

		Log.startTestCase("ACHABALookup Test Case ID: - 1.0.3 Test Case description: - Rollback the loaded FED ACH ABA file using all parameters");
		/*
		 * Rollback the loaded FED ACH ABA file using all parameters
		 */
		try
		{
			// The rollback takes only its parameter map and no file name.
			BatchExecution.runUtility((HashMap) BatchDetails.hmRollbackloadedFEDACH);
		}
		catch (Exception e)
		{
			Log.errorHandler("An exception occured during rollback of the ACH ABAs: "
					+ e.getMessage());
		}

		Log.startTestCase("ACHABALookup Test Case ID: - 1.0.4 Test Case description: - Re-Load Fed ACH ABA File (Large Number of records), without /DEBUG parameter");
		try
		{
			// The large file loaded here is what is left loaded for the lookup checks in
			// verifyLookup.
			BatchExecution.runUtility((HashMap) BatchDetails.hmloadABAforACH, sABAFile_Large);
		}
		catch (Exception e)
		{
			Log.errorHandler("An exception occured in load the FedACHdir.txt file. "
					+ e.getMessage());
		}
		
	}//executeACHABALoad()

/**
 * readABANums - Reads the ABA number (first 9 characters) of each line in the large Fed ACH file
 */
public List<String> readABANums()throws Exception
{
	// The path is joined with a backslash to the local testdata folder; a missing file throws
	// FileNotFoundException out of this method.
	FileReader fr = new FileReader(BatchDetails.sPathOfTestdata+"\\"+sABAFile_Large);
	BufferedReader br=new BufferedReader(fr);
	String sABANo = null;	
	List<String> lsABANo = new ArrayList<String>();
	try
	{
	while((sABANo = br.readLine()) != null)
	{
		// Keeps the first nine characters of each line, duplicates included; a line shorter than
		// nine characters, a blank one for example, throws StringIndexOutOfBoundsException.
		lsABANo.add(sABANo.substring(0, 9));
	}
	}
	finally
	{
	fr.close();
	br.close();
	}
	return lsABANo;
}
	
/**
 * verifyLookup - This method is to verify the lookup operation
 * 
 */
public void verifyLookup()
{	
	// Starts empty so that later uses of lsABA fail inside the try block if the popup list was
	// never read.
	List<String> lsABA = new ArrayList<String>();
	try	
	{
		Log.startTestCase("ACHABALookup Test Case ID: - 2.0.2 Test Case description: - Lookup ACH ABA for blank value");
		
		// addDatabase leaves the customer session open on the new database, and the file is read
		// before the flag check, so a file error reaches the catch block even when the database
		// was created.
		addDatabase();List<String> lsFileABA = readABANums();
		if(!bDBCreated)
		{			
			bDBCreated = false;
			Log.errorHandler("Database creation failed");
			// Returning still runs the finally block, which logs off the customer session.
			return;
		}
			
		CustomerUI.btnAdd().click();
	
	// Waiting for Save and Add Another confirms the entry form has loaded before its fields are
	// filled.
	DatabaseDetails.btnSaveandAddAnother().waitForExistence(Log.giAutomationMedTO);

		DatabaseDetails.tfConsumerName().setText(hmDatabaseEntries.get("Employee Name"));
		DatabaseDetails.tfPaymentAmount().setText(hmDatabaseEntries.get("Payment Amount"));

		DatabaseDetails.btnReceivingBankIDLookUp().click();
		
		// The timeout is scaled by 1000 and passed as text, e.g. a value of 30 becomes "30000".
		Browser.waitForPopUp(ACHABALookup.sPopupWindow, Log.giAutomationMedTO * 1000 + "");

		try
		{
			Browser.selectWindow(ACHABALookup.sPageTitle);
			// The selected attribute is read as text; parseBoolean gives false for null or any
			// text other than "true".
			boolean bFirstItemSelected = Boolean.parseBoolean(ACHABALookup.lstABANumber().getAttribute("selected"));
			Log.altVerify(true, bFirstItemSelected, 
								"First Item in the ABA Lookup List is highlighted");
			
			lsABA = ACHABALookup.verifyABAs();
			ACHABALookup.verifyABANumSort(lsABA);
			
			// Passes when every number shown in the popup appears in the file and both lists have
			// the same number of entries.
			if(lsFileABA.containsAll(lsABA) && lsFileABA.size() == lsABA.size())
				Log.logScriptInfo("All ABA Numbers in file exists at front end UI");
			else
			{
				// removeAll changes the file list in place, dropping every occurrence of each UI
				// number so only file numbers missing from the UI are logged.
				lsFileABA.removeAll(lsABA);
				Log.errorHandler("List of ABA Numbers not found on UI: " + lsFileABA);
			}
			ACHABALookup.btnClose().click();
			
		}
		finally
		{
			Log.logScriptInfo("Closing ABALookup Window. ");	
			// Closes the popup; selecting "null" returns Selenium to the main window before the
			// entry form is read again.
			Browser.close();
			Browser.selectWindow("null");	
		}
		
		// Closing the popup without choosing a row must leave the Bank ID field empty.
		Log.altVerify(true, DatabaseDetails.tfConsumerReceivingBankID().getValue().equals(""), 
							"Employee Bank ID text field is EMPTY");
		Log.startTestCase("ACHABALookup Test Case ID: - 2.0.3 Test Case description: - Lookup ACH ABA for full ABA " +
						"number that matches available ABA");
		
		// Typing the first, lowest sorted number before opening the lookup checks that the popup
		// starts at a matching entry.
		DatabaseDetails.tfConsumerReceivingBankID().setText(lsABA.get(0));
		
		DatabaseDetails.btnReceivingBankIDLookUp().click();
		
		Browser.waitForPopUp(ACHABALookup.sPopupWindow, Log.giAutomationMedTO * 1000 + "");
		
		try
		{
			Browser.selectWindow(ACHABALookup.sPageTitle);
			
			// Appends the index [1] to the list locator and takes the text before the first space
			// as the ABA number of the first row.
			Log.altVerify(true, SeleniumCore.getBrowser().getText(ACHABALookup.lstABANumber().sLocator+
								"[" + 1 + "]").split(" ")[0].trim().equalsIgnoreCase(lsABA.get(0)), 
								"ABA Number: " + lsABA.get(0) + "exists in ABA lookup ");
			
			// OK, unlike Close, copies the chosen number back into the Bank ID field, which the
			// check after the window switch relies on.
			CustomerUI.btnOK().click();
		}
		finally
		{
			Log.logScriptInfo("Closing ABALookup Window. ");	
			Browser.close();
		}
		
		// The main window is found here by its Welcome title rather than by "null".
		Browser.selectWindow("Welcome");
		
		Log.altVerify(true, DatabaseDetails.tfConsumerReceivingBankID().getValue().equals(lsABA.get(0)), 
				"ABA Number: " + lsABA.get(0) + "  " + "exists in Employee Bank ID text field, " +
				"after clicking on OK button");
	
	}
	catch(Exception e)
	{
		Log.errorHandler(e.getMessage());
	}
	finally
	{
		// A popup may still have focus after an exception, so the main window is selected
		// before checking for the logoff link and logging off.
		Browser.selectWindow("null");
		// Logs off only when the Logoff link shows, so a session that never opened is not touched.
		if(CustomerUI.lnkLogoff().exists())
		{
			CustomerUI.logoutFromCustomerSide();			
		}
	}	
	
}//verifyLookup()

/**
 * ACHCreateNewCustomer - This method is to create a new ACH customer
 * 
 */
public void ACHCreateNewCustomer()
{
	try
	{
		// Each name gets its own genDateBasedRandVal call, so customer and company suffixes can
		// differ.
		Map<String, String> hmCustomerDetails = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME, sTESTDATA_ADD_CUST_SHEETNAME, "1");
		hmCustomerDetails.put("Customer Name",
				hmCustomerDetails.get("Customer Name") + "_"
						+ DateTime.genDateBasedRandVal());
		hmCustomerDetails.put("Customer ID",
				hmCustomerDetails.get("Customer ID") + "_"
						+ DateTime.genDateBasedRandVal());
		// The customer ID comes from the properties file, not from the generated name;
		// createCustomerUser uses it as the Organization ID, so this method has to run first or
		// that value stays null.
		sCustomerID = Log.getPropertyFromFile("CUSTORG_ID", EBSetup.gsEBPropFile);
			
		Map<String, String> hmCompanyDetails1 = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME, sTESTDATA_ADD_COM_SHEETNAME, "1");
		hmCompanyDetails1.put("Company Name",
				hmCompanyDetails1.get("Company Name") + "_"
						+ DateTime.genDateBasedRandVal());
		Map<String, String> hmCompanyDetails2 = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME, sTESTDATA_ADD_COM_SHEETNAME, "2");
		hmCompanyDetails2.put("Company Name",
				hmCompanyDetails2.get("Company Name") + "_"
						+ DateTime.genDateBasedRandVal());
		//Launch the browser and navigate to the FI url; 
		Browser.loadURL(EBSetup.stSystemURL);

		SystemLogin.login(sPassword);
		
		Admin_Ent_EditFI.open();
		Admin_Ent_EditFI.exists();

		// Customer Setup
		Admin_Ent_AddCust.createNewCustomer(hmCustomerDetails,lsCustomerServices);
		
		
		PaymentsAndReportingUI.openPRTab();
		PaymentsAndReportingUI.exists();
		
		// load the "Customer List" page
		CustomerList.open();
		CustomerList.exists();

		CustomerList.searchCustomerInCustomerList("Customer Name", hmCustomerDetails.get("Customer Name"));
		// Service options are ticked on the customer found by the search, before the ACH Services
		// page is opened.
		PaymentsAndReportingUI.selectPaymentandReportOptions(this.lsACHServicesSelection);		
		Link lnkACHServices = BS_ACHServices.lnkACHServices();
		if (!lnkACHServices.waitForExistence(Log.giAutomationMedTO))
		{
			throw new Exception("Could not find " + lnkACHServices.sClassName + ": " + lnkACHServices.sIdentifier + " with locator of " + "\"" + lnkACHServices.sLocator + "\"");
		}
		lnkACHServices.click();
		
		PaymentsAndReportingUI.btnSave().waitForExistence(Log.giAutomationMedTO);
		
		PaymentsAndReportingUI.selectPaymentandReportOptions(this.lsACHRepetitiveServices);
		
		if (! CustSetup_ACHServices.chkACHAllApplications().ischecked())
		{
			CustSetup_ACHServices.chkACHAllApplications().click();
		}
		
		PaymentsAndReportingUI.btnSave().click();

		// A fixed pause gives the save time to finish before the confirmation text is looked for
		// in the main frame.
		Platform.sleep(Log.giAutomationMedTO);

		Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
		try
		{
			// altVerify returns the result; a false result throws, so the catch block sets
			// bCreateCustomer to false.
			if (!Log.altVerify(true, Browser.textExists("Customer information saved."), " text \"" + "Customer information saved." + "\" text is present on the page."))
			{
				throw new Exception("Could not find text: \"" + "Customer information saved." + "\" on " + "Customer Setup (ACH Services) page." + "Unable to save customer setup.");
			}
		}
		finally
		{
			Browser.selectFrame(AdministrationUI.sTopFrame);
		}

		CompanySetup.open();
						
		PaymentsAndReportingUI.btnAdd().waitForExistence(Log.giAutomationMedTO);
				
		// Two companies, built from rows 1 and 2 of the company sheet, are both given the All
		// Applications entry.
		CompanySetup.addCompany(hmCompanyDetails1, lsACHApplication);
			
		CompanySetup.addCompany(hmCompanyDetails2, lsACHApplication);
		
	}
	catch (Exception e)
	{
		Log.errorHandler("An exception occurred while creating new ACH customer "
				+ " Exception is " + e.getMessage());
		bCreateCustomer = false;
	}
	finally
	{
		// Returns to the Edit FI page when another page is showing and leaves the system session
		// open, which createCustomerUser expects because it opens that page without logging in.
		if (!AdministrationUI.pageExists(Admin_Ent_EditFI.sPageHeader))
		{
			try
			{
				if (AdministrationUI.lnkAdministrationTab().isElementPresent())
				{
					AdministrationUI.lnkAdministrationTab().click();
					AdministrationUI.lnkExit().waitForExistence(
							Log.giAutomationMedTO);
				}
				Admin_Ent_EditFI.open();
			}
			catch (Exception e)
			{
				Log
						.errorHandler("An exception occurred While loading Entitlements > Edit Financial Institution page "
								+ "exception is  " + e.getMessage());
			}
		}
	}	
	
}//ACHCreateNewCustomer

/**
 * createCustomerUser - This method is to create a new ACH customer user
 * 
 */
  public void createCustomerUser()
{
	try
	{
		Map<String, String> hmCustomerUserDetails = Excel.getXlsRowDataAsMap(sMODULE_TESTDATA_FILENAME, sTESTDATA_ADD_CUST_USR_SHEETNAME, "1");

		// The User ID gets a date-based suffix, but sCustomerUserID is read from the properties
		// file, so the two can differ.
		hmCustomerUserDetails.put("User ID",
				hmCustomerUserDetails.get("User ID") + "_" + DateTime.genDateBasedRandVal());
		sCustomerUserID = Log.getPropertyFromFile("CUSTUSER_ID", EBSetup.gsEBPropFile);
		hmCustomerUserDetails.put("Organization ID", sCustomerID	);
		Admin_Ent_EditFI.open();

		Link lnkManageUsers = SetupUser.lnkManageUsers();
		if (!lnkManageUsers.waitForExistence(Log.giAutomationLongTO))
		{
			throw new Exception("Could not find " + lnkManageUsers.sClassName + ": " + lnkManageUsers.sIdentifier + " with locator of " + "\"" + lnkManageUsers.sLocator + "\"");
		}
		Admin_Ent_SearchUser.open();
		Admin_Ent_SearchUser.exists();

		Button btnAdd = SetupUser.btnAdd();
		if (!btnAdd.waitForExistence(Log.giAutomationLongTO))
		{
			throw new Exception("Could not find " + btnAdd.sClassName + ": " + btnAdd.sIdentifier + " with locator of " + "\"" + btnAdd.sLocator + "\"");
		}
		
		SetupUser.createNewCustomerUser(hmCustomerUserDetails, new ArrayList<String>());
		
		// All administration and alert permissions are granted before the two ACH permission tabs
		// are set.
		SetupUser.setAdminPermissions(Arrays.asList("All"));
		SetupUser.setAlertPermissions(Arrays.asList("All"));
		
		//set ach permissions
		SetupUser.setACHPermissions("Payment Types", Arrays.asList("Select All"), "");
		SetupUser.setACHPermissions("Limits & Permissions", new ArrayList<String>(), "Edit Summary & Detail");
		
		Log.logScriptInfo("Created new Customer User "
				+ hmCustomerUserDetails.get("User ID")
				+ ", assigned all administration permissions"
				+ " and permissions for 'Limits & Permissions tab' under ACH permissions");
	}
	catch (Exception e)
	{
		Log.errorHandler("An exception occurred in Creating ACH customer user "
				+ " Exception is " + e.getMessage());
		// Any failure above marks user creation as failed while the session stays open for the
		// finally block.
		bCreateCustomerUser = false;
	}
	finally
	{
		// The system session is closed only when the Exit link is present.
		if (AdministrationUI.lnkExit().exists())
		{
			AdministrationUI.logoutFromSystemSide();
			
		}
	}

}//createCustomerUser()

  /**
   * Logs in on the customer side, checks that the ACH menu exists, opens the database list, and
   * always logs off in the finally block.
   */
  public void navigateToACHPayments()
  {
  	 try
  	 {
  		 Browser.loadURL(EBSetup.stCustomerURL);
  		 CustomerLogin.login(sPassword, hmSecurityLoginInfo);
  		 CustomerUI.verifyServiceMenuItemsExists(Arrays.asList("ACH"));
  		 DatabaseList.open();
      /*
       * Verify navigation to Databases
       */
  		 DatabaseList.exists();
      
  	 }
  	 catch (Exception e)
  	 {
  		Log.errorHandler("An exception occurred in navigateToACHPayments "
				+ " Exception is " + e.getMessage());
		
  	 }
  	 finally
  	 {
  		 if(CustomerUI.lnkLogoff().exists())
  			CustomerUI.logoutFromCustomerSide();
  	 }
      
  }
  
  /**
   * On success the customer session stays open on the new database for verifyLookup. On failure it
   * logs off and bDBCreated keeps its current value.
   */
  public void addDatabase()
  {
	  try
	  {
		  Browser.loadURL(EBSetup.stCustomerURL);
		  CustomerLogin.login(sPassword, hmSecurityLoginInfo);
		  DatabaseList.open();
		  Browser.waitForReady();
		  DatabaseList.exists();
		  CustomerUI.btnAdd().click();
	    
		  CustomerUI.verifyPageHeader("Add Database");
		  
		  AddDatabase.createDatabase(hmDatabaseDetails);			
		  
		  // Reached only when every step above has passed without an exception.
		  bDBCreated = true;
		  
	  }
	  catch(Exception e)
	  {
		  // Passes an empty message and the exception itself to the error handler, then logs off
		  // if a customer session is open.
		  Log.errorHandler("", e);
		  if (CustomerUI.lnkLogoff().exists())
		  {
			  CustomerUI.logoutFromCustomerSide();
		  }
	  }
	  
  }
	/*
	 * Terminate test from here
	 */
	@After
	public void tearDown()
		throws Exception 
	{
		/*
		 * Terminate currently running browser
		 */
		EBSetup.terminate();
		// Browser and environment shutdown runs before the log is closed, after every test method.
		Log.terminate();
	}//End tearDown()
	
}//end class E2E_ACHABALookup_FI_Cust
