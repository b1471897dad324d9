/*
 * Page object for the Setup page of a web UI test suite. Its static accessors build a new widget
 * wrapper from an XPath or "link=" locator on each call, so every action finds its element on the
 * page as it is at that moment. Each create method fills the add-alert form from a string map,
 * clicks save, and then checks the page for an error or confirmation span. The form fields are
 * looked up on the current page, so the add-alert form must already be showing before a create
 * method runs. verifyAlertinAlertTable later checks that a saved alert shows up in the alerts
 * table with the expected type.
 */
package eb.applibs.e2e.pr.alert;

import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.CustomerUI;

import java.util.HashMap;

public class Setup {
	/**
	 * Header text that exists() passes to AdministrationUI.verifyPageHeader.
	 */
	public static String sPageHeader = "Setup";
	public static String sAddanAlertPH = "Add a New Alert";
	
	/**
	 * Nothing is cached: each accessor returns a new wrapper, so calls made after a page reload
	 * locate the element again.
	 */
	public static Link lnkSetup(){
		return new Link ("//span[text()='Setup']");
	}
	public static Link lnkAuditACHWireRpt(){
		return new Link ("//a[contains(text(),'Audit Activities for ACH, Wire and Reporting')]");
	}
	public static Link lnkSendMsgToBank(){
		return new Link ("link=Send a message to the bank");
	}
	public static Link lnkConfigMyContactPoints(){
		return new Link ("link=Configure My Contact Points");
	}
	/**
	 * Matches the email input in any table row whose checkbox is disabled, by going up from that
	 * checkbox to its cell and across to the sibling cell's input.
	 */
	public static TextField tfContactPoint(){
		return new TextField ("//td/input[@type='checkbox' and @disabled='true']/../following-sibling::td/input[contains(@name,'contactemailaddress')]");
	}
	public static Button btnSaveContactPoints(){
		return new Button ("link=Save Contact Points");
	}
	public static Link lnkAddAlert(){
		return new Link ("link=Add an Alert");
	}
	public static Button btnCancel(){
		return new Button ("//a[text()='Cancel']");
	}
	public static ListBox lstAlertType(){
		return new ListBox ("//select[@name='alerttype']");
	}
	public static ListBox lstAlertAccountNo(){
		return new ListBox ("//select[@name='accountnumber']");
	}
	public static TextField tfAlertName(){
		return new TextField ("//input[@name='alertname']");
	}
	public static ListBox lstThreshold(){
		return new ListBox ("//select[@name='threshold']");
	}
	public static TextField tfThresholdAmount(){
		return new TextField ("//input[@name='amount']");
	}
	public static CheckBox chkSecureInboxReceiveAs(){
		return new CheckBox ("//input[@name='secureinbox']");
	}
	public static CheckBox chkInternalEmailReceiveAs(){
		return new CheckBox ("//input[@name='internetemail']");
	}
	public static TextField tfContactEmailAddress2(){
		return new TextField ("//input[@name='contactemailaddress2']");
	}
	public static TextField tfCheckNo(){
		return new TextField ("//input[@name='checknumber']");
	}
	public static TextField tfNoOfCalendarDays(){
		return new TextField ("//input[@name='numberofdays']");
	}
	public static CheckBox chkEmailAddress2(){
		return new CheckBox ("//input[@name='contactcb2']");
	}
	public static Button btnSaveAlertInfo(){
		return new Button ("//a[@id='alertinfosubmit']");
	}
	public static StaticText stAlertConf() {
		// Matches only when the status span holds exactly this text, so any other success wording
		// counts as no confirmation.
		return new StaticText("//div[@id='status']/span[text()='Alert Preference(s) saved.']");
	}
	public static StaticText stAlertError(){
		return new StaticText ("//span[@id='errorMessages']");
	}
	public static Link lnkManageWireTemplates(){
		return new Link ("link=Manage Wire Templates");
	}
	/**
	 * The alert name is spliced into a single-quoted XPath literal, so names containing a single
	 * quote cannot be matched by this locator.
	 */
	public static Link lnkAlertNameInTable(String sAlertName){
		return new Link ("//table[@id='table-1']//a[text()='"+sAlertName+"']");
	}
			
	/**
	 * Checks the header through the shared administration helper; the result depends on what that
	 * helper does on a mismatch.
	 */
	public static void exists() throws Exception{
		AdministrationUI.verifyPageHeader(sPageHeader);
	}
	public static void open() throws Exception{
		CustomerUI.openSetup();
	}
	
	/**
	 * Every key read here must be in the map, because a missing key gives null and the equals call
	 * throws NullPointerException. An empty string skips that field. Checkboxes are only checked,
	 * never unchecked, and only for exactly "Yes": "yes" leaves the box as the page had it. Unlike
	 * the other create methods, this one returns true whenever the error span is absent, even if
	 * no confirmation appears.
	 */
	public static boolean CreatePositivePayExceptionsAlert(HashMap<String,String> hmAlertDetails){
		if (!hmAlertDetails.get("AlertType").equals("")){lstAlertType().select(hmAlertDetails.get("AlertType"));}
		if (!hmAlertDetails.get("AlertName").equals("")){tfAlertName().setText(hmAlertDetails.get("AlertName"));}
		if (hmAlertDetails.get("SecureInbox").equals("Yes")){chkSecureInboxReceiveAs().check();}
		if (hmAlertDetails.get("InternetEmail").equals("Yes")){chkInternalEmailReceiveAs().check();}
		if (!hmAlertDetails.get("EmailContactPoint").equals("")){tfContactEmailAddress2().setText(hmAlertDetails.get("EmailContactPoint"));}
		if (hmAlertDetails.get("EmailContactEmailCheckbox").equals("Yes")){chkEmailAddress2().check();}
		btnSaveAlertInfo().click();
		// Uses the same XPath as stAlertError, written out as a literal.
		if (SeleniumCore.getBrowser().isElementPresent("//span[@id='errorMessages']")){return false;
		} else {return true;}
		
	}
	/**
	 * Reads AlertType, AlertAccountNo, AlertName, Threshold, ThresholdAmout, SecureInbox,
	 * InternetEmail, EmailContactPoint and EmailContactEmailCheckbox, with the key spellings as
	 * written. The account is selected before the name is typed.
	 */
	public static boolean CreateIncomingWireReceivedAlert(HashMap<String,String> hmAlertDetails){
		if (!hmAlertDetails.get("AlertType").equals("")){lstAlertType().select(hmAlertDetails.get("AlertType"));}
		if (!hmAlertDetails.get("AlertAccountNo").equals("")){lstAlertAccountNo().select(hmAlertDetails.get("AlertAccountNo"));}
		if (!hmAlertDetails.get("AlertName").equals("")){tfAlertName().setText(hmAlertDetails.get("AlertName"));}
		if (!hmAlertDetails.get("Threshold").equals("")){lstThreshold().select(hmAlertDetails.get("Threshold"));}
		if (!hmAlertDetails.get("ThresholdAmout").equals("")){tfThresholdAmount().setText(hmAlertDetails.get("ThresholdAmout"));}
		if (hmAlertDetails.get("SecureInbox").equals("Yes")){chkSecureInboxReceiveAs().check();}
		if (hmAlertDetails.get("InternetEmail").equals("Yes")){chkInternalEmailReceiveAs().check();}
		if (!hmAlertDetails.get("EmailContactPoint").equals("")){tfContactEmailAddress2().setText(hmAlertDetails.get("EmailContactPoint"));}
		if (hmAlertDetails.get("EmailContactEmailCheckbox").equals("Yes")){chkEmailAddress2().check();}
		btnSaveAlertInfo().click();
		// Three outcomes: the error span gives false, the confirmation span gives true, and
		// neither gives false. A save whose response has not finished rendering therefore reads as
		// a failure. Because the first branch returns, the second if acts as an else-if.
		if (SeleniumCore.getBrowser().isElementPresent(stAlertError().sLocator)){return false;
		} if (SeleniumCore.getBrowser().isElementPresent(stAlertConf().sLocator)){return true;
		} else {return false;}
		
	}
	/**
	 * Same keys as the incoming-wire method, but the name is typed before the account is selected.
	 */
	public static boolean createBalanceThresholdAlert(HashMap<String, String> hmAlertDetails){
		if (!hmAlertDetails.get("AlertType").equals("")){lstAlertType().select(hmAlertDetails.get("AlertType"));}
		if (!hmAlertDetails.get("AlertName").equals("")){tfAlertName().setText(hmAlertDetails.get("AlertName"));}
		if (!hmAlertDetails.get("AlertAccountNo").equals("")){lstAlertAccountNo().select(hmAlertDetails.get("AlertAccountNo"));}
		if (!hmAlertDetails.get("Threshold").equals("")){lstThreshold().select(hmAlertDetails.get("Threshold"));}
		if (!hmAlertDetails.get("ThresholdAmout").equals("")){tfThresholdAmount().setText(hmAlertDetails.get("ThresholdAmout"));}
		if (hmAlertDetails.get("SecureInbox").equals("Yes")){chkSecureInboxReceiveAs().check();}
		if (hmAlertDetails.get("InternetEmail").equals("Yes")){chkInternalEmailReceiveAs().check();}
		if (!hmAlertDetails.get("EmailContactPoint").equals("")){tfContactEmailAddress2().setText(hmAlertDetails.get("EmailContactPoint"));}
		// Here the email checkbox is checked only when the value is "Yes". The same holds
		// in the remaining create methods.
		if (hmAlertDetails.get("EmailContactEmailCheckbox").equals("Yes")){chkEmailAddress2().check();}
		btnSaveAlertInfo().click();
		if (SeleniumCore.getBrowser().isElementPresent(stAlertError().sLocator)){return false;
		} if (SeleniumCore.getBrowser().isElementPresent(stAlertConf().sLocator)){return true;
		} else {return false;}
		
	}
	/**
	 * ACH alerts fill no account or threshold fields, so only type, name, delivery checkboxes and
	 * contact email are read from the map.
	 */
	public static boolean CreateACHAlert(HashMap<String, String> hmAlertDetails){
		if (!hmAlertDetails.get("AlertType").equals("")){lstAlertType().select(hmAlertDetails.get("AlertType"));}
		if (!hmAlertDetails.get("AlertName").equals("")){tfAlertName().setText(hmAlertDetails.get("AlertName"));}
		if (hmAlertDetails.get("SecureInbox").equals("Yes")){chkSecureInboxReceiveAs().check();}
		if (hmAlertDetails.get("InternetEmail").equals("Yes")){chkInternalEmailReceiveAs().check();}
		if (!hmAlertDetails.get("EmailContactPoint").equals("")){tfContactEmailAddress2().setText(hmAlertDetails.get("EmailContactPoint"));}
		if (hmAlertDetails.get("EmailContactEmailCheckbox").equals("Yes")){chkEmailAddress2().check();}
		btnSaveAlertInfo().click();
		if (SeleniumCore.getBrowser().isElementPresent(stAlertError().sLocator)){return false;
		} if (SeleniumCore.getBrowser().isElementPresent(stAlertConf().sLocator)){return true;
		} else {return false;}
		
	}
	/**
	 * CheckNO and NOofDays are typed as given, with no parsing. For example, "1001" and "30" go
	 * straight into the check-number and calendar-days inputs, and the page decides whether they
	 * are valid.
	 */
	public static boolean CreateCheckClearedAlert(HashMap<String, String> hmAlertDetails){
		if (!hmAlertDetails.get("AlertType").equals("")){lstAlertType().select(hmAlertDetails.get("AlertType"));}
		if (!hmAlertDetails.get("AlertName").equals("")){tfAlertName().setText(hmAlertDetails.get("AlertName"));}
		if (!hmAlertDetails.get("CheckNO").equals("")){tfCheckNo().setText(hmAlertDetails.get("CheckNO"));}
		if (!hmAlertDetails.get("NOofDays").equals("")){tfNoOfCalendarDays().setText(hmAlertDetails.get("NOofDays"));}
		if (hmAlertDetails.get("SecureInbox").equals("Yes")){chkSecureInboxReceiveAs().check();}
		if (hmAlertDetails.get("InternetEmail").equals("Yes")){chkInternalEmailReceiveAs().check();}
		if (!hmAlertDetails.get("EmailContactPoint").equals("")){tfContactEmailAddress2().setText(hmAlertDetails.get("EmailContactPoint"));}
		if (hmAlertDetails.get("EmailContactEmailCheckbox").equals("Yes")){chkEmailAddress2().check();}
		btnSaveAlertInfo().click();
		if (SeleniumCore.getBrowser().isElementPresent(stAlertError().sLocator)){return false;
		} if (SeleniumCore.getBrowser().isElementPresent(stAlertConf().sLocator)){return true;
		} else {return false;}
		
	}
	/**
	 * Sets a threshold but never selects an account, so any AlertAccountNo entry in the map is
	 * ignored.
	 */
	public static boolean CreateOutgoingWireAlert(HashMap<String, String> hmAlertDetails){
		if (!hmAlertDetails.get("AlertType").equals("")){lstAlertType().select(hmAlertDetails.get("AlertType"));}
		if (!hmAlertDetails.get("AlertName").equals("")){tfAlertName().setText(hmAlertDetails.get("AlertName"));}
		if (!hmAlertDetails.get("Threshold").equals("")){lstThreshold().select(hmAlertDetails.get("Threshold"));}
		if (!hmAlertDetails.get("ThresholdAmout").equals("")){tfThresholdAmount().setText(hmAlertDetails.get("ThresholdAmout"));}
		if (hmAlertDetails.get("SecureInbox").equals("Yes")){chkSecureInboxReceiveAs().check();}
		if (hmAlertDetails.get("InternetEmail").equals("Yes")){chkInternalEmailReceiveAs().check();}
		if (!hmAlertDetails.get("EmailContactPoint").equals("")){tfContactEmailAddress2().setText(hmAlertDetails.get("EmailContactPoint"));}
		if (hmAlertDetails.get("EmailContactEmailCheckbox").equals("Yes")){chkEmailAddress2().check();}
		btnSaveAlertInfo().click();
		if (SeleniumCore.getBrowser().isElementPresent(stAlertError().sLocator)){return false;
		} if (SeleniumCore.getBrowser().isElementPresent(stAlertConf().sLocator)){return true;
		} else {return false;}
		
	}
	/**
	 * Same keys, field order and result logic as CreateIncomingWireReceivedAlert.
	 */
	public static  boolean CreateIncomingWireHAlert(HashMap<String, String> hmAlertDetails){
		if (!hmAlertDetails.get("AlertType").equals("")){lstAlertType().select(hmAlertDetails.get("AlertType"));}
		if (!hmAlertDetails.get("AlertAccountNo").equals("")){lstAlertAccountNo().select(hmAlertDetails.get("AlertAccountNo"));}
		if (!hmAlertDetails.get("AlertName").equals("")){tfAlertName().setText(hmAlertDetails.get("AlertName"));}
		if (!hmAlertDetails.get("Threshold").equals("")){lstThreshold().select(hmAlertDetails.get("Threshold"));}
		if (!hmAlertDetails.get("ThresholdAmout").equals("")){tfThresholdAmount().setText(hmAlertDetails.get("ThresholdAmout"));}
		if (hmAlertDetails.get("SecureInbox").equals("Yes")){chkSecureInboxReceiveAs().check();}
		if (hmAlertDetails.get("InternetEmail").equals("Yes")){chkInternalEmailReceiveAs().check();}
		if (!hmAlertDetails.get("EmailContactPoint").equals("")){tfContactEmailAddress2().setText(hmAlertDetails.get("EmailContactPoint"));}
		if (hmAlertDetails.get("EmailContactEmailCheckbox").equals("Yes")){chkEmailAddress2().check();}
		btnSaveAlertInfo().click();
		if (SeleniumCore.getBrowser().isElementPresent(stAlertError().sLocator)){return false;
		} if (SeleniumCore.getBrowser().isElementPresent(stAlertConf().sLocator)){return true;
		} else {return false;}
	}
	
	/**
	 * Returns false as soon as either check fails, so true means both the name link and a matching
	 * type cell were found.
	 */
	public static boolean verifyAlertinAlertTable(String sAlertName, String sAlertType){
		if (!SeleniumCore.getBrowser().isElementPresent(lnkAlertNameInTable(sAlertName).sLocator)){return false;}
		// Extends the name locator up to the link's cell and across to a later sibling cell whose
		// text equals the type exactly. For example, name "Payroll" and type "ACH" give
		// //table[@id='table-1']//a[text()='Payroll']/../following-sibling::td[text()='ACH']. The
		// type is also spliced into a single-quoted literal.
		if (!SeleniumCore.getBrowser().isElementPresent(lnkAlertNameInTable(sAlertName).sLocator + "/../following-sibling::td[text()='"+sAlertType+"']")){return false;}
		
		return true;
	}
}
