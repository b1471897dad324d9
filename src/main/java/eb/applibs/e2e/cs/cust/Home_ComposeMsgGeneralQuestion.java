package eb.applibs.e2e.cs.cust;

import eb.applibs.e2e.cs.common.AdministrationUI;

/**
 * Page check only. The header has no spaces around '>', and exists() compares it exactly.
 */
public class Home_ComposeMsgGeneralQuestion {
	/** String to store the page header */
	public static String sPageHeader = "Compose Message>General Question";
	
	/**
	 * Function to validate the page
	 * @return boolean - true if page found, else false
	 * @throws Exception
	 */
	public static boolean exists() throws Exception{
		// Verify if page is accessed
		if(AdministrationUI.stPageHeader().exists() &&
				AdministrationUI.stPageHeader().getText().equals(sPageHeader)){
			return true;
		}else{
			return false;
		}
	} // exists()
}
