/*
 * Holds locators for the Create Batch page and a routine that creates a batch for a chosen
 * database and checks that it reaches Entered status. Each locator method builds a new widget from
 * an XPath on every call. create selects the database, opens the page, confirms its header,
 * accepts with OK, and reloads the batch list until its refresh prompt disappears before reading
 * the status.
 */
package eb.applibs.e2e.pr.ach;

import core.libs.Browser;
import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.CustomerUI;

import java.util.Map;

public class ACHBatch {	
	public final static String sPageHeader = "Create Batch";
	
	public static TextField tfEffective_Date(){
		return new TextField("//input[@name='EFFECTIVE_DATE']");
	}
	
	public static TextField tfRevEffective_Date(){
		return new TextField("//input[@name='REVEFFECTIVE_DATE']");
	}
	
	public static RadioButton rbGetTransactionOptions(String sRadioButtonName){
		// Finds a radio input inside a table cell whose text contains the given label, so a label
		// that occurs in several cells can match more than one button.
		return new RadioButton("//td[contains(text(),'"+sRadioButtonName+"')]/input[contains(@type,'radio')]");
	}

	public static void create(Map<String, String> hmBacthDetails, String sDataBaseName) throws Exception {
		
		try{
			//Select the database from the list
			DatabaseList.chkDatabaseName(sDataBaseName).click();
			Log.logScriptInfo("Selected "+sDataBaseName+" database form the database list.");
			
			//Click on Create Batch button
			DatabaseList.btnCreateBatch().click();
			Browser.waitForReady();
			exists();
			//Click on OK Button
			CustomerUI.btnOK().click();
			BatchList.btnBatchReport().waitForExistence(Log.giAutomationMedTO);
			//Refresh until the Batch List is shown
			Browser.selectFrame(CustomerUI.sMainFrame);
			// Keeps reloading with no retry limit for as long as the prompt text is present in the
			// main frame.
			while(SeleniumCore.getBrowser().isTextPresent("click Refresh to view the Batch List screen")){
				Browser.refresh();
				Browser.waitForReady();
			}
			// A status other than Entered, compared ignoring case, throws an exception and ends in
			// errorHandler.
			if(!Log.altVerify(true, BatchList.getBatchStatus(sDataBaseName).equalsIgnoreCase("Entered"), " the Status of the batch."))
				throw new Exception("The status of the batch is not in Entered.");
			if(!Log.altVerify(true, BatchList.getBatchStatus(sDataBaseName).equalsIgnoreCase("Entered"), " Batch is created successfully for the Database "+sDataBaseName))
				throw new Exception("Batch is not created for the Database "+sDataBaseName);
		}catch (Exception e){
			Log.errorHandler("Error occurred while creating Database Entries in the deta base details page.", e);
		} finally {
			// Switches back to the top frame even after a failure, so later lookups do not run
			// inside the main frame.
			Browser.selectFrame("relative=top");
		}
	}
	
	/**
	 * Checks the header only when the effective date field appears in time; if it does not, the
	 * method returns without failing.
	 */
	public static void exists() throws Exception {
		if(ACHBatch.tfEffective_Date().waitForExistence(Log.giAutomationMedTO)){
			CustomerUI.verifyPageHeader(sPageHeader);
		}
	}
}
