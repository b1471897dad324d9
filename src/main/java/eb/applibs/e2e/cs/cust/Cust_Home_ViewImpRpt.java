package eb.applibs.e2e.cs.cust;

import core.webwidgets.Button;
import core.webwidgets.StaticText;

import eb.applibs.e2e.cs.common.AdministrationUI;

/**
 * To represent locators for "View Import Report" page 
 * under the tab 'Home' in Customer Services application of Customer 
 * */
public class Cust_Home_ViewImpRpt {
	/** String to store the page header */
	public static String sPageHeader = "View Import Report";
	
	/**
	 * Function to return the Static Text widget for Organization Id
	 * @param sCustOrgId String representing the Customer organization ID
	 * */
	public static StaticText stOrgId(String sCustOrgId) {
		// The organization ID goes inside single quotes in the XPath. It must match the span text
		// exactly and must not contain an apostrophe.
		return new StaticText("//label[contains(text(),'Organization ID:')]/following-sibling::span[text()='" + sCustOrgId + "']");
	}
	
	/**
	 * Function to return the Static Text widget for date
	 * @param sDate Date
	 * @return Static Text Widget
	 * */
	public static StaticText stRptDt(String sDate) {
		// Same rule as stOrgId: sDate must be in the exact form the page shows, with no
		// apostrophe.
		return new StaticText("//label[contains(text(),'Report Date:')]/following-sibling::span[text()='" + sDate + "']");
	}
	
	/**
	 * Function to return the Static Text widget for Total records not Imported
	 * @return Static Text Widget
	 * */
	public static StaticText stTotalRecordsNotImported() {
		// following-sibling::span[1] takes only the first span after the caption, which holds the
		// value.
		return new StaticText("//span[contains(text(),'Total Records Not Imported:')]/following-sibling::span[1]");
	}
	
	/**
	 * Function to return the Static Text widget for Total Records in the file
	 * @return Static Text Widget
	 * */
	public static StaticText stTotalRecordsinFile() {
		return new StaticText("//span[contains(text(),'Total Records in File')]/following-sibling::span[1]");
	}
	
	/**
	 * Function to return the Static Text widget for Total number of Records Imported
	 * @return Static Text Widget
	 * */
	public static StaticText stTotalRecordsImported() {
		return new StaticText("//span[contains(text(),'Total Records Imported')]/following-sibling::span[1]");
	}
	
	/**
	 * Function to return the Static Text widget for Import Status
	 * */
	public static StaticText stImportStatus() {
		// Unlike the totals above, this one is anchored on a label, not a span.
		return new StaticText("//label[contains(text(),'Import Status:')]/following-sibling::span[1]");
	}
	
	/**
	 * Function to return the Static Text widget for Amount
	 * @return Static Text Widget
	 * */
	public static StaticText stAmount() {
		return new StaticText("//span[contains(text(),'Total File Amount:')]/following-sibling::span[1]");
	}
	
	/**
	 * Function to return the Button Done
	 * */
	public static Button btnDone() {
		return new Button("//a[text()='Done']");
	}
	
	/**
	 * Function to validate the page
	 * @return boolean - true if page found, else false
	 * @throws Exception
	 */
	public static boolean exists() throws Exception{
		// Verify if page is accessed
		if(AdministrationUI.stPageHeader().exists() &&
				AdministrationUI.stPageHeader().getText().equals(sPageHeader)){
			// Exact, case-sensitive match against the shared page header.
			return true;
		}else{
			return false;
		}
	} // exists()
}
