/*
 * Supplies locators for a payment history page that has risk release, risk reject, view report and
 * OK/Cancel buttons, each widget created anew on every call, and checks that page by its header
 * through CustomerUI.
 */
package eb.applibs.e2e.pr.prm;

import core.webwidgets.Button;
import core.webwidgets.CheckBox;

import eb.applibs.e2e.common.CustomerUI;

public class ShadowPaymentHistory {

    public static String sPHPmtHist = "Payment History";

    public static Button btnRiskRelease() {
        return new Button("//a[@id='btnOverRideAcceptId']");
    }

    public static Button btnRiskReject() {
        return new Button("//a[@id='btnOverRideRejectId']");
    }

    public static Button btnViewPmtRpt() {
        return new Button("//a[@id='btnViewPRId']");
    }

    public static CheckBox chkPmtNickName(String sPmtNickName) {
        // Finds the row whose cell text contains the nickname and returns the checkbox in an
        // earlier cell of that row.
        return new CheckBox("//td[contains(text(),\'" + sPmtNickName + "')]/preceding-sibling::td/input[@type='checkbox']");
    }

    public static Button btnOK() {
        return new Button("//a[@id='btnOk']");
    }

    public static Button btnCancel() {
        return new Button("//a[@id='btnCancel']");
    }

    public static void exists() throws Exception {
        CustomerUI.verifyPageHeader(sPHPmtHist);

    }

}
