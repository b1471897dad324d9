/*
 * Describes the batch wire selection screen, where an application is chosen, templates are ticked
 * and Save As Batch turns them into a batch shown on the batch summary screen. open() reaches it
 * through the list screen's Add button when the current title does not match. The createBatchwire
 * helpers follow a fixed order: choose the application, wait for the reload, tick the templates,
 * save, then assert that the summary title appears within the long timeout.
 */
package eb.applibs.e2e.pr.wire;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.Map;

import org.junit.Assert;

public class BatchWireSelection {

	public static String stPageTitle = "Batch Wire Selection";
	
	public  static StaticText  stPageTitle()
    {
		return new StaticText("//div[@id='customTitle']");
	
    }
	
	public  static StaticText  stMaxNumWiresWizardTxt()
    {
		return new StaticText("//div[@id='maxNumOfWiresWizardtext']");
	
    }
	
	
	public static Link lnkBatchWireList(){
		return new Link("//div[@id='breadcrumb']/a[text()='Batch Wire List']");
	}
	
	
	public  static Link  lnkAmount(String sAmount)
    {
		
		return new Link("//a[text()='"+sAmount+"']");
    }
	
	 public static TextField tfTempID(){
	    	 
			return new TextField("//table//input[@name='txtSearchValue0']");
		}
	 
	 public static TextField tfBeneName(){
	    	 
			return new TextField("//table//input[@name='txtSearchValue1']");
		}
    
	 public  static CheckBox  chkBatchWireSelection( String sTemplateID)
    {
		
		// Selects the checkbox in a cell before the cell whose link text equals the template ID;
		// the ID must match that text exactly, including case.
		return new CheckBox("//A[text()='"+sTemplateID+"']/../preceding-sibling::td/input[@type='checkbox']");
    }
	
	public  static ListBox lstSelectApplication()
	{
		return new ListBox("//select[@id='selAppsList']");
	}
	
	
	   
	  public  static CheckBox  chkBatchWire()
	    {

		  return new CheckBox("//td[1]/input[@type='checkbox']");

				
	    }
	  public  static CheckBox  chkSelAllOnScrn()
	    {

		  return new CheckBox("//table//input[@name='checkbox99']");

				
	    }
	  
	  public  static CheckBox  chkTemplate(int i,String sLabel)
	    {

		  return new CheckBox("//div//table//tr//input[@name='CheckboxName"+i+"']");

				
	    }
	  public  static CheckBox  chkBatchWire(int  val)
	    {

		  // val is a one-based row position in table-1, so 1 is the first body row.
		  return new CheckBox("//table[@id='table-1']/tbody/tr["+val+"]/td[1]/input[@type='checkbox']");

				
	    }
	  
	  public  static CheckBox  chkAllBatchWire( )
	    {

		  return new CheckBox("//input[@name='checkboxALLALL']"); 
				
	    }
	  public  static Button btnSaveAsBatch()
	  {
		  return new Button("//a[@id='AddTemp']");  
	  }
	  
	  
	  public  static void selectWireApplication(String sApplication)
	  {
		  lstSelectApplication().select(sApplication);
		  
		  // Choosing an application reloads the template list; waiting up to twice the normal
		  // timeout for the Save As Batch button lets that reload finish before templates are
		  // ticked.
		  btnSaveAsBatch().waitForExistence(Log.giAutomationNormalTO *2);
		  
		
	  }
	  
	 public  static void createBatch(String sTemplatedId )
	  {
		 
		 chkBatchWireSelection(sTemplatedId).click();
		 btnSaveAsBatch().click();		 
	  }
		 

	 public static Link lnkTemplateId(String sTemplateID)
	  {
		 
		 return new Link("//table//x:a[contains(text(),'"+sTemplateID+"')]");
		 
	  }
	  
	  
	 public static StaticText stDesc(String sDesc)
	  {
		 
		 return new StaticText("//td[@class=\"col3\"][contains(.,'"+sDesc+"')]");
		 
	  }
	 
	 
	  public static Link lnkSort(String sFieldDesc)
	{
		return new Link("//a//img[contains(@alt,'"+sFieldDesc+"')]");
	}
	  
	 
	  
	  
	  public static StaticText stBeneName(String sBeneName )
      {    
            return new StaticText("//table//td[contains(text(),'"+sBeneName+"')]");
      }
	  
	  public static Button btnOk() 
	 {
		 
		return new Button("//a[@id='btnOK']");
		  
	 }
	
	 public static boolean exists()
	 {
		 // Requires both a present title and an exact match with the expected title text.
		 if((stPageTitle().exists())&&(  stPageTitle().getText().equals(stPageTitle)))
		  
		   return true;
		  else
			  return false;
		  		 
		 
	 }

		/**
		 * Main Method to open the  Page
		 * @throws Exception 
		 */
		public static void open() throws Exception
		{
			// Clicks Add only when the current title is not this page, so a caller already on the
			// screen stays there.
			if(!stPageTitle().exists() || (!stPageTitle().getText().equals(stPageTitle)))
			 {
				 BatchWireList.btnAddBatchWires().click();
				 Browser.waitForReady();
				 exists();
			 }
		} 
		
		public static void createBatchwire(Map<String, String> hmAddbatchwire)
		{
			// Map values are trimmed, so stray spaces in test data do not break the exact-text
			// matches in the list box and the template lookup.
			lstSelectApplication().select(hmAddbatchwire.get("Application").trim());
			Browser.waitForReady(); 
			
			
			 
			 chkBatchWireSelection(hmAddbatchwire.get("TemplateID").trim()).check();
			 btnSaveAsBatch().click(); 		 
			 // altVerify logs the outcome and its result is also asserted, so a missing summary
			 // page both logs and fails the test.
			 Assert.assertTrue(Log.altVerify(true, BatchSummary.stPageTitle().waitForExistence(Log.giAutomationLongTO),"Batch Wire Summary Page exists")); 
		}

		public static void createBatchwire(Map<String, String> hmAddbatchwire1, Map<String, String> hmAddbatchwire4)
		{
			 lstSelectApplication().select(hmAddbatchwire1.get("Application").trim());
			 Browser.waitForReady(); 
			 
			 // This overload upper-cases both template IDs while the single-template version does
			 // not; since chkBatchWireSelection matches link text exactly, the IDs must appear in
			 // upper case on screen.
			 chkBatchWireSelection(hmAddbatchwire1.get("TemplateID").trim().toUpperCase()).check();
			 chkBatchWireSelection(hmAddbatchwire4.get("TemplateID").trim().toUpperCase()).check();
			 
			 btnSaveAsBatch().click();
			 Browser.waitForReady();
			 Assert.assertTrue(Log.altVerify(true, BatchSummary.stPageTitle().waitForExistence(Log.giAutomationLongTO),"Batch Wire Summary Page exists"));
		}
	   
}
