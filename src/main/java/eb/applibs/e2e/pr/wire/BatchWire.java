/*
 * Automates the batch wire detail page of a web banking UI through widget wrappers. Static factory
 * methods build locators for the page's fields, buttons and lists. Action methods check required
 * map entries, fill the fields, submit, and then look for a confirmation text inside the customer
 * main frame, always ending in the top frame. runPrereq logs in on the system side and calls
 * setBatchWirePrereq to save wire limits and import templates. It then logs out, logs in on the
 * customer side and calls createBatchWiresPrereq, which creates batch wires until a third list
 * page exists.
 */
package eb.applibs.e2e.pr.wire;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Image;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.BS_WireServices;
import eb.applibs.e2e.common.CustomerList;
import eb.applibs.e2e.common.CustomerLogin;
import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.EBSetup;
import eb.applibs.e2e.common.PaymentsAndReportingUI;
import eb.applibs.e2e.common.SystemLogin;
import eb.applibs.e2e.utility.BatchDetails;
import eb.applibs.e2e.utility.BatchExecution;

import java.util.HashMap;
import java.util.Map;

/**
 * Every member is static and holds no page state. Each locator method builds a new widget on every
 * call, so a widget is resolved against the page as it stands when that widget is used.
 */
public class BatchWire {

    /**
     * exists() compares the title element's text to this value with equals, so case and
     * surrounding whitespace must match exactly.
     */
    public static String sPageTitle = "Wire Detail";

    /**
     * Finds the amount input in the same table row as the cell whose whole text equals the
     * template name, matching any input whose name starts with AMOUNT. The name is placed inside a
     * single-quoted XPath literal, so it must not itself contain a single quote.
     */
    public static TextField tfWireTemplateAmount(String sWireTemplate) {
        return new TextField("//td[text()='" + sWireTemplate
                + "']/following-sibling::td/input[starts-with(@name,'AMOUNT')]");
    }

    /**
     * Matches by substring, so any breadcrumb anchor whose text contains "Batch Summary"
     * qualifies. The same applies to the wire selection link below.
     */
    public static Link lnkBatchSummary() {
        return new Link("//div[@id='breadcrumb']//a[contains(text()," + "'" + "Batch Summary" + "'" + ")]");
    }
    public static Link lnkBatchWireSelection() {
        return new Link("//div[@id='breadcrumb']//a[contains(text()," + "'" + "Batch Wire Selection" + "'" + ")]");
    }
    /**
     * Matches either a div whose whole text is 'Wire Detail' or any element with id customTitle. A
     * customTitle element can carry other text, which is why exists() also checks the text.
     */
    public static StaticText stPageTitle() {
        return new StaticText("//div[text()='Wire Detail' or @id='customTitle']");
    }

    /**
     * Returns true only when the title element is present and its text equals sPageTitle. For
     * example, a customTitle element reading "Wire Summary" gives false. The two stPageTitle()
     * calls build separate widgets, so the element is looked up once for each call.
     */
    public static boolean exists(){
        if((stPageTitle().exists() && stPageTitle().getText().equals(sPageTitle))){
            return true;
        }
        else
            return false;
    }
    /**
     * The buttons here are found by an exact match on the input's value attribute. A label that
     * differs by spacing or case will not match.
     */
    public static Button btnRevise() {
        return new Button("//input[@value ='Revise']");
    }

    public static Button btnUpdate() {
        return new Button("//input[@value ='Update']");
    }

    public static Button btnRelease() {
        return new Button("//input[@value ='Release']");
    }
    public static Button btnApprove() {
        return new Button("//input[@value='Approve']");
    }

    public static Button btnSave() {
        return new Button("//input[@value='Save']");
    }
    public static Button btnAdd() {
        return new Button("//input[@value='Add']");
    }
    public static Button btnApprove2() {
        return new Button("//input[@value='Approve2']");
    }
    /**
     * Matches only an input named exactly AMOUNT. tfWireTemplateAmount instead matches names that
     * start with AMOUNT inside one template's row.
     */
    public static TextField tfAMOUNT() {
        return new TextField("//input[@name='AMOUNT']");
    }
    public static TextField tfEffectiveDate() {
        return new TextField("//input[@id='valueDateId']");
    }
    /**
     * Unlike the other buttons, this one also requires class 'button' alongside the value 'Queue'.
     */
    public static Button btnQueue() {
        return new Button("//input[@class='button' and @value='Queue']");
    }
    public static TextField tfRejectReson() {
        return new TextField("//input[@name='REJECT_REASON']");
    }
    /**
     * Finds the cell whose text is 'Status:', steps up to its row, and takes that row's second
     * cell. The status must therefore sit in column two of the same row.
     */
    public static StaticText stWireStatus() {
        return new StaticText("//td[text()='Status:']/../td[2]");
    }
    public static Link lnkTransactionList() {
        return new Link("//a[contains(text(), 'Transaction List:')]");
    }
    /**
     * Uses a name= locator rather than XPath. It targets the same DEBITACCOUNTSELECT select that
     * lstSelectAcc reaches by XPath.
     */
    public static ListBox lstDebitAcct() {
        return new ListBox("name=DEBITACCOUNTSELECT");
    }
    
    public static ListBox lstBeneficiaryID() {
        return new ListBox("//select[@name='BENEFICIARYBANKID']");
    }
    
    public static TextField tfReceivingBankID() {
        return new TextField("//input[@name='CREDITBANKID']");
    }
    
    public static TextField tfReceivingBankName() {
        return new TextField("//input[@name='CREDITBANKNAME']");
    }
    
    public static TextField tfReceivingBankAdd1() {
        return new TextField("//input[@name='CREDITBANKADDRESS1']");
    }
    
    public static TextField tfBeneficiaryAcct() {
        return new TextField("//input[@name='BENEFICIARYACCOUNT']");
    }
    
    public static TextField tfBeneficiaryName() {
        return new TextField("//input[@name='INDIVIDUALNAME']");
    }
    
    public static Image imgTaxTypeCode() {
        return new Image("//img[@alt='Tax Type Code']");
    }
    
    public static TextField tfTaxTypeCode() {
        return new TextField("//input[@name='TaxTypeCode']");
    }
    
    public static TextField tfAmount1() {
        return new TextField("//input[@name='Amount1']");
    }
    
    public static TextField tfAmount3() {
        return new TextField("//input[@name='Amount3']");
    }

    /**
     * Despite the Image type, this locator matches an option element inside the DEBITACCOUNTSELECT
     * select whose text contains 'aci_acct2'.
     */
    public static Image imgDEBITACCOUNTSELECT() {
        return new Image("//select[@name='DEBITACCOUNTSELECT']//option[contains(text(), " +
                "'aci_acct2')]");
    }

    /**
     * getTaxDebitAccount checks whether this icon is present to decide whether to open the account
     * lookup popup at all.
     */
    public static Image imgTaxAccountLookup() {
        return new Image("//img[@alt='Account Lookup']");
    }

    public static TextField tfTaxYear() {
        return new TextField("//input[@name='TaxYear']");
    }
    
    public static TextField tfTaxMonth() {
        return new TextField("//input[@name='TaxMonth']");
}
    
    public static TextField tfTaxpayerID() {
        return new TextField("//input[@name='TaxpayerID']");
}
    
    public static TextField tfTaxpayerNameCont() {
        return new TextField("//input[@name='TaxpayerNameCont']");
}
    
    /**
     * Targets the same TaxpayerNameCont input as tfTaxpayerNameCont, so text set through either
     * one lands in the same field.
     */
    public static TextField tfAccName() {
        return new TextField("//input[@name='TaxpayerNameCont']");
}
    
    public static TextField tfTaxpayerName() {
        return new TextField("//input[@name='TaxpayerName']");
}
    
    /**
     * Uses the same locator as btnSave, so both resolve to the same Save input.
     */
    public static Button btnsave() {
        return new Button("//input[@value='Save']");
    }
    
    /**
     * Picks the checkbox, named with a chkAcct prefix, in an earlier cell of the row whose cell
     * text contains the account name. Because the test is contains, a partial name can match the
     * rows of several accounts.
     */
    public static CheckBox chkTaxAccountLookup(String sAccountName) {
        return new CheckBox("//td[contains(text()," + "'" + sAccountName + "'" + ")]/preceding-sibling::td/input[starts-with(@name,'chkAcct')]");
    }
    
    public static TextField tfFXRATE() {
        return new TextField("//input[@name='FXRATE']");
    }
    
    public static TextField tfContractNum() {
        return new TextField("//input[@name='CONTRACTNUMBER']");
    }
    
    public static TextField tfCREDITAMOUNT() {
        return new TextField("//input[@name='CREDITAMOUNT']");
    }
    
    public static TextField tfBenBankName() {
        return new TextField("//input[@name='BENEFICIARYBANKNAME']");
    }
    
    public static TextField tfBenBankAddress() {
        return new TextField("//input[@name='BENEFICIARYBANKADDRESS1']");
    }
    
    /**
     * Resolves to the same BENEFICIARYACCOUNT input as tfBeneficiaryAcct.
     */
    public static TextField tfBenBankAcc() {
        return new TextField("//input[@name='BENEFICIARYACCOUNT']");
    }
    
    /**
     * Although the name carries a tf prefix, this is a select list. addNonRepForenCurr picks the
     * sending currency in it by the value given in the test data.
     */
    public static ListBox tfSendCurr() {
        return new ListBox("//select[@name='CREDITCURRCODE']");
    }
    
    public static ListBox lstSelectAcc() {
        return new ListBox("//select[@name='DEBITACCOUNTSELECT']");
    }
    /**
     * Method to change the Amount in the wire if Needed
     * @param aAmmount - New Ammount to be set for the wire.
     **/
    public static void changeAmmountOfReviseWire(String aAmmount) throws Exception  {
        // The new amount replaces whatever the AMOUNT field held. The wire is then submitted with
        // Queue rather than Save.
        tfAMOUNT().setText(aAmmount);
        btnQueue().click();
        Browser.waitForReady();
        // The confirmation text is rendered inside the customer main frame, so the frame must be
        // selected before the text search or the check cannot see it.
        Browser.selectFrame(CustomerUI.sMainFrame);
        try {
            // isTextPresent looks for the text anywhere in the frame. This means the longer "Wire
            // has been saved. Click the Batch Summary link..." message also passes this check.
            if (!Log.altVerify(true,
                    SeleniumCore.getBrowser().isTextPresent("Wire has been saved."),
                    "Change in Amount of a wire status")) {
                throw new Exception("Unable to Revise a Wire in Wire Revison List Page");
            }
        }
        finally {
            // Runs whether or not the verification throws, so every caller resumes from the top
            // frame. The next frame selection then starts from a known point.
            Browser.selectFrame("relative=top");
        }
    }
    /**
     * Adds a non-repetitive tax wire to the batch; the suffix is appended to the taxpayer name.
     */
    public static void addNonRepetitveTax(Map<String, String> hmwireDetail, String sAccountName, String sSuffix) throws Exception {
        // An empty map makes the method return without typing or clicking anything and without
        // raising an error. A null map fails on this isEmpty call.
        if(!hmwireDetail.isEmpty()) {
            // The null test must come first. "".equalsIgnoreCase(null) returns false, so the
            // blank-string test alone would let a missing key through.
            if (hmwireDetail.get("Tax Type Code") == null || "".equalsIgnoreCase(hmwireDetail.get("Tax Type Code"))) {
                Log.errorHandler("Please add **AccountName** details in the Accounts test data.");
                throw new Exception("Please add **AccountName** details in the Accounts test data.");
            }
            tfTaxTypeCode().setText(hmwireDetail.get("Tax Type Code"));
            if (sAccountName == null || "".equalsIgnoreCase(sAccountName)) {
                Log.errorHandler("Please add **AccountName** details in the Accounts test data.");
                throw new Exception("Please add **AccountName** details in the Accounts test data.");
            }
                // Debit account selection is delegated to TemplateDetail.getDebitAccount, not to
                // this class's lookup popup helper. The account name has been checked for blank
                // just before.
                TemplateDetail.getDebitAccount(sAccountName);
            if (hmwireDetail.get("Tax Amount") == null || "".equalsIgnoreCase(hmwireDetail.get("Tax Amount"))) {
                Log.errorHandler("Please add **Tax Amount** details in the AddTemplate test data.");
                throw new Exception("Please add **Tax Amount** details in the AddTemplate test data.");
            }
            // The tax amount goes into Amount1 only; the Amount3 field is left untouched by this
            // method.
            tfAmount1().setText(hmwireDetail.get("Tax Amount"));
            if (hmwireDetail.get("Tax Year") == null || "".equalsIgnoreCase(hmwireDetail.get("Tax Year"))) {
                Log.errorHandler("Please add **Tax Year** details in the AddTemplate test data.");
                throw new Exception("Please add **Tax Year** details in the AddTemplate test data.");
            }
            tfTaxYear().setText(hmwireDetail.get("Tax Year"));
            if (hmwireDetail.get("Tax Month") == null || "".equalsIgnoreCase(hmwireDetail.get("Tax Month"))) {
                Log.errorHandler("Please add **Tax Month** details in the AddTemplate test data.");
                throw new Exception("Please add **Tax Month** details in the AddTemplate test data.");
            }
            tfTaxMonth().setText(hmwireDetail.get("Tax Month"));
            // The three taxpayer fields are optional. A missing or blank entry is only logged with
            // logScriptInfo, and the field keeps whatever the page already shows.
            if (hmwireDetail.get("Taxpayer ID Number") == null || "".equalsIgnoreCase(hmwireDetail.get("Taxpayer ID Number"))) {
                Log.logScriptInfo("Unable to find data for Taxpayer ID Number** in the AddTemplate test data, But this is not mandatory hence continuning further exectuion.");
            } else {
                tfTaxpayerID().setText(hmwireDetail.get("Taxpayer ID Number"));
            }
            if (hmwireDetail.get("Taxpayer Name Control") == null || "".equalsIgnoreCase(hmwireDetail.get("Taxpayer Name Control"))) {
                Log.logScriptInfo("Unable to find data for Taxpayer Name Control** in the AddTemplate test data, But this is not mandatory hence continuning further exectuion.");
            } else {
                tfTaxpayerNameCont().setText(hmwireDetail.get("Taxpayer Name Control"));
            }
            if (hmwireDetail.get("Taxpayer Name") == null || "".equalsIgnoreCase(hmwireDetail.get("Taxpayer Name"))) {
                Log.logScriptInfo("Unable to find data for Taxpayer Name** in the AddTemplate test data, But this is not mandatory hence continuning further exectuion.");
            } else {
                // The suffix is joined by plain string concatenation. For example, "Acme Corp"
                // plus "_02" types "Acme Corp_02", while a null suffix types "Acme Cornull".
                tfTaxpayerName().setText(hmwireDetail.get("Taxpayer Name") + sSuffix);
            }
            // The form is submitted with CustomerUI's Add button. The check below expects the long
            // confirmation that points to the Batch Summary link.
            CustomerUI.btnAdd().click();
            Browser.waitForReady();
            Browser.selectFrame(CustomerUI.sMainFrame);
            try {
                if (!Log.altVerify(true,
                        SeleniumCore.getBrowser().isTextPresent("Wire has been saved. Click the Batch Summary link above to go to the Batch Summary screen."),
                        "Adding a new batch wire status")) {
                    throw new Exception("Unable to add a tax pay template");
                }
            } finally {
                // Restores the top frame even when the confirmation check throws, matching every
                // other action method here.
                Browser.selectFrame("relative=top");
            }
        }
    }
    
    /**
     * Fills in the tax amount, year and month of a semi-repetitive tax wire and saves it.
     */
    public static void addSemRepetitveTax(Map<String, String> hmwireDetail, String sAccountName, String sSuffix) throws Exception {
        // Only the amount, year and month are entered here. The tax type, debit account and
        // taxpayer fields stay as the page already shows them.
        if(!hmwireDetail.isEmpty()) {
            if (hmwireDetail.get("Tax Amount") == null || "".equalsIgnoreCase(hmwireDetail.get("Tax Amount"))) {
                Log.errorHandler("Please add **Tax Amount** details in the AddTemplate test data.");
                throw new Exception("Please add **Tax Amount** details in the AddTemplate test data.");
            }
            tfAmount1().setText(hmwireDetail.get("Tax Amount"));
            if (hmwireDetail.get("Tax Year") == null || "".equalsIgnoreCase(hmwireDetail.get("Tax Year"))) {
                Log.errorHandler("Please add **Tax Year** details in the AddTemplate test data.");
                throw new Exception("Please add **Tax Year** details in the AddTemplate test data.");
            }
            tfTaxYear().setText(hmwireDetail.get("Tax Year"));
            if (hmwireDetail.get("Tax Month") == null || "".equalsIgnoreCase(hmwireDetail.get("Tax Month"))) {
                Log.errorHandler("Please add **Tax Month** details in the AddTemplate test data.");
                throw new Exception("Please add **Tax Month** details in the AddTemplate test data.");
            }
            tfTaxMonth().setText(hmwireDetail.get("Tax Month"));
            // The form is saved with this class's Save button, not CustomerUI's Add. The success
            // text checked afterwards is the same batch-summary message as in addNonRepetitveTax.
            btnSave().click();
            Browser.waitForReady();
            Browser.selectFrame(CustomerUI.sMainFrame);
            try {
                if (!Log.altVerify(true,
                        SeleniumCore.getBrowser().isTextPresent("Wire has been saved. Click the Batch Summary link above to go to the Batch Summary screen."),
                        "Adding a new batch wire status")) {
                    throw new Exception("Unable to add a tax pay template");
                }
            } finally {
                Browser.selectFrame("relative=top");
            }
        }
    }
    /**
     * Does nothing when the Account Lookup icon is absent. Otherwise it opens the popup, lists all
     * accounts, ticks the one whose row contains sAccountName, and adds it to the form.
     */
    public static void getTaxDebitAccount(String sAccountName) {
            if(imgTaxAccountLookup().exists()) {
                try {
                    // Click on Account Lookup Icon
                    imgTaxAccountLookup().click();
                    Browser.waitForReady();
                    // Select Account Lookup Window popup
                    Browser.selectWindow("Account Lookup");
                    // The popup loads separately from the click that opened it, so the All link is
                    // awaited for up to the long timeout before it is clicked.
                    SeleniumCore.getBrowser().waitForElementPresent(Log.giAutomationLongTO, CustomerUI.lnkAll().sLocator);
                    CustomerUI.lnkAll().click();
                    // Clicking All reloads the account list, so the account's checkbox is awaited
                    // again before it is ticked.
                    SeleniumCore.getBrowser().waitForElementPresent(Log.giAutomationLongTO, BatchWire.chkTaxAccountLookup(sAccountName).sLocator);
                    BatchWire.chkTaxAccountLookup(sAccountName).click();
                    AccountLookup.btnAddSelected().click();
                }finally {
                    // In Selenium's selectWindow, "null" selects the main window. Focus returns
                    // there even if a wait or click in the popup fails.
                    Browser.selectWindow("null");
                }
            }
    }
    /**
     * Sets a new amount on the wire and saves it.
     */
    public static void editWireDetails(String sAmount) throws Exception {
        // A null or blank amount stops the method before anything is typed. The check is the same
        // as in the add methods.
        if(sAmount == null || "".equalsIgnoreCase(sAmount)) {
            Log.errorHandler("Please add **AccountName** details in the Accounts test data.");
            throw new Exception("Please add **AccountName** details in the Accounts test data.");
        }
        tfAMOUNT().setText(sAmount);
        // CustomerUI's Save is used here. Since isTextPresent matches any occurrence of "Wire has
        // been saved.", both the short and the batch-summary form of the message count as success.
        CustomerUI.btnSave().click();
        Browser.waitForReady();
        Browser.selectFrame(CustomerUI.sMainFrame);
        try {
            if (!Log.altVerify(true,
                    SeleniumCore.getBrowser().isTextPresent("Wire has been saved."),
                    "Verification of Edit wire batch")) {
                throw new Exception("Unable to add a wire batch");
            }
        } finally {
            Browser.selectFrame("relative=top");
        }
    }
    /**
     * Adds a non-repetitive wire to the batch from the given wire details.
     */
    public static void addNonRepetitveBatchWire(Map<String, String> hmwireDetail, String sAccountName) throws Exception {
        // Required entries are checked one at a time just before their field is filled. A failure
        // part way through therefore leaves the earlier fields already typed on the page.
        if(!hmwireDetail.isEmpty()) {
            if (hmwireDetail.get("Amount") == null || "".equalsIgnoreCase(hmwireDetail.get("Amount"))) {
                Log.errorHandler("Please add **AccountName** details in the Accounts test data.");
                throw new Exception("Please add **AccountName** details in the Accounts test data.");
            }
            tfAMOUNT().setText(hmwireDetail.get("Amount"));
            if (sAccountName == null || "".equalsIgnoreCase(sAccountName)) {
                Log.errorHandler("Please add **AccountName** details in the Accounts test data.");
                throw new Exception("Please add **AccountName** details in the Accounts test data.");
            }
            // The debit account is chosen by a fixed option label. sAccountName is checked for
            // blank just above but is not passed to this selection.
            lstSelectAcc().select("123456789 -");
            if (hmwireDetail.get("ReceivingBankID") == null || "".equalsIgnoreCase(hmwireDetail.get("ReceivingBankID"))) {
                Log.errorHandler("Please add **ReceivingBankID** details in the AddTemplate test data.");
                throw new Exception("Please add **ReceivingBankID** details in the AddTemplate test data.");
            }
            // The receiving bank and beneficiary fields are set through TemplateDetail's locators
            // rather than the similarly named ones in this class.
            TemplateDetail.tfReceivingBankID().setText(hmwireDetail.get("ReceivingBankID"));
            if (hmwireDetail.get("ReceivingBankName") == null || "".equalsIgnoreCase(hmwireDetail.get("ReceivingBankName"))) {
                Log.errorHandler("Please add **ReceivingBankID** details in the AddTemplate test data.");
                throw new Exception("Please add **ReceivingBankID** details in the AddTemplate test data.");
            }
            TemplateDetail.tfReceivingBankName().setText(hmwireDetail.get("ReceivingBankName"));
            if (hmwireDetail.get("ReceivingBankAddress") == null || "".equalsIgnoreCase(hmwireDetail.get("ReceivingBankAddress"))) {
                Log.errorHandler("Please add **ReceivingBankAddress** details in the AddTemplate test data.");
                throw new Exception("Please add **ReceivingBankAddress** details in the AddTemplate test data.");
            }
            TemplateDetail.tfReceivingBankAddress().setText(hmwireDetail.get("ReceivingBankAddress"));
            if (hmwireDetail.get("BenefBankAccount") == null || "".equalsIgnoreCase(hmwireDetail.get("BenefBankAccount"))) {
                Log.errorHandler("Please add **BenefBankAccount** details in the AddTemplate test data.");
                throw new Exception("Please add **BenefBankAccount** details in the AddTemplate test data.");
            }
            TemplateDetail.tfBeneAccount().setText(hmwireDetail.get("BenefBankAccount"));
            if (hmwireDetail.get("BeneficiaryName") == null || "".equalsIgnoreCase(hmwireDetail.get("BeneficiaryName"))) {
                Log.errorHandler("Please add **BenefName** details in the AddTemplate test data.");
                throw new Exception("Please add **BenefName** details in the AddTemplate test data.");
            }
            String sBeneficiaryName1 = null;
            // A random prefix from Randomize.genAlpha(1, 1) is prepended to the stored name. For
            // example, if the generator returns "Q", "Smith" becomes "QSmith".
            sBeneficiaryName1 = Randomize.genAlpha(1, 1) + hmwireDetail.get("BeneficiaryName");
            // The new name is written back into the caller's map, so the caller afterwards holds
            // the name actually entered. A second call with the same map stacks another prefix,
            // for example "RQSmith". The map must accept put.
            hmwireDetail.put("BeneficiaryName", sBeneficiaryName1);
            TemplateDetail.tfBeneName().setText(hmwireDetail.get("BeneficiaryName"));
            CustomerUI.btnAdd().click();
            // Fixed sleeps replace waitForReady here. The method always waits the long and normal
            // timeouts one after the other before checking the confirmation.
            Platform.sleep(Log.giAutomationLongTO);
            Platform.sleep(Log.giAutomationNormalTO);
            Browser.selectFrame(CustomerUI.sMainFrame);
            try {
                if (!Log.altVerify(true,
                        SeleniumCore.getBrowser().isTextPresent("Wire has been saved. Click the Batch Summary link above to go to the Batch Summary screen."),
                        "Adding a new batch wire status")) {
                    throw new Exception("Unable to add a wire batch");
                }
            } finally {
                Browser.selectFrame("relative=top");
            }
        }
    }
    
    /**
     * Adds a non-repetitive USD wire to the batch from the given wire details.
     */
    public static void addNonRepUSDBatchWire(Map<String, String> hmwireDetail, String sAccountName) throws Exception {
        if(!hmwireDetail.isEmpty()) {
            if (hmwireDetail.get("Amount") == null || "".equalsIgnoreCase(hmwireDetail.get("Amount"))) {
                Log.errorHandler("Please add **AccountName** details in the Accounts test data.");
                throw new Exception("Please add **AccountName** details in the Accounts test data.");
            }
            tfAMOUNT().setText(hmwireDetail.get("Amount"));
            if (sAccountName == null || "".equalsIgnoreCase(sAccountName)) {
                Log.errorHandler("Please add **AccountName** details in the Accounts test data.");
                throw new Exception("Please add **AccountName** details in the Accounts test data.");
            }
            TemplateDetail.getDebitAccount(sAccountName);
            if (hmwireDetail.get("ReceivingBankIDType") == null || "".equalsIgnoreCase(hmwireDetail.get("ReceivingBankIDType"))) {
                Log.errorHandler("Please add **ReceivingBankID** details in the AddTemplate test data.");
                throw new Exception("Please add **ReceivingBankID** details in the AddTemplate test data.");
            }
            // The receiving bank ID type is chosen before the ID itself is typed. Both come from
            // the map and are required.
            TemplateDetail.selectReceivingBankIDType(hmwireDetail.get("ReceivingBankIDType"));
            if (hmwireDetail.get("ReceivingBankID") == null || "".equalsIgnoreCase(hmwireDetail.get("ReceivingBankID"))) {
                Log.errorHandler("Please add **ReceivingBankID** details in the AddTemplate test data.");
                throw new Exception("Please add **ReceivingBankID** details in the AddTemplate test data.");
            }
            TemplateDetail.tfReceivingBankID().setText(hmwireDetail.get("ReceivingBankID"));
            if (hmwireDetail.get("ReceivingBankName") == null || "".equalsIgnoreCase(hmwireDetail.get("ReceivingBankName"))) {
                Log.errorHandler("Please add **ReceivingBankID** details in the AddTemplate test data.");
                throw new Exception("Please add **ReceivingBankID** details in the AddTemplate test data.");
            }
            TemplateDetail.tfReceivingBankName().setText(hmwireDetail.get("ReceivingBankName"));
            if (hmwireDetail.get("ReceivingBankAddress") == null || "".equalsIgnoreCase(hmwireDetail.get("ReceivingBankAddress"))) {
                Log.errorHandler("Please add **ReceivingBankAddress** details in the AddTemplate test data.");
                throw new Exception("Please add **ReceivingBankAddress** details in the AddTemplate test data.");
            }
            TemplateDetail.tfReceivingBankAddress().setText(hmwireDetail.get("ReceivingBankAddress"));
            if (hmwireDetail.get("BenefBankAccount") == null || "".equalsIgnoreCase(hmwireDetail.get("BenefBankAccount"))) {
                Log.errorHandler("Please add **BenefBankAccount** details in the AddTemplate test data.");
                throw new Exception("Please add **BenefBankAccount** details in the AddTemplate test data.");
            }
            TemplateDetail.tfBeneAccount().setText(hmwireDetail.get("BenefBankAccount"));
            if (hmwireDetail.get("BeneficiaryName") == null || "".equalsIgnoreCase(hmwireDetail.get("BeneficiaryName"))) {
                Log.errorHandler("Please add **BenefName** details in the AddTemplate test data.");
                throw new Exception("Please add **BenefName** details in the AddTemplate test data.");
            }
            String sBeneficiaryName1 = null;
            // The name gets a random prefix and a date-based value from
            // DateTime.genDateBasedRandVal() as a suffix. Repeated runs with the same test data
            // therefore type different beneficiary names.
            sBeneficiaryName1 = Randomize.genAlpha(1, 1) + hmwireDetail.get("BeneficiaryName") + DateTime.genDateBasedRandVal();
            hmwireDetail.put("BeneficiaryName", sBeneficiaryName1);
            TemplateDetail.tfBeneName().setText(hmwireDetail.get("BeneficiaryName"));
            // Waits for the page to settle after typing the name and before clicking Add. The same
            // wait follows the click.
            Browser.waitForReady();
            CustomerUI.btnAdd().click();
            Browser.waitForReady();
            Browser.selectFrame(CustomerUI.sMainFrame);
            try {
                if (!Log.altVerify(true,
                        SeleniumCore.getBrowser().isTextPresent("Wire has been saved. Click the Batch Summary link above to go to the Batch Summary screen."),
                        "Adding a new batch wire status")) {
                    throw new Exception("Unable to add a wire batch");
                }
            } finally {
                Browser.selectFrame("relative=top");
            }
        }
    }
    /**
     * Adds a non-repetitive book wire to the batch from the given wire details.
     */
    public static void addNonRepBookBatchWire(Map<String, String> hmwireDetail, String sAccountName) throws Exception {
        if(!hmwireDetail.isEmpty()) {
            if (hmwireDetail.get("Amount") == null || "".equalsIgnoreCase(hmwireDetail.get("Amount"))) {
                Log.errorHandler("Please add **AccountName** details in the Accounts test data.");
                throw new Exception("Please add **AccountName** details in the Accounts test data.");
            }
            tfAMOUNT().setText(hmwireDetail.get("Amount"));
            if (sAccountName == null || "".equalsIgnoreCase(sAccountName)) {
                Log.errorHandler("Please add **AccountName** details in the Accounts test data.");
                throw new Exception("Please add **AccountName** details in the Accounts test data.");
            }
            // The book wire takes its debit account through TemplateDetail.getDebitAccount. It has
            // no receiving bank fields.
            TemplateDetail.getDebitAccount(sAccountName);
            if (hmwireDetail.get("BenefBankAccount") == null || "".equalsIgnoreCase(hmwireDetail.get("BenefBankAccount"))) {
                Log.errorHandler("Please add **BenefBankAccount** details in the AddTemplate test data.");
                throw new Exception("Please add **BenefBankAccount** details in the AddTemplate test data.");
            }
            TemplateDetail.tfBeneAccount().setText(hmwireDetail.get("BenefBankAccount"));
            if (sAccountName == null || "".equalsIgnoreCase(sAccountName)) {
                Log.errorHandler("Please add **BeneficiaryID** details in the Accounts test data.");
                throw new Exception("Please add **BeneficiaryID** details in the Accounts test data.");
            }
            // The beneficiary bank ID is chosen by a fixed option value, not by anything in
            // hmwireDetail.
            lstBeneficiaryID().select("011075150");
            if (hmwireDetail.get("BeneficiaryName") == null || "".equalsIgnoreCase(hmwireDetail.get("BeneficiaryName"))) {
                Log.errorHandler("Please add **BenefName** details in the AddTemplate test data.");
                throw new Exception("Please add **BenefName** details in the AddTemplate test data.");
            }
            String sBeneficiaryName1 = null;
            sBeneficiaryName1 = Randomize.genAlpha(1, 1) + hmwireDetail.get("BeneficiaryName") + DateTime.genDateBasedRandVal();
            hmwireDetail.put("BeneficiaryName", sBeneficiaryName1);
            TemplateDetail.tfBeneName().setText(hmwireDetail.get("BeneficiaryName"));
            Browser.waitForReady();
            CustomerUI.btnAdd().click();
            Browser.waitForReady();
            Browser.selectFrame(CustomerUI.sMainFrame);
            try {
                if (!Log.altVerify(true,
                        SeleniumCore.getBrowser().isTextPresent("Wire has been saved. Click the Batch Summary link above to go to the Batch Summary screen."),
                        "Adding a new batch wire status")) {
                    throw new Exception("Unable to add a wire batch");
                }
            } finally {
                Browser.selectFrame("relative=top");
            }
        }
    }
    
    /**
     * Adds a non-repetitive foreign currency wire to the batch from the given wire details.
     */
    public static void addNonRepForenCurr(Map<String, String> hmwireDetail, String sAccountName) throws Exception {
        // Entries are checked and filled in this order: contract number, amount, sending currency,
        // exchange rate, debit account, receiving bank name and address, beneficiary. The first
        // missing entry stops the run at that point.
        if(!hmwireDetail.isEmpty()) {
            if (hmwireDetail.get("Contract Number") == null || "".equalsIgnoreCase(hmwireDetail.get("Contract Number"))) {
                Log.errorHandler("Please add **Exchange Rate** details in the Accounts test data.");
                throw new Exception("Please add **Exchange Rate** details in the Accounts test data.");
            }
            tfContractNum().setText(hmwireDetail.get("Contract Number"));
            if (hmwireDetail.get("Amount") == null || "".equalsIgnoreCase(hmwireDetail.get("Amount"))) {
                Log.errorHandler("Please add **AccountName** details in the Accounts test data.");
                throw new Exception("Please add **AccountName** details in the Accounts test data.");
            }
            tfAMOUNT().setText(hmwireDetail.get("Amount"));
            if (hmwireDetail.get("Sending Currency") == null || "".equalsIgnoreCase(hmwireDetail.get("Sending Currency"))) {
                Log.errorHandler("Please add **Sending Currency** details in the Accounts test data.");
                throw new Exception("Please add **Sending Currency** details in the Accounts test data.");
            }
            // Selects the currency in the CREDITCURRCODE list. The map value must match what the
            // ListBox wrapper selects by.
            tfSendCurr().select(hmwireDetail.get("Sending Currency"));
            if (hmwireDetail.get("Exchange Rate") == null || "".equalsIgnoreCase(hmwireDetail.get("Exchange Rate"))) {
                Log.errorHandler("Please add **Exchange Rate** details in the Accounts test data.");
                throw new Exception("Please add **Exchange Rate** details in the Accounts test data.");
            }
            tfFXRATE().setText(hmwireDetail.get("Exchange Rate"));
            if (sAccountName == null || "".equalsIgnoreCase(sAccountName)) {
                Log.errorHandler("Please add **AccountName** details in the Accounts test data.");
                throw new Exception("Please add **AccountName** details in the Accounts test data.");
            }
            TemplateDetail.getDebitAccount(sAccountName);
            if (hmwireDetail.get("ReceivingBankName") == null || "".equalsIgnoreCase(hmwireDetail.get("ReceivingBankName"))) {
                Log.errorHandler("Please add **ReceivingBankName** details in the AddTemplate test data.");
                throw new Exception("Please add **ReceivingBankName** details in the AddTemplate test data.");
            }
            // The receiving bank name and address go into this class's CREDITBANKNAME and
            // CREDITBANKADDRESS1 inputs, not into TemplateDetail's fields.
            tfReceivingBankName().setText(hmwireDetail.get("ReceivingBankName"));
            if (hmwireDetail.get("ReceivingBankAddress") == null || "".equalsIgnoreCase(hmwireDetail.get("ReceivingBankAddress"))) {
                Log.errorHandler("Please add **ReceivingBankAddress** details in the AddTemplate test data.");
                throw new Exception("Please add **ReceivingBankAddress** details in the AddTemplate test data.");
            }
            tfReceivingBankAdd1().setText(hmwireDetail.get("ReceivingBankAddress"));
            if (hmwireDetail.get("BenefBankAccount") == null || "".equalsIgnoreCase(hmwireDetail.get("BenefBankAccount"))) {
                Log.errorHandler("Please add **BenefBankAccount** details in the AddTemplate test data.");
                throw new Exception("Please add **BenefBankAccount** details in the AddTemplate test data.");
            }
            // Both beneficiary entries are checked before either one is typed. A missing name
            // therefore leaves the account field empty as well.
            if (hmwireDetail.get("BeneficiaryName") == null || "".equalsIgnoreCase(hmwireDetail.get("BeneficiaryName"))) {
                Log.errorHandler("Please add **BenefName** details in the AddTemplate test data.");
                throw new Exception("Please add **BenefName** details in the AddTemplate test data.");
            }
            String sBeneficiaryName1 = null;
            sBeneficiaryName1 = Randomize.genAlpha(1, 1) + hmwireDetail.get("BeneficiaryName") + DateTime.genDateBasedRandVal();
            hmwireDetail.put("BeneficiaryName", sBeneficiaryName1);
            // The beneficiary account is typed only after the name has been randomized. The
            // account goes through this class's BENEFICIARYACCOUNT locator, and the name through
            // TemplateDetail's.
            tfBenBankAcc().setText(hmwireDetail.get("BenefBankAccount"));
            TemplateDetail.tfBeneName().setText(hmwireDetail.get("BeneficiaryName"));
            CustomerUI.btnAdd().click();
            Browser.waitForReady();
            Browser.selectFrame(CustomerUI.sMainFrame);
            try {
                if (!Log.altVerify(true,
                        SeleniumCore.getBrowser().isTextPresent("Wire has been saved. Click the Batch Summary link above to go to the Batch Summary screen."),
                        "Adding a new batch wire status")) {
                    throw new Exception("Unable to add a wire batch");
                }
            } finally {
                Browser.selectFrame("relative=top");
            }
        }
    }
    
    /**
     * Adds a non-repetitive internal wire to the batch from the given wire details.
     */
    public static void addNonRepetitveInternalBatchWire(Map<String, String> hmwireDetail, String sAccountName) throws Exception {
        if(!hmwireDetail.isEmpty()) {
            if (hmwireDetail.get("Amount") == null || "".equalsIgnoreCase(hmwireDetail.get("Amount"))) {
                Log.errorHandler("Please add **AccountName** details in the Accounts test data.");
                throw new Exception("Please add **AccountName** details in the Accounts test data.");
            }
            tfAMOUNT().setText(hmwireDetail.get("Amount"));
            if (sAccountName == null || "".equalsIgnoreCase(sAccountName)) {
                Log.errorHandler("Please add **AccountName** details in the Accounts test data.");
                throw new Exception("Please add **AccountName** details in the Accounts test data.");
            }
            TemplateDetail.getDebitAccount(sAccountName);
            if (hmwireDetail.get("BenefBankAccount") == null || "".equalsIgnoreCase(hmwireDetail.get("BenefBankAccount"))) {
                Log.errorHandler("Please add **BenefBankAccount** details in the AddTemplate test data.");
                throw new Exception("Please add **BenefBankAccount** details in the AddTemplate test data.");
            }
            TemplateDetail.tfBeneAccount().setText(hmwireDetail.get("BenefBankAccount"));
            if (hmwireDetail.get("BeneficiaryName") == null || "".equalsIgnoreCase(hmwireDetail.get("BeneficiaryName"))) {
                Log.errorHandler("Please add **BenefName** details in the AddTemplate test data.");
                throw new Exception("Please add **BenefName** details in the AddTemplate test data.");
            }
            String sBeneficiaryName1 = null;
            // Here the prefix comes from Randomize.genAlpha(1, 3), not genAlpha(1, 1) as in the
            // other add methods. The date-based suffix is still appended.
            sBeneficiaryName1 = Randomize.genAlpha(1, 3) + hmwireDetail.get("BeneficiaryName") + DateTime.genDateBasedRandVal();
            hmwireDetail.put("BeneficiaryName", sBeneficiaryName1);
            TemplateDetail.tfBeneName().setText(hmwireDetail.get("BeneficiaryName"));
            Browser.waitForReady();
            CustomerUI.btnAdd().click();
            Browser.waitForReady();
            Browser.selectFrame(CustomerUI.sMainFrame);
            try {
                if (!Log.altVerify(true,
                        SeleniumCore.getBrowser().isTextPresent("Wire has been saved. Click the Batch Summary link above to go to the Batch Summary screen."),
                        "Adding a new batch wire status")) {
                    throw new Exception("Unable to add a wire batch");
                }
            } finally {
                Browser.selectFrame("relative=top");
            }
        }
    }
    
    /**
     * This clicks Delete and expects the page to show "Selected Wire has been deleted
     * successfully." afterwards. sName names the wire in the check and its failure.
     */
    public static void deleteWire(String sName) throws Exception {
        // Assumes the wire to delete is already selected on the page. This method only presses
        // Delete and checks the result text.
        CustomerUI.btnDelete().click();
        Browser.waitForReady();
        Browser.selectFrame(CustomerUI.sMainFrame);
        try {
            if (!Log.altVerify(true,
                    SeleniumCore.getBrowser().isTextPresent("Selected Wire has been deleted successfully."),
                    "Verification of Delete wire " + sName)) {
                throw new Exception("Unable to delete the wire " + sName);
            }
        } finally {
            // Returns to the top frame whether or not the delete check throws.
            Browser.selectFrame("relative=top");
        }
    }
    
    /*
     *  This function sets up the Prerequisites for Batch Wire Tests
     */
    public static void setBatchWirePrereq() {
        // Every exception, including a failed verification, is caught below and handed to
        // Log.errorHandler. Callers such as runPrereq therefore carry on to their next step.
        try {
            // ###################################
            // ########### Declare variables
            // ###################################
            int iNumWiresPerPg = 10;
            // The values written to Wire Services are 5 transactions per batch, 10 wires per page
            // and 15 records in view. Each is turned into a string before it is typed.
            int iMaxNumRecInView = 15;
            int iMaxNumWiresInBatch = 5;
            // 99 is used in two forms: 98 and "99" are passed to BatchWireSelection.chkTemplate to
            // find the imported template's checkbox.
            int iImportTemps = 99;
            String sApp = "Repetitive Fed";
            String sImportTemps = Integer.toString(iImportTemps);
            String sMaxNumRecInView = Integer.toString(iMaxNumRecInView);
            String sNumWiresPerPg = Integer.toString(iNumWiresPerPg);
            String sMaxNumWiresInBatch = Integer.toString(iMaxNumWiresInBatch);
            Boolean bImportTemp = false;
            // ###################################
            // ########### Pages and sections
            // ###################################
            PaymentsAndReportingUI.open();
            PaymentsAndReportingUI.exists();
            BS_WireServices.open();
            BS_WireServices.exists();
            // //////////////////////////////////////////////////////////////////////
            // start test case 1 ///////////////////////////////////////// Test Case ID 1a: Update Bank Settings-Wire Services
            // //////////////////////////////////////////////////////////////////////
            Log.startTestCase("Test Case ID 1a: Update Bank Settings-Wire Services");
            Log.logScriptInfo("Set: Max Num Trans = 5; Number of Wires Per Page = 10; Max Num of Recs in View = 7");
            // The settings fields are reached through the system, payments and main frames, which
            // are selected in that order.
            Browser.selectFrame(PaymentsAndReportingUI.sSysFrame);
            Browser.selectFrame(PaymentsAndReportingUI.sPymtFrame);
            Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
            // All three limits are typed before Save is clicked, so one save stores all of them
            // together.
            BS_WireServices.tfMaxTxnBatchWire().setText(sMaxNumWiresInBatch);
            BS_WireServices.tfNumberofWiresPerPage().setText(sNumWiresPerPg);
            BS_WireServices.tfMaxNumRecsInView().setText(sMaxNumRecInView);
            BS_WireServices.btnSave().click();
            // Accept the confirmation dialog if one is shown
            if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
                Browser.getConfirmation();
            // The fatal variant of the check is used here. Its outcome still passes through this
            // method's catch block.
            Log.altVerifyFatal(true, BS_WireServices.stInfoSaved().exists(), "Verify text 'Bank settings saved.'");
            // //////////////////////////////////////////////////////////////////////
            // start test case 2 ///////////////////////////////////////// Test Case ID 1b: PreReq - Import templates
            // //////////////////////////////////////////////////////////////////////
            Log.startTestCase("Test Case ID 1b: PreReq - Import templates");
            // The customer list is opened from the left form of the upper frames. The frame hops
            // that follow must be kept in this order for each widget to be found.
            Browser.selectFrame(PaymentsAndReportingUI.sUpFrame);
            Browser.selectFrame(PaymentsAndReportingUI.sUpFrame);
            Browser.selectFrame(PaymentsAndReportingUI.sSysULeftForm);
            CustomerList.open();
            Browser.selectFrame(PaymentsAndReportingUI.sUpFrame);
            Browser.selectFrame(PaymentsAndReportingUI.sPymtFrame);
            Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
            // The customer is looked up by the CUSTORG_ID value read from the EB property file.
            CustomerList.searchCustomerInCustomerList("Customer ID", Log.getPropertyFromFile("CUSTORG_ID", EBSetup.gsEBPropFile));
            Browser.selectFrame(PaymentsAndReportingUI.sSysFrame);
            Browser.selectFrame(PaymentsAndReportingUI.sPymtFrame);
            Browser.selectFrame(PaymentsAndReportingUI.sTopFrame);
            CustomerList.lnkWireTemplates().click();
            Browser.selectFrame(PaymentsAndReportingUI.sUpFrame);
            Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);

            // Waiting for the Add New Template button confirms that the template page has loaded
            // before the optional application list is checked.
            ManageWireTemplates.btnAddNewTemplate().waitForExistence(Log.giAutomationNormalTO);
            if (ManageWireTemplates.lstSelectApplication().exists(Log.giAutomationNormalTO)) {
                // Filtering to "Repetitive Fed" before the search limits the list that the
                // template check below looks in.
                ManageWireTemplates.lstSelectApplication().select(sApp);
                ManageWireTemplates.btnSearch().click();
                bImportTemp = BatchWireSelection.chkTemplate(iImportTemps - 1, sImportTemps).waitForExistence(Log.giAutomationLongTO);
            }
            // if the imported template doesn't exist, then copy and run the customized prereq
            if (!BatchWireSelection.chkTemplate(iImportTemps - 1, sImportTemps).waitForExistence(Log.giAutomationLongTO)) {
                String sFilename = "99fed.txt";
                BatchExecution.copyFileFromLocalToRemoteDir_AnyPlatform(sFilename, BatchExecution.getPR_ScriptsPath());
                // Imports the templates by copying 99fed.txt to the remote scripts path and
                // running the utility with the fed template details. The cast needs
                // BatchDetails.hmPhwiretemplate_ac_50fed to be a HashMap at runtime.
                BatchExecution.runUtility((HashMap) BatchDetails.hmPhwiretemplate_ac_50fed, sFilename);
            }
        } catch (Exception e) {
            Log.errorHandler("An exception occurred in setPrereq(). Exception is ", e);
        }
    }// end setBatchWirePrereq

    /**
     * Assumes an active customer-side session, which runPrereq sets up just before calling it. The
     * parameters it receives are not read inside.
     */
    public static void createBatchWiresPrereq(String sPassword, Map<String, String> hmSecurityLoginInfo) {
        try {
            // #################################
            // ########## Declare variables
            // ################################
            int iPage = 3;
            String sApp = "Repetitive Fed";
            String sAmt1 = "2.25";
            String sAmt2 = "1.00";
            String sAmt3 = "3.50";
            // ##################################################################################
            // ################### Expected Results / Step - Action
            // #################################################################################
            Log.startTestCase("Test Case ID 1c: Create Batch Wires from Templates");
            // The remote, upper, client and top frames lead to the batch wire list link after the
            // wire transaction list opens. The main frame is then selected for the list itself.
            Browser.selectFrame(PaymentsAndReportingUI.sRemoteFrame);
            WireTransactionList.open();
            Browser.selectFrame(PaymentsAndReportingUI.sUpFrame);
            Browser.selectFrame(PaymentsAndReportingUI.sClientFrame);
            Browser.selectFrame(PaymentsAndReportingUI.sTopFrame);
            BatchWireList.open();
            Browser.selectFrame(PaymentsAndReportingUI.sUpFrame);
            Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
            // if the page link doesn't exist yet, create batch wires from templates until it does
            if (!BatchWireList.lnkPagen(iPage).exists(Log.giAutomationNormalTO)) {
                WireTransactionList.createBatchWireFromTemp(sAmt1, sApp);// from template with amount 2.25
                while (!BatchWireList.lnkPagen(iPage).exists(Log.giAutomationNormalTO)) {
                    WireTransactionList.createBatchWireFromTemp(sAmt2, sApp); // from template with amount 1.00
                }
                WireTransactionList.createBatchWireFromTemp(sAmt3, sApp);// from template with amount 3.50
            }
        } catch (Exception e) {
            // Errors are logged and not rethrown, so runPrereq returns normally even when wire
            // creation fails.
            Log.errorHandler("An exception occurred in setPrereq(). Exception is ", e);
        }
    }// End prereq function
    /*
     * run the prereq
     * @param sPassword, hmSecurityLoginInfo
     */
    public static void runPrereq(String sPassword, Map<String, String> hmSecurityLoginInfo) {
        // Runs the system-side setup first and the customer-side setup second. Batch wires are
        // created from the templates that the system side imports.
        try {
            // ***********************************************************************************************
            // *********** Login to Payments and Reporting incl import templates
            // **********************************************************************************************
            Browser.loadURL(EBSetup.stSystemURL);
            SystemLogin.login(sPassword);
            // **********************************************************************************************
            // *************** run prereq to import templates
            // *********************************************************************************************
            setBatchWirePrereq();
            // **********************************************************************************************/
            // ********* Log out of system side
            // ********************************************************************************************/
            Browser.selectFrame(PaymentsAndReportingUI.sUpFrame);
            Browser.selectFrame(PaymentsAndReportingUI.sUpFrame);
            Browser.selectFrame(PaymentsAndReportingUI.sSysULeftForm);
            PaymentsAndReportingUI.logoutFromSystemSide();
            // **********************************************************************************************
            // ************* log into client side to set prereq
            // *********************************************************************************************
            Browser.loadURL(EBSetup.stCustomerURL);
            CustomerLogin.login(sPassword, hmSecurityLoginInfo);
            // **********************************************************************************************
            // ************ run prereq to create batch wires from templates
            // *********************************************************************************************
            createBatchWiresPrereq(sPassword, hmSecurityLoginInfo);
        } catch (Exception e) {
            // Any failure in this sequence, such as a login or frame error, is logged here. The
            // method then returns without rethrowing.
            Log.errorHandler("Error occurred in runPrereq()", e);
        }
    }// end prereqs
}
