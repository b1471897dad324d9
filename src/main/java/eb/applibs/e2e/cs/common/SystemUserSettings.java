/*
 * Page object for the System User Settings page: exists compares the shared administration header
 * with sPageHeader, and the other methods build checkbox and link wrappers.
 */
package eb.applibs.e2e.cs.common;

import core.webwidgets.CheckBox;
import core.webwidgets.Link;

public class SystemUserSettings {
	public static String sPageHeader = "System User Settings";
	
	public static boolean exists() throws Exception {
		if (eb.applibs.e2e.common.AdministrationUI.stPageHeader().exists()
				&& eb.applibs.e2e.common.AdministrationUI.stPageHeader().getText().equals(sPageHeader)) {
			return true;
		}
		return false;
	}
	
	public static CheckBox chkApplication(String sApplication) {
		// Finds the checkbox in a cell after the cell whose text exactly equals sApplication.
		return new CheckBox("//td[text()='"+ sApplication +"']/following-sibling::td/input[@type='checkbox']");
	}
	
	public static CheckBox chkBannerMessages() {
		return new CheckBox("dummy");
	}
	
	public static Link lnkReturnToUserAdmin(){
		return new Link("link=Return to User Admin");
	}
}
