/*
 * Page object for the sequential batch transfer screen. Each static factory method builds a fresh
 * widget wrapper from a locator on every call, so no element state is held between calls. open()
 * and exists() use the shared header locator and compare its text with the stPageTitle constant to
 * reach the page and confirm it. open() navigates only by clicking the sequential transfers link,
 * so that link must already be on screen.
 */
package eb.applibs.e2e.cs.sbt;

import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

public class AT_SequentialBatches {
	
	/**
	 * Expected header text. exists() and open() compare it with equals, so a header that differs
	 * in case or whitespace counts as a mismatch.
	 */
	public static final String stPageTitle ="Sequential Batch Transfer";
	
	/**
	 * This method is a separate member from the constant of the same name. Its union locator
	 * matches either the header title div (by either id) or a navbar cell, whichever the page
	 * renders.
	 */
	public static StaticText stPageTitle()
	{
		return new StaticText("//div[@id='header']/div[@id='customTitle'or @id='headerTitle'] | //td[@class='navbar']");
	}
	/**
	 * Waits up to the long timeout for the header, then compares its text. The && short-circuits,
	 * so getText() runs only once the element was found. On a mismatch it reports through
	 * Log.errorHandler and returns false rather than throwing.
	 */
	public static boolean exists()  {
		
		if(AT_SequentialBatches.stPageTitle().waitForExistence(Log.giAutomationLongTO)
				&& AT_SequentialBatches.stPageTitle().getText().equals(AT_SequentialBatches.stPageTitle)){
			Log.logScriptInfo("Page header verification is pass for the page : "+" \""+AT_SequentialBatches.stPageTitle+"\" ");
			return true;
		}else{			
			Log.errorHandler("Expected Page title: "+AT_SequentialBatches.stPageTitle +" but throwing exxception");
			return false;
		}
				
	}
	
	public static void open() throws Exception
	{
		// This check uses exists() without waiting, so a header that has not rendered yet sends
		// control to the navigation branch.
		if(AT_SequentialBatches.stPageTitle().exists() && AT_SequentialBatches.stPageTitle().getText().equals(AT_SequentialBatches.stPageTitle))
		{
			Log.logScriptInfo("Already Cureent page is -->" + AT_SequentialBatches.stPageTitle);
		}
		else
		{
			AT_SequentialBatches.lnkSeqBatchTransfer().click();
			// Sleeps the full long timeout before exists() waits again for the header, which then
			// logs whether the title matched.
			Platform.sleep(Log.giAutomationLongTO);
			AT_SequentialBatches.exists();
		}
	}
	
	public static Link lnkTransferAndLoanPermission()
	{
		return new Link("//div[@id='individualEntitlements']/span[3]/input");
	}
	
	public static Link lnkSeqBatchTransfer()
	{
		return new Link("//a[contains(text(),'| Sequential Transfers')]");
	}

	public static Button btnMaintainSavedTemplate()
	{
		return new Button("//button[@id='maintTemplates-btnEl']");
	}
	public static Button btnAddNewTemplates()
	{		
		return new Button("//button[@id='btnAddTemplate-btnEl']");
	}

	public static TextField tfNickName()
	{
		return new TextField("//input[@id='nickNameField-inputEl']");
	}
	public static TextField tfAmount()
	{
		return new TextField("//input[@id='amountField-inputEl']");
	}
	public static ListBox lstFromAccountArrow()
	{
		return new ListBox("//table[@id='fromAccountComboGrid-triggerWrap']" +
				"//div[@class='x-trigger-index-0 x-form-trigger x-form-arrow-trigger x-form-trigger-last x-unselectable']");
	}
	/**
	 * sValueToSelect is spliced into the text() test, so it must equal the list item's whole
	 * label; "1" matches only an item whose text is exactly 1.
	 */
	public static ListBox lstFromAccountOption(String sValueToSelect)
	{
		return new ListBox("//div[@id='boundlist-1048-listEl']/ul/li[text()='"+sValueToSelect+"']");
	}
	
	public static ListBox lstToAccountArrow()
	{
			return new ListBox("//table[@id='toAccountComboGrid-triggerWrap']" +
							"//div[@class='x-trigger-index-0 x-form-trigger x-form-arrow-trigger x-form-trigger-last x-unselectable']");
		
	}
	
	public static ListBox lstToAccountOption(String sValueToSelect)
	{
		return new ListBox("//div[@id='boundlist-1050-listEl']/ul/li[text()='"+sValueToSelect+"']");
	}
	
	/**
	 * Matches any link in the seventh cell of any table row on the page.
	 */
	public static Link lnkDelete()
	{
		return new Link("//table//tr/td[7]//a");
	}
	public static Button btnSaveNext()
	{
		return new Button("//button[@id='addnext-btnEl']");
	}
	public static Button btnSaveEnd()
	{
		return new Button("//button[@id='save-end-btnEl']");
	}
	public static Button btnCancel()
	{
		return new Button("//div[3]/em/button");
	}
	
	public static Link lnkAcctTransfer()
	{
		return new Link("//li[@id='Transfer']/span");
	}

	/**
	 * This method and stMaintainSavedTemplateHeader pass visible text to StaticText rather than an
	 * XPath like the other locators.
	 */
	public static StaticText stTransferPageTitle()
	{
		return new StaticText("Transfers");
	}
	
	public static StaticText stMaintainSavedTemplateHeader()
	{
		return new StaticText("Maintain Saved Template");
	}
	
}
