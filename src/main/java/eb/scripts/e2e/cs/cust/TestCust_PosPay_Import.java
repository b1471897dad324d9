package eb.scripts.e2e.cs.cust;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.cs.common.AuditSearch;
import eb.applibs.e2e.cs.common.CSConstants;
import eb.applibs.e2e.cs.common.CustomerLogin;
import eb.applibs.e2e.cs.common.CustomerUI;
import eb.applibs.e2e.cs.common.Setup;
import eb.applibs.e2e.cs.cust.Cust_Home;
import eb.applibs.e2e.cs.cust.PosPay_Impt_RunImpt_ImptAnIssueFile;
import eb.applibs.e2e.cs.cust.PosPay_Impt_ViewImpt_ViewIssueFileImpRept;
import eb.applibs.e2e.cs.cust.Setup_ImportFormat_Add;
import eb.applibs.e2e.cs.cust.Setup_ViewAuditReport;
import eb.applibs.e2e.cs.fi.UserLookup;
import eb.applibs.e2e.cs.utility.CSUtils;
import eb.applibs.e2e.utility.FileDialogue;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * A single JUnit test drives the customer-side Positive Pay import pages end to end in one browser
 * session. It logs in once, creates import formats and runs imports against a generated
 * pospay.txt. It then checks the import report, the dashboard notice, the audit report and the
 * help page.
 */
public class TestCust_PosPay_Import {
	private final String sTESTDATA_SYSTEM_FILE = "EB_E2E_CS_EB_Testdata";
	private final String sTESTDATA_CUST_LOGIN_SHEETNAME = "Customer Login";

	/* Variable declaration */
	private Map<String, String> hmCustuserLogin;
	/**
	 * Account number written as the second column of the pospay.txt line. The delimited formats
	 * map it with field order 2; the fixed-width steps write it zero-padded at positions 10-18.
	 */
	private String sAccount = "234512";
	@Before
	public void setUp() throws Exception
	{
		// The Log fields are set before Log.initialize() so they are in place when it runs. The
		// browser starts last, after logging and the EB properties are loaded.
		Log.gsScriptName = getClass().getName();
		Log.gsScriptDescription = "Verify the UI functionalities of Customer Positive Pay page";
		Log.gsScriptAuthor = "Test Author";
		// Turns the class name into a relative path with backslashes. For this class,
		// eb\scripts\e2e\cs\cust\TestCust_PosPay_Import is appended to the project path.
		Log.gsScriptTestArea = (Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\"));
		Log.initialize();
		EBSetup.loadEBProperties();
		Log.logBanner("Verify the UI functionalities of Positive Pay page");	
		Browser.start();
	}

	// ========= Start of Test Execution =========//
	@Test
	public void testPosPayImport() 
	{			
		try {
			// Reads row "2" of the Customer Login sheet. The login below needs its "Organization
			// ID", "User ID" and "Password" columns, and a column that is absent comes back from
			// get as null.
			hmCustuserLogin = Excel.getXlsRowDataAsMap(sTESTDATA_SYSTEM_FILE, sTESTDATA_CUST_LOGIN_SHEETNAME, "2");

			/* Login to the Customer side application */
			Browser.loadURL(CustomerLogin.sCustomerSideLoginURL);
			CustomerLogin.loginToCustomerSide(hmCustuserLogin.get("Organization ID"), hmCustuserLogin.get("User ID"), hmCustuserLogin.get("Password"));

			// The steps run in this order on one logged-in session and depend on it. The six
			// import steps upload pospay.txt, and the report, dashboard and audit steps after them
			// look for the results of those uploads. A reporting step moved ahead of the imports
			// finds nothing.
			viewImportAnIssuefileFormatPage();

			verifyimportDelimeterIssue();
			
			verifyimportDelimeterVoid();
			
			verifyimportDelimeterAny();
			
			verifyimportDelimeterFixedWidthAndIssue();
			
			verifyimportDelimeterFixedWidthAndVoid();
			
			verifyimportDelimeterFixedWidthAndAny();
			
			verifyIssueFileImportReportPage();
			
			viewReportNameOnDashboard();
			
			viewReportForImportfile();

			viewAuditReportPage();			
			
			verifyHelpPage();
		}
		catch (Exception e)
		{
			// Only an exception that escapes a step ends the remaining steps here. Each step
			// catches its own exceptions, so a failing step normally lets the rest run. The
			// finally block logs out whether or not an error occurred.
			Log.errorHandler(e.getMessage());
		}
		finally
		{
			/* Click on Logout link  and navigate to Login page in Customer Side */ 
			CustomerUI.logoutFromCustomerSide();
		}
		// ========= End of all Test Execution =========//
	} 

	/**
	 * Each step method logs its own test case ID and passes any exception to Log.errorHandler
	 * instead of rethrowing it. No step returns a result, so the caller cannot tell whether a step
	 * passed.
	 */
	public void viewImportAnIssuefileFormatPage()
	{
		try
		{
			Log.startTestCase("Testcase ID:43.18 - TestCase Description: Customer user >Positive Pay in the service bar to the left side of the screen.>" +
			"Click on Import and on Run import.");
			/*Open the Import an Issue File page*/
			PosPay_Impt_RunImpt_ImptAnIssueFile.open();
			/*	Validate the page header name */
			CSUtils.verifyPageHeader("Import an Issue File");	
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occurred in viewImportAnIssuefileFormatPage() Exception is "+e.getMessage());
		}
	}
	public void verifyimportDelimeterIssue()
	{
		// Only indexes 1 to 4 are used, giving field orders 2, 3, 4 and 5. These match the columns
		// of the line written to pospay.txt: column 2 is sAccount, column 3 is "123", column 4 is
		// "450.0" and column 5 is "05222012". Column 1 gets no field order.
		String[] sValues={"1","2","3","4","5","6"};
		
		try
		{
			Log.startTestCase("Testcase ID:43.19 - TestCase Description: Customer user>Setup>Formats & Templates>create Positive pay issue formats>" +
			"create formats>Pos pay>Run Imports>select format name>Submit.");
			
			/*Create the .txt file for import*/
			CSUtils.createFile("pospay.txt", CSConstants.FILE_PATH_FOR_POSPAY, "111111118"+","+sAccount+","+"123"+","+"450.0"+","+"05222012");
			Log.logScriptInfo("txt file is created...");
			
			/* To generate date based random value */
			String sFrmtName = "testFrmt".concat(DateTime.genDateBasedRandVal());
			
			/* Setup > Create a positive pay issue import formats */
			Setup.open();
			// sFrmtName carries a date-based random suffix. That way the name picked from the
			// format list below is the one created in this step, not one left by an earlier step
			// or run.
			Setup.lnkCreatePositivePayIssueImportFormats().click();
			Browser.waitForReady();
			CSUtils.verifyPageHeader("Manage Positive Pay Import Formats");
			
			/* Enter the format details in Manage Positive Pay Import Formats page */
			Setup_ImportFormat_Add.tfFormatName().setText(sFrmtName);
			// The transaction type and the Delimited choice are the only settings that separate
			// this format from the other five import steps, which otherwise repeat these actions.
			Setup_ImportFormat_Add.lstTransaction().select("Issue");
			Setup_ImportFormat_Add.rdDelimited().click();
			// The deactivation date is tomorrow in MM/dd/yyyy, so it is later than the day the
			// format is entered.
			Setup_ImportFormat_Add.tfDeactivationDate().setText(DateTime.getCurrentDatePlusOne("MM/dd/yyyy"));
			Setup_ImportFormat_Add.tfDescription().setText("test desc");
			/*Click on continue button*/
			Setup_ImportFormat_Add.btnContinue().click();
			Browser.waitForReady();
			
			/* Enter account number, serial number, issue amount and issue date field orders and leave other fields blank */
			Setup_ImportFormat_Add.tfAccountNumberFieldOrder().setText(sValues[1]);
			Setup_ImportFormat_Add.tfSerialNumberFieldOrder().setText(sValues[2]);
			Setup_ImportFormat_Add.tfIssueAmountFieldOrder().setText(sValues[3]);
			Setup_ImportFormat_Add.tfIssueDateFieldOrder().setText(sValues[4]);
			/*Click on Submit button and view Manage Positive Pay Import Formats page*/
			Setup_ImportFormat_Add.btnSubmit().click();
			Browser.waitForReady();
			
	        /*Click the "Run Import" link in Positive Pay page menabar and navigate Import an Issue File*/
			PosPay_Impt_RunImpt_ImptAnIssueFile.open();
			/*Select format Name from dropdown*/
			PosPay_Impt_RunImpt_ImptAnIssueFile.lstFormatName().select(sFrmtName);
			/*Select the .txt file*/
			PosPay_Impt_RunImpt_ImptAnIssueFile.tfFileName().focus();
			// The path must name the same directory and file name that createFile wrote above. It
			// is joined with a backslash, so it is a Windows path. tfFileName is focused just
			// before this call.
			FileDialogue.handlingFileUploadDialog(CSConstants.FILE_PATH_FOR_POSPAY + "\\" + "pospay.txt");
			/*Click on Submit button*/
			PosPay_Impt_RunImpt_ImptAnIssueFile.btnSubmit().click();
			Browser.waitForReady();						
			/*Verify Import successfully started message in page*/
			CSUtils.verifyTextExistsInMainFrame("Import successfully started.");
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occurred in verifyimportDelimeterIssue() Exception is "+e.getMessage());
		}
	}
	public void verifyimportDelimeterVoid()
	{
		// Same sequence as the delimited Issue step, with Void as the transaction type and the
		// same field orders 2 to 5.
		String[] sValues={"1","2","3","4","5","6"};
		
		try
		{
			Log.startTestCase("Testcase ID:43.20 - TestCase Description: Customer user>Setup>Formats & Templates>create Positive pay issue formats" +
			">create formats>Pos pay>Run Imports>select format name>Submit and view delimited void.");	
			
			/*Create the .txt file for import*/
			CSUtils.createFile("pospay.txt", CSConstants.FILE_PATH_FOR_POSPAY, "111111118"+","+sAccount+","+"123"+","+"450.0"+","+"05222012");
			Log.logScriptInfo("txt file is created...");
			
			/* To generate date based random value */
			String sFrmtName = "testFrmt".concat(DateTime.genDateBasedRandVal());
			
			/* Setup > Create a positive pay issue import formats */
			Setup.open();
			Setup.lnkCreatePositivePayIssueImportFormats().click();
			Browser.waitForReady();
			CSUtils.verifyPageHeader("Manage Positive Pay Import Formats");
			
			/* Enter the format details in Manage Positive Pay Import Formats page */
			Setup_ImportFormat_Add.tfFormatName().setText(sFrmtName);
			Setup_ImportFormat_Add.lstTransaction().select("Void");
			Setup_ImportFormat_Add.rdDelimited().click();
			Setup_ImportFormat_Add.tfDeactivationDate().setText(DateTime.getCurrentDatePlusOne("MM/dd/yyyy"));
			Setup_ImportFormat_Add.tfDescription().setText("test desc");
			/*Click on continue button*/
			Setup_ImportFormat_Add.btnContinue().click();
			Browser.waitForReady();
			
			/* Enter account number, serial number, issue amount and issue date field orders and leave other fields blank */
			Setup_ImportFormat_Add.tfAccountNumberFieldOrder().setText(sValues[1]);
			Setup_ImportFormat_Add.tfSerialNumberFieldOrder().setText(sValues[2]);
			Setup_ImportFormat_Add.tfIssueAmountFieldOrder().setText(sValues[3]);
			Setup_ImportFormat_Add.tfIssueDateFieldOrder().setText(sValues[4]);
			/*Click on Submit button and view Manage Positive Pay Import Formats page*/
			Setup_ImportFormat_Add.btnSubmit().click();
			Browser.waitForReady();
			
	        /*Click the "Run Import" link in Positive Pay page menabar and navigate Import an Issue File*/
			PosPay_Impt_RunImpt_ImptAnIssueFile.open();
			/*Select format Name from dropdown*/
			PosPay_Impt_RunImpt_ImptAnIssueFile.lstFormatName().select(sFrmtName);
			/*Select the .txt file*/
			PosPay_Impt_RunImpt_ImptAnIssueFile.tfFileName().focus();
			FileDialogue.handlingFileUploadDialog(CSConstants.FILE_PATH_FOR_POSPAY + "\\" + "pospay.txt");
			/*Click on Submit button*/
			PosPay_Impt_RunImpt_ImptAnIssueFile.btnSubmit().click();
			Browser.waitForReady();						
			/*Verify Import successfully started message in page*/
			CSUtils.verifyTextExistsInMainFrame("Import successfully started.");
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occurred in verifyimportDelimeterVoid() Exception is "+e.getMessage());
		}
	}
	public void verifyimportDelimeterAny()
	{
		// Ten entries, read by indexes 0 to 9 as the consecutive field orders 1 to 10. Adding a
		// field without adding an entry throws ArrayIndexOutOfBoundsException. The catch below
		// only logs it, so Submit is never clicked and the format is left half entered.
		String[] sValues={"1","2","3","4","5","6","7","8","9","10"};
		
		try
		{
			Log.startTestCase("Testcase ID:43.21 - TestCase Description: Customer user>Setup->Formats & Templates->Create Positive Pay Issue Formats" +
			" >Create a format>Create format>Pos pay>Run import>format name>Submit.");
			
			/*Create the .txt file for import*/
			CSUtils.createFile("pospay.txt", CSConstants.FILE_PATH_FOR_POSPAY, "111111118"+","+sAccount+","+"123"+","+"450.0"+","+"05222012");
			Log.logScriptInfo("txt file is created...");
			
			/* To generate date based random value */
			String sFrmtName = "testFrmt".concat(DateTime.genDateBasedRandVal());
			
			/* Setup > Create a positive pay issue import formats */
			Setup.open();
			Setup.lnkCreatePositivePayIssueImportFormats().click();
			Browser.waitForReady();
			CSUtils.verifyPageHeader("Manage Positive Pay Import Formats");
			
			/* Enter the format details in Manage Positive Pay Import Formats page */
			Setup_ImportFormat_Add.tfFormatName().setText(sFrmtName);
			Setup_ImportFormat_Add.lstTransaction().select("Any");
			Setup_ImportFormat_Add.rdDelimited().click();
			Setup_ImportFormat_Add.tfDeactivationDate().setText(DateTime.getCurrentDatePlusOne("MM/dd/yyyy"));
			Setup_ImportFormat_Add.tfDescription().setText("test desc");
			/*Click on continue button*/
			Setup_ImportFormat_Add.btnContinue().click();
			Browser.waitForReady();
			
			/* Enter values with the sequence without skipping any number */
			Setup_ImportFormat_Add.tfIssueIndicator().setText(sValues[0]);
			Setup_ImportFormat_Add.tfVoidIndicator().setText(sValues[1]);
			Setup_ImportFormat_Add.tfRecordIndicatorFieldOrder().setText(sValues[2]);
			Setup_ImportFormat_Add.tfAccountNumberFieldOrder().setText(sValues[3]);
			Setup_ImportFormat_Add.tfSerialNumberFieldOrder().setText(sValues[4]);
			Setup_ImportFormat_Add.tfIssueAmountFieldOrder().setText(sValues[5]);
			Setup_ImportFormat_Add.tfIssueDateFieldOrder().setText(sValues[6]);
			Setup_ImportFormat_Add.tfUseFieldOrder().setText(sValues[7]);
			Setup_ImportFormat_Add.tfPayeeNameFieldOrder().setText(sValues[8]);
			Setup_ImportFormat_Add.tfCheckMemoFieldOrder().setText(sValues[9]);
		
			/*Click on Submit button and view Manage Positive Pay Import Formats page*/
			Setup_ImportFormat_Add.btnSubmit().click();
			Browser.waitForReady();
			
			/*Click the "Run Import" link in Positive Pay page menabar and navigate Import an Issue File*/
			PosPay_Impt_RunImpt_ImptAnIssueFile.open();
			/*Select format Name from dropdown*/
			PosPay_Impt_RunImpt_ImptAnIssueFile.lstFormatName().select(sFrmtName);
			/*Select the .txt file*/
			PosPay_Impt_RunImpt_ImptAnIssueFile.tfFileName().focus();
			FileDialogue.handlingFileUploadDialog(CSConstants.FILE_PATH_FOR_POSPAY + "\\" + "pospay.txt");
			/*Click on Submit button*/
			PosPay_Impt_RunImpt_ImptAnIssueFile.btnSubmit().click();
			Browser.waitForReady();						
			/*Verify Import successfully started message in page*/
			CSUtils.verifyTextExistsInMainFrame("Import successfully started.");
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occurred in verifyimportDelimeterAny() Exception is "+e.getMessage());
		}
	}
	public void verifyimportDelimeterFixedWidthAndIssue()
	{	
		try
		{
			Log.startTestCase("Testcase ID:43.22 - TestCase Description: Customer user>Setup->Formats & Templates->Create Positive Pay Issue Formats" +
			" >Create a format>Create a positive pay format>Pos pay>Run import>format name>Submit.");
			
			/*Create the .txt file for import*/
			CSUtils.createFile("pospay.txt", CSConstants.FILE_PATH_FOR_POSPAY, "111111118"+"000"+sAccount+"123"+"0450"+"05222012");
			Log.logScriptInfo("txt file is created...");
			
			/* To generate date based random value */
			String sFrmtName = "testFrmt".concat(DateTime.genDateBasedRandVal());
			
			/* Setup > Create a positive pay issue import formats */
			Setup.open();
			Setup.lnkCreatePositivePayIssueImportFormats().click();
			Browser.waitForReady();
			CSUtils.verifyPageHeader("Manage Positive Pay Import Formats");
			
			/* Enter the format details in Manage Positive Pay Import Formats page */
			Setup_ImportFormat_Add.tfFormatName().setText(sFrmtName);
			Setup_ImportFormat_Add.lstTransaction().select("Issue");
			Setup_ImportFormat_Add.rdFixedWidth().click();
			Setup_ImportFormat_Add.tfDeactivationDate().setText(DateTime.getCurrentDatePlusOne("MM/dd/yyyy"));
			Setup_ImportFormat_Add.tfDescription().setText("test desc");
			/*Click on continue button*/
			Setup_ImportFormat_Add.btnContinue().click();
			Browser.waitForReady();
			
			/* Enter the record length and the start and stop positions of the fields, leaving other fields blank */
			Setup_ImportFormat_Add.tfRecordLength2().setText("100");
			Setup_ImportFormat_Add.tfABANumberFieldOrder2().setText("1");
			Setup_ImportFormat_Add.tfABANumStop().setText("9");
			
			Setup_ImportFormat_Add.tfAccountNumberFieldOrder2().setText("10");
			Setup_ImportFormat_Add.tfAccountNumberStop().setText("18");
			
			Setup_ImportFormat_Add.tfSerialNumberFieldOrder2().setText("19");
			Setup_ImportFormat_Add.tfSerialNumberStop().setText("21");
			
			Setup_ImportFormat_Add.tfIssueAmountFieldOrder2().setText("22");
			Setup_ImportFormat_Add.tfIssueAmountStop().setText("25");
			
			Setup_ImportFormat_Add.tfIssueDateFieldOrder2().setText("26");
			Setup_ImportFormat_Add.tfIssueDateStop().setText("33");
			
			/*Click on Submit button and view Manage Positive Pay Import Formats page*/
			Setup_ImportFormat_Add.btnSubmit().click();
			Browser.waitForReady();
			
			/*Click the "Run Import" link in Positive Pay page menabar and navigate Import an Issue File*/
			PosPay_Impt_RunImpt_ImptAnIssueFile.open();
			/*Select format Name from dropdown*/
			PosPay_Impt_RunImpt_ImptAnIssueFile.lstFormatName().select(sFrmtName);
			/*Select the .txt file*/
			PosPay_Impt_RunImpt_ImptAnIssueFile.tfFileName().focus();
			FileDialogue.handlingFileUploadDialog(CSConstants.FILE_PATH_FOR_POSPAY + "\\" + "pospay.txt");
			/*Click on Submit button*/
			PosPay_Impt_RunImpt_ImptAnIssueFile.btnSubmit().click();
			Browser.waitForReady();						
			/*Verify Import successfully started message in page*/
			CSUtils.verifyTextExistsInMainFrame("Import successfully started.");
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occurred in verifyimportDelimeterFixedWidthAndIssue() Exception is "+e.getMessage());
		}
	}
	public void verifyimportDelimeterFixedWidthAndVoid()
	{
		try
		{
			Log.startTestCase("Testcase ID:43.23 - TestCase Description: Customer user>Set up>Formats&Templates>Create positive pay issue formats>" +
			"Create formats>Positive pay> Run Import>Select format Name>Submit.");
			
			/*Create the .txt file for import*/
			CSUtils.createFile("pospay.txt", CSConstants.FILE_PATH_FOR_POSPAY, "111111118"+"000"+sAccount+"123"+"0450"+"05222012");
			Log.logScriptInfo("txt file is created...");
			
			/* To generate date based random value */
			String sFrmtName = "testFrmt".concat(DateTime.genDateBasedRandVal());
			
			/* Setup > Create a positive pay issue import formats */
			Setup.open();
			Setup.lnkCreatePositivePayIssueImportFormats().click();
			Browser.waitForReady();
			CSUtils.verifyPageHeader("Manage Positive Pay Import Formats");
			
			/* Enter the format details in Manage Positive Pay Import Formats page */
			Setup_ImportFormat_Add.tfFormatName().setText(sFrmtName);
			Setup_ImportFormat_Add.lstTransaction().select("Void");
			Setup_ImportFormat_Add.rdFixedWidth().click();
			Setup_ImportFormat_Add.tfDeactivationDate().setText(DateTime.getCurrentDatePlusOne("MM/dd/yyyy"));
			Setup_ImportFormat_Add.tfDescription().setText("test desc");
			/*Click on continue button*/
			Setup_ImportFormat_Add.btnContinue().click();
			Browser.waitForReady();
			
			/* Enter the record length and the start and stop positions of the fields, leaving other fields blank */
			Setup_ImportFormat_Add.tfRecordLength2().setText("100");
			Setup_ImportFormat_Add.tfABANumberFieldOrder2().setText("1");
			Setup_ImportFormat_Add.tfABANumStop().setText("9");
			
			Setup_ImportFormat_Add.tfAccountNumberFieldOrder2().setText("10");
			Setup_ImportFormat_Add.tfAccountNumberStop().setText("18");
			
			Setup_ImportFormat_Add.tfSerialNumberFieldOrder2().setText("19");
			Setup_ImportFormat_Add.tfSerialNumberStop().setText("21");
			
			Setup_ImportFormat_Add.tfIssueAmountFieldOrder2().setText("22");
			Setup_ImportFormat_Add.tfIssueAmountStop().setText("25");
			
			Setup_ImportFormat_Add.tfIssueDateFieldOrder2().setText("26");
			Setup_ImportFormat_Add.tfIssueDateStop().setText("33");
			
			/*Click on Submit button and view Manage Positive Pay Import Formats page*/
			Setup_ImportFormat_Add.btnSubmit().click();
			Browser.waitForReady();
			
			/*Click the "Run Import" link in Positive Pay page menabar and navigate Import an Issue File*/
			PosPay_Impt_RunImpt_ImptAnIssueFile.open();
			/*Select format Name from dropdown*/
			PosPay_Impt_RunImpt_ImptAnIssueFile.lstFormatName().select(sFrmtName);
			/*Select the .txt file*/
			PosPay_Impt_RunImpt_ImptAnIssueFile.tfFileName().focus();
			FileDialogue.handlingFileUploadDialog(CSConstants.FILE_PATH_FOR_POSPAY + "\\" + "pospay.txt");
			/*Click on Submit button*/
			PosPay_Impt_RunImpt_ImptAnIssueFile.btnSubmit().click();
			Browser.waitForReady();						
			/*Verify Import successfully started message in page*/
			CSUtils.verifyTextExistsInMainFrame("Import successfully started.");
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occurred in verifyimportDelimeterFixedWidthAndVoid() Exception is "+e.getMessage());
		}
	}
	public void verifyimportDelimeterFixedWidthAndAny()
	{
		try
		{
			Log.startTestCase("Testcase ID:43.24 - TestCase Description: Customer User>Set up>Formats&Templates>Create positive pay issue formats>" +
			"Create formats>Positive pay> Run Import>Select format Name>Submit.");
			
			/*Create the .txt file for import*/
			CSUtils.createFile("pospay.txt", CSConstants.FILE_PATH_FOR_POSPAY, "111111118"+"000"+sAccount+"123"+"0450"+"05222012");
			Log.logScriptInfo("txt file is created...");
			
			/* To generate date based random value */
			String sFrmtName = "testFrmt".concat(DateTime.genDateBasedRandVal());
			
			/* Setup > Create a positive pay issue import formats */
			Setup.open();
			Setup.lnkCreatePositivePayIssueImportFormats().click();
			Browser.waitForReady();
			CSUtils.verifyPageHeader("Manage Positive Pay Import Formats");
			
			/* Enter the format details in Manage Positive Pay Import Formats page */
			Setup_ImportFormat_Add.tfFormatName().setText(sFrmtName);
			Setup_ImportFormat_Add.lstTransaction().select("Any");
			Setup_ImportFormat_Add.rdFixedWidth().click();
			Setup_ImportFormat_Add.tfDeactivationDate().setText(DateTime.getCurrentDatePlusOne("MM/dd/yyyy"));
			Setup_ImportFormat_Add.tfDescription().setText("test desc");
			/*Click on continue button*/
			Setup_ImportFormat_Add.btnContinue().click();
			Browser.waitForReady();
			
			/* Enter values with the sequence without skipping any number */
			Setup_ImportFormat_Add.tfIssueIndicator().setText("1");
			Setup_ImportFormat_Add.tfVoidIndicator().setText("2");
			Setup_ImportFormat_Add.tfRecordLength().setText("100");
			Setup_ImportFormat_Add.tfABANumberFieldOrder2().setText("1");
			Setup_ImportFormat_Add.tfABANumStop().setText("9");
			
			Setup_ImportFormat_Add.tfAccountNumberFieldOrder2().setText("10");
			Setup_ImportFormat_Add.tfAccountNumberStop().setText("18");
			
			Setup_ImportFormat_Add.tfSerialNumberFieldOrder2().setText("19");
			Setup_ImportFormat_Add.tfSerialNumberStop().setText("21");
			
			Setup_ImportFormat_Add.tfIssueAmountFieldOrder2().setText("22");
			Setup_ImportFormat_Add.tfIssueAmountStop().setText("25");
			
			Setup_ImportFormat_Add.tfIssueDateFieldOrder2().setText("26");
			Setup_ImportFormat_Add.tfIssueDateStop().setText("33");
			
			// Continues the same layout past position 33 with 34-42, 43-45 and 46-48, again with
			// no gaps. The last stop of 48 is still inside the record length of 100.
			Setup_ImportFormat_Add.tfUseFieldOrder2().setText("34");
			Setup_ImportFormat_Add.tfUseStop().setText("42");
			
			Setup_ImportFormat_Add.tfPayeeNameFieldOrder2().setText("43");
			Setup_ImportFormat_Add.tfPayeeNameStop().setText("45");
			
			Setup_ImportFormat_Add.tfCheckMemoFieldOrder2().setText("46");
			Setup_ImportFormat_Add.tfCheckMemoStop().setText("48");
			
			/*Click on Submit button and view Manage Positive Pay Import Formats page*/
			Setup_ImportFormat_Add.btnSubmit().click();
			Browser.waitForReady();
			
			/*Click the "Run Import" link in Positive Pay page menabar and navigate Import an Issue File*/
			PosPay_Impt_RunImpt_ImptAnIssueFile.open();
			/*Select format Name from dropdown*/
			PosPay_Impt_RunImpt_ImptAnIssueFile.lstFormatName().select(sFrmtName);
			/*Select the .txt file*/
			PosPay_Impt_RunImpt_ImptAnIssueFile.tfFileName().focus();
			FileDialogue.handlingFileUploadDialog(CSConstants.FILE_PATH_FOR_POSPAY + "\\" + "pospay.txt");
			/*Click on Submit button*/
			PosPay_Impt_RunImpt_ImptAnIssueFile.btnSubmit().click();
			Browser.waitForReady();						
			/*Verify Import successfully started message in page*/
			CSUtils.verifyTextExistsInMainFrame("Import successfully started.");
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occurred in verifyimportDelimeterFixedWidthAndAny() Exception is "+e.getMessage());
		}
	}
	/**
	 * Runs two test cases in one method: the page header check, then a search whose results
	 * verifyPresentSearchResult expects to be non-empty.
	 */
	public void verifyIssueFileImportReportPage()
	{
		try
		{
			Log.startTestCase("Testcase ID:43.25 - TestCase Description: Customer User> Positive Pay>Imports>View Import.");
			/*Open the View Issue File Import Report page*/
			PosPay_Impt_ViewImpt_ViewIssueFileImpRept.open();
			/*Validate the page header name */
			CSUtils.verifyPageHeader("View Issue File Import Report");	
			
			Log.startTestCase("Testcase ID:43.26 - TestCase Description: Customer user>Positive pay>Click on Import>View Import>Search.");
			/*Enter search criteria in the Text Field( From Date, To Date) and Search button*/
			PosPay_Impt_ViewImpt_ViewIssueFileImpRept.tfFromDate().setText(DateTime.todayPlus(0, -1, 0));
			PosPay_Impt_ViewImpt_ViewIssueFileImpRept.tfToDate().setText(DateTime.getCurrentDate("MM/dd/yyyy"));
			
			/*Click on Search button*/
			PosPay_Impt_ViewImpt_ViewIssueFileImpRept.btnSearch().click();
			Browser.waitForReady();
			
			/*Verifying the instruction in search result*/
			CSUtils.verifyPresentSearchResult();
		}
		catch(Exception e)
		{
			Log.errorHandler("An exception occurred in verifyIssueFileImportReportPage() Exception is "+e.getMessage());
		}
	}
	public void viewReportNameOnDashboard()
	{
		// The notice names pospay.txt, the file every import step uploads. Renaming that file in
		// the import steps means changing this text too.
		String sSystemNoticeMsg = "Import of the Issues/Voids file pospay.txt";
		try
		{
			Log.startTestCase("Testcase ID:43.27 - TestCase Description: Customer user>Positive pay>Click on Import>View Import>Search.");
			/*Click the "Run Import" link in Positive Pay page menabar and navigate Import an Issue File*/
			PosPay_Impt_RunImpt_ImptAnIssueFile.open();
			/*Validate the page header name */
			CSUtils.verifyPageHeader("Import an Issue File");
			
			// The dashboard is opened after the Run Import page is shown again. The notice is
			// looked up by its exact text, and altVerify expects it to exist.
			Cust_Home.open();			
            /*Validating the import system notice message is displayed on the dashboard*/
			Log.altVerify(true, Cust_Home.stSystemNoticeMessage(sSystemNoticeMsg).exists(), "User can to see the Report name on the Dashboard");
		}
		catch (Exception e) 
		{
			Log.errorHandler("An exception occurred in viewReportNameOnDashboard() Exception is "+e.getMessage());
		}

	}
	public void viewReportForImportfile()
	{		
		try
		{
			Log.startTestCase("Testcase ID:43.28 - TestCase Description: Customer user>Positive pay>Click on Import>View Import>Search>click on hyperlink.");
			/*Select "View Import" from Positive pay dropdown in menabar*/
			PosPay_Impt_ViewImpt_ViewIssueFileImpRept.open();
			/*Validate the page header name */
			CSUtils.verifyPageHeader("View Issue File Import Report");
			
			/*Enter search criteria in the Text Field( From Date, To Date) and Search button*/
			PosPay_Impt_ViewImpt_ViewIssueFileImpRept.tfFromDate().setText(DateTime.todayPlus(0, -1, 0));
			PosPay_Impt_ViewImpt_ViewIssueFileImpRept.tfToDate().setText(DateTime.getCurrentDate("MM/dd/yyyy"));
			
			/*Click on Search button*/
			PosPay_Impt_ViewImpt_ViewIssueFileImpRept.btnSearch().click();
			Browser.waitForReady();
			
			/*Verifying the instruction in search result*/
			CSUtils.verifyPresentSearchResult();
			
			/*Click on the first message name link in the search result*/
			PosPay_Impt_ViewImpt_ViewIssueFileImpRept.lnkFirstMessageNameInSearchResult().click();
			// The first-link click above needs at least one result row, which
			// verifyPresentSearchResult checks before it. This header check confirms that the
			// click opened the report.
			CSUtils.verifyPageHeader("View Import Report", "Showing the  report of the  imported File");
		}
		catch (Exception e)
		{
			Log.errorHandler("An exception occurred in viewReportForImportfile() Exception is "+e.getMessage());
		}

	}
	public void viewAuditReportPage()
	{		
		try
		{
			Log.startTestCase("Testcase ID:43.29 - TestCase Description: Customer user>Set up>Audit events for pos pay>Sto ppayments Inquiry hyperlink.");
			/*Click on Setup in menu bar and navigate Setup page*/
			Setup.open();
			/*Click on lnkAuditActivitiesForCheckServices and navigate Setup > View Audit Report for Check Services */
			Setup.lnkAuditActivitiesForCheckServices().click();
			Browser.waitForReady();
			
			/*Validating the page header*/
			CSUtils.verifyPageHeader("View Audit Report");
			
			// A second test case inside the same method. It narrows the report by user, then the
			// "Positive Pay" service, then the "View Import Report" event, each chosen through its
			// own lookup.
			Log.startTestCase("Testcase ID:43.30 - TestCase Description: Customer user>click on Seup->Audit events for  Positive pay," +
			"Stop payments Inquiries hyperlink.> enter details of customer id>select service and events as Positive pay and import Void/issue or pos pay>View Import reports.");
            /*Select the first customer user in the user lookup*/
            Setup_ViewAuditReport.btnCustUsrIdEllipse().click();
            Browser.waitForReady();
            UserLookup.chkFirstCustUser().check();
            UserLookup.btnSubmit().click();
            Browser.waitForReady();
            /*Select service type*/
            Setup_ViewAuditReport.btnServiceEllipse().click();
            Browser.waitForReady();            
            AuditSearch.lstServices().select("Positive Pay");
            AuditSearch.btnDone().click();
            Browser.waitForReady();          
            /*Select Events type*/
            Setup_ViewAuditReport.btnEventEllipse().click();
            Browser.waitForReady();
            AuditSearch.lstEvents().select("View Import Report");
            AuditSearch.btnDone().click();
            Browser.waitForReady();
            /*View audit report*/
            Setup_ViewAuditReport.btnViewAuditReport().click();
            Browser.waitForReady();
            /*Validating the page header*/
    		CSUtils.verifyPageHeader("Audit Summary Report");
		}
		catch (Exception e)
		{
			Log.errorHandler("An exception occurred in viewAuditReportPage() Exception is "+e.getMessage());
		}
	}
		
	public void verifyHelpPage()
	{
		try
		{
			Log.startTestCase("Testcase ID:43.31 - TestCase Description: Customer user>Set up>Audit events for positive pay>Sto ppayments Inquiry hyperlink>Help link.");
			/*Click on Setup in menu bar and navigate Setup page*/
			Setup.open();
			/*Click on lnkAuditActivitiesForCheckServices and navigate Setup > View Audit Report for Check Services */
			Setup.lnkAuditActivitiesForCheckServices().click();
			Browser.waitForReady();
			
			/*Validating the page header name*/
			CSUtils.verifyPageHeader("View Audit Report");
			/*Click on lnkHelp and navigate to Audit Help page*/
			Setup_ViewAuditReport.lnkHelp().click();
			// The Help link opens a separate window. The script switches to it by title, captures
			// it, closes it, then switches back to the window titled "Welcome". Without that
			// switch back, the logout in the finally block would act on the closed window.
			Browser.waitForReady();
			
			/*Switch to the 'Help' window*/
			Browser.selectWindow("Help");
			/*Capture the help page*/
			Log.logScreenCapture("Running an Audit Report");
			/*Closing the Help pageWindow*/
			Browser.close();
			/*Navigates back to the Welcome page*/
			Browser.selectWindow("Welcome");	
		}
		catch (Exception e)
		{
			Log.errorHandler("An exception occurred in verifyHelpPage() Exception is "+e.getMessage());
		}
	}
	@After
	public void tearDown() throws Exception 
	{	
		// Runs after the test, and so after the logout in the finally block, closing the Log
		// opened in setUp.
		Log.terminate();
	}
	// ========= End of Test Execution =========//
}
