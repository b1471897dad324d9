/*
 * Drives one JUnit end-to-end run of the Billing Export screens through a browser. setUp prepares
 * logging and the EB properties, starts the browser and reads the user prefix and password from a
 * spreadsheet row. testBilling then logs in and calls the case methods in a fixed order, and logs
 * out in a finally block; tearDown closes the EB setup and the log. Most case methods reopen the
 * Billing Export page first and record results through Log, catching their own exceptions rather
 * than rethrowing them. They share sCustomerName, which verifySearchCustomerSubmit fills and the
 * three popup cases type back into the customer field, so that call order must be kept.
 */
package eb.scripts.e2e.cs.fi;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;

import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.cs.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Audit_AuditSummaryReport;
import eb.applibs.e2e.cs.common.Audit_Criteria_ViewAuditReport;
import eb.applibs.e2e.cs.fi.Billing_CustomerLookup;
import eb.applibs.e2e.cs.fi.Billing_Export_BillingExport;
import eb.applibs.e2e.utility.FileDialogue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/* @file_comment  
 * Class Name         FI_Billing
 * Description         this test script provides the fuctions to verify the functionalities provided by the 'Billing'
 * 
 */
public class FI_Billing
{
	/**
	 * Customer name read from the lookup table in test case 29.5 and reused by the popup cases; if
	 * 29.5 fails before reading it, the field keeps its default null.
	 */
	String sCustomerName;

	/**
	 * Test data workbook name passed to Excel.getXlsRowData; the prefix sheet below is read from
	 * it.
	 */
	final static String sTESTDATA_FILENAME="EB_E2E_CS_EB_Testdata";
	/**
	 * Sheet whose row "1" holds the user prefix and password used to initialize and log in.
	 */
	final static String sTESTDATA_PREFIX_SHEETNAME ="BE_Prefix";

	/**
	 * Function code handed to EBSetup.initialize together with the prefix and password.
	 */
	private static String sFunction ="CSFI";
	/**
	 * Static so that values set in setUp are kept at class level; upper-cased when read.
	 */
	private static String sFIUserPrefix="";
	private static String sFIUserPswd="";
	/**
	 * Read from the EB property file in testBilling; Boolean.valueOf gives true only for the text
	 * "true" in any letter case, so a missing or different value leaves the suite free to run.
	 */
	private static boolean bTerminateTest= false;
	/**
	 * Must read "true" in the property file for the cases to run; any other value or a missing key
	 * sends testBilling to the error branch.
	 */
	private static boolean bUsersSetup=false;

	/**
	 * Runs before testBilling. The script area is the project path plus the class name with dots
	 * turned into backslashes, so "eb.scripts.e2e.cs.fi.FI_Billing" becomes
	 * "eb\scripts\e2e\cs\fi\FI_Billing". Log is initialized before EBSetup loads its properties
	 * and before the banner is written.
	 */
	@Before
	public void setUp() throws Exception 
	{
		// Set the Script Name & description.
		Log.gsScriptName =getClass().getName().toString();
		Log.gsScriptDescription="Verify the Billing Export Page";
		Log.gsScriptAuthor= "Alex";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".","\\");
		Log.initialize();
		EBSetup.loadEBProperties();

		Log.logBanner("Verify the Billing Export Page"); //log the banner with the script description

		Browser.start();
		// Reading Login data from the testdata file.
		sFIUserPswd = Excel.getXlsRowData(sTESTDATA_FILENAME,sTESTDATA_PREFIX_SHEETNAME,"1").get(2);
		// Cell 1 of the same row is the prefix and is upper-cased, while cell 2 above is the
		// password taken as is. Both must be read before EBSetup.initialize, which receives them.
		sFIUserPrefix= Excel.getXlsRowData(sTESTDATA_FILENAME,sTESTDATA_PREFIX_SHEETNAME,"1").get(1).toUpperCase();
		EBSetup.initialize(sFunction,sFIUserPrefix, sFIUserPswd);	//Initializes basic requirements	
	}

	/**
	 * Runs the Billing cases only when the terminate flag is false and the users-setup flag is
	 * true. The finally block waits for the Exit link and logs out whichever branch was taken.
	 */
	@Test
	public void testBilling() throws Exception
	{
		try
		{
			// Both flags are re-read from the property file here rather than in setUp, so they
			// reflect the file after EBSetup.initialize has run.
			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY, EBSetup.gsEBPropFile));
			bUsersSetup=Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY, EBSetup.gsEBPropFile));

			//Calling FI functions
			if (!(bTerminateTest) && bUsersSetup)
			{
			
				// Login must come before any case method, since each of them navigates inside the
				// logged-in application.
				Browser.loadURL(EBSetup.stSystemURL);
				SystemLogin.login(sFIUserPswd);
				
				//Verifying the Billing Header
				verifyBillingExportPage1();
				
				//Verifying the Billing Header when clicked on Export Menu
				verifyBillingExportPage2();
				
				// Test case 29.3: the Customer Lookup button on Billing Export must lead to a page
				// headed "Customer Lookup".
				verifyCustomerLookupPage();
				
				// Test case 29.4: searching on the lookup page must show a customer checkbox.
				verifySearchCustomer();
				
				//verifying the Search Customer Submit button
				verifySearchCustomerSubmit();
				
				//verifying the Search Customer Reset button
				verifySearchCustomerReset();
				
				//verifying the Search Customer Done button
			    verifySearchCustomerDone();
			    
			    //verifying the Popup window with Open,Save,Cancel buttons
			    verifyPopupWindow();
			    
			    //verifying the Popup Save button
			    verifyPopupWindowSave();
			    
			    //verifying the Popup Cancel button
			    verifyPopupWindowCancel();
			    
				//verifying the Customer Lookup Reset button
				verifyCustomerLookupReset();
				
				//verifying the Help link
				verifyBillingHelp();
				
				//verifying the audit event
				verifyBillingAudit();
			}
			else
				Log.errorHandler("Error occurred during creation of FI User , hence stoping the suite execution");
		}
		catch (Exception excep)
		{
			// Only the message text is passed on, so the stack trace is not logged here.
			Log.errorHandler(excep.getMessage());
		}
		finally
		{
			// Waits up to the long timeout for the Exit link so logout is attempted after the page
			// settles, even when the flags skipped the cases.
			AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
			AdministrationUI.logoutFromSystemSide();
		}
	}
	
	/**
	 * Test case 29.1: opening the Billing Export page must show the "Billing Export" header.
	 */
	public void verifyBillingExportPage1()
	{
		
		String description="Verify user can navigate to Billing Export Page";
		Log.startTestCase("Test Case ID: 29.1 Description:" + description);
		try
		{
			//Open the Billing Export page
			Billing_Export_BillingExport.open();
			AdministrationUI.verifyPageHeader("Billing Export");
		}
		catch(Exception excep)
		{
			Log.errorHandler("An exception occured while executing the "+description+": "+ excep.getMessage());
		}
	}
	
	/**
	 * Test case 29.2: after opening the page, clicking the top-menu "Export" item must still show
	 * the "Billing Export" header.
	 */
	public void verifyBillingExportPage2()
	{
		
		String description="Verify user can navigate to Billing Export Page";
		Log.startTestCase("Test Case ID: 29.2 Description: " + description);
		try
		{
			Billing_Export_BillingExport.open();
			Browser.waitForReady();
			AdministrationUI.lnkTopMenuItem("Export").click();
			AdministrationUI.verifyPageHeader("Billing Export");
		}
		catch(Exception excep)
		{
			Log.errorHandler("An exception occured while executing the "+description+": "+ excep.getMessage());
		}
	}
	
	public void verifyCustomerLookupPage()
	{
		
		String description="Verify user can navigate to CustomerLookupPage";
		Log.startTestCase("Test Case ID: 29.3 Description: " + description);
		try
		{
			//Open the Billing Export page
			Billing_Export_BillingExport.open();
			Billing_Export_BillingExport.btnCustomerLookup().click();
			Browser.waitForReady();
			AdministrationUI.verifyPageHeader("Customer Lookup");
		}
		catch(Exception excep)
		{
			Log.errorHandler("An exception occured while executing the "+description+": "+ excep.getMessage());
		}
	}
	
public void verifySearchCustomer()
	{
		
		// Each lookup case starts over from Billing Export, so it does not depend on where the
		// previous case left the browser.
		String description="Verify user should see the List of Customers with a checkbox against the customer name for selection";
		Log.startTestCase("Test Case ID: 29.4 Description: " + description);
		try
		{
			//Open the Billing Export page
			Billing_Export_BillingExport.open();
			Billing_Export_BillingExport.btnCustomerLookup().click();
			Browser.waitForReady();
			Billing_CustomerLookup.btnSearchCustomer().click();
			Browser.waitForReady();
			Log.altVerify(true, Billing_CustomerLookup.chkCustomer().exists(),"CheckBox against the Customer Name in the table exists");	
		}
		catch(Exception excep)
		{
			Log.errorHandler("An exception occured while executing the "+description+": "+ excep.getMessage());
		}
	}

/**
 * Test case 29.5: ticks the first customer checkbox, keeps its name and submits. Passes when the
 * Billing Export customer field holds exactly that name.
 */
public void verifySearchCustomerSubmit()
{
	
	String description="Verify user should be able to select the customer and should  see the selected customer name in the Billing Page";
	Log.startTestCase("Test Case ID: 29.5 Description: " + description);
	try
	{
		//Open the Billing Export page
		Billing_Export_BillingExport.open();
		Billing_Export_BillingExport.btnCustomerLookup().click();
		Browser.waitForReady();
		Billing_CustomerLookup.btnSearchCustomer().click();
		Browser.waitForReady();
		Billing_CustomerLookup.chkCustomer().click();
		// The name is read after ticking but before Submit, while the lookup table is still on
		// screen; later cases reuse it.
		sCustomerName=Billing_CustomerLookup.stCustomerName().getText();
		Billing_CustomerLookup.btnSubmit().click();
		Browser.waitForReady();
		Log.altVerify(true, Billing_Export_BillingExport.txtCustomer().getValue().equals(sCustomerName),"Verified the Customer Name in Billing Page");	
	}
	catch(Exception excep)
	{
		Log.errorHandler("An exception occured while executing the "+description+": "+ excep.getMessage());
	}
}


/**
 * Test case 29.6: checks that a click toggles the checkbox and that Reset restores the state it
 * had before the click.
 */
public void verifySearchCustomerReset()
{
	
	String description="Verify user should see that the values are reverted back to the previous values on clicking the reset button";
	Log.startTestCase("Test Case ID: 29.6 Description: " + description);
	try
	{
		//Open the Billing Export page
		Billing_Export_BillingExport.open();
		Billing_Export_BillingExport.btnCustomerLookup().click();
		Browser.waitForReady();
		Billing_CustomerLookup.btnSearchCustomer().click();
		Billing_CustomerLookup.chkCustomer().waitForExistence(Log.giAutomationNormalTO);
		boolean statusBfrReset = Billing_CustomerLookup.chkCustomer().ischecked();
		Billing_CustomerLookup.chkCustomer().click();
		boolean statusAftrClick= Billing_CustomerLookup.chkCustomer().ischecked();
		// The XOR is true only when the two states differ, for example false before and true
		// after; a click that changed nothing fails this check.
		Log.altVerify(true, statusBfrReset^statusAftrClick,"Status changed after click on checkbox");
		Billing_CustomerLookup.btnReset().click();
		Billing_CustomerLookup.chkCustomer().waitForExistence(Log.giAutomationNormalTO);
		boolean statusAftrReset = Billing_CustomerLookup.chkCustomer().ischecked();
		// Compares against the state before the click, so Reset passes only by undoing the click,
		// not by clearing everything.
		Log.altVerify(true,statusAftrReset==statusBfrReset ,"Value reverted back after click on reset button.");
		
	}
	catch(Exception excep)
	{
		Log.errorHandler("An exception occured while executing the "+description+": "+ excep.getMessage());
	}
}

/**
 * Test case 29.7: after ticking a customer, Done must return to the page headed "Billing Export".
 */
public void verifySearchCustomerDone()
{
	
	String description="Verify user should see the Billing Export Page on clicking Done button  on Customer Search Page";
	Log.startTestCase("Test Case ID: 29.7 Description: " + description);
	try
	{
		//Open the Billing Export page
		Billing_Export_BillingExport.open();
		Billing_Export_BillingExport.btnCustomerLookup().click();
		Billing_CustomerLookup.chkCustomer().waitForExistence(Log.giAutomationNormalTO);
		Billing_CustomerLookup.btnSearchCustomer().click();
		Billing_CustomerLookup.chkCustomer().waitForExistence(Log.giAutomationNormalTO);
		Billing_CustomerLookup.chkCustomer().click();
		Billing_CustomerLookup.btnDone().click();
		Browser.waitForReady();
		AdministrationUI.verifyPageHeader("Billing Export");
		
	}
	catch(Exception excep)
	{
		Log.errorHandler("An exception occured while executing the "+description+": "+ excep.getMessage());
	}
}

/**
 * Test cases 29.8 and 29.9: submits a "Billing Extract" for the saved customer, opens the
 * downloaded file through the file dialog and leaves both results to manual check by screenshot.
 */
public void verifyPopupWindow()
{
	
	String description="Verify user should see a Popup window with open,save and cancel button";
	Log.startTestCase("Test Case ID: 29.8 Description: " + description);
	try
	{
		//Open the Billing Export page
		Billing_Export_BillingExport.open();
		Billing_Export_BillingExport.txtCustomer().setText(sCustomerName);
		Billing_Export_BillingExport.lstReportOptions().select("Billing Extract");
		Billing_Export_BillingExport.btnSubmit().click();
		Browser.waitForReady();
		// The dialog itself is not verified by code; the screenshot is the evidence for 29.8.
		Log.logScreenCapture("Manually Verify the File Dialogue");
		
		// A second test case is started inside the same try, so a failure here is reported under
		// the 29.8 description.
		Log.startTestCase("Test Case ID: 29.9 Description: Verify user should see a detailed Billing Report in the Excel Sheet");
		FileDialogue.handlingFileDialogue("open");
		Log.logScreenCapture("Manually Verify user should see a detailed Billing Report in the Excel Sheet");
		// Ends the spreadsheet process that the "open" choice started, by image name, through the
		// Windows taskkill command; exec returns without waiting for it to finish.
		Runtime.getRuntime().exec("taskkill /IM Excel.exe");
		
	}
	catch(Exception excep)
	{
		Log.errorHandler("An exception occured while executing the "+description+": "+ excep.getMessage());
	}
}

/**
 * Test case 29.10: same submission as 29.8, but picks "save" in the file dialog and leaves the
 * result to a screenshot.
 */
public void verifyPopupWindowSave()
{
	
	String description="Verify user should get a option of saving the document in their local";
	Log.startTestCase("Test Case ID: 29.10 Description: " + description);
	try
	{
		//Open the Billing Export page
		Billing_Export_BillingExport.open();
		Billing_Export_BillingExport.txtCustomer().setText(sCustomerName);
		Billing_Export_BillingExport.lstReportOptions().select("Billing Extract");
		Billing_Export_BillingExport.btnSubmit().click();
		Browser.waitForReady();
		FileDialogue.handlingFileDialogue("save");
		// Pauses for the pause timeout so the save dialog can appear before the screenshot.
		Platform.sleep(Log.giAutomationPause2TO);
		Log.logScreenCapture("Manually Verify User should get a option of saving the document in their local machine");
		
	}
	catch(Exception excep)
	{
		Log.errorHandler("An exception occured while executing the "+description+": "+ excep.getMessage());
	}
}

/**
 * Test case 29.11: picks "cancel" in the file dialog and expects the "Billing Export" header to
 * remain.
 */
public void verifyPopupWindowCancel()
{
	
	String description="Verify User should see the Billing Export page on clicking cancel button on the popup window";
	Log.startTestCase("Test Case ID: 29.11 Description: " + description);
	try
	{
		//Open the Billing Export page
		Billing_Export_BillingExport.open();
		Billing_Export_BillingExport.txtCustomer().setText(sCustomerName);
		Billing_Export_BillingExport.lstReportOptions().select("Billing Extract");
		Billing_Export_BillingExport.btnSubmit().click();
		Browser.waitForReady();
		FileDialogue.handlingFileDialogue("cancel");
		Platform.sleep(Log.giAutomationPause2TO);
		AdministrationUI.verifyPageHeader("Billing Export");
		
	}
	catch(Exception excep)
	{
		Log.errorHandler("An exception occured while executing the "+description+": "+ excep.getMessage());
	}
}

/**
 * Test case 29.12: changes both the first checkbox and the customer name field, checks that both
 * changed, then expects Reset to restore both starting values.
 */
public void verifyCustomerLookupReset()
{
	
	String description="Verify user should see that the values are reverted back to the previous values on clicking the reset button on the Customer Lookup page";
	Log.startTestCase("Test Case ID: 29.12 Description: " + description);
	try
	{
		//Open the Billing Export page
		Billing_Export_BillingExport.open();
		Billing_Export_BillingExport.btnCustomerLookup().click();
		Browser.waitForReady();
		Billing_CustomerLookup.btnSearchCustomer().click();
		Billing_CustomerLookup.chkCustomer().waitForExistence(Log.giAutomationNormalTO);
		boolean initialStatusChkBox = Billing_CustomerLookup.chkCustomer().ischecked();
		String initialStatusTxtFld=Billing_CustomerLookup.tfCustomerName().getValue();
		Billing_CustomerLookup.chkCustomer().click();
		// A date-based random suffix makes the new text differ from whatever the field held, so
		// the "changed on edit" check can pass.
		Billing_CustomerLookup.tfCustomerName().setText("TestName".concat(DateTime.genDateBasedRandVal()));
		
		boolean chkBoxstatusAftrChange= Billing_CustomerLookup.chkCustomer().ischecked();
		String txtValAftrEdit= Billing_CustomerLookup.tfCustomerName().getValue();
		Log.altVerify(true, initialStatusChkBox^chkBoxstatusAftrChange,"Status changed after click on checkbox");
		Log.altVerify(true, !initialStatusTxtFld.equals(txtValAftrEdit),"TextField value changed on edit");
		
		Billing_CustomerLookup.btnReset().click();
		Browser.waitForReady();
		
		// Both values are read again after Reset and compared with the values taken before any
		// edit.
		boolean statusAftrReset = Billing_CustomerLookup.chkCustomer().ischecked();
		String txtValAftrReset = Billing_CustomerLookup.tfCustomerName().getValue();
		Log.altVerify(true,initialStatusChkBox==statusAftrReset ,"Checkbox Value reverted after click on reset button.");
		Log.altVerify(true,initialStatusTxtFld.equals(txtValAftrReset),"TextField value reverted on click on reset button.");
		
		
	}
	catch(Exception excep)
	{
		Log.errorHandler("An exception occured while executing the "+description+": "+ excep.getMessage());
	}
}

/**
 * Test case 29.16: opens the Help link, switches to the window titled "Help" for a screenshot and
 * closes it through Selenium's JavaScript eval.
 */
public void verifyBillingHelp()
{
	
	String description="Verify User should see a new window or new a tab and with the help details on clicking Help Link";
	Log.startTestCase("Test Case ID: 29.16 Description: " + description);
	try
	{
	 Billing_Export_BillingExport.open();
	 Billing_Export_BillingExport.lnkHelp().click();
		Browser.waitForReady();

		//Select the opened window
		try
		{
			// The inner finally returns focus to the main window even if selecting or closing the
			// Help window throws, so later steps act on the application window.
			Browser.selectWindow("Help");
	
			Log.logScriptInfo("Manually verify the Billing Help window");
			Log.logScreenCapture("Manually verify the Billing Help window");			
			SeleniumCore.getBrowser().getSeleniumAPI().getEval("this.browserbot.getUserWindow().close()");
		}
		finally
		{
			//Return to the main window
			Browser.selectWindow("null");
		}
	}
	catch(Exception excep)
	{
		Log.errorHandler("An exception occured while executing the "+description+": "+ excep.getMessage());
	}
}




//Verify Billing Audit Event
/*
 ***********************************************************************************
 * @function Name         : verifyBillingAudit()
 *
 * @function Desc          : Verify the Audit Event for Billing Module
 ***********************************************************************************
 */
public void verifyBillingAudit() 
{
	// Searches the audit criteria with "Billing" as both event and service, then expects the Audit
	// Summary Report page.
	String description="Verify user should see the audit report of the selected Service and Event";
	Log.startTestCase(" Test case ID -  29.18 - Test Case description: "+description);
	try 
	{
		//Open viewAuditRpt page and generate the report for the Billing events.
		Audit_Criteria_ViewAuditReport.open();
		Audit_Criteria_ViewAuditReport.tfEvent().setText("Billing");
		Audit_Criteria_ViewAuditReport.tfService().setText("Billing");
		Audit_Criteria_ViewAuditReport.btnViewAuditRpt().click();
		Browser.waitForReady();
		// When the report page is missing, the thrown exception is caught by this method's own
		// catch and logged with the method name.
		if (Audit_AuditSummaryReport.exists()) 
		{
			Log.logScreenCapture("Generated Audit Events  for Billing, manually verify the report.");
			Log.logScriptInfo("Generated Audit Events  for Billing, manually verify the report.");
		} 
		else
			throw new Exception("After clicking the 'View Audit Report' button the 'Audit Summary Report' page is not opened");
		} 
		catch (Exception excep)
		{
			Log.errorHandler("An exception occurred in verifyBillingAudit() Exception is "+excep.getMessage());
		}
		
	}


/**
 * Runs after testBilling and its logout; EBSetup is terminated before the log is closed.
 */
@After
public void tearDown() throws Exception 
{
	EBSetup.terminate();
	//Termination of current test suite
	Log.terminate();
}
}
