/*
 * Page-object helpers for the Wire Transaction List screen in browser-driven tests. Static
 * factories build StaticText, CheckBox, Button, Table and Link widgets from XPath locators, most
 * of them splicing a template ID, wire ID, status or amount into the path, with amounts usually
 * matched as "$<amount>.00". Step methods such as reviseWire, releaseWire and the rejection checks
 * combine those widgets with Browser frame and window switching and Log verification, and throw
 * Exception when a check fails. Apart from the title constant the class holds no state, so each
 * call reads the live page; open() is what brings the screen up first.
 */
package eb.applibs.e2e.pr.wire;

import core.libs.Browser;
import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.StaticText;
import core.webwidgets.Table;

import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.PaymentsAndReportingUI;

import java.util.Map;

import org.junit.Assert;

public class WireTransactionList {
	
	public static String stPageTitle= "Wire Transaction List";
	
	//StaticTexts
	public static StaticText stPageTitle(){
		return new StaticText("//div[@id='customTitle']");
	}
	
	public static StaticText stWireStatus(String sWireStatus){
		// Matches any cell whose whole text equals the status, anywhere on the page, so the first
		// such cell wins when several rows share a status.
		return new StaticText("//td[text()='"+sWireStatus+"']");
	}

					
	//Checkboxes
	public static CheckBox chkCheckAllRows(){
		return new CheckBox("//input[@type='checkbox' and @name='checkbox99']");
	}

	public static CheckBox chkBatchWire(String sAmount){
		// The amount gets a "$" prefix and a ".00" suffix, so "250" finds the row whose amount
		// link reads "$250.00"; the path climbs from the link to its cell and takes the checkbox
		// in an earlier cell of the same row.
		return new CheckBox("//td/a[text()='$"+sAmount+".00']/../preceding-sibling::td/input[@type='checkbox']");
	}

	public static CheckBox chkBatchWireByBatchIDAndStatus(String sBatchID, String sStatus) {
		// The status is upper-cased before matching, so "entered" and "ENTERED" select the same
		// row; both the batch ID cell and the status cell must be in the same row.
		return new CheckBox("//tr[td[text()='"+sBatchID+"'] and td[text()='"+sStatus.toUpperCase()+"']]/td/input[@type='checkbox']");
	}

	//Tables
	public static Table tblSearchCriteria(){
		return new Table("//table[@id='criteriaOptionsTable']");
	}
	
	/**
	 * Presence of the search criteria table is the only sign used to decide that this screen is
	 * showing.
	 */
	public static boolean exists() throws Exception{
		//Verify Search criteria table
		if (tblSearchCriteria().exists())
			return true;
		else
			return false;
	}
	
	public static void open() throws Exception{
		//Open Wire Transaction List screen through Service items if it is not opened
		if(!exists()){
			CustomerUI.lnkServiceItems("Wire Transfers").click();
			tblSearchCriteria().waitForExistence(Log.giAutomationNormalTO);
		}
		// Checked a second time so a failed navigation is reported through Log.errorHandler rather
		// than passing silently.
		if(!exists()){
			Log.errorHandler("Wire Transaction List screen is not opened");
		}
	}

	public static CheckBox chkSelectTransactionList(String sTemplateID){
		// Only the first table is searched, and the row must also hold a cell reading exactly
		// ENTERED, so a template whose wire has moved past that status gives no checkbox.
		return new CheckBox("//table[@id='tblWireTransList1']//tr/td[text()='"+sTemplateID+"']/../td[text()='ENTERED']/preceding-sibling::td/input[@type='checkbox']");
	}

	public static CheckBox chkSelectTransactionList(String sWireID,String sStatus,String sAmt){
		// Wire ID is a substring match, while status (upper-cased) and amount ("$"+amount+".00")
		// must match exactly; all three must sit in one row of any table whose id starts with
		// tblWireTransList.
		return new CheckBox("//table[starts-with(@id,'tblWireTransList')]//tr[td[contains(text(),'"+sWireID+"')] and td[text()='"+sStatus.toUpperCase()+"'] and td[a[text()='$"+sAmt+".00']]]/td/input[@type='checkbox']");
	}

	public static CheckBox chkSelectTransactionList(String sWireID,String sAmount){
		// Unlike the three-argument form, the amount is a substring match and the status is fixed
		// to ENTERED.
		return new CheckBox("//table[starts-with(@id,'tblWireTransList')]//tr[td[contains(text(),'"+sWireID+"')] and td[a[contains(text(),'$"+sAmount+".00')]]]/td[text()='ENTERED']/preceding-sibling::td/input[@type='checkbox']");
	}
	
	public static CheckBox chkSelectWireTransaction(String sTemplateID,String sStatus){
		// The status is not upper-cased here, so callers must pass it in the case the page shows;
		// the checkbox is taken from the first cell of the matching row.
		return new CheckBox("//td[contains(text(),'"+sTemplateID+"')]/../ td[text() = '"+sStatus+"'] /../td[1]/input[@type='checkbox']");
	}

	public static CheckBox chkGetWireTransactionCheckBox(String sAccountNumber,String sStatus){
		return new CheckBox("//td[text()='"+sAccountNumber+"']/../ td[text() = '"+sStatus+"'] /../td[1]/input[@type='checkbox']");
	}
	
		public static CheckBox chkWireTransactionCheckBox(String sBeneficiaryName){
			return new CheckBox("//table[starts-with(@id,'tblWireTransList')]//td[text()='"+sBeneficiaryName+"']/preceding-sibling::td/input[@type='checkbox' and starts-with(@name,CheckboxName)]");
		}
		public static CheckBox chkWireTransactionByAmount(String sAmount){
			return new CheckBox("//table[starts-with(@id,'tblWireTransList')]//td[a[text()='$"+sAmount+".00']]/preceding-sibling::td/input[@type='checkbox' and starts-with(@name,CheckboxName)]");
		}

	//Buttons
	public static Button btnRevise(){
		return new Button("//input[@id='btnRevise']");
	}
	public static Button btnRiskRelease(){
		return new Button("//input[@id='btnRiskRelease']");
	}
	public static Button btnDetailReport(){
		return new Button("//input[@id='btnDetailReport']");
	}
	public static Button btnTotalsReport(){
		return new Button("//input[@id='btnTotalsReport']");
	}
	public static Button btnSummaryReport(){
		return new Button("//input[@id='btnSummaryReport']");
	}
	
	public static Button btnRelease(){
		return new Button("//input[@id='btnRelease']");
	}
	public static Button btnApprove(){
		return new Button("//input[@id='btnApprove']");
	}
	public static Button btnApprove2(){
		return new Button("//input[@id='btnApprove2']");
	}
	public static Button btnDelete(){
		return new Button("//input[@id='btnDelete']");
	}

	//Static Text
	public static StaticText stReviseConfirmMessage(){
		// The text must match exactly, including the double spaces and the count of 1, so this
		// only confirms a revise of one wire.
		return new StaticText("//td[text()='Wires have been sent to the Revision List.  Total wires:  1.']");
	}
	public static StaticText stReleaseConfirmMessage(){
		// Exact match including the trailing space and a count of 1, so a release of several wires
		// would not match.
		return new StaticText("//td[text()='Wires/batches queued for release : 1. ']");
	}

	public static Link lnkAmmountInWireTransactionList(String sTemplateId){
		// Looks in tables whose id contains tblWireRevList, not the transaction list tables used
		// by the other locators.
		return new Link("//table[contains(@id,'tblWireRevList')]//tr/td[text()='"+sTemplateId+"']/following-sibling::td/a");
	}

	 public static String stGetWireID(String sAccountNumber, String sStatus){
	    	// Returns the text of the second cell of the first row holding both the account number
	    	// cell and the status cell.
	    	return new StaticText("//td[text()='"+sAccountNumber+"']/../ td[text() = '"+sStatus+"'] /../td[2]").getText();
	    }
	 
	   public static String stGetWireIDByAmount(String sAmount){
	    	// Climbs from the amount link to its row and reads the second cell; amount "75"
	    	// matches any link containing "$75.00".
	    	return new StaticText("//a[contains(text(),'$"+sAmount+".00')]/../../td[2]").getText();
	    }
	   
	   public static String stGetBatchIDByAmount(String sAmount){
		   // Same row lookup as stGetWireIDByAmount, but reads the seventh cell.
		   return new StaticText("//a[contains(text(),'$"+sAmount+".00')]/../../td[7]").getText();
	   }
	    
	public static String stGetWireIDByStatus(String sStatus){
		return new StaticText("//td[text()='"+sStatus+"']/../td[2]").getText();
	}
	
	public static String stGetWireIDByStatus(String sStatus, String sAmount) {
		return new StaticText("//tr[td[a[text()='$"+sAmount+".00']]]/td[text()='"+sStatus+"']/../td[2]").getText();
	}
	    
	   public static String stGetWireStatus(String sWireID){
	    	// Wire ID is a substring match, so a shorter ID can also match rows with longer IDs
	    	// that contain it; the third cell's text is returned.
	    	return new StaticText("//td[contains(text(),'"+sWireID+"')]/../td[3]").getText();
	    }
	   
	   public static String stGetWireStatus(String sWireID,String sAmt){
	    	return new StaticText("//table[starts-with(@id,'tblWireTransList')]//tr[td[contains(text(),'"+sWireID+"')] and td[a[text()='$"+sAmt+".00']]]/td[3]").getText();
	    }
	   
	   public static String stGetWireStatusByAmt(String sAmt){
	    	return new StaticText("//td/a[contains(text(),'$"+sAmt+".00')]/../../td[3]").getText();
	    }
	   
	   public static Link lnkGetWireStatus(String sWireID,String sStatus){
	    	return new Link("//td[contains(text(),'"+sWireID+"')]/../td[3]/a[text() ='"+sStatus+"']");
	    }
	   public static Link lnkWireImportStatus(){
			return new Link("//div[@id= 'messageDiv']/table/tbody/tr/td[2]/a");
		}
	   public static Link lnkGetWireStatus(String sWireID, String sStatus, String sAmt){
		   return new Link("//tr[td[contains(text(),'"+sWireID+"')] and td[a[text()='$"+sAmt+".00']]]/td/a[text() ='"+sStatus+"']");
	   }
	   public static Link lnkGetBatchAmountByBatchID(String sBatchID) {
		   // The amount link is expected in the tenth cell of the row whose cell equals the batch
		   // ID.
		   return new Link("//td[text()='"+sBatchID+"']/../td[10]/a");
	   }
	   
	    public static Link lnkGetAmountInWireTransactionList(String sAccountNumber, String sStatus){
		    	return new Link("//td[text()='"+sAccountNumber+"']/../ td[text() = '"+sStatus+"'] /../td[10]/a");
		    }
	    
	    public static core.webwidgets.Link lnkWireImport(){
	    	return new core.webwidgets.Link("//a[contains(text(), 'Wire Import')]");
	    	}
	    
	   
	    public static core.webwidgets.Link lnkReleaseWireStatus(String aAmount){
	    	// Finds the amount link "$<amount>.00" in the first table and returns the link in an
	    	// earlier cell of that row, which the rejection helpers read as the status.
	    	return new core.webwidgets.Link("//table[@id='tblWireTransList1']/tbody/tr/td/a[text()='$"+aAmount+".00']/../preceding-sibling::td/a");
	    	}
	    
	    public static core.webwidgets.CheckBox chkWireInEnteredStatus(){
	    	return new core.webwidgets.CheckBox("//table[starts-with(@id,'tblWireTransList')]//td[text()='ENTERED']/preceding-sibling::td/input[@type='checkbox']");
	    }
	    public static core.webwidgets.Link lnkWireAmountInEnteredStatus(){
	    	return new core.webwidgets.Link("//table[starts-with(@id,'tblWireTransList')]//td[text()='ENTERED']/preceding-sibling::td/input[@type='checkbox']/../following-sibling::td/a");

	    }
	    public static CheckBox chkFirstWireCheckBox(){
			return new CheckBox("//table[starts-with(@id,'tblWireTransList')]//td/input[@type='checkbox']");
		}
	    
	    public static void reviseWire(Map<String, String> hmAddTemplate) throws Exception{
	    	//Select Check Box
	    	chkSelectTransactionList(hmAddTemplate.get("TemplateID").trim().toUpperCase()).click();
	    	//Click On Revise
	    	btnRevise().click();
			//Verify confirmation message
			Browser.waitForReady();
			// The confirmation message is looked up inside the main frame, so the frame must be
			// switched after the page settles.
			Browser.selectFrame(CustomerUI.sMainFrame);
			// The finally block returns to the top frame even when the check throws, so later
			// locators do not resolve inside the main frame by mistake.
			try{
				//Assert the confirmation message
				if(!Log.altVerify(true,SeleniumCore.getBrowser().isElementPresent(stReviseConfirmMessage().sLocator),"Revise wire status")){
					throw new Exception("Unable to Revise a Wire");
		    	}	
			}finally{
				Browser.selectFrame("relative=top");
			}       	  
	    }
	    
	    public static void releaseWire(Map<String, String> hmAddTemplate) throws Exception{
	    	//Select Check Box
	    	chkSelectTransactionList(hmAddTemplate.get("TemplateID").trim().toUpperCase()).click();
	    	//Click On Release
	    	btnRelease().click();
	    	//Alert acceptance
	    	Browser.waitForReady();
	    	// Browser.getAlert is called only when an alert is present, so a release that raises
	    	// no alert goes straight on to the confirmation check.
	    	if(SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent()){
				Browser.getAlert();
			}
			//Verify confirmation message
			Browser.selectFrame(CustomerUI.sMainFrame);
			try{
					//Assert the confirmation message
				if(!Log.altVerify(true,SeleniumCore.getBrowser().isElementPresent(stReleaseConfirmMessage().sLocator),"Release wire status")){
					throw new Exception("Unable to Release the Wire");
		    	}	
			}finally{
				Browser.selectFrame("relative=top");
			}
	    }
	    
	    /**
	     * Polls up to 10 times, refreshing whenever the status link for the amount is missing;
	     * once it is found the loop ends after a single read.
	     */
	    public static void verify_Rejecting_Of_Wire(Map<String, String> hmAddWire) throws Exception{
	    	boolean bVerify = false;   	
	    	int i = 0; 	  
	    	while(i < 10){
	    		// The amount from the map gets "$" and ".00" added by the locator, so "100" looks
	    		// for "$100.00".
	    		if(!lnkReleaseWireStatus(hmAddWire.get("Amount")).exists()){
	    			Browser.refresh();
	    			Browser.waitForReady();
	    			i++;
	    		}
	    		else {
	    			String sActualStatus = lnkReleaseWireStatus(hmAddWire.get("Amount")).getText().trim();
	    			if("REJECTED".equalsIgnoreCase(sActualStatus.trim())){
	    				Log.logScriptInfo("Wire release is Rejected");
	    				bVerify = true;
	    				break;		    				
	    			}
	    			// A status other than REJECTED ends the loop at once with a failed result
	    			// rather than waiting for a later change.
	    			bVerify = false;
	    			break;
	    		}      		
	    	}    	
	    	// Fails both when the status read was not REJECTED and when the link never appeared
	    	// within the 10 refreshes.
	    	if(!Log.altVerify(true,bVerify,"Wire = Rejected status ")){
	    		throw new Exception ("Wire should be rejected but it has not rejected");
	    	}
	    }
	    public static StaticText stReferredTransfer() {
	    	return new StaticText("//td[text()='Referred transfer']");
	    }
	    
	    public static void verify_Rejection_Reason_Of_Wire(Map<String, String> hmAddWire) throws Exception {
	    	//Click on the Rejected wire
	    	lnkReleaseWireStatus(hmAddWire.get("Amount")).click();
	    	//Control switch to the new window
	    	Browser.waitForReady();
	    	// The click opens a window titled "Rejection Reason"; control must move there before
	    	// the reason text can be found.
	    	Browser.selectWindow("Rejection Reason");
	    	//Verify the reason for a Rejected wire	
	    	Assert.assertTrue(Log.altVerify(true,stReferredTransfer().exists(),"Reson for Rejecting a wire"));
	    	//Close and back to the parent window
	    	Browser.close();
	    	Browser.waitForReady();
	    	Browser.selectWindow(null);	    		    	
	    }
	    
	    public static void verifyAmountAfterRevise(String aTemplateId,String changeAmount)throws Exception{
	    	
	    	// The expected amount is compared case-insensitively with the trimmed link text, so it
	    	// must include the page's formatting, such as "$500.00".
	    	if(!Log.altVerify(true,changeAmount.equalsIgnoreCase(WireTransactionList.lnkAmmountInWireTransactionList(aTemplateId).getText().trim()), "Amount verifaction of Revise")){
	    		throw new Exception("Unable to Verify Ammount after Revise");
	    	}
	    }
	    
	    public static boolean verifyWirePresentByAmount(String sAccountNumber, String sStatus, String sAmount){
	    	boolean bStatus = false;
	    	// Here the amount gets only "$" added, not ".00", so callers pass the full figure such
	    	// as "500.00"; the link text is not trimmed before comparing.
	    	bStatus = lnkGetAmountInWireTransactionList(sAccountNumber, sStatus).getText().equalsIgnoreCase("$"+sAmount);
	    	return bStatus;
	    }
	    
	    public static int getWireRecordCount(String sAmount) {
	    	// Counts links whose text equals "$"+amount exactly on the whole page, with no ".00"
	    	// added; "20.00" counts rows showing "$20.00".
	    	return SeleniumCore.getBrowser().getXpathCount("//tr/td/a[text()='$"+sAmount+"']").intValue();
	    }
	    
	    public static int getReleasedWiresCount(String sAmount) {
	    	// Counts rows whose amount link contains the value and whose third cell reads
	    	// PROCESSED or RELEASED; a substring amount such as "5" can also count "$15.00".
	    	return SeleniumCore.getBrowser().getXpathCount("//tr/td/a[contains(text(),'$"+sAmount+"')]/../../td[3][text()='PROCESSED' or  text()= 'RELEASED']").intValue();
	    }
	    
	    public static core.webwidgets.Link lnkWireFileImportStatus() {	    	
	    	return new core.webwidgets.Link("//a[contains(text(),' Click here to download the Import Status file.')]");
	    }
	    public static void importFileMsg() {
	    	int j=0; 
	    	// Refreshes at most 10 times while the download link is missing, then returns without
	    	// reporting whether it appeared.
	    	while(!lnkWireFileImportStatus().isElementPresent() && j < 10){
	    		Browser.refresh();
	    		Browser.waitForReady();
	    		j++;
	    	}
	    }  
	    public static void refreshTransactionList(){
	    	// The bound is inclusive, so the list is refreshed six times, each followed by a wait
	    	// with the medium timeout.
	    	for(int i=0; i<=5; i++){    		
	    		Browser.refresh();
	    		Browser.waitForReady(Log.giAutomationMedTO);
	    	}		
	    }  	   
	    public static void createBatchWireFromTemp(String sAmt, String sApp){    	  	
	    	BatchWireList.btnAddBatchWires().click();
	    	BatchWireSelection.selectWireApplication(sApp);
	    	// Checks the templates at positions 0 through 4, so the selection screen must list at
	    	// least five templates.
	    	BatchWireSelection.chkTemplate(0,"0").check();
	    	BatchWireSelection.chkTemplate(1, "1").check();
	    	BatchWireSelection.chkTemplate(2, "2").check();
	    	BatchWireSelection.chkTemplate(3, "3").check();
	    	BatchWireSelection.chkTemplate(4, "4").check();
	    	BatchWireSelection.btnSaveAsBatch().click();
	    	// Waits for the first amount field before filling all five, since the summary page
	    	// loads after Save As Batch.
	    	BatchSummary.tfAmount1(0).waitForExistence(Log.giAutomationMedTO);
	    	// Every wire in the batch gets the same amount, so the batch total is five times sAmt.
	    	BatchSummary.tfAmount1(0).setText(sAmt);
	    	BatchSummary.tfAmount1(1).setText(sAmt);
	    	BatchSummary.tfAmount1(2).setText(sAmt);
	    	BatchSummary.tfAmount1(3).setText(sAmt);
	    	BatchSummary.tfAmount1(4).setText(sAmt);
	    	BatchSummary.btnSave().click();	    	
	    	BatchSummary.stConfirmation().waitForExistence(Log.giAutomationShortTO);
	    	// Returns to the Batch Wire List through the breadcrumb once the confirmation shows.
	    	PaymentsAndReportingUI.lnkBreadcrumb("Batch Wire List").click();
	    	BatchWireList.exists();	    	
	    }	    
}
