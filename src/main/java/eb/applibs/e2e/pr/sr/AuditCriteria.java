/*
 * Page object for the Audit Criteria page. Static factory methods build a fresh widget from an
 * XPath locator on each call, so every call finds the element again. open() checks the page header
 * through AdministrationUI and reaches the page from the top menu only when that header is
 * missing, while exists() asserts the header. sCurrentTime formats the local clock for use in the
 * time fields.
 */
package eb.applibs.e2e.pr.sr;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.PaymentsAndReportingUI;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class AuditCriteria
{
	/**
	 * Header text shared by exists() and open(); both depend on it matching the page exactly.
	 */
	public static String sPHAuditCriteria = "Audit Criteria";

	public static TextField tfFromDate()
	{
		return new TextField("//input[@id='FromDate']");
	}

	public static TextField tfToDate()
	{
		return new TextField("//input[@id='ToDate']");
	}

	public static TextField tfFromTime()
	{
		return new TextField("//input[@name='FromTime']");
	}

	public static ListBox lstFromAM()
	{
		return new ListBox("//select[@name='FromAM']");
	}

	public static TextField tfToTime()
	{
		return new TextField("//input[@name='ToTime']");
	}

	public static ListBox lstToAM()
	{
		return new ListBox("//select[@name='ToAM']");
	}

	public static RadioButton rbSystemUsers()
	{
		// XPath indexes count from 1, so this is the third radio in the Users row;
		// rbSelectCustomer takes the first.
		return new RadioButton("xpath=(//td[contains(text(),'Users')]/following-sibling::td/input[@type='radio'])[3]");
	}

	public static RadioButton rbAllCustomers()
	{
		// Picks the second input inside the tblAudit table's Users row by position, not by value.
		return new RadioButton("//table[@id='tblAudit']//td[contains(text(),'Users')]/following-sibling::td/input[2]");
	}

	public static RadioButton rbSelectCustomer()
	{
		return new RadioButton(
				"xpath=(//td[contains(text(),'Users')]/following-sibling::td/input[@type='radio'])[1]");
	}

	public static RadioButton rbScreen()
	{
		return new RadioButton(
				"xpath=(//td[contains(text(),'Report Output')]/following-sibling::td/input[@type='radio'])[1]");
	}
	
	public static RadioButton rbSelectOne()
	{
		return new RadioButton("//table[@id='tblAudit']//td[contains(text(),'Users')]/following-sibling::td/input[1]");
	}
	
	
	
	

	/**
	 * openAuditReport(): Method to Open the Audit Criteria
	 * 
	 * @return None
	 */
	public static void openAuditReport()  throws Exception  
	{
		PaymentsAndReportingUI.lnkTopMenuItems("Audit Report").click();
		Log.logScriptInfo("Select Audit Report from the Top Menu");
		// Waiting after the click keeps later widget lookups from running against the page that is
		// being replaced.
		Browser.waitForReady();
	}

	/*
	 * exists(): To check if the Audit Criteria page is displayed
	 * 
	 * @param None
	 * 
	 * @return None
	 */
	public static void exists()  throws Exception 
	{
		AdministrationUI.verifyPageHeader(sPHAuditCriteria);
	}

	/*
	 * open(): To Open the Audit Criteria page
	 * 
	 * @param None
	 * 
	 * @return None
	 */
	public static void open()  throws Exception 
	{
		// Navigation runs only when the header is absent, so calling open() on the page already
		// shown does nothing.
		if (!AdministrationUI.pageExists(sPHAuditCriteria))
		{
			openAuditReport();
		}
	}
	
	
    
	/**
     * sCurrentTime(): method to get the current time in AM/PM
     * 
     * @param None
     * 
     * @return Current Time
     */
    public static String sCurrentTime()
    {
          Calendar cTime = new GregorianCalendar();
          String stype;
          if (cTime.get(Calendar.AM_PM) == Calendar.AM)
                stype = "AM";
          else
                stype = "PM";
          // HOUR runs 0 to 11 and MINUTE is not zero-padded, so at 12:05 PM this returns "0:5 PM".
          return cTime.get(Calendar.HOUR) + ":" + cTime.get(Calendar.MINUTE)
                      + " " + stype;
    }
}
