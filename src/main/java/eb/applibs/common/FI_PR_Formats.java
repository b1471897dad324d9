/*
 * Supplies locators for the left-hand Formats links and opens that page on demand. open() returns
 * at once when any format link is showing. Otherwise it calls FI_PR.open(), clicks Formats and
 * waits for the ACH import link.
 */
package eb.applibs.common;

import core.libs.Log;
import core.webwidgets.Link;

public class FI_PR_Formats 
{
	// Functions for the Formats links (LHS)
	public static Link lnkACHImportFormats(){return new Link("link=| ACH Import Data Formats");}
	/**
	 * The leading "| " is part of the link text that the link= locator must match.
	 */
	public static Link lnkSRFormats(){return new Link("link=| Special Report Formats");}
	public static Link lnkWireFormats(){return new Link("link=| Wire Transfer Format");}
	public static Link lnkRefresh(){return new Link("link=| Refresh");}
	
	/*******************************************************************************************************
	 * Functions to check for and open the FI PR Formats page
	 *******************************************************************************************************/
	private static boolean exists()
	{
		// Any one of the three format links counts as the page being open; the Refresh link is not
		// checked.
		if (FI_PR_Formats.lnkACHImportFormats().exists() ||
			FI_PR_Formats.lnkSRFormats().exists() || 
			FI_PR_Formats.lnkWireFormats().exists())
			return true;
		else
			return false;
	}
	
	public static void open()
	{
		try
		{
			if (!exists())
			{
				// FI_PR.open() does nothing when Message Board already exists, so this only moves
				// to the PR side when needed.
				FI_PR.open();
				FI_PR.lnkFormats().click();
				// Waits up to twice the normal timeout, like FI_PR.open().
				FI_PR_Formats.lnkACHImportFormats().waitForExistence(Log.giAutomationNormalTO * 2);
			}
		}
		catch (Exception e)
       	{
       		// Errors are logged, not rethrown, so callers get no signal that the page failed to
       		// open.
       		Log.errorHandler("Error occurred during opening Formats on FI > PR side.", e);
       	}    			
	}
}
