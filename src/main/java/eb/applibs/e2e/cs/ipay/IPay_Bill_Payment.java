/*
 * Supplies widgets, located by XPath, for a form that has four challenge prompt lists, each with
 * its own response field, plus email and security key fields with their confirmations and a submit
 * control. Every accessor is static and builds a new widget on each call. Nothing is held between
 * calls, so callers may fetch a widget as often as they need.
 */
package eb.applibs.e2e.cs.ipay;

import core.webwidgets.Button;
import core.webwidgets.ListBox;
import core.webwidgets.TextField;

@SuppressWarnings("unused")
public class IPay_Bill_Payment {

    /**
     * Prompts and responses are numbered 1 to 4 to match the trailing digit in the name attribute,
     * so prompt N pairs with tfResponseN.
     */
    public static ListBox lstCompleteChallengePrompt1() {
        return new ListBox("//select[@name='ctl00$DefaultContent$challengeList1']");
    }

    public static TextField tfResponse1() {
        return new TextField("//input[@name='ctl00$DefaultContent$response1']");
    }

    public static ListBox lstCompleteChallengePrompt2() {
        return new ListBox("//select[@name='ctl00$DefaultContent$challengeList2']");
    }

    public static TextField tfResponse2() {
        return new TextField("//input[@name='ctl00$DefaultContent$response2']");
    }

    public static ListBox lstCompleteChallengePrompt3() {
        return new ListBox("//select[@name='ctl00$DefaultContent$challengeList3']");
    }

    public static TextField tfResponse3() {
        return new TextField("//input[@name='ctl00$DefaultContent$response3']");
    }

    public static ListBox lstCompleteChallengePrompt4() {
        return new ListBox("//select[@name='ctl00$DefaultContent$challengeList4']");
    }

    public static TextField tfResponse4() {
        return new TextField("//input[@name='ctl00$DefaultContent$response4']");
    }

    /**
     * Each locator matches the full name attribute exactly, so renaming a control on the page
     * makes its accessor stop matching.
     */
    public static TextField tfEmail() {
        return new TextField("//input[@name='ctl00$DefaultContent$email']");
    }

    public static TextField tfConfirmEmail() {
        return new TextField("//input[@name='ctl00$DefaultContent$emailConfirm']");
    }

    public static TextField tfSecurityKey() {
        return new TextField("//input[@name='ctl00$DefaultContent$securityKey']");
    }

    public static TextField tfConfirmSecurityKey() {
        return new TextField("//input[@name='ctl00$DefaultContent$securityKeyConfirm']");
    }

    /**
     * The submit control is located as an input element by its name attribute, not as a button
     * element.
     */
    public static Button btnSubmit() {
        return new Button("//input[@name='ctl00$DefaultContent$submitActions']");
    }
}
