/*
 * Supplies locators for the FI Payments and Reporting side and a routine that navigates there.
 * Each link method builds a new Link on every call. open() counts the Message Board link as proof
 * that the side is already shown.
 */
package eb.applibs.common;

import core.libs.Log;
import core.webwidgets.Link;

public class FI_PR 
{
	// Links under FI > PR side
	public static Link lnkPaymentReporting(){return new Link("link=Payments and Reporting");}
	public static Link lnkMsgBoard(){return new Link("link=Message Board");}
	public static Link lnkSetUp(){return new Link("link=Setup");}	
	/**
	 * This XPath looks only under the body with id FIServiceMenu, so a 'Customer List' anchor
	 * elsewhere on the page is not matched.
	 */
	public static Link lnkCustomerList(){return new Link("//body[@id='FIServiceMenu']//a[text()='Customer List']");}
	public static Link lnkFormats(){return new Link("link=Formats");}
	public static Link lnkExit(){return new Link("link=Exit");}
	
	/*******************************************************************************************************
	 * Functions to check for and open the FI > PR side
	 *******************************************************************************************************/
	private static boolean exists()
	{
		if (FI_PR.lnkMsgBoard().exists())
			return true;
		else
			return false;
	}
	
	public static void open()
	{
		try
		{
			// If Message Board is missing and Payments and Reporting is also absent, the method
			// does nothing and reports nothing.
			if ((!exists()) && (FI_PR.lnkPaymentReporting().exists()))
			{
				FI_PR.lnkPaymentReporting().click();
				// Waits up to twice the normal timeout for Message Board to appear.
				FI_PR.lnkMsgBoard().waitForExistence(Log.giAutomationNormalTO * 2);
			}
		}
		catch (Exception e)
       	{
       		// The exception is logged, not rethrown, so the caller carries on whether or not
       		// navigation succeeded.
       		Log.errorHandler("Error occurred during opening FI > PR side.", e);
       	}    			
	}
}
