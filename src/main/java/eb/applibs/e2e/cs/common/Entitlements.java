/*
 * Reaches the Entitlements area through its navigation menu link and provides locators for that
 * page's title and subtitle. exists() can change the page: when the Entitlements link is hidden,
 * it clicks Administration to reveal it. open() depends on that check before it clicks.
 * initiatePageOnAlertOrConfirmation wraps open() and reads any confirmation or alert that the
 * navigation raises.
 */
package eb.applibs.e2e.cs.common;

import core.libs.Browser;
import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.StaticText;

import eb.applibs.common.NavigationMenu;

public class Entitlements
{
  public static void initiatePageOnAlertOrConfirmation() throws Exception
  {
    // This is set before open() clicks, because the choice only applies to the next confirmation
    // raised.
    Browser.chooseCancelOnNextConfirmation();
    open();

    if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
    {
      Log.logScriptInfo("in Confirmation");
      Browser.getConfirmation();
    }

    if (SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
    {
      Log.logScriptInfo("in Alert");
      Browser.getAlert();
    }
  }

  public static StaticText stPageTitle()
  {
    // The union matches either header layout, so one locator serves both page styles.
    return new StaticText("//div[@id='header']/div[@id='customTitle'] | //td[@class='navbar']");
  }

  public static StaticText stPageSubTitle()
  {
    return new StaticText("//div[@id='header']/div[@id='wizardText']");
  }

  public static boolean exists()
  {
    if (NavigationMenu.lnkEntitlements().exists())
    {
      return true;
    }
    else
    {
      if (NavigationMenu.lnkAdministration().exists())
      {
        NavigationMenu.lnkAdministration().click();
        // The Entitlements link only shows after Administration is expanded, so the result is
        // whether it appeared within the normal timeout.
        NavigationMenu.lnkEntitlements().waitForExistence(Log.giAutomationNormalTO);

        return NavigationMenu.lnkEntitlements().exists();
      }
      else
      {
        return false;
      }
    }
  }

  public static void open() throws Exception
  {
    if (exists())
    {
      NavigationMenu.lnkEntitlements().click();
      Browser.waitForReady();
    }
    else
    {
      throw new Exception("Entitlements navigation menu hyperlink was NOT found.");
    }
  }
}
