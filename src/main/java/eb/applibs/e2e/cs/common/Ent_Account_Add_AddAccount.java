/*
 * Locates the controls of the Entitlements add-account page and prepares navigation to it. Each
 * accessor builds a new widget from a locator on every call. open runs init first, so the
 * inherited static header, subheader and submenu fields hold this page's values when Account.open
 * runs.
 */
package eb.applibs.e2e.cs.common;

import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

public class Ent_Account_Add_AddAccount extends Account
{
	
	public static final String sCreditCardAcct = "Credit Card Account";
	public static final String sCommercialLoanAcct = "Commercial Loan Account";
	public static final String sCertificateDeposit = "Certificate of Deposit";
	
	/* Begin Identifying Data Objects */
	
	public static TextField tfAcctNumber()
	{
		return new TextField("//input[@id='acctnumber']");
	}
	
	public static TextField tfAcctDesc()
	{
		return new TextField("//input[@id='acctdesc']");
	}
	
	/**
	 * Uses the same locator as tfDesc, so both accessors address the same input.
	 */
	public static TextField tfNoteDesc()
	{
		return new TextField("name=desc1");
	}
	
	public static ListBox lstAcctIdentifier()
	{
		return new ListBox("//select[@id='identifier']");
	}
	
	public static StaticText stAcctCustMapMsg()
	{
		// Matches only when the status span's text equals this message exactly, so waiting for it
		// also confirms the mapping message.
		return new StaticText("//div[@id='status']/span[text()='Customer(s) associated to Account.']");
	}
	
	public static ListBox lstAcctType()
	{
		return new ListBox("id=acctype");
	}
	
	public static TextField tfNote()
	{
		return new TextField("name=notenumber1");
	}
	
	public static TextField tfDesc()
	{
		return new TextField("name=desc1");
	}
	
	/* End Identifying Data Objects */
	
	/* Begin Operating methods */
	
	public static void init()
	{
		sPageHeader = "Entitlements > Add Account";
		sSubmenu = "Add";
		sPageSubHeader = "Enter appropriate settings for account.";
		
	}
	
	public static void open() throws Exception {
		init();
		Account.open();
	}
	
	
	/* End Operating methods */
	
	

}
