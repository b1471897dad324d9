/*
 * Holds the Administration-prefixed Edit Financial Institution header, a locator for the
 * user-count setting and the Submit button, and an exists check that compares the shared
 * AdministrationUI header text with sPageHeader exactly.
 */
package eb.applibs.e2e.common;

import core.webwidgets.Button;
import core.webwidgets.TextField;

public class Admin_Ent_EditFI_Admin 
 {
	/** Entitlements - Edit Financial Institution page ***********************************************************************************/
	// Page Header
	public static String sPageHeader = "Administration > Entitlements > Financial Institution: Edit";

	/** Services *******************************************************************************************/
	// User Assignment Settings (Middle Section)
	public static TextField tfMinUserCntToSeeSearchBtn() { return new TextField("//td[input[@type='text' and starts-with(@name,'setting_')] and contains(text(),'Users')]/input"); }
	

	public static Button btnSubmit() {return new Button("//a[text()='Submit']"); }
	
	/** Entitlements - Edit Financial Institution page ***********************************************************************************/
	public static boolean exists()
	 {
		// Returns false without reporting when the header is absent or its text differs at all,
		// since equals is case- and whitespace-sensitive.
		if (AdministrationUI.stPageHeader().exists() 
				&& AdministrationUI.stPageHeader().getText().equals(sPageHeader))
			return true;
		else
			return false;
	 }
	
  }
