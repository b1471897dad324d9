/*
 * Sets the shared Deposit Balances static header and submenu to Current Available, then calls its
 * open.
 */
package eb.applibs.e2e.cs.cust;

public class Balances_DepositBalances_CurrentAvailable extends Balances_DepositBalances_CurrentLedger
{
	public static void init() {
		sPageHeader = "Current Available";
		sSubmenu = "Current Available";
	}
	
	public static void open() throws Exception {
		init();
		Balances_DepositBalances.open();
	}
}
