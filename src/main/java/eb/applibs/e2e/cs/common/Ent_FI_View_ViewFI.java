/*
 * Opens the Entitlements view financial-institution page after init sets its header and submenu,
 * and reads the institution name shown beside its label.
 */
package eb.applibs.e2e.cs.common;

import core.webwidgets.StaticText;

import eb.applibs.e2e.cs.host.FinancialInstitution;

public class Ent_FI_View_ViewFI extends FinancialInstitution {

	public static void init()
	{
		sPageHeader = "Entitlements > View Financial Institution";
		sSubmenu = "View";
	}
	
	public static StaticText stFIName()
	{
		return new StaticText("//label[text()='Financial Institution Name']/following-sibling::span");
	}
	
	public static void open() throws Exception 
	{
		init();
		FinancialInstitution.open();
	}

}
