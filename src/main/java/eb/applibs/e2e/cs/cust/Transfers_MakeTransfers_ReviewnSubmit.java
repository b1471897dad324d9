/*
 * Page object for the review step of a transfer. exists() recognises the page only by an exact
 * match of the wizard sub-header, and btnMakeTransfer() locates the submit anchor inside the
 * button wrapper.
 */
package eb.applibs.e2e.cs.cust;

import core.webwidgets.Button;
import core.webwidgets.StaticText;

public class Transfers_MakeTransfers_ReviewnSubmit {
    public static String sPageSubHeader = "To submit transfers for processing, review the transfers and click 'Make Transfer(s)'.";

    // Methods
    public static StaticText stPageSubHeader() {
        // This is the same wizardText locator as the entry page, so only the text comparison tells
        // the two steps apart.
        return new StaticText("//div[@id='wizardText']");
    }

    public static boolean exists() {
        boolean isExist = false;
        if (stPageSubHeader().exists() && stPageSubHeader().getText().equals(sPageSubHeader)) {
            isExist = true;
        }
        
        return isExist;
    }
    
    public static Button btnMakeTransfer() {
        return new Button("//div[@id='buttonWrapper']/a[@id='maketransfer']");
    }
}
