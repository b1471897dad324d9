/*
 * Page-object helpers for the wire template detail screen. Static factories build a new widget
 * from an XPath locator on each call, and the action methods drive those widgets with test data.
 * fillAndSubmitTemplate checks each required map entry just before typing it. It picks the debit
 * account through getDebitAccount's lookup popup, leaves the optional beneficiary bank fields
 * untouched when their data is absent, then saves. After saving, the methods switch into
 * CustomerUI.sMainFrame to read the result message and return to the top frame in a finally block,
 * so callers start and end at the top-level document.
 */
package eb.applibs.e2e.pr.wire;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Image;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.CustomerUI;

import java.util.Map;

public class TemplateDetail {

	/**
	 * exists() compares the text of stPageTitle() against this value with an exact, case-sensitive
	 * equals.
	 */
	public static final String sPageTitle = "Template Detail";
	
	/**
	 * The four paging buttons share one locator shape and differ only in their value attribute;
	 * each call returns a new Button.
	 */
	public static Button btnNext() {
		return new Button("//input[@class='button' and @value='Next']");
		
	}
	public static Button btnPrevious() {
		return new Button("//input[@class='button' and @value='Previous']");
		
	}
	public static Button btnFirst() {
		return new Button("//input[@class='button' and @value='First']");
		
	}
	public static Button btnLast() {
		return new Button("//input[@class='button' and @value='Last']");
		
	}
			
	public static Link lnkWireGroupTemplates() {
		return new Link("//div[@id='breadcrumb']//a[contains(text(),'Wire Group Templates')]");
	}
	
	/**
	 * Matches a cell containing sTemplateID in the same row as a cell containing 'Template ID'.
	 * Because contains() is a partial match, ID 'T1' also matches a cell showing 'T10'.
	 * sTemplateID must not hold a single quote, since it is placed between single quotes in the
	 * XPath.
	 */
	public static StaticText stTemplateIdFromTemplateDetailsPage(String sTemplateID)
	{
		return (new StaticText("//td[contains(text(),'Template ID')]/../td[contains(text(),'"+sTemplateID+"')]"));
	}

	
	public static Link lnkManageWireTemplates() {
		return new Link("//a[contains(text(),'Manage Wire Templates')]");
	}

	
	public static TextField tfTemplateID() {
		return new TextField("//input[@name='TemplateID']");
	}
	
	public static TextField tfTemplateDescription() {
		return new TextField("//input[@name='DESCRIPTION']");
	}

	public static TextField tfBeneBankID() {
		return new TextField("//input[@name='BENEFICIARYBANKID']");
	}
	
	public static TextField tfBeneBankName() {
		return new TextField("//input[@name='BENEFICIARYBANKNAME']");
	}
	
	public static TextField tfBeneAccount() {
		return new TextField("//input[@name='BENEFICIARYACCOUNT']");
	}

	public static TextField tfBeneBankAddress() {
		return new TextField("//input[@name='BENEFICIARYBANKADDRESS3']");
	}

	public static TextField tfBeneName() {
		return new TextField("//input[@name='INDIVIDUALNAME']");
	}

	/**
	 * Exact text match. For ID 'ABC' the cell must read 'Template ABC has been added, pending
	 * approval.', so any change in spacing or punctuation makes it fail to match.
	 */
	public static StaticText stConfirmMessage(String sTemplateID) {
		return new StaticText("//td[text()='Template "+sTemplateID+" has been added, pending approval.']");
	}
	        
	/**
	 * changeWireTemplate and updateWireTemplate read this widget's sLocator to test for the
	 * saved-changes message.
	 */
	public static StaticText stChangeConfirmMessage(String sTemplateID) {
	    return new StaticText("//td[text()='Changes to "+sTemplateID +" have been saved, pending approval.']");
	}
	 
	 
	public static Button btnSave() {
		return new Button("//input[@class='button' and @value='Save']");
		
	}
	public static Image imgAccountLookup() {
		return new Image("//img[@alt='Account Lookup']");
	}
	
	/**
	 * Finds a checkbox whose name starts with 'chkAcct' in a cell before the cell containing the
	 * account name, which ties the box to that row. The name match is partial, so 'Ops' also
	 * matches a row for 'Ops Reserve'.
	 */
	public static CheckBox chkAccountLookup(String sAccountName) {
		return new CheckBox("//td[contains(text(),'" + sAccountName
				+ "')]/preceding-sibling::td/input[starts-with(@name,'chkAcct')]");
	}


    public static TextField tfReceivingBankID(){
    	return new TextField("//input[@name='CREDITBANKID']");
    }
    public static TextField tfReceivingBankName(){
    	return new TextField("//input[@name='CREDITBANKNAME']");
    }
    public static TextField tfReceivingBankAddress(){
    	return new TextField("//input[@name='CREDITBANKADDRESS3']");
    }
   
    /**
     * Scoped to messageDiv. fillAndSubmitTemplate waits for it only after switching into the main
     * frame.
     */
    public static StaticText stWireTempSaved() {
    	return new StaticText("//div[@id='messageDiv']//td[contains(text(),'Wire template saved')]");
    	
    }
	public static ListBox lstReceivingBankIDType() {
		return new ListBox("//select[@name='CREDITBANKIDTYPE']");
	}

    
    
    
   /**
    * If hmAddtemplate is empty, nothing is typed or clicked and the method returns normally.
    * Otherwise these entries are required, each being neither null nor "": TemplateID,
    * TemplateDescription, ReceivingBankID, ReceivingBankName, ReceivingBankAddress,
    * BenefBankAccount and BeneficiaryName, plus 'Account Name' in hmAccounts. BenifBankID,
    * BenefBankName and BeneficiaryBankAddress are optional.
    */
   public static void fillAndSubmitTemplate(Map<String, String> hmAddtemplate,
		   Map<String, String> hmAccounts) throws Exception{
	   

	   if ( !hmAddtemplate.isEmpty()) {	
			
			// Each check runs just before its own field is typed. A value missing later in the
			// order therefore throws after earlier fields are already filled, leaving the form
			// partly filled and unsaved.
			if ( hmAddtemplate.get("TemplateID") == null
					|| ("").equalsIgnoreCase(hmAddtemplate.get("TemplateID"))) {
				Log.errorHandler("Please add **TemplateID** details in the AddTemplate test data.");
				throw new Exception(
						"Please add **TemplateID** details in the AddTemplate test data.");
			}
			TemplateDetail.tfTemplateID().setText(hmAddtemplate.get("TemplateID"));
			if ( hmAddtemplate.get("TemplateDescription") == null
					|| ("").equalsIgnoreCase(hmAddtemplate.get("TemplateDescription"))) {
				Log.errorHandler("Please add **TemplateDescription** details in the AddTemplate test data.");
				throw new Exception(
						"Please add **TemplateDescription** details in the AddTemplate test data.");
			}
			TemplateDetail.tfTemplateDescription().setText(hmAddtemplate.get("TemplateDescription"));
			
			// hmAccounts is consulted only for this one key.
			if (hmAccounts.get("Account Name") == null || ("").equalsIgnoreCase(hmAccounts.get("Account Name"))) {
				Log.errorHandler("Please add **AccountName** details in the Accounts test data.");
				throw new Exception(
						"Please add **AccountName** details in the Accounts test data.");
			}
			
			// If the Account Lookup image is not on the page, getDebitAccount returns without
			// selecting anything and filling continues.
			TemplateDetail.getDebitAccount(hmAccounts.get("Account Name"));
			
			
			if ( hmAddtemplate.get("ReceivingBankID") == null
					|| ("").equalsIgnoreCase(hmAddtemplate.get("ReceivingBankID"))) {
				Log.errorHandler("Please add **ReceivingBankID** details in the AddTemplate test data.");
				throw new Exception(
						"Please add **ReceivingBankID** details in the AddTemplate test data.");
			}
			TemplateDetail.tfReceivingBankID().setText(hmAddtemplate.get("ReceivingBankID"));
			if ( hmAddtemplate.get("ReceivingBankName") == null
					|| ("").equalsIgnoreCase(hmAddtemplate.get("ReceivingBankName"))) {
				Log.errorHandler("Please add **ReceivingBankID** details in the AddTemplate test data.");
				throw new Exception(
						"Please add **ReceivingBankID** details in the AddTemplate test data.");
			}
			TemplateDetail.tfReceivingBankName().setText(hmAddtemplate.get("ReceivingBankName"));
			if ( hmAddtemplate.get("ReceivingBankAddress") == null
					|| ("").equalsIgnoreCase(hmAddtemplate.get("ReceivingBankAddress"))) {
				Log.errorHandler("Please add **ReceivingBankAddress** details in the AddTemplate test data.");
				throw new Exception(
						"Please add **ReceivingBankAddress** details in the AddTemplate test data.");
			}
			TemplateDetail.tfReceivingBankAddress().setText(hmAddtemplate.get("ReceivingBankAddress"));
			
			
			
			// The optional fields only log a note when their data is missing or empty. The input
			// keeps whatever value the page already shows.
			if ( hmAddtemplate.get("BenifBankID") != null
					&& !("").equalsIgnoreCase(hmAddtemplate.get("BenifBankID"))) {
				TemplateDetail.tfBeneBankID().setText(hmAddtemplate.get("BenifBankID"));
				} else{
					Log.logScriptInfo("Unable to find data for BenifBankID** in the AddTemplate test data, But this is not mandatory hence continuning further exectuion.");
				}
			
			
			
			if ( hmAddtemplate.get("BenefBankName") != null
					&& !("").equalsIgnoreCase(hmAddtemplate.get("BenefBankName"))) {
				TemplateDetail.tfBeneBankName().setText(hmAddtemplate.get("BenefBankName"));
				} else{
					Log.logScriptInfo("Unable to find data for BenefBankName** in the AddTemplate test data, But this is not mandatory hence continuning further exectuion.");
				}
			
			
			
			
			if ( hmAddtemplate.get("BeneficiaryBankAddress") != null
					&& !("").equalsIgnoreCase(hmAddtemplate.get("BeneficiaryBankAddress"))) {
				TemplateDetail.tfBeneBankAddress().setText(hmAddtemplate.get("BeneficiaryBankAddress"));
				}
			else{
				Log.logScriptInfo("Unable to find data for BeneficiaryBankAddress** in the AddTemplate test data, But this is not mandatory hence continuning further exectuion.");
			}
				
			
			
			
			if ( hmAddtemplate.get("BenefBankAccount") == null
					|| ("").equalsIgnoreCase(hmAddtemplate.get("BenefBankAccount"))) {
				Log.errorHandler("Please add **BenefBankAccount** details in the AddTemplate test data.");
				throw new Exception(
						"Please add **BenefBankAccount** details in the AddTemplate test data.");
			}
			TemplateDetail.tfBeneAccount().setText(hmAddtemplate.get("BenefBankAccount"));
			
			
			if ( hmAddtemplate.get("BeneficiaryName") == null
					|| ("").equalsIgnoreCase(hmAddtemplate.get("BeneficiaryName"))) {
				Log.errorHandler("Please add **BenefName** details in the AddTemplate test data.");
				throw new Exception(
						"Please add **BenefName** details in the AddTemplate test data.");
			}
			TemplateDetail.tfBeneName().setText(hmAddtemplate.get("BeneficiaryName"));
			
			
			// The save click happens on the top-level document; only the confirmation message is
			// read inside the main frame.
			TemplateDetail.btnSave().click();
			Browser.selectFrame(CustomerUI.sMainFrame);
			 try
			 {	
				 // Waits up to giAutomationMedTO for the saved message. The boolean from altVerify
				 // is not tested here, so a missing message does not make this method throw.
				 Log.altVerify(true,stWireTempSaved().waitForExistence(Log.giAutomationMedTO), "Wire Template Saved");
			 }
			 finally
			 {
			 // Runs even when the wait throws, so later calls do not stay inside the main frame.
			 Browser.selectFrame("relative=top");  
			 }
		   
		} 
   }
   
	
	/**
	 * 
	 * @param sBeniChangeName
	 * @param sTemplateId
	 * @throws Exception
	 */
	public static void changeWireTemplate( String sBeniChangeName, String sTemplateId) throws Exception
	{
		// A null or empty name logs and throws before the page is touched. Otherwise it replaces
		// the beneficiary name, saves, waits for the page, and checks for the change-confirmation
		// cell. If that cell is absent, it throws.
		if(sBeniChangeName !=null && !("").equalsIgnoreCase(sBeniChangeName))
		{
			TemplateDetail.tfBeneName().setText(sBeniChangeName);
			TemplateDetail.btnSave().click();;
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			try{
			// isElementPresent checks once without waiting, so it relies on the waitForReady call
			// above having let the response load.
			if(! Log.altVerify(true, SeleniumCore.getBrowser().isElementPresent(TemplateDetail.stChangeConfirmMessage(sTemplateId).sLocator),
					 "Adding a new Template status") )
			{
			throw new Exception("Unable to change Benificiary Name in the Template");
			}
			
			}finally
			{
			Browser.selectFrame("relative=top");
			}
		} else{
			Log.errorHandler("Please add **sBeniChangeName** details in the AddTemplate test data.");
			throw new Exception(
					"Please add **sBeniChangeName** details in the AddTemplate test data.");
		}
		
	}

	
	/**
	 * 
	 * @param sBeniChangeName
	 * @param sTemplateId
	 * @throws Exception
	 */
	public static void updateWireTemplate( String sBeniChangeName, String sTemplateId) throws Exception
	{
		// Same flow and checks as changeWireTemplate, with an extra waitForReady using the short
		// timeout before the default wait.
		if(sBeniChangeName !=null && !("").equalsIgnoreCase(sBeniChangeName))
		{
			TemplateDetail.tfBeneName().setText(sBeniChangeName);
			TemplateDetail.btnSave().click();;
			Browser.waitForReady(Log.giAutomationShortTO);
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			try{
			if(! Log.altVerify(true, SeleniumCore.getBrowser().isElementPresent(TemplateDetail.stChangeConfirmMessage(sTemplateId).sLocator),
					 "Adding a new Template status") )
			{
			throw new Exception("Unable to change Benificiary Name in the Template");
			}
			
			}finally
			{
			Browser.selectFrame("relative=top");
			}
		} else{
			Log.errorHandler("Please add **sBeniChangeName** details in the AddTemplate test data.");
			throw new Exception(
					"Please add **sBeniChangeName** details in the AddTemplate test data.");
		}
		
	}
	   
	   
   /**
    * Does nothing unless the lookup image exists. It opens the popup, then sleeps for the short
    * timeout before switching windows so that the popup has time to appear. In the popup it clicks
    * All so the full account list shows, waits up to the long timeout for the account's checkbox,
    * ticks it, and adds the selection. The finally block returns to the main window even if a step
    * throws.
    */
   public static void getDebitAccount(String sAccountName) {
		if (imgAccountLookup().exists()) {
			try{
			imgAccountLookup().click();
			Platform.sleep(Log.giAutomationShortTO);
			Browser.selectWindow("Account Lookup");
			SeleniumCore.getBrowser().waitForElementPresent(Log.giAutomationLongTO, CustomerUI.lnkAll().sLocator);
			CustomerUI.lnkAll().click();
			SeleniumCore.getBrowser().waitForElementPresent(Log.giAutomationLongTO, chkAccountLookup(sAccountName).sLocator);
			chkAccountLookup(sAccountName).click();
			AccountLookup.btnAddSelected().click();
			}
		    finally
		    {
			// "null" switches back to the main window
			Browser.selectWindow("null");      	 
		    }
		}

	}
   
   /**
    * The union XPath matches either the custom title div or a navbar cell, so one locator serves
    * both page layouts.
    */
   public static StaticText stPageTitle() {
		return new StaticText(
				"//div[@id='header']/div[@id='customTitle'] | //td[@class='navbar']");
	}
   
   public static void selectReceivingBankIDType(String ReceivingBankIDType){
		lstReceivingBankIDType().select(ReceivingBankIDType);
	}
   
   /**
    * True only when the title element exists and its text equals "Template Detail" exactly. Any
    * other title text yields false.
    */
   public static boolean exists() throws Exception {
	   if (stPageTitle().exists()) {
			if ((stPageTitle().getText().equals(sPageTitle))) {
				return true;
			}
		}
		return false;

	}
}
