/*
 * Page object for the Customer Setup (Wire Services) screen. Static factories build a new widget
 * from an XPath on every call, and selectWireApplications drives them. It ticks each named wire
 * application, optionally sets its approval level, and saves once at the end. Row locators find
 * the row through an input whose value equals the application name, so the name must match that
 * value exactly.
 */
package eb.applibs.e2e.common;

import core.libs.Browser;
import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.Iterator;
import java.util.List;

public class CustSetup_WireServices {
	public static String sPHWireServices = "Customer Setup (Wire Services)";

	public static CheckBox chkWireApplictaions(String sApplicationName) {
		// Goes up from the input holding the application name to its cell, then takes the check
		// box in an earlier cell of the same row.
		return new CheckBox("//td/input[@value='" + sApplicationName + "']/../preceding-sibling::td/input");
	}

	public static CheckBox chkWireOptionORApproval(String sOptionORApprovalName){
		return new CheckBox("//td[text()='" + sOptionORApprovalName + "']/preceding-sibling::td/input");
	}

	public static StaticText stCountWireApplications(){
		// Matches every check box whose name begins with 'App' in the table after the 'Wire
		// Applications' heading, so it can cover several elements.
		return new StaticText("//p[text()='Wire Applications']/following-sibling::table//" +
				"input[@type='checkbox' and starts-with(@name,'App')]");
	}

	public static Link lnkWireServices(){
		return new Link("//div[text()='Wire Services']");
	}

	public static ListBox lstWireApprovalRequired(String sApplicationName){
		// Uses the same row lookup as chkWireApplictaions, but takes a select in a later cell
		// whose name contains 'ApprovalLevel'.
		return new ListBox("//td/input[@value='" + sApplicationName + "']/../following-sibling::td/select" +
		"[contains(@name,'ApprovalLevel')]");
	}

	public static ListBox lstWireBllingGroup(String sApplicationName){
		return new ListBox("//td/input[@value='" + sApplicationName + "']/../following-sibling::td/select" +
		"[contains(@name,'GroupCode')]");
	}

	public static StaticText stInfoSaved(){
		return new StaticText("//td[contains(text(),'Customer information saved')]");
	}

	public static TextField tfWireXferReplyEmailAddr(){
		return new TextField("//input[@name='Reply_Address']");
	}
	
	public static void exists() throws Exception{
		PaymentsAndReportingUI.verifyPageHeader(sPHWireServices);
	}

	/**
	 * This method selects the Wire applications passed in a list <br>
	 * Also selects the Approval Required in the 'Approvals Required:' drop down
	 * @param lsWireApplications list of the Wire application names to be selected
	 * @param sApprovalType value to select in the 'Approvals Required:' drop down; skipped if empty
	 * @throws InterruptedException 
	 */
	public static void selectWireApplications(List lsWireApplications,String sApprovalType) throws InterruptedException{
		String sWireApplication="";
		if(lsWireApplications.size()>0){
			Iterator listIterator = lsWireApplications.iterator();
			while(listIterator.hasNext()){
				// The list is raw, so each element is cast, and a non-String element throws
				// ClassCastException.
				sWireApplication = (String)listIterator.next();
				if(chkWireApplictaions(sWireApplication).isElementPresent()){
					// Clicks only when the box is unchecked, because a click would untick an
					// already ticked box.
					if(!chkWireApplictaions(sWireApplication).ischecked()){
						chkWireApplictaions(sWireApplication).click();
					}
					// A null or empty approval type leaves each application's approval level as it
					// is.
					if(sApprovalType != null && !"".equalsIgnoreCase(sApprovalType))
						lstWireApprovalRequired(sWireApplication).select(sApprovalType);
				}else{
					Log.errorHandler("Wire Application :"+sWireApplication+" is not found in the Customer setup (Wire Services)");
				}
			}
			// Registers OK before Save is clicked, so a confirmation raised by the save is
			// accepted and then read off after the click.
			Browser.chooseOkOnNextConfirmation();
			PaymentsAndReportingUI.btnSave().click();
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
				Browser.getConfirmation();
			stInfoSaved().waitForExistence(Log.giAutomationLongTO);
			// An empty list never reaches this check, and nothing is saved for it.
			if(stInfoSaved().waitForExistence(Log.giAutomationLongTO)&&stInfoSaved().isVisible()){
				Log.logScriptInfo(lsWireApplications.toString() +" These applications are saved with the Approvals Required Option: "+sApprovalType);
			}else{
				Log.errorHandler(lsWireApplications.toString() +" These applications are not saved with the Approvals Required Option: "+sApprovalType);
			}
		}else{
			Log.errorHandler("Pass the Wire applications as well as approval time");
		}
	}
}
