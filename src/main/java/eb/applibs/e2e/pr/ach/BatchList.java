/*
 * Page object for the ACH batch list screen. Its static methods build XPath locators for buttons,
 * links and checkboxes, and read cells from the table row whose cell holds a batch's database
 * name. openBatchList clicks the menu link and then waits for the Batch Report button, which is
 * also the sign exists relies on. updateBatchStatus ties the helpers together: it checks the
 * current status, ticks the row, clicks the action button, then rereads or refreshes until the new
 * status shows. The multi-row helpers switch into the main frame to count and read, and switch to
 * the top frame before returning.
 */
package eb.applibs.e2e.pr.ach;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.StaticText;

import eb.applibs.e2e.common.CustomerUI;

public class BatchList {

	/**
	 * Header text that exists verifies once the page has loaded.
	 */
	public static final String sPageHeader = "Batch List";

	/**
	 * Matches the link in the cell right after the cell whose exact text is the database name, and
	 * the link text must equal the status. For ("DB1", "Released") the locator matches only once
	 * that status cell shows a link reading Released.
	 */
	public static Link lnkBatchStatus(String sDataBaseName, String sBatchStatus) {

		return new Link(
				new StringBuilder("//td[text()='").append(sDataBaseName).append("']/following-sibling::td[1]/a[text()='").append(sBatchStatus).append("']").toString());

	}

	public static Button btnCashConcReport() {

		return new Button("//input[@value ='Cash Conc Report' and @type ='button']");
	}

	public static Button btnRelease() {

		return new Button("//input[@value ='Release' and @type ='button']");
	}
	
	public static Button btnUnrelease() {

		return new Button("//input[@value ='Unrelease' and @type ='button']");
	}
	
	public static Button btnRiskRelease() {

		return new Button("//input[@value ='Risk - Release' and @type ='button']");
	}
	
	public static Button btnRiskReject() {

		return new Button("//input[@value ='Risk - Reject' and @type ='button']");
	}
	
	public static Button btnBatchReport() {

		return new Button("//input[@value ='Batch Report' and @type ='button']");
	}

	/**
	 * Matches a checkbox in any cell before the name cell on the same row, so rows sharing a name
	 * all match.
	 */
	public static CheckBox chkBatchRecord(String sDataBaseName) {

		return new CheckBox(new StringBuilder("//td[text()= '").append(sDataBaseName).append("']/preceding-sibling::td/input[@type='checkbox']").toString());

	}
	
	/**
	 * Narrows the match to a row that has one cell equal to the name and another cell equal to the
	 * status.
	 */
	public static CheckBox chkBatchRecord(String sDatabaseName, String sStatus) {
		
		return new CheckBox(new StringBuilder("//tr[td[text()= '").append(sDatabaseName).
				append("'] and td[text()='").append(sStatus).append("']]/td/input[@type='checkbox']").toString());

	}
	
	/**
	 * The parentheses apply the 1-based index to every match on the page, not per row, so index 2
	 * is the second matching checkbox overall.
	 */
	public static CheckBox chkBatchMultiRecord(String sDatabaseName, String sStatus, int iIndex) {
		
		return new CheckBox(new StringBuilder("xpath=(//tr[td[text()= '").append(sDatabaseName).
				append("'] and td[text()='").append(sStatus).append("']]/td/input[@type='checkbox'])[").append(iIndex).append("]").toString());

	}
	
	public static void open() throws Exception {

		openBatchList();

	}

	/**
	 * The header is verified only if the Batch Report button appears within the medium timeout;
	 * otherwise nothing is checked and nothing is thrown here.
	 */
	public static void exists() throws Exception {

		if (BatchList.btnBatchReport().waitForExistence(Log.giAutomationMedTO))

		{
			CustomerUI.verifyPageHeader(sPageHeader);
		}
	}

	public static Link lnkACHBatchList() {

		return new Link("//a[contains(text(),' | ACH Batch List')]");
	}

	/**
	 * Returns without navigating if the menu link never appears; after the click it waits for the
	 * Batch Report button but ignores whether it showed.
	 */
	public static void openBatchList() throws Exception {

		if (lnkACHBatchList().waitForExistence(Log.giAutomationMedTO))

		{
			lnkACHBatchList().click();
			BatchList.btnBatchReport().waitForExistence(Log.giAutomationMedTO);
		}

	}
	
	/**
	 * Uses contains() rather than exact text, so a name that is a substring of another also
	 * matches; the trailing /.. yields row nodes, so each row counts once.
	 */
	public static int getBatchRecordsCount(String sDatabaseName, String sStatus) {
		
		return SeleniumCore.getBrowser().getXpathCount(new StringBuilder("//tr/td[contains(text(),'").append(sDatabaseName).
				append("')]/../td[contains(text(),'").append(sStatus).append("')]/..").toString()).intValue();
	}
	
	/**
	 * Counts with the same row condition as chkBatchRecord(name, status), then clicks matches 1 to
	 * iCount by index, pausing after each click.
	 */
	public static void selectMultiBatchRecord(String sDatabaseName, String sStatus) {

		int iCount = 0;

		// Counting and clicking run inside the main frame; the top frame is selected again at the
		// end.
		Browser.selectFrame(CustomerUI.sMainFrame);

		iCount = SeleniumCore.getBrowser().getXpathCount(new StringBuilder("//tr[td[text()= '").append(sDatabaseName).
				append("'] and td[text()='").append(sStatus).append("']]/td/input[@type='checkbox']").toString()).intValue();

		for (int i = 1; i <= iCount; i++) {

			chkBatchMultiRecord(sDatabaseName, sStatus, i).click();
			Log.logScriptInfo(new StringBuilder("Selected :").append(sDatabaseName).append("  batch record.").toString());
			Platform.sleep(Log.giAutomationPause2TO);

		}
		Browser.selectFrame(CustomerUI.sTopFrame);
	}

	/**
	 * Status is the text of the first cell after the name cell; waiting first keeps getText from
	 * running before that cell is present.
	 */
	public static String getBatchStatus(String sDataBaseName) {

		SeleniumCore.getBrowser()
				.waitForElementPresent(
						Log.giAutomationMedTO,
						new StringBuilder("//td[text()='").append(sDataBaseName).append("']/following-sibling::td[1]")
								.toString());
		return SeleniumCore.getBrowser().getText(
				new StringBuilder("//td[text()='").append(sDataBaseName).append("']/following-sibling::td[1]").toString());

	}
	
	/**
	 * Unlike getBatchStatus, this finds the row with contains() and reads the fourth cell counted
	 * from the row start.
	 */
	public static String getBatchEffectiveDate(String sDataBaseName) {

		SeleniumCore.getBrowser()
				.waitForElementPresent(
						Log.giAutomationMedTO,
						new StringBuilder("//tr/td[contains(text(),'").append(sDataBaseName).append("')]/../td[4]")
								.toString());
		return SeleniumCore.getBrowser().getText(
				new StringBuilder("//tr/td[contains(text(),'").append(sDataBaseName).append("')]/../td[4]").toString());

	}
	
	/**
	 * Reads the cell beside the "Original Effective Date:" label without waiting, so that label
	 * must already be on the page.
	 */
	public static String getBatchOrignalEffectiveDate() {

		return SeleniumCore.getBrowser().getText(
				"//td/label[text()='Original Effective Date:']/../../td[2]");
	}

	/**
	 * Credits sit two cells after the name cell; debits, read by getBatchTotalDebitsAmount, sit
	 * four cells after.
	 */
	public static String getBatchTotalCreditsAmount(String sDataBaseName) {

		SeleniumCore.getBrowser()
				.waitForElementPresent(
						Log.giAutomationMedTO,
						new StringBuilder("//td[text()='").append(sDataBaseName).append("']/following-sibling::td[2]")
								.toString());
		return SeleniumCore.getBrowser().getText(
				new StringBuilder("//td[text()='").append(sDataBaseName).append("']/following-sibling::td[2]")
						.toString());

	}

	/**
	 * The value attribute must equal the label exactly, so "Release" gives the same locator as
	 * btnRelease.
	 */
	public static Button btnBatchStatus(String sStatus) {

		return new Button(new StringBuilder("//input[@value ='").append(sStatus)
				.append("' and @type ='button']").toString());
	}

	public static String getBatchTotalDebitsAmount(String sDataBaseName) {

		SeleniumCore.getBrowser()
				.waitForElementPresent(
						Log.giAutomationMedTO,
						new StringBuilder("//td[text()='").append(sDataBaseName).append("']/following-sibling::td[4]")
								.toString());
		return SeleniumCore.getBrowser().getText(
				new StringBuilder("//td[text()='").append(sDataBaseName).append("']/following-sibling::td[4]")
						.toString());

	}

	/**
	 * Reads the third cell before the name cell, counting backwards from it.
	 */
	public static String getBatchAPP(String sDataBaseName) {

		SeleniumCore.getBrowser()
				.waitForElementPresent(
						Log.giAutomationMedTO,
						new StringBuilder("//td[text()= '").append(sDataBaseName).append("']/preceding-sibling::td[3]")
								.toString());
		return SeleniumCore.getBrowser().getText(
				new StringBuilder("//td[text()= '").append(sDataBaseName).append("']/preceding-sibling::td[3]")
						.toString());

	}

	/**
	 * This Method updates the batch status.
	 * 
	 * @param sDatabaseName
	 * @param sBatchStatus
	 *            - label of the status button, like Release, Reverse..
	 * @throws Exception
	 */

	public static void updateBatchStatus(String sDatabaseName, String sBatchStatus) throws Exception {

		String sUpdatedStatus = null;
		String sBeforeStatus = null;

		try {

			// Maps the action to the status required beforehand: Release needs Entered, Reverse
			// needs Submitted, and any other label needs Released.
			sBeforeStatus = sBatchStatus.equalsIgnoreCase("Release") ? "Entered" : (sBatchStatus
					.equalsIgnoreCase("Reverse") ? "Submitted" : "Released");
			// Status expected afterwards: Released for Release and Entered for every other label.
			sUpdatedStatus = sBatchStatus.equalsIgnoreCase("Release") ? "Released" : "Entered";

			// Stops before any click if the batch is not in the required prior status; the catch
			// below wraps this exception too.
			if (!getBatchStatus(sDatabaseName).equalsIgnoreCase(sBeforeStatus)) {
				throw new Exception(new StringBuilder("The Batch status is not with ").append(sBeforeStatus)
						.append(" status.").toString());
			}

			chkBatchRecord(sDatabaseName).click();
			btnBatchStatus(sBatchStatus).click();
			Browser.waitForReady();

			if (!sBatchStatus.equalsIgnoreCase("Reverse")) {
				// Checks up to six times (i = 0 to 5), refreshing after each miss. If the status
				// never appears the loop just ends, and the check after the branch raises the
				// failure.
				for (int i = 0; i <= 5; i++) {

					if (getBatchStatus(sDatabaseName).equalsIgnoreCase(sUpdatedStatus)) {
						break;
					}
					Browser.refresh();
					Browser.waitForReady();
				}
			} else {
				
				// Reverse leads to a reversal confirmation page; pressing OK returns to the list,
				// which exists then checks.
				CustomerUI.verifyPageHeader("Create Batch Reversal");
				// Setting the name to "Reversal" is what makes the final status check below skip
				// the reversed batch.
				sDatabaseName = "Reversal";
				CustomerUI.btnOk().click();
				Browser.waitForReady();
				exists();
				
			}
			// Log.altVerify records the comparison, and the exception is thrown only when it
			// returns false.
			if (!sDatabaseName.equalsIgnoreCase("Reversal")
					&& !Log.altVerify(
							true,
							getBatchStatus(sDatabaseName).equalsIgnoreCase(sUpdatedStatus),
							new StringBuilder(" Status of the Batch ").append(sDatabaseName).append(" is changed to ")
									.append(sUpdatedStatus).toString())) {

				throw new Exception(new StringBuilder("Batch ").append(sDatabaseName)
						.append(" status is not updated to ").append(sUpdatedStatus).toString());

			}
			
		} catch (Exception e) {

			// Every failure reaches the caller as this wrapped exception, with the original as its
			// cause; if sBatchStatus is null, the status mapping throws first and the message
			// reads null.
			throw new Exception(new StringBuilder("Error occurred while changing the batch status to ")
					.append(sUpdatedStatus).append(".").toString(), e);

		}
	}
	
	/**
	 * Refreshes four times (i = 0 to 3) without checking anything, waiting up to the medium
	 * timeout each time.
	 */
	public static void refreshBatchList(){
		
		for (int i = 0; i <= 3; i++) {
			  Browser.refresh();
			  Browser.waitForReady(Log.giAutomationMedTO);
		}
	}
	
	
	/**
	 * This method verify the Batch exists in Batch List or not.
	 * @param sDatabaseName
	 * @return true : if record exists
	 * 		   false: if record does not exists
	 */
	public static boolean verifyBatchExists(String sDatabaseName){
		
		boolean bStatus=false;
		
		// True if any row whose cell text is exactly the name has a checkbox before that cell.
		bStatus = chkBatchRecord(sDatabaseName).isElementPresent();
		
		return bStatus;
		
	}
	
	
	/**
	 * This method refreshes the Batch List until the expected Batch status link is shown, up to five times.
	 * @param sDatabaseName
	 * @param sExpectedStatus
	 */
	public static void waitForBatchStatusLinkToUpdate(String sDatabaseName, String sExpectedStatus){
		
		// Checks at most five times; if the link never appears, it returns without error after the
		// fifth refresh, having logged nothing.
		for (int i = 0; i < 5; i++) {
			if (lnkBatchStatus(sDatabaseName, sExpectedStatus)
					.isElementPresent()) {
				Log.logScriptInfo("Batch gets " + sExpectedStatus + " status");
				break;
			}
			Browser.refresh();
			Browser.waitForReady(Log.giAutomationMedTO);
		}
		
	}
	
	/**
	 * 
	 * @param sDatabaseName
	 * @param sExpectedStatus
	 * @return True: if Expected status is shown in the link
	 * 		   False: Expected status is not shown in the link
	 */
	public static boolean verifyBatchStatusLinkUpdated(String sDatabaseName, String sExpectedStatus){
        
        boolean bStatus=false;
        
		// A single check with no refresh or wait.
		bStatus = lnkBatchStatus(sDatabaseName, sExpectedStatus).isElementPresent();;
		
		return bStatus;
         
	}
	
	/**
	 * 
	 * @param sDatabaseName
	 * @param sExpectedStatus
	 * @return True: if Expected status is shown as the batch status
	 * 		   False: Expected status is not shown as the batch status
	 */
	public static boolean verifyBatchStatusUpdated(String sDatabaseName, String sExpectedStatus) {

		boolean bStatus = false;

		// Exact text comparison that ignores case, made after getBatchStatus has waited for the
		// cell.
		if (!getBatchStatus(sDatabaseName).equalsIgnoreCase(sExpectedStatus)) {
			bStatus = false;

		} else {
			bStatus = true;
		}
		return bStatus;
	}
	
	
	/**
	 * This method refreshes the Batch List until the Batch shows the expected status, up to five times.
	 * @param sDatabaseName
	 * @param sExpectedStatus
	 */
	public static void waitForBatchStatusToUpdate(String sDatabaseName,String sExpectedStatus) {
 		 
         // Same loop as waitForBatchStatusLinkToUpdate, but it reads the cell text, so it also
         // matches a status that is not shown as a link.
         for (int i = 0; i < 5; i++) {
        	if(getBatchStatus(sDatabaseName).equalsIgnoreCase(sExpectedStatus))
        	{
                Log.logScriptInfo("Batch gets "+sExpectedStatus+" status");
                break;
        	}
            Browser.refresh();
            Browser.waitForReady(Log.giAutomationMedTO);
        }
         
     }
	
	/**
	 * 
	 * @param sDatabaseName
	 * @param sExpectedStatus
	 * @return True: If status for all records matches with Expected
	 */
	public static boolean VerifyMultiBatchStatus(String sDatabaseName, String sExpectedStatus){
		
		int iCount =0;
		String sStatus= null;
		
		Browser.selectFrame(CustomerUI.sMainFrame);
		
		// Counts only status cells that hold a link, so rows whose status is plain text are not
		// checked; with no matches the loop is skipped and the method returns true.
		iCount = SeleniumCore.getBrowser().getXpathCount(new StringBuilder("//td[text()='").append(sDatabaseName).append("']/following-sibling::td[1]/a").toString())
		.intValue();
		
		for(int i=1; i<=iCount; i++)
		{
		    
			sStatus = SeleniumCore.getBrowser()
					.getText(new StringBuilder("xpath=(//td[text()='").append(sDatabaseName).append("']/following-sibling::td[1]/a)[").append(i).append("]").toString());
			if(!sStatus.equalsIgnoreCase(sExpectedStatus))
			{
				// Restores the top frame before the early return, as the normal exit does.
				Browser.selectFrame(CustomerUI.sTopFrame);
				return false;
			}
		}
		
		Browser.selectFrame(CustomerUI.sTopFrame);
		return true;
	}

	public static String getBatchListColValueofFirstRow(String sDatabaseName, String sExpectedColName) {

		int iCount = 0;
		String sColHdrName = null;
		String sColHdrValue = null;

		Browser.selectFrame(CustomerUI.sMainFrame);
		// Counts header cells after "Database Name"; the i-th header is paired with the i-th cell
		// after the name cell, which holds only while both sit at the same column position.
		iCount = SeleniumCore.getBrowser().getXpathCount("//thead[1]//th[text()='Database Name']/following-sibling::th").intValue();

		for (int i = 1; i <= iCount; i++) {

			sColHdrName = SeleniumCore.getBrowser().getText(
					new StringBuilder("//thead[1]//th[text()='Database Name']/following-sibling::th[").append(i).append("]").toString());

			// If the matching header is the second after Database Name (i = 2), the value read is
			// following-sibling::td[2] of the first row holding that name.
			if (sColHdrName.equalsIgnoreCase(sExpectedColName)) {
				sColHdrValue = SeleniumCore.getBrowser().getText(
						new StringBuilder("//td[text()='").append(sDatabaseName).append("']/following-sibling::td[").append(i).append("]").toString());
				;
				break;

			}

		}
		Browser.selectFrame(CustomerUI.sTopFrame);
		// Stays null when no header matches.
		return sColHdrValue;
	}
	
	/**
	 * Message text taken from the second cell inside the messageDiv table.
	 */
	public static StaticText stMessage() {
		return new StaticText("//div[@id='messageDiv']//td[2]");
	}

}
