package eb.applibs.e2e.pr.wire;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;

import java.util.Map;

import org.junit.Assert;

/**
 * Page object for the Add Template page, which is reached from Manage Wire Templates.
 */
public class AddTemplate
{
	

	public static final String sPageTitle = "Add Template"; 

	/**<b>UI ObjectName: <i>(ListBox)</i></b> lstApplication<br>
	* <b>Type: <i> ListBox </i></b> 
	 */
	public static ListBox lstApplication()
	{
		return new ListBox("//select[@id='appsList']");
	}
	
	/**<b>UI ObjectName: <i>(Button)</i></b> btnContinue<br>
	* <b>Type: <i> Button </i></b> 
	 */
	public static Button btnContinue()
	{
		return new Button("//input[@id='btnCon']");
	}
	
	/**<b>UI ObjectName: <i>(Button)</i></b> lnkBreadcrumbBatchWireSelection<br>
	* <b>Type: <i> Button </i></b> 
	 */
	public static Button lnkBreadcrumbBatchWireSelection()
	{
		return new Button("//a[contains(text(),'Batch Wire Selection')]");
	}

	/**<b>UI ObjectName: <i>(Link)</i></b> lnkBrdCrmbManageWireTemp<br>
	* <b>Type: <i> Link </i></b> 
	 */
	public static Link lnkBrdCrmbManageWireTemp()
	{
		return new Link("//div[@id=\"breadcrumb\"]/span[@class=\"oldLinks\"]/a[contains(text(),\"Manage\")]");
	}
	
	/**
	 * Needs the Application key. After Continue, the test fails unless the Template Detail title
	 * appears within the long timeout.
	 */
	public static void actionOnAddTemplatePage(Map<String,String> hmAddTemplate) throws Exception
	{
		lstApplication().select(hmAddTemplate.get("Application"));
		btnContinue().click();
		Browser.waitForReady();
		Assert.assertTrue(Log.altVerify(true, TemplateDetail.stPageTitle().waitForExistence(Log.giAutomationLongTO), "Template Detail Page exists"));
	}
	
	public static StaticText stPageTitle()
	{
		return new StaticText("//div[@id='header']/div[@id='customTitle'] | //td[@class='navbar']");
	}


	/**
	 * Requires an exact, case-sensitive title match. Returns false when the title element is
	 * absent.
	 */
	public static boolean exists() throws Exception
	{
		if(stPageTitle().exists() && stPageTitle().getText().equals(sPageTitle))
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Open the page Add Template, if its not already open
	 * @throws: Exception
	 */
	public static void open() throws Exception
	{
		
		// Clicks Add New Template only when not already on this page, so Manage Wire Templates
		// must be showing at that point. The assertion waits for this page's title.
		if(!exists())
		{
			ManageWireTemplates.btnAddNewTemplate().click();
			Assert.assertTrue(Log.altVerify(true, AddTemplate.stPageTitle().waitForExistence(Log.giAutomationLongTO), "Wire Group Tab Enabled"));
		}
	}

}
