/*
 * Models the Entitlements Edit Financial Institution page as static locator factories, covering
 * its top settings, risk management, inquiry, stop payment, transfer and import sections, plus
 * helpers to reach it. open and openHost each start with an Entitlements helper, which clicks the
 * Entitlements link when present and reports through Log.errorHandler if the header that appears
 * is not the one expected. If the Financial Institution top menu then shows within the medium
 * timeout, they click its Edit entry and wait for the name field. exists checks the shared header
 * text against sPageHeader and reports a mismatch through Log.errorHandler.
 */
package eb.applibs.e2e.common;

import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

public class Admin_Ent_EditFI 
 {
	/** Entitlements - Edit Financial Institution page ***********************************************************************************/
	// Page Header
	public static String sPageHeader = "Entitlements > Edit Financial Institution";
	
	/** Services *******************************************************************************************/
	// Basic Settings (Top Section)
	public static TextField tfFIName() { return new TextField("//input[@id='finame']"); }
	/**
	 * Matches any input element on the page that lacks a disabled attribute, so it is not tied to
	 * one named field.
	 */
	public static TextField tfDisabled() { return new TextField("//input[not(@disabled)]"); }
	/**
	 * Finds the setting by its label: the input whose name starts with setting_ inside the table
	 * cell whose text contains the label, so the input must share a cell with its label text.
	 */
	public static TextField tfRowsPerPage() { return new TextField("//td[contains(text(),'Rows displayed per page')]/input[starts-with(@name,'setting_')]"); }
	public static TextField tfAcctPickList() { return new TextField("//td[contains(text(),'Suppress Account Picklist if the number of accounts exceeds')]/input[starts-with(@name,'setting_')]"); }
	public static TextField tfForcePasswordChangeDays() { return new TextField("//input[@name='forcepasswordchangedays']"); }
	
	// RISK MANAGEMENT
	public static CheckBox chkRiskMgmtSettings() { return new CheckBox("//td[text()='Send Login/Logout details to Risk Management system']/preceding-sibling::td/input[@type='checkbox']"); }
	// Risk Management Topic
	public static Link lnkRiskManagement() { return new Link("//a[text()='Risk Management']"); }
	// Positive Pay
	public static Link lnkPositivePay() { return new Link("link=Positive Pay"); }
	// Services
	public static Link lnkOnlineStatements() { return new Link("link=Online Statements"); }
	// Filter Events
	public static ListBox lstEvents() { return new ListBox("//select[@name='filterevents']"); }
	
	//////////////////////////
	// Balance Inquiry
	public static Link lnkBalanceInquiry() { return new Link("link=Balance Inquiry"); }
		//Check
		public static Link lnkCheck() { return new Link("link=Check"); }
		public static Link lnkAcctActivityPermissions() { return new Link("//a[text()='Account Activity Permissions']"); }	
			// View All Debits
			public static Link lnkViewAllDebits() {return new Link("//a[text()='View All Debits']"); }
			// View All Credits
			public static Link lnkViewAllCredits() {return new Link("//a[text()='View All Credits']"); }	
		//Paid Checks **
		public static Link lnkPaidChecks() {return new Link("//a[text()='Paid Checks']"); }
		//View Deposit Tickets
		public static Link lnkViewDepositTickets() {return new Link("//a[text()='View Deposit Tickets']"); }
		//View Deposited Items **
		public static Link lnkViewDepositedItems() {return new Link("//a[text()='View Deposited Items']"); }
		//View Stop Payment Requests **
		public static Link lnkViewStopPaymentRequests() {return new Link("//a[text()='View Stop Payment Requests']"); }
		//View Debit Memos **
		public static Link lnkViewDebitMemos() {return new Link("//a[text()='View Debit Memos']"); }
		//View OTC Checks **
		public static Link lnkViewOTCChecks() {return new Link("//a[text()='View OTC Checks']"); }
		//View Issues **
		public static Link lnkViewIssues() {return new Link("//a[text()='View Issues']"); }
		//View Voids **
		public static Link lnkViewVoids() {return new Link("//a[text()='View Voids']"); }
		//View Check Status **
		public static Link lnkViewCheckStatus() {return new Link("//a[text()='View Check Status']"); }
		//Loan Inquiry Permissions **
		public static Link lnkLoanInqPerm() {return new Link("//a[text()='Loan Inquiry Permissions']"); }
		//Transfer Permissions **
		public static Link lnkXferPerm() {return new Link("link=Transfers Permissions"); }
		
	//////////////////////////
	// Stop Payments
	// Place Stop
	public static CheckBox chkPlaceStop() {return new CheckBox("//td[contains(text(),'Place Stop')]/input[starts-with(@name,'setting')]"); }
	public static Link lnkReqSingleStops() { return new Link("link=Request Single Stops"); }
	public static Link lnkReqStopsRange() {return new Link("link=Request Stops based on Range"); }
	public static Link lnkReqMultiStops() { return new Link("link=Request Multiple Stops"); }
	
	//////////////////////////
	//Transfers
	public static Link lnkAcctXfer() { return new Link("link=Account Transfer"); }
	public static Link lnkLoanXferPerm() { return new Link("link=Loan Transfer Permission"); }
	/**
	 * Unlike the settings above, this input sits in the cell after the labelled cell, hence the
	 * following-sibling step instead of a child step.
	 */
	public static TextField tfHostItems() { return new TextField("//td[contains(text(),'Maximum number of items in host response')]/following-sibling::td/input"); }
	public static RadioButton rbQuickEntry() { return new RadioButton("//input[@value='QuickEntry']"); }
	public static Link lnkRecurringandFutureDated() { return new Link("//a[text()='Recurring and Future-Dated']");}
	public static Button btnSubmit() {return new Button("//a[text()='Submit']"); }

	//Permissions
	public static RadioButton rbPreviousDay() { return new RadioButton("//input[@value='PreviousBusinessDay']"); }
	/**
	 * Matches the input in the cell after the one containing Transaction Limit; starts-with on
	 * setting also accepts names without the underscore.
	 */
	public static TextField tfTransLimit() {return new TextField("//td[contains(text(),'Transaction Limit')]/following-sibling::td/input[starts-with(@name,'setting')]"); }
	public static RadioButton rbCurandPrevDay() { return new RadioButton("//input[@value='CurrentAndPreviousDays']"); }
	public static Button btnDone() {return new Button("//a[text()='Done']"); }

	public static Button btnReset() {return new Button("//a[text()='Reset']"); }
	
	//Right Section
	public static Link lnkFinancialInstitution() { return new Link("//div[@id='TopMenu']//a[contains(text(),'Financial Institution')]"); }
	public static TextField tfImport() { return new TextField("//td[contains(text(),'Maximum file size allowed for Import')]/input[starts-with(@name,'setting')]"); }
	public static TextField tfBrowserViewingSize() { return new TextField("//td[contains(text(),'Maximum size for direct browser viewing')]/input"); }
	/**
	 * Derives the submenu div id the same way as the Customer menu entries, from one past the
	 * first single quote to one before the first comma of the Financial Institution link's
	 * onmouseover text, so the quote must directly precede that comma.
	 */
	public static Link lnkFIEdit() {String sFinancialInstitutionMenu = SeleniumCore.getBrowser().getAttribute(lnkFinancialInstitution().sLocator+"/@onmouseover"); return new Link("//div[@id='"+sFinancialInstitutionMenu.substring(sFinancialInstitutionMenu.indexOf('\'')+1,sFinancialInstitutionMenu.indexOf(',')-1)+"']/div[text()='Edit']"); } 
	
	//Browse Link
	public static Link lnkEntitlements() { return new Link("//a[text()='Entitlements']"); }
	
	
	/** Entitlements - Edit Financial Institution page ***********************************************************************************/
	public static boolean exists()
	{
		// Returns false, after reporting through Log.errorHandler, whenever the header is missing
		// or its text differs from sPageHeader; it does not navigate.
		if (AdministrationUI.stPageHeader().exists() 
				&& AdministrationUI.stPageHeader().getText().equals(sPageHeader))
			return true;
		else
			{
			Log.errorHandler(sPageHeader+"did NOT load.");
			return false;
			}
	}
	
	// Open Edit Financial Institution (If you are on an Administration page)
	public static void open() throws Exception
	 {
		openEntitlements();
		// If the Financial Institution menu does not appear within the medium timeout, the method
		// does nothing further and raises nothing itself, so a caller needs exists afterwards to
		// learn whether the page opened.
		if (lnkFinancialInstitution().waitForExistence(Log.giAutomationMedTO))
		 {
			lnkFIEdit().click();
			// Waiting for the name field gives the page time to load; its boolean result is
			// ignored.
			tfFIName().waitForExistence(Log.giAutomationMedTO);
		 }
	 }
	
	// Open Edit Financial Institution on Host Administration (If you are on an Administration page)
	public static void openHost() throws Exception
	{
		// Same steps as open, except that the entry helper expects the Edit Host header instead.
		openHostEntitlements();
		if (lnkFinancialInstitution().waitForExistence(Log.giAutomationMedTO))
		 {
			lnkFIEdit().click();
			tfFIName().waitForExistence(Log.giAutomationMedTO);
		 }
	}
	
	public static void openEntitlements() throws Exception
	 {
		// Clicks Entitlements only when the link appears within the normal timeout; a missing link
		// is tolerated, and the header check below still runs.
		if (lnkEntitlements().waitForExistence(Log.giAutomationNormalTO))
		 { lnkEntitlements().click(); }
		
		// Reports only when a header does appear and its text differs; if no header shows within
		// the timeout, nothing is reported.
		if (AdministrationUI.stPageHeader().waitForExistence(Log.giAutomationNormalTO)
				&& !AdministrationUI.stPageHeader().getText().equals(sPageHeader))
		 { Log.errorHandler("Entitlements > Edit Financial Institution page did NOT open!"); } 
	 }
	// Open Entitlements on Host Administration
	public static void openHostEntitlements() throws Exception
	{
		if (lnkEntitlements().waitForExistence(Log.giAutomationNormalTO))
		 { lnkEntitlements().click(); }
		
		// Expects the literal header Edit Host rather than sPageHeader.
		if (AdministrationUI.stPageHeader().waitForExistence(Log.giAutomationNormalTO)
				&& !AdministrationUI.stPageHeader().getText().equals("Edit Host"))
		 { Log.errorHandler("Entitlements > Edit Host page did NOT open!"); } 
	}
	
 }
