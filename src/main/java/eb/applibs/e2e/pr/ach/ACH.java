/*
 * Drives ACH end-to-end steps through the customer web UI. It adds an ACH database and its payroll
 * entries, creates a batch for a database and checks that batch's status and totals on the batch
 * list, releases it, runs the batch utility, and confirms the batch reached Submitted. Each static
 * method catches any exception and passes its message and the exception to Log.errorHandler.
 * createBatch looks for the Entered status and verifyTransStatus looks for Submitted, so a batch
 * for the database must exist before either is called.
 */
package eb.applibs.e2e.pr.ach;

import core.libs.Log;

import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.utility.BatchDetails;
import eb.applibs.e2e.utility.BatchExecution;

import java.util.HashMap;
import java.util.Map;

public class ACH {
	
	/**
	 * Opens the add form with the shared Add button and fills it in only if the application list
	 * appears within the medium timeout; otherwise it returns without creating anything.
	 */
	public static void addDatabase(Map<String, String> msACHDBDetails) {
		try {
			CustomerUI.btnAdd().click();
			if(AddDatabase.lstApplication().waitForExistence(Log.giAutomationMedTO)){
				AddDatabase.createDatabase(msACHDBDetails);
			}
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in ACH.addDatabase() Exception is: "+e.getMessage(), e);
		}
	}
	
	public static void addPayrollDBEntries(Map<String, String> msDBEntries)  {
		try {
			if(DatabaseSummary.lstSearchBy().waitForExistence((Log.giAutomationMedTO))){
				CustomerUI.btnAdd().click();
				// Entries are created only for a database whose Name contains "payroll" in any
				// case, such as "Weekly Payroll"; a missing "Name" key yields null, and the
				// resulting NullPointerException goes to the catch block.
				if(DatabaseDetails.btnSaveandAddAnother().waitForExistence(Log.giAutomationMedTO) && msDBEntries.get("Name").toLowerCase().contains("payroll")) {
					DatabaseDetails.createPayrollDBEntry(msDBEntries);
				}
			}
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in ACH.createDatabaseEntries(). Exception is: " + e.getMessage(), e);
		}
	}
	
	public static void createBatch(String sACHDBName, String sTransAmt, String sCrDb) {
		try {
			// Returns to the database list through the breadcrumb when it is shown, and otherwise
			// opens the list directly; clicking the All link then widens the list so the target
			// checkbox can be found.
			if(CustomerUI.lnkBreadCrumb("Database List").waitForExistence(Log.giAutomationMedTO))
				CustomerUI.lnkBreadCrumb("Database List").click();
			else 
				DatabaseList.open();
			//Click on All Link
			if(DatabaseList.lnkAll().waitForExistence(Log.giAutomationMedTO))
				DatabaseList.lnkAll().click();
			if(DatabaseList.chkDatabaseName(sACHDBName).waitForExistence(Log.giAutomationMedTO)){
				DatabaseList.chkDatabaseName(sACHDBName).click();
				Log.logScriptInfo("Selected '"+sACHDBName+"' database from the list.");
				//Click on Create Batch Button
				DatabaseList.btnCreateBatch().click();
				//wait for Effective Date and click on OK Button
				if(ACHBatch.tfEffective_Date().waitForExistence(Log.giAutomationMedTO)){
					// OK accepts the effective date the page already shows, without typing one.
					CustomerUI.btnOK().click();
				    //Wait for Batch Report Button
					if(BatchList.btnBatchReport().waitForExistence(Log.giAutomationMedTO)){
						//Refresh the Batch List page
					    BatchList.refreshBatchList();
					    //Verify the Batch added for the ACH Database
					    Log.altVerify(true, BatchList.verifyBatchExists(sACHDBName), "batch for '"+sACHDBName+"' db is availabe on Batch List page");
					    //Verify the Status
					    Log.altVerify(true, BatchList.getBatchStatus(sACHDBName).equalsIgnoreCase("Entered"), "status of batch for '"+sACHDBName+"' db is set to 'Entered'.");
					    // Totals are matched as "$" plus the given text, so a sTransAmt of
					    // "100.00" must show as "$100.00"; any sCrDb other than Debit or Credit
					    // skips the amount check.
					    if(sCrDb.equalsIgnoreCase("Debit"))
							Log.altVerify(true, BatchList.getBatchTotalDebitsAmount(sACHDBName).equalsIgnoreCase("$"+sTransAmt), "batch for '"+sACHDBName+"' db has amount of "+sTransAmt+" in Total Debits column.");
						else if(sCrDb.equalsIgnoreCase("Credit"))
							Log.altVerify(true, BatchList.getBatchTotalCreditsAmount(sACHDBName).equalsIgnoreCase("$"+sTransAmt), "batch for '"+sACHDBName+"' db has amount of "+sTransAmt+" in Total Credits column.");
						
					}
				}
			}
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in ACH.createBatch() Exception is: " + e.getMessage(), e);
		}
	}
	
	public static void releaseBatch(String sACHDBName) {
		try {
			BatchList.open();
			BatchList.updateBatchStatus(sACHDBName, "Release");
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in ACH.releaseBatch() Exception is: " + e.getMessage(), e);
		}
	}
	
	public static void runNachascoop(String sABA){
		try {
				// The user and organisation IDs come from the EB properties file and are combined
				// with the given ABA; the utility then runs with BatchDetails.hmNacha cast to
				// HashMap.
				BatchExecution.specifyBatchDetails(Log.getPropertyFromFile("FIUSER_ID", EBSetup.gsEBPropFile), 
						Log.getPropertyFromFile("CUSTORG_ID", EBSetup.gsEBPropFile), sABA, EBSetup.sOrganization_Id);
				BatchExecution.runUtility((HashMap) BatchDetails.hmNacha);
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in ACH.runNachascoop() Exception is: " + e.getMessage(), e);
	
		}
	}
	
	public static void verifyTransStatus(String sACHDBName) {
		try {
			BatchList.open();
			//Verify the Status of the Batch
			if(!Log.altVerify(true, BatchList.getBatchStatus(sACHDBName).equalsIgnoreCase("Submitted") , " Status of the Batch is changed to: Submitted"))
				throw new Exception("Batch status is not updated to: Submitted ");
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in ACH.verifyTransStatus() Exception is: " + e.getMessage(), e);
		}
	}
	
	public static void createNoFreqTrans(Map<String, String> msACHDBDetails, Map<String, String> msDBEntries) {
		try {
			DatabaseList.open();
			// The Create Batch button appearing within the long timeout is taken as the sign that
			// the list page is ready.
			if(DatabaseList.btnCreateBatch().waitForExistence(Log.giAutomationLongTO)){
				//Click on Add Button
				addDatabase(msACHDBDetails);
				// The database is added whatever its application, but payroll entries are added
				// only when Application equals Payroll, ignoring case.
				if(msACHDBDetails.get("Application").equalsIgnoreCase("Payroll"))
				addPayrollDBEntries(msDBEntries);
			}
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in ACH.createTrans(). Exception is: " + e.getMessage(), e);
		}
	}
}
