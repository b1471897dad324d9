/*
 * Page object for the template create form of sequential batch transfers. Static methods return
 * new wrappers for the nickname field, the from and to account combo boxes, the amount field and
 * the two save buttons. It also has the same header check and link-based navigation as the batch
 * transfer page. The workflow test drives them in order: open the add form, type a nickname, click
 * each combo's trigger before its option, fill the amount, then save. Apart from two unset
 * instance strings, every member is static.
 */
package eb.applibs.e2e.cs.sbt;

import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

public class SBT_Create {

	public static final String stPageTitle ="Sequential Batch Transfer";
	public String sCustID;
	public String sUserID;
	
	
	public static StaticText stPageTitle()
	{
		return new StaticText("//div[@id='header']/div[@id='customTitle'or @id='headerTitle'] | //td[@class='navbar']");
	}
	public static StaticText stTransferPageTitle(){
		return new StaticText("Transfers");
	}
	public static Button btnMaintainSavedTemplate()
	{
		return new Button("//button[@id='maintTemplates-btnEl']");
	}
	public static StaticText stMaintainSavedTemplateHeader()
	{
		return new StaticText("Maintain Saved Template");
	}
	public static Button btnAddNewTemplates()
	{		
		return new Button("//button[@id='btnAddTemplate-btnEl']");
	}
	
	public static TextField tfNickName()
	{
		return new TextField("//input[@id='nickNameField-inputEl']");
	}
	/**
	 * In the workflow this trigger is clicked before lstFromAccountOption, so the list is showing
	 * when the option is looked up.
	 */
	public static ListBox lstFromAccountArrow()
	{
		return new ListBox("//table[@id='fromAccountComboGrid-triggerWrap']" +
				"//div[@class='x-trigger-index-0 x-form-trigger x-form-arrow-trigger x-form-trigger-last x-unselectable']");
	}
	public static ListBox lstFromAccountOption(String sValueToSelect)
	{
		return new ListBox("//div[@id='boundlist-1048-listEl']/ul/li[text()='"+sValueToSelect+"']");
	}
	
	public static ListBox lstToAccountArrow()
	{
			return new ListBox("//table[@id='toAccountComboGrid-triggerWrap']" +
							"//div[@class='x-trigger-index-0 x-form-trigger x-form-arrow-trigger x-form-trigger-last x-unselectable']");
		
	}
	
	/**
	 * Option text is matched exactly against sValueToSelect, so the label must be passed in full.
	 */
	public static ListBox lstToAccountOption(String sValueToSelect)
	{
		return new ListBox("//div[@id='boundlist-1050-listEl']/ul/li[text()='"+sValueToSelect+"']");
	}
	
	public static TextField tfAmount()
	{
		return new TextField("//input[@id='amountField-inputEl']");
	}
	
	public static Button btnSaveNext()
	{
		return new Button("//button[@id='addnext-btnEl']");
	}
	public static Button btnSaveEnd()
	{
		return new Button("//button[@id='save-end-btnEl']");
	}
	/**
	 * Returns true only when the header appears within the long timeout and its text equals
	 * stPageTitle exactly. Otherwise it logs an error and returns false without throwing.
	 */
	public static boolean exists() {
		
		if(SBT_Create.stPageTitle().waitForExistence(Log.giAutomationLongTO)
				&& SBT_Create.stPageTitle().getText().equals(SBT_Create.stPageTitle)){
			Log.logScriptInfo("Page header verification is pass for the page : "+" \""+SBT_Create.stPageTitle+"\" ");
			return true;
		}else{			
			Log.errorHandler("Expected Page title: "+SBT_Create.stPageTitle +" but throwing exxception");
			return false;
		}
				
	}
	
	public static Link lnkAcctTransfer()
	{
		return new Link("//li[@id='Transfer']/span");
	}
	
	public static Link lnkTransferAndLoanPermission()
	{
		return new Link("//div[@id='individualEntitlements']/span[3]/input");
	}
	
	public static Link lnkSeqBatchTransfer()
	{
		return new Link("//a[contains(text(),'| Sequential Transfers')]");
	}
	
	/**
	 * If the header already shows the title, it only logs. Otherwise it clicks the sequential
	 * transfers link, sleeps the long timeout, and calls exists() to log the outcome.
	 */
	public static void open() throws Exception
	{
		if(SBT_Create.stPageTitle().exists() && SBT_Create.stPageTitle().getText().equals(SBT_Create.stPageTitle))
		{
			Log.logScriptInfo("Already Cureent page is -->" + SBT_Create.stPageTitle);
		}
		else
		{
			SBT_Create.lnkSeqBatchTransfer().click();
			Platform.sleep(Log.giAutomationLongTO);
			SBT_Create.exists();
		}
	}
}
