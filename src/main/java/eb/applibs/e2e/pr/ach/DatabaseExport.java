package eb.applibs.e2e.pr.ach;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.RadioButton;

import eb.applibs.e2e.common.CustomerUI;

public class DatabaseExport {

	public static final String sPageHeader = "Export";

	//#region Export UI Elements
	public static RadioButton rbFetchReportFormat(String sFormat) { return new RadioButton("//label[contains(text(),'"+sFormat+"')]/preceding-sibling::input[contains(@type,'radio')][1]");}
	public static Button btnExportReport() { return new Button("//input[@value ='Export Report' and @type ='button']");}
	//#endregion

	/**
	 * Export Database
	 * @param sdatabaseName - The Database name to export
	 * @param sFileType - The report format to export
	 * @return true - If Export file is created 
	 */
	public static boolean navigateToExportDatabase(String sdatabaseName, String sFileType){
		// Any failure, including a missing confirmation, is caught below and gives false.
		boolean bstatus = false;
		try{

			// The database must be ticked in the list before Export acts on it.
			DatabaseList.chkDatabaseName(sdatabaseName).click();
			Log.logScriptInfo("Selected "+sdatabaseName+"  database from the list.");
			CustomerUI.btnExport().click();

			// Clicks the radio input closest before the label whose text contains sFileType.
			rbFetchReportFormat(sFileType).click();
			btnExportReport().click();
			//Verfiy file is exported
			if(Browser.textExists("Export File is Created")) {
				Log.logScriptInfo("Export File is Created");
			} else {
				Log.errorHandler("verifcation of **Export File** message failed.");
				throw new Exception("verifcation of **Export File** message failed.");
			}
			bstatus = true;
		}catch(Exception e){
			Log.errorHandler("verifcation of Export Database is failed.",e);
			bstatus = false;
		}
		return bstatus;
	}


	/**
	 * To Check Whether Export page is present or not
	 */
	public static void exists() throws Exception{
		CustomerUI.verifyPageHeader(DatabaseExport.sPageHeader);
	}

}
