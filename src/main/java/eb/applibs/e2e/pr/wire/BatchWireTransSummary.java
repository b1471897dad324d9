/*
 * Gives the batch wire transaction summary screen's title and a locator for the checkbox of a
 * transaction in ENTERED status.
 */
package eb.applibs.e2e.pr.wire;

import core.webwidgets.CheckBox;

import eb.applibs.e2e.common.CustomerUI;

public class BatchWireTransSummary {

	
	
	
	public static String sPageTitle = "Batch Wire Transaction Summary";
	
	public static CheckBox chkSelectTransactionList(String sWireID, String sAmount){		
		
		// Picks the row holding the wire ID and an amount link $<amount>.00 whose status cell
		// reads ENTERED, so sAmount must be whole dollars.
		return new CheckBox("//table[starts-with(@id,'tableBatchWireTranSum')]//tr[td[contains(text(),'"+sWireID+"')] and td[a[contains(text(),'$"+sAmount+".00')]]]/td[text()='ENTERED']/preceding-sibling::td/input[@type='checkbox']");
	}
	
	
	public static void  exists() throws Exception
	{
		CustomerUI.verifyPageHeader(sPageTitle);
	}
}
