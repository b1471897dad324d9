/*
 * Describes the Add Format form of the wire import format pages as XPath locators, and drives
 * navigation to that form. Every accessor builds a new widget wrapper from a fixed or
 * parameterised XPath on each call and keeps no state, so callers look the element up again for
 * each action. open() goes through the top menu to the search page in WireImportSearchFormat and
 * checks the shared page header with exists(). It then presses that page's Add Format button and
 * waits for this form's Save button before checking for the 'Add Format' text. All of the form's
 * dropdown option locators search under the body with id addWireImport.
 */
package eb.applibs.e2e.pr.wireimport;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.Table;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.PaymentsAndReportingUI;

public class WireImportAddFormat {
	
		public static final String sPageTitle = "Manage Wire Import Formats";
		public static final String sTitle = "Add Formats";
			
	  // Collapse Button
	 	public static Button btnCriteriaPanelCollapse()
		{
			// The three collapse buttons differ only in the panel container id; each picks the
			// collapse-top tool image inside that panel.
			return new Button("//div[@id='searchContainer']//img[@class='x-tool-collapse-top']");
		} 
		
		public static Button btnFileInformationPanelCollapse()
		{
			return new Button("//div[@id='fileInformation']//img[@class='x-tool-collapse-top']");
		}
		
		public static  Button btnWireDetailRepPanelCollapse()
		{
			return new Button("//div[@id='wireDetailRepPanel']//img[@class='x-tool-collapse-top']");
		}
		
		// Input Text Field
		public static ListBox lstFormatType()
		{
			// Targets the combo's text input itself; the selectable items are located separately
			// by lstFormatTypeOptions.
			return new ListBox("//input[@id='formatType-inputEl']");
		} 
		
		public static ListBox lstFormatTypeOptions(String sFormatTypeOption)
		{
			// Matches any li under the addWireImport body whose text equals the argument exactly,
			// whichever dropdown it belongs to. The other Options methods build the same XPath, so
			// two lists sharing an item label resolve to the same locator.
			return new ListBox("//body[@id='addWireImport']//div/ul/li[text()='"+sFormatTypeOption+"']");
		}
		
		public static ListBox lstDelimiterType()
		{
			return new ListBox("//input[@id='delimiterType-inputEl']");
		} 
		
		public static ListBox lstDelimiterTypeOptions(String sDelimiterTypeOption)
		{
			return new ListBox("//body[@id='addWireImport']//div/ul/li[text()='"+sDelimiterTypeOption+"']");
		}		
		
		public static TextField tfFormatName()
		{
			return new TextField("//input[@id='formatName-inputEl']");
		} 
		
		public static TextField tfDescription()
		{
			return new TextField("//input[@id='formatDesc-inputEl']");
		}
		
		public static TextField tfActivationDate()
		{
			return new TextField("//input[@id='activationDate-inputEl']");
		}
		
		public static ListBox lstWireApplicationTypeOptions(String sDelimiterTypeOption)
		{
			return new ListBox("//body[@id='addWireImport']//div/ul/li[text()='"+sDelimiterTypeOption+"']");
		}
			
		public static Table tblWireApplications()
		{
			return new Table("//table[@id='wireApps']//tr[@id='wireApps-inputRow']//li");
		}
		
		public static ListBox lstAllWireApplications(int iWireApp)
		{
			// XPath positions start at 1: iWireApp 1 selects the first li in the wireApps input
			// row, and 0 matches nothing.
			return new ListBox("//table[@id='wireApps']//tr[@id='wireApps-inputRow']//li["+iWireApp+"]");
		}
		
		public static ListBox lstWireApplication(String sWireApplication)
		{
			// Unlike lstAllWireApplications, this finds the item by its exact text inside the
			// wireApps body cell rather than by position.
			return new ListBox("//td[@id='wireApps-bodyEl']//ul/li[text()='"+sWireApplication+"']");
		}
		
		//Global Data Information Input field
		 public static CheckBox chkIncludeHeader()
		 {
			 return new CheckBox ("//input[@id='includeHeader-inputEl']");
		 }
		 
		public static CheckBox chkIncludeTrailer(){
			 return new CheckBox("//input[@id='includeTrailer-inputEl']");
		}
		
		public static ListBox lstDateSeparator()
		{
			return new ListBox("//input[@id='dateSeparator-inputEl']");
		} 
		
		public static ListBox lstDateSeparatorOptions(String sDateSeparatorOption)
		{
			return new ListBox("//body[@id='addWireImport']//div/ul/li[text()='"+sDateSeparatorOption+"']");
		}		
		
		public static ListBox lstRecordDelimiter()
		{
			return new ListBox("//input[@id='recordDelimiter-inputEl']");
		} 
		
		public static ListBox lstRecordDelimiterOptions(String sRecordDelimiterOption)
		{
			return new ListBox("//body[@id='addWireImport']//div/ul/li[text()='"+sRecordDelimiterOption+"']");
		}
		
		public static ListBox lstDateFormat()
		{
			return new ListBox("//input[@id='dateFormat-inputEl']");
		} 
		
		public static ListBox lstDateFormatOptions(String sDateFormatOption)
		{
			return new ListBox("//body[@id='addWireImport']//div/ul/li[text()='"+sDateFormatOption+"']");
		}
		
		public static ListBox lstAmountFormat()
		{
			return new ListBox("//input[@id='amountFormat-inputEl']");
		} 
		
		public static ListBox lstAmountFormatOptions(String sAmountFormatOption)
		{
			return new ListBox("//body[@id='addWireImport']//div/ul/li[text()='"+sAmountFormatOption+"']");
		}
		
		//Repetitive Transaction Field
		 public static CheckBox chkRepetitiveCommonFields(){
			 // Each Repetitive column checkbox is the div inside its column header's text span;
			 // only the column id prefix differs between these methods.
			 return new CheckBox ("//span[@id='cfREPCheckColumn-textEl']/div");
		 }
		 
		 public static CheckBox chkRepetitiveIntlUSD(){
			 return new CheckBox ("//span[@id='RUSCheckColumn-textEl']/div");
		 }
					
		 public static CheckBox chkRepetitiveFedIntl(){
			 return new CheckBox ("//span[@id='RFICheckColumn-textEl']/div");
		 }
		 
		 public static CheckBox chkRepetitiveFed(){
			 return new CheckBox ("//span[@id='REFCheckColumn-textEl']/div");
		 }
		 
		 public static CheckBox chkRepetitiveForeignCurrency(){
			 return new CheckBox ("//span[@id='RFCCheckColumn-textEl']/div");
		 }
		 
		 public static CheckBox chkRepetitiveInternal(){
			 return new CheckBox ("//span[@id='REBCheckColumn-textEl']/div");
		 }
				 
		 
		//Page Buttons and Links
		 public static Button btnSaveFormat()
		 {
			// Located by position: Save is the button in the first div and Preview the one in the
			// second, both under a div that is the eighth div child of its parent. A layout change
			// that reorders these divs moves both locators.
			return new Button("//body[@id='addWireImport']//div[8]//div[1]/em/button");
		 }
			
		public static Button btnPreviewFormat()
		{
			return new Button("//body[@id='addWireImport']//div[8]//div[2]/em/button");
		}
			
		public static StaticText stConfirmationMessage()
		{
			return new StaticText("//div[@id='confirmationMessage']");
		}
			
		public static StaticText stErrorMessage()
		{
			// Matches the links inside the error container body, so it can resolve to several
			// elements when more than one error is listed.
			return new StaticText("//div[@id='errorLinksContainer-body']//a");
		}
			
		public static Button lnkManageWireImportFormats()
		{
			return new Button("//a[contains(text(),'Manage Wire Import Formats')]");		
		}

		// Method to navigate to the Add Format page of Manage Wire Import Formats
		 public static void open() throws Exception
		 {
			// If the menu link is not found within the medium timeout, the method returns without
			// navigating or verifying anything.
			if (PaymentsAndReportingUI.lnkTopMenuItems("Wire Import Format").waitForExistence(Log.giAutomationMedTO))
				{
				PaymentsAndReportingUI.lnkTopMenuItems("Wire Import Format").click();
				Log.logScriptInfo("Selected Wire Import Format from the Top Menu");
				// Waits up to the long timeout for the search page's Add Format button; the wait
				// only bounds the pause, and its result is not used.
				WireImportSearchFormat.btnAddFormat().waitForExistence(Log.giAutomationLongTO);
				// The header check runs while the browser is still on the search page, before Add
				// Format is clicked.
				WireImportAddFormat.exists();
				WireImportSearchFormat.btnAddFormat().click();				
				WireImportAddFormat.btnSaveFormat().waitForExistence(Log.giAutomationLongTO);				
				// Passes true as the expected value against whether the text 'Add Format' is
				// present anywhere in the browser page.
				Log.altVerifyFatal(true,Browser.textExists("Add Format"), "'Add Format'text exists on 'Manage Wire Import Format'" +
							"page for adding Formats");				
				}
			
		 }
			
		// Method to verify whether the Manage Wire Import Formats page exists
		 public static void exists() throws Exception
		 {
			PaymentsAndReportingUI.verifyPageHeaderContains("Manage Wire Import Formats");
		 }	
}
