package eb.applibs.e2e.cs.fi;

import eb.applibs.e2e.cs.common.Account;

/**
 * @description This class will provide functions based on the 
 * Administrtion Account, Edit, SearchAccount
 */

public class Ent_Account_Edit_SearchAccount extends Ent_Account_View_SearchAccount {
		
		
		/**
		 * @description Account Edit Page init method
		 */
	    public static void init() {
	    	// Same header as the View search page. Only sSubmenu and the sub-header tell Edit from
	    	// View.
	    	sPageHeader = "Entitlements > Search Account";
			sSubmenu = "Edit";
			sPageSubHeader = "Use the search below to find the account you wish to edit.";
	    }
	    /**
		 * @description Account Edit, SearchAccount
		 */
		 public static void open() throws Exception {
			 // Static init() hides the parent's version, so this call puts the Edit values in
			 // place.
			 init();
		     Account.open();
		    }	
	   
	    
}
