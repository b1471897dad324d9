/*
 * Page-object helpers for the wire detail screen. Static factories return new widgets from XPath
 * or name locators. Each action method types values, presses a button and waits for the page, then
 * looks inside CustomerUI.sMainFrame for a success text. If that text is absent the method throws,
 * and it always returns to the top frame in finally. addNonRepetitveBatchWire reuses
 * TemplateDetail's field factories and its debit-account lookup, because the wire form's inputs
 * carry the same name attributes as the template form's.
 */
package eb.applibs.e2e.pr.wire;

import core.libs.Browser;
import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.CustomerUI;

import java.util.Map;

public class WireDetail {

	/**
	 * exists() requires the title element's text to equal this value exactly.
	 */
	public static String sPageTitle = "Wire Detail";

	public static StaticText stPageTitle() {
		// Matches a div whose text is 'Wire Detail' or any div with id customTitle. exists()
		// therefore still compares the text, to reject other pages that use customTitle.
		return new StaticText("//div[text()='Wire Detail' or @id='customTitle']");
	}
	
	/**
	 * Selects the AMOUNT input in the row whose cell text equals sWireTemplate exactly. A name
	 * holding a single quote would break the quoted XPath literal.
	 */
	public static TextField tfWireTemplateAmount(String sWireTemplate) {
		return new TextField("//td[text()='"+sWireTemplate+"']/following-sibling::td/input[starts-with(@name,'AMOUNT')]");
	}
		 
	public static Link lnkBatchSummary() {
		return new Link(
				"//div[@id='breadcrumb']//a[contains(text(),'Batch Summary')]");
	}

    public static boolean exists(){
        if(stPageTitle().exists()){
            if(stPageTitle().getText().equals(sPageTitle)){
                return true;
            }
        }
        return false;
    }

	
	public static Button btnRevise() {
		return new Button("//input[@value ='Revise']");
	}
	
	
	public static Button btnUpdate() 
	{
	return new Button("//input[@value ='Update']");
	}

	public static Button btnRelease() 
	{
	return new Button("//input[@value ='Release']");
	}

	public static Button btnApprove() {
		return new Button("//input[@value='Approve']");
	}
  
	
	public static Button btnSave() {
		return new Button("//input[@value='Save']");
	}
    
	public static Button btnApprove2() {
		return new Button("//input[@value='Approve2']");
	}

    
    public static  TextField tfAMOUNT(){
    	return new TextField("//input[@name='AMOUNT']");
    }
    
    public static Button btnQueue(){
    	return new Button("//input[@class='button' and @value='Queue']");
    }
    
    public static TextField tfRejectReson(){
    	return new TextField("//input[@name='REJECT_REASON']");
    }
    
    
    public static StaticText stWireStatus(){
    	// Reads the second cell of the row whose first-level label cell is exactly 'Status:'.
    	return new StaticText("//td[text()='Status:']/../td[2]");
    }
    
    public static Link lnkTransactionList(){
    	return new Link("//a[contains(text(), 'Transaction List:')]");
    }
    
    
    public static ListBox lstDebitAcct() {
    	// Uses a name= locator rather than XPath. The element is located by its name attribute
    	// DEBITACCOUNTSELECT.
    	return new ListBox("name=DEBITACCOUNTSELECT");
    }
    
   
    public static TextField tfReceivingBankID(){
    	return new TextField("//input[@name='CREDITBANKID']");
    }
    
    public static TextField tfReceivingBankName(){
    	return new TextField("//input[@name='CREDITBANKNAME']");
    }
   
    
    public static TextField tfBeneficiaryAcct(){
    	return new TextField("//input[@name='BENEFICIARYACCOUNT']");
    }
    
    public static TextField tfBeneficiaryName(){
    	return new TextField("//input[@name='INDIVIDUALNAME']");
    }
    
    
  
    /**
     * 
     * @param aAmmount
     * @throws Exception
     */
    public static void changeAmmountOfReviseWire(String aAmmount) throws Exception
    {
    // aAmmount is typed as given with no null or empty check. The wire is queued rather than
    // saved.
    WireDetail.tfAMOUNT().setText(aAmmount);
    WireDetail.btnQueue().click();;
    Browser.waitForReady();
	Browser.selectFrame(CustomerUI.sMainFrame);

	try{
	// isTextPresent checks once for the text anywhere in the main frame. Any page showing "Wire
	// has been saved." passes.
	if(! Log.altVerify(true, SeleniumCore.getBrowser().isTextPresent("Wire has been saved."),
			 "Change in Amount of a wire status") )
	{
	throw new Exception("Unable to Revise a Wire in Wire Revison List Page");
	}
	
	}finally
	{
	Browser.selectFrame("relative=top");
	}
    	
    }
   
    /**
     * 
     * @param hmwireDetail
     * @param sAccountName
     * @throws Exception
     */
    public static void addNonRepetitveBatchWire(Map<String, String> hmwireDetail, String sAccountName) throws Exception
    {
   // If hmwireDetail is empty, the method returns without touching the page. Amount is typed
   // before sAccountName is checked, so a missing account name throws after the amount is already
   // filled.
   if ( !hmwireDetail.isEmpty()) { 
	   
		if ( hmwireDetail.get("Amount") == null  || ("").equalsIgnoreCase(hmwireDetail.get("Amount"))) {
			Log.errorHandler("Please add **AccountName** details in the Accounts test data.");
			throw new Exception(
					"Please add **AccountName** details in the Accounts test data.");
		}
		 WireDetail.tfAMOUNT().setText(hmwireDetail.get("Amount"));
		 
		 
		
		if ( sAccountName == null  || ("").equalsIgnoreCase(sAccountName)) {
			Log.errorHandler("Please add **AccountName** details in the Accounts test data.");
			throw new Exception(
					"Please add **AccountName** details in the Accounts test data.");
		}
		// The debit account is picked through TemplateDetail's lookup popup. This step is skipped
		// silently when the lookup image is absent.
		TemplateDetail.getDebitAccount(sAccountName);
		
		if ( hmwireDetail.get("ReceivingBankID") == null
				|| ("").equalsIgnoreCase(hmwireDetail.get("ReceivingBankID"))) {
			Log.errorHandler("Please add **ReceivingBankID** details in the AddTemplate test data.");
			throw new Exception(
					"Please add **ReceivingBankID** details in the AddTemplate test data.");
		}
		TemplateDetail.tfReceivingBankID().setText(hmwireDetail.get("ReceivingBankID"));
		if ( hmwireDetail.get("ReceivingBankName") == null
				|| ("").equalsIgnoreCase(hmwireDetail.get("ReceivingBankName"))) {
			Log.errorHandler("Please add **ReceivingBankID** details in the AddTemplate test data.");
			throw new Exception(
					"Please add **ReceivingBankID** details in the AddTemplate test data.");
		}
		TemplateDetail.tfReceivingBankName().setText(hmwireDetail.get("ReceivingBankName"));
		if ( hmwireDetail.get("ReceivingBankAddress") == null
				|| ("").equalsIgnoreCase(hmwireDetail.get("ReceivingBankAddress"))) {
			Log.errorHandler("Please add **ReceivingBankAddress** details in the AddTemplate test data.");
			throw new Exception(
					"Please add **ReceivingBankAddress** details in the AddTemplate test data.");
		}
		TemplateDetail.tfReceivingBankAddress().setText(hmwireDetail.get("ReceivingBankAddress"));
		
		
		
		// These three beneficiary bank fields are optional. Missing or empty data only logs a
		// note.
		if ( hmwireDetail.get("BenifBankID") != null
				&& !("").equalsIgnoreCase(hmwireDetail.get("BenifBankID"))) {
			TemplateDetail.tfBeneBankID().setText(hmwireDetail.get("BenifBankID"));
			} else{
				Log.logScriptInfo("Unable to find data for BenifBankID** in the AddTemplate test data, But this is not mandatory hence continuning further exectuion.");
			}
		
		
		
		if ( hmwireDetail.get("BenefBankName") != null
				&& !("").equalsIgnoreCase(hmwireDetail.get("BenefBankName"))) {
			TemplateDetail.tfBeneBankName().setText(hmwireDetail.get("BenefBankName"));
			} else{
				Log.logScriptInfo("Unable to find data for BenefBankName** in the AddTemplate test data, But this is not mandatory hence continuning further exectuion.");
			}
		
		
		
		
		if ( hmwireDetail.get("BeneficiaryBankAddress") != null
				&& !("").equalsIgnoreCase(hmwireDetail.get("BeneficiaryBankAddress"))) {
			TemplateDetail.tfBeneBankAddress().setText(hmwireDetail.get("BeneficiaryBankAddress"));
			}
		else{
			Log.logScriptInfo("Unable to find data for BeneficiaryBankAddress** in the AddTemplate test data, But this is not mandatory hence continuning further exectuion.");
		}
			
		
		
		
		if ( hmwireDetail.get("BenefBankAccount") == null
				|| ("").equalsIgnoreCase(hmwireDetail.get("BenefBankAccount"))) {
			Log.errorHandler("Please add **BenefBankAccount** details in the AddTemplate test data.");
			throw new Exception(
					"Please add **BenefBankAccount** details in the AddTemplate test data.");
		}
		TemplateDetail.tfBeneAccount().setText(hmwireDetail.get("BenefBankAccount"));
		
		
		if ( hmwireDetail.get("BeneficiaryName") == null
				|| ("").equalsIgnoreCase(hmwireDetail.get("BeneficiaryName"))) {
			Log.errorHandler("Please add **BenefName** details in the AddTemplate test data.");
			throw new Exception(
					"Please add **BenefName** details in the AddTemplate test data.");
		}
		TemplateDetail.tfBeneName().setText(hmwireDetail.get("BeneficiaryName"));
		 
		
		
		// Saves with the shared CustomerUI button rather than this class's btnSave.
		CustomerUI.btnSave().click();
		Browser.waitForReady();
		Browser.selectFrame(CustomerUI.sMainFrame);

		try{
		// The expected text is the full two-sentence message, joined by a single space. Wording
		// that differs, even in spacing, fails the check and throws.
		if(! Log.altVerify(true, SeleniumCore.getBrowser().isTextPresent("Wire has been saved. " +
				"Click the Batch Summary link above to go to the Batch Summary screen."),
				 "Adding a new batch wire status") )
		{
		throw new Exception("Unable to add a wire batch");
		}
		
		}finally
		{
		Browser.selectFrame("relative=top");
		}
	} 
    }
    
	/**
	 * A null or empty amount logs and throws before anything is typed. Otherwise it sets the
	 * amount, saves, and requires "Wire has been saved." in the main frame.
	 */
	public static void editWireDetails(String sAmount) throws Exception {
		if (sAmount == null || ("").equalsIgnoreCase(sAmount)) {
			Log.errorHandler("Please add **AccountName** details in the Accounts test data.");
			throw new Exception(
					"Please add **AccountName** details in the Accounts test data.");
		}
		WireDetail.tfAMOUNT().setText(sAmount);
		CustomerUI.btnSave().click();
		Browser.waitForReady();
		Browser.selectFrame(CustomerUI.sMainFrame);
		try {
			if (!Log.altVerify(true, SeleniumCore.getBrowser().isTextPresent("Wire has been saved."),
					"Verification of Edit wire batch")) {
				throw new Exception("Unable to add a wire batch");
			}
		} finally {
			Browser.selectFrame("relative=top");
		}
	}
	
	/**
	 * sName appears only in the log and exception text. The wire that gets deleted is whichever
	 * the page currently shows.
	 */
	public static void deleteWire(String sName) throws Exception {
		CustomerUI.btnDelete().click();
		Browser.waitForReady();
		Browser.selectFrame(CustomerUI.sMainFrame);
		try {
			if (!Log.altVerify(true, SeleniumCore.getBrowser().isTextPresent("Selected Wire has been deleted successfully."),
					"Verification of Delete wire " + sName)) {
				throw new Exception("Unable to delete the wire " + sName);
			}
		} finally {
			Browser.selectFrame("relative=top");
		}
	}
}
