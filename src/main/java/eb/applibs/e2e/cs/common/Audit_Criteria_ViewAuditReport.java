/*
 * Page object for the View Audit Report criteria form, extending Audit. Each locator method builds
 * a fresh widget on every call. setAuditCriteriaReport waits for the View Audit Report button,
 * copies values from a map keyed by field label into the date, time, AM/PM and customer user
 * fields, then submits. open() reaches the page through the top-menu Criteria link or, failing
 * that, through Audit.open(). exists() decides by the custom title text.
 */
package eb.applibs.e2e.cs.common;

import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Image;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.common.NavigationMenu;
import eb.applibs.common.TopMenu;
import eb.applibs.e2e.cs.host.Audit;

import java.util.Map;

public class Audit_Criteria_ViewAuditReport extends Audit {
	public static String sPageHeader = "View Audit Report";
	

	public static TextField tfCustomerName(){
		return new TextField("//input[@name='CustomerName']");
	}
	
	public static TextField tfFromDate(){
		return new TextField("//input[@id='FromDate']");
	}
	
	public static TextField tfToDate(){
		return new TextField("//input[@id='ToDate']");
	}
	
	public static TextField tfFromTime(){
		return new TextField("//input[@name='fromtime']");
	}
	
	public static ListBox lstFromAM(){
		return new ListBox("//select[@name='fromtime_tod']");
	}
	
	public static TextField tfToTime(){
		return new TextField("//input[@name='totime']");
	}
	
	public static ListBox lstToAM(){
		return new ListBox("//select[@name='totime_tod']");
	}
	
	/**
	 * Uses the same cust_users locator as tfCustomerUserID, so either method reaches the same
	 * input.
	 */
	public static TextField tfCustUserID(){
		return new TextField("//input[@name='cust_users']");
	}
	
	public static Button btnViewAuditRpt(){
		return new Button("//a[text()='View Audit Report']");
	}

	public static Button btnSearchCustomer(){
		return new Button("//a[text()='Search Customer(s)']");
	}
	
	/**
	 * Function to fill in the audit criteria and view the Audit Report
	 * @param hmAuditDetails criteria values keyed by field label
	 * @throws Exception
	 */
	public static void setAuditCriteriaReport(Map<String, String> hmAuditDetails) throws Exception
	{
		//Verify View Audit Report button exists or not
		Log.altVerifyFatal(true, btnViewAuditRpt().waitForExistence(Log.giAutomationLongTO), "verify the present of View Audit Report button");
		//Set details in From date field
		tfFromDate().setText(hmAuditDetails.get("From Date"));
		//Set details in To date field
		tfToDate().setText(hmAuditDetails.get("To Date"));
		//Set details in From time field
		tfFromTime().setText(hmAuditDetails.get("From Time"));
		//Select AM or PM from the List Box
		lstFromAM().select(hmAuditDetails.get("From AM"));
		//Set details in To time field
		tfToTime().setText(hmAuditDetails.get("To Time"));
		//Select AM or PM from the List Box
		lstToAM().select(hmAuditDetails.get("To AM"));
		//Set customer user name in Customer User field
		tfCustUserID().setText(hmAuditDetails.get("Customer User"));
		//Click View Audit Report button
		btnViewAuditRpt().click();
	}
	
	public static Link lnkAudit(){
		return new Link("//a[text()='Audit']");
	}
	
	public static Link lnkAuditHelp(){
		return new Link("//a[text()='Help']");
	}
	
	public static Link lnkCriteria(){
		return new Link("//a[contains(text(),'Criteria')]");
	}
	
	public static Link lnkConfigure(){
		return new Link("//a[contains(text(),'Configure')]");
	}

	public static TextField tfService(){
		return new TextField("//input[@name='filterservices']");
	}
	
	public static TextField tfEvent(){
		return new TextField("//input[@name='filterevents']");
	}
	
	public static TextField tfFIUserID(){
		return new TextField("//input[@name='fi_users']");
	}
	
	public static TextField tfCustomerID(){
		return new TextField("//input[@name='filtercustomers']");
	}

	public static TextField tfCustomerUserID(){
		return new TextField("//input[@name='cust_users']");
	}

	/**
	 * rownumber is an XPath position counted from 1 within tbody: chkFieldInTable(3) targets the
	 * input in the first cell of the third body row.
	 */
	public static CheckBox chkFieldInTable(int rownumber) {
		return new CheckBox("//div[@id='content']/table//tbody/tr["+rownumber+"]/td[1]/input");
	}

	public static StaticText stServiceName(String serviceName) {
		return new StaticText("//td[text()='"+serviceName+"']");
	}	

	/**
	 * Finds the icon inside the link just before the SER1 input; it matches only while the icon's
	 * src contains 'minus', and imgPlus matches the 'plus' variant of that same image.
	 */
	public static Image imgMinus() {
		return new Image("//input[@name='SER1']/preceding-sibling::a[1]/img[contains(@src,'minus')]");
	}
		
	public static Image imgPlus() {
		return new Image("//input[@name='SER1']/preceding-sibling::a[1]/img[contains(@src,'plus')]");
	}
	
	public static Button btnSubmit() {
		return new Button("//a[text()='Submit']");
	}
	
	/**
	 * Each ellipsis button's input name is its filter field's name plus "1", for example fi_users
	 * and fi_users1.
	 */
	public static Button btnFIUserIDEllipse() {
		return new Button("//input[@name='fi_users1']");
	}
	
	public static Button btnCustIDEllipse() {
		return new Button("//input[@name='filtercustomers1']");
	}

	public static Button btnCustUserIDEllipse() {
		return new Button("//input[@name='cust_users1']");
	}
	
	public static Button btnServiceEllipse() {
		return new Button("//input[@name='filterservices1']");
	}

	public static Button btnEventEllipse() {
		return new Button("//input[@name='filterevents1']");
	}
	
	/**
	 * Reads only the customTitle div, which is one of the two branches in
	 * AdministrationUI.stPageHeader's union locator.
	 */
	public static StaticText stPageTitle(){
		return new StaticText("//div[@id='customTitle']");
	}
	
	public static CheckBox chkHostUser(){
		return new CheckBox("//input[@name='hostuser_report']");
	}
	
	public static Button btnHostEllipse(){
		return new Button("//input[@name='host_users1']");
	}
	
	public static Button btnFIIDEllipse(){
		return new Button("//input[@name='filterfi1']");
	}
	
	public static CheckBox chkFIUser(){
		return new CheckBox("//input[@name='fiuser_report']");
	}
	
	public static CheckBox chkCustUser(){
		return new CheckBox("//input[@name='custuser_report']");
	}
	
	/**
	 * 
	 * @return true if the View Audit Report page title is shown
	 */
	public static boolean exists() {
		// Exact, case-sensitive match with no trimming, so any surrounding whitespace in the title
		// makes this false.
		if (stPageTitle().exists()
				&& stPageTitle().getText().equals(sPageHeader))
			return true;
		else
			return false;
	}

	/**
	 * 
	 * @throws Exception if criteria link is NOT found.
	 */
	public static void open() throws Exception {
		// When the page is already showing, navigation is skipped and only the title wait runs.
		if (!exists()) {
			// The top-menu Criteria link is tried first; when it is not shown, the Audit
			// navigation link is the fallback.
			if (TopMenu.lnkCriteria().exists()) {
				TopMenu.lnkCriteria().click();
			} else if (NavigationMenu.lnkAudit().exists()) {
				// Audit.open() runs before the Criteria link is clicked from TopMenu.
				Audit.open();
				TopMenu.lnkCriteria().click();
			} else {
				throw new Exception("Criteria link was NOT found.");
			}
		}
		// Waits for the title on every path, including when no click happened; a timeout is passed
		// to Log.errorHandler rather than thrown from here.
		if (!stPageTitle().waitForExistence(
				Log.giAutomationLongTO)) {
			Log.errorHandler("Page " + sPageHeader + " did NOT open. Waited "
					+ Log.giAutomationLongTO + "seconds.");
		} else {
			Log.logScriptInfo("Navigate to " + sPageHeader
					+ " page.");
		}
	}
	
}
