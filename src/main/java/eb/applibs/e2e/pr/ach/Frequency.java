/*
 * Confirms that the Frequency screen is showing by verifying its page header.
 */
package eb.applibs.e2e.pr.ach;

import eb.applibs.e2e.common.CustomerUI;

public class Frequency {
	public static final String sPageHeader = "Frequency";

	public static void exists() throws Exception {
		CustomerUI.verifyPageHeader(sPageHeader);
	}

}
