/*
 * Builds page-object locators for the import format setup screen, covering the file type, the name
 * and description fields, the application and separator lists, the table of formats, and the
 * per-field number inputs. Each static method returns a new widget that wraps an XPath, so no
 * element state is shared between calls. The methods that take a parameter splice the given format
 * or field name into the XPath.
 */
package eb.applibs.e2e.common;

import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

public class ImportFormatSetup {
	public static RadioButton rbImportFileTypeCommaDelimited(){
		// The XPath index is 1-based, so this selects the first DefType input in document order
		// among the file type radio buttons.
		return new RadioButton("xpath=(//input[@name='DefType'])[1]");
	}
	
	public static TextField tfImportFormatName() {
		return new TextField("//input[@name='ImpDef_NAME']");
	}
	
	public static TextField tfImportFormatDescription() {
		return new TextField("//input[@name='ImpDef_DESC']");
	}

	public static ListBox lstApplication() {
		return new ListBox("//select[@name='Application']");
	}
	
	public static Link lnkACHImportFormatFile(String sACHImportFileFormart){
		// Matches the link text by containment, so a name that is a prefix of other format names
		// can match several links.
		return new Link("//a[contains(text(),'"+sACHImportFileFormart+"')]");
	}
	
	public static CheckBox chkACHImportFormatFile(String sACHImportFileFormart){
		// Starts from the format link, climbs to its enclosing cell, then takes the input in the
		// nearest preceding cell, which is the checkbox on the same row.
		return new CheckBox("//a[contains(text(),'"+sACHImportFileFormart+"')]/../preceding-sibling::td[1]/input");
	}
	
	public static Link lnkImportFormatFiles(){
		return new Link("//table[@id='tblImportFormatList']//td[2]/a");
	}
	
	public static StaticText stImportFormatFiles(){
		return new StaticText("//table[@id='tblImportFormatList']//tr");
	}

	public static StaticText stACHImportFormatFile(String sACHImportFileFormart){
		// Unlike the link lookup, this requires the second column's text to equal the name
		// exactly.
		return new StaticText("//table[@id='tblImportFormatList']//td[2][text()='"+sACHImportFileFormart+"']");
	}
	
	public static ListBox lstFieldSeparatorChar() {
		return new ListBox("//select[@name='fieldDelimeter']");
	}
	
	public static TextField tfHeaderLines() {
		return new TextField("//input[@name='headerLines']");
	}
	
	public static ListBox lstDateSeparatorChar() {
		return new ListBox("//select[@name='dateSep']");
	}
	
	public static ListBox lstDateFormat() {
		return new ListBox("//select[@name='DateFmt']");
	}
	
	public static StaticText stFieldName(String sFieldName){
		return new StaticText("//table[@id='tblFldProps']//tr[*]//td[text()='"+sFieldName+"']");
	}
	
	public static TextField tfFieldNumber(String sFieldName){
		// Finds the row whose cell text equals the field name, then steps back to that row and
		// reads the input in its second cell.
		return new TextField("//table[@id='tblFldProps']//tr[*]//td[text()='"+sFieldName+"']/../td[2]/input");
	}
}
