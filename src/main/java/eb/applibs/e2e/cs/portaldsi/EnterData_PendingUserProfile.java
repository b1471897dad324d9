/*
 * Models the pending-profile entry form: accessors build widgets for host name, organisation IDs,
 * user IDs, an authentication radio button and submit. exists compares the shared administration
 * header text with sPageHeader. open delegates to PendingUserViewActivateProfile.open only when
 * that comparison fails, and nothing is verified after that call.
 */
package eb.applibs.e2e.cs.portaldsi;

import core.webwidgets.Button;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.AdministrationUI;

@SuppressWarnings("unused")
public class EnterData_PendingUserProfile {

    /**
     * Must equal the header exactly, case included; since the field is non-final, reassigning it
     * changes what exists accepts.
     */
    public static String sPageHeader = "Enter Data to get pending profile of an user";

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
        // Short-circuit && means getText runs only after the header is found.
        if (AdministrationUI.stPageHeader().exists()
                && AdministrationUI.stPageHeader().getText().equals(sPageHeader)) {
            return true;
        }
        return false;
    }

    public static void open() throws Exception {
        if (!exists()) {
            PendingUserViewActivateProfile.open();
        }
    }

}
