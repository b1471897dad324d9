/*
 * Saves the current batch as a named wire group by opening the name prompt, filling in the name
 * and description, confirming, and checking for the creation message in the main frame. The
 * finally block returns to the top frame whether or not that check passes.
 */
package eb.applibs.e2e.pr.wire;

import core.libs.Browser;
import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.CustomerUI;

import java.util.Map;

public class EnterAWireGroupName {
	
	
	
	public static String	 sPageTitle	="Enter a Wire Group Name";
	
	
	public  static StaticText  stPageTitle()
    {
		return new StaticText("//h4[contains(text(), 'Enter a Wire Group Name')]");
    }
	
	public static boolean exists()
	 {
		 if((stPageTitle().exists())&&( stPageTitle().getText().equals(sPageTitle)))
		  
		   return true;
		  else
			  return false;
		  		 
		 
	 }
	
	public  static Button  btnSaveAsBatch()
    {
		
        return new Button("//a[@id='SaveAsGroup']");
    }
	
	
	
	 public static TextField tfWireGroupName(){
	    	 
			return new TextField("//a[@id='wrGroupName']");
		}
	 
	 public static TextField tfWireGroupDesc(){
	    	 
			return new TextField("//input[@id='wrGroupDescription']");
		}
	 
	 
	 
	public  static Button  btnSave()
    {
		
        return new Button("//a[@id='btnOK']");
    }
	 
	 public static void saveAsWireGroup( Map<String, String>  hmDetails) throws Exception
	 {
		 
		 btnSaveAsBatch().click();
		 // Waits up to twice the normal timeout for the prompt heading before typing.
		 stPageTitle().waitForExistence(Log.giAutomationNormalTO  *2);
		 // The fields are filled through BatchSummary's locators, using the GroupName and
		 // GroupDesc keys from the map.
		 BatchSummary.tfWireGroupName().setText(hmDetails.get("GroupName"));
		 BatchSummary.tfWireGroupDes().setText(hmDetails.get("GroupDesc"));
		 
		 btnSave().click();

		 
		 Browser.waitForReady();
			Browser.selectFrame(CustomerUI.sMainFrame);
			try
			{
				// A missing creation message is logged and then raised as an exception.
				if(!Log.altVerify(true, SeleniumCore.getBrowser().isTextPresent("Wire Group has been created."),
						"Saving as awire group status"))
					throw new Exception("Unable create a wire group");
			
			
			}
			finally
			{
				Browser.selectFrame("relative=top");
			}
		 
		 
	 }

}
