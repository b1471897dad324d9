package eb.applibs.e2e.cs.fi;

import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.TextField;

import eb.applibs.e2e.cs.common.Account;

/**
 * @description This class will provide functions based on the 
 * Administrtion Account, View, SearchAccount
 */

public class Ent_Account_View_SearchAccount extends Account {
		
	    /**
		 * @description Page init method for view page
		 */
	    public static void init() {
	    	// These statics are shared with Account and every subclass. Whichever page ran init()
	    	// last decides what Account.open() targets.
	    	sPageHeader = "Entitlements > Search Account";
			sSubmenu = "View";
			sPageSubHeader = "Use the search below to find the account you wish to view.";
	    }
	    
	    /**
		 * @description Account View, Search Account page objects
		 */
	    public static Button btnSearchAcct() {
	    	  return new Button("//a[text()='Search Account(s)']");
	    }

	    public static Button btnReset() {
	    	  return new Button("//a[text()='Reset']");
	    }

	    public static Link lnkFirstAcct() {
	    	  // Matches the third-column link in every result row, not only the first.
	    	  return new Link("//div[@id='content']/table//tbody/tr/td[3]/a");
	    }

	    public static TextField tfAcctNumber() {
	    	  return new TextField("//input[@id='acctnumber']");
	    }
     /**
	 * @description Navigate to Administration >> Entitlements >> Account >> View >>  SearchAccount page
     */
	 public static void open() throws Exception {
		 init();
	     Account.open();
	    }
  }
