package eb.applibs.e2e.cs.cust;

import core.webwidgets.Button;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.e2e.cs.common.CustomerUI;

/**
 * This class contains Locator Function Library specific to Setup_ModifyAccountNames.
 */

public class Setup_ModifyAccountNames {

	// Buttons / Links
	public static Button btnCancel() { return new Button("//a[text()='Cancel']"); }
	public static Button btnSave() { return new Button("//a[text()='Save']"); }
	public static Button btnReset() { return new Button("//a[text()='Reset']"); }
	public static Button btnAddUser() { return new Button("//a[text()='Add User']"); }
	
	//StaticText
	public static StaticText stCheckServicesAccounts() { return new StaticText("//h2[text()='Check Services Accounts']"); }
	/**
	 * Matches any element with id status, so it finds the status area whatever message it holds.
	 */
	public static StaticText stAccountNameChangesSaved() { return new StaticText("//*[@id='status']"); }
	
	//TextFields
	public static TextField tfFirstAccountName() { return new TextField("//input[@name='AcctName_1']"); }
	

	/**
	 * Expected title of this page.
	 */
	public static String sPageHeader = "Modify Account Names";
	

	/**
	 * Verifies whether the Setup modify account names page is open or not.
	 * @return true if the Page Title exists else false 
	 */
	public static boolean exists() {
		// The title must equal sPageHeader exactly, and getText() is only called after the title
		// is found.
		if(CustomerUI.stPageTitle().exists()){
			if(CustomerUI.stPageTitle().getText().equals(sPageHeader)){
				return true;}
		}
		return false;
	}
}
