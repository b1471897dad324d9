package eb.applibs.e2e.cs.fi;

import core.webwidgets.Button;

import eb.applibs.e2e.cs.common.Account;

/**
 * @description This class will provide functions based on the 
 * Administrtion Account, Configure Types, AcctTypeConfig
 */

public class Ent_Account_ConfigTypes_AcctTypeConfig extends Account {
	
		/**
		 * @description Save button for the Account Type Configuration
		 */
	
	    public static Button btnSaveAcctConfig() {
	    	  return new Button("//a[text()='Save Account Type Configuration']");
	    }
	    
	    /**
	     * Sets static fields shared through Account, so this must run right before Account.open()
	     * reads them.
	     */
	    public static void init() {
	    	sPageHeader = "Account Type Configuration";
			sSubmenu = "Configure Types";
			sPageSubHeader = null;
	    }
	    
	    /**
		 * @description Navigate to Administration >> Accounts >> Configure Types >> AcctTypeConfig  page
		 */
		public static void open() throws Exception {
			init();
			// Navigates using the values init() has just set.
			Account.open();
		}
  }
