package eb.scripts.e2e.pr.atr;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.pr.atr.AT_SequentialBatches;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Fills the sequential batch template form in three passes, driven by test data rows SBT1, SBT2
 * and SBT3. The last entry of the SBT3 pass is expected to be refused with a warning.
 */
public class EB_SequentialBatchTransfer {


	
	static final String sTESTDATA_FILENAME = "EB_E2E_BST_TestData";
	static final String sTESTDATA_SYS_LOGIN_SHEETNAME = "SystemLoginDetails";
	static final String sTESTDATA_CUST_LOGIN_SHEETNAME = "CustomerLoginDetails";
	static final String sTESTDATA_SEQUENTIALBATHCTRANSFER_SHEETNAME = "SequentialBT";
	
	// Global variables
	static Map<String, String> hmCustomerLogin, hmNickName,hmAmount;
    /**
     * Each row is read as a list. Index 0 holds the number of templates to add, index 1 the From
     * account and index 2 the To account.
     */
    List <String> lsTestData = new ArrayList<String>();

	
	
	@Before
public void setup() throws Exception {
	
	// Initialize the log variables so the application keeps track of what is going on
	Log.gsScriptName = this.getClass().getName().toString();
	Log.gsScriptDescription = "Set up for Batch sequential Transfer";
	Log.gsScriptAuthor = "tester01";
	Log.gsScriptTestArea = Platform.getCurrentProjectPath()
		+ Log.gsScriptName.replace(".", "\\");
	Log.initialize();
	
	EBSetup.loadEBProperties();
	Log.logBanner("Starting the Sequential Batch Transfer");

	// Start the browser
	Browser.start();
	
	// Read the customer login details from the test data
	hmCustomerLogin = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_CUST_LOGIN_SHEETNAME, "1");
	
	
	}

@Test
	public void testSBT() {

	Browser.loadURL(EBSetup.stCustomerURL);  	

 	try{
 		Log.startTestCase("Creating the 1000 Sequential batch Transfer");
 		CustomerLogin.loginToCustomerSide(hmCustomerLogin.get("Organization ID"),hmCustomerLogin.get("User ID"), hmCustomerLogin.get("Password"));
 		
		// The account transfer link appears only after login completes, so wait for it before
		// clicking.
		AT_SequentialBatches.lnkAcctTransfer().waitForExistence(Log.giAutomationLogType);
 		AT_SequentialBatches.lnkAcctTransfer().click();
 		
 		// wait for the account transfer page.
 		AT_SequentialBatches.stTransferPageTitle().waitForExistence(Log.giAutomationLogType);
  		
 		// Click Seq Batch Transfer link
	    AT_SequentialBatches.lnkSeqBatchTransfer().click();
 		AT_SequentialBatches.exists();
 	
 		
 	    // Click on maintain saved templates
 		AT_SequentialBatches.btnMaintainSavedTemplate().click();
 		AT_SequentialBatches.stMaintainSavedTemplateHeader().waitForExistence(Log.giAutomationLogType);
 	    
 		// Click on Add new templates
		AT_SequentialBatches.btnAddNewTemplates().click();
	
	//test data for count, from and to account.
	lsTestData=Excel.getXlsRowDataAsList(sTESTDATA_FILENAME, sTESTDATA_SEQUENTIALBATHCTRANSFER_SHEETNAME, "SBT1");
	String stFromAcc,stToAcc;
	// A row with fewer than three cells throws IndexOutOfBoundsException here, which lands in the
	// catch and then the logoff in finally.
	stFromAcc= lsTestData.get(1);
	stToAcc=lsTestData.get(2);
   
	// add the first set of sequential batches.
	for(int iCount=1; iCount<=Integer.parseInt(lsTestData.get(0));iCount++)
	{
		//Nick Name Uniquily generated
		AT_SequentialBatches.tfNickName().waitForExistence(Log.giAutomationNormalTO);
		AT_SequentialBatches.tfNickName().click();
		// substring(2, 7) keeps five characters of the generated value, so the value must be at
		// least seven characters long. The nickname differs between passes only if that slice
		// changes.
		AT_SequentialBatches.tfNickName().setText("Nick Name"+DateTime.genDateBasedRandVal().substring(2, 7) );
		
		// From Account
		AT_SequentialBatches.lstFromAccountArrow().click();
		AT_SequentialBatches.lstFromAccountOption(stFromAcc).click();
		
		// To Account
		AT_SequentialBatches.lstToAccountArrow().click();
		AT_SequentialBatches.lstToAccountOption(stToAcc).click();
		
		//Amount
		AT_SequentialBatches.tfAmount().focus();
		// The amount is a random whole number between 100 and 500, as produced by Randomize.
		AT_SequentialBatches.tfAmount().setText(Integer.toString(Randomize.generateRandomInt(100, 500)));
		AT_SequentialBatches.btnSaveNext().click();
				
	}
	
	//test data for count, from and to account.
	lsTestData=Excel.getXlsRowDataAsList(sTESTDATA_FILENAME, sTESTDATA_SEQUENTIALBATHCTRANSFER_SHEETNAME, "SBT2");
    stFromAcc= lsTestData.get(1);
	stToAcc=lsTestData.get(2);
	 
	// add the second set of sequential batches.
	for(int iCount=1; iCount<=Integer.parseInt(lsTestData.get(0));iCount++)
	{
		//Nick Name Uniquily generated
		AT_SequentialBatches.tfNickName().waitForExistence(Log.giAutomationNormalTO);
		AT_SequentialBatches.tfNickName().click();
		AT_SequentialBatches.tfNickName().setText("Nick Name"+DateTime.genDateBasedRandVal().substring(2, 7) );
		
		// From Account
		AT_SequentialBatches.lstFromAccountArrow().click();
		AT_SequentialBatches.lstFromAccountOption(stFromAcc).click();
		
		// To Account
		AT_SequentialBatches.lstToAccountArrow().click();
		AT_SequentialBatches.lstToAccountOption(stToAcc).click();
		
		//Amount
		AT_SequentialBatches.tfAmount().focus();
		AT_SequentialBatches.tfAmount().setText(Integer.toString(Randomize.generateRandomInt(100, 500)));
		AT_SequentialBatches.btnSaveNext().click();
				
	}
	
	
	/*************** Now trying to create more templates than allowed **************/
		//test data for count, from and to account.
		lsTestData=Excel.getXlsRowDataAsList(sTESTDATA_FILENAME, sTESTDATA_SEQUENTIALBATHCTRANSFER_SHEETNAME, "SBT3");
	    stFromAcc= lsTestData.get(1);
		stToAcc=lsTestData.get(2);
    	
		// the last template added should be rejected
		for(int iCount=1; iCount<=Integer.parseInt(lsTestData.get(0));iCount++)
		{
			//Nick Name Uniquily generated
			AT_SequentialBatches.tfNickName().waitForExistence(Log.giAutomationNormalTO);
			AT_SequentialBatches.tfNickName().click();
			AT_SequentialBatches.tfNickName().setText("Nick Name"+DateTime.genDateBasedRandVal().substring(2, 7) );
			
			// From Account
			AT_SequentialBatches.lstFromAccountArrow().click();
			AT_SequentialBatches.lstFromAccountOption(stFromAcc).click();
			
			// To Account
			AT_SequentialBatches.lstToAccountArrow().click();
			AT_SequentialBatches.lstToAccountOption(stToAcc).click();
			
			//Amount
			AT_SequentialBatches.tfAmount().focus();
			AT_SequentialBatches.tfAmount().setText(Integer.toString(Randomize.generateRandomInt(100, 500)));
			
			// Only the final pass of the SBT3 row checks for the warning; every earlier pass just
			// saves.
			if(iCount==Integer.parseInt(lsTestData.get(0)))
			{
				//click save nn.
				AT_SequentialBatches.btnSaveNext().click();
				
				// verfiy warning message on the screen
				Log.altVerify(true, Browser.textExists("1001 template cannot be added"), "sadsd");
				
			}
			else
			{
				//click save nn.
				AT_SequentialBatches.btnSaveNext().click();
			}
	

					
		}

 	}catch (Exception e) {
		Log.errorHandler("Error occured in Sequential Batch Transfer", e);
	}finally {
		
		// log out of customer side	
		if (CustomerUI.lnkLogoff().exists()) {
			CustomerUI.logoutFromCustomerSide();
		}
		
		
	}		
		
 	
	
	
	
}
	
	
		
	@After
	public void tearDown() throws Exception {
		
		Log.terminate();
	}
}
