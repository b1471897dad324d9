/*
 * Builds a link that opens an account, found by its account-number link text.
 */
package eb.applibs.e2e.pr.ir;

import core.webwidgets.Link;

public class Balances {

	public static String sPHBalances = "Balances";

	public static Link lnkOpenAccount(String sAccountNumber) {
		return new Link("link=" + sAccountNumber);
	}
}
