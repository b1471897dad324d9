package eb.applibs.e2e.cs.host;

import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.ListBox;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.AdministrationUI;

import java.util.Arrays;
import java.util.List;

public class Ent_Host_AuditSearch {
	// Page related variable
	public static String sPageHeader = "Audit Search";
	
	// Page related widgets
	public static TextField tfKeySearch() {
		return new TextField("//input[@id='searchcriteriatermfield']");
	}
	
	public static Button btnSearch() {
		return new Button("//a[text()='Search']");
	}
	
	public static CheckBox chkUserid(String sUserID) {
		// The ID goes into the XPath literal unescaped, so a single quote in it breaks the
		// locator. The cell text must equal the ID exactly.
		return new CheckBox("//td[text()='"+sUserID+"']/preceding-sibling::td/input[@type='checkbox']");
	}
	
	public static Button btnDone() {
		return new Button("//a[text()='Done']");
	}
	
	public static ListBox lstHostUser() {
		return new ListBox("//select[@name='host_users']");
	}
	
	public static ListBox lstFIID() {
		return new ListBox("//select[@name='filterfi']");
	}
		
	public static ListBox lstServices() {
		return new ListBox("//select[@name='filterservices']");
	}
	
	public static ListBox lstEvents() {
		return new ListBox("//select[@name='filterevents']");
	}
	
	// Retrieve a list of available events
	public static List<String> getEventsList(){
		// This reads the same select as lstEvents; keep the two locators in step.
		String[] lsEvents 
			= SeleniumCore.getBrowser().getSeleniumAPI().getSelectOptions("//select[@name='filterevents']");
		// Arrays.asList gives a fixed-size list backed by the array, so add or remove throws
		// UnsupportedOperationException.
		return Arrays.asList(lsEvents);
	}
	
	// Retrieve a list of available services
	public static List<String> getServicesList(){
		String[] lsServices 
			= SeleniumCore.getBrowser().getSeleniumAPI().getSelectOptions("//select[@name='filterservices']");
		return Arrays.asList(lsServices);
	}
	
	/*
	 * The page exists if 
	 *     the page header widget exists on it and 
	 *     the text of the page header widget equals to the page header variable 
	 */
	public static boolean exists() {		
		// The header text must match exactly, including case and spaces.
		if (AdministrationUI.stPageHeader().exists() 
			&& AdministrationUI.stPageHeader().getText().equals(sPageHeader)) {
			return true;
		}
		
		return false;
	}
}
