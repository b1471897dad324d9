/*
 * Page object for the Search Formats page under the Edit submenu. It gives the search field, the
 * Search button and the first result link, and it checks result rows for exact text in a fixed
 * column. open() sets the shared header and submenu through init(), then calls
 * ImportFormat.open().
 */
package eb.applibs.e2e.cs.common;

import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

public class PosPayFrmt_ImportFrmt_Edit_SearchFormats extends ImportFormat {
	
	/** Search field */
    public static TextField tfFormatName(){ return new TextField("templatename"); }
    
    /** Search button */
  public static Button btnSearch(){ return new Button("//a[text()='Search']"); }
  
  /** Link */
  public static Link lnkFirstFormatNameInSearchResult(){ return new Link("//div[@id='content']/table//tbody/tr[1]/td/a"); }
  
  /**
   * Matches any row whose sixth cell equals text exactly; text must not contain a single quote,
   * since it sits inside a quoted XPath literal.
   */
  public static boolean isTransactionTypeExistInResultTable(String text){
	  StaticText stText = new StaticText("//div[@id='content']/table//tbody/tr/td[6][text()='" + text + "']");
	  return stText.isElementPresent();
  }
  
  /**
   * Same check against the fourth column, which holds the format type.
   */
  public static boolean isFormatTypeExistInResultTable(String text){
	  StaticText stText = new StaticText("//div[@id='content']/table//tbody/tr/td[4][text()='" + text + "']");
	  return stText.isElementPresent();
  }
  
  public static void init(){
	  sPageHeader = "Search Formats";
	  sSubmenu = "Edit";
  }
	 
  public static void open() throws Exception{
	  init();
	  ImportFormat.open();
  }
}
