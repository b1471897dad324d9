/*
 * Reuses the inherited search locators but opens the page under the View submenu with its own
 * sub-header text.
 */
package eb.applibs.e2e.cs.fi;

import eb.applibs.e2e.cs.common.Product;

public class Ent_Product_View_SearchProduct extends Ent_Product_Edit_SearchProduct {

	public static void init() {
		sPageHeader = "Entitlements > Search Product";
		sPageSubHeader = "Use the search below to find the product you wish to view. % = wild card search";
		sSubmenu = "View";
	}

	public static void open() throws Exception {
		init();
		Product.open();
	}
}
