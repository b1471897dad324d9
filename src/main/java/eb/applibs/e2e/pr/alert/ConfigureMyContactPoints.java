/*
 * Page object for the "Configure My Contact Points" page: one contact address field, a save link
 * and a header check through CustomerUI.
 */
package eb.applibs.e2e.pr.alert;

import core.webwidgets.Button;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.CustomerUI;

public class ConfigureMyContactPoints {

    public static String sPageHeader = "Configure My Contact Points";

    public static TextField tfContactPoint() {
        // Matches an address input in the cell after one whose checkbox is disabled.
        return new TextField("//td/input[@type='checkbox' and @disabled='true']/../following-sibling::td/input[contains(@name,'contactemailaddress')]");
    }

    public static Button btnSaveContactPoints() {
        return new Button("link=Save Contact Points");
    }

    public static void exists() throws Exception {
        CustomerUI.verifyPageHeader(sPageHeader);
    }
}
