/*
 * Drives the modify-database flow from a test-data map. It ticks the checkbox for an existing
 * database on the list page, opens the modify page, fills in the new name and business day, saves,
 * and looks for a confirmation message inside the main frame. Any exception along the way is
 * caught and reported through Log.errorHandler rather than rethrown.
 */
package eb.applibs.e2e.pr.ach;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.CheckBox;

import eb.applibs.e2e.common.CustomerUI;

import java.util.Map;

public class ModifyDatabase {
	public static final String sPageHeader = "Modify Database";
	
	/**
	 * Finds the checkbox in a table cell before the cell that holds the link with the given name.
	 * The link text is matched with a single leading space.
	 */
	public static CheckBox chkAgainstDatabaseName(String sDatabaseName){
		return new CheckBox("//a[text()=' " +sDatabaseName+"']/../preceding-sibling::td//input[contains(@type,'checkbox')]");
	}
	
	/**
	 * Reads the keys ExistingDataBaseName, DataBaseNameToUpdate and BusinessDay. Each must be
	 * non-null and non-empty, or an exception is raised and handed to the catch at the end of this
	 * method.
	 */
	public static void chooseDatabaseForModify(Map<String, String> hmdatabaseDetail)throws Exception{
		try{
			// Wait for page to get loaded
			Browser.waitForReady();
	
			DatabaseList.exists();
	
			// Checked before any click, so a missing key stops the flow while still on the list
			// page.
			if(hmdatabaseDetail.get("ExistingDataBaseName")==null||"".equalsIgnoreCase(hmdatabaseDetail.get("ExistingDataBaseName"))){
	            Log.errorHandler("Please add **ExistingDataBaseName** details in the ModifyDatabase test data sheet.");
	            throw new Exception("Please add **ExistingDataBaseName** details in the ModifyDatabase test data sheet.");
			}else{
				chkAgainstDatabaseName(hmdatabaseDetail.get("ExistingDataBaseName")).click();
				Log.logScriptInfo("Selected database '"+hmdatabaseDetail.get("ExistingDataBaseName")+"'");
			}
			// Wait for page to get loaded
			Browser.waitForReady();
			DatabaseList.btnModifyDatabase().click();
			
			// Wait for page to get loaded
			Browser.waitForReady();
			// Confirms the Modify Database header before any field is touched.
			exists();
		
			// Without a Save button the form is not filled or saved; the problem is only logged.
			if(CustomerUI.btnSave().isElementPresent()){
				//Modify database details.
				if(!hmdatabaseDetail.isEmpty()){
					if(hmdatabaseDetail.get("DataBaseNameToUpdate")==null||"".equalsIgnoreCase(hmdatabaseDetail.get("DataBaseNameToUpdate"))){
						Log.errorHandler("Please add **DataBaseNameToUpdate** details in the ModifyDatabase test data sheet.");
						throw new Exception("Please add **DataBaseNameToUpdate** details in the ModifyDatabase test data sheet.");
					}else{
						// The name field is the one exposed by the add-database page object,
						// reused here.
						AddDatabase.tfDatabaseName().setText(hmdatabaseDetail.get("DataBaseNameToUpdate"));
					}
					if(hmdatabaseDetail.get("BusinessDay")==null||"".equalsIgnoreCase(hmdatabaseDetail.get("BusinessDay"))){
						Log.errorHandler("Please add **BusinessDay** details in the ModifyDatabase test data sheet.");
						throw new Exception("Please add **BusinessDay** details in the ModifyDatabase test data sheet.");
					}else{
						AddDatabase.rbSelectBusinessDay(hmdatabaseDetail.get("BusinessDay")).click();
						Log.logScriptInfo("Selected radio button for "+hmdatabaseDetail.get("BusinessDay"));
					}
				}
				//Click save button
				CustomerUI.btnSave().click();
				//Wait for page to get loaded. 
				DatabaseList.btnModifyDatabase().waitForExistence(Log.giAutomationMedTO);
				
				// The confirmation text is searched in the main frame, and the finally block
				// restores the top frame even when the check throws.
				Browser.selectFrame(CustomerUI.sMainFrame);
				try {
					// A failed verification becomes an exception, which the outer catch reports.
					if(!Log.altVerify(true,Browser.textExists("Database modified"),
				    		  " text \"Database Modify\" text is present on the page.")){
						throw new Exception("Could not find text: \"Database modified.\" on Database Creation page."+
			           		  "Unable to Modify Database.");
					}
				} finally{
					Browser.selectFrame("relative=top");
				}
			}else{
				Log.errorHandler("Save Button is not existing Modify data base page");
			}
			
		}catch(Exception e){
		    // Reports the failure through Log.errorHandler instead of rethrowing it to the caller.
		    Log.errorHandler("Error occurred while Modifying a database in Database List.", e);
		}

	}
	
	public static void exists() throws Exception {
		CustomerUI.verifyPageHeader(sPageHeader);
	}
}
