/*
 * Drives the wire repair list. open() reaches it from the top menu. modifywire clicks the amount
 * link in a template's row, waits for the wire detail page, types the new amount and queues it. It
 * then checks for the saved text in the main frame and returns to the top frame in finally.
 */
package eb.applibs.e2e.pr.wire;

import core.libs.Browser;
import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Link;
import core.webwidgets.StaticText;

import eb.applibs.e2e.common.CustomerUI;

import java.util.Map;

public class WireRevisionList {

	/**
	 * The field shares its name with the method below. exists() compares the title text against
	 * this field's value.
	 */
	public static String stPageTitle = "Wire Revision List";

	public static StaticText stPageTitle() {
		return new StaticText("id('customTitle')");
	}

    public static boolean exists() {
        if (stPageTitle().exists()) { 
            if (stPageTitle().getText().equals(stPageTitle)) {
                return true;
            }
        }
        return false;
    }
    
 
    /**
     * 
     * @param sTemplateID
     * @return
     */
    public static Link lnkAmmountWireRevisionList(String sTemplateID){
    	// Finds the link in any cell after the cell whose text equals sTemplateID exactly, within
    	// table tblWireRevList1.
    	return new Link("//table[@id='tblWireRevList1']//tr/td[text()='"+sTemplateID+"']/following-sibling::td/a");
    }
    
    
    public static void open() throws Exception
    {
	CustomerUI.lnkTopMenuItems("Wire Repair").click();
	Log.logScriptInfo("Select Wire Repair from the Top Menu");
    Browser.waitForReady();
    }

    
    /** 
     * 
     * @param hmAddTemplate
     * @param hmChangeWire
     * @throws Exception
     */
    public static void modifywire(Map<String, String> hmAddTemplate, Map<String, String> hmChangeWire) throws Exception
    {
    // The TemplateID entry must be present, because calling trim() on a missing value throws
    // NullPointerException. The same holds for ChangeAmmount below.
    WireRevisionList.lnkAmmountWireRevisionList(hmAddTemplate.get("TemplateID").trim()).click();
    
	// Waits up to twice the normal timeout for the wire detail title before typing.
	if(! Log.altVerify(true, WireDetail.stPageTitle().waitForExistence(Log.giAutomationNormalTO *2),
			 "In Wire Details Page") )
	{
	throw new Exception("Unable to Open Wire Detaisl Page");
	}
	
	WireDetail.tfAMOUNT().setText(hmChangeWire.get("ChangeAmmount").trim());
	
	WireDetail.btnQueue().click();
	Browser.waitForReady();
	Browser.selectFrame(CustomerUI.sMainFrame);
	try{
	if(! Log.altVerify(true, SeleniumCore.getBrowser().isTextPresent("Wire has been saved."),
			 "Repair  a wire status") )
	{
	throw new Exception("Unable to Repair a Template");
	}
	
	}finally
	{
	Browser.selectFrame("relative=top");
	}
    
    }
    
}
