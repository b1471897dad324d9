/*
 * Drives the Add page for Positive Pay import formats. Static accessors build a new widget for a
 * page element on every call. addImportFormat maps a positional String array onto those fields,
 * chosen by transaction type and format type, then submits. Each addCommon method opens the page,
 * picks the format type, transaction type and name, and presses Continue. It returns if
 * isFormatExists sees the duplicate-name message; otherwise it fills the fields, submits and
 * checks for the success text. Fields live inside the client and main frames, and each step leaves
 * the top frame selected.
 */
package eb.applibs.e2e.cs.common;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

/**
 * Page object for the Add submenu of Manage Positive Pay Import Formats; it relies on the
 * inherited static sPageHeader and sSubmenu and on ImportFormat.open for navigation.
 */
public class PosPayFrmt_ImportFrmt_Add_ManagePosPayImportFrmt extends ImportFormat{

	/* Radio buttons for format type */
	public static RadioButton rbDelimited(){ return new RadioButton("//input[@value='Delimited' and @type='radio' and @name='formattype']"); }
	/**
	 * The two radio buttons share the formattype group and differ only in their value attribute.
	 */
	public static RadioButton rbFixedWidth(){ return new RadioButton("//input[@value='Fixed Width' and @type='radio' and @name='formattype']"); };

	/* Common fields */
	public static TextField tfFormatName(){ return new TextField("templatename"); };

	/* Fields for the "Any" transaction type */
	public static TextField tfIssueIndicator(){ return new TextField("G2_FV"); };
	/**
	 * G3_FV is typed only in the Any branch, from index 1 of the values array.
	 */
	public static TextField tfVoidIndicator(){ return new TextField("G3_FV"); };
	/**
	 * G4_FV is the record-length field that addImportFormat tries first.
	 */
	public static TextField tfRecordLength(){ return new TextField("G4_FV"); };
	/**
	 * Same G2_FV locator as tfIssueIndicator; addImportFormat uses it only when G4_FV is absent.
	 */
	public static TextField tfRecordLength2(){ return new TextField("G2_FV"); };	//for Void and Issue types

	/* Data parameter fields */
	public static TextField tfRecordIndicatorFieldOrder(){ return new TextField("F1_Order"); };
	/**
	 * Same F1_Order locator as tfRecordIndicatorFieldOrder; the Void and Issue delimited branches
	 * use this name and the Any branch uses the other.
	 */
	public static TextField tfABANumberFieldOrder(){ return new TextField("F1_Order"); };
	public static TextField tfABANumberDefaultValue(){ return new TextField("F1_SI"); };
	public static TextField tfAccountNumberFieldOrder(){ return new TextField("F2_Order"); };
	public static TextField tfAccountNumberFieldOrder2(){ return new TextField("F2_SI"); };
	public static TextField tfAccountNumberForDefaultValue(){ return new TextField("F2_FV"); };
	public static TextField tfSerialNumberFieldOrder(){ return new TextField("F3_Order"); };
	public static TextField tfSerialNumberFieldOrder2(){ return new TextField("F3_SI"); };
	public static TextField tfSerialNumberForDefaultValue(){ return new TextField("F3_FV"); };
	public static TextField tfIssueAmountFieldOrder(){ return new TextField("F4_Order");};
	public static TextField tfIssueAmtDefaultValue(){ return new TextField("F4_SI");};
	public static TextField tfIssueDateFieldOrder(){ return new TextField("F5_Order"); };
	public static TextField tfIssueDateDefaultValue(){ return new TextField("F5_SI"); };
	/**
	 * Shares F6_Order with tfPayeeNameFieldOrderForTransactionTypeIssueAndView, which the Void
	 * delimited branch uses for the payee name.
	 */
	public static TextField tfUseFieldOrder(){ return new TextField("F6_Order"); };
	public static TextField tfUseDefaultValue(){ return new TextField("F6_SI"); };
	public static TextField tfPayeeNameFieldOrder(){ return new TextField("F7_Order"); };
	public static TextField tfPayeeNameDefaultValue(){ return new TextField("F7_SI"); };
	public static TextField tfPayeeNameFieldOrderForTransactionTypeIssueAndView(){ return new TextField("F6_Order");};
	public static TextField tfPayeeNameDefaultValueForTransactionTypeIssueAndView(){ return new TextField("F6_SI"); };
	public static TextField tfCheckMemoFieldOrder(){ return new TextField("F8_Order"); };
	public static TextField tfCheckMemoDefaultValue(){ return new TextField("F8_SI"); };
	public static TextField tfCheckMemoFieldOrderForTransactionTypeIssue(){ return new TextField("F7_Order");};
	public static TextField tfCheckMemoDefaultValueForTransactionTypeIssueAndView(){ return new TextField("F7_SI"); };
	
	 /*Fixed Width layout stop index fields*/
	public static TextField tfABANumStop(){ return new TextField("F1_EI"); };
	public static TextField tfAccountNumberStop(){ return new TextField("F2_EI");};
	public static TextField tfSerialNumberStop(){ return new TextField("F3_EI");};
	public static TextField tfIssueAmountStop(){ return new TextField("F4_EI"); };
	public static TextField tfIssueDateStop(){ return new TextField("F5_EI"); };
	public static TextField tfUseStop(){ return new TextField("F6_EI"); };
	public static TextField tfPayeeNameStop(){ return new TextField("F7_EI"); };
	public static TextField tfCheckMemoStop(){ return new TextField("F8_EI"); };
	
	/* Dropdown list */
	public static ListBox lstTranType(){ return new ListBox("//select[@name='transaction']"); }
	
	/* Buttons */
	public static Button btnContinue(){ return new Button("//a[text()='Continue']"); }
	public static Button btnReset(){ return new Button("//a[text()='Reset']"); }
	public static Button btnSubmit(){ return new Button("//a[text()='Submit']"); }
	public static Button btnExpand(){ return new Button("id=switch1");}
	
	/* Links */
	public static Link lnkFileInformation(){ return new Link("//div[@id='content']//a[text()='File Information']"); }
	public static Link lnkSetDataParam(){ return new Link("//div[@id='content']//a[text()='Set Data Parameters']"); }
	public static Link lnkHelp(){ return new Link("//a[@id='help']"); }
	
	/* Static Texts */
	public static StaticText stFormatAddSuccessful(){ return new StaticText("Format added successfully."); }
	public static StaticText stFormatEditSuccessful(){ return new StaticText("Format edited successfully."); }
	public static StaticText stShowingResult(){ return new StaticText("//div[@id='innerpagination']/div[contains(text(),'Results 1')]"); }

	/** Add Import Format
	* @param values (String[]): fields to be used in the finished import format. Put in the order on the page: top to bottom, left to right
	* @param transactionType: Transaction type: Void, Issue, Any
	* @param formatType: Format type: either "Fixed Width" or "Delimited"
	*/
	public static void addImportFormat(String[] values, String transactionType, String formatType) throws Exception{
		// Transaction type is matched ignoring case; a value other than Void, Issue or Any fills
		// nothing, yet the Submit click at the end still runs.
		if(transactionType.equalsIgnoreCase("Void")){
			Browser.selectFrame("client");
			Browser.selectFrame(AdministrationUI.sMainFrame);
			// Record length comes from values[0]: G4_FV is tried first and G2_FV only if G4_FV is
			// absent; if neither exists nothing is typed. This happens before the length check
			// below, so an empty array fails here with ArrayIndexOutOfBoundsException, not with
			// the message.
			if(tfRecordLength().isElementPresent()) tfRecordLength().setText(values[0]);
			else if(tfRecordLength2().isElementPresent()) tfRecordLength2().setText(values[0]);		//for Void and Issue types
			// Going back to the top window and then into client and main again makes the
			// data-parameter fields resolve along a known frame path.
			Browser.selectFrame("relative=top");
			Browser.selectFrame("client");
			Browser.selectFrame(AdministrationUI.sMainFrame);
			if(formatType.equalsIgnoreCase("Fixed Width")){
				Log.logScriptInfo(" In Void and Fixed Width" );
				// Indices 1 to 10 form five pairs, each typed into an F<n>_SI field and then its
				// F<n>_EI stop field: ABA, account, serial, issue amount, issue date. With the
				// common array, ABA gets 1 and 9, account 10 and 18, and issue date 26 and 33.
				if(values.length >= CSConstants.TOTAL_REQUIRED_FIELDS_VOID_FIXEDWIDTH){
			        tfABANumberDefaultValue().setText(values[1]);
			        tfABANumStop().setText(values[2]);
			        tfAccountNumberFieldOrder2().setText(values[3]);
			        tfAccountNumberStop().setText(values[4]);
			        tfSerialNumberFieldOrder2().setText(values[5]);
			        tfSerialNumberStop().setText(values[6]);
			        tfIssueAmtDefaultValue().setText(values[7]);
			        tfIssueAmountStop().setText(values[8]);
			        tfIssueDateDefaultValue().setText(values[9]);
			        tfIssueDateStop().setText(values[10]);
				}else throw new Exception("No enough values passed to add import format");
			}else if(formatType.equalsIgnoreCase("Delimited")){
				Log.logScriptInfo(" In Void and Delimited" );
				// Indices 0 to 5 are field orders. Index 0 was already typed into the
				// record-length field above and is typed again here as the ABA order; index 5 goes
				// to F6_Order as the payee name order.
				if(values.length >= CSConstants.TOTAL_REQUIRED_FIELDS_VOID_DELEMETER){
					 tfABANumberFieldOrder().setText(values[0]);
				     tfAccountNumberFieldOrder().setText(values[1]);
				     tfSerialNumberFieldOrder().setText(values[2]);
				     tfIssueAmountFieldOrder().setText(values[3]);
				     tfIssueDateFieldOrder().setText(values[4]);
				     tfPayeeNameFieldOrderForTransactionTypeIssueAndView().setText(values[5]);
				}else throw new Exception("No enough values passed to add import format");
		     }
			// The top frame stays selected for the Submit click after the branches.
			Browser.selectFrame(AdministrationUI.sTopFrame);
			}
		else if(transactionType.equalsIgnoreCase("Issue")){
			Browser.selectFrame("client");
			Browser.selectFrame(AdministrationUI.sMainFrame);
			if(tfRecordLength().isElementPresent()) tfRecordLength().setText(values[0]);
			else if(tfRecordLength2().isElementPresent()) tfRecordLength2().setText(values[0]);		//for Void and Issue types
			Browser.selectFrame("relative=top");
			Browser.selectFrame("client");
			Browser.selectFrame(AdministrationUI.sMainFrame);
			if(formatType.equalsIgnoreCase("Fixed Width")){
				Log.logScriptInfo(" In Issue and Fixed Width" );
				// Same index layout as the Void fixed-width branch, checked against the Issue
				// fixed-width required count.
				if(values.length >= CSConstants.TOTAL_REQUIRED_FIELDS_ISSUE_FIXEDWIDTH){
			        tfABANumberDefaultValue().setText(values[1]);
			        tfABANumStop().setText(values[2]);
			        tfAccountNumberFieldOrder2().setText(values[3]);
			        tfAccountNumberStop().setText(values[4]);
			        tfSerialNumberFieldOrder2().setText(values[5]);
			        tfSerialNumberStop().setText(values[6]);
			        tfIssueAmtDefaultValue().setText(values[7]);
			        tfIssueAmountStop().setText(values[8]);
			        tfIssueDateDefaultValue().setText(values[9]);
			        tfIssueDateStop().setText(values[10]);
				}else throw new Exception("No enough values passed to add import format");
			}else if(formatType.equalsIgnoreCase("Delimited")){
				Log.logScriptInfo(" In Issue and Delimited" );
				// Only the F1 to F5 orders are filled, from indices 0 to 4; unlike Void delimited,
				// no payee order is typed.
				if(values.length >= CSConstants.TOTAL_REQUIRED_FIELDS_ISSUE_DELEMETER){
					 tfABANumberFieldOrder().setText(values[0]);
				     tfAccountNumberFieldOrder().setText(values[1]);
				     tfSerialNumberFieldOrder().setText(values[2]);
				     tfIssueAmountFieldOrder().setText(values[3]);
				     tfIssueDateFieldOrder().setText(values[4]);
				}else throw new Exception("No enough values passed to add import format");
		     }
			Browser.selectFrame(AdministrationUI.sTopFrame);
			}
		else if(transactionType.equalsIgnoreCase("Any")){
			Browser.selectFrame("client");
			Browser.selectFrame(AdministrationUI.sMainFrame);
			// For Any, indices 0 and 1 are the issue and void indicators and index 2 is the record
			// length, so data parameters start at index 3.
			tfIssueIndicator().setText(values[0]);
			tfVoidIndicator().setText(values[1]);
			if(tfRecordLength().isElementPresent()) tfRecordLength().setText(values[2]);
			else if(tfRecordLength2().isElementPresent()) tfRecordLength2().setText(values[2]);
			Browser.selectFrame("relative=top");
			Browser.selectFrame("client");
			Browser.selectFrame(AdministrationUI.sMainFrame);
			if(formatType.equalsIgnoreCase("Fixed Width")){
				Log.logScriptInfo(" In Any and Fixed Width" );
				// Indices 3 to 18 are eight pairs, each an F<n>_SI value then its F<n>_EI stop,
				// for F1 to F8. With the common array, the use field gets 34 and 42 and the check
				// memo 47 and 49.
				if(values.length >= CSConstants.TOTAL_REQUIRED_FIELDS_ANY_FIXEDWIDTH){
			        tfABANumberDefaultValue().setText(values[3]);
			        tfABANumStop().setText(values[4]);
			        tfAccountNumberFieldOrder2().setText(values[5]);
			        tfAccountNumberStop().setText(values[6]);
			        tfSerialNumberFieldOrder2().setText(values[7]);
			        tfSerialNumberStop().setText(values[8]);
			        tfIssueAmtDefaultValue().setText(values[9]);
			        tfIssueAmountStop().setText(values[10]);
			        tfIssueDateDefaultValue().setText(values[11]);
			        tfIssueDateStop().setText(values[12]);
			        tfUseDefaultValue().setText(values[13]);
					tfUseStop().setText(values[14]);
					tfPayeeNameDefaultValue().setText(values[15]);
			        tfPayeeNameStop().setText(values[16]);
			        tfCheckMemoDefaultValue().setText(values[17]);
			        tfCheckMemoStop().setText(values[18]);
				}else throw new Exception("No enough values passed to add import format");
			}else if(formatType.equalsIgnoreCase("Delimited")){
				Log.logScriptInfo(" In Any and Delimited" );
				// Indices 3 to 10 go to F1_Order through F8_Order; F1 is typed through the
				// record-indicator accessor.
				if(values.length >= CSConstants.TOTAL_REQUIRED_FIELDS_ANY_DELEMETER){
					tfRecordIndicatorFieldOrder().setText(values[3]);
					tfAccountNumberFieldOrder().setText(values[4]);
				    tfSerialNumberFieldOrder().setText(values[5]);
				    tfIssueAmountFieldOrder().setText(values[6]);
				    tfIssueDateFieldOrder().setText(values[7]);
				    tfUseFieldOrder().setText(values[8]);
					tfPayeeNameFieldOrder().setText(values[9]);
				    tfCheckMemoFieldOrder().setText(values[10]);
				}else throw new Exception("No enough values passed to add import format");
		     }
			Browser.selectFrame(AdministrationUI.sTopFrame);
	}
	         // Submit runs for every branch and waits for the page to load; checking the success
	         // text is left to the caller.
	         btnSubmit().click();
	         Browser.waitForReady();
	}

	/** Add fixed-width-and-void format
	*/
	public static void addCommonFormatForFixedWidthAndVoidType(){
		// Record length 100, then _SI/_EI pairs 1–9, 10–18, 19–21, 22–25 and 26–33 for the five
		// Void fixed-width fields.
		String[] _values = {"100", "1", "9", "10", "18", "19", "21", "22", "25", "26", "33"};	//issue and void format values are same
		try{
			// Any exception, including too few values, is caught below and only printed, so
			// addAllInitialFormatTypesIfNotAlreadyExists goes on to the next format.
			open();
			rbFixedWidth().click();
			lstTranType().select("Void");
			tfFormatName().setText("tf_fixed_void");
	        btnContinue().click();
	        Browser.waitForReady();
	        // The duplicate-name message is checked after Continue has sent the name; if it
	        // appears, nothing is filled or verified.
	        if(isFormatExists("tf_fixed_void")) return;
	        addImportFormat( _values, "Void",  "Fixed Width");
	        // The success text is looked for in the main frame, and the top frame is selected
	        // again afterwards.
	        Browser.selectFrame(AdministrationUI.sMainFrame);
	        Log.altVerify(true, Browser.textExists( stFormatAddSuccessful().sLocator),
						"Format added successfully.");
	        Browser.selectFrame(AdministrationUI.sTopFrame);
			} catch(Exception e){
		   e.printStackTrace();
			}
	    }

	/** Add fixed-width-and-issue format
	*/
	public static void addCommonFormatForFixedWidthAndIssueType(){
		// Identical to the Void fixed-width values, since the Issue branch reads the same indices.
		String[] _values = {"100", "1", "9", "10", "18", "19", "21", "22", "25", "26", "33"};	//issue and void format values are same
		try{
			open();
			rbFixedWidth().click();
			lstTranType().select("Issue");
			tfFormatName().setText("tf_fixed_issue");
	        btnContinue().click();
	        Browser.waitForReady();
	        if(isFormatExists("tf_fixed_issue")) return;
	        addImportFormat( _values, "Issue",  "Fixed Width");
	        Browser.selectFrame(AdministrationUI.sMainFrame);
	        Log.altVerify(true, Browser.textExists( stFormatAddSuccessful().sLocator),
						"Format added successfully.");
	        Browser.selectFrame(AdministrationUI.sTopFrame);
			} catch(Exception e){
		   e.printStackTrace();
			}
	    }

	/** Add delimited-and-issue format
	*/
	public static void addCommonFormatForDelimitedAndIssueType(){
		// Five field orders for indices 0 to 4; index 0 also becomes the record length.
		String[] _values = {"1", "2", "3", "4", "5"};
		try{
			open();
			rbDelimited().click();
			lstTranType().select("Issue");
			tfFormatName().setText("tf_del_issue");
	        btnContinue().click();
	        Browser.waitForReady();
	        if(isFormatExists("tf_del_issue")) return;
	        addImportFormat( _values, "Issue",  "Delimited");
	        Browser.selectFrame(AdministrationUI.sMainFrame);
	        Log.altVerify(true, Browser.textExists( stFormatAddSuccessful().sLocator),
						"Format added successfully.");
	        Browser.selectFrame(AdministrationUI.sTopFrame);
			} catch(Exception e){
		   e.printStackTrace();
			}
	    }

	/** Add fixed-width-and-any format
	*/
	public static void addCommonFormatForFixedWidthAndAnyType(){
		// Indicators 1 and 2, record length 100, then eight pairs from 1–9 up to 47–49.
		String[] _values ={"1", "2", "100", "1", "9", "10", "18", "19", "21", "22", "25", "26", "33", "34", "42", "43", "46", "47", "49"};
		try{
			open();
			rbFixedWidth().click();
			lstTranType().select("Any");
			tfFormatName().setText("tf_fixed_any");
	        btnContinue().click();
	        Browser.waitForReady();
	        if(isFormatExists("tf_fixed_any")) return;
	        addImportFormat( _values, "Any",  "Fixed Width");
	        Browser.selectFrame(AdministrationUI.sMainFrame);
	        Log.altVerify(true, Browser.textExists( stFormatAddSuccessful().sLocator),
						"Format added successfully.");
	        Browser.selectFrame(AdministrationUI.sTopFrame);
			} catch(Exception e){
		   e.printStackTrace();
			}
	    }

	/** Add delimited-and-void format
	*/
	public static void addCommonFormatForDelimitedAndVoidType(){
		// Six orders: index 0 serves as both the record length and the ABA order, and index 5 as
		// the payee name order.
		String[] _values = {"1", "2", "3", "4", "5", "6"};
		try{
			open();
			rbDelimited().click();
			lstTranType().select("Void");
			tfFormatName().setText("tf_delimited_void");
	        btnContinue().click();
	        Browser.waitForReady();
	        if(isFormatExists("tf_delimited_void")) return;
	        addImportFormat( _values, "Void",  "Delimited");
	        Browser.selectFrame(AdministrationUI.sMainFrame);
	        Log.altVerify(true, Browser.textExists(stFormatAddSuccessful().sLocator),
						"Format added successfully.");
	        Browser.selectFrame(AdministrationUI.sTopFrame);
			} catch(Exception e){
		   e.printStackTrace();
			}
	    }

	/** Add delimited-and-any format
	*/
	public static void addCommonFormatForDelimitedAndAnyType(){
		// Indicators 1 and 2, record length 100, then orders 3 to 10 for F1 through F8.
		String[] _values = {"1", "2", "100", "3", "4", "5", "6", "7", "8", "9", "10"};
		try{
			open();
			rbDelimited().click();
			lstTranType().select("Any");
			tfFormatName().setText("tf_delimited_any");
	        btnContinue().click();
	        Browser.waitForReady();
	        if(isFormatExists("tf_delimited_any")) return;
			addImportFormat( _values, "Any",  "Delimited");
	        Browser.selectFrame(AdministrationUI.sMainFrame);
	        Log.altVerify(true, Browser.textExists( stFormatAddSuccessful().sLocator),
					"Format added successfully.");
		    Browser.selectFrame(AdministrationUI.sTopFrame);
			} catch(Exception e){
		   e.printStackTrace();
			}
	    }

	/** Add commonly used format if no existing formats
 	@param skip: whether add all common formats or not.
	*/
	public static void addAllInitialFormatTypesIfNotAlreadyExists(boolean skip) {
		// With skip true nothing is opened. Otherwise each of the six formats is tried in turn;
		// each one reopens the Add page, skips itself if its name already exists, and keeps its
		// own exceptions.
		if(skip)	return;
		addCommonFormatForFixedWidthAndVoidType();
		addCommonFormatForDelimitedAndVoidType();
		addCommonFormatForFixedWidthAndIssueType();
		addCommonFormatForDelimitedAndIssueType();
		addCommonFormatForFixedWidthAndAnyType();
		addCommonFormatForDelimitedAndAnyType();
	}

	/**Check whether the format already exists
	* @param sFormatName: format name to be added
	* @return true if the format name already exists
	*/
	private static boolean isFormatExists(String sFormatName){
		// The message must match exactly, including the quoted name; the lookup runs in the main
		// frame and leaves the top frame selected.
		boolean bFormatExists = true;
		String sMsg = "Format named \"" + sFormatName + "\" exists. Please choose another name.";
        Browser.selectFrame(AdministrationUI.sMainFrame);
		bFormatExists = Browser.textExists(sMsg);
		Browser.selectFrame(AdministrationUI.sTopFrame);
		return bFormatExists;
	}

	/**
	 * These statics are inherited and set by other page classes too, so open() calls init() right
	 * before ImportFormat.open().
	 */
	public static void init(){
		sPageHeader = "Manage Positive Pay Import Formats";
		sSubmenu = "Add";
	}

	public static void open() throws Exception{
		init();
		ImportFormat.open();
	}
}
