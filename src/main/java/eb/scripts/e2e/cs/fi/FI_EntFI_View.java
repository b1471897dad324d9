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
import eb.applibs.e2e.cs.common.Ent_FI_Edit_EditFI;
import eb.applibs.e2e.cs.common.Ent_FI_View_ViewFI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FI_EntFI_View {

	//Declaration of Globals
	final String sTESTDATA_FILENAME = "EB_E2E_CS_EB_Testdata";
	static final String sTESTDATA_PREFIX_SHEETNAME = "BE_Prefix";
	private static String sFunction = "CSFI";	
	private static String sFIUserPrefix = "";
	private static String sFIUserPswd = "";			
	/**
	 * Written by the test from the properties file, and false until then.
	 */
	private static boolean bTerminateTest = false;
	private static boolean bUsersSetup = false;
	
	@Before
	public void setUp() throws Exception {

		//Setting the Script details and fetching the details from Excel 
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verify the UI functionalities of FI VIEW - Settings Screens";
		Log.gsScriptAuthor = "Jordan Blake";		
		// Builds a backslash-separated path from the class name. For example,
		// "eb.scripts.e2e.cs.fi.FI_EntFI_View" becomes "eb\scripts\e2e\cs\fi\FI_EntFI_View",
		// appended to the project path. It depends on gsScriptName, so it must stay after line 36.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		//Initialize the logs
		Log.initialize();

		//Initialize EBSetup and Load the EB Properties
		EBSetup.loadEBProperties();
		
		//Log the Script Title/ Description to the System
		Log.logBanner("Verify the UI functionalities of FI VIEW - Settings Screens");

		//Start the browser
		Browser.start();

		//Fetch password and user prefix for login
		sFIUserPswd = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(2);
		// Both values come from row "1" of the prefix sheet: column 1 is the user prefix and
		// column 2 the password. Only the prefix is upper-cased, and only the password is later
		// passed to SystemLogin.login.
		sFIUserPrefix = Excel.getXlsRowData(sTESTDATA_FILENAME, sTESTDATA_PREFIX_SHEETNAME, "1").get(1).toUpperCase();
		
		//Initialize the Environment Setup
		EBSetup.initialize(sFunction, sFIUserPrefix, sFIUserPswd);			
	}
	

	@Test
	public void testFIViewSettings() {		
		try {	
			//Fetch Boolean values from the properties file
			bTerminateTest = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.TERMINATE_KEY,EBSetup.gsEBPropFile));
			bUsersSetup = Boolean.valueOf(Log.getPropertyFromFile(EBSetup.SETUPUSERS_KEY,EBSetup.gsEBPropFile));				

			//Stop executing the script if there is any  error during setup
			if(bTerminateTest == false && bUsersSetup == true) {

				Browser.loadURL(EBSetup.stSystemURL);
				SystemLogin.login(sFIUserPswd);
			
				//Calling the Verify methods
				verifyFIEntEditScreens();
				verifyPositivePayScreen();
				verifyOnlineStmtScreen();
				verifyBalanceInqScreen();
				verifyCheckScreen();
				verifyBalInq();
				verifyAcctActivityPerm();
				verifyAllDebits();
				verifyAllCredits();
				verifyPaidChecks();
				verifyDepositTickets();
				verifyDepositedItems();
				verifyViewStopPayReq();
				verifyViewDebitMemos();		
				verifyViewOTCChecks();
				verifyViewIssues();			
				verifyViewVoids();
				verifyViewCheckStatus();
				verifyLoanInqPerm();
				verifyReqSingleStops();
				verifyReqStopsRange();
				verifyReqMultiStop();	
				verifyXferPerm();
				verifyRecurFutureDt();
				verifyAcctXferPage();
				verifyLoanXferPermPage();			
				} else {
					// This branch logs an error only. It performs no login and no checks, but the
					// finally block still runs.
					Log.errorHandler("Error occurred during creation of FI User , hence stoping the suite execution");
				}			
		}
	catch (Exception e) {
		// getMessage() may be null for some exceptions, and that null is passed to errorHandler as
		// is.
		Log.errorHandler(e.getMessage());
		}finally {
			// This runs on every path, including the error branch and a caught exception. It waits
			// for the Exit link first so the logout does not act on a page still loading.
			AdministrationUI.lnkExit().waitForExistence(Log.giAutomationLongTO);
			//logout of the system
			AdministrationUI.logoutFromSystemSide();
		}
	}
		
	public void verifyFIEntEditScreens(){		
				
		try {			
			
			// The expected text has two spaces after the period and must match the dialog exactly.
			String sConfirmPopupMsg = "This operation may impact several organizations.  Continue?";
			Log.startTestCase("TestCase ID:6.1 - TestCase Description:FI View");
			
			Ent_FI_Edit_EditFI.open();
			
			//verify if Financial Institution Name field is editable
			Log.altVerify(true,SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.tfFIName().sLocator),"TextField: "+"Financial Institution Name "+Ent_FI_Edit_EditFI.tfFIName().sLocator+" is editable");						
			
			Log.startTestCase("TestCase ID:6.2 - TestCase Description:FI View");	
			// Drops the first five characters of the generated value. A value shorter than five
			// characters throws StringIndexOutOfBoundsException, which the catch below logs,
			// ending this method.
			Ent_FI_Edit_EditFI.tfFIName().setText(DateTime.genDateBasedRandVal().substring(5));
			
			// This must be armed before the Submit click so the confirmation is answered with
			// Cancel. getConfirmation then reads and consumes that dialog's text.
			Browser.chooseCancelOnNextConfirmation();
			Ent_FI_Edit_EditFI.btnSubmit().click();
			//verify the Confirmation "This operation may impact several organizations.  Continue?" popup message
	    	Log.altVerify(sConfirmPopupMsg, Browser.getConfirmation(), true);
			
			// Reset puts the name field back after the cancelled submit.
			Ent_FI_Edit_EditFI.btnReset().click();
		
		}catch (Exception e) {
			Log.errorHandler(e.getMessage());			
		}
	}

	
	public void verifyPositivePayScreen(){		
		try {
					
			/* TestCase ID:6.3-TestCase Description: Hyperlinks */	
			Log.startTestCase("TestCase ID:6.3 - TestCase Description:Hyperlinks");			
			
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkPositivePay().click();
						
			Browser.waitForReady();
			// The page heading is checked in the main frame. The Ent_FI_Edit_EditFI controls are
			// used only after switching back to the top frame.
			Browser.selectFrame(AdministrationUI.sMainFrame);						
			
			//verify the text:'Positive Pay Settings for <organization id>' on Positive Pay page
			Log.altVerify(true,Browser.textExists("regexpi:Positive Pay Settings for "+ EBSetup.sOrganization_Id), "Text: "+ "Positive Pay Settings for " +EBSetup.sOrganization_Id+" exists on page");
						
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			/* TestCase ID:6.4-TestCase Description: Positive Pay  */	
			Log.startTestCase("TestCase ID:6.4 - TestCase Description:Positive Pay");	
			
			//get the 'Rows Per Page' field value from Positive Pay page
			String sRowCnt = Ent_FI_Edit_EditFI.tfRowsPerPage().getValue();
			// Adds one so the submit carries a changed value, for example "25" becomes "26". An
			// empty or non-numeric field makes parseInt throw NumberFormatException, which is
			// caught below and skips the rest of this method.
			int iRowCnt = Integer.parseInt(sRowCnt)+1;
			Ent_FI_Edit_EditFI.tfRowsPerPage().setText(iRowCnt+"");
			
			Ent_FI_Edit_EditFI.btnSubmit().click();
			
			//Checking for confirmation window-Click OK on confirmation 
			if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {				

				// Reading the confirmation consumes the pending dialog. Without this, the next
				// browser command runs while the dialog is still open.
				Browser.getConfirmation();
			} else {

				//Error message, when confirmation window doesn't appear on the screen
				Log.errorHandler("Confirmation: 'This operation may impact several organizations.  Continue?' not present");
			}			
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);			
			
			//verify the text:'Settings have been updated' on Positive Pay page
			Log.altVerify(true,Browser.textExists("Settings have been updated"), "Text: "+ "'Settings have been updated' "+ "exists on page");
			
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			/* TestCase ID:6.5-TestCase Description: Positive Pay  */		
			Log.startTestCase("TestCase ID:6.5 - TestCase Description:Positive Pay");				
			
			// The second visit starts from the page left after the submit, without reopening Edit
			// FI.
			Ent_FI_Edit_EditFI.lnkPositivePay().click();
			
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			//verify the text:'Positive Pay Settings for <organization id>' on Positive Pay page
			Log.altVerify(true,Browser.textExists("regexpi:Positive Pay Settings for "+ EBSetup.sOrganization_Id), "Text: "+ "Positive Pay Settings for " +EBSetup.sOrganization_Id+" exists on page");
			
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			//get the 'Rows Per Page' field value from Positive Pay page
			String sRowCnt2 = Ent_FI_Edit_EditFI.tfRowsPerPage().getValue();
			// Types one less than the stored value and resets it. Reset should bring back
			// sRowCnt2, the value saved by the earlier submit. For example, 25 is submitted as 26,
			// then 26 is read, 25 is typed, and Reset shows 26 again. The starting value is then
			// submitted again.
			int iRowCnt2 = Integer.parseInt(sRowCnt2)-1;
			Ent_FI_Edit_EditFI.tfRowsPerPage().setText(iRowCnt2+"");
			Ent_FI_Edit_EditFI.btnReset().click();
			
			//verify the 'Rows Per Page' field value with the value reflected after reset
			Log.altVerify(sRowCnt2,Ent_FI_Edit_EditFI.tfRowsPerPage().getValue(),true);		
			Log.altVerify(iRowCnt+"",sRowCnt2,true);
			Ent_FI_Edit_EditFI.tfRowsPerPage().setText(sRowCnt);
			Ent_FI_Edit_EditFI.btnSubmit().click();
			if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
				Browser.getConfirmation();
			Browser.waitForReady();
						
		}catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}	
	
	}
	
	
	public void verifyOnlineStmtScreen(){		
			
		try {		
			/* TestCase ID:6.6-TestCase Description: Online statements  */	
			Log.startTestCase("TestCase ID:6.6 - TestCase Description:Online statements");
			
			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkOnlineStatements().click();
			
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			//verify the text:'Online Statements Settings for <organization id>' on Online Statements page
			Log.altVerify(true,Browser.textExists("regexpi:Online Statements Settings for "+ EBSetup.sOrganization_Id), "Text: "+ "Online Statements Settings for " +EBSetup.sOrganization_Id+" exists on page");
			
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			//get the Max entries in Account pickList field value from Online Statements page
			String sAcctPickListCnt = Ent_FI_Edit_EditFI.tfAcctPickList().getValue();
			// Same +1 pattern as Rows Per Page: the submit must carry a changed value, and a
			// non-numeric field ends the method through the catch.
			int iAcctPickListCnt = Integer.parseInt(sAcctPickListCnt)+1;
			Ent_FI_Edit_EditFI.tfAcctPickList().setText(iAcctPickListCnt+"");
			
			Ent_FI_Edit_EditFI.btnSubmit().click();
			
			//Checking for confirmation window-Click OK on confirmation 
			if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {				

				Browser.getConfirmation();
			} else {

				//Error message, when confirmation window doesn't appear on the screen
				Log.errorHandler("Confirmation: 'This operation may impact several organizations.  Continue?' not present");
			}			
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);			
			
			//verify the text:'Settings have been updated' on Online Statements page
			Log.altVerify(true,Browser.textExists("Settings have been updated"), "Text: "+ "'Settings have been updated' "+ "exists on page");				
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			/* TestCase ID:6.7-TestCase Description: Online statements */	
			Log.startTestCase("TestCase ID:6.7 - TestCase Description:Online statements");
			
			Ent_FI_Edit_EditFI.lnkOnlineStatements().click();
			
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			//verify the text:'Online Statements Settings for <organization id>' on Online Statements page
			Log.altVerify(true,Browser.textExists("regexpi:Online Statements Settings for "+ EBSetup.sOrganization_Id), "Text: "+ "Online Statements Settings for " +EBSetup.sOrganization_Id+" exists on page");
			
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			//get the Max entries in Account pickList field value from Online Statements page
			String sAcctPickListCnt2 = Ent_FI_Edit_EditFI.tfAcctPickList().getValue();
			// Typed and reset. The check below expects the value saved by the submit in 6.6; the
			// starting value is then submitted again.
			int iAcctPickListCnt2 = Integer.parseInt(sAcctPickListCnt2)-1;
			Ent_FI_Edit_EditFI.tfAcctPickList().setText(iAcctPickListCnt2+"");
			Ent_FI_Edit_EditFI.btnReset().click();
			
			//verify the Max entries in Account pickList field value with the value reflected after reset
			Log.altVerify(sAcctPickListCnt2,Ent_FI_Edit_EditFI.tfAcctPickList().getValue(),true);						
			Ent_FI_Edit_EditFI.tfAcctPickList().setText(sAcctPickListCnt);
			Ent_FI_Edit_EditFI.btnSubmit().click();
			if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
				Browser.getConfirmation();
			Browser.waitForReady();
						
		}catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}		
	}
		
	
	public void verifyBalanceInqScreen(){		
		
		try {		
									
			/* TestCase ID:6.8-TestCase Description:Balance Inquiry  */
			Log.startTestCase("TestCase ID:6.8 - TestCase Description:Balance Inquiry");

			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkBalanceInquiry().click();

			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);

			//verify the text:'Balance Inquiry Settings for <organization id>' on Balance Inquiry page
			Log.altVerify(true,Browser.textExists("regexpi:Balance Inquiry Settings for "+ EBSetup.sOrganization_Id), "Text: "+ "Balance Inquiry Settings for " +EBSetup.sOrganization_Id+" exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			//get the Rows Per page field value from Balance Inquiry page
			String sRowsPerPageCnt = Ent_FI_Edit_EditFI.tfRowsPerPage().getValue();
			// Same +1 change so the submit has something to save. This value is what 6.9 and 6.10
			// later find on the page.
			int iRowsPerPageCnt = Integer.parseInt(sRowsPerPageCnt)+1;
			Ent_FI_Edit_EditFI.tfRowsPerPage().setText(iRowsPerPageCnt+"");
			Ent_FI_Edit_EditFI.btnSubmit().click();
			
			//Checking for confirmation window-Click OK on confirmation 
			if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {				

				Browser.getConfirmation();
			} else {

				//Error message, when confirmation window doesn't appear on the screen
				Log.errorHandler("Confirmation: 'This operation may impact several organizations.  Continue?' not present");
			}			
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);			
			
			//verify the text:'Settings have been updated' on Balance Inquiry page
			Log.altVerify(true,Browser.textExists("Settings have been updated"), "Text: "+ "'Settings have been updated' "+ "exists on page");	
			
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			/* TestCase ID:6.9-TestCase Description:Balance Inquiry  */
			Log.startTestCase("TestCase ID:6.9 - TestCase Description:Balance Inquiry");
			
			Ent_FI_Edit_EditFI.lnkBalanceInquiry().click();
			
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			//verify the text:'Balance Inquiry Settings for <organization id>' on Balance Inquiry page
			Log.altVerify(true,Browser.textExists("regexpi:Balance Inquiry Settings for "+ EBSetup.sOrganization_Id), "Text: "+ "Balance Inquiry Settings for " +EBSetup.sOrganization_Id+" exists on page");
			
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			// Done must lead back to the Edit FI page, because 6.10 clicks the Balance Inquiry
			// link from there without reopening.
			Ent_FI_Edit_EditFI.btnDone().click();			
			
			Browser.waitForReady();
			Log.altVerifyFatal(true,Ent_FI_Edit_EditFI.exists(), Ent_FI_Edit_EditFI.sPageHeader+" loaded: ");
			
			/* TestCase ID:6.10-TestCase Description:Balance Inquiry  */
			Log.startTestCase("TestCase ID:6.10 - TestCase Description:Balance Inquiry");
			
			Ent_FI_Edit_EditFI.lnkBalanceInquiry().click();
			
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			//verify the text:'Balance Inquiry Settings for <organization id>' on Balance Inquiry page
			Log.altVerify(true,Browser.textExists("regexpi:Balance Inquiry Settings for "+ EBSetup.sOrganization_Id), "Text: "+ "Balance Inquiry Settings for " +EBSetup.sOrganization_Id+" exists on page");
			
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			//get the Rows Per page field value from Balance Inquiry page
			String sRowsPerPageCnt2 = Ent_FI_Edit_EditFI.tfRowsPerPage().getValue();
			// Typed and reset. The check expects the value stored by the 6.8 submit; the starting
			// value is then submitted again.
			int iRowsPerPageCnt2 = Integer.parseInt(sRowsPerPageCnt2)-1;
			Ent_FI_Edit_EditFI.tfRowsPerPage().setText(iRowsPerPageCnt2+"");
			Ent_FI_Edit_EditFI.btnReset().click();
			
			//verify Rows Per page field value with the value reflected after reset
			Log.altVerify(sRowsPerPageCnt2,Ent_FI_Edit_EditFI.tfRowsPerPage().getValue(),true);			
			Ent_FI_Edit_EditFI.tfRowsPerPage().setText(sRowsPerPageCnt);
			Ent_FI_Edit_EditFI.btnSubmit().click();
			if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
				Browser.getConfirmation();
			Browser.waitForReady();
			
			} catch (Exception e) {
			
			Log.errorHandler(e.getMessage());
		}
	}
	
	
	public void verifyCheckScreen(){		
			
		try {		
			/* TestCase ID:6.11-TestCase Description:Check  */
			Log.startTestCase("TestCase ID:6.11 - TestCase Description:Check");

			Ent_FI_Edit_EditFI.open();
			Ent_FI_Edit_EditFI.lnkCheck().click();

			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);

			//verify the text:'Check Settings for <organization id>' on Check page
			Log.altVerify(true,Browser.textExists("regexpi:Check Settings for "+ EBSetup.sOrganization_Id), "Text: "+ "Check Settings for " +EBSetup.sOrganization_Id+" exists on page");
			
			Browser.selectFrame(AdministrationUI.sTopFrame);			

			//get the Rows Per page field value from Check page
			String sCheckRowsPerPageCnt = Ent_FI_Edit_EditFI.tfRowsPerPage().getValue();
			// The +1 change is submitted; after the check below, the page is reopened and the
			// starting value is submitted again.
			int iCheckRowsPerPageCnt = Integer.parseInt(sCheckRowsPerPageCnt)+1;
			Ent_FI_Edit_EditFI.tfRowsPerPage().setText(iCheckRowsPerPageCnt+"");
				
			Ent_FI_Edit_EditFI.btnSubmit().click();
			
			//Checking for confirmation window-Click OK on confirmation 
			if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {				

				Browser.getConfirmation();
			} else {

				//Error message, when confirmation window doesn't appear on the screen
				Log.errorHandler("Confirmation: 'This operation may impact several organizations.  Continue?' not present");
			}			
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);			
			
			//verify the text:'Settings have been updated' on Check page
			Log.altVerify(true,Browser.textExists("Settings have been updated"), "Text: "+ "'Settings have been updated' "+ "exists on page");	
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			//Revert the Row Perpage pick list
			Ent_FI_Edit_EditFI.lnkCheck().click();
			Browser.waitForReady();
			Ent_FI_Edit_EditFI.tfRowsPerPage().setText(sCheckRowsPerPageCnt);
			Ent_FI_Edit_EditFI.btnSubmit().click();
			if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
				Browser.getConfirmation();
			Browser.waitForReady();
			
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}
	}
	
	
	public void verifyBalInq() { 		
		
		try {		
			
			/* TestCase ID:6.12-TestCase Description:Check  */
			Log.startTestCase("TestCase ID:6.12 - TestCase Description:Check");
			
			// Opens the View FI page but clicks a link from Ent_FI_Edit_EditFI, so the same link
			// locators are used on both pages.
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkBalanceInquiry().click();
			
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			//verify the text:'Balance Inquiry Settings for <organization id>' on Balance Inquiry page
			Log.altVerify(true,Browser.textExists("regexpi:Balance Inquiry Settings for "+ EBSetup.sOrganization_Id), "Text: "+ "Balance Inquiry Settings for " +EBSetup.sOrganization_Id + " exists on page");
			
			Browser.selectFrame(AdministrationUI.sTopFrame);			
			
			// On the View FI path, Done must return to the View FI page, which the fatal check
			// below requires.
			Ent_FI_Edit_EditFI.btnDone().click();			
						
			Browser.waitForReady();
			Log.altVerifyFatal(true, Ent_FI_View_ViewFI.exists(),
								"Page '" + Ent_FI_View_ViewFI.sPageHeader +"' did not open.");			
			
		} catch (Exception e) {
			Log.errorHandler(e.getMessage());
		}	
	
	}
	
		
	public void verifyAcctActivityPerm() {

		try {		

			/* TestCase ID:7.1- TestCase Description: Account Activity  */
			Log.startTestCase("TestCase ID:7.1- FI user reviews View FI > Account Activity read only page");

			//open View FI page
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkAcctActivityPermissions().click();

			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);

			//verify the text:'Transaction Inquiry / Account Activity Settings for <organization id>' on Account Activity Settings page
			Log.altVerify(true,Browser.textExists("Transaction Inquiry / Account Activity Settings for "+ EBSetup.sOrganization_Id.toUpperCase()), "Text: "+ "Transaction Inquiry / Account Activity Settings for " +EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			//verify if Current and Previous Day option is not editable
			Log.altVerify(true,!SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.rbCurandPrevDay().sLocator), "Account activity permissions page is not editable: ");
			
			} catch (Exception e) {
			Log.errorHandler(e.getMessage());
			}	
	}

	
	public void verifyAllDebits() {
		
		try {	
			
			/* TestCase ID:7.2- TestCase Description: View FI > View All Debits read only page  */
			Log.startTestCase("TestCase ID:7.2 - FI user reviews View FI > View All Debits read only page ");
			
			//open View FI page
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkViewAllDebits().click();
						
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			//verify the text:'Transaction Inquiry / All Debits Settings for <organization id>' on View All Debits page
			Log.altVerifyFatal(true,Browser.textExists("Transaction Inquiry / All Debits Settings for "+ EBSetup.sOrganization_Id.toUpperCase()), "Text: "+ "Transaction Inquiry / All Debits Settings for " +EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			//verify if Hosted Items field is not present
			Log.altVerify(true,!Ent_FI_Edit_EditFI.tfHostItems().isElementPresent(), "View All Debits page is not editable: ");
			
			} catch (Exception e) {
			Log.errorHandler(e.getMessage());
			}	
	}

	
	public void verifyAllCredits() {
		
		try {
			
			/* TestCase ID:7.3- TestCase Description: View FI > View All Credits read only page  */
			Log.startTestCase("TestCase ID:7.3 - FI user reviews View FI > View All Credits read only page ");
			//open View FI page
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkViewAllCredits().click();			
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			//verify the text:'Transaction Inquiry / All Credits Settings for <organization id>' on View All Credits page
			Log.altVerifyFatal(true,Browser.textExists("Transaction Inquiry / All Credits Settings for "+ EBSetup.sOrganization_Id.toUpperCase()), "Text: "+ "Transaction Inquiry / All Credits Settings for " +EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			//verify if Hosted Items field is not present
			Log.altVerify(true,!Ent_FI_Edit_EditFI.tfHostItems().isElementPresent(), "View All Credits page is not editable: ");		
			
			} catch (Exception e) {
			Log.errorHandler(e.getMessage());
			}	
	}
		

	public void verifyPaidChecks() {

		try {
			
			/* TestCase ID:7.4- TestCase Description: Paid Checks  */
			Log.startTestCase("TestCase ID:7.4 - FI user reviews View FI > Paid Checks read only page");
			
			//open View FI page
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkPaidChecks().click();			
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			//verify the text:'Transaction Inquiry / Paid Checks Settings for <organization id>' on Paid Checks page
			Log.altVerifyFatal(true,Browser.textExists("Transaction Inquiry / Paid Checks Settings for "+ EBSetup.sOrganization_Id.toUpperCase()), "Text: "+ "Transaction Inquiry / Paid Checks Settings for " +EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			//verify if Hosted Items field is not present
			Log.altVerify(true,!Ent_FI_Edit_EditFI.tfHostItems().isElementPresent(), "Paid Checks page is not editable: ");
						
			} catch (Exception e) {
			Log.errorHandler(e.getMessage());
			}	
	}

	
	public void verifyDepositTickets() {
		
		try {
			
			/* TestCase ID:7.5- TestCase Description: View FI > View Deposit Tickets read only page */
			Log.startTestCase("TestCase ID:7.5 - FI user reviews View FI > View Deposit Tickets read only page");
			
			//open View FI page
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkViewDepositTickets().click();
			Browser.waitForReady();
			
			Browser.selectFrame(AdministrationUI.sMainFrame);			
			//verify the text:'Transaction Inquiry / Deposit Tickets Settings for <organization id>' on View Deposit Tickets page
			Log.altVerifyFatal(true,Browser.textExists("Transaction Inquiry / Deposit Tickets Settings for "+ EBSetup.sOrganization_Id.toUpperCase()), "Text: "+ "Transaction Inquiry / Deposit Tickets Settings for " +EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			//verify if Hosted Items field is not present
			Log.altVerify(true,!Ent_FI_Edit_EditFI.tfHostItems().isElementPresent(), "View Deposit Tickets page is not editable: ");			
						
			} catch (Exception e) {
			Log.errorHandler(e.getMessage());
			}	
	}

	public void verifyDepositedItems() {
		
		try {
		
			/* TestCase ID:7.6- TestCase Description: View FI > View Deposited Items read only page */
			Log.startTestCase("TestCase ID:7.6 - FI user reviews View FI > View Deposited Items read only page");
			
			//open View FI page
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkViewDepositedItems().click();
			
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			//verify the text:'Transaction Inquiry / Deposited Items Settings for <organization id>' on View Deposited Items page
			Log.altVerifyFatal(true,Browser.textExists("Transaction Inquiry / Deposited Items Settings for "+ EBSetup.sOrganization_Id.toUpperCase()), "Text: "+ "Transaction Inquiry / Deposited Items Settings for " +EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			//verify if Hosted Items field is not present
			Log.altVerify(true,!Ent_FI_Edit_EditFI.tfHostItems().isElementPresent(), "View Deposited Items page is not editable");
			
			} catch (Exception e) {
			Log.errorHandler(e.getMessage());
			}	
	}

	
	public void verifyViewStopPayReq() {
		
		try {			
			
			/* TestCase ID:7.7- TestCase Description: View FI > View Stop Payments read only page */	
			Log.startTestCase("TestCase ID:7.7 - FI user reviews View FI > View Stop Payments read only page");
			
			//open View FI page
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkViewStopPaymentRequests().click();
			
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			//verify the text:'Transaction Inquiry / Stop Payments Settings for <organization id>' on View Stop Payments page
			Log.altVerifyFatal(true,Browser.textExists("Transaction Inquiry / Stop Payments Settings for "+ EBSetup.sOrganization_Id.toUpperCase()), "Text: "+ "Transaction Inquiry / Stop Payments Settings for " +EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			//verify if Hosted Items field is not present
			Log.altVerify(true,!Ent_FI_Edit_EditFI.tfHostItems().isElementPresent(), "View Stop Payments page is read only: ");
			
			} catch (Exception e) {
			Log.errorHandler(e.getMessage());
			}	
	}

	
	public void verifyViewDebitMemos() {
		
		try {	
			
			/* TestCase ID:7.8- TestCase Description: View FI > View Debit Memos read only page */
			Log.startTestCase("TestCase ID:7.8 - TFI user reviews View FI > View Debit Memos read only page");
			
			//open View FI page
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkViewDebitMemos().click();
			
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			//verify the text:'Transaction Inquiry / Debit Memos Settings for <organization id>' on View Debit Memos page
			Log.altVerifyFatal(true,Browser.textExists("Transaction Inquiry / Debit Memos Settings for "+ EBSetup.sOrganization_Id.toUpperCase()), "Text: "+ "Transaction Inquiry / Debit Memos Settings for " +EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			//verify if Hosted Items field is not present
			Log.altVerify(true,!Ent_FI_Edit_EditFI.tfHostItems().isElementPresent(), "View Debit Memos page is not editable");
			
			} catch (Exception e) {
			Log.errorHandler(e.getMessage());
			}	
	}

	
	public void verifyViewOTCChecks() {
		
		try {
			
			/* TestCase ID:7.9- TestCase Description: View FI > View OTC Checks read only page */	
			Log.startTestCase("TestCase ID:7.9 - FI user reviews View FI > View OTC Checks read only page");
			
			//open View FI page
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkViewOTCChecks().click();
			Browser.waitForReady();
			
			Browser.selectFrame(AdministrationUI.sMainFrame);			
			//verify the text:'Transaction Inquiry / OTC Checks Settings for <organization id>' on View OTC Checks page
			Log.altVerifyFatal(true,Browser.textExists("Transaction Inquiry / OTC Checks Settings for "+ EBSetup.sOrganization_Id.toUpperCase()), "Text: "+ "Transaction Inquiry / OTC Checks Settings for " +EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			//verify if Hosted Items field is not present
			Log.altVerify(true,!Ent_FI_Edit_EditFI.tfHostItems().isElementPresent(), "View OTC Checks page is not editable");			
			
			} catch (Exception e) {
			Log.errorHandler(e.getMessage());
			}	
	}

	
	public void verifyViewIssues() {
		
		try {
			
			/* TestCase ID:7.10- TestCase Description: View FI > View Issues read only page */
			Log.startTestCase("TestCase ID:7.10 - FI user reviews View FI > View Issues read only page");
			
			//open View FI page
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkViewIssues().click();			
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			//verify the text:'Transaction Inquiry / Issues Settings for <organization id>' on View Issues page
			Log.altVerifyFatal(true,Browser.textExists("Transaction Inquiry / Issues Settings for "+ EBSetup.sOrganization_Id.toUpperCase()), "Text: "+ "Transaction Inquiry / Issues Settings for " +EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			//verify if Hosted Items field is not present
			Log.altVerify(true,!Ent_FI_Edit_EditFI.tfHostItems().isElementPresent(), "View Issues page is read only: ");			
			
			} catch (Exception e) {
			Log.errorHandler(e.getMessage());
			}	
	}


	public void verifyViewVoids() {
		
		try {
		
			/* TestCase ID:7.11- TestCase Description: View FI > View Voids read only page  */
			Log.startTestCase("TestCase ID:7.11 - FI user reviews View FI > View Voids read only page");
			
			//open View FI page
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkViewVoids().click();			
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
						
			//verify the text:'Transaction Inquiry / Voids Settings for <organization id>' on View Voids page
			Log.altVerifyFatal(true,Browser.textExists("Transaction Inquiry / Voids Settings for "+ EBSetup.sOrganization_Id.toUpperCase()), "Text: "+ "Transaction Inquiry / Voids Settings for " +EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			//verify if Hosted Items field is not present
			Log.altVerify(true,!Ent_FI_Edit_EditFI.tfHostItems().isElementPresent(), "View Voids page is read only: ");			
			
			} catch (Exception e) {
			Log.errorHandler(e.getMessage());
			}	
	}

	
	public void verifyViewCheckStatus() {
		
		try {	
			
			/* TestCase ID:7.12- TestCase Description: View FI > View Check Status read only page */	
			Log.startTestCase("TestCase ID:7.12 - FI user reviews View FI > View Check Status read only page");
			
			//open View FI page
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkViewCheckStatus().click();
			Browser.waitForReady();
			
			Browser.selectFrame(AdministrationUI.sMainFrame);
			//verify the text:'Transaction Inquiry / Check Status Settings for <organization id>' on View Check Status page
			Log.altVerifyFatal(true,Browser.textExists("Transaction Inquiry / Check Status Settings for "+ EBSetup.sOrganization_Id.toUpperCase()), "Text: "+ "Transaction Inquiry / Check Status Settings for " +EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			//verify if Hosted Items field is not present
			Log.altVerify(true,!Ent_FI_Edit_EditFI.tfHostItems().isElementPresent(), "View Check Status page is not editable");
			
			} catch (Exception e) {
			Log.errorHandler(e.getMessage());
			}	
	}
	
	public void verifyLoanInqPerm() {
		
		try {			
			
			/* TestCase ID:7.13- TestCase Description: View FI > Loan Inquiry Permissions read only page  */	
			Log.startTestCase("TestCase ID:7.13 - FI user reviews View FI > Loan Inquiry Permissions read only page");
			
			//open View FI page
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkLoanInqPerm().click();			
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			//verify the text:'Transaction Inquiry / Loan Settings for <organization id>' on Loan Inquiry Permissions page
			Log.altVerifyFatal(true,Browser.textExists("Transaction Inquiry / Loan Settings for "+ EBSetup.sOrganization_Id.toUpperCase()), "Text: "+ "Transaction Inquiry / Loan Settings for " +EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			//verify if Hosted Items field does not exist
			Log.altVerify(true,!Ent_FI_Edit_EditFI.tfHostItems().exists(), "Loan Inquiry Permissions page is read only: ");
						
			} catch (Exception e) {
			Log.errorHandler(e.getMessage());
			}	
	}
	
	
	public void verifyReqSingleStops() {
		
		try {	
			
			/* TestCase ID:7.15- TestCase Description: View FI > Request Single Stops read only page */
			Log.startTestCase("TestCase ID:7.15 - FI user reviews View FI > Request Single Stops read only page");
			
			//open View FI page
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkReqSingleStops().click();
			Browser.waitForReady();
			
			Browser.selectFrame(AdministrationUI.sMainFrame);
			//verify the text:'Stop Payment / Single Stop Settings for <organization id>' on Request Single Stops page
			Log.altVerifyFatal(true,Browser.textExists("Stop Payment / Single Stop Settings for "+ EBSetup.sOrganization_Id.toUpperCase()), "Text: "+ "Stop Payment / Single Stop Settings for " +EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			//verify if Place a Stop checkbox field is not editable		
			Log.altVerify(true,!SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.chkPlaceStop().sLocator), "Request Single Stops Permissions page is read only");				 			 			
			
			} catch (Exception e) {
			Log.errorHandler(e.getMessage());
			}		
	}
	
	
	public void verifyReqStopsRange() {
		
		try {
			
			/* TestCase ID:7.16- TestCase Description: View FI > Request Stops based on Range read only page */
			Log.startTestCase("TestCase ID:7.16 - FI user reviews View FI > Request Stops based on Range read only page");
			
			//open View FI page
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkReqStopsRange().click();
			
			Browser.waitForReady();			
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			//verify the text:'Stop Payment / Range Stop Settings for <organization id>' on Request Stops based on Range page
			Log.altVerifyFatal(true,Browser.textExists("Stop Payment / Range Stop Settings for "+ EBSetup.sOrganization_Id.toUpperCase()), "Text: "+ "Stop Payment / Range Stop Settings for " +EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			//verify if Place a Stop checkbox field is not editable
			Log.altVerify(true,!SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.chkPlaceStop().sLocator), "Request Stops based on Range Permissions page is read only");
			
			} catch (Exception e) {
			Log.errorHandler(e.getMessage());
			}	
	}

	
	public void verifyReqMultiStop() {
		
		try {
			
			/* TestCase ID:7.17- TestCase Description: View FI > Request Multi Stops read only page */	
			Log.startTestCase("TestCase ID:7.17 - FI user reviews View FI > Request Multi Stops read only page");
			
			//open View FI page
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkReqMultiStops().click();
			Browser.waitForReady();
			
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			//verify the text:'Stop Payment / Multi-Entry Stops Settings for <organization id>' on Request Multi Stops page
			Log.altVerifyFatal(true,Browser.textExists("Stop Payment / Multi-Entry Stops Settings for "+ EBSetup.sOrganization_Id.toUpperCase()), "Text: "+ "Stop Payment / Multi-Entry Stops Settings for " +EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			//verify if Place a Stop checkbox field is not editable
			Log.altVerify(true,!SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.chkPlaceStop().sLocator), "Request Multi Stops Permissions page is read only");			
			
			} catch (Exception e) {
			Log.errorHandler(e.getMessage());
			}	
	}

	
	public void verifyXferPerm() {
		
		try {
			
			/* TestCase ID:7.19- TestCase Description: View FI > Transfers Permissions read only page  */
			Log.startTestCase("TestCase ID:7.19 - FI user reviews View FI > Transfers Permissions read only page");
			
			//open View FI page
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkXferPerm().click();

			Browser.waitForReady();			
			Browser.selectFrame(AdministrationUI.sMainFrame);						
			
			//verify the text:'Transfer Settings for <organization id>' on Transfers Permissions page
			Log.altVerifyFatal(true,Browser.textExists("Transfer Settings for "+ EBSetup.sOrganization_Id.toUpperCase()), "Text: "+ "Transfer Settings for " +EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");
						
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			//verify if Quick Entry radio button is not editable
			Log.altVerify(true,!SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.rbQuickEntry().sLocator), "Transfers Permissions page is read only");			
						
			} catch (Exception e) {
			Log.errorHandler(e.getMessage());
			}	
	}

	
	public void verifyRecurFutureDt() {
		
		try {
			
			/* TestCase ID:7.20- TestCase Description: View FI > Transfers Permissions > Recurring and Future Dated read only page  */	
			Log.startTestCase("TestCase ID:7.20 - FI user reviews View FI > Transfers Permissions > Recurring and Future Dated read only page");
			
			//open View FI page
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkRecurringandFutureDated().click();
			
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			//verify the text:'Recurring Transfer Settings for <organization id>' on Recurring and Future Dated page
			Log.altVerifyFatal(true,Browser.textExists("Recurring Transfer Settings for "+ EBSetup.sOrganization_Id.toUpperCase()), "Text: "+ "Recurring Transfer Settings for " +EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			//verify if Previous Day radio button is not editable			
			Log.altVerify(true,!SeleniumCore.getBrowser().getSeleniumAPI().isEditable(Ent_FI_Edit_EditFI.rbPreviousDay().sLocator), "Recurring and Future Dated Permissions page is read only");
			
			} catch (Exception e) {
			Log.errorHandler(e.getMessage());
			}	
	}

	
	public void verifyAcctXferPage() {
		
		try {
			
			/* TestCase ID:7.21- TestCase Description: View FI > Transfers Permissions > Account Transfer read only page */	
			Log.startTestCase("TestCase ID:7.21 - FI user reviews View FI > Transfers Permissions > Account Transfer read only page");
			
			//open View FI page
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkAcctXfer().click();
			Browser.waitForReady();
			
			Browser.selectFrame(AdministrationUI.sMainFrame);
			
			//verify the text:'Account Transfer Settings for <organization id>' on Account Transfer page
			Log.altVerifyFatal(true,Browser.textExists("Account Transfer Settings for "+ EBSetup.sOrganization_Id.toUpperCase()), "Text: "+ "Account Transfer Settings for " +EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			//verify if Transfer Limit field is not present			
			Log.altVerify(true,!Ent_FI_Edit_EditFI.tfTransLimit().isElementPresent(), "Account Transfer Permissions page is read only");			
			
			} catch (Exception e) {
			Log.errorHandler(e.getMessage());
			}	
	}

	
	public void verifyLoanXferPermPage() {
		
		try {			
			
			/* TestCase ID:7.22- TestCase Description: View FI > Transfers Permissions > Loan Transfer Permission read only page */	
			Log.startTestCase("TestCase ID:7.22 - FI user reviews View FI > Transfers Permissions > Loan Transfer Permission read only page");
			
			//open View FI page
			Ent_FI_View_ViewFI.open();
			Ent_FI_Edit_EditFI.lnkLoanXferPerm().click();
			
			Browser.waitForReady();
			Browser.selectFrame(AdministrationUI.sMainFrame);
			//verify the text:'Loan Transfer Settings for <organization id>' on Loan Transfer Permission page
			
			Log.altVerifyFatal(true,Browser.textExists("Loan Transfer Settings for "+ EBSetup.sOrganization_Id.toUpperCase()), "Text: "+ "Loan Transfer Settings for " +EBSetup.sOrganization_Id.toUpperCase()+ " exists on page");
			Browser.selectFrame(AdministrationUI.sTopFrame);
			
			//verify if Transfer Limit field is not present			
			Log.altVerify(true,!Ent_FI_Edit_EditFI.tfTransLimit().isElementPresent(), "Loan Transfer Permissions page is read only: ");		
				
			} catch (Exception e) {
			Log.errorHandler(e.getMessage());
			}	
	}
	
	
	/**
	 * JUnit runs this after the test even when it fails. EBSetup.terminate comes before
	 * Log.terminate so its clean-up can still write to the open log.
	 */
	@After
	public void tearDown() throws Exception {

		//perform Environment Level clean-up
		EBSetup.terminate();		
		//close the script log
		Log.terminate();
		
	}

}
