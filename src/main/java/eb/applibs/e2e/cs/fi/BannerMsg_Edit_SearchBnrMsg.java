/*
 * Page object for searching banner messages, with locators for the name filter, Search button and
 * first result link. open() uses the Edit top-menu link or, failing that, opens the parent Banner
 * Message page first. The class does not extend BannerMessage, so it calls BannerMessage.open() by
 * class name.
 */
package eb.applibs.e2e.cs.fi;

import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.common.NavigationMenu;
import eb.applibs.common.TopMenu;

public class BannerMsg_Edit_SearchBnrMsg {
    public static String sPageHeader = "Search Banner Message";

    public static Link stPageHeader() {
        return new Link("//div[@id='header']/div[@id='customTitle'] [text()='" + sPageHeader + "']");
    }

    public static Link lnkBannerMessage() {
        return new Link("//a[text()='Banner Message']");
    }

    public static Link lnkEdit() {
        // contains() matches any anchor whose text includes "Edit", so this locator can match more
        // than one link.
        return new Link("//a[contains(text(),'Edit')]");
    }

    public static StaticText stEditBannerMessage() {
        // Built from the header text rather than an XPath.
        return new StaticText(sPageHeader);
    }

    public static Link lnkFirstMessageNameInSearchResult() {
        // The link in the first column of the first results row, which exists only after a search
        // has returned rows.
        return new Link("//div[@id='content']/table//tbody/tr[1]/td[1]/a");
    }

    public static Button btnSearch() {
        return new Button("//a[text()='Search']");
    }
    
    public static TextField tfMessageName() {
        return new TextField("//input[@name='InputName']");
    }
    
    // Methods
    public static StaticText stPageTitle() {
        return new StaticText("//div[@id='customTitle']");
    }

    public static boolean exists() {
        // When this exact text match passes, open() skips both the top-menu and the fallback
        // clicks.
        if (stPageTitle().exists() && (stPageTitle().getText().equals(sPageHeader))) {
            return true;
        }
        return false;
    }

    /**
     * If the Edit top-menu link is absent, it calls BannerMessage.open() first, gated on
     * NavigationMenu.lnkAudit() or the Banner Message link. It throws when both are missing.
     */
    public static void open() throws Exception {
        if (!exists()) {
            if (TopMenu.lnkEdit().exists()) {
                TopMenu.lnkEdit().click();
            } else {
                if (NavigationMenu.lnkAudit().exists() || lnkBannerMessage().exists()) {
                    // BannerMessage.open() may click Administration to reveal its link, and throws
                    // if that link does not appear. Edit is then clicked without a further check.
                    BannerMessage.open();
                    TopMenu.lnkEdit().click();
                } else {
                    throw new Exception("Edit link was NOT found.");
                }
            }
        }

        // Only the presence of the title is awaited, not its text; a failure goes to
        // Log.errorHandler.
        if (!stPageTitle().waitForExistence(Log.giAutomationLongTO)) {
            Log.errorHandler("Page " + sPageHeader + " did NOT open. Waited " + Log.giAutomationLongTO + "seconds.");
        } else {
            Log.logScriptInfo("Navigate to " + sPageHeader + " page.");
        }
    }
}
