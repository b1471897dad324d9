/*
 * Page object for the customer-side audit report setup, plus one routine that runs the audit
 * report for the 'Users' and 'Report Output' values in a test-data map. Field factories return
 * fresh widgets by XPath, and the radio buttons are picked by position. usersAuditCriteriaReprot
 * first clicks a Users radio, then follows one report path chosen by the pair of values. 'All
 * Customers' with 'Screen' is handled by a separate check after that chain.
 */
package eb.applibs.e2e.common;

import core.libs.Browser;
import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

import java.util.Map;

import org.junit.Assert;

public class CustomerSideSetUp {

	public static Link lnkAudit_Activities_for_ACH_Wire_and_Reporting(){
		return new Link("//a[text()='Audit Activities for ACH, Wire and Reporting']");
	}

	public static TextField tfFromDate(){
		return new TextField("//input[@name='FromDate']");
	}

	public static TextField tfToDate(){
		return new TextField("//input[@name='ToDate']");
	}

	public static TextField tfFromTime(){
		return new TextField("//input[@name='FromTime']");
	}

	public static TextField tfToTime(){
		return new TextField("//input[@name='ToTime']");
	}

	public static ListBox lstFromAM(){
		return new ListBox("//select[@name='FromAM']");
	}

	public static ListBox lstToAM(){
		return new ListBox("//select[@name='ToAM']");
	}

	public static ListBox lstSortOrder(){
		return new ListBox("//select[@name='Sort']");
	}

	public static RadioButton rbUsers(String sUsers){
		// The argument becomes an XPath position predicate, so '1' picks the first input after the
		// 'Users:' cell and '2' the second. rbReportOutput works the same way.
		return new RadioButton("//td[text()='Users:']/following-sibling::td/input[" + sUsers + "]");
	}

	public static RadioButton rbReportOutput(String sReportOuput){
		return new RadioButton("//td[text()='Report Output:']/following-sibling::td/input[" + sReportOuput + "]");
	}

	public static Button btnReport(){
		return new Button("//input[@value ='Report' and @type ='button']");
	}

	public static Button btnClose(){
		return new Button("//input[@id='btnClose']");
	}

	public static CheckBox chkUserId(String sUserId){
		// Matches the cell text exactly, so the case must agree with the page, and callers pass
		// the ID upper-cased.
		return new CheckBox("//td[text()='" + sUserId + "']/preceding-sibling::td/input[@type='checkbox']");
	}

	public static void usersAuditCriteriaReprot(Map<String, String> hmAuditReportDetails) throws Exception{
		// Fails the test when 'Users' is missing or empty. A value matching none of the names
		// below clicks no radio and runs no report path.
		Assert.assertTrue("Please add **Users** details in the Audit Criteria test data.", hmAuditReportDetails.get("Users")!=null && !"".equalsIgnoreCase(hmAuditReportDetails.get("Users")));
		// "Select Customer" selects the first radio like "Select One", and later branches report
		// it the same way.
		if("Select One".equalsIgnoreCase(hmAuditReportDetails.get("Users")) || "Select Customer".equalsIgnoreCase(hmAuditReportDetails.get("Users"))){
			CustomerSideSetUp.rbUsers("1").click();
			Log.logScriptInfo("Selected Users - Select One radio button ");
		}else if("All".equalsIgnoreCase(hmAuditReportDetails.get("Users")) || "All Customers".equalsIgnoreCase(hmAuditReportDetails.get("Users"))){
			// 'All' and 'All Customers' both pick the second radio.
			CustomerSideSetUp.rbUsers("2").click();
			Log.logScriptInfo("Selected Users - All radio button ");
		}else if("System Users".equalsIgnoreCase(hmAuditReportDetails.get("Users"))){
			CustomerSideSetUp.rbUsers("3").click();
			Log.logScriptInfo("Selected Users - System Users radio button ");
		}
		// For a single customer, the first Report click opens a User List page. Ticking the
		// customeruser ID there and clicking Report again produces the report, and a missing
		// customeruser key throws NullPointerException at toUpperCase.
		if(("Select One".equalsIgnoreCase(hmAuditReportDetails.get("Users")) || "Select Customer".equalsIgnoreCase(hmAuditReportDetails.get("Users"))) && "Screen".equalsIgnoreCase(hmAuditReportDetails.get("Report Output"))){
			CustomerSideSetUp.btnReport().click();
			AdministrationUI.verifyPageHeader("User List");
			CustomerSideSetUp.chkUserId(hmAuditReportDetails.get("customeruser").toUpperCase()).click();
			CustomerSideSetUp.btnReport().click();
			CustomerSideSetUp.btnClose().waitForExistence(Log.giAutomationLongTO);
			// Screen output opens a window named RptAuditView, and focus is moved there and left
			// there on return.
			Browser.selectWindow("RptAuditView");
			Log.logScreenCapture("Manually verify the Audit Report in the screen");
		}else if("All".equalsIgnoreCase(hmAuditReportDetails.get("Users")) && "Screen".equalsIgnoreCase(hmAuditReportDetails.get("Report Output"))){
			CustomerSideSetUp.btnReport().click();
			CustomerSideSetUp.btnClose().waitForExistence(Log.giAutomationLongTO);
			Browser.selectWindow("RptAuditView");
			Log.logScreenCapture("Manually verify the Audit Report in the screen");
		}else if(("Select One".equalsIgnoreCase(hmAuditReportDetails.get("Users")) || "Select Customer".equalsIgnoreCase(hmAuditReportDetails.get("Users"))) && "File".equalsIgnoreCase(hmAuditReportDetails.get("Report Output"))){
			CustomerSideSetUp.btnReport().click();
			AdministrationUI.verifyPageHeader("User List");
			CustomerSideSetUp.chkUserId(hmAuditReportDetails.get("customeruser").toUpperCase()).click();
			CustomerSideSetUp.btnReport().click();
			CustomerSideSetUp.btnClose().waitForExistence(Log.giAutomationLongTO);
		}else if("System Users".equalsIgnoreCase(hmAuditReportDetails.get("Users")) && "File".equalsIgnoreCase(hmAuditReportDetails.get("Report Output"))){
			CustomerSideSetUp.btnReport().click();
			AdministrationUI.verifyPageHeader("User List");
			CustomerSideSetUp.chkUserId(hmAuditReportDetails.get("customeruser").toUpperCase()).click();
			CustomerSideSetUp.btnReport().click();
			CustomerSideSetUp.btnClose().waitForExistence(Log.giAutomationLongTO);
		}else if("System Users".equalsIgnoreCase(hmAuditReportDetails.get("Users")) && "Screen".equalsIgnoreCase(hmAuditReportDetails.get("Report Output"))){
			CustomerSideSetUp.btnReport().click();
			CustomerSideSetUp.btnClose().waitForExistence(Log.giAutomationLongTO);
			Browser.selectWindow("RptAuditView");
			Log.logScreenCapture("Manually verify the Audit Report in the screen");
		}else if(("All".equalsIgnoreCase(hmAuditReportDetails.get("Users")) || "All Customers".equalsIgnoreCase(hmAuditReportDetails.get("Users"))) && "File".equalsIgnoreCase(hmAuditReportDetails.get("Report Output"))){
			CustomerSideSetUp.btnReport().click();
		}
		if("All Customers".equalsIgnoreCase(hmAuditReportDetails.get("Users")) && "Screen".equalsIgnoreCase(hmAuditReportDetails.get("Report Output"))){
			// Registers OK before clicking Report, reads off any confirmation that appears, and
			// only then waits for the report window.
			Browser.chooseOkOnNextConfirmation();
			CustomerSideSetUp.btnReport().click();
			if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()){
				Browser.getConfirmation();
			}
			CustomerSideSetUp.btnClose().waitForExistence(Log.giAutomationLongTO);
			Browser.selectWindow("RptAuditView");
			Log.logScreenCapture("Manually verify the Audit Report in the screen");
		}
	}
}
