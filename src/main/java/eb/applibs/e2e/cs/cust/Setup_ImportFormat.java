package eb.applibs.e2e.cs.cust;

import core.libs.Browser;
import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Link;
import core.webwidgets.StaticText;

import eb.applibs.common.TopMenu;
import eb.applibs.e2e.cs.common.Setup;

/**
 * TopMenu Import Format menu. Contains common functionality for its submenus.
 *
 */
public class Setup_ImportFormat{
	
	//submenu item
	public static String sSubmenu;
	
	/**
	 * Static and shared with subclasses. For pages with no wizard subtitle, set sPageSubHeader to
	 * null or empty, or a value left from an earlier page stays in force.
	 */
	public static String sPageHeader;
	public static String sPageSubHeader;
	
	//PageTitle
	public static StaticText stPageTitle () {
		return new StaticText("//div[@id='header']/div[@id='customTitle'] | //td[@class='navbar']"); 
	}
	
	
	//PageSubTitle
	public static StaticText stPageSubTitle () {
		return new StaticText("//div[@id='header']/div[@id='wizardText']"); 
	}
	
	
	//Submenu link
	private static Link lnkImportFormatSubmenu () {
		// Same id extraction as the Monitor menu: the text between the first quote and the
		// character before the first comma.
		String sImpFormatMenu = SeleniumCore.getBrowser().getAttribute(TopMenu.lnkImportFormat().sLocator + "/@onmouseover");
		return new Link("//div[@id='"+ sImpFormatMenu.substring(sImpFormatMenu.indexOf('\'') +1,sImpFormatMenu.indexOf(',')-1)+"']/div[text()='"+ sSubmenu +"']"); 
	 }
	
	public static boolean exists () {
		boolean bFound = false;	
		// With a subheader, both title and subtitle must match. Otherwise only the title is
		// compared.
		if (sPageSubHeader != null && sPageSubHeader.length()>0){
			if (stPageTitle().exists() && stPageTitle().getText().equals(sPageHeader) && stPageSubTitle().exists() && stPageSubTitle().getText().equals(sPageSubHeader))
				bFound = true;
		} else {
			if (stPageTitle().exists() && stPageTitle().getText().equals(sPageHeader))
				bFound = true;
		}
		return bFound;
	}
		
	
	/**
	 * TopMenu Import Format submenu navigation.
	 * <pre>Start Point: Any page where the TopMenu Import Format menu link is displayed, or Setup can be opened.
	 * <br>End Point: TopMenu > sSubmenu is displayed.
	 * <br>Preconditions: none.
	 * </pre>
	 * @throws Exception
	 */
	public static void open () throws Exception {				
		// This always clicks the submenu, even when the page is already shown.
		if (TopMenu.lnkImportFormat().exists()) {
			lnkImportFormatSubmenu().click();		
		} 
		else {
			// Fallback: opens Setup and follows the issue import format link so the Import Format
			// top menu appears.
			Setup.open();
			Setup.lnkCreatePositivePayIssueImportFormats().click();
			Browser.waitForReady();
			if (TopMenu.lnkImportFormat().exists())
				lnkImportFormatSubmenu().click();
			else
				throw new Exception("TopMenu link ImportFormat was NOT found.");
		}
		
		if (!stPageTitle().waitForExistence(Log.giAutomationLongTO))
			Log.errorHandler("Page "+ sPageHeader +" did NOT open after clicking on " + sSubmenu +" submenu. Waited " +Log.giAutomationLongTO+"seconds.");
		else
			Log.logScriptInfo("Navigate to "+ sPageHeader +" page.");
	}
}
