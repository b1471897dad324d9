/*
 * Holds the account statement page header text and its next-button locator.
 */
package eb.applibs.e2e.pr.ir;

import core.webwidgets.Button;

public class AccStmt {

	public static String sPHAccStmt = "AccStmt";

	public static Button btnNext() {
		return new Button("//input[@id='button3']");

	}

}
