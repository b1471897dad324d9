/*
 * Page object for the Billing page, reached through the Navigation Menu. Each widget method builds
 * a new locator object on every call, so no element is cached between calls. `open` relies on
 * `exists`, which may first expand the Administration menu so the Billing link becomes visible.
 * `initiatePageOnAlertOrConfirmation` wraps `open` and then reads any confirmation or alert still
 * pending.
 */
package eb.applibs.e2e.cs.common;

import core.libs.Browser;
import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.common.NavigationMenu;

public class Billing 
{
	 /**
	  * The XPath union matches either the custom title div or a navbar cell, so one locator serves
	  * both page layouts.
	  */
	 public static StaticText stPageTitle(){return new StaticText("//div[@id='header']/div[@id='customTitle'] | //td[@class='navbar']");}
	 public static StaticText stPageSubTitle(){return new StaticText("//div[@id='header']/div[@id='wizardText']");}
	 
	
	 
	 /**
	  * Cancel is armed before `open` runs, so a confirmation raised by the navigation itself is
	  * answered with Cancel. If the Billing link is missing, `open` throws and neither dialog is
	  * checked.
	  */
	 public static void initiatePageOnAlertOrConfirmation()throws Exception
	{
		//close the Confirmation pop up
		Browser.chooseCancelOnNextConfirmation();
		Billing.open();
		if(SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
		{
			Log.logScriptInfo("in Confirmation");
			Browser.getConfirmation();
		}
		if(SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
		{
			Log.logScriptInfo("in Alert");
			Browser.getAlert();
		}			
	}
	
 
	/**
	 * Checks that the Billing link is available in the Navigation Menu,
	 * expanding the Administration menu if needed
	 * @return : boolean
	 */
	public static boolean exists()
	{
		// Has a side effect: when only the Administration link is visible, it is clicked to expand
		// the menu. The Billing link is then checked again after the normal timeout. Returns false
		// when neither link exists.
		if (NavigationMenu.lnkBilling().exists())
		{
			return true;
		}
		else if(NavigationMenu.lnkAdministration().exists())
		{
			NavigationMenu.lnkAdministration().click();
			NavigationMenu.lnkBilling().waitForExistence(Log.giAutomationNormalTO);
			return NavigationMenu.lnkBilling().exists();
		}
		return false;
		
	}
	
	/**
	 * Opens the Billing page from Navigation Menu
	 * @throws Exception 
	 */

	public static void open() throws Exception 
	{
		// Throws instead of returning, so callers never continue on a page other than Billing.
		if(Billing.exists() )
		{
			NavigationMenu.lnkBilling().click();
			Browser.waitForReady();
		}
		else
		{
			throw new Exception("Billing navigation menu hyperlink was NOT found.");
		}
		return ;
	}
	
	public static Link lnkHelp(){return new Link("//a[text() = 'Help']");}
	/**
	 * The text match is exact, so the spaces and pipe around the word are part of the locator.
	 */
	public static Link lnkConfigure(){return new Link("//a[text() = ' | Configure ']");}
	public static TextField txtCustomer(){return new TextField("customer");}
	public static CheckBox chkAllServices(){return new CheckBox("//Input[@name='select_all']");}
	public static Button btnCustomerLookup(){return new Button("//input[@value = '...']");}
	public static Button btnSubmit(){return new Button("//a[text()='Submit']");}
	public static Button btnreset(){return new Button("//a[text()='Reset']");}
	public static ListBox lstReportOptions(){return new ListBox("//select[@name='reportoptions']");}
}
