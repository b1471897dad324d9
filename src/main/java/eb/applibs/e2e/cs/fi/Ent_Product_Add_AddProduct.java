/*
 * Locates the Add Product name field and opens the page by setting shared Product header fields,
 * then handing navigation to Product.open.
 */
package eb.applibs.e2e.cs.fi;

import core.webwidgets.TextField;

import eb.applibs.e2e.cs.common.Product;

public class Ent_Product_Add_AddProduct extends Product {

	public static TextField tfPrdName() {
		return new TextField("id=productname");
	}

	public static void init() {
		sPageHeader = "Entitlements > Add Product";
		sSubmenu = "Add";
		sPageSubHeader = null;
	}

	public static void open() throws Exception {
		// Runs first so the static fields, shared with every other Product subclass, hold this
		// page's values when Product.open runs.
		init();
		Product.open();
	}

}
