/*
 * Gives locators for the Audit Search filter page and reads the option labels of its event and
 * service select lists through the Selenium API. exists() compares the header text from
 * eb.applibs.e2e.common.AdministrationUI exactly against "Audit Search", with no trimming or
 * newline handling.
 */
package eb.applibs.e2e.cs.common;

import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.ListBox;
import core.webwidgets.TextField;

import java.util.Arrays;
import java.util.List;

public class AuditSearch {
	public static String sPageHeader = "Audit Search";
			
	public static TextField tfKeySearch() {
		return new TextField("//input[@id='searchcriteriatermfield']");
	}

	public static Button btnSearch() {
		return new Button("//a[text()='Search']");
	}

	public static Button btnDone() {
		return new Button("//a[text()='Done']");
	}

	public static ListBox lstHostUser(){
		return new ListBox("//select[@name='host_users']");
	}
	
	public static ListBox lstFIID(){
		return new ListBox("//select[@name='filterfi']");
	}

	public static ListBox lstServices(){
		return new ListBox("//select[@name='filterservices']");
	}

	public static ListBox lstEvents(){
		return new ListBox("//select[@name='filterevents']");
	}
	
	public static List<String> getEventsList(){
		String[] lsEvents = SeleniumCore.getBrowser()
				.getSeleniumAPI().getSelectOptions("//select[@name='filterevents']");
		// Arrays.asList returns a fixed-size list backed by the array, so callers can read or
		// replace items but add and remove throw UnsupportedOperationException.
		return Arrays.asList(lsEvents);
	}
	
	public static List<String> getServicesList(){
		String[] lsServices = SeleniumCore.getBrowser()
				.getSeleniumAPI().getSelectOptions("//select[@name='filterservices']");
		return Arrays.asList(lsServices);
	}
	
	public static boolean exists() {
		if (eb.applibs.e2e.common.AdministrationUI
				.stPageHeader().exists()
				&& eb.applibs.e2e.common.AdministrationUI.stPageHeader()
						.getText().equals(sPageHeader))
			return true;
		else
			return false;
	}
}
