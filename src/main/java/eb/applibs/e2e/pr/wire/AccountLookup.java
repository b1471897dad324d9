package eb.applibs.e2e.pr.wire;

import core.webwidgets.Button;
import core.webwidgets.CheckBox;

/**
 * Locates controls in the account lookup list. A row is matched when its cell contains the account
 * name, and Add Selected confirms the checked rows.
 */
public class AccountLookup{
	public static CheckBox chkAccountLookup(String sAccountName){
		
		return new CheckBox("//td[contains(text(),'"+ sAccountName +"')]/preceding-sibling::td/input[starts-with(@name,'chkAcct')]");
	}
	public static Button btnAddSelected() {
			return new Button("//input[@class='button' and @value='Add Selected']"); 
		
	}

}
