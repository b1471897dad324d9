/*
 * Page object for Transfer History, using the same open pattern as the Make Transfers page. open()
 * skips navigation when the inherited title already matches. Otherwise it clicks the top-menu
 * link, or opens the parent Transfers page first, then waits for a title element within the long
 * timeout.
 */
package eb.applibs.e2e.cs.cust;

import core.libs.Log;
import core.webwidgets.Link;

import eb.applibs.common.NavigationMenu;
import eb.applibs.common.TopMenu;

public class Transfers_TransferHistory extends Transfers {
    public static String sPageHeader = "Transfer History";

    // Methods
    
    public static Link lnkMakeTransfers() {
        return new Link("//a[@id='MakeTransfers']");
    }

    public static boolean exists() {
        boolean isExist = false;
        if (stPageTitle().exists() && stPageTitle().getText().equals(sPageHeader)) {
            isExist = true;
        }
        return isExist;
    }

    public static void open() throws Exception {        
        if (!exists()) {
            
            if (TopMenu.lnkTransferHistory().exists()) {
                TopMenu.lnkTransferHistory().click();
            } else {
                // The side navigation is the fallback route. The top-menu link is clicked after
                // Transfers.open() without a second check.
                if (NavigationMenu.lnkTransfers().exists()) {
                    Transfers.open();
                    TopMenu.lnkTransferHistory().click();
                } else {
                    throw new Exception("TransferHistory link was NOT found.");          
                }
            }
        }
        
        // Only the presence of the title is awaited, not its text. A failure goes to
        // Log.errorHandler.
        if (!stPageTitle().waitForExistence(Log.giAutomationLongTO)) {
            Log.errorHandler("Page "+sPageHeader+" did NOT open. Waited "+Log.giAutomationLongTO+"seconds.");
        } else {
            Log.logScriptInfo("Navigate to "+sPageHeader+" page.");           
        }  
    }
}
