/*
 * Describes the batch wire list screen through locators for its title, row checkboxes, search
 * fields and page-navigation links, plus helpers that open it and verify search fields and
 * checkbox states. open() relies on exists() and, when the list is not shown, navigates from the
 * top menu. It then selects the upper frame followed by the main frame and leaves that frame
 * selected for later locators. The verify helpers report through Log.altVerify and return nothing,
 * so a mismatch is logged rather than thrown.
 */
package eb.applibs.e2e.pr.wire;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.StaticText;
import core.webwidgets.Table;
import core.webwidgets.TextField;

import eb.applibs.e2e.common.CustomerUI;
import eb.applibs.e2e.common.PaymentsAndReportingUI;

public class BatchWireList { 
	
	/**
	 * Expected title text; exists() and open() compare the title element's text with it exactly.
	 */
	public static String stPageTitle = "Batch Wire List";
	
	public  static StaticText  stPageTitle()
    {
		return new StaticText("//div[@id='customTitle']");
    }
	
	
	public  static CheckBox  chkSelectBatch( String sAmount )
    {
		
		// The amount is wrapped as a dollar figure with .00 appended, so it must be whole dollars
		// without cents: 150 matches the link text $150.00.
		return new CheckBox("//td/a[text()='$"+sAmount+".00']/../preceding-sibling::td/input[@type='checkbox']");
    }
	
	public  static CheckBox  chkBatchWire( int  i)
    {
		
		// Row checkboxes are named CheckboxName followed by an index starting at 0, which is how
		// verifyCheckBoxesOnPg walks them.
		return new CheckBox("//table//input[@name='CheckboxName"+i+"']");
    }
	 public  static CheckBox  chkSelectAll()
	    {

		  return new CheckBox("//table//input[@name='checkboxALLALL']"); 
				
	    }
	 public  static CheckBox  chkSelectAllonScreen()
	    {

		  return new CheckBox("//table//input[@name='checkboxALL']"); 
				
	    }
	 
	    public  static Button  btnQueuetoTransactionList()
	    {
	    	
	    	return new Button("//div[@id='footer']//a[contains(text(),'Queue to Transaction List')]");
	    }
	    
	   
	    public  static Button  btnAddBatchWires()
	    {
		
			 return new Button("//a[@id='btnAdd']");
	    }
	 
	    
	    public  static Button  btnSearch()
	    {
	    	 
	    	   
			 return new Button("//input[@id='btnSearchLookup']");
	    }
	
	    public  static Button  btnDelete()
	    {
	    	 
	    	   
			 return new Button("//a[@id='btnDelete']");
	    }
    
	    
	    
	    public  static Button  btnReset()
	    {
	    	
			 return new Button("//input[@id='btnReset']");     
	    }
	    
	    public  static TextField  tfFromAmt()
	    {
	    	
			 return new TextField("//input[@name='txtSearchValue0']");     
	    }
	    
	    public  static TextField  tfToAmt()
	    {
	    	
			 return new TextField("//input[@name='txtSearchValue2']");     
	    }
       
	    
	    
	    public  static TextField  tfFromDate()
	    {
	    	
			 return new TextField("//input[@id='inValueDate1']");     
	    }
	    
	    
	    public  static TextField  tfToDate()
	    {
	    	
			 return new TextField("//input[@id='inValueDate3']");     
	    }
	    
	    
	    public static  Table tblSearchPanel()
	    {
	    	
	    	return new Table("//table[@id='criteriaOptionsTable']");
	    	
	    }
	    
	    
	    public static StaticText  stPageofPage()
	    {
	    	
	    	return new StaticText("//div[@id='VCRTitle']");
	    }
	    
	    
	    
	    public  static Link lnkFirstPg(){
			return new Link("//a[@id='VCRStart']");
		}
	    
	    public  static Link lnkLastPg(){
			return new Link("//a[@id='VCREnd']");
		}


	    public  static Link lnkPrevPg(){
			return new Link("//a[@id='VCRBack']");
		}
	    public  static Link lnkNextPg(){
			return new Link("//a[@id='VCRFwd']");
		}
	    
	    
	    public  static Link lnkPagen(int n){
			// Page links have zero-based ids while n is one-based, so n=3 selects VCRLink2.
			return new Link("//a[@id='VCRLink"+(n-1)+"']");
		}
	    
	    
	    public  static Link lnkViewMax(){
			return new Link("//div//span//a[@id='VCRLinkMax']");
		}
	   
	    
	    /**
	     * Types the expected text into the From field, runs a search, waits a fixed pause, then
	     * expects the To field to hold the same text; the two field identifiers label the log
	     * entry.
	     */
	    public static void verifyToField(TextField tfFromObj, TextField tfToObj,String sExpectedText)
	    {
	    	String sActualText="";
	    	tfFromObj.setText(sExpectedText);
	    	btnSearch().click();
	    	// A fixed sleep rather than a readiness wait gives the page time to fill the To field
	    	// before it is read.
	    	Platform.sleep(Log.giAutomationPause2TO);  
	    	sActualText = tfToObj.getValue();
	    	
	    	
	    	Log.altVerify(true, sActualText.equals(sExpectedText), 
	    			"the "+tfToObj.sIdentifier+" matches "+tfFromObj.sIdentifier);
	    	
	    }
	
	    /**
	     * Walks the row checkboxes from index 0 through iNumPerPg inclusive and stops at the first
	     * index with no checkbox, so a short last page is handled; iPage only labels the log
	     * message.
	     */
	    public static void verifyCheckBoxesOnPg(int iPage, int iNumPerPg,  Boolean bChecked)
	    {
	    	
	    	boolean bEndRun = false;
	    	boolean bVerifyChk = true;
	    	
	    	if (bChecked)
	    	{
	    		// The loop body sets bEndRun, so exactly one pass over the checkboxes is made.
	    		while( (bVerifyChk) && ! bEndRun)
	    		{
	    			
	    			// With iNumPerPg=10, up to eleven checkboxes, CheckboxName0 to CheckboxName10,
	    			// are examined.
	    			for (int i=0; i <= iNumPerPg;i++)
	    			{
	    				if (! chkBatchWire(i).exists(Log.giAutomationShortTO))
	    					break;
	    				
	    				if (! chkBatchWire(i).ischecked())
	    				{
	    					// The first unchecked box decides the result, and the remaining rows
	    					// are not examined.
	    					bVerifyChk = false;
	    					break;
	    				}
	    					
	    			}
	    			
	    			
		
	    			bEndRun = true;
	    		}
	    		
	    		Log.altVerify(true, bVerifyChk, "all Checkboxes on Page "+iPage+" are checked.");
	    	}
	    	
	    	// Mirrors the checked branch, failing on the first box that is checked.
	    	if (! bChecked)
	    	{
	    		while( (bVerifyChk) && ! bEndRun)
	    		{
	    			
	    			for (int i=0; i <= iNumPerPg;i++)
	    			{
	    				if (! chkBatchWire(i).exists(Log.giAutomationShortTO))
	    					break;
	    				
	    				if (chkBatchWire(i).ischecked())
	    				{
	    					bVerifyChk = false;
	    					break;
	    				}
	    					
	    			}
	    			
	    			
		
	    			bEndRun = true;
	    		}
	    		
	    		Log.altVerify(true,bVerifyChk, "all Checkboxes on Page "+iPage+" are unchecked.");
	    	}
	    	
	    }
	    
	    
	    
	    
	/**
	 * Verifies if Page exists or not
	 * @return true if the page title is shown and matches
	 */
	public static boolean exists()
	{
		// The text comparison matters because the customTitle div also appears on other screens,
		// so presence alone would not tell them apart.
		if((stPageTitle().exists())&&(  stPageTitle().getText().equals(stPageTitle)))
			return true;	
		else
			return false;
	}

	
	
	/**
	 * Main Method to open the Page
	 * @throws Exception 
	 */
	public static void open() throws Exception
	{
		 // Navigates only when the list is not already shown, so repeated calls do not reload it.
		 if((!exists()))
		 {
			 
			 CustomerUI.lnkTopMenuItems("Batch Wire").click();
			 Log.logScriptInfo("Select Batch Wire from the Top Menu");
			 // Waiting for the Add button confirms the navigation has landed before frames are
			 // switched.
			 btnAddBatchWires().waitForExistence(Log.giAutomationNormalTO);
			 // The frames are nested, so the upper frame must be selected before the main frame
			 // inside it.
			 Browser.selectFrame(PaymentsAndReportingUI.sUpFrame);	
		     Browser.selectFrame(PaymentsAndReportingUI.sMainFrame);
	 	
		     // The title is checked again inside the main frame, and a missing or different title
		     // ends the step with an exception.
		     if((!stPageTitle().exists(Log.giAutomationNormalTO))|| (! stPageTitle().getText().equals(stPageTitle)))
			 {
				 
				 throw new Exception("Page " + stPageTitle + " is not displayed after selecting Batch Wire from the Top Menu");
			 }
		 }
		
	}
	   
}
