/*
 * Models the activation-date entry form: accessors build widgets for host name, organisation IDs,
 * user IDs, activation date, an authentication radio button and submit. exists recognises the form
 * by comparing the shared administration page header with sPageHeader. open navigates through
 * ActivateUser.open only when that comparison fails, so calling it while the form is already shown
 * does nothing.
 */
package eb.applibs.e2e.cs.portaldsi;

import core.webwidgets.Button;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.AdministrationUI;

@SuppressWarnings("unused")
public class ActivateUser_EnterDataforActivationDate {

    /**
     * Compared with equals, so the header must match exactly, including case and spacing; the
     * field is not final, and reassigning it changes what exists accepts.
     */
    public static String sPageHeader = "Enter Data to set Activation Date for an user";

    public static TextField tfProvideHostName() {
        return new TextField("//input[@name='SiteId']");
    }

    public static TextField tfManagingUserOrgID() {
        return new TextField("//input[@name='LoggedIn OrgId']");
    }

    public static TextField tfManagedUserOrgID() {
        return new TextField("//input[@name='OrgId']");
    }

    /**
     * Matched by its value attribute rather than by name.
     */
    public static RadioButton rbUserIDAuthentication() {
        return new RadioButton("//input[@value='orguserid']");
    }

    public static TextField tfManagingUserID() {
        return new TextField("//input[@name='LoggedIn UserId']");
    }

    public static TextField tfManagedUserID() {
        return new TextField("//input[@name='UserId']");
    }

    public static TextField tfActivationDate() {
        return new TextField("//input[@name='ActivationDate']");
    }

    public static Button btnSubmit() {
        return new Button("//input[@name='submit']");
    }

    public static boolean exists() {
        // The header text is read only when the header exists, because && stops at the first false
        // operand.
        if (AdministrationUI.stPageHeader().exists()
                && AdministrationUI.stPageHeader().getText().equals(sPageHeader)) {
            return true;
        }
        return false;
    }

    /**
     * No recheck follows navigation, so callers that need this exact form should call exists again
     * afterwards.
     */
    public static void open() throws Exception {
        if (!exists()) {
            ActivateUser.open();
        }
    }

}
