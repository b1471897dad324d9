/*
 * Models the deactivation-date entry form: accessors build widgets for host name, organisation
 * IDs, user IDs, the deactivation date, an authentication radio button and submit. exists
 * identifies the form by the exact text of the shared administration page header. open goes
 * through DeActivateUser.open only when exists is false, so repeated calls on an already open form
 * do nothing.
 */
package eb.applibs.e2e.cs.portaldsi;

import core.webwidgets.Button;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.AdministrationUI;

@SuppressWarnings("unused")
public class DeactivateUser_EnterDataforDeactivationDate {

    /**
     * Must equal the page header exactly, including case and spaces; being non-final, reassigning
     * it changes which page exists accepts.
     */
    public static String sPageHeader = "Enter Data to set Deactivation Date for an user";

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
     * Located by its value attribute, not its name.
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

    public static TextField tfDeactivationDate() {
        return new TextField("//input[@name='DeactivationDate']");
    }

    public static Button btnSubmit() {
        return new Button("//input[@name='submit']");
    }

    public static boolean exists() {
        // getText is reached only when the header exists, because && stops evaluating at the first
        // false operand.
        if (AdministrationUI.stPageHeader().exists()
                && AdministrationUI.stPageHeader().getText().equals(sPageHeader)) {
            return true;
        }
        return false;
    }

    /**
     * exists is not checked again after navigating, so callers that need this exact form should
     * confirm it themselves.
     */
    public static void open() throws Exception {
        if (!exists()) {
            DeActivateUser.open();
        }
    }

}
