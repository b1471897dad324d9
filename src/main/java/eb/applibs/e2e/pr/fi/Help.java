/*
 * Verifies that a help page shows the given header text, and the finally block closes the window
 * and calls selectWindow("null") even when verification fails.
 */
package eb.applibs.e2e.pr.fi;

import core.libs.Browser;
import core.libs.Log;

public class Help {
	// Page Header
	public static String sRunningonAuditReport = "Running an Audit Report";

	public static void verifyPHHelp(String sHelpHeader) throws Exception {
		try {
			Browser.waitForReady();
			Log.altVerifyFatal(true, Browser.textExists(sHelpHeader),
					"Verify the " + sHelpHeader
							+ " exists or not");

		} finally {
			Browser.close();
			Browser.selectWindow("null");
		}
	}
}
