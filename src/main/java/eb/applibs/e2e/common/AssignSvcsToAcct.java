/*
 * Drives the Assign Services to Account page, reached from the Add Account page. assignSvcsToAcct
 * enters the account number, clicks through and checks the header. It then looks for the success
 * text inside the main frame and switches back to the top frame. exists compares the shared header
 * text exactly.
 */
package eb.applibs.e2e.common;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.Link;

import java.util.List;

public class AssignSvcsToAcct {
	public static String sPageHeader="Entitlements > Assign Services to Account";

	public static Button btnAssignCust(){
		return new Button("//a[text()='Submit & Assign Customer(s)']");
	}

	public static Button btnViewUserSvcs(){
		return new Button("//a[text()='View Users & Services']");
	}

	public static Button btnSubmit(){
		return new Button("//a[text()='Submit']");
	}

	public static Link lnkPositivePay(){
		return new Link("link=Positive Pay");
	}

	public static Link lnkCheck(){
		return new Link("link=Check");
	}

	public static void assignSvcsToAcct(String sAcctNo,List<String> lstServices) throws Exception{

		lstServices.isEmpty();

		AddAccount.tfAcctNumber().setText(sAcctNo);
		AddAccount.btnAssignSvcsToAcct().click();
		Browser.waitForReady();
		Log.altVerifyFatal(true,exists(),"page header: "+sPageHeader+" exists");
		//verify acc no has been saved
		Browser.selectFrame(AdministrationUI.sMainFrame);
		// The success text is in the main frame; finally returns to the top frame even when the
		// check fails, so later top-level locators still resolve.
		try{
			Log.altVerifyFatal(true,Browser.textExists("Account "+sAcctNo+" added successfully"),
					"text: Account "+sAcctNo+" added successfully exists");
		}finally{
			Browser.selectFrame("relative=top");
		}
	}

	/**Verify pageHeader
	 * @return boolean page is properly loaded or not
	 * @see AdministrationUI
	 */
	public static boolean exists(){
		boolean bSuccess = AdministrationUI.stPageHeader().exists();
		if(bSuccess){
			// The comparison is exact and untrimmed, and unlike verifyPageHeader line breaks are
			// not joined, so a wrapped header gives false.
			bSuccess = AdministrationUI.stPageHeader().getText().equals(sPageHeader);
		}
		return bSuccess;
	}
}
