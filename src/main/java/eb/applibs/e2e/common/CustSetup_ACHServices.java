package eb.applibs.e2e.common;

import core.libs.Log;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;

/**
 * Page object for the ACH Services tab of Customer Setup.
 */
public class CustSetup_ACHServices {
	
	// Page Header
	public static String sPHCustSetupACHSvcs = "Customer Setup (ACH Services)";

	// - Links
	public static Link lnkACHServices(){return new Link("//div[text()='ACH Services']");}
	
	// Checkboxes 
	public static CheckBox chkACHAllApplications(){return new CheckBox ("//input[@name='AllApp']");}
	
	/**
	 * Method verifies that the Customer Setup page exists:
	 */
	public static void exists() throws Exception {
		PaymentsAndReportingUI.verifyPageHeader(sPHCustSetupACHSvcs);
	}

	/**
	 * Method opens the ACH Services page:
	 */
	public static void openACHServices() throws Exception {
		lnkACHServices().click();
		// The load message is logged only when the All Applications checkbox appears. A timeout
		// passes silently.
		if (chkACHAllApplications().waitForExistence(Log.giAutomationLongTO))
			Log.logScriptInfo(sPHCustSetupACHSvcs + " page has loaded.");
	}

	/**
	 * Method routes to the ACH Services page
	 */
	public static void open() throws Exception {
		// If the link is absent within the medium timeout, nothing happens.
		if(lnkACHServices().waitForExistence(Log.giAutomationMedTO)){
			openACHServices();}
	}

}
