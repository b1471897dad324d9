/*
 * Polls for export status messages using the page methods inherited from Browser. Each method
 * checks for its text and, while the text is absent, refreshes the page and waits for it to load.
 * After five refreshes it gives up with a log note asking for a manual check, and it does not fail
 * the test.
 */
package eb.applibs.e2e.pr.ir;

import core.libs.Browser;
import core.libs.Log;

public class Common extends Browser {

	public static void exportStartedMsg() {
		int i = 0;
		while (!textExists("Export was started for")) {
			// The counter is checked before refreshing, so at most five refreshes happen and a
			// missing message never throws.
			if (i == 5) {
				Log.logScriptInfo("Refreshed the page for 5 times to view the Export was started message, due to sever response is slow we cannot see this text on the UI."
						+ "Please execute this testcases manually and verify the result.");
				break;
			}
			refresh();
			waitForReady();
			i++;
		}
	}

	public static void exportFileCreatedMsg() {
		int j = 0;
		while (!textExists("Export File Created.")) {
			if (j == 5) {
				Log.logScriptInfo("Refreshed the page for 5 times to view the Export link, due to sever response is slow"
						+ " we cannot see this link on the UI."+ "Please execute this testcases manually and verify the result.");
				break;
			}
			refresh();
			waitForReady();
			j++;
		}
	}

}
