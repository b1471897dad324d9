package eb.applibs.e2e.cs.fi;

import core.webwidgets.Button;
import core.webwidgets.CheckBox;

import eb.applibs.e2e.cs.common.AdministrationUI;

/**
 * @description This class will provide functions based on the 
 * Administrtion Entitlements tab, Assign Users to Account page.
 */

public class Ent_Acct_AssignUserstoAcct {
		
	    /**
	    * This Page Header is used for verifying the page title on top of the page.
	    */
	    public static String sPageHeader = "Entitlements > Assign Users to Account";

	    /**
		 * @description Common methods for locating Button and CheckBox widgets on Account Entitlements tab, Assign Users to Account page
		 */
	    public static CheckBox chkAllDashBoard() {
	    	  // contains() also matches longer labels that include this text. The checkbox must be
	    	  // a direct child of that cell.
	    	  return new CheckBox("//td[contains(text(),'All Dashboard')]/input[@type='checkbox']");
	    }

	    public static CheckBox chkAllExceptions() {
	    	  return new CheckBox("//td[contains(text(),'All Exception Permissions')]/input[@type='checkbox']");
	    }

	    public static CheckBox chkAllOnlineStatements() {
	    	  return new CheckBox("//td[contains(text(),'All Online Statements')]/input[@type='checkbox']");
	    }

	    public static CheckBox chkAllCheck() {
	    	  // Substring test: any cell text containing "All Check", such as one that continues
	    	  // after it, also matches.
	    	  return new CheckBox("//td[contains(text(),'All Check')]/input[@type='checkbox']");
	    }

	    public static CheckBox chkAllAcctTransfers() {
	    	  return new CheckBox("//td[contains(text(),'All Account Transfers')]/input[@type='checkbox']");
	    }

	    public static CheckBox chkAllBalInquiry() {
	    	  return new CheckBox("//td[contains(text(),'All Balance Inquiry')]/input[@type='checkbox']");
	    }

	    public static CheckBox chkAllLoanXfer() {
	    	  return new CheckBox("//td[contains(text(),'All Loan Transfer')]/input[@type='checkbox']");
	    }

	    public static CheckBox chkAllMaintenance() {
	    	  return new CheckBox("//td[contains(text(),'All Maintenance (Manual)')]/input[@type='checkbox']");
	    }

	    public static Button btnSubmit() {
	    	  // Submit and Done are links located by exact text.
	    	  return new Button("//a[text()='Submit']");
	    }

	    public static Button btnDone() {
	    	  return new Button("//a[text()='Done']");
	    }

	    /**
		 * @description Validates the Page
		 * @return boolean if page header present and verified with the 'sPageHeader' value return true else return false;
		 */
	    public static boolean exists() {
	    	 // Exact, case-sensitive header match with no wait.
	    	 if(AdministrationUI.stPageHeader().exists() && AdministrationUI.stPageHeader().getText().equals(sPageHeader)){
	  	 			return true;
	  	 	}else {
	  	 			return false;
	  	 	}
	    }
}
