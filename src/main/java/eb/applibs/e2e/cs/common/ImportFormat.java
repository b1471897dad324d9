/*
 * Opens an Import Format submenu page and checks that it is showing. Callers must set sSubmenu and
 * sPageHeader first, because the submenu link and the page check are built from them. open()
 * clicks the submenu straight from the top menu when it is present. Otherwise it opens
 * PositivePayFormat first and clicks the submenu from there.
 */
package eb.applibs.e2e.cs.common;

import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Link;

import eb.applibs.common.NavigationMenu;
import eb.applibs.common.TopMenu;

public class ImportFormat extends PositivePayFormat
{
  public static String sSubmenu;
  public static String sPageHeader;

  private static Link lnkImportFormatSubmenu()
  {
    // The submenu div id is the first quoted argument of the menu link's onmouseover handler
    String sImpFormatMenu = SeleniumCore.getBrowser().getAttribute(TopMenu.lnkImportFormat().sLocator+"/@onmouseover");
    // This takes the text between the first single quote and the character before the first comma.
    // For example, "show('m1',event)" has its quote at 5 and its comma at 9, so substring(6,8)
    // gives "m1". This assumes the closing quote sits right before the comma.
    String sImpFormatMenuDivId = sImpFormatMenu.substring(sImpFormatMenu.indexOf('\'') + 1, sImpFormatMenu.indexOf(',') - 1);

    return new Link("//div[@id='"+ sImpFormatMenuDivId +"']/div[text()='"+ sSubmenu +"']");
  }

  public static boolean exists()
  {
    // The page is identified by its header title
    if (stPageTitle().exists() && stPageTitle().getText().equals(sPageHeader))
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  public static void open() throws Exception
  {
    if (TopMenu.lnkImportFormat().exists())
    {
      lnkImportFormatSubmenu().click();
    }
    else
    {
      if (NavigationMenu.lnkPositivePayFormat().exists())
      {
        PositivePayFormat.open();
        lnkImportFormatSubmenu().click();
      }
      else
      {
        throw new Exception("Submenu Import Format > "+ sSubmenu +" was NOT found.");
      }
    }

    // Only the title element's presence is awaited here, not that its text equals sPageHeader.
    if (!(stPageTitle().waitForExistence(Log.giAutomationLongTO)))
    {
      Log.errorHandler("Page "+ sPageHeader +" did NOT open after clicking on "+ sSubmenu +" submenu. Waited "+ Log.giAutomationLongTO+ "seconds.");
    }
    else
    {
      Log.logScriptInfo("Navigate to "+ sPageHeader +" page.");
    }
  }

}
