package eb.applibs.e2e.cs.fi;

import eb.applibs.e2e.cs.common.AdministrationUI;

/**
 * @description This Class provides access to the Entitlements > Maintain > Products > View Product. 
 * 
 */
public class Ent_ProductView {
	
	//=====This section defines the test case variable(s)=====//
	
	// Stores Page Name for this Page Class
	public static String sPageHeader="Entitlements > View Product";	
	
	/**
	 * This function verifies the page title
	 * @return true if page header is matches, otherwise false
	 * @pre current page is Product View Page  
	 * @throws Exception 
	 */
	public static boolean exists() throws Exception{
		// True only when the header is present and equals sPageHeader exactly. There is no wait.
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
