/*
 * Models the lock/unlock entry form: accessors build widgets for host name, organisation IDs, user
 * IDs, the authentication choice, locked and unlocked radio buttons and submit. exists recognises
 * the form by exact header text. open navigates through LockUser.open only when exists is false,
 * and it does not check the page again afterwards.
 */
package eb.applibs.e2e.cs.portaldsi;

import core.webwidgets.Button;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.AdministrationUI;

public class EnterData_LockUnLockUser {

    /**
     * Compared exactly with equals, so the wording and case must match the page; the field is
     * non-final and can be reassigned.
     */
    public static String sPageHeader = "Enter Data to lock/unlock an user";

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

    /**
     * The locked and unlocked radio buttons are located only by value attributes true and false,
     * with no name constraint, so they can match any input on the page that carries that value.
     */
    public static RadioButton rbLocked() {
        return new RadioButton("//input[@value='true']");
    }

    public static RadioButton rbUnLocked() {
        return new RadioButton("//input[@value='false']");
    }

    public static boolean exists() {
        // The && stops before getText when no header is present.
        if (AdministrationUI.stPageHeader().exists()
                && AdministrationUI.stPageHeader().getText().equals(sPageHeader)) {
            return true;
        }
        return false;
    }

    public static void open() throws Exception {
        if (!exists()) {
            LockUser.open();
        }
    }

}
