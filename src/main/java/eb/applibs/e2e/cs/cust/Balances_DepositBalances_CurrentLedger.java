/*
 * Opens the Current Ledger page by setting the shared header and submenu fields before reusing
 * Balances_DepositBalances.open, and exposes the View Balances button.
 */
package eb.applibs.e2e.cs.cust;

import core.webwidgets.Button;

public class Balances_DepositBalances_CurrentLedger extends Balances_DepositBalances
{
	public static Button btnViewBalances(){
		return new Button("//a[text()='View Balances']");
	}

	public static void init() {
		sPageHeader = "Current Ledger";
		sSubmenu = "Current Ledger";
	}
	
	public static void open() throws Exception {
		init();
		Balances_DepositBalances.open();
	}
}
