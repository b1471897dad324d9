/*
 * Page object and setting routines for the bank's Wire Services settings screen. Locator factories
 * return new wrappers on each call, and several splice a caller-supplied label or application name
 * into the XPath. The three select methods share one pattern: compare each wanted value with what
 * the page shows, change only the controls that differ, raise a local flag, click
 * PaymentsAndReportingUI's Save only when the flag is set, then wait for the 'Bank settings saved'
 * text. They assume the page is already showing, so open runs first; it goes through the Setup
 * menu when the Wire Services link is missing and asserts the page title.
 */
package eb.applibs.e2e.common;

import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.common.NavigationMenu;

import org.junit.Assert;

public class BS_WireServices {
	
	// Page Header
		public static String sPHWireServices = "Bank Settings (Wire Services)";
			
		//List Box
		public static ListBox lstRequireTokenAuthentication() {return new ListBox("name=RequireTASetting");}
		/**
		 * Targets a hidden input named REQACHOOBAWR, while the next factory targets a select
		 * element with the same name.
		 */
		public static ListBox lstRequireOutOfBandAuthentication(){return new ListBox("//input[@name='REQACHOOBAWR'and @type='hidden']");}
		public static ListBox lstRequireOutOfBandAuth(){return new ListBox("//select[@name='REQACHOOBAWR']");}
		public static ListBox lstRequireTmplAppr(){return new ListBox("name=RequireTmplAppr");}
		public static ListBox lstEdtrCantAppr(){return new ListBox("name=EdtrCantAppr");}
		public static ListBox lstsWireAppPolicy(){return new ListBox("name=custCanSetupWapPolicy_BankSetting_Form");}
		
		//-Text Field
		public static TextField tfMaxTxnBatchWire (){return new TextField ("//input[@name='MaxTrxnsInBatch']");}
		public static TextField tfMaxNumRecsInView (){return new TextField ("//input[@name='MaxPaginationRowsPerPage']");}
		public static TextField tfWireDataRetention(){return new TextField("//input[@name='Wire_Data_Retention']");}
		public static TextField tfWireReportRetention(){return new TextField("//input[@name='Wire_Report_Retention']");}
		public static TextField tfWireRolloverRetention(){return new TextField("//input[@name='Wire_Rollover_Retention']");}
		/**
		 * The index is appended to the field name, so tfValueDateLimit(2) locates the input named
		 * ValueDateLimit_2.
		 */
		public static TextField tfValueDateLimit(int i){return new TextField("//input[@name='ValueDateLimit_"+i+"']");}
		public static TextField tfNumberofWiresPerPage(){return new TextField("//input[@name='PaginationRowsPerPage']");}
		public static TextField tfRequireContractNumberOver(){return new TextField ("//input[@name='RequireContractNumberOver']");}
		
		//-StaticText
		public static StaticText stCountWireApplications(){return new StaticText("//p[text()='Wire Applications']/following-sibling::table//input[@type='checkbox' and starts-with(@name,'App')]");}
		public static StaticText stCountWireApprovalRequired(){return new StaticText("//p[text()='Wire Applications']/following-sibling::table//select[contains(@name,'ApprovalLevel')]");}
		public static StaticText stWireApprovalRequired(){return new StaticText("//p[text()='Wire Applications']/following-sibling::table//select[contains(@name,'ApprovalLevel')]");}
		
		//-TextField
		public static TextField tfBankPin(){return new TextField("//input[@name='BankPin']");}
		
		//-CheckBox
		public static CheckBox chkTestModeforWireRiskManagement(){return new CheckBox("//input[@name='Test Mode for Wire Risk Management']");}
		public static CheckBox chkTestKeyRequired(){return new CheckBox("//input[@name='TestKeyRequired']");}
		
		//-RadioButton
		public static RadioButton rbApprove(){return new RadioButton("//input[@type='radio' and @name='WireRiskMgmtDefaultDecision' and @value='0']");}
		public static RadioButton rbReject(){return new RadioButton("//input[@type='radio' and @name='WireRiskMgmtDefaultDecision' and @value='1']");}
		
		//-Button
		public static Button btnSave() {return new Button("//input[@value ='Save' and @type ='button']");}
		
		//-LInks
		public static Link lnkWireServices(){return new Link("//div[text()='Wire Services']");}
		
		//-CheckBox
		public static CheckBox chkWireOptionsCheckbox(String sOptionLabe){return new CheckBox("//td[(text()= '"+sOptionLabe+"')]/preceding-sibling::td/input[@type='checkbox']");}
		
		//-StaticText
		public static StaticText stInfoSaved(){return new StaticText("//td[contains(text(),'Bank settings saved')]");}
		
		//-CheckBox 
		public static CheckBox chkWireApplictaions(String sApplicationName){return new CheckBox("//td/input[@value='"+sApplicationName+"']/../preceding-sibling::td/input");}
		
		//-ListBox
		public static ListBox lstWireApprovalRequired(String sApplicationName) {return new ListBox("//td/input[@value='"+sApplicationName+"']/../following-sibling::td/select[contains(@name,'ApprovalLevel')]");}
		public static ListBox lstWireApprovaloptionAvailable(String sApplicationName) {return new ListBox("//td/input[@value='"+sApplicationName+"']/../following-sibling::td/select[contains(@name,'ApprovalLevel')]//option");}
		public static ListBox lstWireBllingGroup(String sApplicationName) {return new ListBox("//td/input[@value='"+sApplicationName+"']/../following-sibling::td/select[contains(@name,'GroupCode')]");}

		//-text Field
		public static TextField tfWireXferEmailAddr() {return new TextField("//input[@name='Send_Address']");}
		public static TextField tfWireXferIntlEmailAddr() {return new TextField("//input[@name='Intl_Send_Address']");}
		
		
	
	//-Methods
		
		/**
		 * Sets the Wire Security checkboxes and the token authentication option, saving if anything changed.
		 *
		 * @param lsWireSecurity
		 * @param sRequireTokenAuthenticationAtReleaseIs
		 */
	public static void selectWireSecurity(String[][] lsWireSecurity, String sRequireTokenAuthenticationAtReleaseIs) {
		// Set by any click, selection or text change. It alone decides whether Save is clicked, so
		// an unchanged page is not submitted again.
		boolean bstatus = false;
		if(lsWireSecurity.length > 0) {
			for(int i= 0; i<lsWireSecurity.length; i++) {
				// Each row is {checkbox label, status}. Only 'UnCheck', in any letter case, clears
				// a box; any other status, such as 'Check', leaves the box checked.
				String wireSecurity = lsWireSecurity[i][0];
				String wireSecurityCheckBoxStatus = lsWireSecurity[i][1];
				if ("UnCheck".equalsIgnoreCase(wireSecurityCheckBoxStatus)) {
					// The current state is read before clicking, so a box that already matches the
					// wanted state is left alone.
					if (chkWireOptionsCheckbox(wireSecurity).ischecked()) { 
						chkWireOptionsCheckbox(wireSecurity).click();
						bstatus = true;
					}
				}else if (!chkWireOptionsCheckbox(wireSecurity).ischecked()) {
					chkWireOptionsCheckbox(wireSecurity).click();
					bstatus = true;
				}
			}	
		}
		// The dropdown's current label is read through the Selenium API and compared ignoring
		// case. A null argument throws NullPointerException here.
		if (!sRequireTokenAuthenticationAtReleaseIs.equalsIgnoreCase(SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(lstRequireTokenAuthentication().sLocator))) {
			lstRequireTokenAuthentication().select(sRequireTokenAuthenticationAtReleaseIs);
			bstatus = true;
		}
		if (bstatus) {
			// Save comes from PaymentsAndReportingUI, not from this class's btnSave. The
			// confirmation text must appear within the long timeout and be visible; otherwise
			// Log.errorHandler reports the failure.
			PaymentsAndReportingUI.btnSave().click();
			if (stInfoSaved().waitForExistence(Log.giAutomationLongTO) && stInfoSaved().isVisible()) {
				Log.logScriptInfo("The Wire Security are saved");
			}else {
				Log.errorHandler("The Wire Security are not saved.");				
			}
		}else {
			Log.logScriptInfo("The Wire Security are already saved with the Default Values..");
		}
	}	
		
	/**
	 * selectWireOptions
	 * @param lsWireOptions
	 */
	public static void selectWireOptions(String[][] lsWireOptions, String sRequireContractNumberOver, String sBankPin) {
		// Uses the same checkbox rows and change flag as selectWireSecurity, and adds two text
		// fields that are compared before they are written.
		boolean bstatus = false;
		if (lsWireOptions.length > 0 )  {
		for(int i= 0; i<lsWireOptions.length; i++) {
			String wireOptions = lsWireOptions[i][0];
			String wireOptionCheckBoxStatus = lsWireOptions[i][1];
			if ("UnCheck".equalsIgnoreCase(wireOptionCheckBoxStatus)) {
				if (chkWireOptionsCheckbox(wireOptions).ischecked()) { 
					chkWireOptionsCheckbox(wireOptions).click();
					bstatus = true;
				}
			}else if (!chkWireOptionsCheckbox(wireOptions).ischecked()) {
				chkWireOptionsCheckbox(wireOptions).click();
				bstatus = true;
			}		
		}	
	}
	// The field is rewritten only when its text differs ignoring case. For example, '5000' on the
	// page and '5000' wanted leaves the field and the flag untouched.
	if (!sRequireContractNumberOver.equalsIgnoreCase(tfRequireContractNumberOver().getText().toString())) {
	tfRequireContractNumberOver().setText(sRequireContractNumberOver);
	bstatus = true;	
	}
	// The bank PIN follows the same compare-then-set rule, and any rewrite forces a save.
	if(!sBankPin.equalsIgnoreCase(tfBankPin().getText().toString())) {
		tfBankPin().setText(sBankPin);
		bstatus = true;
	}
	if (bstatus) {
		PaymentsAndReportingUI.btnSave().click();
		if (stInfoSaved().waitForExistence(Log.giAutomationLongTO) && stInfoSaved().isVisible()) {
			Log.logScriptInfo("The Wire Options are saved");
		}else {
			Log.errorHandler("The Wire Options are not saved.");				
		}	
	}else {
		Log.logScriptInfo("The Wire Options are already saved with the Default Values..");
		}	
	}
	
	
	/**
	 *Select  Checkbox,  AprrovalRequired, BillingCodeGroup
	 * @param lsWireApplications
	 */
public static void selectWireApplications(String [][] lsWireApplications) {
	boolean bstatus = false;
	if(lsWireApplications.length > 0 ) {
		for (int i = 0 ; i < lsWireApplications.length; i++) {
			// Each row is {application name, approval label, billing group label}. A row with
			// fewer than three entries throws ArrayIndexOutOfBoundsException.
			String wireApplication = lsWireApplications[i][0];
			String wireApprovalsRequired = lsWireApplications[i][1];
			String wireBillingCodeGroup = lsWireApplications[i][2]; 
			// Applications are only ever checked here, never unchecked, so an application absent
			// from the array keeps its current state.
			if(!chkWireApplictaions(wireApplication).ischecked()) {
				chkWireApplictaions(wireApplication).click();
				bstatus = true;
			}
			// Each select is compared by its visible label before selecting. For example, wanting
			// 'Two' while 'Two' is shown leaves bstatus unchanged.
			if (!wireApprovalsRequired.equalsIgnoreCase(SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(lstWireApprovalRequired(wireApplication).sLocator))) {
				lstWireApprovalRequired(wireApplication).select(wireApprovalsRequired);
				bstatus = true;
			}
			if (! wireBillingCodeGroup.equalsIgnoreCase(SeleniumCore.getBrowser().getSeleniumAPI().getSelectedLabel(lstWireBllingGroup(wireApplication).sLocator))) {
				lstWireBllingGroup(wireApplication).select(wireBillingCodeGroup);
				bstatus = true;
			}
			}
		// The save step sits inside the length check, so an empty array logs nothing at all. The
		// other two routines still log their already-saved message in that case.
		if (bstatus) {
			PaymentsAndReportingUI.btnSave().click();
			if (stInfoSaved().waitForExistence(Log.giAutomationLongTO) && stInfoSaved().isVisible()) {
				Log.logScriptInfo("The Wire applications are saved with the Required Approvals and Billing codes Groups.");
			}else {
				Log.errorHandler("The Wire applications are not saved  with the Required Approvals and Billing codes Groups.");				
			}	
		}else {
			Log.logScriptInfo("The Wire applications are already saved with the Required Approvals and Billing codes Groups.");
			}	
		}
	}
	
	
	/**
	 * Method verifies that the Wire Settings page exists
	 */
	
public static boolean exists() throws Exception {
		
		// Returns true only when the title exists and its text equals sPHWireServices exactly,
		// including letter case.
		if (stPageTitle().exists() && stPageTitle().getText().equals(sPHWireServices)) return true;
		return false;
	}

	/**
	 * The XPath union matches either the customTitle div under the header or a td with class
	 * navbar, whichever the page has.
	 */
	public static StaticText stPageTitle() {
		return new StaticText("//div[@id='header']/div[@id='customTitle']"+
					" | //td[@class='navbar']");
	}


	/**
	 * Method routes to Wire Services page
	 */
	public static void open() throws Exception {
		// A short wait for the Wire Services link decides whether menu navigation is needed at
		// all.
		if (!BS_WireServices.lnkWireServices().waitForExistence(Log.giAutomationShortTO)) {
			// This if has no braces, so only the Payments and Reporting block depends on Setup
			// being missing. The Setup click and SystemSettings.exists run whenever the Wire
			// Services link was absent.
			if(!NavigationMenu.lnkSetup().exists())
				if(PaymentsAndReportingUI.lnkPaymentsAndReportingTab().waitForExistence(Log.giAutomationMedTO)) {
					PaymentsAndReportingUI.open();
					PaymentsAndReportingUI.exists();
				}
			NavigationMenu.lnkSetup().click();
			SystemSettings.exists();
		}	
		// After the click, waiting for the Wire Data Retention field gives the form time to load
		// before the title assertion.
		BS_WireServices.lnkWireServices().click();
		BS_WireServices.tfWireDataRetention().waitForExistence(Log.giAutomationMedTO);
		// The test fails if the page title does not appear within the long timeout or does not
		// read sPHWireServices.
		Assert.assertTrue(Log.altVerify(true, stPageTitle().waitForExistence(Log.giAutomationLongTO) && exists(), "Bank settings Wire ServicesPage exists")); 
	}

}
