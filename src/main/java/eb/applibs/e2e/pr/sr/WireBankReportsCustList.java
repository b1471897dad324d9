package eb.applibs.e2e.pr.sr;

import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.PaymentsAndReportingUI;

public class WireBankReportsCustList
{
	/**
	 * Keep the three spaces after the colon. Both the header check and pageExists use this string.
	 */
	public static String sPHWireBankReportsCustList = "Wire Bank Reports:   Customer List";

	/**
     * Verify if the Wire Bank Reports Customer list page is displayed
     * @param None 
     *          
     * @throws Exception
     */
    public static void exists()  throws Exception
    {
        AdministrationUI.verifyPageHeader(sPHWireBankReportsCustList);
    }

    /**
     * open the Wire Bank Reports Customer List page if its not already displayed
     * @param None
     * @return None
     */
    public static void open()  throws Exception 
    {
        if (!PaymentsAndReportingUI.pageExists(sPHWireBankReportsCustList))
        {
              // This page is reached through the general reports entry of the Payments and
              // Reporting menu.
              PaymentsAndReportingUI.openReports();  
        }
    }

	
}
