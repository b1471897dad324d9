package eb.applibs.e2e.cs.fi;

import core.webwidgets.Button;
import core.webwidgets.CheckBox;

import eb.applibs.e2e.cs.common.AdministrationUI;

/**
 * @description This class will provide functions based on the 
 * Administrtion Account Services tab, Assign services: Positive Pay page objects.
 */
public class Ent_Acct_AssignSvcsPositivePay {
	    /**
		 * @This Page UI Title Text used for verifying the page on top of the page.
		 */
	    public static String sPageHeader = "Administration > Entitlements > Account > Add > Assign Service(s): Positive Pay";
	    /**
		 * @This Edit page Header is used for validating the page on the top of the page.
		 */
	    public static String sEditPageHeader = "Administration > Entitlements > Account > Edit > Assign Service(s): Positive Pay";
	    
	    /**
		 * @This Common methods for locating Button and CheckBox widgets on Account Services tab, PositivePay page
		 */
	    public static Button btnSubmit() {
	    	  // These names are identical on the Check page, so only exists() tells the two pages
	    	  // apart.
	    	  return new Button("//input[@name='submitbutton']");
	    }
	    
	    public static Button btnReset() {
	    	  return new Button("//input[@name='resetbutton']");
	    }

	    public static Button btnDone() {
	    	  return new Button("//input[@name='backbutton']");
	    }

	    public static CheckBox chkImg() {
	    	  // Exact text match, so a "Check Imaging" row is not picked up.
	    	  return new CheckBox("//tr/td[text()='Imaging']/..//table//td/input[@type='checkbox']");
		    }
	    
	    
	    /**
		 * @description Verifies the Account Services tab, PositivePay page
		 */
	    public static boolean exists() {
	    	 // Only the Add header counts as a match. The Edit header returns false.
	    	 if(AdministrationUI.stPageHeader().exists() && AdministrationUI.stPageHeader().getText().equals(sPageHeader)){
	  	 			return true;
	  	 	}else {
	  	 			return false;
	  	 	}
		}   
	}
