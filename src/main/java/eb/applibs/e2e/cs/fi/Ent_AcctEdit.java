package eb.applibs.e2e.cs.fi;

import core.webwidgets.Button;
import core.webwidgets.TextField;

import eb.applibs.e2e.cs.common.AdministrationUI;

/**
 * @description - This class provides the access to the Entitlements > Edit Account page of Customer Services application under Administration Menu 
 */
public class Ent_AcctEdit {

	/**
	 * Compared exactly and case-sensitively against the AdministrationUI header in exists().
	 */
	public static String sPageHeader="Entitlements > Edit Account";

	//"Search Account" button
	
	public static Button btnSearchAcct(){
		 return new Button("//a[text()='Search Account(s)']");
	}

	//"Submit" button
	public static  Button btnSubmit() {
		return new Button("//a[text()='Submit']");
	}
	
	//"Assign Services to this Account" button
	public static  Button btnAssignSvcsAcct() {
			return new Button("//a[text()='Assign Services to this Account']");
		}
	
	//"Account Description"
	public static  TextField tfAcctDesc() {
				return new TextField("//input[@name='accountdescription']");
			}
	
	/**
	 * Returns false at once if the header has not rendered yet, so call it after the page has
	 * loaded.
	 */
	public static boolean exists(){
			//validate the page heading
			if(AdministrationUI.stPageHeader().exists() && AdministrationUI.stPageHeader().getText().equals(sPageHeader))
				return true;
			else
				return false;
	}
}
