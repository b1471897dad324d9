/*
 * Fills the account number on the add-account form, clicks its assign-services button, then checks
 * inside the main frame that the "Account <number> added successfully" text appears. exists()
 * tells whether the shared page header text equals this page's fixed title exactly.
 */
package eb.applibs.e2e.cs.common;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.Link;

import java.util.List;

public class AssignSvcsToAcct{
	public static String sPageHeader="Entitlements > Assign Services to Account";
	
	public static Button btnAssignCust() {
		return new Button("//a[text()='Submit & Assign Customer(s)']");
	}
	
	public static Button btnViewUserSvcs() {
		return new Button("//a[text()='View Users & Services']");
	}	
	
	public static Button btnSubmit() {
		return new Button("//a[text()='Submit']");
	}	
	
	public static Link lnkPositivePay() {
		return new Link("link=Positive Pay");
	}	
	
	public static Link lnkCheck() {
		return new Link("link=Check");
	}
		
	public static void assignSvcsToAcct(String sAcctNo,List<String> lstServices) throws Exception {
		// The services list is only touched, not used for selection
		lstServices.isEmpty();
			
		Ent_Account_Add_AddAccount.tfAcctNumber().setText(sAcctNo);
			
		Ent_Account_Add_AddAccount.btnAssignSvcsToAcct().click();
			
		Browser.waitForReady();
			
		// The success message is looked up in the main frame, so the frame has to be switched
		// before textExists runs.
		Browser.selectFrame(AdministrationUI.sMainFrame);

		try{
			Log
					.altVerifyFatal(true, Browser
							.textExists("Account " + sAcctNo
									+ " added successfully"),
							"text: Account " + sAcctNo
									+ " added successfully exists");
		} finally {
			// Runs even when the verification throws, so later widget lookups start again from the
			// top frame.
			Browser.selectFrame("relative=top");
		}
	}
	
	public static boolean exists() {
		if (AdministrationUI.stPageHeader().exists()
				&& AdministrationUI.stPageHeader()
						.getText().equals(sPageHeader))
			return true;
		else
			return false;
	}
}
