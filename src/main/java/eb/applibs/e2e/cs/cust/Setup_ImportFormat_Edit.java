/*
 * Supplies locators and two result-table checks for the search page used to pick an import format
 * to edit. Each method builds a new widget per call. The checks report whether any results row has
 * the exact given text in a fixed column. open() sets the shared static page fields, including the
 * sub-header, before calling Setup_ImportFormat.open().
 */
package eb.applibs.e2e.cs.cust;

import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.Table;
import core.webwidgets.TextField;

/**
 * This class contains Locator Function Library specific to Setup_ImportFormat_Edit.
 */

public class Setup_ImportFormat_Edit extends Setup_ImportFormat {

	// Buttons / Links
	public static Button btnSubmit() { return new Button("//a[text()='Submit']"); }
	public static Button btnSearch() { return new Button("//a[text()='Search']"); }
	public static Table tblFormats() { return new Table("//table[@id='table-1']"); }
	public static Link lnkFormatNameForFirstComponentInSearchResult() { 
		// Refers to no element until a search has returned at least one body row.
		return new Link("//div[@id='content']/table//tbody/tr[1]/td/a"); 
	}
	public static boolean isTransactionTypeExistInResultTable(String strTransactionType) { 
		// Column 6 must equal the text exactly, not contain it; a value holding a single quote
		// would close the XPath string literal early, so callers must pass text without one.
		StaticText stText = new StaticText("//div[@id='content']/table//tbody/tr/td[6][text()='" + strTransactionType + "']");
		return stText.isElementPresent(); 
	}
	public static boolean isFormatTypeExistInResultTable(String strFormatType) { 
		StaticText stText = new StaticText("//div[@id='content']/table//tbody/tr/td[4][text()='" + strFormatType + "']");
		return stText.isElementPresent(); 
	}

	
	//TextFields
	public static TextField tfFormatName() {return new TextField("templatename");}
	public static TextField tfIssueDateFieldOrder() { return new TextField("F5_Order"); }

	//StaticText
	public static StaticText stFormatName() {
		StaticText stText = new StaticText("//div[@class='formContainer']//label[contains(text(),'Format Name')]/following-sibling::span"); 
		return stText;
	}	
	/**
	 * Matches any status span regardless of its text.
	 */
	public static StaticText stFormatEditSuccessful() { return new StaticText("//div[@id='status']/span"); }

	//RadioButtons
	public static RadioButton rdFixedWidth() { 
		RadioButton rdFixedWidth = new RadioButton("//input[@value='Fixed Width']"); 
		return rdFixedWidth;
	}
	public static RadioButton rdDelimited() { 
		RadioButton rdDelimited = new RadioButton("//input[@value='Delimited']"); 
		return rdDelimited;
	}

	// Lists
	public static ListBox lstTransaction() { return new ListBox("//select[@name='transaction']"); }

	/**
	 * Initializes this class.
	 */
	public static void init() {
		sPageHeader = "Search Formats";
		sPageSubHeader = "Use the search below to find the format you wish to edit.";
		sSubmenu = "Edit";
	}

	/**
	 * Opens this page.
	 * 
	 * @throws Exception if this page could not be found.
	 */
	public static void open() throws Exception {
		init();
		Setup_ImportFormat.open();
	}
}
