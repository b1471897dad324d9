/*
 * Locators and a status check for the confirmation shown after a transfer is made.
 */
package eb.applibs.e2e.cs.cust;

import core.webwidgets.Link;
import core.webwidgets.StaticText;

public class Transfers_MakeTransfers_Summary{
    // Методы
    public static StaticText stTransferSummary() {
        return new StaticText("//div[@id='status']/span");
    }

    public static Link lnkScheduledTransfers() {
        return new Link("//a[@id='ScheduledItems']");
    }

    public static boolean verifyTransferSummaryStatus(String sAmount) throws Exception {
        // ".00" is appended to the amount as given, so "25" becomes "A transfer of $25.00 has been
        // scheduled". contains() lets other text surround that phrase in the status span.
        String sExpectedStatus = "A transfer of $" + sAmount + ".00" + " has been scheduled";
        if (stTransferSummary().getText().contains(sExpectedStatus)) {
            return true;
        } else {
            return false;
        }
    }
}
