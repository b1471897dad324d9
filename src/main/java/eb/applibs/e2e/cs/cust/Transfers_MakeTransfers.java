/*
 * Page object for the transfer entry screen. Each static method builds a fresh widget locator on
 * every call, and the helper methods drive those widgets. open() reaches the page from the top
 * menu or, when that link is absent, opens the parent Transfers page first. exists() confirms the
 * page by matching both the inherited title and the sub-header text. Quick Entry and Multi Entry
 * are two forms on the same page: navigateMultiEntryPage() switches to Multi Entry, and each
 * create method fills its form and ends by clicking Continue.
 */
package eb.applibs.e2e.cs.cust;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.Table;
import core.webwidgets.TextField;

import eb.applibs.common.NavigationMenu;
import eb.applibs.common.TopMenu;

public class Transfers_MakeTransfers extends Transfers {
    public static String sPageHeader = "Transfers";
    /**
     * Expected Quick Entry sub-header. exists() compares it with equals, so any difference in
     * wording or spacing makes the page report absent.
     */
    public static String sPageSubHeader= "To transfer funds between accounts, enter the required information and click 'Continue'.";

    // Methods
    public static StaticText stPageSubHeader() {
        return new StaticText("//div[@id='wizardText']");
    }

    // Quick Entry form
    public static ListBox lstFromAccount() {
        // The plain locators (by id) address the Quick Entry form. The "_1" variants below (by
        // name) address the first row filled by createMultiEntryTransfer().
        return new ListBox("//select[@id='debitAcctInfo']");
    }

    public static ListBox lstFromAccount1() {
        return new ListBox("//select[@name='debitAcctInfo_1']");
    }

    public static ListBox lstToAccount() {
        return new ListBox("//select[@id='creditAcctInfo']");
    }

    public static ListBox lstToAccount1() {
        return new ListBox("//select[@name='creditAcctInfo_1']");
    }

    public static TextField tfAmount() {
        return new TextField("//input[@id='amount']");
    }

    public static TextField tfAmount1() {
        return new TextField("//input[@name='Amount_1']");
    }

    public static Button btnMakeXfers(){
        return new Button("//a[contains(text(),'Make Transfer(s)')]");
    }

    public static Button btnContinue() {
        return new Button("//div[@id='buttonWrapper']/a[contains(text(),'Continue >')]");
    }

    public static Link lnkScheduledTransfers(){
        return new Link("//a[@id='ScheduledTransfers']");
    }

    public static Link lnkHelp(){
        return new Link("//a[@id='help']");   
    }

    public static Link lnkQuickEntry(){
        return new Link("//div[@id='chkServiceForm1']/a[text()='Quick Entry']");
    }

    public static Link lnkMultiEntry(){
        return new Link("//div[@id='chkServiceForm1']/a[text()='Multi Entry']");
    }

    public static Link lnkViewBalances() {
        return new Link("//span[@id='textLyr']");
    }

    public static CheckBox chkTransfer() {
        return new CheckBox("//input[@name='CB_1']");
    }

    public static TextField tfNickName() {
        return new TextField("//input[@name='NickName_1']");
    }

    public static Table tblBalances() {
        return new Table("xpath=.//*[@id='balances']/table/");
    }

    public static boolean exists() {
        boolean isExist = false;
        // stPageTitle() is inherited from Transfers. The && chain stops at the first missing
        // element, so getText() is read only on elements that were found.
        if (stPageTitle().exists() && stPageTitle().getText().equals(sPageHeader) && stPageSubHeader().exists() && stPageSubHeader().getText().equals(sPageSubHeader)) {
            isExist = true;
        }

        return isExist;
    }

    public static void open() throws Exception {        
        // Navigation happens only when the page is not already shown, so a repeated call skips
        // straight to the wait below.
        if (!exists()) {
            
            if (TopMenu.lnkMakeTransfers().exists()) {
                TopMenu.lnkMakeTransfers().click();
            } else {
                // This is the fallback route: the parent Transfers page is opened through the side
                // navigation, then the top-menu link is clicked without a second existence check.
                if (NavigationMenu.lnkTransfers().exists()) {
                    Transfers.open();
                    TopMenu.lnkMakeTransfers().click();
                } else {
                    // When neither route is available, the caller gets an exception instead of a
                    // timed-out wait.
                    throw new Exception("MakeTransfers link was NOT found.");          
                }
            }
        }
        
        // The wait checks only that a title element appears within the long timeout, not its text.
        // A failure goes to Log.errorHandler rather than being thrown here.
        if (!stPageTitle().waitForExistence(Log.giAutomationLongTO)) {
            Log.errorHandler("Page "+sPageHeader+" did NOT open. Waited "+Log.giAutomationLongTO+"seconds.");
        } else {
            Log.logScriptInfo("Navigate to "+sPageHeader+" page.");           
        }  
    }  
    
    //Used shell transfer (i.e. Quick Entry)
    public static void createQuickEntryTransfer(String[] lsTestData) throws Exception {
        // lsTestData holds the from account, to account and amount at indices 0, 1 and 2. An array
        // shorter than three raises ArrayIndexOutOfBoundsException after the earlier fields are
        // already set.
        lstFromAccount().select(lsTestData[0]);
        lstToAccount().select(lsTestData[1]);
        tfAmount().setText(lsTestData[2]);
        btnContinue().click();
    }
    
    //Clicks On Multi Entry link and verifies the page header
    public static boolean navigateMultiEntryPage() throws Exception {
        boolean isExist = false;
        // This local string shadows the class field, so the check compares against the Multi Entry
        // wording. equals is exact, including the double space after "rows,".
        String sPageSubHeader = "To use saved transfers or make new transfers, select the transfer rows,  edit the transfer information and click 'Continue'. To edit the Nickname or add comments, click the Edit hyperlink in the far right column.";
        
        lnkMultiEntry().click();
        // The browser must settle after the mode switch so that the sub-header read below comes
        // from the Multi Entry form.
        Browser.waitForReady();
        if (stPageSubHeader().exists() && stPageSubHeader().getText().equals(sPageSubHeader)) {
            isExist = true;
        }
        
        return isExist;        
    }
    
    //Used Multi Entry 
    public static void createMultiEntryTransfer(String[] lsTestData) throws Exception {
        // The row-1 checkbox is ticked before that row's from, to and amount fields are filled.
        // lsTestData uses the same index layout as the Quick Entry method.
        chkTransfer().check();        
        lstFromAccount1().select(lsTestData[0]);        
        lstToAccount1().select(lsTestData[1]);
        tfAmount1().setText(lsTestData[2]);
        btnContinue().click();
    }
}
