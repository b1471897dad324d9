/*
 * Holds helpers for the Payments and Reporting tab. open() navigates only when the header does not
 * already contain "Message Board". selectPaymentandReportOptions ticks the listed option boxes
 * that are unchecked and clicks Save only if something changed. It then reads any dialog, confirms
 * the saved message inside the main frame, and finally switches back to the top frame.
 */
package eb.applibs.e2e.cs.common;

import core.libs.Browser;
import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.StaticText;

import java.util.List;

public class PaymentsAndReportingUI
{
  public static String sPageHeader = "Message Board";

  public static Link lnkCustomerList()
  {
    return new Link("//a[text() = 'Customer List']");
  }

  public static StaticText stPageHeader()
  {
    return new StaticText("//div[@id='header']/div[@id='customTitle']|//td[@class='navbar']");
  }
  
  public static Boolean pageExists(String sPage)
  {
    if(stPageHeader().exists())
    {
      String sPageHeader = stPageHeader().getText();
      // Newlines become spaces so a wrapped header such as "Message\nBoard" matches "Message
      // Board". The match is a substring test on the trimmed text.
      sPageHeader = stPageHeader().getText().replaceAll("\n", " ");
      if (sPageHeader.trim().contains(sPage)) 
      {
        return true;
      }
    }
    return false;
  }
  
  public static Button btnSave()
  {
    return new Button("//input[@value ='Save' and @type ='button']");
  }
  
  public static CheckBox chkPayandReportOption(String sOptionLabel)
  {
    if (sOptionLabel.startsWith("*"))
    {// a leading * requests an exact match on the label text
      // For "*Wire", the label "Wire" must match exactly, in either a td or a label layout.
      return (new CheckBox("//td[text()= '"+ sOptionLabel.substring(1) + "']/preceding-sibling::td/input[@type='checkbox']" + 
          "|//label[text()='"+ sOptionLabel.substring(1) +"']/preceding-sibling::input[@type='checkbox']"));
    }
    else
    {
      // Without "*", the match is partial and looks in td cells only, so "Wire" also selects the
      // box for "Wire Transfer".
      return (new CheckBox("//td[contains(text(), '"+ sOptionLabel +"')]/preceding-sibling::td/input[@type='checkbox']"));
    }
  }
  
  public static boolean selectPaymentandReportOptions(List<String> lsServiceOptions)
  {
    CheckBox chkOption = null;
    boolean bSettingsChanged = false;
    try
    {
      for (int i =0; i < lsServiceOptions.size(); i++)
      {
        chkOption = chkPayandReportOption(lsServiceOptions.get(i));
        // Boxes that are already checked are left alone, so the method never unticks anything.
        if (!chkOption.ischecked())
        {
          if (chkOption.verifyElementIsPresent())
          {
            Log.logScriptInfo("Found check box: "+ lsServiceOptions.get(i) + " on the screen");
            chkOption.click();
            Log.logScriptInfo("Check box: "+ lsServiceOptions.get(i) + " is selected");
            // Save is clicked only when at least one box was ticked. An empty list returns true
            // without saving.
            bSettingsChanged = true;
          }
        }
      }
      
      if (bSettingsChanged && btnSave().isElementPresent())
      {
        btnSave().click();
        // At most one dialog is handled after Save: a confirmation is read first, and an alert
        // only when there is no confirmation.
        if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
        {
          Browser.getConfirmation();
        }
        else if(SeleniumCore.getBrowser().getSeleniumAPI().isAlertPresent())
        {
          Browser.getAlert();
        } 
        Browser.waitForReady();
        // The saved message is looked for inside the main frame. The finally block switches back
        // to the top frame on success and on error alike, so later locators resolve from the top
        // document.
        Browser.selectFrame(AdministrationUI.sMainFrame);
        Log.altVerifyFatal(true, Browser.textExists("Customer information saved."), "confirmation message: Customer information saved on the page.");
      }
      // This returns true even when nothing changed or no Save button was present. It returns
      // false only when an exception occurs.
      return true;
    }
    catch (Exception e)
    {
      Log.errorHandler("Error occurred while selecting the check box.", e);
      return false;
    }
    finally
    {
      Browser.selectFrame("relative=top");
    }
  }
  
  public static void open() throws Exception
  {
    // open() does nothing when the Message Board header is already showing.
    if(!pageExists(sPageHeader))
    {
      if(lnkPaymentsAndReportingTab().exists())
      {
        lnkPaymentsAndReportingTab().click();
        Browser.waitForReady();
      }
      else
      {
        throw new Exception("link Payment And Reporting is not found in screen.");
      }
    }
  }
  
  public static Link lnkPaymentsAndReportingTab()
  {
    return new Link("//a[text()='Payments and Reporting']");
  }
}
