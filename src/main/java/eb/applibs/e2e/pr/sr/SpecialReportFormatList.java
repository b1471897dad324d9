/*
 * Page object for the Special Report Format List page and its add form. The widget factories
 * rebuild a locator on each call. createSpecialReport fills the form from a map keyed by field
 * label and saves it with the shared Save button. It expects the add form to be open already.
 * open() reaches the list through the Special Report Formats link only when the header is not
 * already shown.
 */
package eb.applibs.e2e.pr.sr;

import core.libs.Browser;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.PaymentsAndReportingUI;

import java.util.Map;

public class SpecialReportFormatList
{
	public static String sSRPageHeader = "Special Report Format List";

	public static Link lnkSRFormats()
	{
		return new Link("//a[contains(text(),'Special Report Formats')]");
	}

	public static Button btnAdd()
	{
		return new Button("//input[@value='Add']");
	}

	public static TextField tfReportName()
	{
		return new TextField("//input[@id='inReportName']");
	}

	public static TextField tfReportDesc()
	{
		return new TextField("//input[@name='ReportDesc']");
	}

	public static ListBox lstReportType()
	{
		return new ListBox("//select[@name='ReportType']");
	}

	public static CheckBox chkAccBasedReport()
	{
		return new CheckBox(
				"//td/label[contains(text(),'Account Based Report')]/../preceding-sibling::td/input[@type='checkbox']");
	}

	public static Link lnkReportName(String sReportName)
	{
		// The name is upper-cased and matched exactly, so "Daily Cash" finds a link whose text is
		// "DAILY CASH".
		return new Link(
				"//td/a[text()='" + sReportName.toUpperCase() + "']");
	}

	public static Link lnkSplRptFmtLst()
	{
		return new Link(
				"//td/a[contains(text(),'Special Report Format List')]");
	}

	
	/**
	 * createSpecialReport(): creating and saving a new special report
	 * @parameter hmReportDetails
	 * @return None
	 * @throws Exception 
	 */
	
	public static void createSpecialReport(
			Map<String, String> hmReportDetails) throws Exception
	{
		// The name is the only required entry: a missing key or "" throws before anything on the
		// page is touched.
		if (!hmReportDetails.containsKey("Report Name")
				|| hmReportDetails.get("Report Name").equals(""))
		{
			throw new Exception("Report Name should not be empty");
		} else
			tfReportName().setText(hmReportDetails.get("Report Name"));

		// Description and type are optional; a missing or empty entry leaves the field as the page
		// had it.
		if (hmReportDetails.containsKey("Report Description")
				&& !hmReportDetails.get("Report Description").equals(""))
			tfReportDesc().setText(hmReportDetails.get("Report Description"));

		if (hmReportDetails.containsKey("Report Type")
				&& !hmReportDetails.get("Report Type").equals(""))
			lstReportType().select(hmReportDetails.get("Report Type"));

		// parseBoolean returns false for null or any text other than "true" in any case, so a
		// missing key leaves the box unchecked.
		if (Boolean.parseBoolean(hmReportDetails.get("Account Based Report")))
		{
			// The click toggles the box, so it is clicked only when the current state differs from
			// the wanted one.
			if (!chkAccBasedReport().ischecked())
				chkAccBasedReport().click();
		} 
		else
		{
			if (chkAccBasedReport().ischecked())
				chkAccBasedReport().click();
		}

		// Save comes from PaymentsAndReportingUI rather than this page's own locators.
		PaymentsAndReportingUI.btnSave().click();
		Browser.waitForReady();
	}
	
	
	/**
     * openSRFormats(): method to open Special Report Formats
     * @param None
     * @return None
     */
    public static void openSRFormats() throws Exception 
    {
          lnkSRFormats().click();
          Browser.waitForReady();
    }

    /*
     * exists(): To check if the Special Report Format List page is displayed
     * 
     * @param None
     * 
     * @return None
     */
    public static void exists() throws Exception 
    {
          AdministrationUI.verifyPageHeader(sSRPageHeader);
    }

    /*
     * open(): To Open the Special Report Format List page
     * 
     * @param None
     * 
     * @return None
     */
    public static void open() throws Exception 
    {
          // Skips the link when the header is already shown.
          if (!PaymentsAndReportingUI.pageExists(sSRPageHeader))
                openSRFormats();
    }
	
	
	
	
}
