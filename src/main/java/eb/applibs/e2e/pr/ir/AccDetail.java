/*
 * Builds links to the anchor in the table row whose cell holds a fixed reference text.
 */
package eb.applibs.e2e.pr.ir;

import core.webwidgets.Link;

public class AccDetail {

	public static String sPHAccDetail = "AccDetail";

	public static Link lnkOutgoingMoney() {
		return new Link("//tr/td[text()='BREF495']/../td/a");

	}

	public static Link lnkIncomingMoney() {
		return new Link("//tr/td[text()='BREF195']/../td/a");

	}
}
