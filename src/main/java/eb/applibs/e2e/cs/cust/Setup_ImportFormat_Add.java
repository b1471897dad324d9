/*
 * Supplies locators for the add-format page of the import-format setup. Each static method builds
 * a new widget on every call, so nothing is cached and each lookup finds the page as it is when
 * used. The numbered text fields share a naming scheme: a prefix F1 to F8 or G2 to G4, then a
 * suffix Order, SI, EI or FV. Several methods below reach the same input. open() first writes this
 * page's header and submenu into the static fields inherited from Setup_ImportFormat, then hands
 * off to that class's open().
 */
package eb.applibs.e2e.cs.cust;

import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

/**
 * This class contains Locator Function Library specific to Setup_ImportFormat_Add.
 */

public class Setup_ImportFormat_Add extends Setup_ImportFormat{
	// Buttons / Links
	public static Button btnReset() { return new Button("//a[text()='Reset']"); }
	public static Button btnSubmit() { return new Button("//a[text()='Submit']"); }
	public static Button btnContinue() { return new Button("//a[text()='Continue']"); }
	/**
	 * Uses an id= prefixed locator rather than XPath, matching the element whose id is switch1.
	 */
	public static Button btnExpand() { return new Button("id=switch1"); }
	/**
	 * Both section links are scoped to the content div, so links with the same text elsewhere on
	 * the page are not matched.
	 */
	public static Link lnkFileInformation() { return new Link("//div[@id='content']//a[text()='File Information']"); }
	public static Link lnkSetDataParam() { return new Link("//div[@id='content']//a[text()='Set Data Parameters']"); }
	public static Link lnkHelp() { return new Link("//a[@id='help']"); }
	
	// Lists
	public static ListBox lstTransaction() { return new ListBox("//select[@name='transaction']"); }
	
	// Radio Buttons
	public static RadioButton rdFixedWidth() { return new RadioButton("//input[@value='Fixed Width' and @type='radio' and @name='formattype']"); }
	/**
	 * Value, type and the formattype group name must all match, as with rdFixedWidth, so only the
	 * format-type radio with this value is picked.
	 */
	public static RadioButton rdDelimited() { return new RadioButton("//input[@value='Delimited' and @type='radio' and @name='formattype']"); }
	
	//Textfields
	public static TextField tfFormatName() { return new TextField("templatename"); }
	/**
	 * From here the text fields pass bare field names instead of XPath expressions.
	 */
	public static TextField tfDeactivationDate() { return new TextField("date2"); }
	public static TextField tfDescription() { return new TextField("templatedesc"); }
	public static TextField tfIssueIndicator() { return new TextField("G2_FV"); }
	public static TextField tfVoidIndicator() { return new TextField("G3_FV"); }
	public static TextField tfRecordLength() { return new TextField("G4_FV"); }
	/**
	 * Uses G2_FV, the same name as tfIssueIndicator, so both methods act on one input.
	 */
	public static TextField tfRecordLength2() { return new TextField("G2_FV"); }
	
	/**
	 * The three record-indicator methods use the F1 names that the ABA number methods below also
	 * use, so either group reaches the same inputs.
	 */
	public static TextField tfRecordIndicatorFieldOrder() { return new TextField("F1_Order"); }
	public static TextField tfRecordIndicatorField1() { return new TextField("F1_SI"); }
	public static TextField tfRecordIndicatorField2() { return new TextField("F1_EI"); }
	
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
	
	public static TextField tfUseFieldOrder() { return new TextField("F6_Order"); }
	public static TextField tfUseFieldOrder2() { return new TextField("F6_SI"); }
	public static TextField tfUseStop() { return new TextField("F6_EI"); }
	
	public static TextField tfPayeeNameFieldOrder() { return new TextField("F7_Order"); }
	public static TextField tfPayeeNameFieldOrder2() { return new TextField("F7_SI"); }
	public static TextField tfPayeeNameStop() { return new TextField("F7_EI"); }
	/**
	 * These use the F6 names shared with tfUseFieldOrder and tfUseFieldOrder2, not the F7 names of
	 * the payee-name methods above.
	 */
	public static TextField tfPayeeNameFieldOrderForTransactionTypeIssueAndView() { return new TextField("F6_Order"); }
	public static TextField tfPayeeNameFieldOrderForTransactionTypeIssueAndView2() { return new TextField("F6_SI"); }
	
	public static TextField tfCheckMemoFieldOrder() { return new TextField("F8_Order"); }
	public static TextField tfCheckMemoFieldOrder2() { return new TextField("F8_SI"); }
	public static TextField tfCheckMemoStop() { return new TextField("F8_EI"); }
	/**
	 * Likewise these use the F7 names, shared with the payee-name methods, instead of F8.
	 */
	public static TextField tfCheckMemoFieldOrderForTransactionTypeIssue() { return new TextField("F7_Order"); }
	public static TextField tfCheckMemoFieldOrderForTransactionTypeIssue2() { return new TextField("F7_SI"); }
	
	//StaticText
	public static StaticText stFormatAddSuccessful() { return new StaticText("//div[@id='status']/span"); }
	/**
	 * Matches only a status span whose text contains the edit message, whereas
	 * stFormatAddSuccessful matches any status span.
	 */
	public static StaticText stFormatEditSuccessful() { return new StaticText("//div[@id='status']/span[contains(text(),'Format edited successfully.')]"); }

	public static StaticText stShowingResult() { return new StaticText("//div[@id='innerpagination']/div[contains(text(),'Results 1')]"); }
	
	/**
	 * Initializes this class.
	 */
	public static void init() {
		// These static fields are inherited, so the sibling pages' init methods write the same
		// fields and the last init run wins; sPageSubHeader is not set here and keeps its earlier
		// value.
		sPageHeader = "Manage Positive Pay Import Formats";
		sSubmenu = "Add";
	}
	
	/**
	 * Opens this page.
	 * 
	 * @throws Exception if this page could not be found.
	 */
	public static void open() throws Exception {
		// init must come first so the shared fields hold this page's values when
		// Setup_ImportFormat.open() runs.
		init();
		Setup_ImportFormat.open();
	}
}
