/*
 * Models the approve-user entry form: accessors build widgets for host name, organisation IDs,
 * user IDs, an authentication radio button and submit. exists recognises the page by comparing the
 * shared administration header with sPageHeader. open calls ApproveUser.open only when that check
 * fails, so calling it on an already open form does nothing.
 */
package eb.applibs.e2e.cs.portaldsi;

import core.webwidgets.Button;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.AdministrationUI;

@SuppressWarnings("unused")
public class EnterData_ApproveUser {

    /**
     * Compared exactly with equals; because it is non-final, reassigning it changes which header
     * exists accepts.
     */
    public static String sPageHeader = "Enter Data to approve an user";

    public static TextField tfProvideHostName() {
        return new TextField("//input[@name='SiteId']");
    }

    public static TextField tfManagingUserOrgID() {
        return new TextField("//input[@name='LoggedIn OrgId']");
    }

    public static TextField tfManagedUserOrgID() {
        return new TextField("//input[@name='OrgId']");
    }

    public static RadioButton rbUserIDAuthentication() {
        return new RadioButton("//input[@value='orguserid']");
    }

    public static TextField tfManagingUserID() {
        return new TextField("//input[@name='LoggedIn UserId']");
    }

    public static TextField tfManagedUserID() {
        return new TextField("//input[@name='UserId']");
    }

    public static Button btnSubmit() {
        return new Button("//input[@name='submit']");
    }

    public static boolean exists() {
        // Short-circuit && means the header text is read only once the header is known to exist.
        if (AdministrationUI.stPageHeader().exists()
                && AdministrationUI.stPageHeader().getText().equals(sPageHeader)) {
            return true;
        }
        return false;
    }

    public static void open() throws Exception {
        if (!exists()) {
            ApproveUser.open();
        }
    }

}
