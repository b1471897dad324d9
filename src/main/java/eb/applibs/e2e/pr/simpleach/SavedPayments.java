/*
 * Page object and helpers for a browser-driven test of a Saved Payments screen. Static factory
 * methods build widget wrappers from XPath locators, and many of them splice a payment name into a
 * text match so that one row of the saved-payments table is found. The workflow methods wait for
 * an element with Log.giAutomationLongTO, then fill fields, click save buttons and check the
 * outcome by logging, calling Log.errorHandler or throwing. The static name fields are shared
 * state read by the row locators' callers. modifyMultiPaymentSchedule switches into
 * CustomerUI.sMainFrame for its checks and back to the top document afterwards.
 */
package eb.applibs.e2e.pr.simpleach;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.CustomerUI;

import java.util.Map;

@SuppressWarnings("unchecked")
public class SavedPayments {
	public static String sSavedRecurringPaymentName = "";
	/**
	 * Read by editSavedPayment, which passes it to the row locators as the payment name; no method
	 * in this class assigns it.
	 */
	public static String sSavedOneTimePaymentName = "";
	/**
	 * Header text that exists() hands to AdministrationUI.verifyPageHeader.
	 */
	public static String sQuickPaymentsHeader = "Saved Payments";
	/**
	 * Finds the name anchor in tblSavedPaymentsList, steps up to its cell, then looks in later
	 * cells of the same row for the Make Extra Payment link. Matching uses contains, so
	 * lnkMakeExtraPayment("Rent") also matches a row named "Rent Deposit".
	 */
	public static Link lnkMakeExtraPayment(String sPaymentName) { return new Link ("//table[@id='tblSavedPaymentsList']//td/a[contains(text(),'"+sPaymentName+"')]/../following-sibling::td/span/a[contains(text(),'Make Extra Payment')]");}
	/**
	 * Matches every payment-name link in the list; getSavedPaymentCount counts with the same
	 * XPath.
	 */
	public static Link lnkSavedPmt(){return new Link ("//table[@id='tblSavedPaymentsList']//td[starts-with(@id,'paymentName')]/a[starts-with(@id,'lnkPaymentName')]");}
	public static Link lnkACHValidator(){return new Link ("//div[@id='TopMenu']//div/a[contains(text(),'ACH Validator')]");}
	public static Link lnkValidatorList(){return new Link ("//div[@id='TopMenu']//div/a[contains(text(),'Validator List')]");}
	/**
	 * The or lets one locator find the button either by its id or by its visible label.
	 */
	public static Button btnSaveChangesandExit(){return new Button ("//a[@id='SaveChangesButtonId' or contains(text(),'Save Changes and Exit')]");}
	public static StaticText stCheckApprovePayments(){return new StaticText  ("//td[contains(text(),'Changes must be approved before transactions can be submitted for processing')]");}
	/**
	 * The checkbox sits in a cell before the name cell, so the path climbs from the anchor to its
	 * cell and takes preceding siblings.
	 */
	public static CheckBox chkMySavedPayments(String sPaymentName){return new CheckBox ("//a[contains(text(),'"+sPaymentName+"')]/../preceding-sibling::*/input");}
	/**
	 * The date input is nested in a div and span inside a cell that follows the payment name cell.
	 */
	public static TextField tfScheduleDate(String sPaymentName){return new TextField("//td/a[contains(text(),'"+sPaymentName+"')]/../following-sibling::td/div/span/input");}
	public static TextField tfAmount(String sPaymentName){return new TextField ("//td/a[contains(text(),'"+sPaymentName+"')]/../following-sibling::td/input[starts-with(@id,inPmtAmt)]");}
	/**
	 * Accepts either of two button ids, so the same locator works on pages that use either id.
	 */
	public static Button btnMakePayments(){return new Button ("//a[@id='btnMakePaymentId' or @id='btnMakePayment']");}
	public static Link lnkPaymentName(String sPaymentName) { return new Link ("//a[contains(text(),'"+sPaymentName+"')]");}
	/**
	 * Multi-payment rows are told apart by a checkbox cell that holds no checkbox input; the
	 * delete, import and export links below use the same row filter.
	 */
	public static Link lnkMultiplePaymentLink(){return new Link  ("//table[@id='tblSavedPaymentsList']//td[starts-with(@id,'checkBox' ) and not(input[@type='checkbox'])]/following-sibling::td[starts-with(@id,'paymentName')]/a");}
	public static TextField tfPaySummayAmount(){return new TextField ("//table[@id='tblPmtHistoryResults']//input[@type='text']");}
	public static Link lnkMultiplePaymentDeleteConfirm(){return new Link  ("//a[@id='btnOk']");}
	public static Link lnkMultiplePaymentDelete(){return new Link  ("//table[@id='tblSavedPaymentsList']//td[starts-with(@id,'checkBox' ) and not(input[@type='checkbox'])]/following-sibling::td/a[contains(text(),'Delete')]");}
	public static Link lnkMultiplePaymentImport(){return new Link  ("//table[@id='tblSavedPaymentsList']//td[starts-with(@id,'checkBox' ) and not(input[@type='checkbox'])]/following-sibling::td/a[contains(text(),'Import')]");}
	public static Link lnkMultiplePaymentExport(){return new Link  ("//table[@id='tblSavedPaymentsList']//td[starts-with(@id,'checkBox' ) and not(input[@type='checkbox'])]/following-sibling::td/a[contains(text(),'Export')]");}
	/**
	 * Single-entry rows are the ones that hold both a checkbox and a text input, the reverse of
	 * the multi-payment filter.
	 */
	public static Link lnkSingleEntrySavedPayments(){return new Link ("//table[@id='tblSavedPaymentsList']//tr[td/input[@type='checkbox'] and td/input[@type='text']]/td[starts-with(@id,'paymentName')]/a");}
	public static TextField tfMakeExtraPayment(){return new TextField ("//table[@id='table-1']//td//input[@type='text']");}
	public static Link lnkMakeExtraPayment() { return new Link("//a[contains(text(),'Make Extra Payment')]");}
	/**
	 * From the Make Extra Payment anchor, two parent steps reach its cell, then the preceding
	 * paymentName cell gives that row's name link.
	 */
	public static StaticText stPaymentName(){return new StaticText("//a[contains(text(),'Make Extra Payment')]/../../preceding-sibling::td[starts-with(@id,'paymentName')]/a");}
	/**
	 * Same XPath as lnkMakeExtraPayment(), wrapped as a Button instead of a Link.
	 */
	public static Button btnMakeExtraPayment() {return new Button ("//a[contains(text(),'Make Extra Payment')]");}
	/**
	 * getXpathCount returns a Number, and intValue turns it into the row count; the result is 0
	 * when the table has no name links.
	 */
	public static int getSavedPaymentCount(){return SeleniumCore.getBrowser().getXpathCount("//table[@id='tblSavedPaymentsList']//td[starts-with(@id,'paymentName')]/a[starts-with(@id,'lnkPaymentName')]").intValue();}
	public static TextField tfStartDate(){return new TextField ("//input[@id='STARTDATE' or @id='dailyStartDate']");}
	public static Button btnEditSchedule(){return new Button ("//a[@id='btnSchedule' or @id='EditScheduleButtonId']");}
	
	
	/*******************************************************************
	'### Function Name:			verifySavedPaymentDetails
	'### Description:			To verify the saved payment details
	'### Element: 				Name
	'### Date Created:			
	'### Return Value: 			
	'### Prerequisite:	
	'### Usage: 
	'########################################################
	'### Revision History
	'### 
	********************************************************/
	public static void verifySavedPaymentDetails(Map<String, String> hmPaymentDetails) throws Exception{
			// If the map has no "PaymentNickName" key, Java string concatenation puts the text
			// null into the XPath.
			if(lnkPaymentName(hmPaymentDetails.get("PaymentNickName")).waitForExistence( Log.giAutomationLongTO)){
				Log.logScriptInfo("Payment Details are available in MySavedPayments page");
			}
			else{
				// Throwing here ends the caller's test step instead of only logging.
				throw new Exception("Payment Details are not available in MySavedPayments page");
			}
	}
	
	
	/*******************************************************************
	 '### Function Name:			modifyMultiPaymentDetailRecord
	 '### Description:			To Modify the Multipayment detail Record
	 '### Element: 				
	 '### Date Created:			
	 '### Return Value: 			
	 '### Prerequisite:	
	 '### Usage: 				modifyMultiPaymentDetailRecord("100.00")
	 '########################################################
	 '### Revision History
	 '### 
	 ********************************************************/
	public static void modifyMultiPaymentDetailRecord(String sAmount) throws Exception{
		// Both amounts start empty so the later equals call always has non-null strings to
		// compare.
		String sFAmount = "";
		String sSAmount = "";
		// Order matters: open the detail record, wait for the page, edit the amount, save and
		// close, compare, then commit with Save Changes and Exit.
		if(PaymentSummary.lnkMultiPayName().waitForExistence(Log.giAutomationLongTO)){
	 		PaymentSummary.lnkMultiPayName().click();
	 		Browser.waitForReady();
	 		if(PaymentDetail.tfAmount().waitForExistence(Log.giAutomationLongTO)){
	 			PaymentDetail.tfAmount().setText(sAmount);
	 			// The amount is read after setText, so sFAmount holds the value entered by the edit.
	 			sFAmount = PaymentDetail.tfAmount().getValue();
	 			if(MakePayments.btnSaveandClose().waitForExistence(Log.giAutomationLongTO)){
	 				MakePayments.btnSaveandClose().click();
	 				// Compared as exact strings: entering "100.00" passes only if the summary
	 				// field also reads "100.00", and "100" would not match.
	 				sSAmount = tfPaySummayAmount().getValue();
	 				if(sFAmount.equals(sSAmount)){
	 					Log.logScriptInfo("User is able to modify Payment entry information on detail record.");
	 				}
	 				else{
	 					// A mismatch goes to Log.errorHandler instead of throwing, and the save
	 					// step still follows in the code.
	 					Log.errorHandler("User is not able to modify Payment entry information on detail record.");
	 				}
	 				// The final Save Changes and Exit click is what commits the edited record.
	 				if(btnSaveChangesandExit().waitForExistence(Log.giAutomationLongTO)){
	 					btnSaveChangesandExit().click();
	 				}else{
	 					throw new Exception("The Payment Details pop-up window not opened");
	 				}
	 			}else{
	 				throw new Exception("Save and close button not exist in the application");
	 			}
	 		}else{
	 			throw new Exception("Update page not opened");
	 		}
	 	}
	 	else{
	 		throw new Exception("No payments are present in the page");
	 	}
	}
	
	/*******************************************************************
	 '### Function Name:			modifySinglePaymentDetailRecord
	 '### Description:			To Modify the Single Payment detail
	 '### Element: 				
	 '### Date Created:			
	 '### Return Value: 			
	 '### Prerequisite:	
	 '### Usage: 				modifySinglePaymentDetailRecord("100.00")
	 '########################################################
	 '### Revision History
	 '### 
	 ********************************************************/
	public static void modifySinglePaymentDetailRecord(String sAmt) throws Exception{
		// The Save Changes and Exit button is used as the sign that the detail page loaded; the
		// amount field itself is not waited for.
		if (btnSaveChangesandExit().waitForExistence(Log.giAutomationLongTO)){
			PaymentDetail.tfAmount().setText(sAmt);
			btnSaveChangesandExit().click();
			Browser.waitForReady();
		} else{
			Log.errorHandler("Payment Details page not loaded");
			
		}
	}
	
	/*******************************************************************
	 '### Function Name:			editSavedPayment
	 '### Description:			To edit the saved payment details
	 '### Element: 				 
	 '### Date Created:			
	 '### Return Value: 			
	 '### Prerequisite:	
	 '### Usage: 				
	 '########################################################
	 '### Revision History
	 '### 
	 ********************************************************/
	public static void editSavedPayment(Map<String, String> hmPaymentDetails) throws Exception{
		// Ticks the row, then sets its schedule date to the next business date; the row is chosen
		// by sSavedOneTimePaymentName.
		SavedPayments.chkMySavedPayments(sSavedOneTimePaymentName).click();
		SavedPayments.tfScheduleDate(sSavedOneTimePaymentName).setText(MakePayments.setNextBusinessDate());
		// The amount comes from the "sAmount" key; when it is absent the field is left unchanged
		// and an error is logged.
		if (hmPaymentDetails.get("sAmount") != null) {
			PaymentSummary.tfPaymentAmountSavedPayments(sSavedOneTimePaymentName).setText(hmPaymentDetails.get("sAmount"));
			Log.logScriptInfo("The amount is set to the field PaymentAmountSavedPayments");
		}else {
			Log.errorHandler("The amount is not set to the field PaymentAmountSavedPayments");
		}
	}
	
	/*******************************************************************
	 '### Function Name:			editMultiplePayMakeExtraPayment
	 '### Description:			To edit the multiple pay make extra pay
	 '### Element: 				  
	 '### Date Created:			
	 '### Return Value: 			
	 '### Prerequisite:	
	 '### Usage: 				editMultiplePayMakeExtraPayment(hmPaymentDetails)
	 '########################################################
	 '### Revision History
	 '### 
	 ********************************************************/
	public static void editMultiplePayMakeExtraPayment(Map<String, String> hmPaymentDetails) throws Exception{
		// The To Date is always set, whether or not an amount is supplied.
		MakePayments.tfToDate().setText(MakePayments.setNextBusinessDate());
		// Same "sAmount" rule as editSavedPayment, applied to the single text input of table-1.
		if (hmPaymentDetails.get("sAmount") != null) {
			SavedPayments.tfMakeExtraPayment().setText(hmPaymentDetails.get("sAmount"));
			Log.logScriptInfo("The amount is set to the MakeExtraPayment Amount field");
		}else {
			Log.errorHandler("The amount is not set to the MakeExtraPayment Amount field");
		}
	}
	
	/*******************************************************************
	 '### Function Name:			modifyMultiPaymentSchedule
	 '### Description:			To modify the multi payment schedule
	 '### Element: 				 
	 '### Date Created:			
	 '### Return Value: 			
	 '### Prerequisite:	
	 '### Usage: 				modifyMultiPaymentSchedule(sPaymentType)
	 '########################################################
	 '### Revision History
	 '### 
	 ********************************************************/
	public static void  modifyMultiPaymentSchedule(String sPaymentType){
			// If the Edit Schedule button is not found, the schedule edit is skipped without a
			// message and Save Changes and Exit is still clicked.
			if(btnEditSchedule().waitForExistence(Log.giAutomationLongTO)){
				btnEditSchedule().click();
				if(tfStartDate().waitForExistence(Log.giAutomationLongTO)){
					// The date comes from DateTime.todayPlus(2, 0, 0) formatted as MM/dd/yyyy,
					// then passed through CustomerUI.getNextBusinessDate.
					tfStartDate().setText(CustomerUI.getNextBusinessDate(DateTime.formatDateString(DateTime.todayPlus(2, 0, 0),"MM/dd/yyyy","MM/dd/yyyy")));
					CustomerUI.btnSave().click();
				}
			}
			btnSaveChangesandExit().click();
			Browser.waitForReady();
			// Only the exact string "ACTION_SINGLE_PAY" takes this branch, and any other value
			// takes the else branch. A null argument throws NullPointerException here.
			if(sPaymentType.equals("ACTION_SINGLE_PAY")){
				// The confirmation text is searched inside the main frame, and control returns to
				// the top document afterwards so later locators resolve from there.
				Browser.selectFrame(CustomerUI.sMainFrame);
				if(Browser.textExists("Changes must be approved before transactions can be submitted for processing")){
					Log.logScriptInfo("Changes must be approved before payments can be made and processed.- Text present");
				}else{
					Log.errorHandler("Changes must be approved before payments can be made and processed.- Text not present");
				}
				Browser.selectFrame("relative=top");
			}
			else{
				// For multi payments the expected message is the new-schedule notice instead of
				// the approval notice.
				Browser.selectFrame(CustomerUI.sMainFrame);
				if(Browser.textExists("All future payments will be processed using the new schedule")){
					Log.logScriptInfo("This Scheduled Payment contains Multi Payments. So we cann't get the appove statement.");
				}else{
					Log.errorHandler("The Schedule change is not done");
				}
				Browser.selectFrame("relative=top");
			}
	}
	
	/*******************************************************************
	 '### Function Name:			open
	 '### Description:			To open the make payments page
	 '### Element: 				  
	 '### Date Created:			
	 '### Return Value: 			
	 '### Prerequisite:	
	 '### Usage: 				open()
	 '########################################################
	 '### Revision History
	 '### 
	 ********************************************************/
	public static void open() throws Exception{
		// Clicks the SIMPLEACH menu entry, then the Make Payments link, with no wait for page load
		// between the two clicks.
		if(SavedPayments.lnkQuickPayments().waitForExistence(Log.giAutomationLongTO)){
			SavedPayments.lnkQuickPayments().click();
			MakePayments.lnkMakePayments().click();
		}else{
			throw new Exception("Simple ACH menu did not appear on customer side");
		}
	}
	
	/*******************************************************************
	 '### Function Name:			exists
	 '### Description:			To check for the Saved Payments page 
	 '### Element: 				   
	 '### Date Created:			
	 '### Return Value: 			
	 '### Prerequisite:	
	 '### Usage: 				exists()
	 '########################################################
	 '### Revision History
	 '### 
	 ********************************************************/
	public static void exists() throws Exception{
		// Checks the page header against sQuickPaymentsHeader.
		AdministrationUI.verifyPageHeader(sQuickPaymentsHeader);
	}
	
	public static Link lnkQuickPayments(){
		// The menu entry is located by the id of its list item, with the click target being the
		// inner span.
		return new Link("//li[@id='SIMPLEACH']/span");
	}
	
	public static void openMakeTransfers(String MakeTransferPageHeader) throws Exception{
		// Navigates by the service item label "Account Transfer", then waits for the browser to be
		// ready before logging that the page loaded.
		CustomerUI.lnkServiceItems("Account Transfer");
		Browser.waitForReady();
		Log.logScriptInfo("Make Transfer page is Loaded");
	}
	
}
