/*
 * Recognises the Edit Banner Message page. exists() reads the header through AdministrationUI
 * rather than through the stPageHeader() locator defined here, and compares its text exactly.
 */
package eb.applibs.e2e.cs.fi;

import core.webwidgets.Link;

import eb.applibs.e2e.cs.common.AdministrationUI;

public class BannerMsg_EditBnrMsg {
    public static String sPageHeader = "Edit Banner Message";
    
    public static Link stPageHeader() {
        return new Link("//div[@id='header']/div[@id='customTitle'] [text()='"+sPageHeader+"']");
    }
   
    public static boolean exists() throws Exception {
        if (AdministrationUI.stPageHeader().exists() && (AdministrationUI.stPageHeader().getText().equals(sPageHeader))) {
            return true;
        }
        return false;
    }
}
