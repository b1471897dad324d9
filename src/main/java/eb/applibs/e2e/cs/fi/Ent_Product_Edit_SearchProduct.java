/*
 * Locators for the product search page, plus opening it under the Edit submenu; the View search
 * page inherits every locator here.
 */
package eb.applibs.e2e.cs.fi;

import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.TextField;

import eb.applibs.e2e.cs.common.Product;

public class Ent_Product_Edit_SearchProduct extends Product {

	public static Link lnkPrdNames() {
		return new Link("//table[thead[tr[td[contains(text(),'Product Name')]]]]//a");
	}

	public static Link lnkPrdName(String sPrdName) {
		// Matches only a Product Name table link whose text equals sPrdName exactly, while
		// lnkPrdNames returns every link in that table.
		return new Link("//table[thead[tr[td[contains(text(),'Product Name')]]]]//a[text()='" + sPrdName + "']");
	}

	public static Button btnSearchPrd() {
		return new Button("//a[text()='Search Product(s)']");
	}

	public static TextField tfProductName() {
		return new TextField("//input[@name='product']");
	}

	public static void init() {
		sPageHeader = "Entitlements > Search Product";
		sPageSubHeader = "Use the search below to find the product you wish to edit. % = wild card search";
		sSubmenu = "Edit";
	}

	public static void open() throws Exception {
		init();
		Product.open();
	}

}
