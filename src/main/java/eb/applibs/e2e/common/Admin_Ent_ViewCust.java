/*
 * Models the View Customer entitlements page with locators for its customer name, Done button and
 * View menu link, plus a header check. open() tries that check first and goes through the menu
 * only when it throws.
 */
package eb.applibs.e2e.common;

import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.StaticText;

public class Admin_Ent_ViewCust {
	public static String sPageHeader="Entitlements > View Customer";
	
	public static StaticText stCustomerName(){
		return new StaticText("//fieldset[@id='settingsEntitlements']" +
				"//label[text()='Customer Name']/following-sibling::span/label");
	}
   	
	public static void exists() throws Exception{
		AdministrationUI.verifyPageHeader(sPageHeader);
	}
	
	public static Link lnkViewCustomer(){
		String sCustomerMenu = SeleniumCore.getBrowser()
			.getAttribute(Admin_Ent_EditCust.lnkCustomer().sLocator+"/@onmouseover");
		// The Customer link's onmouseover value is split on single quotes, and piece 1 is the
		// submenu div's id; e.g. "a('m1')" gives "m1". A value with no quote throws
		// ArrayIndexOutOfBoundsException.
		return new Link("//div[@id='"+sCustomerMenu.split("'")[1]+"']/div[text()='View']");
	}

	public static Button btnDone(){
		return new Button("link=Done");
	}

	/**
	 * Open Page
	 * @throws Exception 
	 */
	public static void open() throws Exception{
		//open the page through the menu if it is not already loaded
		try{
			exists();
		}catch(Exception e){
			AdministrationUI.openViewCustomer();
		}
	}
}
