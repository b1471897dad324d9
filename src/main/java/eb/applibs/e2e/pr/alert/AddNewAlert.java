/*
 * Page object for the "Add a New Alert" form. Static accessors return new widget wrappers bound to
 * XPath locators, and seven create methods drive the form for different alert kinds. Each create
 * method reads string values from the caller's map and fills controls in a fixed order, skipping
 * empty values and pausing between steps. It then clicks the save link, enters the main frame,
 * checks for the saved confirmation text and switches back to the top frame. None of them
 * navigates, so the form must already be showing; exists() checks this by its header.
 */
package eb.applibs.e2e.pr.alert;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;

import java.util.HashMap;

public class AddNewAlert {

    /**
     * Header text passed to CustomerUI.verifyPageHeader by exists(). It is public and not final,
     * so any code can reassign it before that check runs.
     */
    public static String sPageHeader = "Add a New Alert";

    /**
     * Like every accessor here, this builds a new wrapper on each call, so the class keeps no
     * widget between steps.
     */
    public static ListBox lstAlertType() {
        return new ListBox("//select[@name='alerttype']");
    }

    public static TextField tfCheckNo() {
        return new TextField("//input[@name='checknumber']");
    }

    public static ListBox lstThreshold() {
        return new ListBox("//select[@name='threshold']");
    }

    /**
     * The XPath requires the span text to equal the confirmation message exactly, so a longer or
     * reworded message does not match.
     */
    public static StaticText stAlertConf() { return new StaticText("//div[@id='status']/span[text()='Alert Preference(s) saved.']"); }

    public static StaticText stAlertError() {
        return new StaticText("//span[@id='errorMessages']");
    }

    /**
     * Only createCheckClearedAlert fills this field, from the "NOofDays" entry.
     */
    public static  TextField tfNoOfCalendarDays() {return new TextField("//input[@name='numberofdays']"); }

    public static TextField tfThresholdAmount() {return new TextField("//input[@name='amount']"); }

    /**
     * Each create method clicks this once when "SecureInbox" says yes, without reading its current
     * state.
     */
    public static CheckBox chkSecureInboxReceiveAs() {
        return new CheckBox("//input[@name='secureinbox']");
    }

    public static CheckBox chkInternalEmailReceiveAs() {
        return new CheckBox("//input[@name='internetemail']");
    }

    public static TextField tfContactEmailAddress2() {
        return new TextField("//input[@name='contactemailaddress2']");
    }

    /**
     * The create methods write sMailAddr into this first address field and never into the second.
     */
    public static TextField tfContactEmailAddress1() {
        return new TextField("//input[@name='contactemailaddress1']");
    }

    public static CheckBox chkEmailAddress2() {
        return new CheckBox("//input[@name='contactcb2']");
    }

    public static CheckBox chkEmailAddress1() {
        return new CheckBox("//input[@name='contactcb1']");
    }

    public static Button btnSaveAlertInfo() {
        // Scoped to a body with id AlertInfo, so the link matches only when the form is the loaded
        // document.
        return new Button("//body[@id='AlertInfo']//a[text()='Save Alert Info']");
    }

    public static TextField tfAlertName(){
        return new TextField("//input[@name='alertname']");
    }

    public static ListBox lstAlertAccountNo() {
        return new ListBox("//select[@name='accountnumber']");
    }

    /**
     * Throws whatever CustomerUI.verifyPageHeader throws when the header differs from sPageHeader.
     */
    public static void exists() throws Exception {
        CustomerUI.verifyPageHeader(sPageHeader);
    }


    /**
     * This method will create Balance threshold alert.
     * @return true if the alert was saved.
     */

    public static boolean createBalanceThresholdAlert(HashMap<String, String> hmAlertDetails) {

        boolean bAlertCreated;

        // The address comes from EBSetup, not from the map; the map's "EmailContactPoint" value
        // only decides whether it is written.
        String sMailAddr = EBSetup.sAlertsEmailID;
        // Every key read here must be in the map: a missing key gives null and equals throws
        // NullPointerException. An empty string means "leave this control as the page loaded it".
        if (!(hmAlertDetails.get("AlertType").equals(""))) {
            AddNewAlert.lstAlertType().select(hmAlertDetails.get("AlertType"));
        }
        // Waits up to the long timeout for the account list after the type is chosen, then sleeps
        // a fixed normal interval, because the account is selected from that list further down.
        AddNewAlert.lstAlertAccountNo().waitForExistence(Log.giAutomationLongTO);
        Platform.sleep(Log.giAutomationNormalTO);

        if (!(hmAlertDetails.get("AlertName").equals(""))) {
            AddNewAlert.tfAlertName().setText(hmAlertDetails.get("AlertName"));
        }
        Platform.sleep(Log.giAutomationPause2TO);

        if (!(hmAlertDetails.get("AlertAccountNo").equals(""))) {
            AddNewAlert.lstAlertAccountNo().select(hmAlertDetails.get("AlertAccountNo"));
        }
        Platform.sleep(Log.giAutomationPause2TO);

        if (!(hmAlertDetails.get("Threshold").equals(""))) {
            AddNewAlert.lstThreshold().select(hmAlertDetails.get("Threshold"));
        }
        Platform.sleep(Log.giAutomationPause2TO);

        // The key is read as "ThresholdAmout". A map that spells it any other way yields null here
        // and throws.
        if (!(hmAlertDetails.get("ThresholdAmout").equals(""))) {
            AddNewAlert.tfThresholdAmount().setText(hmAlertDetails.get("ThresholdAmout"));
        }
        Platform.sleep(Log.giAutomationPause2TO);

        // equalsIgnoreCase accepts "yes" or "YES" as well. The click toggles the box from whatever
        // state the page showed.
        if (hmAlertDetails.get("SecureInbox").equalsIgnoreCase("Yes")) {
            AddNewAlert.chkSecureInboxReceiveAs().click();
        }
        Platform.sleep(Log.giAutomationPause2TO);

        // After ticking internet email, the method waits for the browser to be ready before
        // reading the contact address field below.
        if (hmAlertDetails.get("InternetEmail").equalsIgnoreCase("Yes")) {
            AddNewAlert.chkInternalEmailReceiveAs().click();
            Platform.sleep(Log.giAutomationPause2TO);
            Browser.waitForReady();
        }

        // Any non-empty "EmailContactPoint" triggers this step. The field is rewritten only when
        // its value differs from sMailAddr ignoring case; a field holding the same address in
        // other letter case is left alone and no pause is taken.
        if (!(hmAlertDetails.get("EmailContactPoint").equals(""))) {
            if (!AddNewAlert.tfContactEmailAddress1().getValue().equalsIgnoreCase(sMailAddr)) {
                AddNewAlert.tfContactEmailAddress1().setText(sMailAddr);
                Platform.sleep(Log.giAutomationPause2TO);
            }
        }

        // Unlike the two checks above, this uses case-sensitive equals, so only "Yes" clicks the
        // box and "yes" does not.
        if (hmAlertDetails.get("EmailContactEmailCheckbox").equals("Yes")) {
            AddNewAlert.chkEmailAddress1().click();
            Platform.sleep(Log.giAutomationPause2TO);
        }

        Browser.waitForReady();

        // After the save click, the method waits for readiness and for the main frame, then
        // searches for the confirmation text. The return value is true only if that text is found.
        AddNewAlert.btnSaveAlertInfo().click();
        Browser.waitForReady();
        Browser.waitForFrame(CustomerUI.sMainFrame);
        bAlertCreated = Browser.textExists("Alert Preference(s) saved.");
        // Resets the frame context to the top document on every normal return, saved or not, so
        // the caller is not left inside the main frame.
        Browser.selectFrame("relative=top");   // Selecting the default frame

        return bAlertCreated;
    }

    /**
     * Fills type, account, name, check number and calendar days, in that order. Unlike the balance
     * method, it sets the account before the name and does not wait for the account list to exist.
     */
    public static boolean createCheckClearedAlert(HashMap<String, String> hmAlertDetails) {

        boolean bAlertCreated;

        String sMailAddr = EBSetup.sAlertsEmailID;

        if (!(hmAlertDetails.get("AlertType").equals(""))) {
            AddNewAlert.lstAlertType().select(hmAlertDetails.get("AlertType"));
        }
        // A fixed medium pause stands in for the wait on the account list used in
        // createBalanceThresholdAlert.
        Platform.sleep(Log.giAutomationMedTO);

        if (!(hmAlertDetails.get("AlertAccountNo").equals(""))) {
            AddNewAlert.lstAlertAccountNo().select(hmAlertDetails.get("AlertAccountNo"));
        }

        if (!(hmAlertDetails.get("AlertName").equals(""))) {
            AddNewAlert.tfAlertName().setText(hmAlertDetails.get("AlertName"));
        }

        // Key "CheckNO" must be present even when empty; the value is typed into the check number
        // field as given.
        if (!(hmAlertDetails.get("CheckNO").equals(""))) {
            AddNewAlert.tfCheckNo().setText(hmAlertDetails.get("CheckNO"));
        }

        Platform.sleep(Log.giAutomationPause2TO);

        if (!(hmAlertDetails.get("NOofDays").equals(""))) {
            AddNewAlert.tfNoOfCalendarDays().setText(hmAlertDetails.get("NOofDays"));
        }
        Platform.sleep(Log.giAutomationPause2TO);

        // Both delivery checks here use case-sensitive equals, so only the exact text "Yes" ticks
        // a box.
        if (hmAlertDetails.get("SecureInbox").equals("Yes")) {
            AddNewAlert.chkSecureInboxReceiveAs().click();
        }

        Platform.sleep(Log.giAutomationPause2TO);

        // No waitForReady follows this click, unlike the other create methods; only the fixed
        // pause after the block applies.
        if (hmAlertDetails.get("InternetEmail").equals("Yes")) {

            AddNewAlert.chkInternalEmailReceiveAs().click();

        }

        Platform.sleep(Log.giAutomationPause2TO);

        if (!(hmAlertDetails.get("EmailContactPoint").equals(""))) {
            if (!AddNewAlert.tfContactEmailAddress1().getValue().equalsIgnoreCase(sMailAddr)) {
                AddNewAlert.tfContactEmailAddress1().setText(sMailAddr);
                Platform.sleep(Log.giAutomationPause2TO);
            }
        }

        if (hmAlertDetails.get("EmailContactEmailCheckbox").equals("Yes")) {
            AddNewAlert.chkEmailAddress1().click();
            Platform.sleep(Log.giAutomationPause2TO);
        }

        Browser.waitForReady();

        AddNewAlert.btnSaveAlertInfo().click();
        // An extra normal-length sleep runs before the readiness wait. The other methods use the
        // shorter pause here.
        Platform.sleep(Log.giAutomationNormalTO);
        Browser.waitForReady();
        Browser.waitForFrame(CustomerUI.sMainFrame);
        bAlertCreated = Browser.textExists("Alert Preference(s) saved.");
        Browser.selectFrame("relative=top");   // Selecting the default frame

        return bAlertCreated;
    }

    /**
     * Fills only type, name and delivery options: no account, threshold or amount keys are read,
     * so the map needs just those seven entries.
     */
    public static boolean CreateACHAlert(HashMap<String, String> hmAlertDetails){

        boolean bAlertCreated;

        String sMailAddr = EBSetup.sAlertsEmailID;
        if (!(hmAlertDetails.get("AlertType").equals(""))) {
            AddNewAlert.lstAlertType().select(hmAlertDetails.get("AlertType"));
        }
        Platform.sleep(Log.giAutomationNormalTO);

        if (!(hmAlertDetails.get("AlertName").equals(""))) {
            AddNewAlert.tfAlertName().setText(hmAlertDetails.get("AlertName"));
        }
        Platform.sleep(Log.giAutomationPause2TO);

        if (hmAlertDetails.get("SecureInbox").equals("Yes")) {
            AddNewAlert.chkSecureInboxReceiveAs().click();
        }
        Platform.sleep(Log.giAutomationPause2TO);

        if (hmAlertDetails.get("InternetEmail").equals("Yes")) {
            AddNewAlert.chkInternalEmailReceiveAs().click();
            Platform.sleep(Log.giAutomationPause2TO);
            Browser.waitForReady();
        }

        if (!(hmAlertDetails.get("EmailContactPoint").equals(""))) {
            if (!AddNewAlert.tfContactEmailAddress1().getValue().equalsIgnoreCase(sMailAddr)) {
                AddNewAlert.tfContactEmailAddress1().setText(sMailAddr);
                Platform.sleep(Log.giAutomationPause2TO);
            }
        }

        if (hmAlertDetails.get("EmailContactEmailCheckbox").equals("Yes")) {
            AddNewAlert.chkEmailAddress1().click();
            Platform.sleep(Log.giAutomationPause2TO);
        }

        Browser.waitForReady();
        AddNewAlert.btnSaveAlertInfo().click();
        Platform.sleep(Log.giAutomationPause2TO);
        Browser.waitForReady();
        Browser.waitForFrame(CustomerUI.sMainFrame);
        bAlertCreated = Browser.textExists("Alert Preference(s) saved.");
        Browser.selectFrame("relative=top");

        return bAlertCreated;
    }

    /**
     * Reads the same seven keys in the same order as CreateACHAlert, with matching pauses and save
     * handling.
     */
    public static boolean CreatePositivePayAlert(HashMap<String, String> hmAlertDetails){
        boolean bAlertCreated;
        String sMailAddr = EBSetup.sAlertsEmailID;

        if (!(hmAlertDetails.get("AlertType").equals(""))) {
            AddNewAlert.lstAlertType().select(hmAlertDetails.get("AlertType"));
        }
        Platform.sleep(Log.giAutomationNormalTO);
        if (!(hmAlertDetails.get("AlertName").equals(""))) {
            AddNewAlert.tfAlertName().setText(hmAlertDetails.get("AlertName"));
        }
        Platform.sleep(Log.giAutomationPause2TO);
        if (hmAlertDetails.get("SecureInbox").equals("Yes")) {
            AddNewAlert.chkSecureInboxReceiveAs().click();
        }
        Platform.sleep(Log.giAutomationPause2TO);
        if (hmAlertDetails.get("InternetEmail").equals("Yes")) {

            AddNewAlert.chkInternalEmailReceiveAs().click();
            Platform.sleep(Log.giAutomationPause2TO);
            Browser.waitForReady();
        }

        if (!(hmAlertDetails.get("EmailContactPoint").equals(""))) {
            if (!AddNewAlert.tfContactEmailAddress1().getValue().equalsIgnoreCase(sMailAddr)) {
                AddNewAlert.tfContactEmailAddress1().setText(sMailAddr);
                Platform.sleep(Log.giAutomationPause2TO);
            }
        }

        if (hmAlertDetails.get("EmailContactEmailCheckbox").equals("Yes")) {
            AddNewAlert.chkEmailAddress1().click();
            Platform.sleep(Log.giAutomationPause2TO);
        }

        Browser.waitForReady();
        AddNewAlert.btnSaveAlertInfo().click();
        Platform.sleep(Log.giAutomationPause2TO);
        Browser.waitForReady();
        Browser.waitForFrame(CustomerUI.sMainFrame);
        bAlertCreated = Browser.textExists("Alert Preference(s) saved.");
        Browser.selectFrame("relative=top");
        return bAlertCreated;

    }

    /**
     * Adds threshold selection and amount to the ACH sequence but reads no account number.
     */
    public static boolean CreateOutgoingWireAlert(HashMap<String, String> hmAlertDetails){

        boolean bAlertCreated;

        String sMailAddr = EBSetup.sAlertsEmailID;
        if (!(hmAlertDetails.get("AlertType").equals(""))) {
            AddNewAlert.lstAlertType().select(hmAlertDetails.get("AlertType"));
        }
        Platform.sleep(Log.giAutomationNormalTO);
        if (!(hmAlertDetails.get("AlertName").equals(""))) {
            AddNewAlert.tfAlertName().setText(hmAlertDetails.get("AlertName"));
        }
        Platform.sleep(Log.giAutomationPause2TO);

        // "Threshold" picks a list option by its value as given; "ThresholdAmout" then types the
        // amount into the text field.
        if (!(hmAlertDetails.get("Threshold").equals(""))) {
            AddNewAlert.lstThreshold().select(hmAlertDetails.get("Threshold"));
        }
        Platform.sleep(Log.giAutomationPause2TO);

        if (!(hmAlertDetails.get("ThresholdAmout").equals(""))) {
            AddNewAlert.tfThresholdAmount().setText(hmAlertDetails.get("ThresholdAmout"));
        }
        Platform.sleep(Log.giAutomationPause2TO);

        if (hmAlertDetails.get("SecureInbox").equals("Yes")) {
            AddNewAlert.chkSecureInboxReceiveAs().click();
        }
        Platform.sleep(Log.giAutomationPause2TO);

        if (hmAlertDetails.get("InternetEmail").equals("Yes")) {
            AddNewAlert.chkInternalEmailReceiveAs().click();
            Platform.sleep(Log.giAutomationPause2TO);
            Browser.waitForReady();
        }

        if (!(hmAlertDetails.get("EmailContactPoint").equals(""))) {
            if (!AddNewAlert.tfContactEmailAddress1().getValue().equalsIgnoreCase(sMailAddr)) {
                AddNewAlert.tfContactEmailAddress1().setText(sMailAddr);
                Platform.sleep(Log.giAutomationPause2TO);
            }
        }

        if (hmAlertDetails.get("EmailContactEmailCheckbox").equals("Yes")) {
            AddNewAlert.chkEmailAddress1().click();
            Platform.sleep(Log.giAutomationPause2TO);
        }

        Browser.waitForReady();
        AddNewAlert.btnSaveAlertInfo().click();
        Platform.sleep(Log.giAutomationPause2TO);
        Browser.waitForReady();
        Browser.waitForFrame(CustomerUI.sMainFrame);
        bAlertCreated = Browser.textExists("Alert Preference(s) saved.");
        Browser.selectFrame("relative=top");
        return bAlertCreated;

    }

    /**
     * Fills type, account, name, threshold and amount before the delivery options. The account is
     * set right after the type, with no existence wait.
     */
    public static boolean CreateIncomingWireReceivedAlert(HashMap<String, String> hmAlertDetails){

        boolean bAlertCreated;

        String sMailAddr = EBSetup.sAlertsEmailID;
        if (!(hmAlertDetails.get("AlertType").equals(""))) {
            AddNewAlert.lstAlertType().select(hmAlertDetails.get("AlertType"));
        }
        Platform.sleep(Log.giAutomationNormalTO);
        if (!(hmAlertDetails.get("AlertAccountNo").equals(""))) {
            AddNewAlert.lstAlertAccountNo().select(hmAlertDetails.get("AlertAccountNo"));
        }
        Platform.sleep(Log.giAutomationPause2TO);
        if (!(hmAlertDetails.get("AlertName").equals(""))) {
            AddNewAlert.tfAlertName().setText(hmAlertDetails.get("AlertName"));
        }
        Platform.sleep(Log.giAutomationPause2TO);
        if (!(hmAlertDetails.get("Threshold").equals(""))) {
            AddNewAlert.lstThreshold().select(hmAlertDetails.get("Threshold"));
        }
        Platform.sleep(Log.giAutomationPause2TO);
        if (!(hmAlertDetails.get("ThresholdAmout").equals(""))) {
            AddNewAlert.tfThresholdAmount().setText(hmAlertDetails.get("ThresholdAmout"));
        }
        Platform.sleep(Log.giAutomationPause2TO);
        if (hmAlertDetails.get("SecureInbox").equals("Yes")) {
            AddNewAlert.chkSecureInboxReceiveAs().click();
        }
        Platform.sleep(Log.giAutomationPause2TO);
        if (hmAlertDetails.get("InternetEmail").equals("Yes")) {
            AddNewAlert.chkInternalEmailReceiveAs().click();
            Platform.sleep(Log.giAutomationPause2TO);
            Browser.waitForReady();
        }

        if (!(hmAlertDetails.get("EmailContactPoint").equals(""))) {
            if (!AddNewAlert.tfContactEmailAddress1().getValue().equalsIgnoreCase(sMailAddr)) {
                AddNewAlert.tfContactEmailAddress1().setText(sMailAddr);
                Platform.sleep(Log.giAutomationPause2TO);
            }
        }

        if (hmAlertDetails.get("EmailContactEmailCheckbox").equals("Yes")) {
            AddNewAlert.chkEmailAddress1().click();
            Platform.sleep(Log.giAutomationPause2TO);
        }

        Browser.waitForReady();
        AddNewAlert.btnSaveAlertInfo().click();
        Platform.sleep(Log.giAutomationPause2TO);
        Browser.waitForReady();
        Browser.waitForFrame(CustomerUI.sMainFrame);
        bAlertCreated = Browser.textExists("Alert Preference(s) saved.");
        Browser.selectFrame("relative=top");   // Selecting the default frame
        return bAlertCreated;
    }

    /**
     * Like CreateIncomingWireReceivedAlert, plus a transaction-type radio chosen between the name
     * and the threshold.
     */
    public static boolean createTransactionClearedAlert(HashMap<String, String> hmAlertDetails){

        boolean bAlertCreated;

        String sMailAddr = EBSetup.sAlertsEmailID;

        if (!(hmAlertDetails.get("AlertType").equals(""))) {
            AddNewAlert.lstAlertType().select(hmAlertDetails.get("AlertType"));
        }
        Platform.sleep(Log.giAutomationNormalTO);
        if (!(hmAlertDetails.get("AlertAccountNo").equals(""))) {
            AddNewAlert.lstAlertAccountNo().select(hmAlertDetails.get("AlertAccountNo"));
        }
        Platform.sleep(Log.giAutomationPause2TO);
        if (!(hmAlertDetails.get("AlertName").equals(""))) {
            AddNewAlert.tfAlertName().setText(hmAlertDetails.get("AlertName"));
        }

        Platform.sleep(Log.giAutomationPause2TO);
        // Only "Both", "Any Credit" and "Any Debit" choose a radio, each passed with a leading
        // asterisk to CustomerUI.rbCustomerSideRadioButton. For example, "Any Debit" fails the
        // first two tests and sends "*Any Debit". Any other value, including empty, selects
        // nothing and takes no pause.
        if (hmAlertDetails.get("TransactionType").equals("Both")){
            CustomerUI.rbCustomerSideRadioButton("*Both");
            Platform.sleep(Log.giAutomationPause2TO);

        } else if (hmAlertDetails.get("TransactionType").equals("Any Credit")){
            CustomerUI.rbCustomerSideRadioButton("*Any Credit");
            Platform.sleep(Log.giAutomationPause2TO);

        } else if (hmAlertDetails.get("TransactionType").equals("Any Debit")){
            CustomerUI.rbCustomerSideRadioButton("*Any Debit");
            Platform.sleep(Log.giAutomationPause2TO);
        }

        if (!(hmAlertDetails.get("Threshold").equals(""))) {
            AddNewAlert.lstThreshold().select(hmAlertDetails.get("Threshold"));
        }
        Platform.sleep(Log.giAutomationPause2TO);

        if (!(hmAlertDetails.get("ThresholdAmout").equals(""))) {
            AddNewAlert.tfThresholdAmount().setText(hmAlertDetails.get("ThresholdAmout"));
        }
        Platform.sleep(Log.giAutomationPause2TO);

        if (hmAlertDetails.get("SecureInbox").equals("Yes")) {
            AddNewAlert.chkSecureInboxReceiveAs().click();
        }
        Platform.sleep(Log.giAutomationPause2TO);

        if (hmAlertDetails.get("InternetEmail").equals("Yes")) {
            AddNewAlert.chkInternalEmailReceiveAs().click();
            Platform.sleep(Log.giAutomationPause2TO);
            Browser.waitForReady();
        }

        if (!(hmAlertDetails.get("EmailContactPoint").equals(""))) {
            if (!AddNewAlert.tfContactEmailAddress1().getValue().equalsIgnoreCase(sMailAddr)) {
                AddNewAlert.tfContactEmailAddress1().setText(sMailAddr);
                Platform.sleep(Log.giAutomationPause2TO);
            }
        }

        if (hmAlertDetails.get("EmailContactEmailCheckbox").equals("Yes")) {
            AddNewAlert.chkEmailAddress1().click();
            Platform.sleep(Log.giAutomationPause2TO);
        }

        Browser.waitForReady();
        AddNewAlert.btnSaveAlertInfo().click();
        Platform.sleep(Log.giAutomationPause2TO);
        Browser.waitForReady();
        Browser.waitForFrame(CustomerUI.sMainFrame);
        bAlertCreated = Browser.textExists("Alert Preference(s) saved.");
        Browser.selectFrame("relative=top");   // Selecting the default frame

        return bAlertCreated;
    }
}
