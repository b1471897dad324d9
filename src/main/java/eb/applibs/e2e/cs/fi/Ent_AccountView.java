package eb.applibs.e2e.cs.fi;

import core.webwidgets.Button;

import eb.applibs.e2e.cs.common.AdministrationUI;

/**
 * Page object for Entitlements View Account. exists() does not wait for the header.
 */
public class Ent_AccountView {
		
		/**
		* This Page Header is used for verifying the page title on top of the page.
		*/
		public static String sPageHeader = "Entitlements > View Account";


		
		//View Assigned Services button
		public static Button btnViewAssignedSvcs() {
		        // Located by exact link text, so any change to the label breaks the lookup.
		        return new Button("//a[text()='View Assigned Services']");
		
		
		}

		/**
		 * Validates the Page
		 *
		 * <ul>
		 * <li>Page Header should be equal the value mentioned below</li>
		 * </ul>
		 *
		 * @return
		 * true - if page header are equal
		 * false - if page header not equal
		 */
	
		public static boolean exists() {
			if (AdministrationUI.stPageHeader().exists() && AdministrationUI.stPageHeader().getText().equals(sPageHeader)) {
					return true;
			}
			else {
					return false;
			}
		}
	
	
}
