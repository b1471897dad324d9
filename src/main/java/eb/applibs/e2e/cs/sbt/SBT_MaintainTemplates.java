/*
 * Page object for the saved template maintenance screen, with locators for its search, done and
 * navigation controls. exists() confirms the page by the general header text equalling
 * stPageTitle. It does not use the wizard heading that stMaintainSavedtemplate locates. All
 * members are static and every call builds a new wrapper.
 */
package eb.applibs.e2e.cs.sbt;

import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.StaticText;

public class SBT_MaintainTemplates {
	
	public static final String stPageTitle ="Sequential Batch Transfer";

	public static Button btnSearch(){
		return new Button("//button[@id='button-1024-btnEl']");	
	}
	
	public static Link lnkSequentialTransfer()
	{
		return new Link("//a[contains(text(),'| Sequential Transfers')]");
	}
	
	public static Button btnMaintainSavedTemplate()
	{
		return new Button("//button[@id='maintTemplates-btnEl']");
	}
	
	public static Link lnkAcctTransfer()
	{
		return new Link("//li[@id='Transfer']/span");
	}

	public static StaticText stTransferPageTitle()
	{
		return new StaticText("Transfers");
	}

	public static StaticText stPageTitle()
	{
		return new StaticText("//div[@id='header']/div[@id='customTitle'or @id='headerTitle'] | //td[@class='navbar']");
	}
	
	public static StaticText stMaintainSavedtemplate() {
		return new StaticText("//div[@id='header']/div[@id='wizardText' or @class='wizardText>Maintain Saved Template Wizard Text']");
	}
	
	/**
	 * The Done button is located by the cancel button's id.
	 */
	public static Button btnDone()
	{
		return new Button("//button[@id='btnCancel-btnEl']");
	}
	
	/**
	 * Waits up to the long timeout for the header and checks its text. It logs and returns false
	 * on a mismatch rather than throwing.
	 */
	public static boolean exists(){
		
		if(SBT_MaintainTemplates.stPageTitle().waitForExistence(Log.giAutomationLongTO)
				&& SBT_MaintainTemplates.stPageTitle().getText().equals(SBT_MaintainTemplates.stPageTitle)){
			Log.logScriptInfo("Page header verification is pass for the page : "+" \""+SBT_MaintainTemplates.stPageTitle+"\" ");
			return true;
		}else{			
			Log.errorHandler("Expected Page title: "+SBT_MaintainTemplates.stPageTitle +" but throwing exxception");
			return false;
		}
				
	}
}
