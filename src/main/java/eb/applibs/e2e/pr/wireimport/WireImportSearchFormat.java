/*
 * Locators for the search form of the Manage Wire Import Formats page, plus a routine that reaches
 * that page from the top menu. Accessors return new widget wrappers on each call. The dropdown
 * option locators all match li items by exact text under the body with id W_IMPORT.
 * WireImportAddFormat.open() reuses btnAddFormat() from here, both to wait for this page and to
 * move on to the add form.
 */
package eb.applibs.e2e.pr.wireimport;

import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.ListBox;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.PaymentsAndReportingUI;

public class WireImportSearchFormat {
	
	public static final String sPageTitle = "Manage Wire Import Formats";
	
	// Input Text Field
	public static ListBox lstFormatType() {
		return new ListBox("//input[@id='formatType-inputEl']");
	}

	public static ListBox lstFormatTypeOptions(String sFormatTypeOption) {
		// Any li under the W_IMPORT body with exactly this text matches, so the locator is not
		// tied to the format type list. The other Options methods here build the same XPath.
		return new ListBox("//body[@id='W_IMPORT']//div/ul/li[text()='" + sFormatTypeOption + "']");
	}

	public static ListBox lstDelimiterType() {
		return new ListBox("//input[@id='delimiterType-inputEl']");
	}

	public static ListBox lstDelimiterTypeOptions(String sDelimiterTypeOption) {
		return new ListBox("//body[@id='W_IMPORT']//div/ul/li[text()='" + sDelimiterTypeOption + "']");
	}
	
	public static TextField tfFormatName() {
		return new TextField("//input[@id='formatName-inputEl']");
	}

	public static TextField  tfDescription() {
		return new TextField ("//input[@id='formatDesc-inputEl']");
	}
	
	public static TextField tfFromActivationDate() {
		return new TextField("//input[@id='fromActivationDate-inputEl']");
	}
	
	public static TextField tfToActivationDate() {
		return new TextField("//input[@id='toActivationDate-inputEl']");
	}

	public static ListBox lstWireApplicationType() {
		return new ListBox("//input[@id='applicationType-inputEl']");
	}
	
	public static ListBox lstWireApplicationTypeOptions(String sFormatTypeOption) {
		return new ListBox("//body[@id='W_IMPORT']//div/ul/li[text()='" + sFormatTypeOption + "']");
	}
	
	//Button
	public static Button btnSearchFormat() {
		return new Button("//button[@id='search-btnEl']");
	}
	
	public static Button btnReset() {
		return new Button("//span[text()='Reset']");
	}
	
	public static Button btnAddFormat() {
		return new Button("//button[@id='addformat-btnEl']");
	}
	
	// Method to navigate to the Manage Wire Import Formats page
		 public static void open() throws Exception
		 {
			// Without the menu link inside the medium timeout, nothing is clicked and the header
			// is not verified.
			if (PaymentsAndReportingUI.lnkTopMenuItems("Wire Import Format").waitForExistence(Log.giAutomationMedTO))
				{
				PaymentsAndReportingUI.lnkTopMenuItems("Wire Import Format").click();
				Log.logScriptInfo("Select Wire Import Format from the Top Menu");
				// The Add Format button appearing is used as the sign that the page has loaded;
				// the wait's result is not used before the header check.
				WireImportSearchFormat.btnAddFormat().waitForExistence(Log.giAutomationLongTO);				
				WireImportSearchFormat.exists();
				}
			
		 }
		 
			// Method to verify whether the Manage Wire Import Formats page exists
		 public static void exists() throws Exception
		 {
			PaymentsAndReportingUI.verifyPageHeaderContains("Manage Wire Import Formats");
		 }	

}
