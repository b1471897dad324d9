/*
 * Page helper for a Database Detail screen in browser-driven tests. Static factory methods build
 * widget objects from XPath or id locators. The two create methods fill fields from a test-data
 * map, click Save and check the confirmation text inside the main frame, then switch back to the
 * top frame. fetchDatabaseDetails copies one row of the Object Library worksheet into static
 * fields, and the object-library builders read sLabel and sObjName each time they are called. That
 * makes the builders depend on which row was loaded last, so a row must be loaded before they are
 * used.
 */
package eb.applibs.e2e.pr.ach;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.ACHABALookup;
import eb.applibs.e2e.common.CustomerUI;

import java.util.Map;

/***************************************************************************************************************
  	Description	:	Data Base Detail page Library for Payments And Reporting Automation

 ***************************************************************************************************************/

public class DatabaseDetails {

	//#region Page Header
	public static final String sPageHeader = "Database Detail";
	//#endregion

	public static String sSno;
	/**
	 * Starts empty rather than null so the builders below can call replaceAll on it before any row
	 * is loaded; fetchDatabaseDetails later overwrites it with whatever the Label cell holds,
	 * which may be null.
	 */
	public static String sLabel="";
	public static String sTabOrder;
	public static String sType="";
	public static String sInputType="";
	public static String sCondDependency;
	public static String sDataType="";
	public static String sInvalidCharacters;
	public static String sMinLength;
	public static String sMaxLength;
	/**
	 * Used as the locator of the generic object-library widgets and as the prefix of the
	 * error-message locator, so it must match the element id on the page.
	 */
	public static String sObjName="";


	//#region Payment And Reporting SM Database Detail
	public static TextField tfMessage()  { 			return new TextField("//div[@id='status']");}
	/**
	 * This set is located by the name attribute and is what createDatabaseEntry fills; the later
	 * sets use id attributes, and the uppercase-id set is what createPayrollDBEntry fills.
	 */
	public static TextField tfCheck_Writer_Name()  { 		return new TextField("//input[@name='IndividualName']");}
	public static TextField tfCheck_Serial_No()  { 		return new TextField("//input[@name='IndividualIDNumber']");}
	public static TextField tfCheckAmount()  { 	     		return new TextField("//input[@name='Amount']");}
	public static TextField tfCompanyName()  { 			return new TextField("//input[@name='CompanyName']");}
	public static TextField tfConsumers_PayingR_T()  {	return new TextField("//input[@name='ReceivingBankID']");}
	public static TextField tfConsumers_Paying_Account()  {	return new TextField("//input[@name='ReceivingBankAccountNumber']");}
	/**
	 * Finds the label containing the given text, climbs to its parent cell and takes the checkbox
	 * in a following sibling cell; createDatabaseEntry passes the Hold Transfer test-data value as
	 * that label text.
	 */
	public static CheckBox chkHold_Transfer(String sHoldTransfer)  {        return new CheckBox("//label[contains(text(),'"+ sHoldTransfer +"')]/../following-sibling::td/input[@type='CHECKBOX']");}

	//#endregion

	//#region ACH SM Database Detail
	public static TextField tfRemoteLocationName()  { 		return new TextField("//input[@id='IndividualName']");}
	public static TextField tfAmount()	{ 			return new TextField("//input[@id='Amount']");}
	public static TextField tfRemoteBankID()	{ 		return new TextField("//input[@id='ReceivingBankID']");}
	public static TextField tfRemoteBankAccountNumber()	{ 	return new TextField("//input[@id='ReceivingBankAccountNumber']");}
	//#endregion

	//#region ACH SMB Database Detail
	public static TextField tfConsumerName(){	return new TextField("//input[@id='INDIVIDUALNAME']");	}
	public static TextField tfPaymentAmount(){	return new TextField("//input[@id='AMOUNT']");	}
	public static TextField tfConsumerReceivingBankID(){	return new TextField("//input[@id='RECEIVINGBANKID']");}
	public static TextField tfConsumerReceivingBankAccountNo(){	return new TextField("//input[@id='RECEIVINGBANKACCOUNTNUMBER']");}

	//#endregion

	public static TextField tfStartDate() {return new TextField("//input[@id='StartDate']");}
	/**
	 * Whether this Lookup link is present decides whether createPayrollDBEntry picks the bank ID
	 * from the lookup or types it.
	 */
	public static Button btnReceivingBankIDLookUp(){return new Button("//input[@id='RECEIVINGBANKID']/../span/a[text()='Lookup']");	}
	public static TextField tfCompanyAccountNumber(){	return new TextField("//input[@id='OFFSETACCOUNTNUMBER']");}
	public static ListBox lstAccountType() { 			return new ListBox("//select[@id='OFFSETACCOUNTTYPE']");}
	public static ListBox lstTransactionType() { 		return new ListBox("//select[@id='ISDEBIT']");}
	/**
	 * Passed as a bare identifier, not an XPath like most locators here.
	 */
	public static Button btnSaveandAddAnother(){return new Button("btnAdd");	}

	/**********************************************************************************************
	'Description : Create a Database Entry
	'Arguments   : Database Entry - Hashmap record of Database Entry Details
	'Returns     : None
	 * @throws Exception 
	 **********************************************************************************************/
	public static void createDatabaseEntry(Map<String, String> hmDataBaseEntryDetails) throws Exception{
		try{
				// On an empty map no field is filled, yet Save is still clicked and the
				// confirmation is still checked.
				if (!hmDataBaseEntryDetails.isEmpty()){
					// Each mandatory key is checked just before its field is typed, so a missing
					// key stops the method after earlier fields are already filled; the thrown
					// exception is caught below, logged, and not rethrown.
					if(hmDataBaseEntryDetails.get("Check Writer Name") == null || "".equalsIgnoreCase(hmDataBaseEntryDetails.get("Check Writer Name"))){
						Log.errorHandler("Please add **Check Writer Name** details in the createDatabaseEntry test data.");
						throw new Exception("Please add **Check Writer Name** details in the createDatabaseEntry test data.");
					}
					tfCheck_Writer_Name().setText(hmDataBaseEntryDetails.get("Check Writer Name"));
					if(hmDataBaseEntryDetails.get("Check Serial No") == null || "".equalsIgnoreCase(hmDataBaseEntryDetails.get("Check Serial No"))){
						Log.errorHandler("Please add **Check Serial No** details in the createDatabaseEntry test data.");
						throw new Exception("Please add **Check Serial No** details in the createDatabaseEntry test data.");
					}
					tfCheck_Serial_No().setText(hmDataBaseEntryDetails.get("Check Serial No"));
					if(hmDataBaseEntryDetails.get("Check Amount") == null || "".equalsIgnoreCase(hmDataBaseEntryDetails.get("Check Amount"))){
						Log.errorHandler("Please add **Check Amount** details in the createDatabaseEntry test data.");
						throw new Exception("Please add **Check Amount** details in the createDatabaseEntry test data.");
					}
					tfCheckAmount().setText(hmDataBaseEntryDetails.get("Check Amount"));
					if(hmDataBaseEntryDetails.get("Company Name") == null || "".equalsIgnoreCase(hmDataBaseEntryDetails.get("Company Name"))){
						Log.errorHandler("Please add **Company Name** details in the createDatabaseEntry test data.");
						throw new Exception("Please add **Company Name** details in the createDatabaseEntry test data.");
					}
					tfCompanyName().setText(hmDataBaseEntryDetails.get("Company Name"));
					if(hmDataBaseEntryDetails.get("Consumers Paying R T") == null || "".equalsIgnoreCase(hmDataBaseEntryDetails.get("Consumers Paying R T"))){
						Log.errorHandler("Please add **Consumers Paying R T** details in the createDatabaseEntry test data.");
						throw new Exception("Please add **Consumers Paying R T** details in the createDatabaseEntry test data.");
					}

					tfConsumers_PayingR_T().setText(hmDataBaseEntryDetails.get("Consumers Paying R T"));
					if(hmDataBaseEntryDetails.get("Consumers Paying Account") == null || "".equalsIgnoreCase(hmDataBaseEntryDetails.get("Consumers Paying Account"))){
						Log.errorHandler("Please add **Consumers Paying Account **"+" details in the createDatabaseEntry test data.");
						throw new Exception("Please add **Consumers Paying Account** details in the createDatabaseEntry test data.");
					}	

					tfConsumers_Paying_Account().setText(hmDataBaseEntryDetails.get("Consumers Paying Account"));
					//Click on Hold Transfer checkbox 
					if(hmDataBaseEntryDetails.get("Hold Transfer")== null || "".equalsIgnoreCase(hmDataBaseEntryDetails.get("Hold Transfer")))
					{
						Log.logScriptInfo("Could not find the test data for Non-Mandatory check box field --Hold Transfer--, Hence continuing furture test script Execution *********");
					}
					else
					{
						// Hold Transfer is set only by clicking, and a click on a ticked box would
						// untick it, so an already ticked box stops the entry.
						if (chkHold_Transfer(hmDataBaseEntryDetails.get("Hold Transfer")).ischecked()){
							Log.errorHandler("Hold Transfer check box is already checked");
							throw new Exception("Hold Transfer check box is already checked");
						}
						chkHold_Transfer(hmDataBaseEntryDetails.get("Hold Transfer")).click();
					}
				}
			CustomerUI.btnSave().click();
			// Waits one normal timeout after Save before switching frames to look for the result.
			Platform.sleep(Log.giAutomationNormalTO);
			// The confirmation text sits in the main frame; the finally block returns to the top
			// frame even if the check throws, so later locators resolve from the top.
			Browser.selectFrame(CustomerUI.sMainFrame);
			try{
				// The empty branch means the altVerify result alone decides; the searched text has
				// no trailing period, unlike the message createPayrollDBEntry compares exactly.
				if(Log.altVerify(true,Browser.textExists("Database entry details saved"), " text \"Database Entry details saved\" text is present on the page.")) {
				}else {
					throw new Exception("Could not find text: "+"\"Database entry details saved.\" on Database entries page."
							+ "Unable to create Databaseentries.");
				}
			}finally{
				Browser.selectFrame("relative=top");
			}
		}catch(Exception e){
			// Every failure ends here and is only logged, so callers see a normal return whether
			// or not the entry was saved.
			Log.errorHandler("Error occurred DatabaseDetails.createDatabaseEntry()", e);
		}
	}

	/**
	 * This Method used to create Database Detail entry on the UI for Direct Deposit Customers.
	 * @param hmDBEntryDetails
	 * @throws Exception
	 */
	public static boolean createPayrollDBEntry(Map<String, String> hmDBEntryDetails) throws Exception {

		try {
			// Collects failures instead of stopping: each missing value is logged, the remaining
			// fields are still filled, and Save is clicked only if every required value was given.
			boolean bProceed = true;

			//Enter Name Details
			if (hmDBEntryDetails.get("Name") != null && !hmDBEntryDetails.get("Name").isEmpty()) {
				tfConsumerName().setText(hmDBEntryDetails.get("Name"));
			} else {
				Log.errorHandler("'Name' is not provided to enter on Database Detail screen.");
				bProceed = false;
			}

			//Enter Amount
			if (hmDBEntryDetails.get("Amount") != null && !hmDBEntryDetails.get("Amount").isEmpty()) {
				tfPaymentAmount().setText(hmDBEntryDetails.get("Amount"));
			} else {
				Log.errorHandler("'Amount' is not provided to enter on Database Detail screen.");
				bProceed = false;
			}

			//Enter Bank ID
			if (btnReceivingBankIDLookUp().isElementPresent()) {
				btnReceivingBankIDLookUp().click();
				ACHABALookup.selectABAFromLookup(tfConsumerReceivingBankID());
			} else {
				if (hmDBEntryDetails.get("BankID") != null && !hmDBEntryDetails.get("BankID").isEmpty()) {
					tfConsumerReceivingBankID().setText(hmDBEntryDetails.get("BankID"));
				} else {
					Log.errorHandler("'Bank ID' is not provided to enter on Database Detail screen.");
					bProceed = false;
				}
			}

			//Enter Bank Account Number
			if (hmDBEntryDetails.get("AccountNum") != null && !hmDBEntryDetails.get("AccountNum").isEmpty()) {
				tfConsumerReceivingBankAccountNo().setText(hmDBEntryDetails.get("AccountNum"));
			} else {
				Log.errorHandler("'Bank Account Number' is not provided to enter on Database Detail screen.");
				bProceed = false;
			}

			//Company Offset Account Number
			if (tfCompanyAccountNumber().waitForExistence(Log.giAutomationPause1TO)) {
				if (hmDBEntryDetails.get("OffsetAccountNum") != null && !hmDBEntryDetails.get("OffsetAccountNum").isEmpty()) {
					tfCompanyAccountNumber().setText(hmDBEntryDetails.get("OffsetAccountNum"));
				} else {
					Log.errorHandler("'Company Offset Account Number' is not provided to enter on Database Detail screen.");
					bProceed = false;
				}
			}

			// If any value was missing the method returns false here without touching Save.
			if (bProceed) {
				if (CustomerUI.btnSave().isElementPresent()) {
					CustomerUI.btnSave().click();
					//Verification
					Browser.selectFrame(CustomerUI.sMainFrame);
					// The finally block restores the top frame whatever the message check does.
					try {
					if (tfMessage().waitForExistence(Log.giAutomationMedTO)) {
						// Exact match including the trailing period; for example "Database entry
						// details saved" without the period counts as a mismatch and returns
						// false.
						if (!tfMessage().getText().equals("Database entry details saved.")) {
							Log.errorHandler("Message on UI does not match. Expected: 'Database entry details saved.' Actual: '" + tfMessage().getText() + "'");
							bProceed = false;
						}
					} else {
						Log.errorHandler("Could not find \"Database entry details saved.\" message on Database Detail page.");
						bProceed = false;
					}
					} finally {
						Browser.selectFrame("relative=top");
					}
				} else {
					Log.errorHandler("'Save' button is not present on UI. Cannot create database detail entries.");
					bProceed = false;
				}
			}

			return bProceed;

		} catch (Exception e) {
			Log.errorHandler("Error occurred DatabaseDetails.createPayrollDBEntry().", e);
			return false;
		}
	}

	//#region Object Library Fields

	/**********************************************************************************************
	    '  Description :To verify Database Detail page is present or not
	    '  Arguments   : none
	    '  Returns     : none
	    **********************************************************************************************/
	public static void exists() throws Exception{
		// Delegates the header comparison using this page's fixed header text.
		CustomerUI.verifyPageHeader(DatabaseDetails.sPageHeader);
	}

	/**
	 * Built from sLabel at call time, so it points at the field of the most recently loaded Object
	 * Library row.
	 */
	public static StaticText stFieldTitle()  {		return new StaticText("//label[@title='"+sLabel+"']");	}

	/**
	 * The second argument is "tf" followed by the label with spaces removed; for example label
	 * "Company Name" gives "tfCompanyName".
	 */
	public static TextField tfObjectID()  { 		return new TextField(sObjName,"tf"+sLabel.replaceAll(" ", ""));}
	/**
	 * Same pair as tfObjectID with ":focus" appended to the second argument.
	 */
	public static TextField tfObjectID_focus()  { 		return new TextField(sObjName,"tf"+sLabel.replaceAll(" ", "")+":focus");}

	@SuppressWarnings("static-access")
	public static ListBox lstObjectID()  { 			return new ListBox(sObjName,"lst"+sLabel.replaceAll(" ", ""));}
	/**
	 * Targets the option elements under the select whose id equals sObjName.
	 */
	public static ListBox lstObjectID_Options()  { 	return new ListBox("//select[@id='"+sObjName+"']/option","lst"+sLabel.replaceAll(" ", ""));}

	@SuppressWarnings("static-access")
	public static ListBox lstObjectID_focus()  { 			return new ListBox(sObjName,"lst"+sLabel.replaceAll(" ", "")+":focus");}

	@SuppressWarnings("static-access")
	public static CheckBox chkObjectID()  { 		return new CheckBox(sObjName,"chk"+sLabel.replaceAll(" ", ""));}

	/**
	 * Formed by appending "ErrorMsg" to the object name, so object name "Amount" gives
	 * "AmountErrorMsg".
	 */
	public static StaticText stErrorMsg()  { 		return new StaticText(sObjName+"ErrorMsg");}

	/**
	 * Reads the same status div that tfMessage wraps, here as static text.
	 */
	public static StaticText stStatusMsg()  { 		return new StaticText("//div[@id='status']");}
	public static StaticText stRevision()  { 		return new StaticText("//td[@class='revisionTD']");}
	public static StaticText stRevisionNo()  { 		return new StaticText("//span[@id='spRevisionNo']");}
	/**
	 * Uses the XPath id() function and takes the div under that element.
	 */
	public static StaticText stRevisionNoforV5app() { 		return new StaticText("id('dataEntryCriteria')/div");}

	@SuppressWarnings("static-access")
	public static StaticText stObjectID()  { 		return new StaticText(sObjName,"st"+sLabel.replaceAll(" ", ""));}
	/**
	 * The lookup image is found by alt text equal to the current label, so it also depends on the
	 * last loaded row.
	 */
	public static Button btnLookUp() { 				return new Button("//img[@alt='"+sLabel+"']");}
	public static Button btnOK() { 					return new Button("//input[@id='Button1']");}
	/**
	 * The Cancel id is lowercase, unlike Button1 used for OK; locators are case-sensitive.
	 */
	public static Button btnCancel() { 				return new Button("//input[@id='button2']");}
	public static ListBox lstLookUpList() { 		return new ListBox("//select[@id='sbChoice']");}

	/**
	 * First, Previous, Next and Last are located by id on any element type.
	 */
	public static Button btnFirst(){return new Button("//*[@id='btnFirst']");	}
	public static Button btnPrevious(){return new Button("//*[@id='btnPrevious']");	}
	public static Button btnNext(){return new Button("//*[@id='btnNext']");	}
	public static Button btnLast(){return new Button("//*[@id='btnLast']");	}

	public static RadioButton rbPrenotesOnly(){
		// Finds the table cell whose text contains "Prenotes Only" and takes the radio input
		// inside it.
		return new RadioButton("//td[contains(text(),'Prenotes Only')]/input[@type='radio']");
	}
	//#endregion

	//#region Object Library Loading
	/**********************************************************************************************
    '  Description :To retreive Database Detail attributes for an Object Library Entity from a File
    '  Arguments   : sFile (String) - Workbook File Name
    '				 iObjCtr {Integer) - Object Library row for an Application Entity
    '  Returns     : hmDatabaseDetails (Hash Map) - Database Details to be retreived from Object Library for an Entity
    **********************************************************************************************/
	public static Map<String, String> fetchDatabaseDetails(String sFile,int iObjCtr) throws Exception{
		// Rows are always read from this worksheet name, so the workbook must contain it.
		String sACH_APPS_OBJ_LIB_SHEET = "Object Library";

		Map<String,String> hmObjectLibrary = null;
		// Reads row iObjCtr as a column-to-cell map; each static field below is overwritten, and a
		// column the map lacks leaves its field null.
		hmObjectLibrary = Excel.getXlsRowContentAsMap(sFile,sACH_APPS_OBJ_LIB_SHEET,iObjCtr);
		sSno = hmObjectLibrary.get("Sno");
		sLabel = hmObjectLibrary.get("Label");
		sTabOrder = hmObjectLibrary.get("Tab Order");
		sType=hmObjectLibrary.get("Type");
		sInputType=hmObjectLibrary.get("Input Type");
		sCondDependency=hmObjectLibrary.get("Conditional Dependency");
		sDataType=hmObjectLibrary.get("Data Type");
		sInvalidCharacters=hmObjectLibrary.get("Invalid Characters");
		sMinLength=hmObjectLibrary.get("Min Length");
		sMaxLength=hmObjectLibrary.get("Max Length");
		// Object Name sets the locator used by every generic builder, so loading a new row
		// retargets all of them at once.
		sObjName = hmObjectLibrary.get("Object Name");

		// Returns the whole row so callers can read columns that were not copied into fields.
		return hmObjectLibrary;
	}	
	//#endregion
}
