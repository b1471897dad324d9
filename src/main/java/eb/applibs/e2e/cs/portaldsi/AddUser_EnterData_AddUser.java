/*
 * Models the add-user entry form: accessors build widgets for host name, organisation IDs, user
 * IDs, first and last name, an authentication radio button and submit. exists accepts the page
 * only when the shared administration header exists and equals sPageHeader exactly. open calls
 * AddUser.open only when exists is false, so a caller already on the form stays put.
 */
package eb.applibs.e2e.cs.portaldsi;

import core.webwidgets.Button;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.AdministrationUI;

@SuppressWarnings("unused")
public class AddUser_EnterData_AddUser {

    /**
     * Non-final and compared exactly with equals, so a change in wording or case on the page, or a
     * reassignment here, alters what exists recognises.
     */
    public static String sPageHeader = "Enter Data to add an user";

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
     * Uses the same UserId locator as tfManagedUserID, so both accessors reach one input and text
     * written through either lands in the same field.
     */
    public static TextField tfWCMUserIndent() {
        return new TextField("//input[@name='UserId']");
    }

    public static TextField tfManagingUserID() {
        return new TextField("//input[@name='LoggedIn UserId']");
    }

    public static TextField tfManagedUserID() {
        return new TextField("//input[@name='UserId']");
    }

    public static TextField tfFirstName() {
        return new TextField("//input[@name='FirstName']");
    }

    public static TextField tfLastName() {
        return new TextField("//input[@name='LastName']");
    }

    public static RadioButton rbUserIDAuthentication() {
        return new RadioButton("//input[@value='orguserid']");
    }

    public static Button btnSubmit() {
        return new Button("//input[@name='submit']");
    }

    public static boolean exists() {
        // The && short-circuits, so getText runs only after the header is found.
        if (AdministrationUI.stPageHeader().exists()
                && AdministrationUI.stPageHeader().getText().equals(sPageHeader)) {
            return true;
        }
        return false;
    }

    /**
     * open does not check the page again after navigating; callers must verify the form themselves
     * if they need to.
     */
    public static void open() throws Exception {
        if (!exists()) {
            AddUser.open();
        }
    }

}
