package eb.applibs.e2e.cs.fi;

import core.webwidgets.Button;
import core.webwidgets.CheckBox;

import eb.applibs.e2e.cs.common.AdministrationUI;

/**
 * @description This class will provide functions based on the 
 * Administrtion Account services tab, Assign Services: Check.
 */

public class Ent_Acct_AssignSvcsCheck {
		
	    /**
		 * @This Page Header is used for validating the page on the top of the page.
		 */
	    public static String sPageHeader = "Administration > Entitlements > Account > Add > Assign Service(s): Check";
	    /**
		 * @This Edit page Header is used for validating the page on the top of the page.
		 */
	    public static String sEditPageHeader = "Administration > Entitlements > Account > Edit > Assign Service(s): Check";
	    
	    /**
		 * @This Common methods for locating Button and CheckBox widgets on Account services tab, Assign Services page
		 */
	    public static Button btnSubmit() {
	    	  // Located by input name. The Positive Pay page uses the same names for its Submit,
	    	  // Reset and Done inputs.
	    	  return new Button("//input[@name='submitbutton']");
	    }
	    
	    public static Button btnReset() {
	    	  return new Button("//input[@name='resetbutton']");
	    }

	    public static Button btnDone() {
	    	  return new Button("//input[@name='backbutton']");
	    }

	    public static CheckBox chkCheckImaging() {
	    	  // Picks the checkbox in the row whose cell text is exactly "Check Imaging".
	    	  return new CheckBox("//tr/td[text()='Check Imaging']/..//table//td/input[@type='checkbox']");
	    }
	    
	    
	    /**
		 * @description Verifies the Account services tab, Assign Services page
		 */
	    public static boolean exists() {
	    	 // Matches only the Add header. On the Edit variant, with sEditPageHeader shown, this
	    	 // returns false.
	    	 if(AdministrationUI.stPageHeader().exists() && AdministrationUI.stPageHeader().getText().equals(sPageHeader)){
	    	 			return true;
	    	 	}
	    	 	else {
	    	 			return false;
	    	 	}
	    }  
  }
