/*
 * Models the Payment History results table and the actions taken on it. Row locators find a
 * payment by a name, and sometimes also a date and amount, anywhere in a row of
 * tblPmtHistoryResults, then reach that row's status cell, status links, checkbox or amount. The
 * verify and unrelease methods first filter the page through
 * ApprovePayments.setSavedPaymentDetails, then read or act on rows, switching into CustomerUI's
 * main frame where needed and back to the top frame. open() and exists() both treat the Unrelease
 * button's appearance as the sign that the page is showing.
 */
package eb.applibs.e2e.pr.simpleach;

import core.libs.Browser;
import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.StaticText;
import core.webwidgets.Table;

import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.CustomerUI;

import java.util.Map;

public class PaymentHistory {
	
	public static String sPaymentHistoryHeader="Payment History";
	public static String sRptPopupTile = "RptBatchSumView";
	
	
	public static StaticText stPaymentHistory(String sPaymentName) {
		// Matches by substring, so a name such as 'Pay1' also matches a row for 'Pay10'.
		return new StaticText("//table[@id='tblPmtHistoryResults']//td[contains(text(),'" + sPaymentName +"')]");
	}
	
	public static StaticText stAmt(String sAmt) {
		// Prefixes a dollar sign, so the amount is passed without one: "25.00" looks for a cell
		// containing "$25.00".
		return new StaticText("//table[@id='tblPmtHistoryResults']//td[contains(text(),'$"+sAmt+"')]");
	}
	
	public static Table tblPmtHistResults(int iColIndex) {
		// XPath positions start at 1, so 3 selects the third cell of every row.
		return new Table("//table[@id='tblPmtHistoryResults']//td["+iColIndex+"]");
	}
	
	public static Button btnClose(){
		return new Button ("id=btnClose");
	}
	
	public static StaticText stPaymentRequiresRelease(String sPaymentName) {
		return new StaticText("//table[@id='tblPmtHistoryResults']//tr/td[contains(text(),'" + sPaymentName + "')]/following-sibling::td/a[contains(text(),'Payment Requires Release')]");
	}
	
	public static Link lnkPaymentRequiresRelease() {
		return new Link ("//table[@id='tblPmtHistoryResults']//td//a[contains(text(),'Payment Requires Release')]");
	}
	
	public static Link lnkPaymentRequiresRelease(String sPaymentName) {
		return new Link ("//table[@id='tblPmtHistoryResults']//tr/td[contains(text(),'" + sPaymentName + "')]/following-sibling::td/a[contains(text(),'Payment Requires Release')]");
	}
	
	public static Button btnUnrelease() {
		return new Button ("//a[@id='btnUnreleaseId']");
	}
	public static Button btnRiskrelease() {
		return new Button ("//a[@id='btnOverRideAcceptId']");
	}
	
	public static Button btnRiskreject() {
		return new Button ("//a[@id='btnOverRideRejectId']");
	}

	public static StaticText stStatus(String sPaymentName) {
		// Reads the cell classed colStatus that follows the name cell in the same row.
		return new StaticText("//table[@id='tblPmtHistoryResults']//tr/td[contains(text(),'" + sPaymentName + "')]/following-sibling::td[contains(@class,'colStatus')]");
	}
	
	
	public static StaticText stReleasedStatus(String sPaymentName,String sDate){
		// contains(.,...) on the row tests its whole text, so the name and date may sit in any
		// cells; here the status must be plain cell text, while lnkReleasedStatus wants it as a
		// link.
		return new StaticText("//table[@id='tblPmtHistoryResults']"
				+ "/descendant::tr[contains(.,'" + sPaymentName + "') "
				+ "and contains(.,'"+ sDate +"')]"
			    + "/td[contains(text(),'Released Payments')]");
	}
	
	public static Link lnkReleasedStatus(String sPaymentName,String sDate,String sAmount){
		return new Link("//table[@id='tblPmtHistoryResults']"
				+ "/descendant::tr[contains(.,'" + sPaymentName + "')"
				+ " and contains(.,'"+ sDate +"')"
				+ " and contains(.,'"+ sAmount +"')]"
			    + "/td/a[contains(text(),'Released Payments')]");
	}
	
	public static Link lnkReferred(String sPaymentName,String sDate,String sAmount){
		return new Link("//table[@id='tblPmtHistoryResults']"
				+ "/descendant::tr[contains(.,'" + sPaymentName + "')"
				+ " and contains(.,'"+ sDate +"')"
				+ " and contains(.,'"+ sAmount +"')]"
			    + "/td/a[contains(text(),'Referred')]");
	}
	
	public static Link lnkReject(String sPaymentName,String sDate,String sAmount){
		return new Link("//table[@id='tblPmtHistoryResults']"
				+ "/descendant::tr[contains(.,'" + sPaymentName + "')"
				+ " and contains(.,'"+ sDate +"')"
				+ " and contains(.,'"+ sAmount +"')]"
			    + "/td/a[contains(text(),'Rejected')]");
	}
	
	public static StaticText stPayments(String sPaymentName) {
		return new StaticText("//table[@id='tblPmtHistoryResults']//tr/td[contains(text(),'" + sPaymentName + "')]/following-sibling::td[contains(@class,'colPayments')]");
	}
	
	public static CheckBox chkFirstChkPayHist(String sPaymentName) {
		// Scoped to the colPaymentName cell holding the name, then to a checkbox in an earlier
		// cell of that row.
		return new CheckBox ("//table[@id='tblPmtHistoryResults']//td[contains(@class,'colPaymentName') and contains(text(),'"+sPaymentName+"')]/preceding-sibling::td/input[@type='checkbox']");
	}
	
	public static CheckBox chkFirstChkPayHist() {
		// The @name='row' filter keeps the header's select-all box out, leaving only the per-row
		// checkboxes.
		return new CheckBox ("//table[@id='tblPmtHistoryResults']//td[contains(@class,'colPaymentName')]/preceding-sibling::td/input[@type='checkbox' and @name='row']");
	}

	public static StaticText stFirstPayName(){
		// Excludes the checkAll box, then moves from each row checkbox's cell to the payment name
		// cell beside it.
		return new StaticText ("//table[@id='tblPmtHistoryResults']//input[@type='checkbox' and not(@name='checkAll')]/parent::td/following-sibling::td[contains(@class,'colPaymentName')]");
	}
	
	public static Button btnRunRpt() {
		return new Button("//a[@id='btnDisplay']");
	}
	
	public static Button btnViewPaymentReport(){
		return new Button ("//a[@id='btnViewPRId']");
	}
	
	public static Link lnkPHTab(){
		return new Link ("//div[@id='TopMenu']//a[contains(text(),'Payment History')]");
	}
	
	public static StaticText stResults() {
		return new StaticText("//div[contains(text(),'Results')]");
	}
	
	public static String getToolTip(String sPaymentName, String sDate, String sAmount) {
		// Builds a locator@attribute string for getAttribute, reading the title of the link in the
		// row's eighth cell; ".00" is appended, so sAmount "100" seeks "$100.00". The path is not
		// limited to tblPmtHistoryResults.
		return SeleniumCore.getBrowser().getAttribute("//tr/td[contains(text(),'"+sPaymentName+"') ]/../td[contains(text(),'"+sDate+"')]/../td[contains(text(),'$"+sAmount+".00')]/../td[8]/a@title");
	}
	
	public static CheckBox chkReleasedPayment(String sPaymentName){
		// Unites two paths with |: the row's 'Released Payments' status may be plain cell text or
		// a link, and both lead back to the row checkbox.
		return new CheckBox("//table[@id='tblPmtHistoryResults']//tr/td[contains(text(),'" + sPaymentName + "')]/following-sibling::td[contains(text(),'Released Payments')]/preceding-sibling::td/input[@type='checkbox']|//table[@id='tblPmtHistoryResults']//tr/td[contains(text(),'" + sPaymentName + "')]/following-sibling::td/a[contains(text(),'Released Payments')]/../preceding-sibling::td/input[@type='checkbox']");
	}


	public static void verifyPayment(Map<String, String> hmPaymentDetails) throws Exception {
		ApprovePayments.setSavedPaymentDetails(hmPaymentDetails);
	}
	
	public static String getStatus(String sPaymentName) {

		try {
			// An empty string is returned both when no row has the name and when reading fails
			// after the error is logged.
			if (!PaymentHistory.stPaymentHistory(sPaymentName).isElementPresent()) {

			return "";
			}

			return PaymentHistory.stStatus(sPaymentName).getText();

		} catch (Exception e) {

			Log.errorHandler("Error occurred in PaymentHistory.getStatus()",e);

			return "";
		}

	} // end getStatus

	
	public static void verifyNormalPaymentHistory(Map<String, String> hmPaymentDetails) throws Exception {
		
		ApprovePayments.setSavedPaymentDetails(hmPaymentDetails);
		try {
			// Refreshes three times, waiting for the page after each one, before the results are
			// read.
			for(int i=0;i<3;i++) {
				Browser.refresh();
				Browser.waitForReady();
			}
			// Results are read inside the main frame; the finally block returns to the top frame
			// even when a check throws, so later lookups start from the top document.
			Browser.waitForFrame(CustomerUI.sMainFrame);
			if(PaymentHistory.stPaymentHistory(hmPaymentDetails.get("PaymentNickName")).isElementPresent()) {
				// Checks that the matched cell's own text is also found by a page-wide text
				// search.
				Log.altVerifyFatal(true,Browser.textExists(PaymentHistory.stPaymentHistory(hmPaymentDetails.get("PaymentNickName")).getText()),"Payment is available on Payment History");
				Log.logScriptInfo(hmPaymentDetails.get("PaymentNickName")+" contains "+PaymentHistory.stStatus(hmPaymentDetails.get("PaymentNickName")).getText() + " status");
				
				if (PaymentHistory.lnkPaymentRequiresRelease(hmPaymentDetails.get("PaymentNickName")).exists()) {
					Log.logScriptInfo(hmPaymentDetails.get("PaymentNickName")+" - Payment Requires Release link exits");
				}
			}
			else {
				Log.errorHandler(" Payment "+hmPaymentDetails.get("PaymentNickName")+" is not found on Payment History page");
			}
		}
		finally {
			Browser.waitForFrame("relative=top");	
		}
		
	}
	
	
	public static void verifyRecurringPaymentHistory(Map<String, String> hmPaymentDetails) throws Exception {
		ApprovePayments.setSavedPaymentDetails(hmPaymentDetails);
		
		// Passes when the row for the nickname shows the 'Payment Requires Release' link.
		Log.altVerify(true,PaymentHistory.stPaymentRequiresRelease(hmPaymentDetails.get("PaymentNickName")).isElementPresent(),hmPaymentDetails.get("PaymentNickName")+" contains payment require release status: ");
		
	} // end verifyRecurringPaymentHistory

	
public static void unreleasePayment(Map<String, String> hmPaymentDetails) throws Exception {
	ApprovePayments.setSavedPaymentDetails(hmPaymentDetails);
	
	// Ticks the checkbox of a row for this nickname whose status is Released Payments, then
	// unreleases it.
	PaymentHistory.chkReleasedPayment(hmPaymentDetails.get("PaymentNickName")).click();
	PaymentHistory.btnUnrelease().click();
	Browser.waitForReady();
	// The confirmation text is in the main frame, so that frame is selected for the check and the
	// top frame restored afterwards.
	Browser.selectFrame(CustomerUI.sMainFrame);
	Log.altVerify(true, Browser.textExists("Batches unreleased:"), "text for the presence of Batches unreleased: on the screen");
	Browser.selectFrame("relative=top");
	
}

public static void verifyPageThreshold(int iPageThreshold, String sPage) throws Exception {
	// Expects the Results text to hold the row range as its second space-separated word: "Results
	// 1-25 of 40" gives "1-25", and its end, 25, is compared with the threshold. If that word has
	// no hyphen or its end is not an integer, an exception propagates.
	if(PaymentHistory.stResults().waitForExistence(Log.giAutomationLongTO)) {
		String sResult = PaymentHistory.stResults().getText();
		String[] sResultArray = sResult.split(" ");
		String[] sRequiredResult = sResultArray[1].split("-");
		if (Integer.parseInt(sRequiredResult[1].trim()) > iPageThreshold) {
			// With a threshold of 20 and a range ending at 25, this reports an excess of 5.
			Log.errorHandler("The number of rows in "+ sPage + " page exceeds threshold value by: "+ (Integer.parseInt(sRequiredResult[1].trim()) - (iPageThreshold)));
		} else {
			Log.logScriptInfo("The number of rows in " + sPage + " page contains as per threshold value: " + iPageThreshold);
		}
	}
	else {
		Log.errorHandler("No payments are observed in " + sPage + " page.");
	}
}
	
	/** Opens the 'Payment History' page by clicking on 'Payment History' link on 
	 *  Top (main menu).
	 *  
	 * @throws Exception
	 */
	public static void openPaymentHistoryTopLink()throws Exception {
		
		// If the top-menu link does not appear within the wait timeout, nothing is clicked.
		if(lnkPHTab().waitForExistence(Log.giAutomationWaitTO)){
			lnkPHTab().click();
			// Waiting for first check box in 'Payment History' page, 
			// to indicate the visibility of 'Payment History' page 
			PaymentHistory.chkFirstChkPayHist().waitForExistence(Log.giAutomationMedTO);
		}
		
	}
	
	/** Clicks on 'Payment History' link in order to open 
	 * (or bring up) application page having header 'Payment History' 
	 * only if it doesn't already exist.
	 * <p> 
	 * Preconditions: None
	 * Postconditions: 'Payment History' page is active,
	 * and thus enabling access to its web elements(controls),
	 * such as text fields, buttons and links etc., 
	 * and perform actions or verifications on them.
	 * 
	 * @throws Exception
	 */
	public static void open() throws Exception {
		
		// exists() also verifies the header when the Unrelease button is present, so a page
		// already showing is left as it is.
		if (!exists()) {
			
			// direct open- open by clicking on the Top (main menu) link
			// 'Payment History'
			if(lnkPHTab().waitForExistence(Log.giAutomationWaitTO)){
				openPaymentHistoryTopLink();
			}
			
			// indirect open- open by clicking on 'Quick Payments' link first,
			// and then on 'Payment History' link
			else if(SavedPayments.lnkQuickPayments().waitForExistence(Log.giAutomationWaitTO) ){
				// Fallback when the top link is missing: Quick Payments is clicked first, and
				// openPaymentHistoryTopLink then waits again for the Payment History link.
				SavedPayments.lnkQuickPayments().click();
				openPaymentHistoryTopLink();
			}
			

			// Runs after whichever route was taken, or none, waiting for the Unrelease button as
			// the sign that the page has loaded.
			PaymentHistory.btnUnrelease().waitForExistence(Log.giAutomationWaitTO);
		} // end if

	} // end open

	public static boolean exists() throws Exception {
		// The Unrelease button's presence alone decides true or false; the header check runs only
		// once it is found.
		if (PaymentHistory.btnUnrelease().waitForExistence(Log.giAutomationWaitTO)) {

			AdministrationUI.verifyPageHeader(sPaymentHistoryHeader);
			return true;
		}
		return false;
	} // exists
	
}
