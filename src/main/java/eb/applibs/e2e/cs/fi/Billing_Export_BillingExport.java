package eb.applibs.e2e.cs.fi;

import core.libs.Log;

import eb.applibs.common.NavigationMenu;
import eb.applibs.common.TopMenu;
import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.cs.common.Billing;

/**
 * @description  This class will correspond to the Billing submenu BillingExport page.
 */

public class Billing_Export_BillingExport extends Billing{

	/**
	 * static Page Name which is used for verifying the Pagetitle on top of the page.
	 */
	public static String sPageHeader="Billing Export";

	/**
	 * Verifies and Validates the page header.
	 * @return boolean if page header present and verified with the 'sPageHeader' value return true else return false;
	 */
	public static boolean exists(){
		// True only when the header widget is present and its text equals sPageHeader exactly,
		// case included.
		if(AdministrationUI.stPageHeader().exists() && AdministrationUI.stPageHeader().getText().equals(sPageHeader)){
			return true;
		}
		return false;
	}
	/**
	 * @description Navigate to the BillExport page under Administration using link from homepage or navigation menu
	 * @throws Exception if neither the top menu link nor the Billing navigation link is found
	 */public static void open() throws Exception{
		// When the page is already showing, no link is clicked and only the wait and log below
		// run.
		boolean lbStatus=exists();
		if(!lbStatus){
			if(TopMenu.lnkBillExport().exists()){
				TopMenu.lnkBillExport().click();
			}else if(NavigationMenu.lnkBilling().exists()){
				// With no direct link on screen, the Billing page is opened first and then the
				// Bill Export link is clicked.
				Billing.open();
				TopMenu.lnkBillExport().click();
			}else{
				throw new Exception("Export link was NOT found.");
			}
		}
		// Waits on the inherited stPageTitle(), not on the AdministrationUI header that exists()
		// checks.
		boolean lbVal=stPageTitle().waitForExistence(Log.giAutomationLongTO);
		if(!lbVal){
			// A timeout is reported through Log.errorHandler instead of being thrown from here.
			Log.errorHandler("Page "+sPageHeader+" did NOT open. Waited "+Log.giAutomationLongTO+"seconds.");
		}
		else{
			Log.logScriptInfo("Navigate to "+sPageHeader+" page.");
		}
	}
}
