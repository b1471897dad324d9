package eb.applibs.e2e.cs.fi;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.StaticText;

import eb.applibs.common.NavigationMenu;

public class BannerMessage {
    // Methods
     public static StaticText stPageTitle() {
        return new StaticText("//div[@id='header']/div[@id='customTitle'] | //td[@class='navbar']");
    }
    
    /**
     * This has a side effect. If the Banner Message link is hidden, it clicks Administration and
     * returns whether the link appeared within the normal timeout.
     */
    public static boolean exists() {
        if (NavigationMenu.lnkBannerMessage().exists()) {
            return true;
        } else if (NavigationMenu.lnkAdministration().exists()) {
            NavigationMenu.lnkAdministration().click();
            NavigationMenu.lnkBannerMessage().waitForExistence(Log.giAutomationNormalTO);
            return NavigationMenu.lnkBannerMessage().exists();
        }
        return false;
    }


    /**
     * Relies on exists() to reveal the menu link. The page load is awaited with the normal
     * timeout.
     */
    public static void open() throws Exception {        
        if (exists()) {
            NavigationMenu.lnkBannerMessage().click();
            Browser.waitForReady(Log.giAutomationNormalTO);
        } else {
            throw new Exception("Banner Message navigation menu hyperlink was NOT found.");
        }
    }
}
