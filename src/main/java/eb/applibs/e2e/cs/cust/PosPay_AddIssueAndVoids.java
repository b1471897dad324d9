package eb.applibs.e2e.cs.cust;

import core.webwidgets.Button;
import core.webwidgets.ListBox;
import core.webwidgets.TextField;

/**
 * To represent 'Add Issues and Voids' page under 'Issue Maintenance' in customer UI
 * */
public class PosPay_AddIssueAndVoids extends IssueMaintenance {	
	
	/** This function returns the serial number textbox widget 1*/
	public static TextField tfSerialNumber1() {
		// Unprefixed locators like "SerNo1" resolve by identifier, id first then name. The form
		// has four entry rows. The suffix 1 to 4 is the row, shared by the serial, account,
		// amount, date and action fields.
		return new TextField("SerNo1");
	}
	
	/** This function returns the serial number textbox widget 2*/
	public static TextField tfSerialNumber2() {
		return new TextField("SerNo2");
	}
	
	/** This function returns the serial number textbox widget 3*/
	public static TextField tfSerialNumber3() {
		return new TextField("SerNo3");
	}
	
	/** This function returns the serial number textbox widget 4*/
	public static TextField tfSerialNumber4() {
		return new TextField("SerNo4");
	}
	
	/** This function returns the Account Number listbox widget 1*/
	public static ListBox lstAccountNo1() {
		// Account and action lists are found by name attribute through XPath, while the text
		// fields use a bare identifier.
		return new ListBox("//select[@name='AcctInfo1']");
	}
	
	/** This function returns the Account Number listbox widget 2*/
	public static ListBox lstAccountNo2() {
		return new ListBox("//select[@name='AcctInfo2']");
	}
	
	/** This function returns the Account Number listbox widget 3*/
	public static ListBox lstAccountNo3() {
		return new ListBox("//select[@name='AcctInfo3']");
	}
	
	/** This function returns the Account Number listbox widget 4*/
	public static ListBox lstAccountNo4() {
		return new ListBox("//select[@name='AcctInfo4']");
	}
	
	/** This function returns the amount textbox widget 1*/
	public static TextField tfAmount1() {
		return new TextField("Amount1");
	}
	
	/** This function returns the amount textbox widget 2*/
	public static TextField tfAmount2() {
		return new TextField("Amount2");
	}
	
	/** This function returns the amount textbox widget 3*/
	public static TextField tfAmount3() {
		return new TextField("Amount3");
	}
	
	/** This function returns the amount textbox widget 4*/
	public static TextField tfAmount4() {
		return new TextField("Amount4");
	}
	
	/** This function returns the date textbox widget 1*/
	public static TextField tfIssueDate1() {
		return new TextField("Date1");
	}
	
	/** This function returns the date textbox widget 2*/
	public static TextField tfIssueDate2() {
		return new TextField("Date2");
	}
	
	/** This function returns the date textbox widget 3*/
	public static TextField tfIssueDate3() {
		return new TextField("Date3");
	}
	
	/** This function returns the date textbox widget 4*/
	public static TextField tfIssueDate4() {
		return new TextField("Date4");
	}
	
	/** This function returns the action listbox widget 1*/
	public static ListBox lstAction1() {
		return new ListBox("//select[@name='Action1']");
	}
	
	/** This function returns the action listbox widget 2*/
	public static ListBox lstAction2() {
		return new ListBox("//select[@name='Action2']");
	}
	
	/** This function returns the action listbox widget 3*/
	public static ListBox lstAction3() {
		return new ListBox("//select[@name='Action3']");
	}
	
	/** This function returns the action listbox widget 4*/
	public static ListBox lstAction4() {
		return new ListBox("//select[@name='Action4']");
	}
	
	/**
	 * Defines the 'Submit Issues/Voids' button widget.
	 * @return Button
	 */
	public static Button btnSubmitIssueAndVoid() {
		return new Button("//a[text()='Submit Issues/Voids']");
	}
	
	/**
	 * Function to initialize page header and submenu variables
	 * @return void
	 */
	public static void init(){
		// Assigns the static header and submenu inherited from IssueMaintenance, which every Issue
		// Maintenance page shares. The last init called wins.
		sPageHeader = "Add Issues and Voids";
		sSubmenu = "Add Issues/Voids";
	} // init()
	
	/**
	 * Function to open 'Add Issues and Voids' page
	 * @return void
	 * @throws Exception
	 */
	public static void open() throws Exception {
		// init must run first, since IssueMaintenance.open reads sPageHeader and sSubmenu to find
		// the submenu and check the page. Calling IssueMaintenance.open alone reuses whatever
		// values were set last.
		init();
		IssueMaintenance.open();
	} // open()
}
