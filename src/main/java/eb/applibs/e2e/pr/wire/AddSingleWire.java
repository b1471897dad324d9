package eb.applibs.e2e.pr.wire;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.Link;
import core.webwidgets.StaticText;

import eb.applibs.e2e.common.CustomerUI;

/**
 * Represents the Add Single Wire page. Its title is read from a header div or a navbar cell. open
 * navigates through the top menu when the page is not shown, and lnkAppName picks an application
 * link on the page.
 */
public class AddSingleWire
{
		public static String stPageTitle = "Add Single Wire";
		
		public static StaticText stPageTitle()
		{
			return new StaticText("//div[@id='header']/div[@id='customTitle' or @id='headerTitle' ] | //td[@class='navbar']");
		}
		
		
		public static boolean exists()
		{
			// Either "Add Single Wire" or "Add Wire", in any case, is accepted. Any other title is
			// reported through Log.errorHandler and yields false.
			if (!stPageTitle().getText().equalsIgnoreCase(stPageTitle) && !stPageTitle().getText().equalsIgnoreCase("Add Wire"))
			{
				Log.errorHandler("Expected Page title: "+stPageTitle+" but Actual page title is:"+stPageTitle().getText());
				return false;
			}
				
			Log.logScriptInfo("Page header verification is pass for the page :  \""+stPageTitle+"\" ");
			return true;
		}
		
		public static void open() throws Exception
		{
			// The comparison here is exact and case-sensitive, unlike exists, so a title of "Add
			// Wire" still triggers navigation.
			if (stPageTitle().exists() && stPageTitle().getText().equals(stPageTitle))
				Log.logScriptInfo("Already Cureent page is --> Add Single Wire");
			else
			{
				CustomerUI.lnkTopMenuItems("Single Wire").click();
				Log.logScriptInfo("Select Single Wire from the Top Menu");
				Browser.waitForReady();
				// The result is not checked here, and exists only logs the outcome.
				exists();
			}
			
		}

		public static Link lnkAppName(String sApppName)
		{
			return new Link("//a[text()='"+sApppName+"']");
		}
}
