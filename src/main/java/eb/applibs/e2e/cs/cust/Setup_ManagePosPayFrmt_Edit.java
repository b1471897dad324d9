/*
 * Supplies locators for the Positive Pay import-format edit form, which uses the same header text
 * as the add page but the Edit submenu. Each method returns a new widget per call, with XPath for
 * buttons and links and bare field names for text inputs. The F6 and F7 names appear here only
 * through tfUseStop, tfPayeeNameStop and the two check-memo Issue methods. open() stores header
 * and submenu in the shared static fields, then delegates to Setup_ImportFormat.open().
 */
package eb.applibs.e2e.cs.cust;

import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

/**
 * This class contains Locator Function Library specific to Setup_ManagePosPayFrmt_Edit.
 */

public class Setup_ManagePosPayFrmt_Edit extends Setup_ImportFormat{
	// Buttons / Links
	public static Button btnReset() { return new Button("//a[text()='Reset']"); }
	public static Button btnSubmit() { return new Button("//a[text()='Submit']"); }
	public static Button btnExpand() { return new Button("id=switch1"); }
	public static Link lnkFileInformation() { return new Link("//div[@id='content']//a[text()='File Information']"); }
	public static Link lnkSetDataParam() { return new Link("//div[@id='content']//a[text()='Set Data Parameters']"); }
	public static Link lnkHelp() { return new Link("//a[@id='help']"); }
	
	// Lists
	public static ListBox lstTransaction() { return new ListBox("//select[@name='transaction']"); }
	
	//Textfields
	public static TextField tfABANumberFieldOrder() { return new TextField("F1_Order"); }
	public static TextField tfABANumberFieldOrder2() { return new TextField("F1_SI"); }
	public static TextField tfABANumStop() { return new TextField("F1_EI"); }
		
	public static TextField tfAccountNumberFieldOrder() { return new TextField("F2_Order"); }
	public static TextField tfAccountNumberFieldOrder2() { return new TextField("F2_SI"); }
	public static TextField tfAccountNumberStop() { return new TextField("F2_EI"); }
	public static TextField tfAccountNumberForDefaultValue() { return new TextField("F2_FV"); }
	
	public static TextField tfSerialNumberFieldOrder() { return new TextField("F3_Order"); }
	public static TextField tfSerialNumberFieldOrder2() { return new TextField("F3_SI"); }
	public static TextField tfSerialNumberStop() { return new TextField("F3_EI"); }
	public static TextField tfSerialNumberForDefaultValue() { return new TextField("F3_FV"); }
	
	public static TextField tfIssueAmountFieldOrder() { return new TextField("F4_Order"); }
	public static TextField tfIssueAmountFieldOrder2() { return new TextField("F4_SI"); }
	public static TextField tfIssueAmountStop() { return new TextField("F4_EI"); }
	
	public static TextField tfIssueDateFieldOrder() { return new TextField("F5_Order"); }
	public static TextField tfIssueDateFieldOrder2() { return new TextField("F5_SI"); }
	public static TextField tfIssueDateStop() { return new TextField("F5_EI"); }
	
	public static TextField tfUseStop() { return new TextField("F6_EI"); }
	public static TextField tfPayeeNameStop() { return new TextField("F7_EI"); }
	
	public static TextField tfCheckMemoFieldOrder() { return new TextField("F8_Order"); }
	public static TextField tfCheckMemoFieldOrder2() { return new TextField("F8_SI"); }
	public static TextField tfCheckMemoStop() { return new TextField("F8_EI"); }
	/**
	 * The check-memo Issue variants use F7_Order and F7_SI rather than the F8 names, the same
	 * prefix as tfPayeeNameStop.
	 */
	public static TextField tfCheckMemoFieldOrderForTransactionTypeIssue() { return new TextField("F7_Order"); }
	public static TextField tfCheckMemoFieldOrderForTransactionTypeIssue2() { return new TextField("F7_SI"); }
	
	//StaticText
	public static StaticText stFormatAddSuccessful() { return new StaticText("Format added successfully."); }
	public static StaticText stFormatEditSuccessful() { return new StaticText("Format edited successfully."); }

	public static StaticText stShowingResult() { return new StaticText("//div[@id='innerpagination']/div[contains(text(),'Results 1')]"); }
	
	/**
	 * Initializes this class.
	 */
	public static void init() {
		// Only sSubmenu differs from the add page's init; sPageSubHeader is left as whatever an
		// earlier init set.
		sPageHeader = "Manage Positive Pay Import Formats";
		sSubmenu = "Edit";
	}
	
	/**
	 * Opens this page.
	 * 
	 * @throws Exception if this page could not be found.
	 */
	public static void open() throws Exception {
		// init runs first so the shared static fields hold this page's values when the base open
		// runs, not those of whichever page was initialised last.
		init();
		Setup_ImportFormat.open();
	}
}
