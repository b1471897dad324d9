/*
 * Page object for the bill payment settings form reached while editing a customer. It holds the
 * Check link, the Submit/Reset/Done buttons, lists and text fields found by form field name, and
 * an account-type radio button. exists() compares the shared AdministrationUI header exactly with
 * sPageHeader. That header differs from Admin_Ent_EditCust's, so the two checks match different
 * headers.
 */
package eb.applibs.e2e.cs.common;

import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

public class Admin_Ent_EditCust_BillPmtSettings {
	public static String sPageHeader = "Administration > Entitlements > Customer: Edit";

	public static Link lnkCheck() {
		return new Link("link=Check");
	}

	public static Button btnSubmit() {
		return new Button("//a[text()='Submit']");
	}

	public static Button btnReset() {
		return new Button("//a[text()='Reset']");
	}

	public static Button btnDone() {
		return new Button("//a[text()='Done']");
	}

	/**
	 * The lists are found by their form names producttype and brandtype, not by their on-screen
	 * labels.
	 */
	public static ListBox lstBillPmtType() {
		return new ListBox("//select[@name='producttype']");
	}

	public static ListBox lstBillPmtInstitutionID() {
		return new ListBox("//select[@name='brandtype']");
	}

	public static ListBox lstState() {
		return new ListBox("//select[@name='state']");
	}

	public static TextField tfTaxId() {
		return new TextField("//input[@name='taxid']");
	}

	public static TextField tfAddress1() {
		return new TextField("//input[@name='address1']");
	}

	public static TextField tfCity() {
		return new TextField("//input[@name='city']");
	}

	public static TextField tfZipCode() {
		return new TextField("//input[@name='zipcode']");
	}

	public static TextField tfAcctNumber() {
		return new TextField("//input[@name='accountnumber']");
	}

	public static TextField tfFirstName() {
		return new TextField("//input[@name='firstname']");
	}

	public static TextField tfLastName() {
		return new TextField("//input[@name='lastname']");
	}

	public static RadioButton rbAccountType() {
		// Found by id, unlike the other fields on this form, which are found by name.
		return new RadioButton("//input[@id='accounttype']");
	}

	/**
	 * Exact, case-sensitive comparison: any difference in the header text makes this false.
	 */
	public static boolean exists() {
		if ((AdministrationUI.stPageHeader().exists())
				&& (AdministrationUI.stPageHeader().getText()
						.equals(sPageHeader)))
			return true;
		return false;
	}

}
