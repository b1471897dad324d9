package eb.applibs.e2e.cs.common;

import core.libs.Browser;
import core.libs.Log;

public class Audit_AuditSummaryReport{
	
	public static String sPHAuditSummaryRpt="Audit Summary Report";
	/**
	 * <b><i>verifyPresence<i><i></b>
	 * <p>To verify the specified text is present of not in Audit Summary page</p>
	 * 
	 * @param sVerifyString Text to be verified
	 */
	public static void verifyPresence(String sVerifyString) {
		// A match anywhere in the page text counts. A missing text is only logged, and the caller
		// gets no result.
		if (Browser.textExists(sVerifyString))
				Log.logScriptInfo("The text : \""+ sVerifyString +"\" present in the Audit Summary Report page");
		else
			Log.errorHandler("The text : \""+ sVerifyString +"\" not present in the Audit Summary Report page");
	}

	

	/**
	 * Function to verif the existence of the Audit Summary page
	 * 
	 * @return true if the Audit Summary Report page exists.
	 */
	public static boolean exists() {
		// Exact, untrimmed comparison against the shared header locator.
		if (eb.applibs.e2e.common.AdministrationUI
				.stPageHeader().exists()
				&& eb.applibs.e2e.common.AdministrationUI.stPageHeader()
						.getText().equals(sPHAuditSummaryRpt))
			return true;
		else
			return false;
	}
	
}
