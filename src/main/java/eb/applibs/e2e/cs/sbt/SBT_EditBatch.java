/*
 * Holds the expected Edit Batch page title and a locator for the link back to the sequential
 * transfers list.
 */
package eb.applibs.e2e.cs.sbt;

import core.webwidgets.Link;

public class SBT_EditBatch {

public static final String stPageTitle ="Sequential Transfers > Edit Batch";
	
	public static Link lnkSequentialTransfer()
	{
		return new Link("//a[contains(text(),'| Sequential Transfers')]");
	}
}
