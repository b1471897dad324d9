/*
 * Opens the Positive Pay Format menu entry: exists() finds the link, expanding Administration
 * first if needed, and open() clicks it and waits, throwing if neither link is shown.
 */
package eb.applibs.e2e.cs.common;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.StaticText;

import eb.applibs.common.NavigationMenu;

public class PositivePayFormat{
	public static StaticText stPageTitle(){ return new StaticText("//div[@id='header']/div[@id='customTitle'] | //td[@class='navbar']"); }
	
	/**
	 * This check can click Administration; the result of the following wait isn't used, and bFound
	 * becomes true once the click is made.
	 */
	public static boolean exists(){
		boolean bFound = false;
		if(NavigationMenu.lnkPositivePayFormat().exists()) bFound = true;
		else if(NavigationMenu.lnkAdministration().exists()){
			NavigationMenu.lnkAdministration().click();
			NavigationMenu.lnkPositivePayFormat().waitForExistence(Log.giAutomationNormalTO);
			bFound = true;
		}
		return bFound;
	}
	
	public static void open() throws Exception{
		if(exists()){
			NavigationMenu.lnkPositivePayFormat().click();
			Browser.waitForReady(Log.giAutomationNormalTO);
		}
		else throw new Exception("lnkPositivePayFormat navigation menu hyperlink was NOT found.");
	}
}
