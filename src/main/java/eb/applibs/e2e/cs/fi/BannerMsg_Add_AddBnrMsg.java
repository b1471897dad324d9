/*
 * Page object for adding a banner message. It extends BannerMessage but hides that class's static
 * stPageTitle(), exists() and open() with page-specific versions, and calls BannerMessage.open()
 * by name when the parent page is needed. addCommonBannerMessage() opens the page, fills the name
 * and text, and submits with the confirmation pre-answered. It then handles an alert raised after
 * submit. Customer search locators cover the lookup table shown on this page.
 */
package eb.applibs.e2e.cs.fi;

import core.libs.Browser;
import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.common.NavigationMenu;
import eb.applibs.common.TopMenu;

public class BannerMsg_Add_AddBnrMsg extends BannerMessage {
    public static String sPageHeader = "Add Banner Message";
    
    public static Link lnkBannerMessage() {
        // Matches by exact anchor text. open() uses it as one of its gates, separately from
        // NavigationMenu's banner link.
        return new Link("//a[text()='Banner Message']");
    }
    public static Link stPageHeader() {
        // The text predicate in the XPath makes this match only when the title reads "Add Banner
        // Message".
        return new Link("//div[@id='header']/div[@id='customTitle'] [text()='Add Banner Message']");
    }

    public static TextField tfMessageName() {
        return new TextField("//input[@name='newbanneralert']");
    }

    public static TextField tfCustomerID() {
        return new TextField("//input[@name='CustomerID']");
    }
    
    public static TextField tfCustomerName() {
        //CustomerName field may be named 'customer' instead, depending on the environment
        if (new TextField("//input[@name='CustomerName']").isElementPresent()) {
            return new TextField("//input[@name='CustomerName']");
        } else {
            return new TextField("//input[@name='customer']");
        }
    }
    
    public static Button btnCustLookup() {
        return new Button("//a[text()='...']");
    }
    
    public static StaticText stBMesageAddSuccessful() {
        // Built from the message text rather than an XPath; stAddBannerMessage() below does the
        // same with sPageHeader.
        return new StaticText("Banner Message added successfully.");
    }
    
    public static TextField tfMessageText() {
        return new TextField("//textarea[@name='messagearea']");
    }
    
    public static Button btnSubmit() {
        return new Button("//a[text()='Submit']");
    }
    
    public static Button btnSearchCustomer() {
        return new Button("//a[text()='Search Customer(s)']");
    }
    
    public static Button btnReset() {
        return new Button("//a[text()='Reset']");
    }
    
    public static StaticText stCustomerID(String sCustomerID) {
        // sCustomerID is spliced into the XPath between single quotes, so it must not contain a
        // quote. Only the third cell of the first result row is compared.
        return new StaticText("//div[@id='content']/table//tbody/tr[1]/td[3][text()='"+sCustomerID+"']");
    }
    
    public static Link lnkAdd() {
        return new Link("//a[contains(text(),'Add')]");
    }
    
    public static StaticText stAddBannerMessage() {
        return new StaticText(sPageHeader);
    }
    
    public static StaticText stShowingResult() {
        // Matches a pagination div whose text contains "Results 1".
        return new StaticText("//div[@id='innerpagination']/div[contains(text(),'Results 1')]");
    }
    
    public static StaticText stFirstCustomerNameInSearchResult() {
        return new StaticText("//div[@id='content']/table//tbody/tr[1]/td[3]");
    }
    
    public static CheckBox chkFirstCheckboxInSearchResult() {
        return new CheckBox("//div[@id='content']/table//tbody/tr[1]/td/input[@type='checkbox']");
    }
    
    public static Link lnkHelp() {
        return new Link("//a[@id='help']");    
    }
    
    public static void addCommonBannerMessage(String messagename, String messagevalue) throws Exception {

        // Inside this class, open() resolves to this class's static method rather than
        // BannerMessage.open(), so the method starts on the Add page.
        open();
        tfMessageName().setText(messagename);
        tfMessageText().setText(messagevalue);
        // OK is armed before the click so that a confirmation raised by Submit is answered OK.
        Browser.chooseOkOnNextConfirmation();
        btnSubmit().click();
        Browser.waitForReady();

        // check confrimation alert for the existed message
        if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent()) {
            Browser.getAlert();
            Log.logScriptInfo("Message already has been added.");

            // Cancel is armed before clicking Add, so any confirmation that click raises is
            // declined. That confirmation is then read only if it is present.
            Browser.chooseCancelOnNextConfirmation();
            lnkAdd().click();
            if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent()) {
                Browser.getConfirmation();
            }
        }
    }

    // Methods
    public static StaticText stPageTitle() {
        return new StaticText("//div[@id='customTitle']");
    }

    /**
     * This hides BannerMessage.exists(), so this check makes no clicks in the navigation menu.
     */
    public static boolean exists() {
        if (stPageTitle().exists() && (stPageTitle().getText().equals(sPageHeader))) {
            return true;
        }
        return false;
    }

    /**
     * If the Add top-menu link is absent, it calls BannerMessage.open() first, gated on
     * NavigationMenu.lnkAudit() or lnkBannerMessage(). It throws otherwise.
     */
    public static void open() throws Exception {
        if (!exists()) {
            if (TopMenu.lnkAdd().exists()) {
                TopMenu.lnkAdd().click();
            } else {
                // lnkBannerMessage() here is this class's text locator. BannerMessage.open() then
                // runs its own exists(), which may click Administration and throws if the banner
                // link is not found.
                if (NavigationMenu.lnkAudit().exists() || lnkBannerMessage().exists()) {
                    BannerMessage.open();
                    TopMenu.lnkAdd().click();
                } else {
                    throw new Exception("Add link was NOT found.");
                }
            }
        }

        if (!stPageTitle().waitForExistence(Log.giAutomationLongTO)) {
            Log.errorHandler("Page " + sPageHeader + " did NOT open. Waited " + Log.giAutomationLongTO + "seconds.");
        } else {
            Log.logScriptInfo("Navigate to " + sPageHeader + " page.");
        }
    }
}
