/*
 * Describes the Setup page as locator factories that build a new widget on each call, so no page
 * state is kept between calls. The factories are used to open the page, check its title, confirm
 * an ACH import format is listed and fill in alert forms. The two alert methods read values from a
 * string map, fill only the fields the map asks for, click the save link, then report success by
 * looking for an error-message span.
 */
package eb.applibs.e2e.pr.fi;

import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.CustomerUI;

import java.util.HashMap;

public class Setup {
	// Page Header
	public static String sPageHeader = "Setup";

	// Alert Page Header
	public static String sAddanAlertPH = "Add a New Alert";

	// Links

	public static Link lnkManageWireTemplates() {
		return new Link("link=Manage Wire Templates");
	}

	public static Link lnkSendMsgToBank() {
		return new Link("link=Send a message to the bank");
	}

	public static Link lnkConfigMyContactPoints() {
		return new Link("link=Configure My Contact Points");
	}

	public static Link lnkManageACHImportFormats() {
		return new Link("//a[contains(text(),'Manage ACH Import Formats')]");
	}

	/**
	 * Picks the contact email input in a row whose checkbox is disabled, stepping from that
	 * checkbox up to its cell and across to later cells in the row.
	 */
	public static TextField tfContactPoint() {
		return new TextField(
				"//td/input[@type='checkbox' and @disabled='true']/../following-sibling::td/input[contains(@name,'contactemailaddress')]");
	}

	public static Link lnkSaveContact() {
		return new Link("link=Save Contact Points");
	}

	public static Link lnkCreateACHImportFormats() {
		return new Link("link=Create ACH import formats");
	}

	public static Link lnkAddAlert() {
		return new Link("link=Add an Alert");
	}

	public static Link lnkCancel() {
		return new Link("//a[text()='Cancel']");
	}
	public static Link lnkAuditACHWireRpt() {
		return new Link("//a[contains(text(),'Audit Activities for ACH, Wire and Reporting')]");
	}

	/**
	 * Matches any link whose text contains the argument, so a name that is part of another
	 * format's name also matches that other link.
	 */
	public static Link lnkACHImportFormatFile(String sACHImportFileFormart) {
		return new Link("//a[contains(text(),'" + sACHImportFileFormart + "')]");
	}

	// Fields

	public static TextField tfFromDate() {
		return new TextField("//input[@id='FromDate']");
	}

	public static TextField tfImportFormatName() {
		return new TextField("//input[@name='ImpDef_NAME']");
	}

	public static TextField tfImportFormatDescription() {
		return new TextField("//input[@name='ImpDef_DESC']");
	}

	public static TextField tfHeaderLines() {
		return new TextField("//input[@name='headerLines']");
	}

	// Radio
	public static RadioButton rbImportFileTypeFixedFormat() {
		// Parenthesised XPath indexes over all DefType inputs in document order, so this is the
		// second one; reordering the radios on the page changes which one is picked.
		return new RadioButton("xpath=(//input[@name='DefType'])[2]");
	}

	public static RadioButton rbUsersSelOne() {
		return new RadioButton("xpath=(//input[@name='UsersRadio'])[1]");
	}

	public static RadioButton rbRptOutput() {
		return new RadioButton("xpath=(//input[@name='fileDownload'])[1]");
	}

	// List
	public static ListBox lstAlertType() {
		return new ListBox("//select[@name='alerttype']");
	}

	public static ListBox lstAlertAccountNo() {
		return new ListBox("//select[@name='accountnumber']");
	}

	// Fields
	public static TextField tfAlertName() {
		return new TextField("//input[@name='alertname']");
	}

	public static ListBox lstThreshold() {
		return new ListBox("//select[@name='threshold']");
	}

	public static TextField tfThresholdAmount() {
		return new TextField("//input[@name='amount']");
	}

	public static CheckBox chkEndOfRecordMarker() {
		return new CheckBox("//input[@name='EndMarker']");
	}

	// Check Box
	public static CheckBox chkSecureInboxReceiveAs() {
		return new CheckBox("//input[@name='secureinbox']");
	}

	public static CheckBox chkInternalEmailReceiveAs() {
		return new CheckBox("//input[@name='internetemail']");
	}

	// Fields
	public static TextField tfContactEmailAddress2() {
		return new TextField("//input[@name='contactemailaddress2']");
	}

	// Check Box
	public static CheckBox chkEmailAddress2() {
		return new CheckBox("//input[@name='contactcb2']");
	}

	// Button
	// Link not a Button
	public static Link btnSaveAlertInfo() {
		return new Link("//a[@id='alertinfosubmit']");
	}

	/*
	 * page divisions
	 */

	// Block 1
	public static Link lnkChangeMyPassword() {
		return new Link("link=Change My Password");
	}

	public static Link lnkDashboardPreferences() {
		return new Link("link=Dashboard Preferences");
	}

	// Block 2
	public static Link lnkChangeMyUserID() {
		return new Link("link=Change My User ID");
	}

	public static Link lnkChangeMySecurityQuestion() {
		return new Link("link=Change My Security Question");
	}

	// Block3
	public static Link lnkConfigureMyContactPoints() {
		return new Link("link=Configure My Contact Points");
	}

	// Block 4
	public static Link lnkManageMyAlerts() {
		return new Link("link=Manage My Alerts");
	}

	/*
	 * Setup Page Report > Audit Activities for Check Services
	 */

	public static Link lnkAuditActivitiesForCheckServices() {
		// The concatenation leaves two spaces after "Payments," and after "Pay,", and text()=
		// compares exactly, so the link's text must have that same spacing.
		return new Link("//a[text()='Audit Activities for Stop Payments, "
				+ " Positive Pay,  Balance Inquiry and Transfer Services']");
	}

	// Page Title
	public static StaticText stPageTitle() {
		// The union matches either the customTitle div under the header or a navbar cell, so
		// whichever of the two the page has serves as the title.
		return new StaticText(
				"//div[@id='header']/div[@id='customTitle'] | //td[@class='navbar']");
	}

	/**
	 * Looks the title up twice, once for exists() and once for getText(), and returns true only
	 * when the text equals "Setup" under a case-sensitive equals.
	 */
	public static boolean exists() throws Exception {
		if (stPageTitle().exists() && stPageTitle().getText().equals(sPageHeader))
			return true;
		else
			return false;
	}

	/**
	 * Reports through Log.altVerifyFatal, expecting true, whether a link containing the given
	 * format name is present.
	 */
	public static void verifyImportFormatFileExists(String sACHImportFileFormat)
			throws Exception {

		Log.altVerifyFatal(true,
				Setup.lnkACHImportFormatFile(sACHImportFileFormat).exists(),
				"Verify  created import format displays in the Import Format list ");

	}

	/**
	 * Navigates through CustomerUI only when the Setup header isn't already shown, so repeated
	 * calls stay on the current page.
	 */
	public static void open() throws Exception {
		if (!CustomerUI.pageExists(sPageHeader)) {
			CustomerUI.openSetup();
		}
	}

	/**
	 * Every key read here must be in the map, because a missing key makes get() return null and
	 * the equals call then throws NullPointerException. An empty value leaves that field as it is,
	 * and a checkbox is checked only for the exact value "Yes" and is never unchecked. For
	 * example, AlertType=X, SecureInbox=Yes and every other value empty or "No" selects X, checks
	 * the secure-inbox box and saves.
	 */
	public static boolean CreatePositivePayExceptionsAlert(
			HashMap<String, String> hmAlertDetails) {

		if (!hmAlertDetails.get("AlertType").equals(""))
			lstAlertType().select(hmAlertDetails.get("AlertType"));
		if (!hmAlertDetails.get("AlertName").equals(""))
			tfAlertName().setText(hmAlertDetails.get("AlertName"));
		
		if (hmAlertDetails.get("SecureInbox").equals("Yes"))
			chkSecureInboxReceiveAs().check();
		if (hmAlertDetails.get("InternetEmail").equals("Yes"))
			chkInternalEmailReceiveAs().check();
		
		if (!hmAlertDetails.get("EmailContactPoint").equals(""))
			tfContactEmailAddress2().setText(
					hmAlertDetails.get("EmailContactPoint"));
		if (hmAlertDetails.get("EmailContactEmailCheckbox").equals("Yes"))
			chkEmailAddress2().check();
			// Runs on every call whatever the map held; success means no element with id
			// errorMessages is present right after the click, read from the Selenium browser
			// directly rather than through a widget.
			btnSaveAlertInfo().click();
			if(!SeleniumCore.getBrowser().isElementPresent("//span[@id='errorMessages']"))
				return true;
			else		
			return false;
	
	}

	/**
	 * Follows the same pattern as the positive-pay alert and adds the account list, the threshold
	 * list and the threshold amount; the amount is read under the key "ThresholdAmout", spelled
	 * exactly so, and all nine keys must be present.
	 */
	public static boolean CreateIncomingWireReceivedAlert(
			HashMap<String, String> hmAlertDetails) {
		
		if (!hmAlertDetails.get("AlertType").equals(""))
			lstAlertType().select(hmAlertDetails.get("AlertType"));
		if (!hmAlertDetails.get("AlertAccountNo").equals(""))
			lstAlertAccountNo().select(hmAlertDetails.get("AlertAccountNo"));
		if (!hmAlertDetails.get("AlertName").equals(""))
			tfAlertName().setText(hmAlertDetails.get("AlertName"));
		if (!hmAlertDetails.get("Threshold").equals(""))
			lstThreshold().select(hmAlertDetails.get("Threshold"));
		if (!hmAlertDetails.get("ThresholdAmout").equals(""))
			tfThresholdAmount().setText(hmAlertDetails.get("ThresholdAmout"));
		if (hmAlertDetails.get("SecureInbox").equals("Yes"))
			chkSecureInboxReceiveAs().check();
		if (hmAlertDetails.get("InternetEmail").equals("Yes"))
			chkInternalEmailReceiveAs().check();
		
		if (!hmAlertDetails.get("EmailContactPoint").equals(""))
			tfContactEmailAddress2().setText(
					hmAlertDetails.get("EmailContactPoint"));
		if (hmAlertDetails.get("EmailContactEmailCheckbox").equals("Yes"))
			chkEmailAddress2().check();
			btnSaveAlertInfo().click();
			if(!SeleniumCore.getBrowser().isElementPresent("//span[@id='errorMessages']"))
				return true;
			else		
			return false;
				
			
	}
}
