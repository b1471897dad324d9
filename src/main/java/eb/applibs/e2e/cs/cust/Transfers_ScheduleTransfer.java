/*
 * Recognises the Scheduled Transfers page by an exact match of the title text in the header's
 * customTitle div. getText() is read only after the element is found.
 */
package eb.applibs.e2e.cs.cust;

import core.webwidgets.StaticText;

public class Transfers_ScheduleTransfer {
    public static String sPageTitle = "Scheduled Transfers";

    // Methods
    public static StaticText stPageTitle() {
        return new StaticText("//div[@id='header']/div[@id='customTitle']");
    }

    public static boolean exists() throws Exception {
        boolean isExist = false;
        if (stPageTitle().exists() && stPageTitle().getText().equals(sPageTitle)) {
            isExist = true;
        }
        return isExist;
    }
}
