/*
 * Sets the shared Deposit Balances static header and submenu to Account Balances, then calls its
 * open.
 */
package eb.applibs.e2e.cs.cust;

public class Balances_DepositBalances_AccountBalances extends Balances_DepositBalances_CurrentLedger
{
	public static void init() {
		sPageHeader = "Account Balances";
		sSubmenu = "Account Balances";
	}
	
	public static void open() throws Exception {
		init();
		Balances_DepositBalances.open();
	}
}
