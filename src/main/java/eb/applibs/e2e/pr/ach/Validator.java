/*
 * Page object for the Validator screen. Opening it clicks the ACH Validator top-menu item and
 * waits for the browser; exists() checks the page header.
 */
package eb.applibs.e2e.pr.ach;

import core.libs.Browser;
import core.libs.Log;

import eb.applibs.e2e.common.CustomerUI;

public class Validator {
	public static String sPageHeader = "Validator";

	public static void open() throws Exception {
		openACHValidator();
	}

	public static void exists() throws Exception {
		CustomerUI.verifyPageHeader(sPageHeader);
	}
	
	public static void openACHValidator() throws Exception {
		 CustomerUI.lnkTopMenuItems("ACH Validator").click();
		 Log.logScriptInfo("Select ACH Validator from the Top Menu");
		Browser.waitForReady();
	}
}
