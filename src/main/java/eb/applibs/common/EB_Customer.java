/*
 * Locators for the customer portal's Information Reporting menu and Logoff item. exists reports
 * the portal as loaded when the Logoff item is present.
 */
package eb.applibs.common;

import core.webwidgets.Link;

public class EB_Customer {
	//Links
	public static Link lnkInformationReporting() {
		return (new Link("//div//li[@id='IR']//span[text()='Information Reporting']"));
	}	
	
	//Leftmenu
	public static Link lnkLogoff() {
		return (new Link("//div[@id='serviceMenuContainer']/ul[@id='topContainer']/li[@id='Exit']/span[text()='Logoff']"));
	}
	
	/******************************************************************************************************
	 *	WebElement verification function
	 ******************************************************************************************************/
 	public static boolean exists() {
	      // Returns exactly the result of the Logoff link's exists check.
	      if (lnkLogoff().exists()) { return true; }
	      return false;
	}
}
