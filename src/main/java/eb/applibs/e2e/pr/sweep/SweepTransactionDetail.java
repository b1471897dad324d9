package eb.applibs.e2e.pr.sweep;

import core.webwidgets.Link;

import eb.applibs.e2e.common.CustomerUI;

/**
 * Holds the header text and breadcrumb link of the sweep transaction detail page. exists asserts
 * that header through CustomerUI.
 */
public class SweepTransactionDetail
{
	public static String sPageHeader = "Transaction Detail";


	public static Link lnkSweepList()
	{
		return new Link("//div[@id='breadcrumb']/a[contains(text(),'Sweep List')]");
	}

	public static void exists() throws Exception
	{
		CustomerUI.verifyPageHeader(sPageHeader);
	}
}
