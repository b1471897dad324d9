package eb.applibs.e2e.cs.cust;

import core.webwidgets.Button;
import core.webwidgets.ListBox;
import core.webwidgets.TextField;

/**
 * To represent 'Import an Issue File' page under 'Import' in customer UI
 * */
public class PosPay_Impt_RunImpt_ImptAnIssueFile extends Import {	
	
	/** This function returns the submit button widget*/
	public static Button btnSubmit() {
		return new Button("//a[text()='Submit']");
	}
	
	/** This function returns the file name textbox*/
	public static TextField tfFileName() {
		return new TextField("File_Name");
	}
	
	/** This function returns the format name listbox widget*/
	public static ListBox lstFormatName() {
		return new ListBox("//select[@name='Template_Name']");
	}
	
	/**
	 * Function to initialize page header and submenu variables
	 * @return void
	 */
	public static void init(){
		// Sets the header and submenu shared by all Import pages.
		sPageHeader = "Import an Issue File";
		sSubmenu = "Run Import";
	} // init()
	
	/**
	 * Function to open 'Import an Issue File' page
	 * @return void
	 * @throws Exception
	 */
	public static void open() throws Exception {
		// init first, so Import.open finds the Run Import submenu and checks this header.
		init();
		Import.open();
	} // open()
}
