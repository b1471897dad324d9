/*
 * Drives the Make Transfers page in browser tests. Widget methods build a new object from an XPath
 * locator on each call, and the workflow methods use them to fill the first transfer line from a
 * map of test data, submit it, and check the result text. open() goes through the CustomerUI
 * account transfer link only when the header does not already show the expected title. The three
 * submit and delete methods handle browser alerts or confirmations and read the result inside
 * CustomerUI.sMainFrame. Each of them switches back to the top frame in a finally block.
 */
package eb.applibs.e2e.pr.atr;

import core.libs.Browser;
import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.CustomerUI;

import java.util.Map;

/**
 * Feature : Account Transfer related Web Elements
 * 
 */

public class AT_MakeTransfers {

	/**
	 * Expected header text. It is compared with equals, so case and spacing must match exactly.
	 */
	public static final String stPageTitle="Make Transfers";

	public static StaticText stPageTitle(){
		// Union XPath that matches a header div whose id is customTitle or headerTitle, or a td
		// with class navbar, so one locator covers both page layouts.
		return new StaticText("//div[@id='header']/div[@id='customTitle'or @id='headerTitle'] | //td[@class='navbar']");
	}

	public static boolean exists() {
		// Waits up to Log.giAutomationLongTO for the header and then compares its text. On a
		// mismatch it reports through Log.errorHandler and returns false rather than throwing.
		if (!(stPageTitle().waitForExistence(Log.giAutomationLongTO) 
				&& stPageTitle().getText().equals(stPageTitle))){
			Log.errorHandler("Expected Page title: " + stPageTitle + " but throwing exxception");
			return false;
		}
		Log.logScriptInfo("Page header verification is pass for the page : " + " \"" + stPageTitle + "\" ");
		return true;
	}
	

	public static void open() throws Exception{
		// Skips navigation when the page is already showing, which avoids clicking the menu link
		// again.
		if(stPageTitle().exists() && stPageTitle().getText().equals(stPageTitle)){
			Log.logScriptInfo("Already Cureent page is --> Account Transfer");
		}else{
			CustomerUI.lnkAcctXfer().click();
			Browser.waitForReady();
			exists();
		}

	}
	
	//Below : elements of the Make Transfers page
	public static CheckBox chkTransactionLine1(){
		return new CheckBox("//input[@name='CheckboxName0']");
	}

	public static ListBox lstToAccountLine1(){
		return new ListBox("//select[@name='ToAccountNumName0']");
	}

	public static ListBox lstFromAccountLine1(){
		return new ListBox("//select[@name='FromAccountNumName0']");
	}

	public static TextField tfDateLine1(){
		return new TextField("//input[@name='dateName0']");
	}

	public static TextField tfAmountLine1(){
		return new TextField("//input[@name='amountName0']");
	}
	public static TextField tfCommentLine1(){
		return new TextField("//input[@name='commentName0']");
	}

	public static CheckBox chkRetainLine1(){
		return new CheckBox("//input[@name='retainName0']");
	}

	public static Button btnReset(){
		return new Button("//input[@value ='Reset' and @type ='button']");
	}

	public static Button btnTransfer(){
		return new Button("//input[@value ='Transfer' and @type ='button']");
	}

	public static CheckBox chkRetainOnAmount(String sAmount){
		// Finds the input whose value equals the trimmed amount, climbs two levels and takes the
		// input in the first cell. For " 25.00 " the locator becomes
		// //input[@value='25.00']/../../td[1]/input.
		return new CheckBox("//input[@value='"+sAmount.trim()+"']/../../td[1]/input");
	}

	public static Button btnDelete(){
		return new Button("//input[@value ='Delete' and @type ='button']");
	}


	/**
	 * @param hmAccountTransferDetails "from account," "To account," "date," "amount"
	 * @throws Exception 
	 */
	public static void verifyTransferAmount(Map<String, String> hmAccountTransferDetails) throws Exception{
		// The Reset button stands in for a loaded page. Without it the else branch logs the
		// problem and throws.
		if(btnReset().isElementPresent()){
			// Each field is guarded the same way: the expected value false is paired with a
			// null-or-empty test on the map entry, and the widget is filled only after the guard.
			Log.altVerifyFatal(false, hmAccountTransferDetails.get("TransactionLine1")==null || "".equalsIgnoreCase(hmAccountTransferDetails.get("TransactionLine1")),
					"Please provide From Account details in test data.");
			chkTransactionLine1().click();

			Log.altVerifyFatal(false, hmAccountTransferDetails.get("FromAccount")==null || "".equalsIgnoreCase(hmAccountTransferDetails.get("FromAccount")),
					"Please provide From Account details in test data.");
			lstFromAccountLine1().select(hmAccountTransferDetails.get("FromAccount"));
			Log.altVerifyFatal(false, hmAccountTransferDetails.get("ToAccount")==null || "".equalsIgnoreCase(hmAccountTransferDetails.get("ToAccount")),
					"Please provide To Account details in test data.");
			lstToAccountLine1().select(hmAccountTransferDetails.get("ToAccount"));


			Log.altVerifyFatal(false, hmAccountTransferDetails.get("Date")==null || "".equalsIgnoreCase(hmAccountTransferDetails.get("Date")),
					"Please provide Date details in test data.");
			tfDateLine1().setText(hmAccountTransferDetails.get("Date"));


			Log.altVerifyFatal(false, hmAccountTransferDetails.get("Amount")==null || "".equalsIgnoreCase(hmAccountTransferDetails.get("Amount")),
					"Please provide Amount details in test data.");
			tfAmountLine1().setText(hmAccountTransferDetails.get("Amount"));
			Log.altVerifyFatal(false, hmAccountTransferDetails.get("Comment")==null || "".equalsIgnoreCase(hmAccountTransferDetails.get("Comment")),
					"Please provide Amount details in test data.");
			tfCommentLine1().setText(hmAccountTransferDetails.get("Comment"));

			Log.altVerifyFatal(false,
					hmAccountTransferDetails.get("Retain")==null ||
					"".equalsIgnoreCase(hmAccountTransferDetails.get("Retain")),
					"Please provide Retain details in test data.");
			// Only the text "true", in any case, ticks the retain box. Any other non-empty value
			// leaves it as it is.
			if ("true".equalsIgnoreCase(hmAccountTransferDetails.get("Retain"))){
				chkRetainLine1().click();
			}

			// Clicking Transfer may raise an alert, a confirmation, both or neither. Each one is
			// consumed before the page wait so the next step is not blocked by an open dialog.
			try {
				btnTransfer().click();
				if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent()) {
					Browser.getAlert();
					Browser.waitForReady();
				}
				if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
					Browser.getConfirmation();
					Browser.waitForReady();
				} else { Browser.waitForReady();}
				// Waits for the main frame before selecting it. The confirmation text is only
				// searched inside that frame.
				Browser.waitForFrame(CustomerUI.sMainFrame);
				Browser.selectFrame(CustomerUI.sMainFrame);
				Log.logScriptInfo("1 Transfer(s) for " + hmAccountTransferDetails.get("Amount") + " Released Successfully.");
				// Accepts either "Released Successfully." or "created Successfully." for the
				// trimmed amount, although only the Released wording is logged and reported.
				Log.altVerifyFatal(true,
						Browser.textExists("1 Transfer(s) for " +hmAccountTransferDetails.get("Amount").trim()+ " Released Successfully.")||
								Browser.textExists("1 Transfer(s) for " +hmAccountTransferDetails.get("Amount").trim()+ " created Successfully."),
								" Verifying text : " + "\"" + "1 Transfer(s) for " +hmAccountTransferDetails.get("Amount").trim()+ " Released Successfully.");
				Log.logScriptInfo("Transfer is done for the Ammount "+hmAccountTransferDetails.get("Amount")+"With Retain");

			} catch (Exception e) {	throw e;	} finally {Browser.selectFrame("relative=top");	} } else{
				Log.errorHandler("Transfer Button is not existing on Make Transfers page");
				throw new Exception("Make Transfers page is not loded properly,  please verify once");
			}
	}

	/**
	 * Picks the retained row by its original Amount, puts ModifyAmount into the first line and
	 * submits. A missing key makes trim() throw a NullPointerException before anything is clicked.
	 */
	public static void modifyRetainTransfer(Map<String,String> hmAccountTransferDetails)throws Exception {
		try{
			chkRetainOnAmount(hmAccountTransferDetails.get("Amount").trim()).click();
			tfAmountLine1().setText(hmAccountTransferDetails.get("ModifyAmount").trim());
			btnTransfer().click();
			if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent()) {
				Browser.getAlert();
				Browser.waitForReady();
			}
			if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
				Browser.getConfirmation();
				Browser.waitForReady();
			} else { Browser.waitForReady();}
			Browser.waitForFrame(CustomerUI.sMainFrame);
			Browser.selectFrame(CustomerUI.sMainFrame);
			// Unlike the initial transfer, only the "Released Successfully." wording for
			// ModifyAmount is accepted here.
			Log.altVerifyFatal(true,
					Browser.textExists("1 Transfer(s) for " +hmAccountTransferDetails.get("ModifyAmount").trim()+ " Released Successfully."),
					" Verifying text : " + "\"" + "1 Transfer(s) for " +hmAccountTransferDetails.get("ModifyAmount").trim()+ " Released Successfully.");
			Log.logScriptInfo("Modify Transfer is done for the Ammount "+hmAccountTransferDetails.get("ModifyAmount")+"With Retain");

		} catch (Exception e) {	throw e;	} finally {Browser.selectFrame("relative=top");	} 
	}


	public static void deleteRetainTransfer(String TransToDelete) throws Exception {
		try {
			chkRetainOnAmount(TransToDelete).click();
			// Must be armed before the click that opens the delete confirmation. getConfirmation
			// afterwards consumes that dialog.
			Browser.chooseOkOnNextConfirmation();
			btnDelete().click();
			Browser.getConfirmation();
			Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			// The success check looks for the text "Transfer deleted" anywhere in the main frame.
			Log.altVerifyFatal(true,
					Browser.textExists("Transfer deleted"),
					" Verifying text : " + "\"" + "Transfer deleted Success");
			Log.logScriptInfo("Transfer is Deleted Sucessfully.");
		}catch(Exception e)			{
			throw e;
		}finally{Browser.selectFrame("relative=top");}
		
	}

	public static void openMakeTransfers(String MakeTransferPageHeader) throws Exception{
		// Navigates through the service menu item labelled "Account Transfer" and then waits for
		// the page. It logs that the page loaded without checking the header.
		CustomerUI.lnkServiceItems("Account Transfer");
		Browser.waitForReady();
		Log.logScriptInfo("Make Transfer page is Loaded");
	}


}
