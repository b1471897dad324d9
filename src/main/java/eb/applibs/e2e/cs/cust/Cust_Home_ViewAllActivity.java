/*
 * Page object for the View All Activity page: each static factory builds a new widget from an
 * XPath locator, and exists() confirms the page by matching the shared administration header
 * against sPageHeader.
 */
package eb.applibs.e2e.cs.cust;

import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;

import eb.applibs.e2e.cs.common.AdministrationUI;

public class Cust_Home_ViewAllActivity {
	public static String sPageHeader = "View All Activity";
	
	public static ListBox lstAcctNumber() {
		return new ListBox("//select[@id='AcctInfo']");
	}
	
	public static ListBox lstInqType() {
		return new ListBox("//select[@id='TrnType']");
	}
	
	public static RadioButton rbRange() {
		return new RadioButton("//input[@id='rangeDates']");
	}
	
	/**
	 * Returns true only when the header is present and its text equals sPageHeader exactly; the &&
	 * short-circuit reads the text only after exists() succeeds.
	 */
	public static boolean exists() throws Exception{
		// Verify if page is accessed
		if(AdministrationUI.stPageHeader().exists() &&
				AdministrationUI.stPageHeader().getText().equals(sPageHeader)){
			return true;
		}else{
			return false;
		}
	} // exists()
}
