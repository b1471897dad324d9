package eb.applibs.e2e.cs.fi;

import core.webwidgets.TextField;

import eb.applibs.e2e.cs.common.AdministrationUI;

/**
 * @description This Class provides access to the Entitlements > Maintain > Products > Edit Product. 
 * 
 */
public class Ent_ProductEdit {
	
	//=====This section defines the test case variable(s)=====//
	
	// Stores Page Name for this Page Class
	public static String sPageHeader="Entitlements > Edit Product";		
			
			
		/**
		 * Product Name text box
		 * @return Product Name text box
		 */
		public static TextField tfProductName(){
			return new TextField("//input[@id='productname']");
		}
	
		/**
		 * This function verifies the page title
		 * @return true if page header is matches, otherwise false
		 * @pre current page is Product Edit Page  
		 * @throws Exception 
		 */
		public static boolean exists() throws Exception{
			// True only on an exact, case-sensitive header match. The else branch keeps the
			// initial false.
			boolean lbFlag=false;
			if (AdministrationUI.stPageHeader().exists() && AdministrationUI.stPageHeader().getText().equals(sPageHeader)){
				lbFlag=true;
			}
			else{
				lbFlag=false;
			}
			return lbFlag;
		}
	
	
}
