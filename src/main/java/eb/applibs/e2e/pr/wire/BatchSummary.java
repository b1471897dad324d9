/*
 * Builds locators for the batch summary screen, with each method wrapping an XPath in a new
 * StaticText, Link, Button or TextField, and combines them into a few step helpers. Row-level
 * locators are keyed by a template ID or beneficiary name placed into the XPath, matched either as
 * a cell's text or as an input's value attribute. The action helpers click, then wait for the
 * browser to settle. Where a confirmation message is checked, they switch into the main frame and
 * switch back to the top frame in a finally block, so callers keep working from the top-level
 * document.
 */
package eb.applibs.e2e.pr.wire;

import core.libs.Browser;
import core.libs.Log;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.CustomerUI;

import java.util.Map;

public class BatchSummary {
	  
	
	
	
	/**
	 * Exact text that exists() compares with the title element's text.
	 */
	public static String sPageTitle = "Batch Summary";
    public  static StaticText  stPageTitle()
    {
		// Matches either a div whose text is the title or the customTitle div, which other screens
		// in this package also use, so exists() still needs its text comparison.
		return new StaticText("//div[text()='Batch Summary' or @id='customTitle']");
    }
	
	
	public  static StaticText  stTempID(String sTempID)
	{
		
		// Uses contains(.), so an ID that is a prefix of another, such as TMP1 inside TMP10,
		// matches either row.
		return new StaticText("//table//td[contains(.,'"+sTempID+"')]");
		
	
	}
	
	public  static StaticText  stConfirmation()
	{
		return new StaticText("//div[@id='messageDiv']/table/tbody/tr/td[2]");
		
	} 
	
	public static Link lnkEditDetails (String sBeniName)
	{
	 
		
		// Finds the row by an input whose value equals the name, whereas lnkEditWireDetails
		// matches plain cell text; the name sits inside a single-quoted literal, so it must not
		// contain an apostrophe.
		return new Link("//td/input[@value='"+sBeniName+"']/../following-sibling::td//a[text()='Edit Detail']");
	}
	
	public static Link lnkEditWireDetails (String sBeniName)
	{
	 
		return new Link("//td[text()='"+sBeniName+"']/following-sibling::td//a[text()='Edit Detail']");
	}
	
	public static Link lnkDelteWireDetails (String sBeniName)
	{
	 
		return new Link("//td[text()='"+sBeniName+"']/following-sibling::td//a[text()='Delete Wire']");
	}
	
	
	public static Link lnkDelteDetails (String sBeniName)
	{
	 
		
		return new Link("//td/input[@value='"+sBeniName+"']/../following-sibling::td//a[text()='Delete Wire']");
	}

	//Save As Wire Group button
	 public static Button btnSaveAsWireGroup(){      
         
	        	return new Button("//a[@id='SaveAsGroup']");
	    }
	 //Cancel Button
	 public static Button btnCancel(){      
         
     	return new Button("//a[@id='Cancel']");
	    }
	 
	 public static Button btnAddTemplate( )
	 {
		 
		 
		
		 return new Button("//a[@id='btnAdd']"); 
	 }
	 
	 public static StaticText stSelectFirstWire(){      
         
		 return new StaticText("//table[@id='tblLeft']//tbody//tr[1]/td[1]");
	  }
	 
	 
	 public static Button btnAddWireTemplate( )
	 {
		 
		 
		
		 return new Button("//table//td[@id='buttonTD']/input[@id='btnAdd']"); 
	 }
	 
	 public  static Button btnSaveChanges()
	 {
		 
		 return new Button("//div[@id='buttonWrapper']//a[contains(text(),'Save changes')]");
	 }
	 
	 
	
	 //enter template amount
	 public static TextField tfWireTemplateAmount(String sWireTemplate)
	 {
		 
		 // Locates the template by an input's value, climbs to its row and takes the AMOUNT input
		 // from a following row, unlike tfSetWireTemplateAmount, which reads it from the same row
		 // as the matching cell.
		 return new TextField("//td[input[@value='"+sWireTemplate+"']]/../following-sibling::tr//input[starts-with(@name,'AMOUNT')]");
	 }
	 
	 public static TextField tfSetWireTemplateAmount(String sWireTemplate)
	 {
		 return new TextField("//td[text()='"+sWireTemplate+"']/following-sibling::td/input[starts-with(@name,'AMOUNT')]");
	 }
	
	 
	 public static Button btnSaveasWireGroup()
	 {
		 
		 return new Button("//div[@id='footer']//a[contains(text(),'Save As Wire Group')]");
	 }
	
	 
	 public static TextField tfWireGroupDes()
	 {
		 
		 return new TextField("//input[@id='wrGroupDescription']");
	 }
	 
	 
	 public static TextField tfWireGroupName()
	 {
		 
		 return new TextField("//input[@id='wrGroupName']");
	 }

	 public static boolean exists()
	 {
		 // Both conditions are needed: the title locator can match the customTitle div on other
		 // screens, so presence alone does not prove this page is shown.
		 if((stPageTitle().exists())&&(  stPageTitle().getText().equals(sPageTitle)))
		  
		   return true;
		  else
			  return false;
		  		 
		 
	 }
	 
	 public static Button btnAddAnotherWire(){      
         
     	return new Button ("//a[@id='btnAddWire']");
	    }
	 
	  public static Link lnkAddReference()
	    {
	    	return new Link("//td/a[starts-with(@id,'OBIPlus')]/img");
	    }
	    public static TextField tfAddFirstReference()
	    {
	    	return new TextField("//input[@id='OBI1_0']");
	    }
	    
	    public static TextField tfAddSecondReference()
	    {
	    	return new TextField("//input[@id='OBI1_1']");
	    }
	    
	    
	    public static Link lnkRemoveTemplate(String aTemplateID)
	    {
	    	// Selects the summary table row that has a cell whose whole text equals the template
	    	// ID, then that row's Remove Template link.
	    	return new Link("//table[starts-with(@id,'tblWireBatchSummary')]//tr[td[text()='"+aTemplateID+"']]//a[text()='Remove Template']");
	    }
	    
	    public static Link lnkEditDetail(String aTemplateID)
	    {
	    	return new Link("//table[starts-with(@id,'tblWireBatchSummary')]//tr[td[text()='"+aTemplateID+"']]//a[text()='EditDetail']");
	    }
	    
	   
	    public static TextField tfAmount(String aTemplateID)
	    {
	    	// Takes the first input in any cell of that row, which addAmountForAddedTemplate fills
	    	// as the amount.
	    	return new TextField("//table[starts-with(@id,'tblWireBatchSummary')]//tr[td[text()='"+aTemplateID+"']]//td/input");
	    }
	    
	    
	    
	    public static TextField tfAmount1(int  val)
	    {
	    	
	    	  return new TextField("//input[@id='AMOUNT"+val+"']");
	    }
	    
	     
	    public static TextField tfAmount(int  i)
	    {
	    	
	    	  return  new TextField("//input[@id='AMOUNT"+i+"']");
	    }
	    
	    
	    public static Button btnSave()
	    {
	    	 
	    	  
	    	return new Button("//a[@id='SaveButton' or text()='Save']");
	    }
	    
	    public static void changeWireTemplate(String sBeniChangeName, String sTemplateId) throws Exception

		{
		
	    	// Submits the batch as a wire group, then checks for the creation message.
	    	btnSaveAsWireGroup().click( );
		  
		
			
		
			Browser.waitForReady();
			// The message is looked for inside the main frame, so that frame must be selected
			// before isTextPresent.
			Browser.selectFrame(CustomerUI.sMainFrame);
			try
			{
			// altVerify logs the check and returns its outcome; a false result is turned into an
			// exception so the calling test stops.
			if(!Log.altVerify(true, SeleniumCore.getBrowser().isTextPresent("Wire Group has been created."),
					"Save as WireGroup"))
				throw new Exception("Unable to change Benificiary Name in the Template");
			
			}
			finally
			{
				// Runs even when the check throws, restoring the top frame so later locators
				// resolve from the top document.
				Browser.selectFrame("relative=top");
			}
		
		
		}



	    public static void removeTemplatesFromBatch(String aTemplateID) throws Exception
	    {
	    	
	    	// Must come before the click: the confirmation raised by Remove Template is answered
	    	// OK only if this is set beforehand.
	    	SeleniumCore.getBrowser().chooseOkOnNextConfirmation();
	    	lnkRemoveTemplate(aTemplateID).click();
	    	 
	    	// Consumes the pending confirmation when one is present, because Selenium fails the
	    	// next command while a confirmation is left unread.
	    	if (SeleniumCore.getBrowser().getSeleniumAPI().isConfirmationPresent())
	    	    	SeleniumCore.getBrowser().getConfirmation();
	    	
	    	
	    }
	    
	    
	    
	    public static void addAmountForAddedTemplate( Map<String, String>  hmAddtemplate, Map<String, String>  hmAddwire)  throws Exception
	    {
	    	
	    	// Reads the TemplateID key from the first map and the Amount key from the second; the
	    	// amount is typed into the row matched by the template ID.
	    	tfAmount(hmAddtemplate.get("TemplateID")).setText(hmAddwire.get("Amount"));
	    	btnSave().click();
	    	Browser.waitForReady();
	    	
	    }
	    
	    
public static void editTemplate( Map<String, String>  hmAddTemplate, Map<String, String>  hmAddwire)
	    
	    {
	    	
	    	
	    	lnkEditDetail(hmAddTemplate.get("TemplateID")).click();
	    	Browser.waitForReady();
	    	  
	    	WireDetail.exists();
	   
	    }
	
/**
 * Checks for templates named by the prefix plus a two-digit sequence number and returns false at
 * the first one not found within the short timeout; with zero templates the loop is skipped and
 * true is returned.
 */
public static Boolean verifyTemplatesOnScreen(String sTempPrefix, int iNumTemps)
{
	
	 Boolean bExists = true;
	 String sTempID="";
	    //Verify the entries newly added templates on the screen
	    for(int i=0;i<iNumTemps;i++)    
        {	
	    	sTempID = sTempPrefix;
	    	// template numbers start at 01 and are zero-padded to two digits
	    	if (i < 9)
	    	{
	    		// For prefix TMP, i=0 gives TMP01 and i=8 gives TMP09; from i=9 the number already
	    		// has two digits, giving TMP10.
	    		sTempID = sTempID.concat(("0").concat(Integer.toString(i+1)));    		
	    	}
	    	else
	    	{
	    		sTempID = sTempID.concat(Integer.toString(i+1));	    		
	    	}
	    	
               bExists = stTempID(sTempID).exists(Log.giAutomationShortTO);
               
               // Stops at the first missing template, so a later template that does exist cannot
               // overwrite the false result.
               if (!bExists)
                   break;
        }
	    
	    return bExists;    
	
}

}
