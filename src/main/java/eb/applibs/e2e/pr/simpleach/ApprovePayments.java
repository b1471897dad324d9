/*
 * Drives the Approve Payments page: open() clicks the top-menu link only when CustomerUI does not
 * already report the header, and the per-payment locators find an Approve link or a One Time label
 * in the same results row as a nickname link. setSavedPaymentDetails fills the search form
 * described by ScheduledPayments and runs the search, and PaymentHistory calls it to filter its
 * own results the same way.
 */
package eb.applibs.e2e.pr.simpleach;

import core.libs.Browser;
import core.webwidgets.Link;
import core.webwidgets.StaticText;

import eb.applibs.e2e.common.AdministrationUI;
import eb.applibs.e2e.common.CustomerUI;

import java.util.Map;

public class ApprovePayments {
	
	public static String sApprovePaymentsHeader = "Approve Payments";
	
	public static Link lnkApprovePayments()  {
		return new Link ("//div[@id='TopMenu']//a[contains(text(),'Approve Payments')]");
	}
	
	public static Link lnkApprove(String sPaymentNickName) {
		// Steps from the nickname link up to its cell, then to later cells of that row, so only
		// that row's Approve link matches; the nickname sits inside a single-quoted XPath literal
		// and must not contain a single quote.
		return new Link ("//table[@id='tblSchdldPmtsResults']//td/a[contains(text(),'"+ sPaymentNickName +"')]/../following-sibling::td/a[contains(text(),'Approve')]");
	}
	
	public static StaticText stPaymentApproved() {
		return new StaticText("//td[contains(text(),'has been approved')]");
	}
	
	public static StaticText stOneTime(String sPaymentName) {
		return new StaticText("//table[@id='tblSchdldPmtsResults']//tr/td/a[contains(text(),'" + sPaymentName + "')]/../following-sibling::td/span[contains(text(),'One Time')]");
	}
	
	// *************************************************************************************************
	// ** APPROVE PAYMENTS METHODS
	// *************************************************************************************************

	public static void open() throws Exception {
		if (!CustomerUI.pageExists(sApprovePaymentsHeader)) {
			lnkApprovePayments().click();
			Browser.waitForReady();
		}
	}
	
	public static void exists() throws Exception {
		AdministrationUI.verifyPageHeader(sApprovePaymentsHeader);
	}
	
	public static void setSavedPaymentDetails(Map<String,String> hmPaymentDetails ) throws Exception {
    	// When the search form is absent, nothing is filled or searched and the method returns
    	// without error.
    	if(ScheduledPayments.tfPaymentNameId().exists()) {
        	// A missing key and an empty value both throw, since "".equals(null) is false and the
        	// null test then catches it.
        	if("".equals(hmPaymentDetails.get("PaymentNickName")) || hmPaymentDetails.get("PaymentNickName") == null) {
        		throw new Exception("Payment Name should not be null");
        	}
        	ScheduledPayments.tfPaymentNameId().setText(hmPaymentDetails.get("PaymentNickName"));
        	// Company and payment type are optional: each is chosen only when given non-empty and
        	// its list is visible.
        	if((!"".equals(hmPaymentDetails.get("ChooseCompany"))) && (hmPaymentDetails.get("ChooseCompany") != null) && ScheduledPayments.lstCompanyNameId().isVisible()) {
            	ScheduledPayments.lstCompanyNameId().select(hmPaymentDetails.get("ChooseCompany"));
        	}
        	if((!"".equals(hmPaymentDetails.get("ChoosePaymentType"))) && (hmPaymentDetails.get("ChoosePaymentType") != null) && ScheduledPayments.lstPaymentTypeId().isVisible()) {
            	ScheduledPayments.lstPaymentTypeId().select(hmPaymentDetails.get("ChoosePaymentType"));
        	}
        	if(ScheduledPayments.btnSearch().isVisible()) {
            	ScheduledPayments.btnSearch().click();
        	}
       	Browser.waitForReady();
    	}
	}

}
