/*
 * Checks and acts on transfers in the View Transfers grid. Rows are found by the displayed amount,
 * and the status is read from the seventh cell. Status checks compare that text
 * case-insensitively, while the reverse and release methods tick the matching row's checkbox,
 * press the action button and look for the result message. Each of the five check or action
 * methods selects the top frame in a finally block. Four of them hand exceptions to
 * Log.errorHandler, while verifyTransferInViewTransfersPage lets them propagate.
 */
package eb.applibs.e2e.pr.atr;

import core.libs.Browser;
import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.StaticText;

import eb.applibs.e2e.common.CustomerUI;

public class AT_ViewTransfers {
	
	public static final String stPageTitle="View Transfers";
	
	public static boolean exists(){
		
		// Waits up to Log.giAutomationLongTO for the header and compares its text exactly. It
		// returns false on a mismatch.
		if (!(stPageTitle().waitForExistence(Log.giAutomationLongTO) 
				&& stPageTitle().getText().equals(stPageTitle))){
			Log.errorHandler("Expected Page title: " + stPageTitle + " but throwing exxception");
			return false;
		}
		Log.logScriptInfo("Page header verification is pass for the page : " + " \"" + stPageTitle + "\" ");
		return true;
		
	}
	
	public static StaticText stPageTitle(){
		// Unlike the title locators on the other transfer pages, this one has no navbar
		// alternative.
		return new StaticText("//div[@id='header']/div[@id='customTitle'or @id='headerTitle']");
	}

	public static StaticText stViewTransferStatus(String sAmount){
		// Finds the cell whose text equals the amount and reads cell 7 of the same row. For
		// "100.00" this is the status column of the row showing 100.00.
		return new StaticText("//td[text() = '"+ sAmount +"']/../td[7]");
	}
	
	
	public static void open() throws Exception{
		if(stPageTitle().exists() && stPageTitle().getText().equals(stPageTitle)){
			Log.logScriptInfo("Already Cureent page is --> Veiw Transfer Page" );
		}else{
			lnkViewTransfer().click();
			Browser.waitForReady();
			exists();
		}
		
	}
	
	/**
	 * @param sAmount
	 * @throws Exception
	 */
	public static void verifyTransferInViewTransfersPage(String sAmount) throws Exception {
		
		try {
			
			// Passes only when the status cell reads "Entered", ignoring case.
			Log.altVerifyFatal(true,
					"Entered".equalsIgnoreCase(SeleniumCore.getBrowser().getText(stViewTransferStatus(sAmount).sLocator)),
					" Verifying text : " +SeleniumCore.getBrowser().getText(stViewTransferStatus(sAmount).sLocator));
		}
		finally{Browser.selectFrame("relative=top");}

	}
	
	
	
	
	public static void verifyTransferStatus(String sAmount, String status) throws Exception {
		
		try {
			
			// Same lookup as above, but the expected status comes from the caller.
			Log.altVerifyFatal(true,
					status.equalsIgnoreCase(SeleniumCore.getBrowser().getText(stViewTransferStatus(sAmount).sLocator)),
					" Verifying text : " +status);
		} catch (Exception e) {
			
			// Failures are passed to Log.errorHandler instead of being rethrown here.
			Log.errorHandler("", e);
		}finally{Browser.selectFrame("relative=top");}

	}
	
	
	public static CheckBox chkSubmitTransactions(String sAmount,String status){
		// A row matches only when one of its cells equals the status and another equals the
		// amount. The checkbox inside that row is then selected.
		return 	new CheckBox("//table[@id='accountTransferViewGrid']//tr[td[text()='"+status +"'] and td[text()='"+sAmount +"']]//input[@type='checkbox']");
	}
	
	public static CheckBox chkEnteredTransactions(String sAmount, String status){
		// Builds the same XPath as chkSubmitTransactions. Only the status argument tells the two
		// uses apart.
		return 	new CheckBox("//table[@id='accountTransferViewGrid']//tr[td[text()='"+status +"'] and td[text()='"+sAmount +"']]//input[@type='checkbox']");
		
	}
	public static Button btnReverse(){
		return new Button("//input[@value ='Reverse' and @type ='button']");
	}
	public static Button btnRelease(){
		return new Button("//input[@value ='Release' and @type ='button']");
	}
	
	
	public static void verifySubmitedStatus(String sAmount,String status) throws Exception {
		try{
		Log.altVerifyFatal(true,
				status.equalsIgnoreCase(SeleniumCore.getBrowser().getText(stViewTransferStatus(sAmount).sLocator)),
				" Verifying text : " +SeleniumCore.getBrowser().getText(stViewTransferStatus(sAmount).sLocator));
		}catch(Exception e){
			Log.errorHandler("", e);
		}finally{
			Browser.selectFrame("relative=top");}
	}
	
	public static Link lnkViewTransfer(){
		return new Link("//div[@id='viewTransfersl']");
	}
	
	public static StaticText stReverseConfirmMessage(){
	// Matched by substring, so trailing batch details in the message do not affect the check.
	return new StaticText("//td[contains(text(),'Reversal Batch was successfully created for batch')]");
	}
	
	public static StaticText stReleaseConfirmMessage(){
		// Expects the release message that reports exactly one batch.
		return new StaticText("//td[contains(text(),'Batches released: 1.')]");
		}
	public static void verifyReverse(String sAmount) {
		try{
			// Only a row in Submitted status for this amount can be reversed.
			chkSubmitTransactions(sAmount, "Submitted").click();
			btnReverse().click();
			// The alert is taken first and the page's own OK button is clicked afterwards. Both
			// steps are needed before the reversal message appears.
			SeleniumCore.getBrowser().getAlert();
			Browser.waitForReady();
			CustomerUI.btnOk().click();
			Browser.waitForReady();
			Log.altVerifyFatal(true,stReverseConfirmMessage().exists(),
					" Verifying Reversal bath ");
		}catch(Exception e){
			Log.errorHandler("", e);
		}finally{Browser.selectFrame("relative=top");}

	}
	
	public static void verifyReleaseBatch(String sAmount) {
		// Only a row in Entered status for this amount is released.
		try{chkEnteredTransactions(sAmount, "Entered").click();
			btnRelease().click();
			
			Browser.waitForReady();
			// Checks that the confirmation cell exists right after the page wait, without polling
			// for it.
			Log.altVerifyFatal(true,stReleaseConfirmMessage().exists(),
					" Verifying Release batch ");
		}catch(Exception e){
			Log.errorHandler("", e);
		}finally{Browser.selectFrame("relative=top");}
		
	}

}
