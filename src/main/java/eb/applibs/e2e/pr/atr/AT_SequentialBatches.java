/*
 * Holds the locators for the Sequential Batch Transfer page and its Maintain Saved Template form,
 * along with the same header check and open routine used by the other transfer pages. Widget
 * methods only build objects; callers perform the actions. For example, a test opens a combo's
 * arrow and then picks an option by its exact text.
 */
package eb.applibs.e2e.pr.atr;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

public class AT_SequentialBatches {
	
	/**
	 * Expected header text, compared exactly by exists() and open().
	 */
	public static final String stPageTitle="Sequential Batch Transfer";
	
	
	public static StaticText stPageTitle(){
		return new StaticText("//div[@id='header']/div[@id='customTitle'or @id='headerTitle'] | //td[@class='navbar']");
	}

	/**
	 * Waits up to Log.giAutomationLongTO for the header and compares its text. A mismatch is
	 * reported and gives false instead of an exception.
	 */
	public static boolean exists() {
		if (!(stPageTitle().waitForExistence(Log.giAutomationLongTO) 
				&& stPageTitle().getText().equals(stPageTitle))){
			Log.errorHandler("Expected Page title: " + stPageTitle + " but throwing exxception");
			return false;
		}
		Log.logScriptInfo("Page header verification is pass for the page : " + " \"" + stPageTitle + "\" ");
		return true;
	}
	

	public static void open() throws Exception{
		if(stPageTitle().exists() && stPageTitle().getText().equals(stPageTitle)){
			Log.logScriptInfo("Already Cureent page is -->"+stPageTitle);
		}else{
			// Navigates with this class's own link rather than a CustomerUI menu item.
			lnkSeqBatchTransfer().click();
			Browser.waitForReady();
			exists();
		}

	}
	
	
	
	public static Link lnkSeqBatchTransfer(){
		// Matches any link whose text contains the leading bar followed by "Sequential Batches".
		return new Link("//a[contains(text(),'| Sequential Batches')]");
	}
	
	
// :: ******************************Maintain Saved Template Page Start *****************************	
	public static Button btnMaintainSavedTemplate(){
		return new Button("//button[@id='maintTemplates-btnEl']");
	}
	
	public static Button btnAddNewTemplates(){
		return new Button("//button[@id='btnAddTemplate-btnEl']");
	}
	
	public static TextField tfNickName(){
		// These ids embed fixed numbers, so the locators match only while the page renders exactly
		// those ids.
		return new TextField("//input[@id='textfield-1041-inputEl']");
	}
	
	public static TextField tfAmount(){
		return new TextField("//input[@id='textfield-1044-inputEl']");
	}
	
	
	public static ListBox lstFromAccountArrow(){
		// The class attribute is compared as one whole string, so any change in class order or an
		// added class stops the arrow from matching.
		return new ListBox("//table[@id='fromAccountComboGrid-triggerWrap']//div[@class='x-trigger-index-0 x-form-trigger x-form-arrow-trigger x-form-trigger-last x-unselectable']");
	}
	
	public static ListBox lstFromAccountOption(String sValueToSelect){
		// Matches a list item whose text equals sValueToSelect exactly. The item is only present
		// once the From Account arrow has opened the list.
		return new ListBox("//div[@id='boundlist-1048-listEl']/ul/li[text()='"+sValueToSelect+"']");
	}
	
	
	public static ListBox lstToAccountArrow(){
		return new ListBox("//table[@id='toAccountComboGrid-triggerWrap']//div[@class='x-trigger-index-0 x-form-trigger x-form-arrow-trigger x-form-trigger-last x-unselectable']");
	}
	
	public static ListBox lstToAccountOption(String sValueToSelect){
		// Same pattern as the From Account option, but bound to a different list element id.
		return new ListBox("//div[@id='boundlist-1050-listEl']/ul/li[text()='"+sValueToSelect+"']");
	}
	
	
	public static Link lnkDelete(){
		// Matches the link in the seventh cell of any table row, so with several rows more than
		// one element fits.
		return new Link("//table//tr/td[7]//a");
	}
	
	
	public static Button btnSaveNext(){
		return new Button("//button[@id='addnext-btnEl']");
	}
	
	public static Button btnSaveEnd(){
		return new Button("//button[@id='save-end-btnEl']");
	}
	
	public static Button btnCancel(){
		// Purely positional locator, so it depends on the layout of the surrounding divs.
		return new Button("//div[3]/em/button");
	}
	
	
	public static Link lnkAcctTransfer(){
		return new Link("//li[@id='Transfer']/span");
	} 
	
// :: ******************************Maintain Saved Template Page End *****************************	
	
	
	public static StaticText stTransferPageTitle(){
		// The plain text "Transfers" is passed where the other methods pass an XPath.
		return new StaticText("Transfers");
	}
	
	public static StaticText stMaintainSavedTemplateHeader(){
		return new StaticText("Maintain Saved Template");
	}

}
