package eb.applibs.e2e.cs.cust;

import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.ListBox;
import core.webwidgets.TextField;

import eb.applibs.common.NavigationMenu;
import eb.applibs.common.TopMenu;

/**
 * To represent 'Exceptions' page under 'Positive Pay' in customer UI
 * */
public class PosPay_Exceptions extends PositivePay {
	/** String to store the page header- Exceptions */
	public static String sPageHeader = "View Exceptions";
	
	/**Defines the 'Action' list box widget.
	 * @return ListBox
	 */
	public static ListBox lstAction() {
		// Matches every row's action list; use lstAction(int) for one row.
		return new ListBox("//select[contains(@name,'ACTION_')]");
	}
	
	/**
	 * Defines the 'Action' <row number> list box widget.
	 * @param iRowNum - row number of the list box
	 * @return ListBox
	 */
	public static ListBox lstAction(int iRowNum) {
		// iRowNum is a 1-based XPath position within the tbody, and the list must sit in the ninth
		// cell. A value of 0 matches nothing.
		return new ListBox("//table[@id='table-1']//tbody/tr[" + iRowNum + "]/td[9]/SELECT");
	}
	
	/** Defines the 'Prompt for payee when paying accounts' CheckBox widget */
	public static CheckBox chkPromptForPay() {
		// Bare identifier, matched by id or name.
		return new CheckBox("selectpwi");
	}
	
	/** Defines the 'Payee' TextField widget in view exception page */
	public static TextField tfPayee() {
		return new TextField("//input[@type='text' and contains(@name,'payee')]");
	}
	
	/** Defines the 'Submit' Button widget */
	public static Button btnSubmit() {
		return new Button("//input[@value='Submit']");
	}
	
	/** Button widget to Submit Exception Decisions */	
	public static Button btnSubmitExecDecsn() {
		return new Button("//a[text()='Submit Exception Decisions']");
	}
	
	public static boolean exists(){
		// Verify if page is accessed
		if( stPageTitle().exists() &&
				stPageTitle().getText().equals(sPageHeader)){
			return true;
		}else{
			return false;
		}
	} // exists()
	
	public static void open() throws Exception {
		// When the page is already open, navigation is skipped but the wait below still runs.
		if(!exists()) {
			if(TopMenu.lnkExceptions().exists()) {
				TopMenu.lnkExceptions().click();
			}else if (NavigationMenu.lnkPositivePay().exists()) {
				// On the Positive Pay fallback, the Exceptions link is clicked once Positive Pay
				// has opened.
				PositivePay.open();
				TopMenu.lnkExceptions().click();
			}else {
				throw new Exception("Positive Pay link was NOT found.");
			}
		}
		
		// 'Wait' on the page - Validate if 'Exceptions' page has opened
		if(!stPageTitle().waitForExistence(Log.giAutomationLongTO)) {
			Log.errorHandler("Page " + sPageHeader + " did NOT open" +
					" after clicking. Waited " + Log.giAutomationLongTO + "seconds.");
		}else {
			Log.logScriptInfo("Navigate to " + sPageHeader + " page.");
		}
	} // open()
	
}
