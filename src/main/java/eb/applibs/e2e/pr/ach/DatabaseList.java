package eb.applibs.e2e.pr.ach;

import core.libs.Browser;
import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;

import eb.applibs.common.NavigationMenu;
import eb.applibs.e2e.common.CustomerUI;

public class DatabaseList {

	public static String sPageHeader = "Database List";

	//#region UI Elements
	// Button 
	public static Button btnModifyDatabase() { return new Button("//input[@value ='Modify Database' and @type ='button']");}
	/**
	 * Exact match with a leading space in the link text, unlike chkDatabaseName, which uses
	 * contains.
	 */
	public static Link lnkDatabaseName(String sDatabaseName) { return new Link("//a[text()= ' "+sDatabaseName+"']");}
	public static Link lnkAll() {return new Link("link=All");} //First Page on List Button
	/**
	 * The first list page is "All"; later pages are "All-2", "All-3" and so on.
	 */
	public static Link lnkAll(int i) {return new Link("link=All-"+i);} //Next Page on List Button
	public static Button btnCreateBatch() { return new Button("//input[@value ='Create Batch' and @type ='button']");} 
	public static Button btnExport() { return new Button("//input[@value ='Export' and @type ='button']");}
	public static Button btnImport() { return new Button("//input[@value ='Import' and @type ='button']");}
	/**
	 * The checkbox is in an earlier cell of the same row. Because of contains, a name that is part
	 * of another name can match that other row.
	 */
	public static CheckBox chkDatabaseName(String sDatabaseName){return  new CheckBox("//a[contains(text(),'"+sDatabaseName+"')]/../preceding-sibling::td//input[contains(@type,'checkbox')]");}
	public static Link lnkDatabaseList(){return new Link("//a[contains(text(), 'Database List')]"); }
	//#endregion

	//#region Methods
	public static String getDatabaseDefaultFrequency(){
		String sDefaultFrequency = SeleniumCore.getBrowser().getText("//td[contains(text() ,'Default Frequency')]/a");
		return sDefaultFrequency;
	}
	public static String getDatabaseFrequency(String sDatabaseName){
		// Frequency is the fifth cell after the name cell; Generate Rep Ins below is the third.
		String sActualText = SeleniumCore.getBrowser().getText("//a[contains(text(),'"+sDatabaseName+"')]/../following-sibling::td[5]");
		return sActualText;
	}
	/**
	 * Get the Generate Rep Ins column text of a database in the list
	 * @param sDatabaseName
	 * @return text of the Generate Rep Ins column for the database
	 */
	public static String getDatabaseGenerateRepIns(String sDatabaseName){
		String sActualText = SeleniumCore.getBrowser().getText("//a[contains(text(),'"+sDatabaseName+"')]/../following-sibling::td[3]");
		return sActualText;
	}


	/**
	 * Method to open a database by clicking on its name link in the full list.
	 * @param sDatabaseName
	 * @throws Exception
	 */
	public static void clickDatabase(String sDatabaseName) throws Exception {

		try{
			// Shows the full list first so the name link is on the page.
			CustomerUI.lnkAll().click();
			Browser.waitForReady();
			DatabaseList.lnkDatabaseName(sDatabaseName).click();
			Log.logScriptInfo("Selected "+sDatabaseName+"  database from the list.");
			Browser.waitForReady();	
			// A missing name only logs; no exception reaches the caller.
			if(Browser.textExists(sDatabaseName)) {
				Log.logScriptInfo("Database details page is opened successfully");
			} else {
				Log.errorHandler("Error occurred while viewing data base result List");
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred while viewing data base result List.",e);
		}		
	}
	/**********************************************************************************************
		'  Description :To verify and select the Database record dynamically
		'  Arguments   : Database Name - String
		'  Returns     : None
		**********************************************************************************************/
	public static void selectDatabaseRecord(String sDatabaseName) throws Exception{
		try{

			// Counter 1 clicks "All", then 2, 3 and onward click "All-2", "All-3" and so on, until
			// the name appears or no further page link exists.
			int iDBCtr=1;
			while(!DatabaseList.lnkDatabaseName(sDatabaseName).waitForExistence(Log.giAutomationNormalTO))
			{
				if(iDBCtr==1)
					DatabaseList.lnkAll().click();
				else
				{
					if(DatabaseList.lnkAll(iDBCtr).waitForExistence(Log.giAutomationNormalTO))
						DatabaseList.lnkAll(iDBCtr).click();
					else			
					{
						Log.errorHandler("Database Name: "+sDatabaseName+" Not found");
						return;
					}
				}
				iDBCtr++;
			}
			Log.logScriptInfo("Database Name: "+sDatabaseName+" found in the list");

			DatabaseList.chkDatabaseName(sDatabaseName).waitForExistence(Log.giAutomationLongTO);
		}catch(Exception e){
			Log.errorHandler("Error occurred while viewing data base result List.",e);
		}
	}

	//#endregion

	/**********************************************************************************************
	 * 	     Description : To Open Database List (ACH Payments) from Landing Page
	 * 		 Arguments   : None
	 * 	     Returns     : None
	 ********************************************************************************************/
	public static void open() throws Exception {

		//Click on ACH Payments Link
		if(NavigationMenu.lnkACHPmts().waitForExistence(Log.giAutomationMedTO))
			openDatabaseList();
	}
	/**
	 * To verifying Page exists or not
	 */
	public static void exists() throws Exception {

		// The header is verified only if Create Batch appears within the long timeout; otherwise
		// nothing is checked.
		if(btnCreateBatch().waitForExistence(Log.giAutomationLongTO))
			CustomerUI.verifyPageHeader(DatabaseList.sPageHeader);
	}

	/**
	 * Navigate to Database List - ACH Payments
	 * @Exception Page not Navigate
	 */

	public static void openDatabaseList()throws Exception{
		//Click on ACH Payments link in the navigation bar
		NavigationMenu.lnkACHPmts().click();
		//Wait for the Create Batch button on the Database List page
		btnCreateBatch().waitForExistence(Log.giAutomationLongTO);
	}
}
