package eb.applibs.e2e.pr.ach;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.ListBox;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.utility.FileDialogue;

public class DatabaseImport {

	public static final String sPageHeader = "Database Import";

	//#region Database Import UI Elements
	@SuppressWarnings("static-access")
	public static ListBox lstImportFormat() {return new ListBox("//select[@name='ImpFormat']");}
	public static TextField tfFileName(){return new TextField("//input[@name='FileName' and @type ='file']");}
	//#endregion Database Import UI Elements

	/**
	 * Verify Database Import page is present or not
	 */
	public static void exists() throws Exception {
		CustomerUI.verifyPageHeader(DatabaseImport.sPageHeader);
	}

	/**
	 * This Method is to Import Database (All Payroll Customers)
	 * 
	 * @param sDatabase		: 	 Database Name
	 * @param sSourceFilePath	: 	 Path of the file to upload
	 * @throws Exception 	: Define in calling method
	 */
	public static void ImportPaymentTransaction(String sDatabase,String sSourceFilePath) throws Exception{
		//Open Database List page
		if (!CustomerUI.pageExists(DatabaseList.sPageHeader)) {
			// Navigates only when the list page is not already shown.
			DatabaseList.open();
			DatabaseList.exists();
		}

		//Navigate to particular Database and check it
		DatabaseList.selectDatabaseRecord("Import"+sDatabase);
		// The list record is named "Import" plus sDatabase, while sDatabase alone is the import
		// format option.
		DatabaseList.chkDatabaseName("Import"+sDatabase).click();
		Log.altVerify(true,DatabaseList.chkDatabaseName("Import"+sDatabase).ischecked(),"Import"+sDatabase +" database record is checked in the Database list page");

		//Click on Import Button
		DatabaseList.btnImport().click();

		//Verify Database Import Page
		PaymentsAndReportingUI.verifyPageHeader("Database Import");

		//Select Payment Transaction format in Drop down
		lstImportFormat().select(sDatabase);
		//Import Payment transaction file
		tfFileName().focus();
		// The file input is focused first so the native upload dialog gets the path.
		FileDialogue.handlingFileUploadDialog(sSourceFilePath);

		//Click on OK button in Database Import
		CustomerUI.btnOK().click();

		// Waits for the return to the list page before the status message is read.
		DatabaseList.btnImport().waitForExistence(Log.giAutomationMedTO);

		//Verify the status message
		String sExpMsg="Data Import of the file, "+sDatabase.toLowerCase()+".csv into the database, Import"
				+ sDatabase+" was successful.";
		// The expected text uses the lower-cased name plus ".csv", e.g. "Payroll" expects
		// "payroll.csv" into "ImportPayroll".
		String sActualMsg;
		boolean bMsg=false;
		// At most three reads, with a refresh after each miss; setting i to 4 ends the loop early.
		for(int i=1;i<=3;i++){
			DatabaseList.btnImport().waitForExistence(Log.giAutomationMedTO);
			sActualMsg=BatchList.stMessage().getText();
			if(sActualMsg.contains(sExpMsg)){
				bMsg=true;
				i=4;
			}
			else
				Browser.refresh();
		}
		// Throws only after all three reads failed to contain the message.
		if(!Log.altVerify(true, bMsg, " text \"" + sExpMsg+ "\" is present on the page.")) {
			throw new Exception("Could not find text: "+"\"" + sExpMsg+ " \" on Database List page.");
		}
	}
}
